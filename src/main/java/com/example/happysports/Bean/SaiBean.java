/*
 * Holds the competition answer as Gson builds it: a data array of entries with imgUrl, title and
 * detailUrl. TrainBean extends it, so both answers share this DataBean.
 */
package com.example.happysports.Bean;

import java.util.List;

/**
 * The sai answer: {"data":[...]}, filled by Gson.
 */
public class SaiBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imgUrl;
        private String title;
        private String detailUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getDetailUrl() {
            return detailUrl;
        }
    }
}

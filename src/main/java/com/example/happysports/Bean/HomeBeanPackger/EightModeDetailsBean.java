/*
 * Holds one module type's list of entries as Gson builds it, matching JSON keys to field names.
 * Each entry carries mid, imgUrl, title, price, info, openTime and openWeek. Because price is an
 * int, an absent price reads as 0, while absent text fields read as null.
 */
package com.example.happysports.Bean.HomeBeanPackger;

import java.util.List;

/**
 * The index_model answer: {"data":[...]}, the entries of one module type, filled by Gson.
 */
public class EightModeDetailsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String mid;
        private String imgUrl;
        private String title;
        private int price;
        private String info;
        private String openTime;
        private String openWeek;

        public String getMid() {
            return mid;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getPrice() {
            return price;
        }

        public String getInfo() {
            return info;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getOpenWeek() {
            return openWeek;
        }
    }
}

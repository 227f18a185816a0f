/*
 * Holds the home answer as Gson builds it, matching JSON keys to field names. The data object
 * wraps the sportsList array, and each entry carries mid, imgUrl and title. A key missing from the
 * JSON leaves its field null.
 */
package com.example.happysports.Bean;

import java.util.List;

/**
 * The index answer: {"data":{"sportsList":[...]}}, filled by Gson.
 */
public class HomeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SportsListBean> sportsList;

        public List<SportsListBean> getSportsList() {
            return sportsList;
        }

        public static class SportsListBean {
            private String mid;
            private String imgUrl;
            private String title;

            public String getMid() {
                return mid;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}

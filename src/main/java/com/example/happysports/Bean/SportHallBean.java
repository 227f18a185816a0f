package com.example.happysports.Bean;

import java.util.List;

/**
 * The yundong answer: {"data":[...]}, the entries of one mid, filled by Gson.
 */
public class SportHallBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imgUrl;
        private String openTime;
        private String openWeek;
        // Text, as the row hands them to setText(CharSequence).
        private String price;
        private String over;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getOpenWeek() {
            return openWeek;
        }

        public String getPrice() {
            return price;
        }

        public String getOver() {
            return over;
        }
    }
}

/*
 * Holds a time window (now, start, end and a display time string, all kept as unparsed strings)
 * together with a list of product entries. The nested ProductsBean keeps each item's title, main
 * image reference and a double price. No accessor copies or null-checks anything, so products is
 * null when it was never set, and any time comparison needs the strings parsed first.
 */
package com.eltatix.businessmember.activity.mainhome.bean;

import java.util.List;

public class IndexRushBean {

    public String now;
    public String startTime;
    public String endTime;
    public String timeStr;
    public List<ProductsBean> products;

    public String getEndTime() {
        return endTime;
    }

    public String getNow() {
        return now;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setNow(String now) {
        this.now = now;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public static class ProductsBean {

        public String title;
        public String mainImage;
        /**
         * A double price stores amounts such as 0.1 only as binary approximations, so the value
         * needs formatting before it is shown.
         */
        public double price;

        public String getMainImage() {
            return mainImage;
        }

        public double getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public void setMainImage(String mainImage) {
            this.mainImage = mainImage;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

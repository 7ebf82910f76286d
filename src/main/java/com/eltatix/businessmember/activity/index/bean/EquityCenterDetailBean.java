/*
 * Holds the detail for an equity: the SKUs on offer, an image, a public title and body, two
 * integer exchange figures and two double amounts. EquitySkusBean rows also carry an isSelect flag
 * that starts false and changes only through setSelect or direct field access, so selection state
 * lives in these objects. Like the other equity beans, it is Serializable and its accessors do
 * plain reads and writes.
 */
package com.eltatix.businessmember.activity.index.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; changing the fields
 * breaks reading older serialized forms.
 */
public class EquityCenterDetailBean implements Serializable {


    /**
     * Null until assigned; the setter keeps the caller's list reference.
     */
    public List<EquitySkusBean> equitySkus;
    public String img;
    public String publicTitle;
    public String publicContent;
    /**
     * exchangeDay and exchangeSum are ints that default to 0 and are not checked against each
     * other.
     */
    public int exchangeDay;
    public int exchangeSum;
    /**
     * superPack and readPack are doubles, so sums of them carry binary rounding.
     */
    public double superPack;
    public double readPack;

    public List<EquitySkusBean> getEquitySkus() {
        return equitySkus;
    }

    public void setEquitySkus(List<EquitySkusBean> equitySkus) {
        this.equitySkus = equitySkus;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPublicTitle() {
        return publicTitle;
    }

    public void setPublicTitle(String publicTitle) {
        this.publicTitle = publicTitle;
    }

    public String getPublicContent() {
        return publicContent;
    }

    public void setPublicContent(String publicContent) {
        this.publicContent = publicContent;
    }

    public int getExchangeDay() {
        return exchangeDay;
    }

    public void setExchangeDay(int exchangeDay) {
        this.exchangeDay = exchangeDay;
    }

    public int getExchangeSum() {
        return exchangeSum;
    }

    public void setExchangeSum(int exchangeSum) {
        this.exchangeSum = exchangeSum;
    }

    public double getSuperPack() {
        return superPack;
    }

    public void setSuperPack(double superPack) {
        this.superPack = superPack;
    }

    public double getReadPack() {
        return readPack;
    }

    public void setReadPack(double readPack) {
        this.readPack = readPack;
    }

    /**
     * Unlike EquityCenterBean.SkuBean, this SKU type stores background as an int, adds an isSelect
     * flag and has only one accessor pair for isShow.
     */
    public static class EquitySkusBean implements Serializable {

        public String fullName;
        public String shortName;
        public double purchsaePrice;
        public double parValue;
        public int background;
        public int skuId;
        public String skuNo;
        public String notice;
        public double points;
        public String skuMark;
        public String epNo;
        public boolean isShow;
        /**
         * The one field with an explicit initializer. Rows stay unselected until setSelect(true)
         * is called, and nothing here clears other rows when one is selected.
         */
        public boolean isSelect = false;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public double getPurchsaePrice() {
            return purchsaePrice;
        }

        public void setPurchsaePrice(double purchsaePrice) {
            this.purchsaePrice = purchsaePrice;
        }

        public double getParValue() {
            return parValue;
        }

        public void setParValue(double parValue) {
            this.parValue = parValue;
        }

        public int getBackground() {
            return background;
        }

        public void setBackground(int background) {
            this.background = background;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public String getSkuNo() {
            return skuNo;
        }

        public void setSkuNo(String skuNo) {
            this.skuNo = skuNo;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public double getPoints() {
            return points;
        }

        public void setPoints(double points) {
            this.points = points;
        }

        public String getSkuMark() {
            return skuMark;
        }

        public void setSkuMark(String skuMark) {
            this.skuMark = skuMark;
        }

        public String getEpNo() {
            return epNo;
        }

        public void setEpNo(String epNo) {
            this.epNo = epNo;
        }

        /**
         * isShow has only this isIs-style pair, whereas isSelect uses isSelect/setSelect.
         */
        public boolean isIsShow() {
            return isShow;
        }

        public void setIsShow(boolean isShow) {
            this.isShow = isShow;
        }
    }
}

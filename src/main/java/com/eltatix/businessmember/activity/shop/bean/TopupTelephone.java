/*
 * A plain data holder with two numeric pack values, two exchange counters and two lists of nested
 * records, one for products and one for SKUs. Every field is public and also has a getter and
 * setter, so callers may go either way with the same effect. Nothing is validated, copied or
 * defaulted: the lists stay null until assigned, and the numbers start at zero. Only the nested
 * EquitySkus type implements Serializable; the outer class and ProductsByCate do not.
 */
package com.eltatix.businessmember.activity.shop.bean;

import java.io.Serializable;
import java.util.List;

public class TopupTelephone {

    /**
     * Both pack values are stored as double; the extra int setters further down also write into
     * these same fields.
     */
    public double readPack;
    public double superPack;
    public int exchangeDay;
    public int exchangeSum;
    /**
     * Getters hand back the same list reference that was stored, so a caller that edits the
     * returned list changes this object's contents too.
     */
    public List<ProductsByCate> productsByCate;
    public List<EquitySkus> equitySkus;


    public List<EquitySkus> getEquitySkus() {
        return equitySkus;
    }

    public int getExchangeDay() {
        return exchangeDay;
    }

    public int getExchangeSum() {
        return exchangeSum;
    }

    public List<ProductsByCate> getProductsByCate() {
        return productsByCate;
    }

    public double getReadPack() {
        return readPack;
    }

    public double getSuperPack() {
        return superPack;
    }

    public void setEquitySkus(List<EquitySkus> equitySkus) {
        this.equitySkus = equitySkus;
    }

    public void setExchangeDay(int exchangeDay) {
        this.exchangeDay = exchangeDay;
    }

    public void setExchangeSum(int exchangeSum) {
        this.exchangeSum = exchangeSum;
    }

    public void setProductsByCate(List<ProductsByCate> productsByCate) {
        this.productsByCate = productsByCate;
    }

    public void setReadPack(double readPack) {
        this.readPack = readPack;
    }

    public void setSuperPack(double superPack) {
        this.superPack = superPack;
    }

    /**
     * Overload for whole numbers; the int is widened to double, so setReadPack(3) stores 3.0. An
     * int argument matches this overload exactly, while a long or float argument goes to the
     * double version.
     */
    public void setReadPack(int readPack) {
        this.readPack = readPack;
    }

    /**
     * Same widening as setReadPack(int): setSuperPack(2) leaves superPack at 2.0.
     */
    public void setSuperPack(int superPack) {
        this.superPack = superPack;
    }

    /**
     * Non-static inner class, so it can only be created as outerInstance.new ProductsByCate(), and
     * each instance keeps a hidden reference to that outer object.
     */
    public class ProductsByCate {

        public int id;
        public String productName;
        /**
         * Boolean fields carry an "is" prefix while their accessors are isComment() and
         * setComment(), so bean-style tools see a property named comment even though the field is
         * named isComment.
         */
        public boolean isComment;
        public int equityType;
        public int equityCate;
        public boolean isSuperPacket;
        public String mainPicture;
        public String skuNo;
        public int cashAmountDay;
        public int cashAmountSum;
        public String belongAdmins;
        public int productState;
        /**
         * Both timestamps are held as raw strings; no parsing or format check happens here.
         */
        public String createTime;
        public boolean isDel;
        public String delTitme;
        public boolean isControlled;

        public String getBelongAdmins() {
            return belongAdmins;
        }

        public int getCashAmountDay() {
            return cashAmountDay;
        }

        public int getCashAmountSum() {
            return cashAmountSum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDelTitme() {
            return delTitme;
        }

        public int getEquityCate() {
            return equityCate;
        }

        public int getEquityType() {
            return equityType;
        }

        public int getId() {
            return id;
        }

        public String getMainPicture() {
            return mainPicture;
        }

        public String getProductName() {
            return productName;
        }

        public int getProductState() {
            return productState;
        }

        public String getSkuNo() {
            return skuNo;
        }

        public boolean isComment() {
            return isComment;
        }

        public boolean isControlled() {
            return isControlled;
        }

        public boolean isDel() {
            return isDel;
        }

        public boolean isSuperPacket() {
            return isSuperPacket;
        }

        public void setBelongAdmins(String belongAdmins) {
            this.belongAdmins = belongAdmins;
        }

        public void setCashAmountDay(int cashAmountDay) {
            this.cashAmountDay = cashAmountDay;
        }

        public void setCashAmountSum(int cashAmountSum) {
            this.cashAmountSum = cashAmountSum;
        }

        /**
         * Writes the isComment field; the parameter name drops the prefix, so the assignment needs
         * no this qualifier.
         */
        public void setComment(boolean comment) {
            isComment = comment;
        }

        public void setControlled(boolean controlled) {
            isControlled = controlled;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDel(boolean del) {
            isDel = del;
        }

        public void setDelTitme(String delTitme) {
            this.delTitme = delTitme;
        }

        public void setEquityCate(int equityCate) {
            this.equityCate = equityCate;
        }

        public void setEquityType(int equityType) {
            this.equityType = equityType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMainPicture(String mainPicture) {
            this.mainPicture = mainPicture;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductState(int productState) {
            this.productState = productState;
        }

        public void setSkuNo(String skuNo) {
            this.skuNo = skuNo;
        }

        public void setSuperPacket(boolean superPacket) {
            isSuperPacket = superPacket;
        }
    }

    /**
     * Static nested class, so it can be created without an outer instance. Every field is a
     * primitive or a String, so default Java serialization covers the whole state. No
     * serialVersionUID is declared, so the JVM derives one from the class shape, and changing
     * fields changes that value.
     */
    public static class EquitySkus implements Serializable {

        public int skuId;
        public String skuNo;
        public String notice;
        /**
         * The three amounts are doubles kept exactly as set; no rounding or currency handling is
         * done here.
         */
        public double points;
        public double purchsaePrice;
        public double parValue;
        public String fullName;
        public String shortName;
        public String skuMark;
        public String background;
        /**
         * Plain flags set through setClick and setShow; no code in this class reads or changes
         * them.
         */
        public boolean isClick;
        public boolean isShow;

        public String getBackground() {
            return background;
        }

        public String getFullName() {
            return fullName;
        }

        public String getNotice() {
            return notice;
        }

        public double getParValue() {
            return parValue;
        }

        public double getPoints() {
            return points;
        }

        public double getPurchsaePrice() {
            return purchsaePrice;
        }

        public String getShortName() {
            return shortName;
        }

        public int getSkuId() {
            return skuId;
        }

        public String getSkuMark() {
            return skuMark;
        }

        public String getSkuNo() {
            return skuNo;
        }

        public boolean isClick() {
            return isClick;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        /**
         * Only this setter and direct field access change isClick; as with the product flags, the
         * bean property name is click.
         */
        public void setClick(boolean click) {
            isClick = click;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setParValue(double parValue) {
            this.parValue = parValue;
        }

        public void setPoints(double points) {
            this.points = points;
        }

        public void setPurchsaePrice(double purchsaePrice) {
            this.purchsaePrice = purchsaePrice;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setSkuMark(String skuMark) {
            this.skuMark = skuMark;
        }

        public void setSkuNo(String skuNo) {
            this.skuNo = skuNo;
        }
    }
}

/*
 * Models one equity category: its id and name, and a list of entries that each pair a product with
 * one SKU. All three levels are Serializable holders whose public fields and getter/setter pairs
 * read and write the same values, with no checks or conversion. Boolean fields each get two
 * accessor pairs, isIsX/setIsX and isX/setX, on one field, so either naming can be used and the
 * two never disagree.
 */
package com.eltatix.businessmember.activity.index.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field makes earlier serialized instances fail to deserialize.
 */
public class EquityCenterBean implements Serializable {


    /**
     * Primitive ints default to 0 when never assigned, so an unset id reads the same as id 0.
     */
    public int cateId;
    public String cateName;
    /**
     * Has no initializer, so it stays null until setEqProducts or a direct assignment runs;
     * callers must check before iterating.
     */
    public List<EqProductsBean> eqProducts;

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public List<EqProductsBean> getEqProducts() {
        return eqProducts;
    }

    /**
     * Stores the given list reference itself, so the caller and this bean share one list.
     */
    public void setEqProducts(List<EqProductsBean> eqProducts) {
        this.eqProducts = eqProducts;
    }

    /**
     * Nested classes must also be Serializable, because serializing a category writes every
     * product and SKU reachable through eqProducts; a non-serializable one would throw
     * NotSerializableException.
     */
    public static class EqProductsBean implements Serializable{

        /**
         * product and sku are independent references; nothing here ties the SKU to the product or
         * requires either one to be non-null.
         */
        public ProductBean product;
        public SkuBean sku;


        public ProductBean getProduct() {
            return product;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        public SkuBean getSku() {
            return sku;
        }

        public void setSku(SkuBean sku) {
            this.sku = sku;
        }

        /**
         * Product record within an entry. epNo, skuNo, createTime and delTitme also appear on
         * SkuBean as separate copies that this code never keeps in step.
         */
        public static class ProductBean implements Serializable {

            public int id;
            public String productName;
            public String createTime;
            public String delTitme;
            public String epNo;
            public String skuNo;
            /**
             * equityType and equityCate are raw ints with no range check; the setters keep any
             * value they receive.
             */
            public int equityType;
            public int equityCate;
            public String mainPicture;
            public boolean isSuperPacket;
            /**
             * Whole-number amounts, unlike the double values on SkuBean.
             */
            public int cashAmountSum;
            public int cashAmountDay;
            public String belongAdmins;
            /**
             * Raw state code; this class defines and checks no values for it.
             */
            public int productState;
            public boolean isDel;
            public boolean isComment;
            public boolean isControlled;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDelTitme() {
                return delTitme;
            }

            public void setDelTitme(String delTitme) {
                this.delTitme = delTitme;
            }

            public String getEpNo() {
                return epNo;
            }

            public void setEpNo(String epNo) {
                this.epNo = epNo;
            }

            public String getSkuNo() {
                return skuNo;
            }

            public void setSkuNo(String skuNo) {
                this.skuNo = skuNo;
            }

            public int getEquityType() {
                return equityType;
            }

            public void setEquityType(int equityType) {
                this.equityType = equityType;
            }

            public int getEquityCate() {
                return equityCate;
            }

            public void setEquityCate(int equityCate) {
                this.equityCate = equityCate;
            }

            public String getMainPicture() {
                return mainPicture;
            }

            public void setMainPicture(String mainPicture) {
                this.mainPicture = mainPicture;
            }

            /**
             * This pair and isSuperPacket/setSuperPacket further down both map to the
             * isSuperPacket field.
             */
            public boolean isIsSuperPacket() {
                return isSuperPacket;
            }

            public void setIsSuperPacket(boolean isSuperPacket) {
                this.isSuperPacket = isSuperPacket;
            }

            public int getCashAmountSum() {
                return cashAmountSum;
            }

            public void setCashAmountSum(int cashAmountSum) {
                this.cashAmountSum = cashAmountSum;
            }

            public int getCashAmountDay() {
                return cashAmountDay;
            }

            public void setCashAmountDay(int cashAmountDay) {
                this.cashAmountDay = cashAmountDay;
            }

            public String getBelongAdmins() {
                return belongAdmins;
            }

            public void setBelongAdmins(String belongAdmins) {
                this.belongAdmins = belongAdmins;
            }

            public int getProductState() {
                return productState;
            }

            public void setProductState(int productState) {
                this.productState = productState;
            }

            /**
             * This pair and isDel/setDel below are interchangeable, since each reads or writes the
             * single isDel field.
             */
            public boolean isIsDel() {
                return isDel;
            }

            public void setIsDel(boolean isDel) {
                this.isDel = isDel;
            }

            public boolean isIsComment() {
                return isComment;
            }

            public void setIsComment(boolean isComment) {
                this.isComment = isComment;
            }

            public boolean isIsControlled() {
                return isControlled;
            }

            public void setIsControlled(boolean isControlled) {
                this.isControlled = isControlled;
            }

            /**
             * The second accessor names for isDel, isComment, isControlled and isSuperPacket
             * follow, each on the same field as the isIs pair above.
             */
            public boolean isDel() {
                return isDel;
            }

            public void setDel(boolean del) {
                isDel = del;
            }

            public boolean isComment() {
                return isComment;
            }

            public void setComment(boolean comment) {
                isComment = comment;
            }

            public boolean isControlled() {
                return isControlled;
            }

            public void setControlled(boolean controlled) {
                isControlled = controlled;
            }

            public boolean isSuperPacket() {
                return isSuperPacket;
            }

            public void setSuperPacket(boolean superPacket) {
                isSuperPacket = superPacket;
            }
        }

        /**
         * SKU record for an entry. parValue, purchsaePrice and points are doubles, so arithmetic
         * on them carries binary rounding; for example, 0.1 + 0.2 sums to 0.30000000000000004.
         */
        public static class SkuBean implements Serializable {

            public int id;
            public String createTime;
            public String delTitme;
            /**
             * isDel and isShow each have two accessor pairs, isIsDel/isDel and isIsShow/isShow,
             * that share the field.
             */
            public boolean isDel;
            public boolean isShow;
            public String epNo;
            /**
             * skuId and id are separate ints, and nothing here relates them.
             */
            public int skuId;
            public String skuNo;
            public String fullName;
            public String shortName;
            public String notice;
            public String skuMark;
            /**
             * background is a String here but an int on EquityCenterDetailBean.EquitySkusBean, so
             * values cannot pass between the two SKU types without conversion.
             */
            public String background;
            public double parValue;
            public double purchsaePrice;
            public double points;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDelTitme() {
                return delTitme;
            }

            public void setDelTitme(String delTitme) {
                this.delTitme = delTitme;
            }

            public boolean isIsDel() {
                return isDel;
            }

            public void setIsDel(boolean isDel) {
                this.isDel = isDel;
            }

            public boolean isIsShow() {
                return isShow;
            }

            public void setIsShow(boolean isShow) {
                this.isShow = isShow;
            }

            public String getEpNo() {
                return epNo;
            }

            public void setEpNo(String epNo) {
                this.epNo = epNo;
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

            public String getNotice() {
                return notice;
            }

            public void setNotice(String notice) {
                this.notice = notice;
            }


            public String getSkuMark() {
                return skuMark;
            }

            public void setSkuMark(String skuMark) {
                this.skuMark = skuMark;
            }

            public String getBackground() {
                return background;
            }

            public void setBackground(String background) {
                this.background = background;
            }


            public double getParValue() {
                return parValue;
            }

            public void setParValue(double parValue) {
                this.parValue = parValue;
            }

            public double getPurchsaePrice() {
                return purchsaePrice;
            }

            public void setPurchsaePrice(double purchsaePrice) {
                this.purchsaePrice = purchsaePrice;
            }

            public double getPoints() {
                return points;
            }

            public void setPoints(double points) {
                this.points = points;
            }

            /**
             * Reads and writes the same field as isIsDel/setIsDel above.
             */
            public boolean isDel() {
                return isDel;
            }

            public void setDel(boolean del) {
                isDel = del;
            }

            /**
             * Reads and writes the same field as isIsShow/setIsShow above.
             */
            public boolean isShow() {
                return isShow;
            }

            public void setShow(boolean show) {
                isShow = show;
            }
        }
    }
}

/*
 * Holds the selection state of a tab: a selected flag, an index type, and four pairs of an int
 * code with its display text (points range, business sort, sort field, delivery type), plus a
 * change flag. Each text getter returns an empty string for null, and each text setter stores null
 * as an empty string. The fields are public, though, and can still be set to null directly.
 * toString lists every field except isChange and reads the raw fields.
 */
package com.eltatix.businessmember.activity.mainhome.bean;

/**
 * 橱窗商品页卡选中实体类 <br>
 */
public class ShopGridSelect {

    public boolean isSelected;
    public int indexType;//当前所选 分类 类型
    public int PointsRange; //贝流比例
    public String PointsRangeValue; //贝流区间
    public int mTypeTopSort; //营业排序
    public String mTypeTopSortValue; //营业排序
    public int SortField; //排序
    public String SortFieldValue; //排序
    public int DeliveryType; //配送方式
    public String DeliveryTypeValue; //配送方式

    /**
     * No other setter touches this flag; it changes only through setChange or a direct field
     * write.
     */
    public boolean isChange;

    public int getDeliveryType() {
        return DeliveryType;
    }

    public String getDeliveryTypeValue() {
        // If DeliveryTypeValue was assigned null directly, this returns "" while toString shows
        // null. The other three text getters behave the same way.
        return DeliveryTypeValue == null ? "" : DeliveryTypeValue;
    }

    public int getIndexType() {
        return indexType;
    }

    public int getPointsRange() {
        return PointsRange;
    }

    public String getPointsRangeValue() {
        return PointsRangeValue == null ? "" : PointsRangeValue;
    }

    public int getSortField() {
        return SortField;
    }

    public String getSortFieldValue() {
        return SortFieldValue == null ? "" : SortFieldValue;
    }

    public int getmTypeTopSort() {
        return mTypeTopSort;
    }

    public String getmTypeTopSortValue() {
        return mTypeTopSortValue == null ? "" : mTypeTopSortValue;
    }

    public boolean isChange() {
        return isChange;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public void setDeliveryType(int deliveryType) {
        DeliveryType = deliveryType;
    }

    public void setDeliveryTypeValue(String deliveryTypeValue) {
        if (deliveryTypeValue == null) {
            deliveryTypeValue = "";
        }
        DeliveryTypeValue = deliveryTypeValue;
    }

    public void setIndexType(int indexType) {
        this.indexType = indexType;
    }

    public void setPointsRange(int pointsRange) {
        PointsRange = pointsRange;
    }

    /**
     * Example: setPointsRangeValue(null) stores "", so both getPointsRangeValue() and toString
     * show an empty value afterwards.
     */
    public void setPointsRangeValue(String pointsRangeValue) {
        if (pointsRangeValue == null) {
            pointsRangeValue = "";
        }
        PointsRangeValue = pointsRangeValue;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSortField(int sortField) {
        SortField = sortField;
    }

    public void setSortFieldValue(String sortFieldValue) {
        if (sortFieldValue == null) {
            sortFieldValue = "";
        }
        SortFieldValue = sortFieldValue;
    }

    public void setmTypeTopSort(int mTypeTopSort) {
        this.mTypeTopSort = mTypeTopSort;
    }

    public void setmTypeTopSortValue(String mTypeTopSortValue) {
        if (mTypeTopSortValue == null) {
            mTypeTopSortValue = "";
        }
        this.mTypeTopSortValue = mTypeTopSortValue;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so a text field written as
        // null by direct access prints as null here. Text values are wrapped in single quotes.
        return "ShopGridSelect{" +
                "isSelected=" + isSelected +
                ", indexType=" + indexType +
                ", PointsRange=" + PointsRange +
                ", PointsRangeValue='" + PointsRangeValue + '\'' +
                ", mTypeTopSort=" + mTypeTopSort +
                ", mTypeTopSortValue='" + mTypeTopSortValue + '\'' +
                ", SortField=" + SortField +
                ", SortFieldValue='" + SortFieldValue + '\'' +
                ", DeliveryType=" + DeliveryType +
                ", DeliveryTypeValue='" + DeliveryTypeValue + '\'' +
                '}';
    }
}

/*
 * Holds a sort and delivery selection for a tab entry with an id and a name: int codes with
 * display texts for business sort, sort field and delivery type, plus a points range code, an
 * index type and a selected flag. The constructor presets SortFieldValue and DeliveryTypeValue to
 * fixed labels, so those two getters return the label until a setter replaces it. Text getters
 * turn null into an empty string, and text setters store null as one.
 */
package com.eltatix.businessmember.activity.mainhome.bean;

public class ShopGridSelectBean {

    /**
     * id and name have no accessors; they are read and written only as public fields.
     */
    public int id;
    public String name;
    public int mTypeTopSort; //营业排序
    public String mTypeTopSortValue;//营业排序名称
    public int SortField;//排序
    public String SortFieldValue;//排序名称
    public int PointsRange; //贝流比例
    public int indexType;
    public int DeliveryType;//配送方式
    public String DeliveryTypeValue;//配送方式
    public boolean isSelected;

    /**
     * After construction mTypeTopSortValue is still null, so getmTypeTopSortValue() returns ""
     * while the two preset labels come back unchanged.
     */
    public ShopGridSelectBean() {
        super();
        SortFieldValue = "默认排序";
        DeliveryTypeValue = "配送方式";
    }

    public int getDeliveryType() {
        return DeliveryType;
    }

    public String getDeliveryTypeValue() {
        return DeliveryTypeValue == null ? "" : DeliveryTypeValue;
    }

    public int getIndexType() {
        return indexType;
    }

    public int getPointsRange() {
        return PointsRange;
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

    public boolean isSelected() {
        return isSelected;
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
}

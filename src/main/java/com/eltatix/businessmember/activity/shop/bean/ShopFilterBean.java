/*
 * Carries one filter or sort choice in public fields, with one constructor per kind of choice. The
 * choices are: a sort type, order and name; a category position and name; a delivery method; an
 * exchangeable-only flag; or a combined set of exchangeable flag, delivery method,
 * numberOfRedPacketsLocation and a min/max range. Each constructor fills only its own fields and
 * leaves the rest at Java defaults of 0, false or null. Readers therefore need to know which
 * constructor built an instance, and setters can fill the other fields afterwards.
 */
package com.eltatix.businessmember.activity.shop.bean;

/**
 * Declaring these constructors removes the implicit no-argument constructor, so every instance is
 * created through one of them.
 */
public class ShopFilterBean {
    public int selectTypeOfSort;//综合/价格
    public int sortOrder;//倒序/正序
    public int chooseWhereToSort;//排列顺序
    public String selectSortName;//选择的是综合还是价格
    public int chooseAClassificationLocation;//选择的是全部还是服饰美容等
    public String chooseAClassificationName;
    public int deliveryMethod;
    public boolean showOnlyExchangeable;
    public int numberOfRedPacketsLocation;
    /**
     * The explicit false matches the default. No code here sets this flag from whether the range
     * strings are non-empty, so the flag and the strings can disagree.
     */
    public boolean whetherToEnter = false;//是否输入内容
    /**
     * Both bounds are kept as raw text and are neither parsed nor checked. They may be null, empty
     * or not a number, and nothing here ensures the minimum does not exceed the maximum.
     */
    public String enterTheMinimumValue;//最小金额
    public String enterTheMaximumValue;//最大金额

    /**
     * Example: new ShopFilterBean(1, 0, 2, name) leaves chooseAClassificationLocation at 0,
     * deliveryMethod at 0, showOnlyExchangeable false and both range strings null.
     */
    public ShopFilterBean(int selectTypeOfSort, int sortOrder, int chooseWhereToSort, String selectSortName) {
        this.selectTypeOfSort = selectTypeOfSort;
        this.sortOrder = sortOrder;
        this.chooseWhereToSort = chooseWhereToSort;
        this.selectSortName = selectSortName;
    }

    public ShopFilterBean(int chooseAClassificationLocation, String chooseAClassificationName) {
        this.chooseAClassificationLocation = chooseAClassificationLocation;
        this.chooseAClassificationName = chooseAClassificationName;
    }

    /**
     * Chosen over the boolean constructor by argument type. new ShopFilterBean(3) sets only
     * deliveryMethod to 3, while new ShopFilterBean(true) sets only showOnlyExchangeable.
     */
    public ShopFilterBean(int deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    /**
     * Leaves deliveryMethod and every other field at its default.
     */
    public ShopFilterBean(boolean showOnlyExchangeable) {
        this.showOnlyExchangeable = showOnlyExchangeable;
    }

    /**
     * The only constructor that sets whetherToEnter, numberOfRedPacketsLocation and the range
     * strings. It leaves every sort and category field at 0 or null.
     */
    public ShopFilterBean(boolean showOnlyExchangeable, int deliveryMethod, int numberOfRedPacketsLocation,
                          boolean whetherToEnter, String enterTheMinimumValue, String enterTheMaximumValue) {
        this.showOnlyExchangeable = showOnlyExchangeable;
        this.deliveryMethod = deliveryMethod;
        this.numberOfRedPacketsLocation = numberOfRedPacketsLocation;
        this.whetherToEnter = whetherToEnter;
        this.enterTheMinimumValue = enterTheMinimumValue;
        this.enterTheMaximumValue = enterTheMaximumValue;
    }

    public int getChooseAClassificationLocation() {
        return chooseAClassificationLocation;
    }

    public String getChooseAClassificationName() {
        return chooseAClassificationName;
    }

    public int getChooseWhereToSort() {
        return chooseWhereToSort;
    }

    public int getDeliveryMethod() {
        return deliveryMethod;
    }

    public int getNumberOfRedPacketsLocation() {
        return numberOfRedPacketsLocation;
    }

    public String getSelectSortName() {
        return selectSortName;
    }

    public int getSelectTypeOfSort() {
        return selectTypeOfSort;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * Returns the stored text unchanged, which is null if neither the six-argument constructor nor
     * the setter assigned it. isEnterTheMinimumValue below behaves the same way.
     */
    public String isEnterTheMaximumValue() {
        return enterTheMaximumValue;
    }

    public String isEnterTheMinimumValue() {
        return enterTheMinimumValue;
    }

    public boolean isShowOnlyExchangeable() {
        return showOnlyExchangeable;
    }

    public boolean isWhetherToEnter() {
        return whetherToEnter;
    }

    public void setChooseAClassificationLocation(int chooseAClassificationLocation) {
        this.chooseAClassificationLocation = chooseAClassificationLocation;
    }

    public void setChooseAClassificationName(String chooseAClassificationName) {
        this.chooseAClassificationName = chooseAClassificationName;
    }

    public void setChooseWhereToSort(int chooseWhereToSort) {
        this.chooseWhereToSort = chooseWhereToSort;
    }

    public void setDeliveryMethod(int deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setEnterTheMaximumValue(String enterTheMaximumValue) {
        this.enterTheMaximumValue = enterTheMaximumValue;
    }

    public void setEnterTheMinimumValue(String enterTheMinimumValue) {
        this.enterTheMinimumValue = enterTheMinimumValue;
    }

    public void setNumberOfRedPacketsLocation(int numberOfRedPacketsLocation) {
        this.numberOfRedPacketsLocation = numberOfRedPacketsLocation;
    }

    public void setSelectSortName(String selectSortName) {
        this.selectSortName = selectSortName;
    }

    public void setSelectTypeOfSort(int selectTypeOfSort) {
        this.selectTypeOfSort = selectTypeOfSort;
    }

    public void setShowOnlyExchangeable(boolean showOnlyExchangeable) {
        this.showOnlyExchangeable = showOnlyExchangeable;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setWhetherToEnter(boolean whetherToEnter) {
        this.whetherToEnter = whetherToEnter;
    }
}

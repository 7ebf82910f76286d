/*
 * Holds one SKU of a product as plain data: its own id, the productId it belongs to, prices, stock
 * and sold counts, profit, description and image. Each public field has a getter and a setter that
 * pass the value through unchanged, with no validation or defaulting. ProductDetailView keeps a
 * list of these in productSkus.
 */
package com.eltatix.businessmember.activity.mainhome.bean;

public class ProductSkusDTO {

    public int id;
    /**
     * Only a number: nothing here checks that it matches the id of the ProductDetailView whose
     * list holds this entry.
     */
    public int productId;
    /**
     * A double here, while ProductDetailView.productProfit is an int, so moving a value between
     * the two needs a cast that drops the fraction.
     */
    public double productProfit;
    public double sendPacket;
    public double skuPrice;
    public double skuOldPrice;
    /**
     * skuDescribe and showImage stay null until set, and their getters then return null rather
     * than an empty string.
     */
    public String skuDescribe;
    /**
     * Stock and out counts are independent ints that default to 0. Nothing here keeps
     * skuOutQuantity at or below skuStockQuantity.
     */
    public int skuStockQuantity;
    public int skuOutQuantity;
    public String showImage;
    public int productSkuState;
    public int stepNum;
    public int originOrderCount;

    public int getId() {
        return id;
    }

    public int getOriginOrderCount() {
        return originOrderCount;
    }

    public int getProductId() {
        return productId;
    }

    public double getProductProfit() {
        return productProfit;
    }

    public int getProductSkuState() {
        return productSkuState;
    }

    public double getSendPacket() {
        return sendPacket;
    }

    public String getShowImage() {
        return showImage;
    }

    public String getSkuDescribe() {
        return skuDescribe;
    }

    public double getSkuOldPrice() {
        return skuOldPrice;
    }

    public int getSkuOutQuantity() {
        return skuOutQuantity;
    }

    public double getSkuPrice() {
        return skuPrice;
    }

    public int getSkuStockQuantity() {
        return skuStockQuantity;
    }

    public int getStepNum() {
        return stepNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOriginOrderCount(int originOrderCount) {
        this.originOrderCount = originOrderCount;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductProfit(double productProfit) {
        this.productProfit = productProfit;
    }

    public void setProductSkuState(int productSkuState) {
        this.productSkuState = productSkuState;
    }

    public void setSendPacket(double sendPacket) {
        this.sendPacket = sendPacket;
    }

    public void setShowImage(String showImage) {
        this.showImage = showImage;
    }

    public void setSkuDescribe(String skuDescribe) {
        this.skuDescribe = skuDescribe;
    }

    public void setSkuOldPrice(double skuOldPrice) {
        this.skuOldPrice = skuOldPrice;
    }

    public void setSkuOutQuantity(int skuOutQuantity) {
        this.skuOutQuantity = skuOutQuantity;
    }

    public void setSkuPrice(double skuPrice) {
        this.skuPrice = skuPrice;
    }

    public void setSkuStockQuantity(int skuStockQuantity) {
        this.skuStockQuantity = skuStockQuantity;
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
    }
}

package com.eltatix.businessmember.activity.mainhome.bean;

import java.io.Serializable;

/**
 * All fields are primitives or Strings, so Java serialization can write the object whole. A field
 * of a non-serializable type would make it fail. No serialVersionUID is declared, so changing the
 * fields changes the computed one, and earlier serialized forms no longer read back.
 */
public class PanicBuyProductBean implements Serializable{

    /**
     * productId : 516
     * price : 13.3
     * oldPrice : 21.0
     * mainImage :
     * productType : 2
     * transportType : 0
     * isRecomment : false
     * stockQuantity : 2
     * quantity : 2
     * title : 'Carte de fidélité
     * productGroupId : -1
     * productGroupName : 暂无
     * ispecial : false
     * transport_IsPickUp : false
     * transport_IsDelivery : true
     * publishType : 1
     * isCaution : false
     * cautionTimeOut : false
     * rushProState : 2
     * rushProStateStr : 抢购开始，快来抢吧~
     * startTime :
     * endTime :
     * sessionId : 1
     * prograss : 25
     */

    public int productId;
    /**
     * price and oldPrice are doubles here, but PanicBuyProductDetailView keeps price as a String.
     * Convert when moving a value between the two.
     */
    public double price;
    public double oldPrice;
    public String mainImage;
    public int productType;
    public int transportType;
    /**
     * Odd spellings such as isRecomment, ispecial and prograss match the keys in the sample data.
     * Renaming a field breaks that match.
     */
    public boolean isRecomment;
    public int stockQuantity;
    public int quantity;
    public String title;
    /**
     * The sample pairs productGroupId -1 with the group name 暂无.
     */
    public int productGroupId;
    public String productGroupName;
    public boolean ispecial;
    public boolean transport_IsPickUp;
    public boolean transport_IsDelivery;
    public int publishType;
    public boolean isCaution;
    public boolean cautionTimeOut;
    /**
     * rushProState is the numeric state and rushProStateStr its display text. The sample pairs 2
     * with 抢购开始，快来抢吧~.
     */
    public int rushProState;
    public String rushProStateStr;
    public String startTime;
    public String endTime;
    public int sessionId;
    /**
     * The sample value is 25.
     */
    public int prograss;

    public String getEndTime() {
        return endTime;
    }

    public String getMainImage() {
        return mainImage;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public double getPrice() {
        return price;
    }

    public int getProductGroupId() {
        return productGroupId;
    }

    public String getProductGroupName() {
        return productGroupName;
    }

    public int getProductId() {
        return productId;
    }

    public int getProductType() {
        return productType;
    }

    public int getPrograss() {
        return prograss;
    }

    public int getPublishType() {
        return publishType;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getRushProState() {
        return rushProState;
    }

    public String getRushProStateStr() {
        return rushProStateStr;
    }

    public int getSessionId() {
        return sessionId;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public String getTitle() {
        return title;
    }

    public int getTransportType() {
        return transportType;
    }

    public boolean isCaution() {
        return isCaution;
    }

    public boolean isCautionTimeOut() {
        return cautionTimeOut;
    }

    public boolean isIspecial() {
        return ispecial;
    }

    public boolean isRecomment() {
        return isRecomment;
    }

    public boolean isTransport_IsDelivery() {
        return transport_IsDelivery;
    }

    public boolean isTransport_IsPickUp() {
        return transport_IsPickUp;
    }

    public void setCaution(boolean caution) {
        isCaution = caution;
    }

    public void setCautionTimeOut(boolean cautionTimeOut) {
        this.cautionTimeOut = cautionTimeOut;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIspecial(boolean ispecial) {
        this.ispecial = ispecial;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductGroupId(int productGroupId) {
        this.productGroupId = productGroupId;
    }

    public void setProductGroupName(String productGroupName) {
        this.productGroupName = productGroupName;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setPrograss(int prograss) {
        this.prograss = prograss;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRecomment(boolean recomment) {
        isRecomment = recomment;
    }

    public void setRushProState(int rushProState) {
        this.rushProState = rushProState;
    }

    public void setRushProStateStr(String rushProStateStr) {
        this.rushProStateStr = rushProStateStr;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransportType(int transportType) {
        this.transportType = transportType;
    }

    public void setTransport_IsDelivery(boolean transport_IsDelivery) {
        this.transport_IsDelivery = transport_IsDelivery;
    }

    public void setTransport_IsPickUp(boolean transport_IsPickUp) {
        this.transport_IsPickUp = transport_IsPickUp;
    }
}

/*
 * Holds one product record as public fields with matching getters and setters, each field a boxed
 * type, so every value can be null when it was never set. Nothing is checked or derived: whatever
 * a setter or a direct field write stores is exactly what the getter returns.
 */
package com.eltatix.businessmember.activity.mainhome.bean;

/**
 * Fields are public and also wrapped by accessors, so a value written straight to a field is seen
 * through its getter and the reverse; neither path copies or validates.
 */
public class ProductCollectView {
    public String createTime;
    public String groupNo;
    /**
     * Integer, Boolean and Double fields start as null, not 0 or false; unboxing one that was
     * never set, for example assigning getId() to an int, throws NullPointerException.
     */
    public Integer id;
    public Boolean isMulti;
    public Boolean isRecomment;
    public String mainImage;
    public Double oldPrice;
    public Integer outQuantity;
    public Integer outQuantity_Month;
    public Double points;
    public Double price;
    public Integer productId;
    public Integer productState;
    public Integer productType;
    public Double sendPacket;
    public String title;
    public Integer transportType;
    public Boolean transport_IsDelivery;
    public Boolean transport_IsPickUp;

    public String getCreateTime() {
        return createTime;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns a Boolean that is null when unset, so test it with Boolean.TRUE.equals(getIsMulti())
     * rather than unboxing it in a condition.
     */
    public Boolean getIsMulti() {
        return isMulti;
    }

    public Boolean getIsRecomment() {
        return isRecomment;
    }

    public String getMainImage() {
        return mainImage;
    }

    public Double getOldPrice() {
        return oldPrice;
    }

    public Integer getOutQuantity() {
        return outQuantity;
    }

    /**
     * The underscore is kept in the accessor names, so the bean property is outQuantity_Month;
     * rename the field and both accessors together to keep them matched.
     */
    public Integer getOutQuantity_Month() {
        return outQuantity_Month;
    }

    public Double getPoints() {
        return points;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getProductState() {
        return productState;
    }

    public Integer getProductType() {
        return productType;
    }

    public Double getSendPacket() {
        return sendPacket;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTransportType() {
        return transportType;
    }

    /**
     * transport_IsDelivery and transport_IsPickUp are independent flags, and nothing here keeps
     * them consistent with each other or with transportType.
     */
    public Boolean getTransport_IsDelivery() {
        return transport_IsDelivery;
    }

    public Boolean getTransport_IsPickUp() {
        return transport_IsPickUp;
    }

    /**
     * Setters accept null and store it as given, which returns the field to its unset state.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsMulti(Boolean isMulti) {
        this.isMulti = isMulti;
    }

    public void setIsRecomment(Boolean isRecomment) {
        this.isRecomment = isRecomment;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public void setOldPrice(Double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setOutQuantity(Integer outQuantity) {
        this.outQuantity = outQuantity;
    }

    public void setOutQuantity_Month(Integer outQuantity_Month) {
        this.outQuantity_Month = outQuantity_Month;
    }

    public void setPoints(Double points) {
        this.points = points;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductState(Integer productState) {
        this.productState = productState;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public void setSendPacket(Double sendPacket) {
        this.sendPacket = sendPacket;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransportType(Integer transportType) {
        this.transportType = transportType;
    }

    public void setTransport_IsDelivery(Boolean transport_IsDelivery) {
        this.transport_IsDelivery = transport_IsDelivery;
    }

    public void setTransport_IsPickUp(Boolean transport_IsPickUp) {
        this.transport_IsPickUp = transport_IsPickUp;
    }
}

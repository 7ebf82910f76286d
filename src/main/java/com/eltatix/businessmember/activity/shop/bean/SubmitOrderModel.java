/*
 * Collects order values in one flat Serializable object: product and sku identity, price and
 * quantity limits, fees, packet amounts, location codes, points, delivery options, address and
 * payment totals. No field is derived from another, and each is stored exactly as set, so whoever
 * fills the model keeps related values consistent. Every field is a primitive or a String, so Java
 * serialization needs no other class. Because no serialVersionUID is declared, changing the set of
 * fields alters the computed value.
 */
package com.eltatix.businessmember.activity.shop.bean;

import java.io.Serializable;

public class SubmitOrderModel implements Serializable {
    public double expressFee;
    public int productId;
    public int skuId;
    public String productName;
    public String productSpec;
    public int originOrderCount;
    public int stepNum;
    /**
     * A double, so decimal prices are held approximately, and a product such as presentPrice times
     * quantity can differ from the exact decimal result in its last digits.
     */
    public double presentPrice;
    /**
     * setQuantity stores any int, zero and negative values included. Nothing here compares the
     * quantity with quantityMax, originOrderCount or stepNum.
     */
    public int quantity;
    public int quantityMax;
    public double superPacketToFee;
    public double sendPacketCount;
    public int productMchType;
    public int productType;
    /**
     * Held as int, so a fractional coordinate cannot be stored as is. longitude below has the same
     * type.
     */
    public int latitude;
    public int longitude;
    public String cityCode;
    public String areaCode;
    public double user_Points;
    /**
     * Two independent flags that may both be true or both be false. No code here ties them to each
     * other or to transportType.
     */
    public boolean transport_IsDelivery;
    public boolean transport_IsPickUp;
    /**
     * isUserUsedSuperPacket and isUseSuperPacket are separate fields with separate accessors, so
     * setting one leaves the other unchanged.
     */
    public boolean isUserUsedSuperPacket;
    public int addressId;
    public int transportType;
    public boolean isMulti;
    public boolean isUseSuperPacket;
    public int channel;
    public boolean isRecomment;
    public String groupNo;
    public String shopName;
    /**
     * Stored, not computed. Nothing here sums presentPrice times quantity with expressFee or
     * subtracts deductions, so a caller that changes those values also sets this one.
     */
    public double paymentAmount;
    public String masterImage;

    public String getPassWord_Intergal() {
        return passWord_Intergal;
    }

    public void setPassWord_Intergal(String passWord_Intergal) {
        this.passWord_Intergal = passWord_Intergal;
    }

    /**
     * Declared after its accessors, which Java allows. It is serialized along with every other
     * field.
     */
    public String passWord_Intergal;

    /**
     * integralDeduction, points and user_Points are three separate doubles. None of them is
     * computed from the others here.
     */
    public double integralDeduction;
    public double points;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String remark;

    public String getMasterImage() {
        return masterImage;
    }

    public void setMasterImage(String masterImage) {
        this.masterImage = masterImage;
    }


    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public double getSuperPacketToFee() {
        return superPacketToFee;
    }

    public void setSuperPacketToFee(double superPacketToFee) {
        this.superPacketToFee = superPacketToFee;
    }

    public double getSendPacketCount() {
        return sendPacketCount;
    }

    public void setSendPacketCount(double sendPacketCount) {
        this.sendPacketCount = sendPacketCount;
    }


    public int getProductMchType() {
        return productMchType;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setProductMchType(int productMchType) {
        this.productMchType = productMchType;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    /**
     * The pair isRecomment and setRecomment forms a bean property named recomment while the field
     * keeps the is prefix. isMulti, isUseSuperPacket and isUserUsedSuperPacket follow the same
     * pattern.
     */
    public boolean isRecomment() {
        return isRecomment;
    }

    public void setRecomment(boolean recomment) {
        isRecomment = recomment;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public boolean isUseSuperPacket() {
        return isUseSuperPacket;
    }

    public void setUseSuperPacket(boolean useSuperPacket) {
        isUseSuperPacket = useSuperPacket;
    }

    public boolean isMulti() {
        return isMulti;
    }

    public void setMulti(boolean multi) {
        isMulti = multi;
    }

    public int getTransportType() {
        return transportType;
    }

    public void setTransportType(int transportType) {
        this.transportType = transportType;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public boolean isUserUsedSuperPacket() {
        return isUserUsedSuperPacket;
    }

    public void setUserUsedSuperPacket(boolean userUsedSuperPacket) {
        isUserUsedSuperPacket = userUsedSuperPacket;
    }

    public boolean isTransport_IsDelivery() {
        return transport_IsDelivery;
    }

    public void setTransport_IsDelivery(boolean transport_IsDelivery) {
        this.transport_IsDelivery = transport_IsDelivery;
    }

    public boolean isTransport_IsPickUp() {
        return transport_IsPickUp;
    }

    public void setTransport_IsPickUp(boolean transport_IsPickUp) {
        this.transport_IsPickUp = transport_IsPickUp;
    }

    public double getUser_Points() {
        return user_Points;
    }

    public void setUser_Points(double user_Points) {
        this.user_Points = user_Points;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getLatitude() {
        return latitude;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public int getLongitude() {
        return longitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public int getQuantityMax() {
        return quantityMax;
    }

    public void setQuantityMax(int quantityMax) {
        this.quantityMax = quantityMax;
    }

    public double getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(double expressFee) {
        this.expressFee = expressFee;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public int getOriginOrderCount() {
        return originOrderCount;
    }

    public void setOriginOrderCount(int originOrderCount) {
        this.originOrderCount = originOrderCount;
    }

    public int getStepNum() {
        return stepNum;
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
    }

    public double getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(double presentPrice) {
        this.presentPrice = presentPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getIntegralDeduction() {
        return integralDeduction;
    }

    public void setIntegralDeduction(double integralDeduction) {
        this.integralDeduction = integralDeduction;
    }

    public double getPoints() {
        return points;
    }

    public void setPoints(double points) {
        this.points = points;
    }
}

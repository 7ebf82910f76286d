/*
 * Holds the details of one equity card purchase: product name and picture, order number and
 * recharge number, the user's super red packet and integral balances, the amounts before and after
 * the super packet offset, a risk-control flag and SKU data. Every accessor only reads or writes
 * its public field. No amount is calculated here, so payAmount_AfterSuperPacket is never derived
 * from payAmount and superPacketToFee inside this class.
 */
package com.eltatix.businessmember.activity.shop.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field makes previously serialized instances fail to deserialize.
 */
public class EquityCarInfo implements Serializable {
    public String productName;//        string 卡名
    public String orderNo;//            string 订单号
    public double userSuperPactetCount;//  用户超级红包数
    public String rechargeNumber;//        string 充值号码
    public double payAmount;//        decimal 支付金额
    public String productPicture;//        string 卡图片
    public double userIntegralCount;//  用户积分数
    public double superPacketCount;// 赠送超级红包
    public double superPacketToFee;// 最大可抵消超级红包
    public double payAmount_AfterSuperPacket;//        decimal 抵消超级红包后支付金额

    public boolean isControlled;// true受风控控制
    public double points;//        decimal 抵消金额
    /**
     * Stored independently of superPacketToFee and payAmount_AfterSuperPacket; nothing here
     * recalculates either of them when this flag changes.
     */
    public boolean isUseSuperPacket;
    public String msg;
    /**
     * equityType, skuId and parValue are plain values with no range checks. parValue is stored
     * apart from payAmount and is not compared with it.
     */
    public int equityType;
    public int skuId;
    public double parValue;

    public int getEquityType() {
        return equityType;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public double getParValue() {
        return parValue;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public double getPayAmount_AfterSuperPacket() {
        return payAmount_AfterSuperPacket;
    }

    public double getPoints() {
        return points;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPicture() {
        return productPicture;
    }

    public String getRechargeNumber() {
        return rechargeNumber;
    }

    public int getSkuId() {
        return skuId;
    }

    public double getSuperPacketCount() {
        return superPacketCount;
    }

    public double getSuperPacketToFee() {
        return superPacketToFee;
    }

    public double getUserIntegralCount() {
        return userIntegralCount;
    }

    public double getUserSuperPactetCount() {
        return userSuperPactetCount;
    }

    /**
     * The boolean accessors keep the field's is prefix in their names: isIsControlled pairs with
     * setIsControlled, and isIsUseSuperPacket pairs with setIsUseSuperPacket.
     */
    public boolean isIsControlled() {
        return isControlled;
    }

    public boolean isIsUseSuperPacket() {
        return isUseSuperPacket;
    }

    public void setEquityType(int equityType) {
        this.equityType = equityType;
    }

    public void setIsControlled(boolean controlled) {
        isControlled = controlled;
    }

    public void setIsUseSuperPacket(boolean useSuperPacket) {
        isUseSuperPacket = useSuperPacket;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setParValue(double parValue) {
        this.parValue = parValue;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayAmount_AfterSuperPacket(double payAmount_AfterSuperPacket) {
        this.payAmount_AfterSuperPacket = payAmount_AfterSuperPacket;
    }

    public void setPoints(double points) {
        this.points = points;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPicture(String productPicture) {
        this.productPicture = productPicture;
    }

    public void setRechargeNumber(String rechargeNumber) {
        this.rechargeNumber = rechargeNumber;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setSuperPacketCount(double superPacketCount) {
        this.superPacketCount = superPacketCount;
    }

    public void setSuperPacketToFee(double superPacketToFee) {
        this.superPacketToFee = superPacketToFee;
    }

    public void setUserIntegralCount(double userIntegralCount) {
        this.userIntegralCount = userIntegralCount;
    }

    public void setUserSuperPactetCount(double userSuperPactetCount) {
        this.userSuperPactetCount = userSuperPactetCount;
    }
}

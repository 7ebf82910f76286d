/*
 * Carries one set of cart settlement figures: the amount to pay, points, the postage total, the
 * super red packet gift, integral and the super packet payment limit, plus a message, a channel
 * and a step number. Every field is public, and each getter or setter only reads or writes its own
 * field, so direct access and the accessors see the same state. No figure is computed here.
 */
package com.eltatix.businessmember.activity.shop.bean;

public class CartModel {
    public double payAmount;
    public double points;

    //运费合计
    public double postage;

    //赠送超级红包
    public double sendSuperPacket;
    public double integral;
    //超级礼包支付限额
    public double superPacketToFee;
    public String msg;
    public int channel;
    public int stepNum;

    /**
     * All six amounts are plain doubles, so swapping two arguments still compiles; note that
     * integral comes before superPacketToFee in this list. channel and stepNum are not taken here
     * and stay 0 until setChannel or setStepNum is called.
     */
    public CartModel(double payAmount, double points, double postage, double sendSuperPacket, double integral, double superPacketToFee, String msg) {
        this.payAmount = payAmount;
        this.points = points;
        this.postage = postage;
        this.sendSuperPacket = sendSuperPacket;
        this.superPacketToFee = superPacketToFee;
        this.integral = integral;
        this.msg = msg;
    }

    public int getChannel() {
        return channel;
    }

    public double getIntegral() {
        return integral;
    }

    public String getMsg() {
        return msg;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public double getPoints() {
        return points;
    }

    public double getPostage() {
        return postage;
    }

    public double getSendSuperPacket() {
        return sendSuperPacket;
    }

    public int getStepNum() {
        return stepNum;
    }

    public double getSuperPacketToFee() {
        return superPacketToFee;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPoints(double points) {
        this.points = points;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public void setSendSuperPacket(double sendSuperPacket) {
        this.sendSuperPacket = sendSuperPacket;
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
    }

    public void setSuperPacketToFee(double superPacketToFee) {
        this.superPacketToFee = superPacketToFee;
    }
}

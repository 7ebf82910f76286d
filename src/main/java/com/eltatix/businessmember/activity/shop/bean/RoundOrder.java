/*
 * Holds one red packet record for a merchant order. It stores a sequence number, an openId, the
 * merchant name, order and source types, the packet amount, a threshold percentage, a recharge
 * amount, a historical cumulative percentage, a creation time, an image state and a type. Each
 * accessor only reads or writes its public field, so no amount or percentage is calculated or
 * checked here.
 */
package com.eltatix.businessmember.activity.shop.bean;

import java.io.Serializable;

public class RoundOrder implements Serializable {
    public String merSeqNo;
    public String openId;
    public String mchName;
    public int orderType;
    public double packAmount;//红包金额
    public int roundPackSource;
    /**
     * Both percentage fields are plain doubles with no range check. Neither is used here to derive
     * packAmount from totalAmount.
     */
    public double thresholdOutAmountPercentage;//门槛百分比
    public double totalAmount;//充值金额
    public double progressPercentage;//历史累计占比
    /**
     * Kept as a String; this class does no parsing or ordering by time.
     */
    public String createTime;
    /**
     * imageState, type and orderType are bare int codes here; no constants or checks limit their
     * values.
     */
    public int imageState;
    public int type;


    public String getCreateTime() {
        return createTime;
    }

    public int getImageState() {
        return imageState;
    }

    public String getMchName() {
        return mchName;
    }

    public String getMerSeqNo() {
        return merSeqNo;
    }

    public String getOpenId() {
        return openId;
    }

    public int getOrderType() {
        return orderType;
    }

    public double getPackAmount() {
        return packAmount;
    }

    public double getProgressPercentage() {
        return progressPercentage;
    }

    public int getRoundPackSource() {
        return roundPackSource;
    }

    public double getThresholdOutAmountPercentage() {
        return thresholdOutAmountPercentage;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getType() {
        return type;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImageState(int imageState) {
        this.imageState = imageState;
    }

    public void setMchName(String mchName) {
        this.mchName = mchName;
    }

    public void setMerSeqNo(String merSeqNo) {
        this.merSeqNo = merSeqNo;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPackAmount(double packAmount) {
        this.packAmount = packAmount;
    }

    public void setProgressPercentage(double progressPercentage) {
        this.progressPercentage = progressPercentage;
    }

    public void setRoundPackSource(int roundPackSource) {
        this.roundPackSource = roundPackSource;
    }

    public void setThresholdOutAmountPercentage(double thresholdOutAmountPercentage) {
        this.thresholdOutAmountPercentage = thresholdOutAmountPercentage;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setType(int type) {
        this.type = type;
    }
}

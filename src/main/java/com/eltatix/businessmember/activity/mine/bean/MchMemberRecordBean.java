package com.eltatix.businessmember.activity.mine.bean;

/** One record of a merchant member card. */
public class MchMemberRecordBean {
    public String title, tradeNo, createTime;
    public double amountTotal;

    public String getTitle() { return title; }
    public String getTradeNo() { return tradeNo; }
    public String getCreateTime() { return createTime; }
    public double getAmountTotal() { return amountTotal; }
}

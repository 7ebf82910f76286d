package com.eltatix.businessmember.activity.mine.bean;

/** One stored-money record. */
public class MemberRecordBean {
    public String title, createTime;
    public double amount;
    public int storeCommsionType;

    public String getTitle() { return title; }
    public String getCreateTime() { return createTime; }
    public double getAmount() { return amount; }
    public int getStoreCommsionType() { return storeCommsionType; }
}

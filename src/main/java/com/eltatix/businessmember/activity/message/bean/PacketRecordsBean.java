package com.eltatix.businessmember.activity.message.bean;

/** One red-packet record (title, amount, time). */
public class PacketRecordsBean {
    public String title, createTime, amount;

    public String getTitle() { return title; }
    public String getCreateTime() { return createTime; }
    public String getAmount() { return amount; }
}

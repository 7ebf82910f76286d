package com.eltatix.businessmember.activity.mine.bean;

/** One record type of the recharge-record filter (id sent as StoreCommsionType, name shown). */
public class RechargeRecordClassfiyBean {
    public int id;
    public String name;

    public RechargeRecordClassfiyBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() { return id; }
    public String getName() { return name; }
}

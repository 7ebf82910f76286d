package com.eltatix.businessmember.activity.mine.bean;

import java.io.Serializable;

/** One parcel of an order: its express company and tracking number. */
public class ParceBean implements Serializable {
    public int id;
    public String orderNo, expressNo, expressName;

    public int getId() { return id; }
    public String getOrderNo() { return orderNo; }
    public String getExpressNo() { return expressNo; }
    public String getExpressName() { return expressName; }
}

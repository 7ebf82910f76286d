/*
 * Holds five order counters built from a JSON string by objectFromData, which uses Gson to match
 * JSON keys to the same-named fields. The counters are primitive ints, so a key missing from the
 * JSON leaves its field at 0, not null.
 */
package com.eltatix.businessmember.activity.mainhome.bean;

import com.google.gson.Gson;

public class OrderCountBean {

    /**
     * The field names double as the JSON keys Gson reads, so renaming a field breaks parsing.
     */
    public int payCount;
    public int receiveCount;
    public int deliveryCount;
    public int refundCount;
    public int pickingCount;

    /**
     * Creates a new Gson on each call; malformed JSON makes Gson throw instead of returning a
     * partly filled bean.
     */
    public static OrderCountBean objectFromData(String str) {

        return new Gson().fromJson(str, OrderCountBean.class);
    }

    public int getDeliveryCount() {
        return deliveryCount;
    }

    public int getPayCount() {
        return payCount;
    }

    public int getPickingCount() {
        return pickingCount;
    }

    public int getReceiveCount() {
        return receiveCount;
    }

    public int getRefundCount() {
        return refundCount;
    }

    public void setDeliveryCount(int deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public void setPickingCount(int pickingCount) {
        this.pickingCount = pickingCount;
    }

    public void setReceiveCount(int receiveCount) {
        this.receiveCount = receiveCount;
    }

    public void setRefundCount(int refundCount) {
        this.refundCount = refundCount;
    }
}

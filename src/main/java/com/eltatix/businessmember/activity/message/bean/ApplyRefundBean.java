/*
 * Carries the data of one refund application as public fields with plain accessors. An instance
 * can be built from JSON text through Gson, which matches JSON keys to the field names.
 */
package com.eltatix.businessmember.activity.message.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * 申请退款
 */

public class ApplyRefundBean {
    public String orderNo;

    /**
     * Null unless it is set or present in the JSON; there is no empty-list default.
     */
    public List<Integer> orderProductIdArray;

    public int reasonId;

    public String refundDescribe;

    public String refundImages;

    public int refundType;


    /**
     * Gson fills fields by exact name. For example, {"orderNo":"A1","reasonId":2} sets those two
     * fields, leaves the other int field at 0 and the other references null. It returns null for
     * null or empty input and throws JsonSyntaxException on malformed JSON.
     */
    public static ApplyRefundBean objectFromData(String str) {

        return new Gson().fromJson(str, ApplyRefundBean.class);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<Integer> getOrderProductIdArray() {
        return orderProductIdArray;
    }

    public int getReasonId() {
        return reasonId;
    }

    public String getRefundDescribe() {
        return refundDescribe;
    }

    public String getRefundImages() {
        return refundImages;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderProductIdArray(List<Integer> orderProductIdArray) {
        this.orderProductIdArray = orderProductIdArray;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public void setRefundDescribe(String refundDescribe) {
        this.refundDescribe = refundDescribe;
    }

    public void setRefundImages(String refundImages) {
        this.refundImages = refundImages;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }
}

package com.eltatix.businessmember.activity.message.bean;

/** One refund reason offered by the server. */
public class RefundReasonListBean {
    public int id;
    public String reasonDescribe;

    public int getId() { return id; }
    public String getReasonDescribe() { return reasonDescribe; }
}

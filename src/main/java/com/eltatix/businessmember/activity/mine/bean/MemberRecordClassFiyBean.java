package com.eltatix.businessmember.activity.mine.bean;

import java.util.List;

/** One page of records with their count and total amount. */
public class MemberRecordClassFiyBean {
    public int count;
    public double total;
    public List<MemberRecordBean> data;

    public int getCount() { return count; }
    public double getTotal() { return total; }
    public List<MemberRecordBean> getData() { return data; }
}

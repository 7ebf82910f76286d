package com.eltatix.businessmember.activity.mine.bean;

import java.io.Serializable;

/** One merchant member card of the member. */
public class MemberCardBean implements Serializable {
    public String id;
    public String mchId, mchName, logo, memberCode;
    public double balance;

    public String getId() { return id; }

    public String getMchId() { return mchId; }
    public String getMchName() { return mchName; }
    public String getLogo() { return logo; }
    public String getMemberCode() { return memberCode; }
    public double getBalance() { return balance; }
}

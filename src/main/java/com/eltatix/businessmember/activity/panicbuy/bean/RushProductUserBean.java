package com.eltatix.businessmember.activity.panicbuy.bean;

import java.io.Serializable;

/** One member who rushed a panic-buy item (RushProduct/RushProductUserList): rushState 2 = got it, amount = stored money won. */
public class RushProductUserBean implements Serializable {
    public String userImg, userName, createTime, amount;
    public int rushState;

    public String getUserImg() { return userImg; }
    public String getUserName() { return userName; }
    public String getCreateTime() { return createTime; }
    public String getAmount() { return amount; }
    public int getRushState() { return rushState; }
}

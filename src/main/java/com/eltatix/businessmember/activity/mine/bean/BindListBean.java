/*
 * Holds one shipCardId and three boolean flags, reachable through the public fields or through
 * getters and setters that read and write those same fields.
 */
package com.eltatix.businessmember.activity.mine.bean;

public class BindListBean {

    public int shipCardId;
    /**
     * Despite the ID-style names these three are booleans, so unset values read as false rather
     * than null.
     */
    public boolean aliUserID;
    public boolean unionUserId;
    public boolean weChatOffiaccountOpenID;

    public int getShipCardId() {
        return shipCardId;
    }

    public void setShipCardId(int shipCardId) {
        this.shipCardId = shipCardId;
    }

    public boolean isAliUserID() {
        return aliUserID;
    }

    public void setAliUserID(boolean aliUserID) {
        this.aliUserID = aliUserID;
    }

    public boolean isUnionUserId() {
        return unionUserId;
    }

    public void setUnionUserId(boolean unionUserId) {
        this.unionUserId = unionUserId;
    }

    public boolean isWeChatOffiaccountOpenID() {
        return weChatOffiaccountOpenID;
    }

    public void setWeChatOffiaccountOpenID(boolean weChatOffiaccountOpenID) {
        this.weChatOffiaccountOpenID = weChatOffiaccountOpenID;
    }
}

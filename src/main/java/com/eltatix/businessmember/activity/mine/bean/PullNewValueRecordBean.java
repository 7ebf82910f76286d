/*
 * Holds one record's head photo, phone, creation time, nickname and user ID. The fields are public
 * and each getter returns its field unchanged, so a missing string comes back as null.
 */
package com.eltatix.businessmember.activity.mine.bean;

public class PullNewValueRecordBean {
    public String headPhoto;
    public String phone;
    /**
     * Kept as a string; no parsing or formatting is done here.
     */
    public String createTime;
    public String nickName;
    /**
     * Primitive int, so a record with no user ID set reads as 0 rather than null.
     */
    public int userId;

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}

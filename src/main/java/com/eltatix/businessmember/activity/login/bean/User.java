/*
 * Plain user profile model with public fields and accessors. Every String getter and setter maps
 * null to "", so a String field stays non-null once its setter has run. Integer, Double and
 * Boolean fields keep null and need a check before unboxing. Code that writes the public fields
 * directly skips the null mapping.
 */
package com.eltatix.businessmember.activity.login.bean;

public class User {

    public Integer autoID;
    public String phone;
    /**
     * This is Integer, not int, so an unset balance is null rather than zero, and unboxing it
     * throws NullPointerException.
     */
    public Integer balance;
    public String aliNick;
    public Integer gender;
    public String birthDay;
    public Boolean isAliBind;
    public Boolean isWXOfficeBind;
    public String mch;
    public String weChatNick;
    public Boolean isWXAppBind;
    public String headPhoto;
    public Integer collectProductAmount;
    public String nickName;
    /**
     * Null until set; check for null before doing arithmetic with it.
     */
    public Double integral;

    public Boolean getAliBind() {
        return isAliBind;
    }

    public String getAliNick() {
        // An empty result can mean an empty nickname or no nickname at all; this getter cannot
        // tell the two apart.
        return aliNick==null?"":aliNick;
    }

    public Integer getAutoID() {
        return autoID;
    }

    public Integer getBalance() {
        return balance;
    }

    public String getBirthDay() {
        // The stored text is returned as is; no date parsing or format check happens here.
        return birthDay==null?"":birthDay;
    }

    public Integer getCollectProductAmount() {
        return collectProductAmount;
    }

    public Integer getGender() {
        return gender;
    }

    public String getHeadPhoto() {
        return headPhoto==null?"":headPhoto;
    }

    public Double getIntegral() {
        return integral;
    }

    public String getMch() {
        return mch==null?"":mch;
    }

    public String getNickName() {
        return nickName==null?"":nickName;
    }

    public String getPhone() {
        return phone==null?"":phone;
    }

    public Boolean getWXAppBind() {
        return isWXAppBind;
    }

    public Boolean getWXOfficeBind() {
        return isWXOfficeBind;
    }

    public String getWeChatNick() {
        return weChatNick==null?"":weChatNick;
    }

    public void setAliBind(Boolean aliBind) {
        isAliBind = aliBind;
    }

    public void setAliNick(String aliNick) {
        this.aliNick = aliNick==null?"":aliNick;
    }

    public void setAutoID(Integer autoID) {
        this.autoID = autoID;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay==null?"":birthDay;
    }

    public void setCollectProductAmount(Integer collectProductAmount) {
        this.collectProductAmount = collectProductAmount;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto==null?"":headPhoto;
    }

    public void setIntegral(Double integral) {
        this.integral = integral;
    }

    public void setMch(String mch) {
        this.mch = mch==null?"":mch;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName==null?"":nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone==null?"":phone;
    }

    public void setWXAppBind(Boolean WXAppBind) {
        isWXAppBind = WXAppBind;
    }

    public void setWXOfficeBind(Boolean WXOfficeBind) {
        isWXOfficeBind = WXOfficeBind;
    }

    public void setWeChatNick(String weChatNick) {
        this.weChatNick = weChatNick==null?"":weChatNick;
    }
}

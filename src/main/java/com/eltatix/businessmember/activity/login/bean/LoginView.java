/*
 * Holds the login result: a token and its expiry, a new-user flag and several binding flags. The
 * token and expiry accessors turn null into "" on both read and write. The Boolean flags pass null
 * through, so unboxing a null one into boolean throws NullPointerException.
 */
package com.eltatix.businessmember.activity.login.bean;

public class LoginView {

    public String token; //登录 token
    public String expires;
    public Boolean isNew;//是否新用户 true 新用户 ，否则 老用户
    public Boolean isWXOfficeBind;//是否已绑定微信公众号
    public Boolean isWXAppBind; //是否已绑定微信APP
    public Boolean isAliBind;//是否已绑定支付宝
    public Boolean isShowStoredMoney;//是否显示储值钱包
    /**
     * This is a primitive, so it reads false until assigned, while the Boolean flags above stay
     * null.
     */
    public boolean isCardBind; //是否已绑定会员支付的支付宝
    public String cardAliNick;

    public boolean isCardBind() {
        return isCardBind;
    }

    public String getCardAliNick() {
        return cardAliNick;
    }


    public Boolean getAliBind() {
        return isAliBind;
    }

    public void setAliBind(Boolean aliBind) {
        isAliBind = aliBind;
    }

    public String getExpires() {
        // Only code that reads the public field directly can still see null here; this getter
        // cannot return null.
        return expires==null?"":expires;
    }

    public void setExpires(String expires) {
        this.expires = expires==null?"":expires;
    }

    public Boolean getNew() {
        return isNew;
    }

    public void setNew(Boolean aNew) {
        isNew = aNew;
    }

    public Boolean getShowStoredMoney() {
        return isShowStoredMoney;
    }

    public void setShowStoredMoney(Boolean showStoredMoney) {
        isShowStoredMoney = showStoredMoney;
    }

    public String getToken() {
        return token==null?"":token;
    }

    public void setToken(String token) {
        this.token = token==null?"":token;
    }

    public Boolean getWXAppBind() {
        return isWXAppBind;
    }

    public void setWXAppBind(Boolean WXAppBind) {
        isWXAppBind = WXAppBind;
    }

    public Boolean getWXOfficeBind() {
        return isWXOfficeBind;
    }

    public void setWXOfficeBind(Boolean WXOfficeBind) {
        isWXOfficeBind = WXOfficeBind;
    }

}

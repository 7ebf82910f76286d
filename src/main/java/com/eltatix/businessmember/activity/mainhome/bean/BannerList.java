/*
 * Carries one banner entry: an image reference, an integer type and a target link string. The two
 * string accessors turn null into an empty string in both directions, while type is returned as
 * stored and can be null.
 */
package com.eltatix.businessmember.activity.mainhome.bean;

public class BannerList {

    public String img;
    public Integer type;
    public String turnUrl;

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getTurnUrl() {

        return turnUrl == null ? "" : turnUrl;
    }

    public Integer getType() {
        return type;
    }

    public void setImg(String img) {
        this.img = img == null ? "" : img;
    }

    public void setTurnUrl(String turnUrl) {
        this.turnUrl = turnUrl == null ? "" : turnUrl;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}

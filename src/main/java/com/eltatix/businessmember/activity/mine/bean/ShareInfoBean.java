/*
 * Holds four display strings for sharing, each with a plain getter and setter that apply no
 * checks. All start null, and the setters store null or empty text unchanged, so readers must
 * handle both.
 */
package com.eltatix.businessmember.activity.mine.bean;

public class ShareInfoBean {
    public String headPhoto;
    public String nickName;
    public String bannerDescription;
    public String img;

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBannerDescription() {
        return bannerDescription;
    }

    public void setBannerDescription(String bannerDescription) {
        this.bannerDescription = bannerDescription;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}

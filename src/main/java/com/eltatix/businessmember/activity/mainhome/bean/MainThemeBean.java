package com.eltatix.businessmember.activity.mainhome.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Home theme: banners, the navigation tiles ("king kong") and the image pieces. Each entry routes
 * a tap by directMenu / channel with param and subParam (see IndexFragment.jumpByMenu).
 */
public class MainThemeBean implements Serializable {
    public List<BannerContentsBean> bannerContents;
    public List<KingKongContentsBean> kingKongContents;
    public List<PorcelainPieceContentsBean> porcelainPieceContents;

    public List<BannerContentsBean> getBannerContents() { return bannerContents; }
    public List<KingKongContentsBean> getKingKongContents() { return kingKongContents; }
    public List<PorcelainPieceContentsBean> getPorcelainPieceContents() { return porcelainPieceContents; }

    /** Fields every theme entry has. */
    public static class ContentBean implements Serializable {
        public String img;
        public int channel;
        public int directMenu;
        public int goodsType;
        public String param;
        public String paramName;
        public String subParam;

        public String getImg() { return img; }
        public int getChannel() { return channel; }
        public int getDirectMenu() { return directMenu; }
        public int getGoodsType() { return goodsType; }
        public String getParam() { return param; }
        public String getParamName() { return paramName; }
        public String getSubParam() { return subParam; }
    }

    public static class BannerContentsBean extends ContentBean {
        public String backgroundImg;

        public String getBackgroundImg() { return backgroundImg; }
    }

    public static class KingKongContentsBean extends ContentBean {
        public String title;

        public String getTitle() { return title; }
    }

    public static class PorcelainPieceContentsBean extends ContentBean {
    }
}

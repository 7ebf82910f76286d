package com.eltatix.businessmember.activity.mainhome.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One merchant of a merchant list (nearby, by industry, by theme). distance is in metres;
 * expand is local list state (activity labels unfolded), never sent by the server.
 */
public class MachListBean implements Serializable {
    public String mchId;
    public String name;
    public String mchIndustryName;
    public String storePhoto;
    public String streetAddress;
    public String themeType;
    public int distance;
    public int consumptionCount;
    public int mchCollectionType;
    public boolean isRoundPackOpen;
    public boolean expand;
    public double latitude;
    public double longitude;
    public double bD_Latitude;
    public double bD_Longitude;
    public double tX_Latitude;
    public double tX_Longitude;
    public List<productsBean> products;
    public List<mchActivityIndexViewBean> mchActivityIndexView;
    public List<String> couponNames;
    public List<String> cardActivitys;

    public String getMchId() { return mchId; }
    public void setMchId(String mchId) { this.mchId = mchId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMchIndustryName() { return mchIndustryName; }
    public void setMchIndustryName(String mchIndustryName) { this.mchIndustryName = mchIndustryName; }
    public String getStorePhoto() { return storePhoto; }
    public void setStorePhoto(String storePhoto) { this.storePhoto = storePhoto; }
    public String getStreetAddress() { return streetAddress; }
    public void setStreetAddress(String streetAddress) { this.streetAddress = streetAddress; }
    public String getThemeType() { return themeType; }
    public void setThemeType(String themeType) { this.themeType = themeType; }
    public int getDistance() { return distance; }
    public void setDistance(int distance) { this.distance = distance; }
    public int getConsumptionCount() { return consumptionCount; }
    public int getMchCollectionType() { return mchCollectionType; }
    public boolean isRoundPackOpen() { return isRoundPackOpen; }
    public boolean isExpand() { return expand; }
    public void setExpand(boolean expand) { this.expand = expand; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public void setbD_Latitude(double bD_Latitude) { this.bD_Latitude = bD_Latitude; }
    public void setbD_Longitude(double bD_Longitude) { this.bD_Longitude = bD_Longitude; }
    public void settX_Latitude(double tX_Latitude) { this.tX_Latitude = tX_Latitude; }
    public void settX_Longitude(double tX_Longitude) { this.tX_Longitude = tX_Longitude; }
    public List<productsBean> getProducts() { return products; }
    public List<mchActivityIndexViewBean> getMchActivityIndexView() { return mchActivityIndexView; }
    public List<String> getCouponNames() { return couponNames; }
    public List<String> getCardActivitys() { return cardActivitys; }

    /** A product shown in the merchant's row. productType 2 and 5 are priced specially. */
    public static class productsBean implements Serializable {
        public int productId;
        public int productType;
        public String title;
        public String mainImage;
        public double price;

        public int getProductId() { return productId; }
        public int getProductType() { return productType; }
        public String getTitle() { return title; }
        public String getMainImage() { return mainImage; }
        public double getPrice() { return price; }
    }

    /** A group of merchant activities; type 6 groups are discounts (shown with "%"). */
    public static class mchActivityIndexViewBean implements Serializable {
        public int type;
        public List<MchActivitiesBean> mchActivities;

        public int getType() { return type; }
        public List<MchActivitiesBean> getMchActivities() { return mchActivities; }

        public static class MchActivitiesBean implements Serializable {
            public String title;

            public String getTitle() { return title; }
        }
    }
}

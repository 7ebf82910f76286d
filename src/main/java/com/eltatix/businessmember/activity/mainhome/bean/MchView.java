/*
 * Holds one flat view record with public fields and plain accessors that only read or assign. Most
 * numeric fields are boxed Integer or Double, so they can hold null, while isCollect and collectId
 * are primitives that default to false and 0. Unlike the classes in MchInfoIndex, this class does
 * not implement Serializable.
 */
package com.eltatix.businessmember.activity.mainhome.bean;

import java.util.List;

/**
 * Because it is not Serializable, an instance cannot be written with Java object streams, nor
 * stored in a Serializable holder that gets serialized.
 */
public class MchView {
    public List<String> activeName;

    /**
     * 百度经纬度
     */
    public Double bD_Latitude;

    /**
     * Boxed, so it stays null until set; unboxing it into a double while it is null throws
     * NullPointerException.
     */
    public Double bD_Longitude;

    /**
     * A primitive boolean, so a missing value reads as false, not null.
     */
    public boolean isCollect;

    public int collectId;

    /**
     * An Integer here but an int in MchInfo, so copying a null from this field into
     * MchInfo.setConsumptionCount throws NullPointerException on unboxing.
     */
    public Integer consumptionCount;

    public String contactCellphone;

    /**
     * Integer here, int in MchCouponPreferential and double in MchInfo; converting a double such
     * as 12.7 to fit truncates it to 12.
     */
    public Integer distance;

    public String industry;

    /**
     * An Integer rather than a boolean, so it can be null or any int value; no code here limits it
     * to particular values.
     */
    public Integer isCoupon;

    public Double latitude;

    public Double longitude;

    public String mchId;

    public String mchIndustryName;

    public String name;

    public String storePhoto;

    public String streetAddress;
    /**
     * 腾讯经纬度
     */
    public Double tX_Latitude;

    public Double tX_Longitude;


    public List<String> getActiveName() {
        return activeName;
    }

    /**
     * The accessor capitalizes the B (getBD_Latitude), unlike MchInfo's getbD_Latitude, so
     * reflection-based code looking up one name will not find the other.
     */
    public Double getBD_Latitude() {
        return bD_Latitude;
    }

    public Double getBD_Longitude() {
        return bD_Longitude;
    }

    public int getCollectId() {
        return collectId;
    }

    public Integer getConsumptionCount() {
        return consumptionCount;
    }

    public String getContactCellphone() {
        return contactCellphone;
    }

    public Integer getDistance() {
        return distance;
    }

    public String getIndustry() {
        return industry;
    }

    public Integer getIsCoupon() {
        return isCoupon;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getMchId() {
        return mchId;
    }

    public String getMchIndustryName() {
        return mchIndustryName;
    }

    public String getName() {
        return name;
    }

    public String getStorePhoto() {
        return storePhoto;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public Double getTX_Latitude() {
        return tX_Latitude;
    }

    public Double getTX_Longitude() {
        return tX_Longitude;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setActiveName(List<String> activeName) {
        this.activeName = activeName;
    }

    public void setBD_Latitude(Double bD_Latitude) {
        this.bD_Latitude = bD_Latitude;
    }

    public void setBD_Longitude(Double bD_Longitude) {
        this.bD_Longitude = bD_Longitude;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setCollectId(int collectId) {
        this.collectId = collectId;
    }

    public void setConsumptionCount(Integer consumptionCount) {
        this.consumptionCount = consumptionCount;
    }

    public void setContactCellphone(String contactCellphone) {
        this.contactCellphone = contactCellphone;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setIsCoupon(Integer isCoupon) {
        this.isCoupon = isCoupon;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setMchIndustryName(String mchIndustryName) {
        this.mchIndustryName = mchIndustryName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStorePhoto(String storePhoto) {
        this.storePhoto = storePhoto;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public void setTX_Latitude(Double tX_Latitude) {
        this.tX_Latitude = tX_Latitude;
    }

    public void setTX_Longitude(Double tX_Longitude) {
        this.tX_Longitude = tX_Longitude;
    }
}

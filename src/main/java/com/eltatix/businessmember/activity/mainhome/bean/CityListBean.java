/*
 * Represents one city or area entry for an index-bar list. It extends IndexEntry and exposes its
 * display name as the entry's target. Every field starts with a non-null default (empty strings,
 * 0.0 coordinates, false flags), so an instance from the no-argument constructor can be printed
 * without null checks. The setters accept null and overwrite those defaults. The two-argument
 * constructor fills only name and pinyin and leaves every other field at its default.
 */
package com.eltatix.businessmember.activity.mainhome.bean;

import app.widget.indexbar.IndexEntry;

public class CityListBean extends IndexEntry {
    public String name = "";
    public String code = "";
    public String parentID = "";
    public String pinyin = "";
    /**
     * Boxed coordinates default to 0.0 rather than null, so an unset position reads as 0.0.
     * setmLongitude and setmLatitude can still store null.
     */
    public Double mLongitude = 0.0;
    public Double mLatitude = 0.0;
    public String CityCode = "";
    public String AreaCode = "";
    /**
     * Both flags default to false. getChecked and getUserSelect return the boxed value, so a null
     * stored through the setters would throw when unboxed.
     */
    public Boolean isChecked = false;
    public Boolean isUserSelect = false;
    public String fullName = "";

    /**
     * Supplies name, not pinyin, as the value IndexEntry receives for this entry. A null name set
     * through setName is returned as null.
     */
    @Override
    public String getTarget() {

        return name;
    }

    public CityListBean(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public CityListBean() {

    }

    public String getAreaCode() {
        return AreaCode;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public String getCityCode() {
        return CityCode;
    }

    public String getCode() {
        return code;
    }

    public String getFullName() {
        return fullName;
    }

    public String getName() {
        return name;
    }

    public String getParentID() {
        return parentID;
    }

    public String getPinyin() {
        return pinyin;
    }

    public Boolean getUserSelect() {
        return isUserSelect;
    }

    public Double getmLatitude() {
        return mLatitude;
    }

    public Double getmLongitude() {
        return mLongitude;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setUserSelect(Boolean userSelect) {
        isUserSelect = userSelect;
    }

    public void setmLatitude(Double mLatitude) {
        this.mLatitude = mLatitude;
    }

    public void setmLongitude(Double mLongitude) {
        this.mLongitude = mLongitude;
    }

    /**
     * The output covers every field except fullName, so two entries that differ only in full name
     * print identically.
     */
    @Override
    public String toString() {
        return "CityListBean{" +
                "name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", parentID='" + parentID + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", mLongitude=" + mLongitude +
                ", mLatitude=" + mLatitude +
                ", CityCode='" + CityCode + '\'' +
                ", AreaCode='" + AreaCode + '\'' +
                ", isChecked=" + isChecked +
                ", isUserSelect=" + isUserSelect +
                '}';
    }
}

/*
 * Plain record of a code, a name and a parent ID; the fields are public, so callers may set them
 * directly as well as through the setters.
 */
package com.eltatix.businessmember.activity.mine.bean;

import g.e.b.a;

/**
 * 省份城市
 */

public class ProvinceCityModel implements a {
    public String code;
    public String name;
    public String parentID;

    @Override
    public String getPickerViewText() {
        // Goes through getName, so a null name yields an empty string here.
        return getName();
    }

    /**
     * Each getter turns null into an empty string; the setters store null as given.
     */
    public String getCode() {
        return code != null ? code : "";
    }


    public void setCode(String code) {
        this.code = code;
    }


    public String getName() {
        return name != null ? name : "";
    }


    public void setName(String name) {
        this.name = name;
    }


    public String getParentID() {
        return parentID != null ? parentID : "";
    }


    public void setParentID(String parentID) {
        this.parentID = parentID;
    }
}

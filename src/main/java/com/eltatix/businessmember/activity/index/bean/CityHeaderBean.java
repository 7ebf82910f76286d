/*
 * Header entry for an indexed city list. It holds a group of cities plus two tags and reports the
 * tags to the IndexEntry base through the overridden getters. getTarget returns a constant and
 * isNeedToPinyin returns false, so neither depends on the cities held.
 */
package com.eltatix.businessmember.activity.index.bean;

import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;

import app.widget.indexbar.IndexEntry;

import java.util.ArrayList;
import java.util.List;

public class CityHeaderBean extends IndexEntry {

    public List<CityListBean> cityList = new ArrayList<>();
    public String suspensionFloatTag;
    public String indexBarTag;

    public CityHeaderBean(List<CityListBean> cityList, String suspensionTag, String baseIndexTag) {
        this.cityList = cityList;
        this.suspensionFloatTag = suspensionTag;
        this.indexBarTag = baseIndexTag;
        // getBaseIndexTag below reads indexBarTag, not what this call stores. A later
        // setIndexBarTag therefore changes the reported index tag, while the value passed here to
        // the base class keeps the constructor's tag.
        setBaseIndexTag(baseIndexTag);
    }

    @Override
    public String getBaseIndexTag() {
        return getIndexBarTag();
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public String getIndexBarTag() {
        return indexBarTag;
    }

    public String getSuspensionFloatTag() {
        return suspensionFloatTag;
    }

    @Override
    public String getSuspensionTag() {
        return getSuspensionFloatTag();
    }

    @Override
    public String getTarget() {
        return "";
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

    public void setIndexBarTag(String indexBarTag) {
        this.indexBarTag = indexBarTag;
    }

    public void setSuspensionFloatTag(String suspensionFloatTag) {
        this.suspensionFloatTag = suspensionFloatTag;
    }

}

/*
 * Carries the outcome of a location lookup, the selected city and area strings, and the list of
 * cities offered. The constructor sets only the success flag; everything else is filled through
 * public fields or setters, which store values as given. cityList and locationCityBean start as
 * empty, non-null objects, so their getters return null only after a setter stores null.
 */
package com.eltatix.businessmember.activity.index.bean;

import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;

import java.util.ArrayList;
import java.util.List;

public class CityAMapLocationBean {
    public boolean islocationSuccess = false;
    public String locationName;
    public String selectedArea;
    public String selectedCity;

    public String fullName;

    public boolean isShowDistrictCounty = false;

    /**
     * setCityList replaces this reference instead of copying it, so later changes to the caller's
     * list show up here.
     */
    public List<CityListBean> cityList = new ArrayList<>();

    public CityListBean locationCityBean = new CityListBean();

    public CityAMapLocationBean(boolean islocationSuccess) {
        this.islocationSuccess = islocationSuccess;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public String getFullName() {
        return fullName;
    }

    public CityListBean getLocationCityBean() {
        return locationCityBean;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getSelectedArea() {
        return selectedArea;
    }

    public String getSelectedCity() {
        return selectedCity;
    }

    public boolean isIslocationSuccess() {
        return islocationSuccess;
    }

    public boolean isShowDistrictCounty() {
        return isShowDistrictCounty;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setIslocationSuccess(boolean islocationSuccess) {
        this.islocationSuccess = islocationSuccess;
    }

    public void setLocationCityBean(CityListBean locationCityBean) {
        this.locationCityBean = locationCityBean;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setSelectedArea(String selectedArea) {
        this.selectedArea = selectedArea;
    }

    public void setSelectedCity(String selectedCity) {
        this.selectedCity = selectedCity;
    }

    /**
     * The setter's name drops the 'is' prefix that the field and the getter carry.
     */
    public void setShowDistrictCounty(boolean showDistrictCounty) {
        isShowDistrictCounty = showDistrictCounty;
    }

}

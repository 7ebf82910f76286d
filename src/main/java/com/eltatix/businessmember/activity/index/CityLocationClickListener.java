package com.eltatix.businessmember.activity.index;

import android.view.View;

import com.eltatix.businessmember.activity.index.bean.CityAMapLocationBean;

/** A click on the location header (located city, retry, district toggle) with its location bean. */
public interface CityLocationClickListener {
    void onLocationClick(View v, CityAMapLocationBean bean);
}

/*
 * Bundles three int values, named for a title and two icons, with a Fragment subclass, set once by
 * the constructor and changeable afterward through setters.
 */
package com.eltatix.businessmember.activity.mainhome.bean;

import androidx.fragment.app.Fragment;

public class TabBean {
    public int titleRes;
    public int iconRes;
    public int iconSelected;
    /**
     * Holds a class rather than an instance, so the fragment itself must be created by whoever
     * reads getFragment.
     */
    public Class<? extends Fragment> fragment;

    /**
     * There is no no-argument constructor, so every instance needs all four values up front; none
     * is checked.
     */
    public TabBean(int titleRes, int iconRes, int iconSelected, Class<? extends Fragment> fragment) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.iconSelected = iconSelected;
        this.fragment = fragment;
    }

    public Class<? extends Fragment> getFragment() {
        return fragment;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getIconSelected() {
        return iconSelected;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setFragment(Class<? extends Fragment> fragment) {
        this.fragment = fragment;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setIconSelected(int iconSelected) {
        this.iconSelected = iconSelected;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }
}

package com.eltatix.businessmember.activity.mainhome.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A label of a merchant row: type 1 an activity, type 2 a discount (title ends with "%"). */
public class BussionBean implements MultiItemEntity {
    public String title;
    public int type;

    public BussionBean(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() { return title; }

    @Override
    public int getItemType() { return type; }
}

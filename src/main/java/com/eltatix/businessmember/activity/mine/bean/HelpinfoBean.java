package com.eltatix.businessmember.activity.mine.bean;

/** One help-centre entry: its id and the title text (value). */
public class HelpinfoBean {
    public String id, key, title, value;

    public String getKey() { return key; }
    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getValue() { return value; }
}

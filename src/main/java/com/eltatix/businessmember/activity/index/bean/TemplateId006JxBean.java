package com.eltatix.businessmember.activity.index.bean;

import java.util.List;

/**
 * One "精选" row of template 6: a classify's name, its tab index, and up to three of its goods
 * (type "product") or merchants (type "").
 */
public class TemplateId006JxBean {
    public String name, type;
    public int index;
    public List data;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public List getData() { return data; }
    public void setData(List data) { this.data = data; }
}

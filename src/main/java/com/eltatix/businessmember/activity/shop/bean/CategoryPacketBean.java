package com.eltatix.businessmember.activity.shop.bean;

import java.io.Serializable;

/** A red-packet goods category; id 0 is "all". select marks the chosen one in filter lists. */
public class CategoryPacketBean implements Serializable {
    public int id;
    public String name;
    public boolean select;

    public CategoryPacketBean() {
    }

    public CategoryPacketBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public CategoryPacketBean(int id, String name, boolean select) {
        this(id, name);
        this.select = select;
    }

    public int getId() { return id; }
    public String getName() { return name; }
}

package com.eltatix.businessmember.activity.shop.bean;

import java.io.Serializable;

/** One entry of a category filter popup; check marks the chosen one, id is its list position. */
public class ClassfiyFilterBean implements Serializable {
    public boolean check;
    public int id;
    public String name;

    public ClassfiyFilterBean(boolean check, int id, String name) {
        this.check = check;
        this.id = id;
        this.name = name;
    }

    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
    public int getId() { return id; }
    public String getName() { return name; }
}

/*
 * Holds one selectable tab entry: a name, an id and a nullable selection flag, all set together by
 * the constructor. getName and setName turn a null name into an empty string, but the constructor
 * and direct field writes store null as given.
 */
package com.eltatix.businessmember.activity.mainhome.bean;

/**
 * Desc: 页卡 model
 */

public class ShopGridModel {
    public String name;
    public Boolean isSelect;
    public int id;

    public ShopGridModel(String name, int id, Boolean isSelect) {
        this.name = name;
        this.id = id;
        this.isSelect = isSelect;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        if (name == null) {
            name = "";
        }
        this.name = name;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }
}

package com.eltatix.businessmember.activity.mainhome.bean;

import java.io.Serializable;
import java.util.List;

/** A goods category with its sub-categories. id 0 (the name-only constructor) means "all". */
public class CategoryView implements Serializable {
    public int id;
    public String name;
    public String imgUrl;
    public List<SublistDTO> sublist;

    public CategoryView() {
    }

    public CategoryView(String name) {
        this.name = name;
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public String getImgUrl() { return imgUrl; }
    public List<SublistDTO> getSublist() { return sublist; }

    public static class SublistDTO implements Serializable {
        public int id;
        public String name;

        public int getId() { return id; }
        public String getName() { return name; }
    }
}

/*
 * Describes one classification category (id, parent id, name, image URL and sort key) plus a
 * selection flag, and is Parcelable so Android can pass it between components. writeToParcel
 * writes the five strings in a fixed order, and both the Parcel constructor and readFromParcel
 * read them back in that same order. select is never written, so a copy rebuilt through CREATOR
 * starts with select false. readFromParcel keeps whatever select value the target instance already
 * had.
 */
package com.eltatix.businessmember.activity.mainhome.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassificationBean implements Parcelable {
    public String id;
    public String parentID;
    public String name;
    public String imgUrl;
    public String sort;

    public ClassificationBean(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * This is an ordinary instance field even though it is declared below its accessors. It starts
     * false and is left out of the parcel.
     */
    public boolean  select = false;

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Creator<ClassificationBean> CREATOR = new Creator<ClassificationBean>() {
        @Override
        public ClassificationBean createFromParcel(Parcel in) {
            return new ClassificationBean(in);
        }

        @Override
        public ClassificationBean[] newArray(int size) {
            return new ClassificationBean[size];
        }
    };

    public static Creator<ClassificationBean> getCREATOR() {
        return CREATOR;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getParentID() {
        return parentID;
    }

    public String getSort() {
        return sort;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * The order of these writes is the parcel format. Reordering or adding a write needs the same
     * change in the Parcel constructor and in readFromParcel, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(parentID);
        dest.writeString(name);
        dest.writeString(imgUrl);
        dest.writeString(sort);
    }
    public ClassificationBean() {

    }
    public ClassificationBean(Parcel in) {
        id = in.readString();
        parentID = in.readString();
        name = in.readString();
        imgUrl = in.readString();
        sort = in.readString();
    }
    /**
     * Refills an existing instance in writeToParcel's order. id is assigned directly and the rest
     * go through setters, which here only assign.
     */
    public void readFromParcel(Parcel parcel) {
        id = parcel.readString();
        setParentID(parcel.readString());
        setName(parcel.readString());
        setImgUrl(parcel.readString());
        setSort(parcel.readString());
    }
}

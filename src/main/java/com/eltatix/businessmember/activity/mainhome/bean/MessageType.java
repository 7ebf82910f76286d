/*
 * Holds one message entry (title, content, type, send time and count) and lets it travel between
 * Android components as a Parcelable. The string getters return an empty string instead of null,
 * and the string setters store an empty string for null. The public fields can still be null,
 * because they can be written directly or read from a parcel. writeToParcel, the Parcel
 * constructor and readFromParcel must all handle the five fields in the same order, or values land
 * in the wrong fields.
 */
package com.eltatix.businessmember.activity.mainhome.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类描述：消息
 */

public class MessageType implements Parcelable {
    /**
     * messageType : 1
     * title :
     * content :
     * sendTime :
     * count : 1
     */

    public String title;
    public String content;
    public Integer messageType;
    public String sendTime;
    public Integer count;

    /**
     * Substitutes an empty string when the field is null; getSendTime and getTitle do the same, so
     * callers can use these results without a null check.
     */
    public String getContent() {
        if (content==null)
            return "";
        else
            return content;
    }

    /**
     * The field is a boxed Integer that stays null until set, so unboxing the result to int can
     * throw NullPointerException.
     */
    public Integer getCount() {
        return count;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public String getSendTime() {
        if (sendTime==null)
            return "";
        else
            return sendTime;
    }

    public String getTitle() {
        if (title==null)
            return "";
        else
            return title;
    }

    /**
     * The null check swaps the argument for an empty string before storing it, the same rule as
     * the other string setters.
     */
    public void setContent(String content) {
        if (content==null)
            content="";
        this.content = content;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public void setSendTime(String sendTime) {
        if (sendTime==null)
            sendTime="";
        this.sendTime = sendTime;
    }

    public void setTitle(String title) {
        if (title==null)
            title="";
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the Integer fields so that a null count or type is written and
        // later read back as null, not as 0.
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeValue(this.messageType);
        dest.writeString(this.sendTime);
        dest.writeValue(this.count);
    }

    /**
     * Uses the same field order as the Parcel constructor, so it can refill an existing instance
     * from a parcel written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.title = source.readString();
        this.content = source.readString();
        this.messageType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sendTime = source.readString();
        this.count = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public MessageType() {
    }

    public MessageType(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.messageType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sendTime = in.readString();
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild instances from a parcel; newArray only allocates an array
     * whose elements are all null.
     */
    public static final Creator<MessageType> CREATOR = new Creator<MessageType>() {
        @Override
        public MessageType createFromParcel(Parcel source) {
            return new MessageType(source);
        }

        @Override
        public MessageType[] newArray(int size) {
            return new MessageType[size];
        }
    };
}

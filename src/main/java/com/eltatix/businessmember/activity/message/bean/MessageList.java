/*
 * Holds one message's data in public fields, with accessors that turn null text into an empty
 * string. String setters store "" for null and string getters return "" for null, so text read
 * through the accessors is never null even when a field was written directly. The Boolean and
 * Integer fields get no such default and may be null.
 */
package com.eltatix.businessmember.activity.message.bean;

public class MessageList {
     public String id;

    public  String content;
    public String mesImg;
    public String title;

    public String extend;

    public String richTextId;

    public String sendTime;



     /**
      * Boxed, so null means unset. getRead returns it as is, and unboxing a null Boolean throws
      * NullPointerException.
      */
     public Boolean isRead;

     /**
      * These Integer codes have the same lack of default: comparing one with an int through ==
      * unboxes it and throws on null.
      */
     public Integer pushNoticeType;

     public Integer messageType;

    public Integer messageRedirct;


    public String getId() {
        return id == null ? "" : id;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getExtend() {
        return extend == null ? "" : extend;
    }

    public String getRichTextId() {
        return richTextId == null ? "" : richTextId;
    }

    public String getSendTime() {
        return sendTime == null ? "" : sendTime;
    }

    /**
     * Returns the isRead field under the name getRead; setRead is its setter.
     */
    public Boolean getRead() {
        return isRead;
    }

    public Integer getPushNoticeType() {
        return pushNoticeType;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public Integer getMessageRedirct() {
        return messageRedirct;
    }

    public void setId(String id) {
        // Null maps to "", so after setId(null) the field itself holds "" and getId() returns "".
        this.id = id == null
                ? ""
                : id;
    }

    public void setContent(String content) {
        this.content = content == null
                ? ""
                : content;
    }

    public void setTitle(String title) {
        this.title = title == null
                ? ""
                : title;
    }

    public void setExtend(String extend) {
        this.extend = extend == null
                ? ""
                : extend;
    }

    public void setRichTextId(String richTextId) {
        this.richTextId = richTextId == null
                ? ""
                : richTextId;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime == null
                ? ""
                : sendTime;
    }

    public void setRead(Boolean read) {
        isRead = read;
    }

    public void setPushNoticeType(Integer pushNoticeType) {
        this.pushNoticeType = pushNoticeType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public void setMessageRedirct(Integer messageRedirct) {
        this.messageRedirct = messageRedirct;
    }

    public String getMesImg() {
        // Follows the same null-to-empty rule as the other text accessors, both when reading and
        // when writing.
        return mesImg ==null?"": mesImg;
    }

    public void setMesImg(String mesImg) {
        this.mesImg = mesImg ==null?"": mesImg;
    }
}

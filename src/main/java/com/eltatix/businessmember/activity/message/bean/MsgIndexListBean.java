/*
 * Holds one entry of a message list in public fields with plain accessors. Unlike MessageList, the
 * text accessors return null as stored, and the read flag and the codes are primitives.
 */
package com.eltatix.businessmember.activity.message.bean;

public class MsgIndexListBean {
    /**
     * id : string
     * <p>
     * content : string
     * <p>
     * title : string
     * <p>
     * extend : string
     * <p>
     * richTextId : string
     * <p>
     * sendTime : string
     * <p>
     * isRead : true
     * <p>
     * pushNoticeType : 0
     * <p>
     * messageType : 1
     * <p>
     * messageRedirct : 0
     */

    public String id;

    public String content;

    public String title;

    public String extend;

    public String richTextId;

    public String sendTime;

    /**
     * Primitive, so a missing value reads as false rather than null.
     */
    public boolean isRead;

    /**
     * Primitive ints default to 0 when unset, so a 0 here cannot be told apart from a value that
     * was never given.
     */
    public int pushNoticeType;


    public int messageType;


    public int messageRedirct;

    public String mesImg;

    /**
     * Returns the field unchanged, so the result may be null; there is no empty-string fallback as
     * in MessageList.
     */
    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getExtend() {
        return extend;
    }

    public String getRichTextId() {
        return richTextId;
    }

    public String getSendTime() {
        return sendTime;
    }

    /**
     * The getter for isRead is named isIsRead and its setter setIsRead, so code using these names
     * must match them exactly.
     */
    public boolean isIsRead() {
        return isRead;
    }

    public int getPushNoticeType() {
        return pushNoticeType;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getMessageRedirct() {
        return messageRedirct;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setRichTextId(String richTextId) {
        this.richTextId = richTextId;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setPushNoticeType(int pushNoticeType) {
        this.pushNoticeType = pushNoticeType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setMessageRedirct(int messageRedirct) {
        this.messageRedirct = messageRedirct;
    }

    /**
     * Like the other text fields, mesImg is returned and stored as given, null included.
     */
    public String getMesImg() {
        return mesImg;
    }

    public void setMesImg(String mesImg) {
        this.mesImg = mesImg;
    }
}

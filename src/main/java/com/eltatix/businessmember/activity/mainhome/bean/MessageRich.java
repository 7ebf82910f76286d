/*
 * Holds one message record in which every String accessor turns null into an empty string, in both
 * directions. For example, setTitle(null) stores "", and a field assigned null directly still
 * reads back "" through getTitle(). The Boolean isDel is left out of this handling.
 */
package com.eltatix.businessmember.activity.mainhome.bean;

public class MessageRich {
    public String content;

    /**
     * A boxed Boolean with no null handling, unlike the String fields, so getDel() returns null
     * until a value is set.
     */
    public Boolean isDel;

    public String id;

    public String title;

    public String createTime;

    public String delTime;

    public String getContent() {
        return content == null ? "" : content;
    }

    /**
     * Can return null; using the result directly in an if or with ! unboxes it and throws
     * NullPointerException.
     */
    public Boolean getDel() {
        return isDel;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getDelTime() {
        return delTime == null ? "" : delTime;
    }

    /**
     * Setting null stores "", so after a setter call the field is never null. Direct assignment to
     * the public field can still put null there.
     */
    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public void setDel(Boolean del) {
        isDel = del;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    public void setDelTime(String delTime) {
        this.delTime = delTime == null ? "" : delTime;
    }


}

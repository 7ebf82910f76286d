/*
 * Holds a data string, a user id and a count. There is no no-argument constructor, so every
 * instance must be created through one of the two shown constructors.
 */
package com.eltatix.businessmember.activity.mine.bean;

public class StoreLimitCountAliPayBean {

    public String data;
    public int userId;
    public int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Leaves count at its default of 0. Use the three-argument form or setCount to give it a
     * value.
     */
    public StoreLimitCountAliPayBean(String data, int userId) {
        this.data = data;
        this.userId = userId;
    }

    public StoreLimitCountAliPayBean(String data, int userId, int count) {
        this.data = data;
        this.userId = userId;
        this.count = count;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}

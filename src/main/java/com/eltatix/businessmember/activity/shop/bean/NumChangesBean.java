/*
 * Pairs the id cardId with a count num and an isCollect flag. The constructor sets all three, and
 * each accessor only reads or writes its own public field.
 */
package com.eltatix.businessmember.activity.shop.bean;

public class NumChangesBean {
    public int cardId;
    public int num;
    public boolean isCollect;

    public NumChangesBean(int cardId, int num,boolean isCollect) {
        this.cardId = cardId;
        this.num = num;
        this.isCollect = isCollect;
    }

    public int getCardId() {
        return cardId;
    }

    public int getNum() {
        return num;
    }

    public boolean isIsCollect() {
        return isCollect;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public void setNum(int num) {
        this.num = num;
    }
}

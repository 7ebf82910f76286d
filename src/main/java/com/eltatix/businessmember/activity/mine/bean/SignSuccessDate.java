/*
 * Holds two int counts, both 0 until set, with plain accessors. getuCount and setuCount keep the
 * field's lowercase u in their names.
 */
package com.eltatix.businessmember.activity.mine.bean;

import java.io.Serializable;

public class SignSuccessDate implements Serializable {

    public int packCount;
    public int uCount;

    public int getPackCount() {
        return packCount;
    }

    public void setPackCount(int packCount) {
        this.packCount = packCount;
    }

    public int getuCount() {
        return uCount;
    }

    public void setuCount(int uCount) {
        this.uCount = uCount;
    }
}

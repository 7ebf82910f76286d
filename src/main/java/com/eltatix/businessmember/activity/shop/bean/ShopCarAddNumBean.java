/*
 * Wraps one list of NumChangesBean entries in a public field with a plain getter and setter.
 */
package com.eltatix.businessmember.activity.shop.bean;

import java.util.List;

public class ShopCarAddNumBean {

    public List<NumChangesBean> numChanges;

    public List<NumChangesBean> getNumChanges() {
        return numChanges;
    }

    public void setNumChanges(List<NumChangesBean> numChanges) {
        this.numChanges = numChanges;
    }

}

/*
 * Holds one logistics template: an id, default and free-delivery flags, a creation time, a name,
 * an untyped tempValue map, a tempFar list and a tempFarPrice. Each accessor only reads or writes
 * its public field, and nothing combines the fields.
 */
package com.eltatix.businessmember.activity.shop.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class Logisticstemp implements Serializable {
    public int id;
    public boolean isDefault;
    public String createTime;
    public String tempName;
    /**
     * Values are typed as Object, so readers must check and cast each entry. The map is stored by
     * reference as passed in.
     */
    public HashMap<String, Object> tempValue;
    public double tempFarPrice;
    public boolean isFreeDelivery;

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public List<String> getTempFar() {
        return tempFar;
    }

    public double getTempFarPrice() {
        return tempFarPrice;
    }

    public String getTempName() {
        return tempName;
    }

    public HashMap<String, Object> getTempValue() {
        return tempValue;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isFreeDelivery() {
        return isFreeDelivery;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setFreeDelivery(boolean freeDelivery) {
        isFreeDelivery = freeDelivery;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTempFar(List<String> tempFar) {
        this.tempFar = tempFar;
    }

    public void setTempFarPrice(double tempFarPrice) {
        this.tempFarPrice = tempFarPrice;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public void setTempValue(HashMap<String, Object> tempValue) {
        this.tempValue = tempValue;
    }

    /**
     * Declared after the accessors that use it, which Java allows. Whether serialization succeeds
     * depends on the concrete List stored here.
     */
    public List<String> tempFar;

}

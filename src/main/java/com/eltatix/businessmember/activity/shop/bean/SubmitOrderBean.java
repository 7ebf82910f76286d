/*
 * Holds an order submission: an address id, an isUserUsedSuperPacket flag and a list of per-shop
 * groups, each with a remark and a list of Integer ids. Unlike ShopCarBean it does not implement
 * Serializable.
 */
package com.eltatix.businessmember.activity.shop.bean;

import java.util.List;

public class SubmitOrderBean {

    /**
     * addressId : xxxxxx
     * settleShops : [{"remark":"订单备注","settleCarIds":[1234,234,234]}]
     */

    public int addressId;
    public boolean isUserUsedSuperPacket;
    public List<SettleShopsBean> settleShops;

    public int getAddressId() {
        return addressId;
    }

    public List<SettleShopsBean> getSettleShops() {
        return settleShops;
    }

    /**
     * The accessor isIsUserUsedSuperPacket forms a bean property that keeps the is prefix, named
     * isUserUsedSuperPacket.
     */
    public boolean isIsUserUsedSuperPacket() {
        return isUserUsedSuperPacket;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setIsUserUsedSuperPacket(boolean userUsedSuperPacket) {
        isUserUsedSuperPacket = userUsedSuperPacket;
    }

    public void setSettleShops(List<SettleShopsBean> settleShops) {
        this.settleShops = settleShops;
    }

    public static class SettleShopsBean {
        /**
         * remark : 订单备注
         * settleCarIds : [1234,234,234]
         */

        public String remark;
        /**
         * Elements are boxed Integers and may be null. Unboxing a null element into an int throws
         * NullPointerException.
         */
        public List<Integer> settleCarIds;

        public String getRemark() {
            return remark;
        }

        public List<Integer> getSettleCarIds() {
            return settleCarIds;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSettleCarIds(List<Integer> settleCarIds) {
            this.settleCarIds = settleCarIds;
        }
    }
}

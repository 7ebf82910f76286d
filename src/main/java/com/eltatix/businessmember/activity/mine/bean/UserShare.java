/*
 * Holds sharing figures for a user with plain accessors. rateStore is a double, but the other two
 * rates and registerStore are strings, so any comparison must parse those first.
 * Double.parseDouble throws NumberFormatException on non-numeric text and NullPointerException on
 * null.
 */
package com.eltatix.businessmember.activity.mine.bean;

public class UserShare {

    public double rateStore;
    public String registerStore;
    public String rushMissParentUserRate;
    public String rushParentUserRate;
    /**
     * userGainNewNum starts at 0, so an unset value reads the same as a real zero.
     */
    public int userGainNewNum;

    public double getRateStore() {
        return rateStore;
    }

    public void setRateStore(double rateStore) {
        this.rateStore = rateStore;
    }

    public String getRegisterStore() {
        return registerStore;
    }

    public void setRegisterStore(String registerStore) {
        this.registerStore = registerStore;
    }

    public String getRushMissParentUserRate() {
        return rushMissParentUserRate;
    }

    public void setRushMissParentUserRate(String rushMissParentUserRate) {
        this.rushMissParentUserRate = rushMissParentUserRate;
    }

    public String getRushParentUserRate() {
        return rushParentUserRate;
    }

    public void setRushParentUserRate(String rushParentUserRate) {
        this.rushParentUserRate = rushParentUserRate;
    }

    public int getUserGainNewNum() {
        return userGainNewNum;
    }

    public void setUserGainNewNum(int userGainNewNum) {
        this.userGainNewNum = userGainNewNum;
    }
}

/*
 * Holds one recharge record: time strings, string ids, double amounts and an int state. Each value
 * has a getter and a setter that read and write the public field directly. The Java types match
 * the ones listed in the comment above the fields. Unlike the equity beans, it does not implement
 * Serializable, so it cannot go through Java object serialization as it stands.
 */
package com.eltatix.businessmember.activity.index.bean;

public class MchRechargeBean {


    /**
     * beginTime : string
     * createTime : string
     * endTime : string
     * id : string
     * mchId : string
     * presentAmount : double
     * rechargeAmount : double
     * state : int32
     * totalConsumeAmount : double
     * totalRechargeAmount : double
     * totalRechargeCount : double
     */

    public String beginTime;
    /**
     * Times are kept as raw strings; no parsing, and no ordering check between beginTime, endTime
     * and createTime, happens here.
     */
    public String createTime;
    public String endTime;
    /**
     * id and mchId are plain strings with no format check.
     */
    public String id;
    public String mchId;
    public double presentAmount;
    public double rechargeAmount;
    /**
     * An int that defaults to 0 when never set; this class defines and checks no values for it.
     */
    public int state;
    public double totalConsumeAmount;
    public double totalRechargeAmount;
    /**
     * Declared double, as the field list above states, so a count is read back as a double such as
     * 3.0.
     */
    public double totalRechargeCount;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public double getPresentAmount() {
        return presentAmount;
    }

    public void setPresentAmount(double presentAmount) {
        this.presentAmount = presentAmount;
    }

    public double getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(double rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public double getTotalConsumeAmount() {
        return totalConsumeAmount;
    }

    public void setTotalConsumeAmount(double totalConsumeAmount) {
        this.totalConsumeAmount = totalConsumeAmount;
    }

    public double getTotalRechargeAmount() {
        return totalRechargeAmount;
    }

    public void setTotalRechargeAmount(double totalRechargeAmount) {
        this.totalRechargeAmount = totalRechargeAmount;
    }

    public double getTotalRechargeCount() {
        return totalRechargeCount;
    }

    public void setTotalRechargeCount(double totalRechargeCount) {
        this.totalRechargeCount = totalRechargeCount;
    }
}

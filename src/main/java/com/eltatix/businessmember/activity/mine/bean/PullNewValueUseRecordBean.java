/*
 * Holds one usage record: identifiers, times and text as strings, three amounts as doubles, and
 * user ID, commission type and task state as ints. Every field is public and each getter returns
 * its field unchanged, so null strings stay null and unset numbers read as 0.
 */
package com.eltatix.businessmember.activity.mine.bean;

public class PullNewValueUseRecordBean {
    /**
     * The record's own ID is kept as a string, while the user ID below is an int.
     */
    public String autoID;
    public String createTime;
    public String remark;
    /**
     * Amounts are plain doubles, so this class applies no rounding or currency scale.
     */
    public double moneyWelfare;
    public double moneyPetty;
    public int userId;
    public double amount;
    public String taskNewNum;
    /**
     * The commission type and task state are int codes that this class does not interpret; an
     * unset value reads as 0.
     */
    public int storeCommsionType;
    /**
     * Time values, like createTime, are strings with no parsing here.
     */
    public String taskTime;
    public String title;
    public String orderNo;
    public int taskState;

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public int getStoreCommsionType() {
        return storeCommsionType;
    }

    public void setStoreCommsionType(int storeCommsionType) {
        this.storeCommsionType = storeCommsionType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTaskTime() {
        return taskTime;
    }

    public void setTaskTime(String taskTime) {
        this.taskTime = taskTime;
    }

    public String getTaskNewNum() {
        return taskNewNum;
    }

    public void setTaskNewNum(String taskNewNum) {
        this.taskNewNum = taskNewNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAutoID() {
        return autoID;
    }

    public void setAutoID(String autoID) {
        this.autoID = autoID;
    }

    public double getMoneyWelfare() {
        return moneyWelfare;
    }

    public void setMoneyWelfare(double moneyWelfare) {
        this.moneyWelfare = moneyWelfare;
    }

    public double getMoneyPetty() {
        return moneyPetty;
    }

    public void setMoneyPetty(double moneyPetty) {
        this.moneyPetty = moneyPetty;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}

/*
 * Holds the details of one withdrawal as one double amount and six strings, each behind a plain
 * getter and setter with no checks.
 */
package com.eltatix.businessmember.activity.mine.bean;

public class WechatDetailBean {
    /**
     * packAmount starts at 0.0, which cannot be told apart from a real zero amount.
     */
    public double packAmount;//提现金额
    public String createTime;//提现时间
    public String payMch;//提现平台
    public String payOrderNO;//提现单号
    public String payType;//到帐银行卡或者零钱
    public String remark;//提现原因
    /**
     * state is free text rather than a code. Callers compare it as a string and must handle null
     * when it was never set.
     */
    public String state;//提现进度

    public double getPackAmount() {
        return packAmount;
    }

    public void setPackAmount(double packAmount) {
        this.packAmount = packAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayMch() {
        return payMch;
    }

    public void setPayMch(String payMch) {
        this.payMch = payMch;
    }

    public String getPayOrderNO() {
        return payOrderNO;
    }

    public void setPayOrderNO(String payOrderNO) {
        this.payOrderNO = payOrderNO;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}

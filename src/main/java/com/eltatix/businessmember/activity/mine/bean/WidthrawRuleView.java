/*
 * Holds withdrawal rule values, all of them strings with plain accessors, so nothing here checks
 * that a limit, rate or fee is numeric. Any arithmetic needs parsing first:
 * Double.parseDouble("100") gives 100.0, while non-numeric text throws NumberFormatException and
 * null throws NullPointerException.
 */
package com.eltatix.businessmember.activity.mine.bean;

public class WidthrawRuleView {

    public String actualArriveWithdrawRate;
    /**
     * maxWithdrawOfDay and minWithdraw are independent, and no rule here keeps the minimum below
     * the daily maximum.
     */
    public String maxWithdrawOfDay;
    public String minWithdraw;
    public String persent;
    public String withdrawTime;
    public String withdrawalServiceFee;

    public String getActualArriveWithdrawRate() {
        return actualArriveWithdrawRate;
    }

    public void setActualArriveWithdrawRate(String actualArriveWithdrawRate) {
        this.actualArriveWithdrawRate = actualArriveWithdrawRate;
    }

    public String getMaxWithdrawOfDay() {
        return maxWithdrawOfDay;
    }

    public void setMaxWithdrawOfDay(String maxWithdrawOfDay) {
        this.maxWithdrawOfDay = maxWithdrawOfDay;
    }

    public String getMinWithdraw() {
        return minWithdraw;
    }

    public void setMinWithdraw(String minWithdraw) {
        this.minWithdraw = minWithdraw;
    }

    public String getPersent() {
        return persent;
    }

    public void setPersent(String persent) {
        this.persent = persent;
    }

    public String getWithdrawTime() {
        return withdrawTime;
    }

    public void setWithdrawTime(String withdrawTime) {
        this.withdrawTime = withdrawTime;
    }

    public String getWithdrawalServiceFee() {
        return withdrawalServiceFee;
    }

    public void setWithdrawalServiceFee(String withdrawalServiceFee) {
        this.withdrawalServiceFee = withdrawalServiceFee;
    }
}

/*
 * Holds a sign-in summary with day counts, totals, rules text and a list of per-day Records, each
 * exposed through plain getters and setters. It implements Serializable without declaring a
 * serialVersionUID, so Java derives one from the class structure and adding or removing fields
 * changes it. The day totals are stored as given, and nothing here recounts them from the records
 * list.
 */
package com.eltatix.businessmember.activity.mine.bean;

import java.io.Serializable;
import java.util.List;

public class SignDate implements Serializable {

    public int continuousDay;
    public double integral;
    public boolean isSign;
    public String rules;
    public int totalDays;
    public double totalPack;
    /**
     * records is null until set. getRecords returns the stored list itself, so changes made
     * through that reference show up in this object.
     */
    public List<Records> records;
    public boolean signMessage;

    public int getContinuousDay() {
        return continuousDay;
    }

    public void setContinuousDay(int continuousDay) {
        this.continuousDay = continuousDay;
    }

    public double getIntegral() {
        return integral;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    /**
     * isSign() and setSign(boolean) expose the field isSign under the JavaBeans property name
     * sign. The setter needs no "this." because its parameter is named sign.
     */
    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }

    public boolean isSignMessage() {
        return signMessage;
    }

    public void setSignMessage(boolean signMessage) {
        this.signMessage = signMessage;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public double getTotalPack() {
        return totalPack;
    }

    public void setTotalPack(double totalPack) {
        this.totalPack = totalPack;
    }

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * Records is static nested, so it can be built without an enclosing SignDate. Its
     * continuousDay and isSign are its own and are separate from the outer fields of the same
     * names.
     */
    public static class Records {

        public int continuousDay;
        public double packCount;
        public String signDate;
        public int sort;
        public boolean isSign;

        public int getContinuousDay() {
            return continuousDay;
        }

        public void setContinuousDay(int continuousDay) {
            this.continuousDay = continuousDay;
        }

        public double getPackCount() {
            return packCount;
        }

        public void setPackCount(double packCount) {
            this.packCount = packCount;
        }

        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public boolean isSign() {
            return isSign;
        }

        public void setSign(boolean sign) {
            isSign = sign;
        }
    }

}

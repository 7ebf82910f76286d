/*
 * Holds summary figures, with ints for counts and doubles for amounts, exposed through plain
 * getters and setters. It implements Serializable without a serialVersionUID, so Java derives the
 * identifier from the class structure and any field change alters it.
 */
package com.eltatix.businessmember.activity.mine.bean;

import java.io.Serializable;

public class WxIndex implements Serializable {

    /**
     * inQueueCount and outQueueCount are separate counters, and nothing here adds or compares
     * them.
     */
    public int inQueueCount;
    public double offLineTotalAmount;
    public double onLineTotalAmount;
    public int orderCount;
    public int outQueueCount;
    public double packAmount;
    /**
     * totalAmount is stored on its own and is not computed from the online and offline amounts.
     * Setting those to 30.0 and 20.0 leaves totalAmount at 0.0 until it is set too.
     */
    public double totalAmount;

    public int getInQueueCount() {
        return inQueueCount;
    }

    public void setInQueueCount(int inQueueCount) {
        this.inQueueCount = inQueueCount;
    }

    public double getOffLineTotalAmount() {
        return offLineTotalAmount;
    }

    public void setOffLineTotalAmount(double offLineTotalAmount) {
        this.offLineTotalAmount = offLineTotalAmount;
    }

    public double getOnLineTotalAmount() {
        return onLineTotalAmount;
    }

    public void setOnLineTotalAmount(double onLineTotalAmount) {
        this.onLineTotalAmount = onLineTotalAmount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getOutQueueCount() {
        return outQueueCount;
    }

    public void setOutQueueCount(int outQueueCount) {
        this.outQueueCount = outQueueCount;
    }

    public double getPackAmount() {
        return packAmount;
    }

    public void setPackAmount(double packAmount) {
        this.packAmount = packAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}

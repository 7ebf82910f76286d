/*
 * Refund result event holding one flag set by the constructor. It reuses PayResultEvent's field
 * and accessor names, though the two are separate types.
 */
package com.eltatix.businessmember.activity.message.event;

import com.eltatix.mobile.common.event.BaseEvent;

public class RefundResultEvent extends BaseEvent {
    private boolean payResultMain = false;
    public RefundResultEvent(boolean s){
        this.payResultMain = s;
    }

    public boolean isPayResultMain() {
        return payResultMain;
    }

    public void setPayResultMain(boolean payResultMain) {
        this.payResultMain = payResultMain;
    }
}

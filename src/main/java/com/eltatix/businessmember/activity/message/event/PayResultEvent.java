/*
 * Event carrying one payment result flag. The constructor always overwrites the false initializer,
 * so the flag is whatever the sender passed.
 */
package com.eltatix.businessmember.activity.message.event;

import com.eltatix.mobile.common.event.BaseEvent;

public class PayResultEvent extends BaseEvent {
    private boolean payResultMain = false;
    public PayResultEvent(boolean payResultMain){
        this.payResultMain = payResultMain;
    }

    public boolean isPayResultMain() {
        return payResultMain;
    }

    public void setPayResultMain(boolean payResultMain) {
        this.payResultMain = payResultMain;
    }
}

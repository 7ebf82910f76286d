/*
 * Event object that carries one flag telling its receivers whether the selected city changed.
 */
package com.eltatix.businessmember.activity.mainhome.event;

import com.eltatix.mobile.common.event.BaseEvent;

/**
 * 城市变更事件
 */


@SuppressWarnings("unused")
public class CityEvent extends BaseEvent {

    /**
     * Starts as false, but the only constructor always overwrites it with its argument.
     */
    private boolean doesItChange=false;

    public CityEvent(boolean doesItChange){
        this.doesItChange=doesItChange;
    }

    public boolean isDoesItChange() {
        return doesItChange;
    }

    public void setDoesItChange(boolean doesItChange) {
        this.doesItChange = doesItChange;
    }
}

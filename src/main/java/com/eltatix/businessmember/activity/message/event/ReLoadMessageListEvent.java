/*
 * Event telling message lists to reload, with separate flags for the main list and the collected
 * list. Receivers read both flags to decide which list to refresh.
 */
package com.eltatix.businessmember.activity.message.event;

import com.eltatix.mobile.common.event.BaseEvent;

public class ReLoadMessageListEvent extends BaseEvent {
    private boolean isLoad;
    private boolean isCollectLoad;

    /**
     * Leaves isCollectLoad at Java's default false, so this form never requests the collected list
     * reload.
     */
    public ReLoadMessageListEvent(boolean isLoad){
        this.isLoad = isLoad;
    }

    public ReLoadMessageListEvent(boolean isLoad,boolean isCollectLoad){
        this.isLoad = isLoad;
        this.isCollectLoad = isCollectLoad;
    }

    public boolean isCollectLoad() {
        return isCollectLoad;
    }

    public void setCollectLoad(boolean collectLoad) {
        isCollectLoad = collectLoad;
    }

    public boolean isLoad() {
        return isLoad;
    }

    public void setLoad(boolean load) {
        isLoad = load;
    }
}

/*
 * Event carrying one boolean that tells receivers whether to work offline; it is set at
 * construction and can be changed afterwards through setOffline.
 */
package com.eltatix.businessmember.activity.login.event;

import com.eltatix.mobile.common.event.BaseEvent;

public class LoginTaskEvent extends BaseEvent {

    /**
     * 开启离线模式的标记
     */
    private boolean isOffline;

    public LoginTaskEvent(boolean isOffline) {
        this.isOffline = isOffline;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public void setOffline(boolean offline) {
        isOffline = offline;
    }
}

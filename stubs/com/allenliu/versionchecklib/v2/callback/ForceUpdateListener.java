// Stand-in for CheckVersionLib 2.x ForceUpdateListener: told when the version dialog is cancelled.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}

// Stand-in for CheckVersionLib's OnCancelListener: told when the version dialog is cancelled.
package com.allenliu.versionchecklib.callback;

public interface OnCancelListener {
    void onCancel();
}

// Stand-in for CheckVersionLib's CommitClickListener (download confirmed; never fired: nothing is downloaded).
package com.allenliu.versionchecklib.callback;

public interface CommitClickListener {
    void onCommitClick();
}

// Stand-in for CheckVersionLib 2.x AllenVersionChecker: starts a version request; cancelAllMission cancels it.
// Requesting is real (see DownloadBuilder); downloading and installing are not part of the stand-in.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder;

import okhttp3.Call;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();
    /** The request in flight, set by DownloadBuilder.executeMission. */
    public Call call;

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public RequestVersionBuilder requestVersion() {
        return new RequestVersionBuilder();
    }

    public void cancelAllMission() {
        if (call != null) call.cancel();
        call = null;
    }
}

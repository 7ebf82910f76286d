// Stand-in for the ShareTrace install-attribution SDK: there is no attribution server, so getInstallTrace reports an
// error (no install data) to the listener at once.
package cn.net.shoot.sharetracesdk;

import android.app.Application;

public class ShareTrace {
    public static void init(Application application) {
        n.a.a.a.b.a.a().a = application;
    }

    public static void getInstallTrace(ShareTraceInstallListener listener) {
        listener.onError(-1, "no install data");
    }
}

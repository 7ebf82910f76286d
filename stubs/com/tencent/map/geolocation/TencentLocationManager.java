// Stand-in for Tencent location's TencentLocationManager: there is no positioning here, so a request reports no
// location and a non-zero error code to the listener once, on the given looper.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {
    private static final TencentLocationManager INSTANCE = new TencentLocationManager();

    public static void setUserAgreePrivacy(boolean agree) {
    }

    public static TencentLocationManager getInstance(Context context) {
        return INSTANCE;
    }

    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(null, 404, "no location fix (stand-in)");
            }
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
    }
}

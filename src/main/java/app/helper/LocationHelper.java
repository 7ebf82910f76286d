/*
 * Requests one device location fix through the Tencent location SDK and passes it to a callback.
 * All state is static and shared. The constructor must run first: it records privacy consent,
 * obtains the manager and builds a request that repeats every 3000 ms. Without a manager, requests
 * return silently. getLocation stores the callback and starts updates on the main looper. The
 * shared listener forwards the first good fix and stops updates, while errors are forwarded and
 * updates keep running.
 */
package app.helper;

import android.content.Context;
import android.os.Looper;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

public class LocationHelper {

    public static TencentLocationManager manager;
    public static TencentLocationRequest request;
    /**
     * Only the latest callback is kept; a second getLocation before a fix arrives replaces the
     * first.
     */
    public static LocationCallback callback;

    public LocationHelper(Context context) {
        TencentLocationManager.setUserAgreePrivacy(true);
        try {
            manager = TencentLocationManager.getInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        request = TencentLocationRequest.create();
        request.setInterval(3000);
    }

    /**
     * Ignores its argument; results go to whatever callback getLocation last stored.
     */
    public static void getCurrentLocation(LocationCallback cb) {
        if (manager == null) {
            return;
        }
        manager.requestLocationUpdates(request, listener, Looper.getMainLooper());
    }

    public static void getLocation(LocationCallback cb) {
        callback = cb;
        getCurrentLocation(cb);
    }

    public static TencentLocationListener listener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
            if (tencentLocation != null && i == 0) {
                callback.onLocationChanged(tencentLocation);
                manager.removeUpdates(listener);
            } else {
                callback.onLocationError(i, s);
            }
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {

        }
    };

    public interface LocationCallback {
        void onLocationChanged(TencentLocation location);

        void onLocationError(int i, String s);
    }

}

/*
 * Wraps the AMap location SDK to get one-shot, high-accuracy fixes through one static client and
 * option set shared by every caller. init records privacy consent, builds a new client, destroys
 * the one it replaces, and applies the options. The constructor and newInstance only run init.
 * getCurrentLocation attaches a listener for the request and starts location; each successful fix
 * is kept in sLocation and passed to the caller. getCurrentLocation does nothing while no client
 * exists.
 */
package com.eltatix.businessmember.baseUi.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;

public class GDLocationUtil {
    /**
     * Shared by all instances; each init swaps in a new client.
     */
    private static AMapLocationClient mlocationClient;
    public static AMapLocationClientOption mLocationOption = null;


    public static GDLocationUtil newInstance(Context context) {
        return new GDLocationUtil(context);
    }

    public GDLocationUtil(Context context) {
        init(context);
    }

    /**
     * 高德地图初始化
     */
    public static void init(Context context) {
        //设置用户是否同意高德隐私协议
        MapsInitializer.updatePrivacyShow(context, true, true);
        MapsInitializer.updatePrivacyAgree(context, true);

        try {
            // The new client is built before the old one is destroyed, so if construction throws,
            // the previous client stays in place.
            AMapLocationClient client = new AMapLocationClient(context);
            if (mlocationClient != null) {
                mlocationClient.onDestroy();
            }
            mlocationClient = client;
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //只回调一次 调用startLocation()开始定位后，定位SDK会返回一次定位结果。定位完成后，会自动停止定位。
        mLocationOption.setOnceLocation(true);

        mlocationClient.setLocationOption(mLocationOption);
    }

    /**
     * Same as getCurrentLocation.
     */
    public static void getLocation(OnLocationChangedListener listener) {
        getCurrentLocation(listener);
    }


    /**
     * The last successful fix: null until the first success, and overwritten by each later one.
     */
    public static AMapLocation sLocation;

    /**
     * 用于定位当前位置
     */
    public static void getCurrentLocation(OnLocationChangedListener listener) {
        if (mlocationClient == null) {
            return;
        }
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // An error code of 0 means success. A null result is reported as
                // ERROR_CODE_UNKNOWN, and failures leave sLocation unchanged.
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                    if (aMapLocation == null) {
                        listener.onLocationFail(AMapLocation.ERROR_CODE_UNKNOWN, "location result is null");
                    } else {
                        listener.onLocationFail(aMapLocation.getErrorCode(), aMapLocation.getErrorInfo());
                    }
                } else {
                    // Stops updates, caches the fix and then notifies the caller, in that order.
                    mlocationClient.stopLocation();
                    sLocation = aMapLocation;
                    listener.result(aMapLocation);
                }
            }
        });
        mlocationClient.startLocation();
    }

    public static void destroy() {
        mlocationClient.onDestroy();
    }


    public interface OnLocationChangedListener {
        void result(AMapLocation aMapLocation);

        void onLocationSuccess(Double latitude, Double longitude, String address, AMapLocation aMapLocation);

        void onLocationFail(int code, String message);
    }
}

/*
 * Offers driving navigation through whichever of three map apps are installed. showNavDialog lists
 * the installed apps by label in a MenuDialog. On selection it calls navigationRoute with the
 * coordinate pair the caller supplied for that app. navigationRoute builds that app's URI scheme
 * and opens it with ACTION_VIEW.
 */
package com.eltatix.businessmember.baseUi.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.eltatix.businessmember.baseUi.dialog.MenuDialog;
import com.eltatix.mobile.common.utils.AppUtils;
import com.eltatix.mobile.common.utils.LogUtils;
import com.eltatix.mobile.common.utils.ToastUtils;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import java.util.ArrayList;
import java.util.List;

public class MapNavigationRouteUtil {

    /**
     * Package names checked by AppUtils.isInstallApp to decide which labels appear.
     */
    private static final String PACKAGENAME_MAP_AMAP = "com.autonavi.minimap";
    private static final String PACKAGENAME_MAP_BAIDU = "com.baidu.BaiduMap";
    private static final String PACKAGENAME_MAP_TENCENT = "com.tencent.map";

    /**
     * 显示导航弹框
     * context 上下文
     * 高德地图
     * aMapLatitude  目的地纬度
     * aMapLongitude  目的地经度
     * 百度地图
     * baiduLatitude  目的地纬度
     * baiduLongitude  目的地经度
     * 腾讯地图
     * tx_Latitude  目的地纬度
     * tx_Longitude  目的地经度
     */
    public static void showNavDialog(Context context, Double aMapLatitude, Double aMapLongitude, Double baiduLatitude, Double baiduLongitude, Double tx_Latitude, Double tx_Longitude, String address) {
        // Labels are added in the order Baidu, AMap, Tencent, so positions depend on what is
        // installed. For example, with only AMap and Tencent installed, position 0 is "高德地图". This
        // is why onSelected compares labels rather than indexes.
        List<String> mapList = new ArrayList<>();
        if (AppUtils.isInstallApp(context, PACKAGENAME_MAP_BAIDU)) {
            mapList.add("百度地图");
        }
        if (AppUtils.isInstallApp(context, PACKAGENAME_MAP_AMAP)) {
            mapList.add("高德地图");
        }
        if (AppUtils.isInstallApp(context, PACKAGENAME_MAP_TENCENT)) {
            mapList.add("腾讯地图");
        }
        // With no map app installed, the user only sees a toast and no dialog is shown.
        if (mapList.size() == 0) {
            ToastUtils.showToast(context, "当前并没安装地图，请您安装地图后，重新导航~");
            return;
        }

        // The context is cast to FragmentActivity, so callers must pass an activity of that kind.
        new MenuDialog.Builder((FragmentActivity) context)
                .setList(mapList)
                .setAutoDismiss(true)
                .setListener(new MenuDialog.OnListener() {
                    @Override
                    public void onSelected(BaseDialogActivty activty, int postion, Object object) {
                        if (mapList.get(postion).equals("百度地图")) {
                            navigationRoute(context, 0, baiduLatitude, baiduLongitude, address);
                        } else if (mapList.get(postion).equals("高德地图")) {
                            navigationRoute(context, 1, aMapLatitude, aMapLongitude, address);
                        } else if (mapList.get(postion).equals("腾讯地图")) {
                            navigationRoute(context, 2, tx_Latitude, tx_Longitude, address);
                        } else {
                            navigationRoute(context, 2, aMapLatitude, aMapLongitude, address);
                        }
                    }

                    @Override
                    public void onCancel(BaseDialogActivty activty) {
                        activty.dismiss();
                    }
                }).show();
    }


    /**
     * @param type  0 百度地图
     *              1 高德地图
     *              2 腾讯地图
     * @param mLatitude  目的地纬度
     * @param mLongitude 目的地经度
     * @param address 目的地名称
     */
    private static void navigationRoute(Context context,int type, Double mLatitude, Double mLongitude, String address) {
        // The address is URI-encoded so characters such as & or spaces cannot break the query; for
        // example, "A&B" becomes "A%26B". A type outside 0–2 leaves uri empty.
        String uri = "";
        address = Uri.encode(address);
        // Baidu expects destination=latlng:lat,lng|name:address.
        if(type == 0){//百度地图
            uri = "baidumap://map/direction?destination=" + "latlng:"
                    + mLatitude + "," + mLongitude + "|" + "name:" + address
                    + "&mode=driving&src=" + "com.eltatix.businessmember" + "&index=0&target=1";
        }else if(type == 1){//高德地图
            uri = "amapuri://route/plan?sourceApplication=com.eltatix.businessmember" +
                    "&dlat=" + mLatitude + "&dlon=" + mLongitude + "&dname="
                    + address + "&dev=0&t=0";
        }else if(type == 2){//腾讯地图
            uri = "qqmap://map/routeplan?type=drive&to="
                    + address + "&tocoord=" + mLatitude + "," + mLongitude
                    + "&policy=0&referer=" + "com.eltatix.businessmember";
        }
        // If no app handles the URI or the launch fails, the exception is only logged and the user
        // sees nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.d("打开地图出错", e.getMessage());
        }

    }
}

/*
 * Keeps the app's session and preference data. Device info and the common request headers live
 * only in memory. The login token, user info, chosen city, city history and show-distance flag are
 * written through SharedPreferencesUtils as Gson JSON or booleans and read back on demand. User
 * info is also cached in a field that is filled lazily from storage and replaced on every save.
 * The city getter falls back to a built-in default when nothing has been stored.
 */
package com.eltatix.businessmember.application;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import com.google.gson.reflect.TypeToken;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.mobile.common.constant.OSConstant;
import com.eltatix.mobile.common.device.DeviceInfo;
import com.eltatix.mobile.common.utils.EmptyUtil;
import com.eltatix.mobile.common.utils.GsonUtils;
import com.eltatix.mobile.common.utils.LogUtils;
import com.eltatix.mobile.common.utils.SharedPreferencesUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 存储基类
 */
public class BaseSaving {

    private static final String TAG = BaseApplication.class.getSimpleName();
    /**
     * 设备信息
     */
    private DeviceInfo mDeviceInfo;
    /**
     * 头信息
     */
    private Map<String, String> mRequestHeaders;
    /**
     * 存储上下文
     */
    private Context mContext;
    /**
     * authToken登录授权token
     */
    private LoginView mLoginView;

    private String mAuthToken;
    /**
     * 用户信息
     */
    private UserInfo mUserInfo;

    /**
     * A failed package lookup is only logged and does not stop construction.
     */
    public BaseSaving(Context mContext) {
        this.mContext = mContext;
        //获取ApplicationInfo
        try {
            mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(TAG, e.getMessage());
        }

    }

    /**
     * 设置并保存设备信息
     *
     * @param deviceInfo
     */
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        // Held in memory only, so it is lost when the process ends and has to be set again on each
        // start.
        this.mDeviceInfo = deviceInfo;
    }

    /**
     * 保存通用头
     *
     * @param headers
     */
    public void saveRequestHeaders(Map<String, String> headers) {
        // Keeps the caller's map reference itself, so later changes the caller makes to that map
        // show through getRequestHeaders.
        this.mRequestHeaders = headers;
    }

    /**
     * 获取设备信息
     *
     * @return
     */
    public DeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    /**
     * 获取请求头信息
     *
     * @return
     */
    public Map<String, String> getRequestHeaders() {
        return mRequestHeaders;
    }


    /**
     * 获取登录信息
     *
     * @return
     */
    public LoginView getAuthToken() {
        // Reads the JSON that setAuthToken saved under bearerToken and parses it anew on every
        // call. If parsing gives null, an empty LoginView is returned instead, so this method
        // never returns null.
        String authToken = SharedPreferencesUtils.decodeString("bearerToken");
        LoginView loginView = GsonUtils.getInstance().fromJson(authToken, LoginView.class);
        if (loginView == null) {
            loginView = new LoginView();
        }
        return loginView;
    }

    /**
     * 保存登录信息
     *
     * @param loginView
     */
    public void setAuthToken(LoginView loginView) {
        // Overwrites the stored JSON; nothing is cached, so the next getAuthToken call sees the
        // new value at once.
        SharedPreferencesUtils.encode("bearerToken", GsonUtils.getInstance().toJson(loginView));
    }

    /**
     * 保存用户信息
     *
     * @param userInfo
     */
    public void setUserInfo(UserInfo userInfo) {
        // The cache is updated along with storage, so getUserInfo returns this same object without
        // reparsing. isLoginApp follows whether userInfo is null, so passing null marks the user
        // as logged out.
        this.mUserInfo = userInfo;
        //同步到sp
        SharedPreferencesUtils.encode("userInfo", GsonUtils.getInstance().toJson(userInfo));
        //是否登录成功
        if (userInfo != null) {
            SharedPreferencesUtils.encode("isLoginApp", true);
        } else {
            SharedPreferencesUtils.encode("isLoginApp", false);
        }
    }

    /**
     * 获取用户信息
     *
     * @return
     */
    public UserInfo getUserInfo() {
        // Storage is read only while the cache is empty; if nothing parseable is stored, the
        // result stays null and the read is tried again on the next call.
        if (mUserInfo == null) {
            String userInfo = SharedPreferencesUtils.decodeString("userInfo");
            mUserInfo = GsonUtils.getInstance().fromJson(userInfo, UserInfo.class);
        }
        return mUserInfo;
    }

    /**
     * 设置偏好城市
     *
     * @param cityListBean
     */
    public void setCityInfo(CityListBean cityListBean) {
        // Stored under citySelected; once it is set, getCityInfo returns it instead of the
        // default.
        SharedPreferencesUtils.encode("citySelected", GsonUtils.getInstance().toJson(cityListBean));
    }

    /**
     * 设置历史选择记录
     *
     * @param cityListBeans
     */
    public void setCityHistoryInfo(List<CityListBean> cityListBeans) {
        // Saves the whole list as one JSON value, replacing the previous history.
        SharedPreferencesUtils.encode("cityHistoryRecord", GsonUtils.getInstance().toJson(cityListBeans));
    }

    /**
     * 获取历史选择记录
     *
     * @return
     */
    public List<CityListBean> getCityHistoryInfo() {
        String stringHistory = SharedPreferencesUtils.decodeString("cityHistoryRecord");
        // The anonymous TypeToken subclass keeps the List<CityListBean> element type that erasure
        // would otherwise drop, so Gson builds CityListBean items rather than generic maps.
        Type type = new TypeToken<List<CityListBean>>() {
        }.getType();
        List<CityListBean> listValue = (List<CityListBean>) GsonUtils.getInstance().fromJson(stringHistory, type);
        return listValue;
    }


    /**
     * 获取偏好城市
     *
     * @return
     */
    public CityListBean getCityInfo() {
        CityListBean cityListBean = new CityListBean();
        String jsonCity = SharedPreferencesUtils.decodeString("citySelected");
        // With no saved city, a default is built but not stored, so every call rebuilds it until
        // setCityInfo is called.
        if (EmptyUtil.isEmpty(jsonCity)) {
            // Both branches build the same default city and differ only in userSelect: it is false
            // when location services are on and the common permissions are granted, and true
            // otherwise.
            if (BaseApplication.getInstance().getBaseSaving().isLocServiceEnable(BaseApplication.getInstance()) && EasyPermissions.hasPermissions(BaseApplication.getInstance(), OSConstant.COMMON_PERMISSION())) {
                //默认北京市
                cityListBean.setName("北京市");
                cityListBean.setCityCode("110100");
                cityListBean.setCode("110100");
                cityListBean.setPinyin("BEIJING");
                cityListBean.setParentID("0");
                cityListBean.setmLongitude(0.0);
                cityListBean.setmLatitude(0.0);
                cityListBean.setUserSelect(false);
            } else {
                //默认北京市
                cityListBean.setName("北京市");
                cityListBean.setCityCode("110100");
                cityListBean.setCode("110100");
                cityListBean.setPinyin("BEIJING");
                cityListBean.setParentID("0");
                cityListBean.setmLongitude(0.0);
                cityListBean.setmLatitude(0.0);
                cityListBean.setUserSelect(true);
            }

        } else {
            // A stored value is parsed as is and replaces the fresh object created above.
            cityListBean = GsonUtils.getInstance().fromJson(jsonCity, CityListBean.class);
        }
        return cityListBean;
    }

    /**
     * 是否显示距离
     *
     * @param isShowDistance
     */
    public void setIsShowDistance(boolean isShowDistance) {
        // Stored as a boolean under IsShowDistance and read back by getIsShowDistance.
        SharedPreferencesUtils.encode("IsShowDistance", isShowDistance);
    }

    /**
     * 是否显示距离
     *
     * @return
     */
    public boolean getIsShowDistance() {
        return SharedPreferencesUtils.decodeBoolean("IsShowDistance");
    }
    /**
     * 定位服务是否开启
     *
     * @param context
     * @return
     */
    public boolean isLocServiceEnable(Context context) {
        //获取系统地理位置管理器
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //获取GPS是否打开
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //获取网络定位
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Location counts as enabled when either the GPS or the network provider is on; for
        // example, GPS off with network on gives true.
        if (gps || network) {
            return true;
        }
        return false;
    }

}

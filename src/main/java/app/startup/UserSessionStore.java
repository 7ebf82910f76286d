/*
 * Keeps session and preference data in KvStore as JSON: the LoginView under bearerToken, the
 * chosen city under citySelected, and the user under userInfo alongside an isLoginApp flag. The
 * IsShowDistance flag is stored as a plain boolean. The constructor also records the display's
 * pixel size. The user is cached in memory after the first read, and setUserInfo updates both the
 * cache and storage. The methods at the end forward to these members under the names callers use.
 */
package app.startup;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.util.DisplayMetrics;

import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.businessmember.application.BaseApplication;

import app.common.JsonUtils;
import app.common.KvStore;
import app.device.DeviceInfo;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 会话序列化工具
 */
public class UserSessionStore {
    public static final String TAG = BaseApplication.class.getSimpleName();

    public DeviceInfo cache;
    /**
     * In-memory copy filled by getUserInfo or setUserInfo; while it is null, each getUserInfo call
     * reads storage again.
     */
    public UserInfo userInfo;
    /** Device info set by BaseApplication.initComponents. */
    public DeviceInfo deviceInfo;
    public DisplayMetrics displayMetrics;
    /** Screen size in pixels; the same object under each name its callers use. */
    public Screen screenInfo, screenSize, displayInfo, screen;

    /**
     * width and screenWidth both hold the display width in pixels, and height holds the height.
     */
    public static class Screen {
        public int width, height, screenWidth;
    }

    public UserSessionStore(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
        // One Screen object is shared by all four fields, so a write through any name is seen
        // through the others.
        screenInfo = screenSize = displayInfo = screen = new Screen();
        screen.width = screen.screenWidth = displayMetrics.widthPixels;
        screen.height = displayMetrics.heightPixels;
        try {
            context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            g.k.c.a.a.a.a.a.f0(TAG, e.getMessage());
        }
    }

    public LoginView getLoginView() {
        String json = KvStore.getString("bearerToken");
        // When fromJson returns null, a fresh LoginView is returned instead, so this method never
        // returns null.
        LoginView model = JsonUtils.getInstance().fromJson(json, LoginView.class);
        return model != null ? model : new LoginView();
    }

    public CityListBean getSelectedCity() {
        CityListBean cityListBean = new CityListBean();
        // 获取保存起来的城市，若为空使用北京市
        String string = KvStore.getString("citySelected");
        // When N0 is true, both branches build the same city with code 110100, and only userSelect
        // differs. It is false when chatManager reports location enabled and the permissions from
        // d() are granted, true otherwise.
        if (g.k.c.a.a.a.a.a.N0(string)) {
            if (BaseApplication.instance.chatManager.isLocationEnabled(BaseApplication.instance)
                    && EasyPermissions.hasPermissions(BaseApplication.instance, g.k.c.a.a.a.a.a.d())){
                cityListBean.setName("北京市");
                cityListBean.setCityCode("110100");
                cityListBean.setCode("110100");
                cityListBean.setPinyin("BEIJING");
                cityListBean.setParentID("0");
                cityListBean.setmLongitude(0.0d);
                cityListBean.setmLatitude(0.0d);
                cityListBean.setUserSelect(false);
            } else {
                cityListBean.setName("北京市");
                cityListBean.setCityCode("110100");
                cityListBean.setCode("110100");
                cityListBean.setPinyin("BEIJING");
                cityListBean.setParentID("0");
                cityListBean.setmLongitude(0.0d);
                cityListBean.setmLatitude(0.0d);
                cityListBean.setUserSelect(true);
            }
        } else {
            // The parsed city replaces the default object, and whatever fromJson returns, null
            // included, is passed back as is.
            cityListBean = JsonUtils.getInstance().fromJson(string, CityListBean.class);
        }

        return cityListBean;
    }

    public boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        // Returns true if either the GPS or the network provider is on.
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gpsProvider || networkProvider) return true;
        return false;
    }

    public boolean isShowDistance() {
        return KvStore.getBoolean("IsShowDistance");
    }

    public void saveLoginView(LoginView model) {
        KvStore.put("bearerToken", JsonUtils.getInstance().toJson(model));
    }

    public void saveSelectedCity(CityListBean selectedInfo) {
        KvStore.put("citySelected", JsonUtils.getInstance().toJson(selectedInfo));
    }

    public void setShowDistance(boolean nearby) {
        KvStore.put("IsShowDistance", nearby);
    }

    public UserInfo getUserInfo() {
        // Only a null cache triggers a storage read, so a missing user is re-read on every call.
        if (userInfo == null) {
            String json = KvStore.getString("userInfo");
            userInfo = JsonUtils.getInstance().fromJson(json, UserInfo.class);
        }
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        KvStore.put("userInfo", JsonUtils.getInstance().toJson(userInfo));
        // isLoginApp is written true exactly when a non-null user was passed, and false for null.
        if (userInfo != null){
            KvStore.put("isLoginApp", Boolean.TRUE);
        } else {
            KvStore.put("isLoginApp", Boolean.FALSE);
        }
    }

    // Other names the callers use for the members above.
    public CityListBean getCity() { return getSelectedCity(); }
    public CityListBean getCityBean() { return getSelectedCity(); }
    public CityListBean getCityInfo() { return getSelectedCity(); }
    public CityListBean getCurrentCity() { return getSelectedCity(); }
    public CityListBean getCurrentLocationCity() { return getSelectedCity(); }
    public CityListBean getLocation() { return getSelectedCity(); }
    public void saveCity(CityListBean city) { saveSelectedCity(city); }
    public UserInfo getUser() { return getUserInfo(); }
    public UserInfo getCurrentUser() { return getUserInfo(); }
    public UserInfo init() { return getUserInfo(); }
    /**
     * Returns 0 when getUserInfo yields null, for example before any user was saved.
     */
    public int getUserId() { UserInfo info = getUserInfo(); return info != null ? info.getAutoID() : 0; }
    public void saveUserInfo(UserInfo info) { setUserInfo(info); }
    public LoginView getLoginData() { return getLoginView(); }
    public LoginView getLoginInfo() { return getLoginView(); }
    public void setLoginInfo(LoginView model) { saveLoginView(model); }
    public void setLoginView(LoginView model) { saveLoginView(model); }
    /**
     * Each of these six returns the stored IsShowDistance flag unchanged.
     */
    public boolean hasLocation() { return isShowDistance(); }
    public boolean isAvailable() { return isShowDistance(); }
    public boolean isConnected() { return isShowDistance(); }
    public boolean isEnabled() { return isShowDistance(); }
    public boolean shouldHideDistance() { return isShowDistance(); }
    public boolean isLocationOpen() { return isShowDistance(); }
}

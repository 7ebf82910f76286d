/*
 * Sets up process-wide services and shared state for the app. onCreate runs first: it stores this
 * object in both static instance fields, initializes MMKV and configures AutoSize. initComponents
 * is not called by onCreate and must be called separately. It initializes the chat and push SDKs,
 * creates the session store, fills that store with device and app-version details, registers the
 * foreground tracker and installs the crash handler. getResources pins the font scale to 1 on
 * every call, so system font-size settings never change text size.
 */
package com.eltatix.businessmember.application;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.multidex.MultiDexApplication;

import com.moor.imkf.utils.YKFUtils;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.mmkv.MMKV;

import app.device.DeviceInfo;
import app.helper.PushTokenCallback;
import app.net.CrashHandler;
import app.startup.AppInitTask;
import app.startup.AppInitializer;
import app.startup.UserSessionStore;
import app.text.TextHelper;
import app.ui.widget.ForegroundTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

public class BaseApplication extends MultiDexApplication {
    /**
     * Both names are set to this in onCreate. Before onCreate they are null.
     */
    public static BaseApplication instance, baseApplication;

    /**
     * Null until initChatManager runs. After that it points to the same object as every alias
     * below.
     */
    public UserSessionStore chatManager;
    /** The session store under the other names its callers use; set together with chatManager. */
    public UserSessionStore chatManage, cityManager, dataCache, appData, appState, mLogin, userManager, loginStore,
            locationHelper, deviceManager, deviceInfo, displayInfo, prefs, userId, session, userInfo;

    /** Set by ForegroundTracker while an activity of the app is started. */
    public static boolean isForeground;

    public static int counter;

    public static String pendingMessage = "";

    /**
     * Replaced in initComponents by the real application id plus ".fileProvider".
     */
    public static String fileProviderAuthority = "com.jyk.client.fileProvider";//读写内容authorities

    public static List<Object> objects = new ArrayList<>();
    /**
     * Process-wide map with no per-key rules. Because sharedMap and invitationRecords alias it, a
     * put under any of the three names is visible under all of them.
     */
    public static HashMap<String, Object> data = new HashMap<>();
    /** The same map as data, under the names its callers use. */
    public static HashMap<String, Object> sharedMap = data, invitationRecords = data;

    public static String sessionId = "";

    /**
     * initChatManager runs before the device details are collected, because those details are
     * attached to chatManager further down. MMKV is initialized here as well as in onCreate.
     */
    public void initComponents() {
        YKFUtils.init(this);

        MMKV.initialize(this);
        XGPushManager.registerPush(this, new PushTokenCallback());

        // The created object is not kept.
        new AppInitializer(this);
        initChatManager();

        // 收集设备与应用版本信息
        DeviceInfo deviceInfo = new DeviceInfo();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        deviceInfo.screenWidth = displayMetrics.widthPixels;
        deviceInfo.screenHeight = displayMetrics.heightPixels;
        deviceInfo.density = displayMetrics.density;
        deviceInfo.sdkInt = Build.VERSION.SDK_INT;
        deviceInfo.osVersion = Build.VERSION.RELEASE;
        deviceInfo.deviceBrand = Build.BRAND;
        deviceInfo.deviceModel = Build.MODEL;
        try {
            // Looks up this app's own package. If the lookup fails, versionName and versionCode
            // keep their defaults and startup continues.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            deviceInfo.versionName = packageInfo.versionName;
            deviceInfo.versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        UserSessionStore sessionStore = chatManager;
        if (sessionStore != null) {
            // The local DeviceInfo shadows the field of the same name, so this writes into the
            // store object rather than into this class's deviceInfo field.
            sessionStore.deviceInfo = deviceInfo;
        }

        ForegroundTracker tracker = new ForegroundTracker();
        tracker.listener = new AppInitTask(this);
        // Only the tracker's callbacks object is registered. The tracker itself stays reachable
        // through that object and its AppInitTask listener.
        registerActivityLifecycleCallbacks(tracker.lifecycleCallbacks);

        // 全局未捕获异常处理
        if (CrashHandler.instance == null) {
            CrashHandler.instance = new CrashHandler();
        }
        CrashHandler crashHandler = CrashHandler.instance;
        // The previous default handler is not kept. crashHandler replaces it for every thread.
        Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);

        // For an application id a.b the authority becomes a.b.fileProvider.
        fileProviderAuthority = TextHelper.concat(getPackageName(), ".fileProvider");
    }

    public void initChatManager() {
        // Chained assignment makes all 17 fields refer to one new store. Each call replaces the
        // old store for every alias at once.
        chatManager = chatManage = cityManager = dataCache = appData = appState = mLogin = userManager = loginStore =
                locationHelper = deviceManager = deviceInfo = displayInfo = prefs = userId = session = userInfo =
                new UserSessionStore(this);
    }

    public UserSessionStore getChatManager() {
        return chatManager;
    }

    /** The session store, under the name the older screens use. */
    public UserSessionStore getBaseSaving() {
        return chatManager;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * 屏蔽字体放大缩小
     */
    @Override
    public Resources getResources() {
        // If the fontScale is, for example, 1.15 from a large-font system setting, it is reset to
        // 1.0 and pushed back with updateConfiguration. Any exception is printed and the resources
        // are still returned.
        Resources res = super.getResources();
        if (res != null) {
            try {
                if (res.getConfiguration().fontScale != 1) {//非默认值
                    Configuration configuration = res.getConfiguration();
                    configuration.fontScale = 1.0f;
                    res.updateConfiguration(configuration, res.getDisplayMetrics());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return res;
    }


    public static boolean isInitialized = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = baseApplication = this;

        MMKV.initialize(this);

        // 初始化AndroidAutoSize, 修改AutoSizeConfig的默认配置项。
        AutoSize.initCompatMultiProcess(this);
        // Turning dp and sp off means only sizes written in pt are scaled to the design size. dp
        // and sp values are left to the system.
        AutoSizeConfig.getInstance()
                .getUnitsManager()
                .setSupportDP(false)
                .setSupportSP(false)
                // 是否支持子单位
                .setSupportSubunits(Subunits.PT);
    }
}

/*
 * Runs the app's one-time startup setup in the constructor. It reads ENV_SERVICE and BUGLY_APPID
 * from the manifest meta-data, then sets up crash reporting, the URL and HTTP layers, logging,
 * crash recovery, StrictMode, the privacy grant result and install-parameter tracking. Most later
 * steps read the develop-mode flag that comes from the meta-data, so the meta-data has to be read
 * first. An invite code that arrives with the install parameters is saved to preferences under
 * appInviteCode.
 */
package com.eltatix.businessmember.application;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTrace;
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener;

import com.eltatix.businessmember.activity.splash.ui.SplashActivity;
import com.eltatix.businessmember.http.layer.HttpLayer;
import com.eltatix.businessmember.http.url.TaskUrl;
import com.eltatix.mobile.common.utils.LogUtils;
import com.eltatix.mobile.common.utils.SharedPreferencesUtils;
import com.mob.MobSDK;
import com.suning.recovery.callback.RecoveryCallback;
import com.suning.recovery.core.Recovery;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 初始化基类
 */
public class BaseInit {

    private static final String TAG = BaseApplication.class.getSimpleName();
    /**
     * 运行环境
     */
    private String mEnvService;
    /**
     * 是否开发模式
     */
    private boolean mDevelopMode;
    /**
     * appid
     */
    private String mAppId;
    /**
     * bugly AppID，从 meta-data 读取
     */
    private String buglyAppid;
    /**
     * 存储上下文
     */
    private Context mContext;

    /**
     * Order matters here. initApplicationInfo fills buglyAppid and mDevelopMode, which initBugly,
     * initAnQuanUrl, initLogMode, initRecovery and initHttpLayer all read; run any earlier, they
     * would see null and false. mContext is assigned first because initRecovery uses it.
     */
    public BaseInit(Context mContext) {
        this.mContext = mContext;
        //初始化ApplicationInfo
        initApplicationInfo(mContext);
        //初始化bugly
        initBugly(mContext);
        //初始化安全url
        initAnQuanUrl();
        //初始化log
        initLogMode();
        //初始化recovery
        initRecovery();
        //初始化httplayer网络
        initHttpLayer();
        //初始化StrictMode
        initStrictMode();
        //提交隐私授权结果
        MobSDK.submitPolicyGrantResult(true, null);
        //初始化ShareTrace
        initShareTrackCode();
    }

    /**
     * 初始化bugly
     *
     * @param context
     */
    private void initBugly(Context context) {
        // buglyAppid is null when the meta-data lacks BUGLY_APPID or could not be read; the false
        // argument turns off the library's debug mode.
        CrashReport.initCrashReport(context, buglyAppid, false);
    }

    /**
     * 初始化ApplicationInfo
     *
     * @param context
     */
    private void initApplicationInfo(Context context) {
        ApplicationInfo appInfo = null;
        try {
            // GET_META_DATA is required, or metaData is not filled in on the returned
            // ApplicationInfo.
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(TAG, e.getMessage());
        }
        // If the lookup failed or there is no meta-data, the fields keep their defaults:
        // mEnvService and buglyAppid stay null and mDevelopMode stays false, which gives
        // production behaviour.
        if (null != appInfo && null != appInfo.metaData) {
            mEnvService = appInfo.metaData.getString("ENV_SERVICE");
            buglyAppid = appInfo.metaData.getString("BUGLY_APPID");
            // Only the exact value "dev" turns develop mode on; for example, "test" or null gives
            // false.
            if ("dev".equals(mEnvService)) {
                mDevelopMode = true;
            } else {
                mDevelopMode = false;
            }
        }
    }

    public boolean isDevelopMode() {
        return mDevelopMode;
    }

    /**
     * 初始化ShareTrace邀请码
     */
    public void initShareTrackCode() {
        // Initialised with the application singleton, not with mContext.
        ShareTrace.init(BaseApplication.getInstance());

        //安装参数回调
        ShareTrace.getInstallTrace(new ShareTraceInstallListener() {
            @Override
            public void onInstall(AppData appData) {
                //得到传过来的数据
                String result = TextUtils.isEmpty(appData.paramsData) ? "" : appData.paramsData;
                // The parameters come as a query-style string; a null or empty string ends here
                // and leaves any stored invite code untouched.
                if (result.isEmpty()) return;
                String[] results = result.split("&");
                if (results != null && results.length > 0) {
                    // For example, "ch=a&inviteCode=K7" splits into two parts and "K7" is saved;
                    // with no inviteCode part, an empty string is saved, replacing any earlier
                    // code.
                    SharedPreferencesUtils.encode("appInviteCode", getInviteCodeCode(results));
                } else if (result.contains("inviteCode=")) {
                    SharedPreferencesUtils.encode("appInviteCode", result.substring(result.indexOf("=") + 1));
                }
            }

            // Errors from the install lookup are ignored, so no invite code is stored in that
            // case.
            @Override
            public void onError(int i, String s) {
            }
        });
    }

    private void initStrictMode() {
        //android 7.0以上的版本重置VmPolicy
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        // On API 24 and up, this installs a VM policy built with no detections or penalties,
        // replacing whatever VM policy was set before; older versions return above unchanged.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }

    /**
     * 初始化log
     */
    private void initLogMode() {
        //true打印日志，false不打印
        LogUtils.setDebugMode(mDevelopMode);
    }

    /**
     * 根据环境变量调整安全url
     */
    private void initAnQuanUrl() {
        TaskUrl.getInstance()
                .setDevelopMode(mDevelopMode)
                .init();
    }

    /**
     * 初始化HttpLayer
     */
    private void initHttpLayer() {
        HttpLayer.getInstance()
                .setDevelopMode(mDevelopMode)
                .init();
    }

    /**
     * 初始化recovery
     */
    private void initRecovery() {
        // 开发环境不启用recovery
        if (mDevelopMode) {
            return;
        }
        // Set up only outside develop mode. Recovery restarts at SplashActivity and runs silently
        // in the mode returned by getRecoveryMode for mContext. Every callback is empty, so crash
        // details are not handled here.
        Recovery.getInstance()
                .debug(false)
                .recoverInBackground(false)
                .recoverStack(false)
                .mainPage(SplashActivity.class)
                .callback(new RecoveryCallback() {
                    @Override
                    public void stackTrace(String s) {

                    }

                    @Override
                    public void cause(String s) {

                    }

                    @Override
                    public void exception(String s, String s1, String s2, int i) {

                    }

                    @Override
                    public void throwable(Throwable throwable) {

                    }

                    @Override
                    public void doSomething() {
                    }
                })
                .silent(true, Recovery.getInstance().getRecoveryMode(mContext))
                .init(mContext);
    }


    /**
     * Scans each &-separated part and keeps the text after the first = of any part that starts
     * with inviteCode=. The last such part wins: ["inviteCode=A","inviteCode=B"] gives "B".
     * Returns an empty string if no part matches.
     */
    public String getInviteCodeCode(String[] results) {
        String paramsData = "";
        for (String result : results) {
            if (result.startsWith("inviteCode=")) {
                paramsData = result.substring(result.indexOf("=") + 1);
            }
        }
        return paramsData;
    }

}

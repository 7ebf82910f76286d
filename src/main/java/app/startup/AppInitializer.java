/*
 * Runs app-wide startup entirely inside the constructor. It reads ENV_SERVICE and BUGLY_APPID from
 * the manifest meta-data, derives the debug flag, and pushes it into Bugly, AppConfig, ApiManager,
 * TaskUrl and HttpLayer. When debug is off it also configures Recovery and installs a new default
 * uncaught-exception handler that is given the previous one. It then resets the StrictMode VM
 * policy, submits the MobSDK privacy grant, sets up share tracing from the manifest app key, and
 * queues an InviteCodeReceiver. Most later steps read the debug field set first, so that step must
 * stay at the top.
 */
package app.startup;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;

import cn.net.shoot.sharetracesdk.R;

import com.eltatix.businessmember.activity.splash.ui.SplashActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.http.layer.HttpLayer;
import com.eltatix.businessmember.http.url.TaskUrl;
import com.mob.MobSDK;
import com.suning.recovery.core.Recovery;
import com.suning.recovery.exception.RecoveryException;
import com.tencent.bugly.crashreport.CrashReport;

import app.config.AppConfig;
import app.http.ApiManager;

import i.r.b.p;

public class AppInitializer {
    public static final String TAG = BaseApplication.class.getSimpleName();
    public Context context;
    public String buglyAppId;
    public String environment;
    /**
     * True only when ENV_SERVICE is exactly "dev"; it stays false when the meta-data cannot be
     * read.
     */
    public boolean debug;

    public AppInitializer(Context context) {
        this.context = context;
        //读取环境配置
        ApplicationInfo ai = null;
        try {
            ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            g.k.c.a.a.a.a.a.f0(TAG, e.getMessage());
        }
        // If the package lookup failed or there is no meta-data, environment and buglyAppId stay
        // null and debug stays false, so Bugly below is started with a null app id.
        if (ai != null && ai.metaData != null) {
            environment = ai.metaData.getString("ENV_SERVICE");
            buglyAppId = ai.metaData.getString("BUGLY_APPID");
            if ("dev".equals(environment)){
                debug = true;
            } else {
                debug = false;
            }
        }
        // 异常收集
        CrashReport.initCrashReport(context, buglyAppId, debug);
        // 配置服务器
        AppConfig appConfig = AppConfig.getInstance();
        // The flag is assigned before initUrls so that call runs with it already set; ApiManager
        // below follows the same order with initRetrofit.
        appConfig.debug = debug;
        appConfig.initUrls();
        g.k.c.a.a.a.a.a.b_3 = debug;
        if (!debug){
            Recovery recovery = Recovery.b();
            recovery.b = false;
            recovery.c = false;
            recovery.d = SplashActivity.class;
            recovery.e = new RecoveryCallback(this);
            // 根据记录的崩溃次数决定静默恢复模式
            String defaultCount = String.valueOf(0);
            g.k.c.a.a.a.a.a.K("crash_count", "SharedPreferences key can not be empty!");
            Recovery.SilentMode mode = Recovery.SilentMode.getMode(Integer.parseInt(g.k.c.a.a.a.a.a.B0(this.context,
                    "recovery_silent_info").getString("crash_count", defaultCount)));
            recovery.f = true;
            recovery.g = mode == null ? Recovery.SilentMode.RESTART : mode;
            g.k.c.a.a.a.a.a.e0("=====================>silent  " + mode);
            Context appContext = this.context;
            if (appContext == null) {
                throw new RecoveryException("Context can not be null!");
            }
            // A non-Application context, such as an Activity, is swapped for its application
            // context so the process-wide handler does not hold a short-lived object.
            if (!(appContext instanceof Application)) {
                appContext = appContext.getApplicationContext();
            }
            recovery.a = appContext;
            // 安装崩溃处理器，保留原有的默认处理器
            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            g.t.a.b.a.f = appContext;
            g.t.a.b.a crashHandler = new g.t.a.b.a(defaultHandler);
            crashHandler.b = recovery.e;
            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        }
        // API服务
        ApiManager apiManager = ApiManager.getInstance();
        apiManager.debug = debug;
        apiManager.initRetrofit();
        // The old HttpLayer stack (the old merchant detail MchListDetailActivity), set up as BaseInit did.
        TaskUrl.getInstance().setDevelopMode(debug).init();
        HttpLayer.getInstance().setDevelopMode(debug).init();
        // 使用空的VM策略
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A builder with nothing enabled replaces any VM policy set earlier with one that
            // detects nothing.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        // 提交隐私协议授权结果
        MobSDK.submitPolicyGrantResult(true,null);
        // 分享追踪
        BaseApplication application = BaseApplication.instance;
        if (application != null) {
            // appKey becomes "" when the meta-data key is absent or the package lookup fails, and
            // only a non-empty key can reach the set-up branch.
            String appKey;
            try {
                Bundle metaData = application.getPackageManager().getApplicationInfo(application.getPackageName(),
                        PackageManager.GET_META_DATA).metaData;
                if (metaData != null && metaData.containsKey("com.sharetrace.APP_KEY")) {
                    appKey = String.valueOf(metaData.get("com.sharetrace.APP_KEY"));
                } else {
                    appKey = "";
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                appKey = "";
            }
            if (TextUtils.isEmpty(appKey)) {
                application.getString(R.string.app_key_manifest_not_found);
            } else if (TextUtils.isEmpty(appKey)) {
                application.getString(R.string.app_key_not_found);
            } else if (p.z(application) && !f.b.a.a.b.a_4) {
                f.b.a.a.b.a_4 = true;
                n.a.a.a.b.a.a().a = application;
                n.a.a.a.b.a.a().c = appKey;
                n.a.a.a.d.b lifecycleTracker = n.a.a.a.d.b.a();
                lifecycleTracker.d = application;
                application.registerActivityLifecycleCallbacks(lifecycleTracker.a_4);
                n.a.a.a.a.a clipboardHolder = n.a.a.a.a.a.b();
                if (p.z(application)) {
                    clipboardHolder.a_4 = (ClipboardManager) application.getApplicationContext()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                }
                String.format("sharetrace init ok.");
            }
        }
        // 监听邀请码
        InviteCodeReceiver inviteCodeReceiver = new InviteCodeReceiver(this);
        // The receiver is queued only if the block above stored the application and this
        // constructor runs on the main thread; otherwise no invite code is read.
        if (n.a.a.a.b.a.a().a != null && Looper.getMainLooper() == Looper.myLooper()) {
            n.a.a.a.d.d_2 executorHolder = n.a.a.a.d.d_2.a();
            synchronized (executorHolder) {
                executorHolder.a_4.execute(new n.a.a.a.d.d_2.a(inviteCodeReceiver));
            }
        }
    }
}

/*
 * Base activity that wires each screen into the app's routing and event handling. onCreate
 * registers five handlers bound to this activity on the shared EventRouter, under route keys such
 * as "HTTP_500" and "detail". onStart registers with the default EventBus when needed, and
 * onDestroy unregisters. It also offers helpers for starting activities, showing toasts and hiding
 * the keyboard, plus a two-step exit in which exitApp posts an EnabledFlag and onExitAppEvent
 * performs the back press. getResources pins the font scale to 1.0 and re-applies AutoSize
 * density.
 */
package com.eltatix.businessmember.baseUi.base;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.bus.router.EventRouter;
import kf.jump.ActivityErrorHandler;
import kf.jump.ActivityShopJumper;
import kf.jump.ActivityOrderJumper;
import kf.jump.ActivityPanicBuyShopJumper;
import kf.jump.ActivityPanicBuyOrderJumper;
import app.flag.EnabledFlag;
import app.permission.PermissionHelper;
import app.util.AppUtils;

import me.jessyan.autosize.AutoSizeCompat;
import org.greenrobot.eventbus.Subscribe;

/**
 * <p> activity基类 </p>
 */

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 系统版本是否为 Android Q 及以上
     */
    public boolean isAndroidQ;
    /**
     * 当前Activity是否已经创建
     */
    public boolean created;

    /**
     * Set in onCreate and cleared in onDestroy. isFinish reports true once it is cleared.
     */
    public Activity activity;

    public BaseActivity() {
        // Computed once per instance from the running SDK level, so it is ready before onCreate.
        isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the reference is already set while the framework's
        // creation work runs.
        activity = this;
        super.onCreate(savedInstanceState);
        created = true;
        // Each handler holds this activity. BaseFragment registers under the same five keys with
        // its own handler types.
        EventRouter.Holder.INSTANCE.register("HTTP_500", new ActivityErrorHandler(this));
        EventRouter.Holder.INSTANCE.register("detail", new ActivityShopJumper(this));
        EventRouter.Holder.INSTANCE.register("OrderDetail", new ActivityOrderJumper(this));
        EventRouter.Holder.INSTANCE.register("rushDetail", new ActivityPanicBuyShopJumper(this));
        EventRouter.Holder.INSTANCE.register("rushOrderDetail", new ActivityPanicBuyOrderJumper(this));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * android 6.0 以上运行时权限申请
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to PermissionHelper only after the framework has handled them.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground; the isRegistered check keeps the
        // activity from registering a second time.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            registerEventBus();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on, isFinish returns true.
        activity = null;
        // Unregistering here pairs with the registration done in onStart.
        unregisterEventBus();
    }

    //---------------------------------EventBus 事件 begin---------------------------
    // 不指定 sticky 属性的话，默认不会接收发送在订阅之前的post事件

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void registerEventBus() {
        AppUtils.registerEventBus(this);
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void hideSoftKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void jumpActivityForResult(Class<? extends Activity> clz, int requestCode, boolean isEnterAnimRes) {
        // A null class is ignored; otherwise AppUtils starts the activity with no extras under
        // requestCode, passing isEnterAnimRes through.
        if (null == clz) {
            return;
        }
        AppUtils.startActivityForResult(this, clz, null, requestCode, isEnterAnimRes);
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void jumpActivityForResult(Class<? extends Activity> clz, Bundle bundle, int reqeustCode, boolean isEnterAnimRes) {
        // Same as the overload above, but it forwards bundle as the extras.
        if (null == clz) {
            return;
        }
        AppUtils.startActivityForResult(this, clz, bundle, reqeustCode, isEnterAnimRes);
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void jumpActivity(Class<? extends Activity> clz, boolean isEnterAnimRes) {
        // A null class is ignored; otherwise clz is started through AppUtils with no extras.
        if (null == clz) {
            return;
        }
        AppUtils.startActivity(this, clz, null, isEnterAnimRes);
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void jumpActivity(Class<? extends Activity> clz, Bundle bundle, boolean isEnterAnimRes) {
        if (null == clz) {
            return;
        }
        AppUtils.startActivity(this, clz, bundle, isEnterAnimRes);
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void showToast(String content) {
        // TextUtils.isEmpty covers both null and "", so neither shows a toast.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        AppUtils.showToast(this, content, Toast.LENGTH_SHORT);
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void showToastLong(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        AppUtils.showToast(this, content, Toast.LENGTH_LONG);
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void showToastWifi(String content) {
        // Same empty-text guard as the other toasts, then AppUtils.showWifiToast shows the
        // message.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        AppUtils.showWifiToast(this, content);
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public boolean isFinish() {
        // Returns true once onDestroy has cleared the reference.
        if (null == activity) {
            return true;
        } else {
            // Otherwise it defers to the framework's isFinishing, which is true after finish() has
            // been called but before destruction.
            return activity.isFinishing();
        }
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public boolean isCreate() {
        // created is set in onCreate and never cleared in this class, so it stays true even after
        // destruction.
        return created;
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void unregisterEventBus() {
        AppUtils.unregisterEventBus(this);
    }
    //---------------------------------EventBus 事件 end---------------------------

    //---------------------------------ACTIVITY返回键处理 begin--------------------------------//
    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void exitApp() {
        // This closes nothing itself: it posts EnabledFlag(true) through AppUtils, and
        // onExitAppEvent acts on such a flag.
        AppUtils.postEvent(new EnabledFlag(true));
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onExitAppEvent(EnabledFlag enabledFlag) {
        // A null flag is ignored.
        if (null == enabledFlag) {
            return;
        }
        // The sticky event is removed before acting, so a later subscriber does not receive the
        // same exit request again.
        AppUtils.removeStickyEvent(enabledFlag);
        if (enabledFlag.enabled) {
            // Only an enabled flag runs the default back handling. Calling super skips any
            // onBackPressed override in subclasses.
            super.onBackPressed();
        }
    }
    //---------------------------------ACTIVITY返回键处理 end--------------------------------//

    /**
     * 固定字体缩放比例为 1.0，不随系统字体大小变化，请使用sp
     */
    @NonNull
    @Override
    public Resources getResources() {
        // This runs on every resource lookup. When fontScale differs from 1.0, e.g. 1.3 for large
        // system text, it is reset to 1.0 and pushed back with updateConfiguration, so sp sizes
        // render unscaled.
        Resources resource = super.getResources();
        try {
            if (resource != null && resource.getConfiguration().fontScale != 1.0f) {
                android.content.res.Configuration configuration = resource.getConfiguration();
                configuration.fontScale = 1.0f;
                //设置成1.0f就是正常的，原来的获取的本身是一个倍数
                resource.updateConfiguration(configuration, resource.getDisplayMetrics());
            }
            // 重新应用 AutoSize 的全局密度适配
            AutoSizeCompat.autoConvertDensityOfGlobal(resource);
        } catch (Exception e) {
            // A failure inside the adjustment is printed, and the resources are returned as they
            // are.
            e.printStackTrace();
        }
        return resource;
    }

}

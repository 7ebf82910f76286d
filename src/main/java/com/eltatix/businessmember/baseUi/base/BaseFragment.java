/*
 * Base fragment without a presenter that mirrors BaseActivity. onCreate sets created, calls the
 * empty registerEventBus hook and registers five fragment-bound handlers on the shared EventRouter
 * under the same route keys. Its helpers for starting activities, showing toasts, hiding the
 * keyboard and finishing all go through getActivity(), and they return quietly when the fragment
 * is detached. It also shows a CustomDialog and a reused LoadingDialog through the fragment
 * manager, and initEasyPermission requests runtime permissions through PermissionHelper.
 */
package com.eltatix.businessmember.baseUi.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.eltatix.mobile.component.dialog.CustomDialog;
import com.eltatix.mobile.component.dialog.LoadingDialog;

import app.bus.router.EventRouter;
import kf.jump.FragmentErrorHandler;
import kf.jump.FragmentShopJumper;
import kf.jump.FragmentRefundJumper;
import kf.jump.FragmentPanicBuyShopJumper;
import kf.jump.FragmentPanicBuyOrderJumper;
import app.permission.PermissionHelper;
import app.util.AppUtils;

import java.util.Arrays;
import org.greenrobot.eventbus.Subscribe;

/**
 * <p> fragment 无mvp 基类 </p>
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onCreate and never reset, so isCreate stays true after destruction.
     */
    public boolean created;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
        // registerEventBus is empty here, so this call does nothing unless a subclass overrides
        // it.
        registerEventBus();

        EventRouter.Holder.INSTANCE.register("HTTP_500", new FragmentErrorHandler(this));
        EventRouter.Holder.INSTANCE.register("detail", new FragmentShopJumper(this));
        // The "OrderDetail" key is bound to FragmentRefundJumper here, where BaseActivity binds
        // ActivityOrderJumper.
        EventRouter.Holder.INSTANCE.register("OrderDetail", new FragmentRefundJumper(this));
        EventRouter.Holder.INSTANCE.register("rushDetail", new FragmentPanicBuyShopJumper(this));
        EventRouter.Holder.INSTANCE.register("rushOrderDetail", new FragmentPanicBuyOrderJumper(this));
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
        // Results go to PermissionHelper with the host activity, after the framework has handled
        // them; getActivity() is null once the fragment is detached.
        PermissionHelper.onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterEventBus is also an empty hook, paired with the one called in onCreate.
        unregisterEventBus();
    }

    //---------------------------------EventBus 事件 begin---------------------------

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void registerEventBus() {
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void hideSoftKeyboard(View view) {
        // A detached fragment has no activity to supply the input method service, so the method
        // returns early.
        if (null == getActivity()) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 申请权限：未指定单个权限时申请清单中声明的全部权限
     */
    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void initEasyPermission() {
        // The helper is bound to this fragment. Its static pending flag and callback are reset on
        // every call before any request.
        PermissionHelper permissionHelper = new PermissionHelper(this);
        PermissionHelper.pending = false;
        PermissionHelper.callback = new PermissionHelper.PermissionCallback() {
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionHelper.callback != null && PermissionHelper.pending) {
                permissionHelper.permissions = new String[]{null};
            }
        } else {
            String[] permissions = permissionHelper.permissions;
            if (permissions != null) {
                PermissionHelper.PermissionCallback callback = PermissionHelper.callback;
                Arrays.asList(permissions);
                if (callback == null) {
                    throw null;
                }
            } else if (PermissionHelper.callback == null) {
                throw null;
            }
        }
        if (PermissionHelper.pending) {
            if (!TextUtils.isEmpty(null) && !TextUtils.isEmpty(null)) {
                if (ContextCompat.checkSelfPermission(permissionHelper.activity, null) == 0) {
                    PermissionHelper.PermissionCallback callback = PermissionHelper.callback;
                    if (callback != null) {
                        Arrays.asList(new String[]{null});
                    }
                } else {
                    permissionHelper.activity.requestPermissions(new String[]{null}, 0);
                }
            }
        } else {
            // With pending cleared above, this branch is the one taken. Explicit permissions are
            // requested if the helper holds any; otherwise every permission the app's manifest
            // requests is read from PackageManager and requested.
            String[] permissions = permissionHelper.permissions;
            if (permissions != null && permissions.length > 0) {
                permissionHelper.requestPermissions(permissions);
            } else {
                try {
                    permissionHelper.requestPermissions(permissionHelper.activity.getPackageManager()
                            .getPackageInfo(permissionHelper.activity.getPackageName(), PackageManager.GET_PERMISSIONS)
                            .requestedPermissions);
                } catch (Exception e) {
                    // A failed package lookup is printed, and no request is made.
                    e.printStackTrace();
                }
            }
        }
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void jumpActivityForResult(Class<? extends Activity> clz, int requestCode) {
        // A detached fragment or a null class makes these launchers return without doing anything;
        // otherwise the activity is started from the host activity through AppUtils.
        if (null == getActivity() || null == clz) {
            return;
        }
        // This overload passes no extras and no enter animation; the overloads below add those.
        AppUtils.startActivityForResult(getActivity(), clz, null, requestCode, false);
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void jumpActivityForResult(Class<? extends Activity> clz, int requestCode, boolean isEnterAnimRes) {
        if (null == getActivity() || null == clz) {
            return;
        }
        AppUtils.startActivityForResult(getActivity(), clz, null, requestCode, isEnterAnimRes);
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void jumpActivityForResult(Class<? extends Activity> clz, Bundle bundle, int reqeustCode, boolean isEnterAnimRes) {
        if (null == getActivity() || null == clz) {
            return;
        }
        AppUtils.startActivityForResult(getActivity(), clz, bundle, reqeustCode, isEnterAnimRes);
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void jumpActivity(Class<? extends Activity> clz) {
        if (null == getActivity() || null == clz) {
            return;
        }
        AppUtils.startActivity(getActivity(), clz, null, false);
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void jumpActivity(Class<? extends Activity> clz, boolean isEnterAnimRes) {
        if (null == getActivity() || null == clz) {
            return;
        }
        AppUtils.startActivity(getActivity(), clz, null, isEnterAnimRes);
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void jumpActivity(Class<? extends Activity> clz, Bundle bundle, boolean isEnterAnimRes) {
        if (null == getActivity() || null == clz) {
            return;
        }
        AppUtils.startActivity(getActivity(), clz, bundle, isEnterAnimRes);
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void showToast(String content) {
        // Empty text or a detached fragment shows nothing; otherwise the host activity is the
        // toast's context.
        if (TextUtils.isEmpty(content) || null == getActivity()) {
            return;
        }
        AppUtils.showToast(getActivity(), content, Toast.LENGTH_SHORT);
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void showToastLong(String content) {
        if (TextUtils.isEmpty(content) || null == getActivity()) {
            return;
        }
        AppUtils.showToast(getActivity(), content, Toast.LENGTH_LONG);
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void showToastWifi(String content) {
        if (TextUtils.isEmpty(content) || null == getActivity()) {
            return;
        }
        AppUtils.showWifiToast(getActivity(), content);
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void finish() {
        // This finishes the whole host activity, not just this fragment, and onBackPressed below
        // routes here.
        if (null == getActivity()) {
            return;
        }
        getActivity().finish();
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public boolean isFinish() {
        if (null == getActivity()) {
            // Unlike BaseActivity.isFinish, a missing activity reports false here, so a detached
            // fragment does not count as finishing.
            return false;
        } else {
            return getActivity().isFinishing();
        }
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public boolean isCreate() {
        return created;
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void showCustomeDailog(String title, String content, CustomDialog.ButtonListener buttonListener) {
        // The content gravity defaults to Gravity.CENTER_VERTICAL.
        showCustomeDailog(title, content, buttonListener, Gravity.CENTER_VERTICAL);
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void showCustomeDailog(String title, String content, CustomDialog.ButtonListener buttonListener, int gravity) {
        // Each call builds a new CustomDialog and shows it under the tag "custom_dialog_tag"; no
        // reference is kept to dismiss it later.
        CustomDialog customDialog = new CustomDialog();
        customDialog.titleText = title;
        customDialog.contentText = content;
        customDialog.gravity = gravity;
        customDialog.listener = buttonListener;
        customDialog.show(getFragmentManager(), "custom_dialog_tag");
    }

    /**
     * Created lazily by showLoadingDailog and reused by every later show and hide.
     */
    public LoadingDialog loadingDialog;

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void unregisterEventBus() {
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onBackPressed() {
        finish();
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void showLoadingDailog() {
        // Passes an empty message.
        showLoadingDailog("");
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void showLoadingDailog(String str) {
        // Only one LoadingDialog exists per fragment, created on first use.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog();
        }

        // A dialog that is already showing is dismissed first, so the new message appears through
        // a fresh show under the "loading_dialog" tag.
        if (loadingDialog.getDialog() == null ? false : loadingDialog.getDialog().isShowing()) {
            loadingDialog.dismiss();
        }

        loadingDialog.message = str;
        loadingDialog.show(getFragmentManager(), "loading_dialog");
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void hideLoadingDialog() {
        // There is nothing to hide before the first show.
        if (null == loadingDialog) {
            return;
        }

        // getDialog() is null until the fragment's dialog has been created, and that case counts
        // as not showing.
        if (loadingDialog.getDialog() == null ? false : loadingDialog.getDialog().isShowing()) {
            loadingDialog.dismiss();
        }
    }
    //---------------------------------EventBus 事件 end---------------------------
}

/*
 * Screen that scans QR codes with the camera and acts on the decoded text according to scanType,
 * which comes from the launching intent. initView reads the type, either starts scanning or shows
 * a dialog asking for camera permission, and sizes the scan box. Permission grants and the return
 * from system settings both lead to resumeScanning. handleScanResult stops recognition, then
 * either parses a user id and code from a download link and posts them as an event, or sends the
 * code's last path segment to the scanQrCode service. Ignored or null scans post a ScanRestartTask
 * after three seconds, and the flashlight button toggles the torch from the camera's current flash
 * mode.
 */
package com.eltatix.businessmember.activity.index;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.utils.qrcode.ZXingView;
import com.eltatix.mobile.common.utils.qrcode.core.CameraPreview;
import com.eltatix.mobile.common.utils.qrcode.core.QRCodeView;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.util.AppUtils;
import app.request.params.NamedRequest;
import app.mainhome.presenter.MainPresenter;
import app.mainhome.presenter.TextCallback;
import app.mainhome.api.MainHomeView;
import app.ui.callbacks.CameraPermissionDialogListener;
import app.ui.callbacks.ScanRestartTask;
import app.http.ApiManager;
import app.config.AppConfig;
import app.network.ResultObserver;
import app.common.KvStore;
import app.shop.mobile.common.utils.qrcode.camera.OpenFlashlightTask;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.shop.mobile.component.dialog.handler.MainHandler;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ScanQRCodeActivity extends JYKMVPActivity<MainPresenter> implements View.OnClickListener, QRCodeView.Delegate, MainHomeView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.back_lin)
    public LinearLayout mBackLin;
    @BindView(R.id.zxingview)
    public ZXingView mZxingview;
    /**
     * 闪关灯
     */
    @BindView(R.id.flashing_light_image)
    public AppCompatImageView mFlashingLightImage;
    @BindView(R.id.flashing_light_state_tv)
    public AppCompatTextView mFlashingLightStateTv;
    @BindView(R.id.flashing_light_Layout)
    public LinearLayout mFlashingLightLayout;

    /**
     * Set by the flashlight toggle, but the toggle decides from the camera's flash mode, so this
     * field only records the last choice made.
     */
    public boolean flashOn = false;
    /**
     * 扫码的用途：1，使用核销码，2.添加固定码，null会其他，为1
     */
    public int scanType = 1;
    @BindView(R.id.toolbarBack)
    public AppCompatImageView mToolbarBack;

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void onTextFailed(String companyService) {
        // The restart is posted for 3000 ms, but the thread below finishes the activity after
        // about 2000 ms, so the finish comes first.
        MainHandler.handler.postDelayed(new ScanRestartTask(this), 3000);
        AppUtils.showToast(this, companyService);

        // Sleeping on a separate thread keeps the UI thread free while the toast stays visible.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                finish();
            }
        }.start();
    }

    @Override
    public void onTextLoaded(String coalisionCompanyList) {
        // Success path: show the toast, then close the screen after the same two-second wait used
        // on failure.
        AppUtils.showToast(this, "更换锁客成功！");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                finish();
            }
        }.start();
    }

    @Override
    public void initListeners() {
        mToolbarBack.setOnClickListener(this::onClick);
        mBackLin.setOnClickListener(this::onClick);
        mFlashingLightLayout.setOnClickListener(this::onClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onRequestFailure(int code, String msg) {
        // The message is shown first, and then the error is handed to the shared app handler.
        showToast(msg);
        AppUtils.handleError(this);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true, 0.2f);
        statusBar.init();

        // The back bar is drawn under the immersive status bar, so its top margin is pushed down
        // by the notch height or the status bar height. The cast needs the bar's parent to be a
        // FrameLayout.
        if (NotchUtils.hasNotchScreen(this)) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBackLin.getLayoutParams();
            params.topMargin = NotchUtils.getNotchHeight(this);
            mBackLin.setLayoutParams(params);
        } else {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBackLin.getLayoutParams();
            params.topMargin = ImmersionBar.getStatusBarHeight(this);
            mBackLin.setLayoutParams(params);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initView() {
        // Read before the permission check so scanType is set before any result can arrive.
        if (getIntent().getExtras() != null) {
            scanType = getIntent().getExtras().getInt("type", 1);
        }
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            // KvStore holds whether the last request for this permission was granted, and an unset
            // key counts as true. The first branch lets CameraPermissionDialogListener handle the
            // confirm. After a recorded denial, confirming opens the app's system settings page
            // instead.
            if (KvStore.getBooleanWithDefault(Manifest.permission.CAMERA, true)) {
                MessageDialog permissionDialog = new MessageDialog(this);
                permissionDialog.titleView.setText("提示");
                permissionDialog.messageView.setText("扫码需要相机权限，是否立刻授权？");
                permissionDialog.confirmView.setText("立刻授权");
                permissionDialog.cancelView.setText("取消授权");
                permissionDialog.cancelable(false);
                permissionDialog.cancelOutside(false);
                permissionDialog.nextListener = new CameraPermissionDialogListener(this);
                permissionDialog.show();
            } else {
                MessageDialog permissionDialog = new MessageDialog(this);
                permissionDialog.titleView.setText("提示");
                permissionDialog.messageView.setText("扫码需要相机权限，是否立刻授权？");
                permissionDialog.confirmView.setText("立刻授权");
                permissionDialog.cancelView.setText("取消授权");
                permissionDialog.cancelable(false);
                permissionDialog.cancelOutside(false);
                permissionDialog.nextListener = new MessageDialogListener() {
                    @Override
                    public void onConfirm(BaseDialogActivty dialog) {
                        // 将用户引导到系统设置页面
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        // onActivityResult matches this request code and resumes scanning on
                        // return, whatever the user changed there.
                        startActivityForResult(intent, AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE);
                    }

                    @Override
                    public void onCancel(BaseDialogActivty dialog) {
                    }
                };
                permissionDialog.show();
            }
        } else {
            // Permission is already held, so scanning starts at once without a dialog.
            resumeScanning();
        }
        int screenWidth = BaseApplication.instance.deviceInfo.screen.width;
        // The scan box is three fifths of the screen width. For example, a 1080 px wide screen
        // gives 1080 * 3 / 5 = 648 px.
        mZxingview.getScanBoxView().setRectWidth(screenWidth * 3 / 5);
        mZxingview.setDelegate(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_qr_code;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbarBack:
            case R.id.back_lin:
                finish();
                break;
            case R.id.flashing_light_Layout:
                // The torch can only be toggled after the camera has been started.
                Camera camera = mZxingview.getCamera();
                // Without a started camera (e.g. the permission was refused) there is no torch.
                if (camera == null) {
                    break;
                }
                Camera.Parameters cameraParameters = camera.getParameters();
                String light = cameraParameters.getFlashMode();
                // The toggle reads the camera's current flash mode, not flashOn. A camera without
                // a flash has no mode (null) and takes the off branch below.
                if (Camera.Parameters.FLASH_MODE_OFF.equals(light)) {// 关闭状态
                    mFlashingLightLayout.setVisibility(View.VISIBLE);
                    mFlashingLightImage.setImageResource(R.drawable.flashing_light_open);
                    mFlashingLightStateTv.setText(R.string.scan_2);
                    ZXingView zxingView = mZxingview;
                    // The open task runs at once if the preview is already running, otherwise
                    // after 500 ms.
                    zxingView.postDelayed(new OpenFlashlightTask(zxingView), zxingView.cameraPreview.isPreviewing() ? 0L : 500L);
                    flashOn = true;
                } else {
                    CameraPreview preview = mZxingview.cameraPreview;
                    // The icon and label switch to off even when no flash is available, while the
                    // torch call is skipped.
                    if (preview.isFlashAvailable()) {
                        preview.torchManager.setTorch(preview.camera, false);
                    }
                    mFlashingLightImage.setImageResource(R.drawable.flashing_light_close);
                    mFlashingLightStateTv.setText(R.string.scan_1);
                    flashOn = false;
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions sorts the results and calls onPermissionsGranted or onPermissionsDenied
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A stored false makes the next initView offer the settings page instead of
        // CameraPermissionDialogListener.
        for (String permission : perms) {
            KvStore.put(permission, false);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        for (String permission : perms) {
            KvStore.put(permission, true);
        }
        // Only request code 0x83 resumes scanning. Grants under any other code are just recorded.
        if (requestCode == 0x83) {
            resumeScanning();
        }
    }

    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    /**
     * Recognition is switched off, any unfinished processing task is cancelled and dropped, and
     * the one-shot preview callback is cleared before the text is used. This stops more frames
     * from being decoded while the result is handled.
     */
    public void handleScanResult(String scanResult) {
        // 停止识别
        mZxingview.recognizeEnabled = false;
        AsyncTask processTask = mZxingview.processTask;
        if (processTask != null) {
            if (processTask.getStatus() != AsyncTask.Status.FINISHED) {
                processTask.cancel(true);
            }
            mZxingview.processTask = null;
        }
        Camera camera = mZxingview.camera;
        if (camera != null) {
            try {
                // Wrapped because the camera may already be released. A failure here is logged and
                // the result is still handled.
                camera.setOneShotPreviewCallback(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (scanResult != null) {
            if (scanType == 2) {
                try {
                    // For a scanType of 2, only links containing this download path are used. Any
                    // other text is passed over, and scanning restarts, as for a null result.
                    if (scanResult.contains(AppConfig.getInstance().userH5Url + "/pages/h5Sub/download/index?userId=")) {
                        // Example: "...index?userId=42&code=ab9" splits into userId "42" and code
                        // "ab9". userId must be the first query pair and code the second. A string
                        // without a second pair throws, and the catch below swallows it, so
                        // nothing is posted and scanning restarts as for any other text.
                        String[] strings = scanResult.split("\\?");
                        if (strings.length > 1) {
                            String[] result = strings[1].split("\\&");
                            String userId = result[0].substring(result[0].indexOf("userId=") + 7);
                            String token = result[1].substring(result[1].indexOf("code=") + 5);
                            AppUtils.postEvent(new NamedRequest(true, userId, token));
                            //添加的固定核销码
                            finish();
                            return;
                        }

                    }
                } catch (Exception ignored) {

                }
                MainHandler.handler.postDelayed(new ScanRestartTask(this), 3000);
            } else {
                //扫码结果
                MainPresenter presenter = getPresenter();
                String saoData = scanResult.subSequence(scanResult.lastIndexOf("/") + 1, scanResult.length()).toString();
                // Shows the loading dialog through onShow; onHide dismisses it.
                presenter.view.onShow();
                TextCallback callback = new TextCallback(presenter);
                ApiManager.getInstance().getService().scanQrCode(saoData)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ResultObserver(callback));
            }
        } else {
            // A null result is not processed, and a restart is posted after three seconds, as for
            // unmatched type-2 text.
            MainHandler.handler.postDelayed(new ScanRestartTask(this), 3000);
        }
    }

    //清空扫描框，重新开启扫描
    private void resumeScanning() {
        mZxingview.startCamera();
        // recognizeEnabled is set before continuous recognition starts, because handleScanResult
        // clears it on every result.
        mZxingview.recognizeEnabled = true;
        mZxingview.startCamera();
        mZxingview.startContinuousRecognize();
        // The scan box is made visible again once the camera and recognition are running.
        View view = mZxingview.scanBoxView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings page resumes scanning whatever the result code, so the
        // camera is started again after the user comes back.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            resumeScanning();
        }

    }
}

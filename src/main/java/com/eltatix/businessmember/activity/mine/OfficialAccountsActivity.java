/*
 * Shows a QR code for a link fetched from the server and lets the user save the whole on-screen
 * layout as an image in the gallery. initData requests the link off the main thread, and
 * onAuthLoaded turns the returned "url" entry into a QR bitmap shown in mAccImg2. The save button
 * renders mLayout into a bitmap and passes it to OfficialAccountsBitmapSaveTask on a new thread,
 * while saveImageHandler takes a file path in msg.obj and registers that file with the media
 * store. Storage permission results are stored in KvStore under each permission name, and those
 * flags decide which permission dialog a later click shows.
 */
package com.eltatix.businessmember.activity.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import com.gyf.immersionbar.ImmersionBar;

import app.mainhome.presenter.AuthCallback;
import app.mainhome.presenter.MainPresenter;
import app.mainhome.api.MainHomeView;
import app.mine.callback.OfficialAccountsBitmapSaveTask;
import app.mine.callback.OfficialAccountsPermissionCallback;
import app.http.ApiManager;
import app.presenter.Presenter;
import app.network.ResultObserver;
import app.common.KvStore;
import app.common.qrcode.QrCodeUtils;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.util.AppUtils;

import pub.devrel.easypermissions.EasyPermissions;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import pub.devrel.easypermissions.EasyPermissions;

public class OfficialAccountsActivity extends JYKMVPActivity implements MainHomeView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.title_view)
    public RelativeLayout mInclude;
    @BindView(R.id.acc_Img2)
    public AppCompatImageView mAccImg2;
    @BindView(R.id.save)
    public TextView mSave;
    @BindView(R.id.saveLayout)
    public LinearLayout mLayout;
    /**
     * Stays null until onAuthLoaded runs, and stays null if QR encoding fails.
     */
    public Bitmap qrCodeBitmap = null;

    @Override
    public Presenter createPresenter() {
        // The presenter is built with this activity as its view, which is why this class
        // implements MainHomeView.
        return new MainPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_official_accounts;
    }

    @Override
    public void initViews() {
        setTitleBarStyle("微信绑定", getResources().getDrawable(R.drawable.back_black),
                getResources().getColor(R.color.black), getResources().getColor(R.color.color_333333));
        // Makes the title bar transparent so the page background shows through it.
        mInclude.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    @Override
    public void initData() {
        MainPresenter presenter = (MainPresenter) getPresenter();
        // Shows the loading dialog through the presenter's view before the request starts; onHide
        // dismisses it.
        presenter.view.onShow();
        AuthCallback callback = new AuthCallback(presenter);
        // 请求公众号链接，IO线程请求，主线程回调
        ApiManager.getInstance().getApiService().getOfficialAccountsUrl()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    @Override
    public void onAuthLoaded(HashMap maps) {
        // The response map must hold a non-null "url" entry, because toString is called on it
        // directly.
        String url = maps.get("url").toString();
        Bitmap logo = AppUtils.loadBitmap(this, R.drawable.login_logo);
        // The side length is 170 pt converted to pixels, so the code keeps the same physical size
        // on different screens; the logo bitmap is passed to the encoder together with the text.
        qrCodeBitmap = QrCodeUtils.encodeQrCode(url, + AutoSizeUtils.pt2px(this,170f), Color.BLACK,logo);
        if (qrCodeBitmap != null) {
            mAccImg2.setImageBitmap(qrCodeBitmap);
        } else {
            AppUtils.showErrorToast(OfficialAccountsActivity.this, "创建失败！");
        }
    }

    @Override
    public void initStatusBar() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(false, 0.2f);
        statusBarHelper.statusBarColor(R.color.white);
        statusBarHelper.init();
        // Pushes the title bar down by the notch height or the status bar height; the cast needs
        // the title bar's parent to be a LinearLayout.
        if (NotchUtils.hasNotchScreen(this)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mInclude.getLayoutParams();
            layoutParams.topMargin = NotchUtils.getNotchHeight(this);
            mInclude.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mInclude.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
            mInclude.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initListeners() {
        mSave.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = 23)
            public void onClick(View v) {
                // 储存入库逻辑 需要判断权限是否受到允许
                @SuppressLint("WrongConstant") boolean hasPermission4 = EasyPermissions.hasPermissions(OfficialAccountsActivity.this, AppUtils.getStoragePermissions());
                // True only when every permission returned by AppUtils.getStoragePermissions is
                // granted.
                if (hasPermission4) {
                    View view =mLayout;
                    // Takes a snapshot of the current layout; createBitmap throws if the view has
                    // not been laid out yet and its width or height is 0.
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    view.draw(canvas);
                    // Drawing happens on the main thread, and only the save to storage runs in the
                    // background.
                    saveBitmapToGallery(bitmap);
                } else {
                    // 如果权限都没有授予的话，就根据是否操作过权限去判断是否弹窗引导授权
                    boolean isHaveReadExternalStoragePermission = KvStore.getBooleanWithDefault(Manifest.permission.READ_EXTERNAL_STORAGE, true);
                    boolean isHaveWriteExternalStoragePermission = KvStore.getBooleanWithDefault(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
                    if (isHaveReadExternalStoragePermission && isHaveWriteExternalStoragePermission) {
                        //第一次调用发送保存图库权限
                        showPermissionDialog(OfficialAccountsActivity.this);
                    } else {
                        MessageDialog mDialog2 = new MessageDialog(OfficialAccountsActivity.this);
                        mDialog2.titleView.setText("提示");
                        mDialog2.messageView.setText("获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？");
                        mDialog2.setConfirm("立刻授权");
                        mDialog2.setCancel("取消授权");
                        mDialog2.setCancelable(false);
                        // Auto-dismiss is off, so each listener branch below has to call dismiss
                        // itself.
                        mDialog2.setAutoDismiss(false);
                        // 引导用户前往应用设置页开启权限
                        mDialog2.listener = new MessageDialogListener() {
                            @Override
                            public void onConfirm(BaseDialogActivty dialog) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // A "package" URI with this app's package name opens this app's
                                // details page in system settings.
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                                mDialog2.dismiss();
                            }

                            @Override
                            public void onCancel(BaseDialogActivty dialog) {
                                mDialog2.dismiss();
                            }
                        };
                        mDialog2.show();
                    }
                }
            }
        });
    }

    /**
     * 弹窗提示授权存储权限
     */
    public static void showPermissionDialog(OfficialAccountsActivity activity) {
        MessageDialog dialog = new MessageDialog(activity);
        dialog.titleView.setText("提示");
        dialog.messageView.setText("获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？");
        dialog.setConfirm("立刻授权");
        dialog.setCancel("取消授权");
        dialog.setCancelable(false);
        dialog.setAutoDismiss(false);
        dialog.listener = new OfficialAccountsPermissionCallback(activity);
        dialog.show();
    }

    @SuppressLint("HandlerLeak")
    public Handler saveImageHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            String filePath = (String) msg.obj;
            // The last path segment becomes the gallery title; for example,
            // "/sdcard/Pictures/a.jpg" gives "a.jpg".
            String[] paths = filePath.split("/");
            String fileName = paths[paths.length - 1];
            try {
                MediaStore.Images.Media.insertImage(getApplicationContext()
                        .getContentResolver(), filePath, fileName, null);
            } catch (FileNotFoundException e) {
                // A missing file is only logged, and the broadcast and the toast below still run.
                e.printStackTrace();
            }
            // 发送广播通知更新图库
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));
            AppUtils.showToast(OfficialAccountsActivity.this, "图片保存图库成功");
        }
    };

    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onAuthFailed(String message) {
        showToast(message);
    }

    @Override
    public void onRequestFailure(int code, String message) {

        showToast(message);
        // After showing the message, further error handling is passed to
        // AppUtils.handleRequestError.
        AppUtils.handleRequestError(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        showToast("设置里面设置权限成功");
        for (String perm : perms) {
            // Records true for each granted permission, using the same keys that the save click
            // reads.
            KvStore.put(perm, true);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        for (String perm : perms) {
            // A stored false makes the next save click show the settings-guide dialog instead of
            // the request dialog.
            KvStore.put(perm, false);
        }
    }

    /**
     * * 储存入图库功能
     * *
     */
    public final void saveBitmapToGallery(Bitmap bitmap) {
        // 开启线程保存图片
        Thread thread = new Thread(new OfficialAccountsBitmapSaveTask(this, bitmap));
        // Each call starts a new thread, so repeated clicks start separate saves at the same time.
        thread.start();
    }

    @Override
    public void onBackClick() {
        // The back button closes this activity.
        finish();
    }
}

/*
 * Shows a QR code built from a bind address that the server returns, and lets the user save the
 * on-screen card to the photo gallery. initData asks the server for the address off the main
 * thread; the success callback encodes it into a QR bitmap with a logo in the centre. Tapping save
 * first checks storage permissions, which are recorded per permission in KvStore. With permission,
 * the layout is drawn into a bitmap and written out on a worker thread. saveHandler then adds the
 * file to the gallery on the thread that owns the handler.
 */
package com.eltatix.businessmember.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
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

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.common.KvStore;
import app.common.qrcode.QrCodeEncoder;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.http.ApiManager;
import app.mainhome.api.MainHomeView;
import app.mainhome.presenter.MainPresenter;
import app.mainhome.presenter.ResultDataCallback;
import app.mine.callback.BindUnionPayBitmapSaveTask;
import app.mine.callback.BindUnionPayPermissionCallback;
import app.network.ResultObserver;
import app.presenter.Presenter;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * desc： 绑定银联闪付
 **/
public class BindUnionPayActivity extends JYKMVPActivity implements MainHomeView, EasyPermissions.PermissionCallbacks {
    /**
     * Title bar container whose top margin is moved below the notch or status bar in
     * initStatusBar.
     */
    @BindView(R.id.title_view)
    public RelativeLayout mInclude;
    @BindView(R.id.acc_Img2)
    public AppCompatImageView mAccImg2;
    /**
     * The area that is captured as an image when the user saves.
     */
    @BindView(R.id.saveLayout)
    public LinearLayout mLayout;
    @BindView(R.id.save)
    public TextView mSave;

    public Bitmap qrBitmap = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_unionpay;
    }

    @Override
    public Presenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2F).init();
        // The top margin is the notch height on notched screens and the status bar height
        // otherwise, so the title sits below the system area rather than under it.
        if (NotchUtils.hasNotchScreen(this)) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mInclude.getLayoutParams();
            lp.topMargin = NotchUtils.getNotchHeight(BindUnionPayActivity.this);
            mInclude.setLayoutParams(lp);
        } else {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mInclude.getLayoutParams();
            lp.topMargin = ImmersionBar.getStatusBarHeight(BindUnionPayActivity.this);
            mInclude.setLayoutParams(lp);
        }

    }

    /**
     * 点击事件实现
     */
    @Override
    public void initListeners() {
        mSave.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                if (EasyPermissions.hasPermissions(BindUnionPayActivity.this, AppUtils.getStoragePermissions())) {
                    //有权限
                    Bitmap bitmap = Bitmap.createBitmap(mLayout.getWidth(), mLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    mLayout.draw(new Canvas(bitmap));
                    saveBitmap(bitmap);
                } else {
                    // Both flags default to TRUE, so a permission with nothing stored counts as
                    // not denied. On a first tap the normal request dialog opens; once
                    // onPermissionsDenied has stored false for either permission, this branch
                    // opens the settings dialog instead.
                    if (KvStore.getBooleanWithDefault("android.permission.READ_EXTERNAL_STORAGE", Boolean.TRUE)
                            && KvStore.getBooleanWithDefault("android.permission.WRITE_EXTERNAL_STORAGE", Boolean.TRUE)) {
                        showStoragePermissionDialog(BindUnionPayActivity.this);
                    } else {
                        MessageDialog dialog = new MessageDialog(BindUnionPayActivity.this);
                        dialog.titleView.setText("提示");
                        app.text.TextHelper.applyTextAndFields(dialog.messageView, "获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？", dialog,
                                "立刻授权", "取消授权");
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.listener = new MessageDialogListener() {
                            @Override
                            public void onConfirm(BaseDialogActivty dialog) {
                                // Opens this app's details page in system settings, where the user
                                // can grant the permissions by hand.
                                Intent intent = app.text.TextHelper.newActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", BindUnionPayActivity.this.getPackageName(), null));
                                BindUnionPayActivity.this.startActivity(intent);
                            }

                            @Override
                            public void onCancel(BaseDialogActivty dialog) {

                            }
                        };
                        dialog.show();
                    }
                }
            }
        });
    }

    /**
     * 加载数据接口请求
     */
    @Override
    public void initData() {
        MainPresenter presenter = ((MainPresenter) getPresenter());
        // Shows the loading dialog before the request starts, since the presenter's view is this
        // activity.
        presenter.view.onShow();
        // The callback is built from the presenter, whose view is this activity, so the outcome
        // can return through the MainHomeView methods below.
        ResultDataCallback callback = new ResultDataCallback(presenter);
        ApiManager.getInstance().getApiService().getUnionPayBindUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * 初始化Views
     */
    @Override
    public void initViews() {

        setTitleBarStyle("绑定云闪付", getResources().getDrawable(R.drawable.back_white),
                getResources().getColor(R.color.transparent), getResources().getColor(R.color.white));
        mInclude.setBackgroundColor(getResources().getColor(R.color.transparent));

    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * 显示对话框
     */

    @Override
    public void onShow() {
        showLoadingDialog();
    }

    /**
     * 消失对话框
     */

    @Override
    public void onHide() {
        dismissDialog();
    }


    @Override
    public void onResultDataFailed(String linkUrl) {
        // Despite the parameter name, the string is only shown as toast text.
        showToast(linkUrl);
    }

    @Override
    public void onResultDataLoaded(String data) {
        // The logo is drawn into the middle of the QR code.
        Bitmap logoBitmap = AppUtils.decodeResourceBitmap(BindUnionPayActivity.this, R.drawable.login_logo);
        //生成二维码
        Bitmap qrbitmap2 = QrCodeEncoder.createQrCode(data, AutoSizeUtils.pt2px(BindUnionPayActivity.this, 170), Color.BLACK,
                logoBitmap);
        qrBitmap = qrbitmap2;
        // A null result from the encoder counts as failure, and an error toast is shown instead of
        // an image.
        if (qrbitmap2 != null) {
            mAccImg2.setImageBitmap(qrbitmap2);
        } else {
            AppUtils.showErrorToast(BindUnionPayActivity.this, "创建失败！");
        }

    }

    @Override
    public void onRequestFailure(int code, String msg) {

        showToast(msg);
        AppUtils.handleRequestError(BindUnionPayActivity.this);
    }

    public final void saveBitmap(Bitmap bitmap) {
        // A new thread runs the save task on each tap, keeping file writing off the main thread.
        Thread thread = new Thread(new BindUnionPayBitmapSaveTask(BindUnionPayActivity.this, bitmap));
        thread.start();
    }

    /**
     * Static version of the request dialog, taking the activity as a parameter;
     * BindUnionPayPermissionCallback handles its buttons.
     */
    public static void showStoragePermissionDialog(BindUnionPayActivity activity) {
        MessageDialog dialog = new MessageDialog(activity);
        dialog.titleView.setText("提示");
        app.text.TextHelper.applyTextAndFields(dialog.messageView, "获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？", dialog,
                "立刻授权", "取消授权");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.listener = new BindUnionPayPermissionCallback(activity);
        dialog.show();

    }

    /**
     * 图片效果保存在本地
     **/
    @SuppressLint("HandlerLeak")
    public Handler saveHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The message object is cast to a String file path, so any message sent here must
            // carry a path.
            String file = (String) msg.obj;
            // The gallery title is the last path segment; for example, "/sdcard/Pictures/a.jpg"
            // gives "a.jpg".
            String[] split = file.split("/");
            String fileNames = split[split.length - 1];
            // 其次把文件插入到系统图库
            try {
                // If insertImage throws FileNotFoundException, the error is only printed, and the
                // broadcast and success toast below still run.
                MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), file, fileNames, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // 最后通知图库更新
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
            AppUtils.showSuccessToast(BindUnionPayActivity.this, "图片保存图库成功");

        }
    };


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what makes onPermissionsGranted and
        // onPermissionsDenied get called.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        showToast("设置里面设置权限成功");
        for (String perm : perms) {
            // Storing true for each granted permission keeps the click handler's KvStore check in
            // step with the real grant state.
            KvStore.put(perm, true);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        for (String perm : perms) {
            // Storing false marks the permission as denied, so the next save tap shows the
            // settings dialog instead of the request dialog.
            KvStore.put(perm, false);
        }
    }
}

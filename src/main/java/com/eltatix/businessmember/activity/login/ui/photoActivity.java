/*
 * Screen where the user picks a head photo, uploads it and saves it, or skips to MainActivity.
 * Tapping the photo checks storage permissions: when they are granted, the picker call uses
 * request code CHOOSE_REQUEST; otherwise one of two prompt dialogs is shown. The result comes back
 * in onActivityResult, which builds local files and asks MainPresenter to upload the first one.
 * onUploadImageSuccess stores the returned value, shows it and enables Next, and Next calls
 * saveHeadPhoto, whose success opens NicknameActivity. Permission outcomes are written per
 * permission into KvStore, and those values decide which dialog the next tap shows.
 */
package com.eltatix.businessmember.activity.login.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import app.config.AppConfig;
import app.login.photo.PhotoActivityCallback;
import app.mainhome.api.MainHomeView;
import app.mainhome.presenter.MainPresenter;
import app.presenter.Presenter;
import app.common.KvStore;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;

import com.gyf.immersionbar.ImmersionBar;

import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class photoActivity extends JYKMVPActivity implements View.OnClickListener, MainHomeView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.lin_skip)
    public AppCompatTextView lin_skip;
    @BindView(R.id.btn_next)
    public AppCompatButton btn_next;
    @BindView(R.id.iv_photo)
    public AppCompatImageView iv_photo;
    /**
     * Holds the value returned by the upload, not the picked local path; each later successful
     * upload replaces it.
     */
    public String headPhotoPath;
    /**
     * Replaced as a whole by each picker result, and passed back into the picker call on the next
     * tap.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Rebuilt from selectedMedia on every picker result; only the entry at index 0 is uploaded.
     */
    public List<File> selectedFiles = new ArrayList<>();

    @Override
    public void initData() {

    }

    @Override
    public Presenter createPresenter() {
        // onClick and onActivityResult cast getPresenter() to MainPresenter, so those casts depend
        // on this returning a MainPresenter.
        return new MainPresenter(this);
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    public void initListeners() {
        lin_skip.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        // Next is dimmed and disabled here. Only onUploadImageSuccess turns it back on, after
        // headPhotoPath has been set.
        btn_next.setAlpha(0.6f);
        btn_next.setEnabled(false);
        iv_photo.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {

    }

    @Override
    public void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true, 0.2f);
        statusBar.keyboardEnable(false);
        statusBar.init();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_skip:
                // Leaves without uploading or saving any photo.
                jumpActivity(MainActivity.class, true);
                break;
            case R.id.btn_next:
                ((MainPresenter) getPresenter()).saveHeadPhoto(headPhotoPath);
                break;
            case R.id.iv_photo:
                // Three cases: granted means the picker call; no stored false for either storage
                // permission means the first dialog; otherwise the settings dialog. On a first tap
                // nothing is stored, so both reads fall back to true and the first dialog shows;
                // after onPermissionsDenied writes false, the third branch runs.
                if (EasyPermissions.hasPermissions(this, g.k.c.a.a.a.a.a.a())) {
                    // CHOOSE_REQUEST is the same code that onActivityResult matches to read the
                    // picked media.
                    g.k.c.a.a.a.a.a.z1(this, selectedMedia, false, PictureConfig.CHOOSE_REQUEST);
                } else if (KvStore.getBooleanWithDefault(Manifest.permission.READ_EXTERNAL_STORAGE, true)
                        && KvStore.getBooleanWithDefault(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)) {
                    // Permissions not denied before: ask for them
                    MessageDialog mDialog = new MessageDialog(this);
                    mDialog.titleView.setText("提示");
                    String msg = "获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？";
                    mDialog.messageView.setText(msg);
                    mDialog.confirmView.setText("立刻授权");
                    mDialog.cancelView.setText("取消授权");
                    mDialog.setCancelable(false);
                    mDialog.setCanceledOnTouchOutside(false);
                    // The confirm and cancel handling for this dialog lives in
                    // PhotoActivityCallback, which is given this activity.
                    mDialog.listener = new PhotoActivityCallback(photoActivity.this);
                    mDialog.show();
                } else {
                    // Permissions denied before: send the user to the app's settings page
                    MessageDialog mDialog = new MessageDialog(this);
                    mDialog.titleView.setText("提示");
                    String msg = "获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？";
                    mDialog.messageView.setText(msg);
                    mDialog.confirmView.setText("立刻授权");
                    mDialog.cancelView.setText("取消授权");
                    mDialog.setCancelable(false);
                    mDialog.setCanceledOnTouchOutside(false);
                    mDialog.listener = new MessageDialogListener() {
                        @Override
                        public void onConfirm(BaseDialogActivty dialog) {
                            Intent intent2 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The "package" scheme with this app's own package name makes the
                            // intent open this app's details page in system settings.
                            intent2.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent2);
                        }

                        @Override
                        public void onCancel(BaseDialogActivty dialog) {
                        }
                    };
                    mDialog.show();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Swallow the back key
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        this.showToast("设置里面设置权限成功");
        for (String item : perms) {
            // Keys are the permission names, the same keys the KvStore reads in onClick use.
            KvStore.put(item, true);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        for (String item : perms) {
            // A false here for either storage permission sends the next tap, when permission is
            // still missing, to the settings dialog.
            KvStore.put(item, false);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On any other result code, such as a cancelled pick, selectedMedia and selectedFiles keep
        // their earlier contents.
        if (resultCode == Activity.RESULT_OK) { // 成功
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // Cleared first so files from an earlier pick cannot stay at index 0 ahead of
                    // the new selection.
                    selectedFiles.clear();
                    for (LocalMedia media : selectedMedia) {
                        //获取图片的路径

                        String path = null;
                        // From API 29 the Q path is used whether or not the image was compressed;
                        // below it a compressed image gives its compressed path. For example, on
                        // API 28 a compressed image yields getCompressPath().
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            path = media.getAndroidQToPath();
                        } else {
                            if (media.isCompressed()) {  // 压缩后的图片路径
                                path = media.getCompressPath();
                            } else {
                                path = media.getPath();
                            }
                        }

                        selectedFiles.add(new File(path));
                    }

                    if (selectedFiles != null && selectedFiles.size() > 0) {
                        ((MainPresenter) getPresenter()).uploadImage(selectedFiles.get(0).getPath());
                    }
                    break;
            }
        }
    }

    @Override
    public void onUploadImageFailed(String message) {
        showToast(message);
    }

    @Override
    public void onSaveHeadPhotoSuccess(String editUserInfo) {
        // Reached only after saveHeadPhoto, which Next sends only once an upload has succeeded.
        jumpActivity(NicknameActivity.class, true);
    }

    @Override
    public void onSaveHeadPhotoFailed(String msg) {
        this.showToast(msg);
    }

    @Override
    public void onRequestError(int code, String res) {
        showToast(res);
    }

    @Override
    public void onUploadImageSuccess(String UploadImage) {
        // Kept so that Next sends this value to saveHeadPhoto.
        headPhotoPath = UploadImage;
        // The shared user info is updated as soon as the upload succeeds, before Next is tapped or
        // the save is confirmed.
        BaseApplication.instance.chatManager.getUserInfo().setHeadPhoto(UploadImage);
        // Both branches show the value just stored; when the check is false, AppConfig's staticUrl
        // is put in front of it first.
        if (g.k.c.a.a.a.a.a.P0(BaseApplication.instance.chatManager.getUserInfo().getHeadPhoto())) {
            g.k.c.a.a.a.a.a.i1(this, BaseApplication.instance.chatManager.getUserInfo().getHeadPhoto(), iv_photo);
        } else {
            g.k.c.a.a.a.a.a.i1(this, AppConfig.getInstance().staticUrl + BaseApplication.instance.chatManager.getUserInfo().getHeadPhoto(), iv_photo);
        }
        // Undoes the dimmed, disabled state set in initListeners, so Next works only after at
        // least one successful upload.
        btn_next.setAlpha(1.0f);
        btn_next.setEnabled(true);

    }
}

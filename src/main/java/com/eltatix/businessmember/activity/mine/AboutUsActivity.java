/*
 * Shows an about screen with the app version, a support phone number loaded from the server, rows
 * that open web pages, an in-app customer-service chat and sharing of a download page. initData
 * asks MainPresenter's view to show a loading dialog, then fetches the about info through
 * ApiManager and passes the result to an AboutInfoCallback wrapping that presenter. Permission
 * outcomes are written to KvStore under each permission's name. Those stored flags decide whether
 * a later prompt gets a direct-request listener or a settings-route listener. Sharing starts from
 * a SaveShareDialog; handleShareType maps a share type code to WeChat, Moments or a generated
 * share picture.
 */
package com.eltatix.businessmember.activity.mine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.requesturl.RequestUrl;

import app.text.TextHelper;
import app.util.AppUtils;
import app.http.ApiManager;
import app.config.AppConfig;
import app.mine.callback.AboutUsAppSettingsCallback;
import app.mine.callback.AboutUsCameraPermissionCallback;
import app.mine.callback.AboutUsDialogCallback;
import app.mine.callback.AboutUsPermissionCallback;
import app.mine.callback.AboutUsSettingsCallback;
import app.mall.client.ui.home.presenter.AboutInfoCallback;
import app.mainhome.presenter.MainPresenter;
import app.mainhome.api.MainHomeView;
import app.presenter.Presenter;
import app.network.ResultObserver;
import app.common.KvStore;
import app.dialog.MessageDialog;
import app.dialog.SaveShareDialog;
import app.dialog.SharePictureDialog;
import app.dialog.SharePictureDialogListener;

import app.permission.PermissionHelper;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implementing MainHomeView lets the presenter drive this screen through showTel, onShow, onHide,
 * onLoginExpired and onShareInfoSuccess; the EasyPermissions callbacks keep the KvStore permission
 * flags current.
 */
public class AboutUsActivity extends JYKMVPActivity implements MainHomeView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.url_beian)
    public LinearLayout url_beian;
    @BindView(R.id.currentVersionTv1)
    public AppCompatTextView mCurrentVersionTv1;
    @BindView(R.id.currentVersionTv)
    public AppCompatTextView mCurrentVersionTv;
    /**
     * The same view both displays the support number and supplies the number that is dialed, so
     * its text is whatever showTel last set, or the layout's text before that.
     */
    @BindView(R.id.tel_tv)
    public AppCompatTextView mTelTv;
    @BindView(R.id.ll_service)
    public LinearLayout mLlService;
    @BindView(R.id.ll_xieyi)
    public LinearLayout mLlXieyi;
    @BindView(R.id.ll_yinsi)
    public LinearLayout mLlYinsi;
    @BindView(R.id.share)
    public ImageView mShare;
    public int defaultRequestCode = 148;

    @Override
    public Presenter createPresenter() {
        // initData and handleShareType cast getPresenter() back to MainPresenter, so returning
        // another Presenter type here would make those casts fail.
        return new MainPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutus;
    }

    @Override
    public void initData() {

        MainPresenter mainPresenter = (MainPresenter) getPresenter();
        // The loading dialog is raised through the presenter's view, which is this activity's
        // onShow, before the request starts.
        mainPresenter.view.onShow();
        AboutInfoCallback callback = new AboutInfoCallback(mainPresenter);
        // The request runs on the IO scheduler and is observed on the main thread, so the callback
        // and the view methods it reaches can touch widgets.
        ApiManager.getInstance().getService().getAboutInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(callback));
    }

    @Override
    public void initViews() {
        setTitleBar("关于我们");
        BaseApplication application = BaseApplication.instance;
        PackageManager packageManager = getPackageManager();
        String versionName;
        try {
            // Flags 0 requests only the basic package info, which is enough to read versionName.
            versionName = packageManager.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = null;
        }

        // For a versionName of "2.3.1" the label becomes "当前版本v2.3.1".
        mCurrentVersionTv.setText(String.format("当前版本v%s", versionName));
    }

    @Override
    public void initListeners() {
        // WebCommonActivity reads its page title from the "web-title" extra and its address from
        // the "web-url" extra.
        url_beian.setOnClickListener(v -> {
            final Bundle bundle = new Bundle();
            bundle.putString("web-title", "备案查询");
            bundle.putString("web-url", "https://beian.miit.gov.cn");
            jumpActivity(WebCommonActivity.class, bundle, false);
        });

        mTelTv.setOnClickListener(view -> {
            // Dials whatever text the phone view currently shows.
            AppUtils.callPhone(AboutUsActivity.this,mTelTv.getText().toString());
        });

        mLlXieyi.setOnClickListener(v -> {
            final Bundle bundle = TextHelper.newStringBundle("web-title","示例商城用户协议");
            // TextHelper is given the configured HTML base URL and the path, and stores the
            // combined result in the bundle under "web-url".
            TextHelper.putBuilderInBundle(new StringBuilder(), AppConfig.getInstance().appHtmlUrl, "/userAgreementRegister",bundle,"web-url");
            jumpActivity(WebCommonActivity.class, bundle, false);
        });

        mLlYinsi.setOnClickListener(v -> {
            final Bundle bundle = TextHelper.newStringBundle("web-title","隐私协议");
            TextHelper.putBuilderInBundle(new StringBuilder(), AppConfig.getInstance().appHtmlUrl, "/userAgreementPrivacy",bundle,"web-url");
            jumpActivity(WebCommonActivity.class, bundle, false);

        });
        mLlService.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = 23)
            public void onClick(View v) {
                AboutUsActivity activity = AboutUsActivity.this;
                // This branch runs when PermissionHelper reports that the camera-related
                // permission set is not held.
                if (!PermissionHelper.hasPermissions(activity, AppUtils.getCameraPermissions())) {

                    // Each flag defaults to true and is set to false only by onPermissionsDenied.
                    // While none of the three is recorded as denied, the dialog uses
                    // AboutUsCameraPermissionCallback; once any is recorded false, it uses
                    // AboutUsAppSettingsCallback. The two dialogs have the same text and buttons,
                    // so only the listener differs.
                    if (KvStore.getBooleanWithDefault(Manifest.permission.RECORD_AUDIO, true) &&
                            KvStore.getBooleanWithDefault(Manifest.permission.CAMERA, true) &&
                            KvStore.getBooleanWithDefault(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)
                    ) {
                        MessageDialog messageDialog = new MessageDialog(activity);
                        messageDialog.titleView.setText("提示");
                        TextHelper.applyTextAndFields(messageDialog.messageView, "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？", messageDialog, "立刻授权", "取消授权");
                        // The dialog cannot be dismissed by back or by an outside touch, so the
                        // user must choose one of its two buttons.
                        messageDialog.setCancelable(false);
                        messageDialog.setCanceledOnTouchOutside(false);
                        messageDialog.listener = new AboutUsCameraPermissionCallback(activity);
                        messageDialog.show();
                    } else {
                        MessageDialog messageDialog = new MessageDialog(activity);
                        messageDialog.titleView.setText("提示");
                        TextHelper.applyTextAndFields(messageDialog.messageView, "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？", messageDialog, "立刻授权", "取消授权");
                        messageDialog.setCancelable(false);
                        messageDialog.setCanceledOnTouchOutside(false);
                        messageDialog.listener = new AboutUsAppSettingsCallback(activity);
                        messageDialog.show();
                    }
                } else {
                    // With permissions held, the chat SDK is configured and started. The visitor
                    // name is formatted as "nick(phone)", e.g. "Ann(123)", and the phone is passed
                    // again as a separate argument.
                    KfStartHelper kfStartHelper = KfStartHelper.getInstance();
                    TextHelper.configureKf(RequestUrl.TENCENT_REQUEST, true,kfStartHelper);
                    UserInfo userInfo = BaseApplication.instance.userManager.getUserInfo();
                    kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID", String.format("%s(%s)", userInfo.getNickName(), userInfo.getPhone()), BaseApplication.instance.userManager.getUserInfo().getPhone());
                }
            }
        });
        mShare.setOnClickListener(view -> {
            // The shared address is the user H5 base URL plus the download page path, with no user
            // id, unlike the link built in onShareInfoSuccess.
            showShareDialog(this,AppConfig.getInstance().userH5Url+ "/pages/h5Sub/download/index");
        });
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Records each granted permission as true so later checks of that flag take the
        // direct-request branch.
        showToast("设置里面设置权限成功");
        for (String perm : perms) {
            KvStore.put(perm, true);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        for (String perm : perms) {
            // A false flag makes the next permission prompt use the settings-route callback
            // instead of requesting again.
            KvStore.put(perm, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The raw result is handed to PermissionHelper with this activity as the target, after the
        // superclass has seen it.
        PermissionHelper.handlePermissionsResult(requestCode,permissions, grantResults, this);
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
    public void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, not only on first display.
        clearSdcardCache();
    }

    @Override
    public void showMessage(String str) {
        showToast(str);
    }

    @Override
    public void showTel(String str) {
        // This is how the server-provided support number reaches the screen.
        mTelTv.setText(str);

    }

    @Override
    public void onLoginExpired(int code, String str) {
        showToast(str);
        // The message is shown before redirecting, so the user sees why they left the screen.
        AppUtils.redirectToLogin(this);
    }

    @Override
    public void onShareInfoSuccess(ShareInfoBean bean) {
        String imageUrl;
        // Absolute http URLs are used as-is; a relative path such as "/img/a.png" becomes
        // staticUrl + "/img/a.png". The head photo below follows the same rule.
        if(AppUtils.isHttpUrl(bean.getImg())){
            imageUrl = bean.getImg();
        }else{
            imageUrl = AppConfig.getInstance().staticUrl + bean.getImg();
        }

        String headPhotoUrl;
        if(AppUtils.isHttpUrl(bean.getHeadPhoto())){
            headPhotoUrl = bean.getHeadPhoto();
        }else{
            headPhotoUrl = AppConfig.getInstance().staticUrl + bean.getHeadPhoto();
        }

        SharePictureDialog dialog = new SharePictureDialog(this);
        dialog.setCancelText(R.string.shared_cancel);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // When "isLoginApp" is true, the link ends with "?userId=" plus the user's autoID, and the
        // id and phone arguments are filled. Otherwise all three carry empty values, e.g. a link
        // ending "index?userId=".
        dialog.setShareData(imageUrl, headPhotoUrl, bean.getNickName(), bean.getBannerDescription(),
                AppConfig.getInstance().userH5Url + "/pages/h5Sub/download/index?userId=" + (KvStore.getBoolean("isLoginApp") ? String.valueOf(BaseApplication.instance.userManager.getUserInfo().getAutoID()) : ""),
                KvStore.getBoolean("isLoginApp") ? String.valueOf(BaseApplication.instance.userManager.getUserInfo().getAutoID()) : "",
                KvStore.getBoolean("isLoginApp") ? String.valueOf(BaseApplication.instance.userManager.getUserInfo().getPhone()) : "");
        dialog.listener = new SharePictureDialogListener() {
            @Override
            public void onCancel(BaseDialogActivty dialog) {
                dialog.dismiss();
            }

            @Override
            public void onShare(BaseDialogActivty dialog,int what, String content) {
                // Code 0 shares to QQ and 1 to Qzone; any other code does nothing and leaves the
                // dialog open.
                if(what == 0){
                    AppUtils.shareQq(AboutUsActivity.this,content,null);
                }else if(what == 1){
                    AppUtils.shareQzone(AboutUsActivity.this,content,null);
                }
            }
        };
        dialog.show();
    }

    @Override
    public void showHint(String str) {
        showToast(str);
    }

    /**
     * The dialog cannot be dismissed by back or by an outside touch; AboutUsDialogCallback
     * receives the activity and address for handling the chosen option.
     */
    public static void showShareDialog(AboutUsActivity context,String address){
        SaveShareDialog builder = new SaveShareDialog(context);
        builder.setCancelText(R.string.shared_cancel);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.listener = new AboutUsDialogCallback(context,address);
        builder.show();
    }

    public static void handleShareType(AboutUsActivity context,String address, int type) {
        // 0 shares to a WeChat chat, 1 to WeChat Moments and 2 builds a share picture; any other
        // value does nothing.
        switch (type) {
            case 0:{
                AppUtils.shareWeChat(context,"发现一个很有趣的商城","抢购超低价商品，还有机会赢免单！",address,"");
            }
            break;
            case 1:{
                AppUtils.shareWeChatMoments(context,"发现一个很有趣的商城","抢购超低价商品，还有机会赢免单！",address,"",null);
            }
            break;
            case 2:{
                // With storage permissions held, the presenter is asked to load share info instead
                // of showing a prompt.
                if(PermissionHelper.hasPermissions(context, AppUtils.getStoragePermissions())){
                    ((MainPresenter) context.getPresenter()).loadShareInfo();
                }else{
                    // Same flag rule as the chat prompt, but over the READ and WRITE storage
                    // flags. Neither recorded as denied gives AboutUsPermissionCallback; otherwise
                    // AboutUsSettingsCallback is used.
                    if(KvStore.getBooleanWithDefault(Manifest.permission.READ_EXTERNAL_STORAGE,true) &&
                            KvStore.getBooleanWithDefault(Manifest.permission.WRITE_EXTERNAL_STORAGE,true)){
                        MessageDialog messageDialog = new MessageDialog(context);
                        messageDialog.titleView.setText("提示");
                        TextHelper.applyTextAndFields(messageDialog.messageView,"获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？",messageDialog,"立刻授权","取消授权");
                        messageDialog.setCancelable(false);
                        messageDialog.setCanceledOnTouchOutside(false);
                        messageDialog.listener = new AboutUsPermissionCallback(context);
                        messageDialog.show();
                    }else{
                        MessageDialog messageDialog = new MessageDialog(context);
                        messageDialog.titleView.setText("提示");
                        TextHelper.applyTextAndFields(messageDialog.messageView,"获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？",messageDialog,"立刻授权","取消授权");
                        messageDialog.setCancelable(false);
                        messageDialog.setCanceledOnTouchOutside(false);
                        messageDialog.listener = new AboutUsSettingsCallback(context);
                        messageDialog.show();
                    }
                }
            }
            break;
        }
    }
}

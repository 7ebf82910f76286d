/*
 * Decides at launch between two paths based on the stored isAgreementPrivacy flag. When the flag
 * is true, it initializes app components and queues a delayed jump to MainActivity on
 * messageHandler. It then reads an app key from manifest meta-data and passes the key, the
 * activity and the launch intent with installListener to c_2; onNewIntent repeats the intent
 * hand-off for later intents. When the flag is false, it shows a dialog that back presses and
 * outside touches cannot dismiss, whose link spans open WebCommonActivity with a title and URL in
 * the bundle, and SplashDialogListener receives the user's answer.
 */
package com.eltatix.businessmember.activity.splash.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.splashscreen.SplashScreen;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;

import app.text.TextHelper;
import app.util.AppUtils;
import app.config.AppConfig;
import app.contract.NetworkCallback;
import app.presenter.factory.PresenterFactory;
import app.ui.common.SplashDialogListener;
import app.helper.StyledTextBuilder;
import app.presenter.Presenter;
import app.common.KvStore;
import app.dialog.MessageDialog;
import g.h.a.c_2;
import g.h.a.d.b;
import com.gyf.immersionbar.ImmersionBar;

public class SplashActivity extends JYKMVPActivity implements NetworkCallback {

    public FrameLayout tv;

    /**
     * Anonymous subclass that overrides nothing; it is passed with each incoming intent to c_2.a
     * and set to null in onDestroy.
     */
    public b installListener = new b() {
    };

    /**
     * Any message on this handler, whatever its content, jumps to MainActivity; initData posts one
     * 800 ms after the flag check passes, and onDestroy removes it if the activity dies first. The
     * no-argument Handler uses the looper of the creating thread, here the main thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            jumpActivity(MainActivity.class,true);
        }
    };

    @Override
    public void beforeCreate() {
        // The androidx splash-screen library expects installSplashScreen to run before the
        // activity's content view is set.
        SplashScreen.installSplashScreen(this);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(false, 0.2f);
        // init() applies the options set on the builder above; without it the status-bar setting
        // has no effect.
        statusBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmnet_aq_splash;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
        // Only a true flag runs component initialization, the timed jump and the c_2 calls; a
        // false one shows the dialog and queues no jump, so the screen waits for the dialog
        // listener.
        if (KvStore.getBoolean("isAgreementPrivacy")){
            BaseApplication.instance.initComponents(); // 初始化组件
            // The delayed jump is queued before the app key is read, so the key lookup does not
            // delay it.
            messageHandler.sendMessageDelayed(messageHandler.obtainMessage(), 800);
            String appKey = "";
            Object value = AppUtils.getMetaDataValue(this, "com.openinstall.APP_KEY");
            // A null meta-data value keeps appKey as the empty string, which the check below
            // rejects.
            if (value != null) {
                try {
                    appKey = String.valueOf(value);
                } catch (Exception e) {
                    appKey = "";
                }
            }
            // An empty key is treated as a configuration error: the exception propagates out of
            // initData instead of skipping the calls below.
            if (TextUtils.isEmpty(appKey)) {
                throw new IllegalArgumentException("请在AndroidManifest.xml中配置OpenInstall提供的AppKey");
            }
            // 以 AppKey 初始化 OpenInstall，并传入当前 Intent
            c_2.c(this,appKey);
            c_2.b(this);
            c_2.a(getIntent(), installListener);
        }else{
            // The message is assembled segment by segment, each segment getting its text and style
            // fields assigned before its applySpans() call, so keep that order when adding or
            // moving a segment.
            MessageDialog messageDialog = new MessageDialog(this);
            messageDialog.titleView.setText("协议与隐私");
            StyledTextBuilder message = AppUtils.createStyledText("感谢您信任并使用星禾购。\n在您使用星禾购服务前，请认真阅读");
            // Commits the opening sentence passed to createStyledText before the first link
            // segment is configured.
            message.applySpans();
            message.text = "《星禾购用户协议》";
            // Link type 1 opens the user agreement; type 2, used twice below, opens the privacy
            // policy (see AgreementLinkSpan.onClick).
            message.clickSpan = new AgreementLinkSpan(1);
            message.foregroundColor = Color.parseColor("#FF762B");
            message.applySpans();
            message.text = "和";
            message.applySpans();
            message.text = "《隐私协议》";
            message.clickSpan = new AgreementLinkSpan(2);
            message.foregroundColor = Color.parseColor("#FF762B");
            message.applySpans();
            message.text = "的全部内容，以了解用户权利义务和个人信息处理规则。\n";
            message.applySpans();
            message.text = "地理位置\n";
            message.bold = true;
            message.applySpans();
            message.text = "经授权，我们会收集您的地理位置信息，以便为您推荐周边的店铺等。请注意，在部分业务场景下，地理位置信息是必要信息，拒绝授权可能影响正常使用。\n";
            message.foregroundColor = Color.parseColor("#aeaeae");
            message.relativeSize = .7F;
            message.applySpans();
            message.text = "相机\n";
            message.bold = true;
            message.applySpans();
            message.text = "经授权，我们会在您使用扫码、拍照等对应服务时使用您的相机功能。\n";
            message.foregroundColor = Color.parseColor("#aeaeae");
            message.relativeSize = .7F;
            message.applySpans();
            message.text = "相册\n";
            message.bold = true;
            message.applySpans();
            message.text = "经授权，我们会在您使用照片及视频、文件上传、保存等对应功能服务时收集您的相册信息。\n";
            message.foregroundColor = Color.parseColor("#aeaeae");
            message.relativeSize = .7F;
            message.applySpans();
            message.text = "麦克风\n";
            message.bold = true;
            message.applySpans();
            message.text = "经授权，我们会在您使用录音对应功能服务时收集您的麦克风信息。\n";
            message.foregroundColor = Color.parseColor("#aeaeae");
            message.relativeSize = .7F;
            message.applySpans();
            message.text = "设备信息\n";
            message.bold = true;
            message.applySpans();
            message.text = "经授权，我们会收集您的设备信息以保障系统运行和您的账号、交易安全。\n";
            message.foregroundColor = Color.parseColor("#aeaeae");
            message.relativeSize = .7F;
            message.applySpans();
            message.text = "我们将通过";
            message.applySpans();
            message.text = "《隐私协议》";
            message.clickSpan = new AgreementLinkSpan(2);
            message.foregroundColor = Color.parseColor("#FF762B");
            message.applySpans();
            message.text = "向您说明\n\n";
            message.applySpans();
            message.text = "点击同意即表示您已知悉并同意政策的全部条款";
            message.foregroundColor = Color.parseColor("#aeaeae");
            message.relativeSize = .7F;
            message.applySpans();
            messageDialog.setMessageFormatter(message.spannable);
            messageDialog.messageView.setGravity(Gravity.LEFT);
            StyledTextBuilder confirmText = AppUtils.createStyledText("同意并继续");
            confirmText.foregroundColor = Color.parseColor("#FF762B");
            confirmText.applySpans();
            messageDialog.setConfirmText(confirmText.spannable);
            StyledTextBuilder cancelText = AppUtils.createStyledText("不同意并退出APP");
            cancelText.foregroundColor = Color.parseColor("#FF2B2B2B");
            cancelText.applySpans();
            messageDialog.setCancelText(cancelText.spannable);
            // Back presses and outside touches do not dismiss the dialog, leaving the confirm and
            // cancel buttons for the user's answer.
            messageDialog.setCancelableOnBack(false);
            messageDialog.setCancelableOnTouchOutside(false);
            messageDialog.dialogListener = new SplashDialogListener(this);
            messageDialog.showDialog();
        }
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {

    }

    @Override
    public Presenter createPresenter() {
        return new PresenterFactory(this);
    }

    @Override
    public void onBackClick() {

    }

    /**
     * Clickable span for the dialog's agreement links; linkType chooses the page, 1 for the user
     * agreement and 2 for the privacy policy, and any other value makes a click do nothing.
     */
    public class AgreementLinkSpan extends ClickableSpan {

        public int linkType;

        public AgreementLinkSpan(int linkType) {
            this.linkType = linkType;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Uses the configured appHtmlUrl as the base when it is non-empty and a fixed fallback
            // otherwise; the page path is supplied per link type below.
            String agreementLink = !AppConfig.getInstance().appHtmlUrl.equalsIgnoreCase("") ? AppConfig.getInstance().appHtmlUrl : "https://h5.app-site.example";
            if (linkType == 1) {
                Bundle bundle = TextHelper.newStringBundle("web-title", "星禾购用户协议");
                // The title and address go under web-title and web-url, the extras
                // WebCommonActivity.initViews reads to load the page.
                TextHelper.putBuilderInBundle(new StringBuilder(), agreementLink, "/userAgreementRegister", bundle, "web-url");
                jumpActivity(WebCommonActivity.class, bundle, false);
            } else if(linkType == 2){
                Bundle bundle = TextHelper.newStringBundle("web-title", "隐私协议");
                TextHelper.putBuilderInBundle(new StringBuilder(), agreementLink, "/userAgreementPrivacy", bundle, "web-url");
                jumpActivity(WebCommonActivity.class, bundle, false);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super applies the platform link styling, link color and underline; the two lines
            // after override both so the links match the color given to the link segments and show
            // no underline.
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#FF762B"));
            ds.setUnderlineText(false);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message, so the 800 ms jump to MainActivity cannot
        // fire after the activity is destroyed.
        messageHandler.removeCallbacksAndMessages(null);
        // 清除监听
        installListener=null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to an already-running instance get the same hand-off as the launch
        // intent in initData.
        c_2.a(intent, installListener);

    }
}

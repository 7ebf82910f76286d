/*
 * Shows whether WeChat official account, Alipay and UnionPay (云闪付) are bound, and lets the user
 * start binding any that are not. Each onResume asks MainPresenter to load an auth key, and the
 * callbacks below either submit that key or render the returned UserInfo. Alipay binding runs in
 * steps: a confirm dialog fetches a sign, onMapLoaded starts a background auth task, and mHandler
 * receives the auth result and sends the auth code to bindAli. After a successful bind the key
 * load runs again, so the screen redraws from fresh user info.
 */
package com.eltatix.businessmember.activity.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.util.AppUtils;
import app.network.ResultObserver;
import app.presenter.Presenter;
import app.core.base.lib.pay.alipay.PayResult;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.http.ApiManager;
import app.mainhome.presenter.MainPresenter;
import app.mainhome.presenter.MapCallback;
import app.mainhome.presenter.StringCallback;
import app.mainhome.api.MainHomeView;
import app.mine.callback.AccountSecurityAuthTask;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 账户安全设置
 */
public class AccountSecurityActivity extends JYKMVPActivity implements MainHomeView, View.OnClickListener {
    /**
     * Butter Knife injects the bound views, so they are only usable after the base activity binds
     * the layout.
     */
    @BindView(R.id.tv_weBind)
    public TextView mTvWeBind;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    public Presenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        setTitleBar("");
    }

    @BindView(R.id.tv_zhiBind)
    public TextView mTvZhiBind;
    @BindView(R.id.tv_unionpay)
    public TextView mTvUnionpay;
    @BindView(R.id.ll_wechat)
    public LinearLayout mLlWechat;

    @Override
    public void initListeners() {
        // Each of the three rows sends its clicks to onClick below, which tells them apart by view
        // id.
        mLlAil.setOnClickListener(this);
        mLlWechat.setOnClickListener(this);
        mUnionpay.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        finish();
    }


    @BindView(R.id.ll_unionpay)
    public LinearLayout mUnionpay;

    /**
     * Anonymous Handler on the main thread. Case 4 expects msg.obj to be a Map of Alipay auth
     * result fields.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 4:
                    // 支付宝授权结果
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map) msg.obj, true);
                    // The status, together with resultCode, picks one of four branches: bind,
                    // toast, network-error toast or generic error toast with the memo.
                    String resultStatus = payResult.resultStatus;
                    // resultStatus 为9000且resultCode 为200则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(payResult.resultCode, "200")) {
                        // 授权成功后，调用绑定支付宝的接口
                        String authCode = AppUtils.getAuthCode(payResult.result);
                        // Shows the loading dialog through the presenter's view before the
                        // request, as the confirm handler in onClick also does.
                        MainPresenter presenter = (MainPresenter) AccountSecurityActivity.this.getPresenter();
                        presenter.view.onShow();
                        StringCallback callback = new StringCallback(presenter);
                        // The network call runs on the io scheduler and delivers on the main
                        // thread, so StringCallback can update the UI.
                        ApiManager.getInstance().getApiService().bindAli(authCode)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ResultObserver(callback));
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        AccountSecurityActivity.this.showToast("");
                    } else if (TextUtils.equals(resultStatus, "6002")) {//网络连接出错
                        AccountSecurityActivity.this.showToast("网络连接出错");
                    } else {//其它授权错误
                        AccountSecurityActivity.this.showToast("" + String.format("", payResult.memo));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onRequestKeyResult(HashMap<String, String> keyMap) {
        ((MainPresenter) getPresenter()).submitKeyInfo(keyMap.get("requestId"), keyMap.get("privateKey"));
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        // 获取用户信息
        setData(userInfo);
    }

    /**
     * Stores the user info in the shared chat manager, then colours each status label, grey
     * #999999 for bound and orange #FF762B for unbound.
     */
    private void setData(UserInfo userInfo) {
        // onClick reads bind flags from the object stored here, so its checks reflect the last
        // user info loaded.
        BaseApplication.instance.chatManager.setUserInfo(userInfo);
        // 微信公众号
        if (userInfo.getWXOfficeBind()) { // 已绑定
            mTvWeBind.setText("已绑定");
            mTvWeBind.setTextColor(Color.parseColor("#999999"));
        } else { // 未绑定
            mTvWeBind.setText("未绑定");
            mTvWeBind.setTextColor(Color.parseColor("#FF762B"));
        }
        // 支付宝
        mTvZhiBind.setText(userInfo.getAliBind() ? TextUtils.isEmpty(userInfo.getAliNick()) ? "已绑定" : "已绑定" + userInfo.getAliNick() : "未绑定");
        // The colour depends only on getAliBind, since both nick branches give #999999.
        mTvZhiBind.setTextColor(userInfo.getAliBind() ? TextUtils.isEmpty(userInfo.getAliNick()) ? Color.parseColor("#999999") : Color.parseColor("#999999") : Color.parseColor("#FF762B"));
        // 云闪付
        mTvUnionpay.setText(userInfo.getUnionBind() ? "已绑定" : "未绑定");
        mTvUnionpay.setTextColor(userInfo.getUnionBind() ? Color.parseColor("#999999") : Color.parseColor("#FF762B"));
        // 已绑定的不可再点击
        mLlWechat.setEnabled(!userInfo.getWXOfficeBind());
        // Only the WeChat and Alipay rows are disabled once bound. The UnionPay row stays
        // clickable, and onClick shows a tip for it instead.
        mLlAil.setEnabled(!userInfo.getAliBind());
    }

    @Override
    public void onFailure(int code, String msg) {
        showToast(msg);
        // On this failure the user is sent back to login after the toast.
        AppUtils.toLogin(this);
    }

    @Override
    public void onMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onAuthKeyFailed(String msg) {
        // Auth key failures use the same toast path as plain messages.
        onMessage(msg);
    }

    @Override
    public void onMapFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void onStringFailed(String msg) {
        showToast(msg);
    }

    /**
     * A successful bind reloads the auth key, which runs the same refresh chain as onResume.
     */
    @Override
    public void onStringLoaded(String msg) {
        // 绑定成功后刷新用户信息
        ((MainPresenter) getPresenter()).loadAuthKey();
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
    public void onDestroy() {
        // Drops pending handler messages so an auth result arriving late is not handled after the
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Requires resultMap to contain "sign". A missing key makes toString throw.
     */
    @Override
    public void onMapLoaded(HashMap resultMap) {

        // 支付宝授权
        String sign = resultMap.get("sign").toString();
        // 启动一个线程来调用授权接口
        Thread payThread = new Thread(new AccountSecurityAuthTask(this, sign));
        // The auth task runs on its own thread, off the main thread. The result is handled in
        // mHandler case 4.
        payThread.start();
    }


    @BindView(R.id.ll_ail)
    public LinearLayout mLlAil;


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Already bound shows a tip. Otherwise a non-cancelable confirm dialog must be
            // answered before the sign is requested.
            case R.id.ll_ail:
                // 点击支付宝
                if (BaseApplication.instance.chatManager.getUserInfo().getAliBind()) { // 已绑定
                    AppUtils.showTip(this, "支付宝已绑定");
                } else { // 未绑定
                    final MessageDialog messageDialog = new MessageDialog(AccountSecurityActivity.this);
                    messageDialog.titleView.setText("");
                    messageDialog.messageView.setText("");
                    messageDialog.setConfirmText("");
                    messageDialog.setCancelText("");
                    // With both flags off, the dialog can only be closed through its confirm or
                    // cancel buttons.
                    messageDialog.setCanceledOnTouchOutside(false);
                    messageDialog.setCancelable(false);
                    messageDialog.listener = new MessageDialogListener() {
                        @Override
                        public void onConfirm(BaseDialogActivty dialog) {
                            MainPresenter presenter = (MainPresenter) AccountSecurityActivity.this.getPresenter();
                            presenter.view.onShow();
                            MapCallback callback = new MapCallback(presenter);
                            // The sign result goes through MapCallback, the same presenter
                            // callback type whose success method onMapLoaded continues the flow.
                            ApiManager.getInstance().getApiService().getAliAuthSign()
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ResultObserver(callback));
                        }

                        @Override
                        public void onCancel(BaseDialogActivty dialog) {
                            // Cancel only closes the dialog. No request is made.
                            dialog.dismiss();
                        }
                    };
                    messageDialog.show();
                }
                break;

            case R.id.ll_wechat:
                if (BaseApplication.instance.chatManager.getUserInfo().getWXOfficeBind()) { // 已绑定
                    AppUtils.showTip(this, "微信公众号已绑定");
                } else { // 未绑定
                    // WeChat and UnionPay binding happen in separate activities. Returning here
                    // triggers onResume, which reloads the status.
                    jumpActivity(OfficialAccountsActivity.class, false);
                }
                break;
            case R.id.ll_unionpay: // 云闪付
                if (BaseApplication.instance.chatManager.getUserInfo().getUnionBind()) { // 已绑定
                    AppUtils.showTip(this, "云闪付已绑定");
                } else { // 未绑定
                    jumpActivity(BindUnionPayActivity.class, false);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MainPresenter mainPresenter = (MainPresenter) getPresenter();
        // Runs on every resume, including after returning from a binding screen, so the status
        // labels are refreshed each time.
        mainPresenter.loadAuthKey();
    }
}

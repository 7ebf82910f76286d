/*
 * Runs a real-name verification screen: the user enters a name and ID number, a face check runs
 * through the Alipay verify SDK, and on success the name is bound and an Alipay authorization
 * follows. Control passes through presenter calls and their view callbacks in a chain:
 * startCertify leads to onCertifyInitialized, whose SDK result triggers queryCertifyResult;
 * onCertifyResult calls bindRealName, onRealNameBound calls requestAuthSign, and onAuthSignLoaded
 * starts the auth task on a worker thread. A result map delivered to authResultHandler leads to
 * bindAlipay and then onAlipayBound, which closes the screen. awaitingResult and pendingCertifyId
 * carry a pending certify across leaving and returning to the screen.
 */
package com.eltatix.businessmember.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.businessmember.helper.FaceVerificationHelper;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.font.PingFangRegularFontEditText;
import com.eltatix.mobile.font.PingFangRegularFontTextView;

import app.presenter.Presenter;
import app.core.base.lib.pay.alipay.PayResult;
import app.mine.callback.AlipayAuthTask;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.text.TextHelper;
import app.ui.statusbar.StatusBarHelper;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 实名绑定
 */
public class MemberPayCertifyActivity extends JYKMVPActivity implements MemberView {
    //真实姓名
    @BindView(R.id.real_name)
    public PingFangRegularFontEditText mRealName;
    //身份证号
    @BindView(R.id.idNumber)
    public PingFangRegularFontEditText mIdNumber;
    //实名认证
    @BindView(R.id.goCertify)
    public AppCompatButton mGoCertify;
    /**
     * Set to true only by the 9001 SDK result; while true, the next onResume queries the certify
     * result once, and onNewIntent can clear it first.
     */
    public boolean awaitingResult = false;
    /**
     * Certify ID saved together with awaitingResult so onResume can query it after the SDK
     * callback has returned.
     */
    public String pendingCertifyId;
    /**
     * Today's date as year-month-day, set in initViews.
     */
    public String currentDate;
    /**
     * Face verification service built in initData; onCertifyInitialized starts it, so it must
     * exist before a certify is initialized.
     */
    public IService certifyService;
    //手机号码
    @BindView(R.id.phone)
    public PingFangRegularFontTextView mPhone;

    @Override
    public void initData() {
        //用户手机号信息
        mPhone.setText(BaseApplication.instance.chatManager.getCurrentUser().getPhone());
        //增加面部识别验证
        ServiceFactory.init(this);
        // The SDK is initialized with this activity just above, and the service is then built from
        // it.
        certifyService = ServiceFactory.create(this).build();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_pay_certify;
    }

    @Override
    public void onDestroy() {
        // Drops queued messages so none reach handleMessage after the activity is gone, where they
        // would otherwise call the presenter or show a toast on a destroyed screen.
        authResultHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the activity, and handleMessage runs there, where the toasts and presenter
     * calls are made.
     */
    @SuppressLint("HandlerLeak")
    public Handler authResultHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Only what 4 is handled, and its object must be a Map, which PayResult parses.
            if (msg.what == 4) {
                Map alipayAuthResult = (Map) msg.obj;
                @SuppressWarnings("unchecked")
                PayResult alipayPayResult = new PayResult(alipayAuthResult, true);
                String resultStatus = alipayPayResult.resultStatus;

                // Both resultStatus 9000 and resultCode 200 are needed to bind; for example, 9000
                // with any other resultCode falls to the last branch and shows the error code.
                if (TextUtils.equals(resultStatus, "9000")
                        && TextUtils.equals(alipayPayResult.resultCode, "200")) {
                    // The auth code is pulled from the result string and sent to bindAlipay, whose
                    // success arrives in onAlipayBound.
                    String authCode = AppUtils.extractAuthCode(alipayPayResult.result);
                    //绑定
                    ((MemberPresenter) getPresenter()).bindAlipay(authCode);
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    showToast("取消授权");
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    showToast("网络连接出错");
                } else {
                    showToast(TextHelper.newBuilderOf("授权失败")
                            .append(String.format("错误码:%s", alipayPayResult.errorCode)).toString());
                }
            }
        }
    };

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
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
    public void onRequestError(int code, String message) {
        showToast(message);
        // Closes the loading indicator as well, so a failed request does not leave it showing.
        AppUtils.dismissLoading(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        Uri uri = intent.getData();
        if (uri != null) {
            String queryResult = uri.getQueryParameter("queryResult");
            // Only a queryResult of exactly true clears the pending flag, so the next onResume
            // skips its query; any other value leaves the flag set.
            if ("true".equals(queryResult)) {
                this.awaitingResult = false;
            }
            Toast.makeText(this, "结果页调期，业务查询认证结果, certifyId : " + queryResult,
                    Toast.LENGTH_SHORT)
                    .show();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.awaitingResult) {
            // The flag is cleared before querying, so a later resume does not query the same
            // certify ID again.
            this.awaitingResult = false;
            HashMap<String, Object> queryParams = new HashMap<>();
            // app 2 matches the value sent by startCertify and by the query in the 9000 branch.
            queryParams.put("app", 2);
            queryParams.put("certify_id", pendingCertifyId);
            ((MemberPresenter) getPresenter()).queryCertifyResult(queryParams);
        }
    }

    @Override
    public void onAuthSignFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void onCertifyInitialized(HashMap<String, String> hashMap) {
        //面部识别
        if (null != hashMap) {
            // The SDK parameters are bizCode FACE_SDK and the certify_id from the presenter's map;
            // a null map starts nothing.
            HashMap certifyParams = TextHelper.pairToMap("bizCode", "FACE_SDK");
            certifyParams.put("certifyId", hashMap.get("certify_id"));
            certifyService.startService(certifyParams, true, new ICallback() {
                        @Override
                        public void onResponse(Map<String, String> result) {
                            // An empty result map is shown as a prompt to check that the Alipay
                            // app is installed.
                            if (result.isEmpty()) {
                                showToast("请查看是否安装支付宝APP");
                            } else {
                                switch (result.get("resultStatus")) {
                                    // 成功
                                    case "9000":
                                        // useFace gates the result query: when it returns false,
                                        // the callback ends with no query and no toast.
                                        if (!FaceVerificationHelper.useFace(
                                                BaseApplication.instance.chatManager.getCurrentUser().getAutoID())) {
                                            return;
                                        }
                                        HashMap<String, Object> queryParams = new HashMap<>();
                                        queryParams.put("app", 2);
                                        queryParams.put("certify_id", hashMap.get("certify_id"));
                                        ((MemberPresenter) getPresenter()).queryCertifyResult(queryParams);
                                        break;
                                    case "6001":
                                        showToast("用户取消了业务流程，主动退出");
                                        break;
                                    case "6002":
                                        showToast("网络异常");
                                        break;
                                    case "9001":
                                        // 9001 marks the activity as waiting and keeps the
                                        // certify_id. The next onResume clears the flag and
                                        // queries the result; a deep link with queryResult=true
                                        // clears it too.
                                        pendingCertifyId = hashMap.get("certify_id");
                                        awaitingResult = true;
                                        break;
                                    case "4000":
                                        showToast("系统异常");
                                        break;

                                    case "6003":
                                        // Uses the same gate as 9000: when useFace returns false,
                                        // the failure toast is skipped.
                                        if (!FaceVerificationHelper.useFace(
                                                BaseApplication.instance.chatManager.getCurrentUser().getAutoID())) {

                                            return;
                                        }
                                        showToast("业务异常。（用户因为特定原因刷脸不通过）");
                                        break;
                                    default:
                                        // Any other status shows the whole result map as JSON.
                                        showToast(JSON.toJSONString(result));
                                        break;
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onAlipayBound(String msg) {
        showToast(msg);
        finish();
    }

    @Override
    public void onCertifyResult(HashMap<String, String> result) {
        // Only a certify_state equal to SUCCESS, in any letter case, goes on to bind; the name and
        // ID are read from the fields again here, so they are whatever the fields hold when the
        // result arrives.
        if (result.get("certify_state").equalsIgnoreCase("SUCCESS")) {
            HashMap<String, Object> parameter = new HashMap<>();
            parameter.put("cardNo", mIdNumber.getText().toString());
            parameter.put("name", mRealName.getText().toString());
            ((MemberPresenter) getPresenter()).bindRealName(parameter);

        } else {
            showToast("绑定失败");

        }
    }

    /**
     * Once the real name is bound, an Alipay auth sign is requested; its arrival in
     * onAuthSignLoaded starts the authorization.
     */
    @Override
    public void onRealNameBound(ResultWrapper wrapper) {
        ((MemberPresenter) getPresenter()).requestAuthSign();
    }

    @Override
    public void initViews() {
        //初始化标题栏
        setTitleBarStyle("实名认证", getResources().getDrawable(R.drawable.back),
                getResources().getColor(R.color.white), getResources().getColor(R.color.black));
        //初始化当前日期
        Calendar calendar = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Zero-padded year-month-day, so month 9 and day 5 appear as 09 and 05.
        currentDate = simpleDateFormat.format(calendar.getTime());
    }


    @Override
    public void initListeners() {
        //点击实名绑定
        mGoCertify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: blank name, trimmed name
                // shorter than two characters (for example, " A " trims to length 1), blank ID
                // number, then the daily verification limit.
                if (AppUtils.isBlank(mRealName.getText().toString())) {
                    showToast("请输入真实姓名");
                    return;
                }
                if (mRealName.getText().toString().trim().length() < 2) {
                    showToast("请输入正确真实姓名");
                    return;
                }
                if (AppUtils.isBlank(mIdNumber.getText().toString())) {
                    showToast("请输入身份证号");
                    return;
                }
                // isValid is keyed by the current user's auto ID; false means today's attempt
                // limit has been reached.
                if (!FaceVerificationHelper.isValid(
                        BaseApplication.instance.chatManager.getCurrentUser().getAutoID())) {
                    showToast("今日验证次数已达上限，请明日再试!");
                    return;
                }
                HashMap<String, Object> parameter = new HashMap<>();
                parameter.put("app", 2);
                parameter.put("cert_name", mRealName.getText().toString());
                parameter.put("cert_no", mIdNumber.getText().toString());
                // The phone number comes from the label filled in initData, not from user input.
                parameter.put("phone_no", mPhone.getText().toString());
                //开始实名认证
                ((MemberPresenter) getPresenter()).startCertify(parameter);
            }
        });
    }

    @Override
    public void onCertifyResultFailed(String message) {
        showToast(message);
    }

    @Override
    public void onRealNameBindFailed(String message) {
        showToast(message);
    }

    @Override
    public void onAuthSignLoaded(HashMap<String, Object> parameter) {
        // The sign value must be present; it is handed to AlipayAuthTask, which runs on a new
        // thread so the main thread is not blocked.
        String aliPayInfo = parameter.get("sign").toString();
        Runnable authRunnable = new AlipayAuthTask(this, aliPayInfo);
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Override
    public void onBindFinished(String message) {
        // Closes the screen without a toast, unlike onAlipayBound.
        finish();
    }

    @Override
    public void onCertifyInitFailed(String message) {
        showToast(message);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.setStatusBarColor(R.color.white);
        statusBarHelper.setTranslucent(false, 0.2f);
        statusBarHelper.setDarkFont(false);
        statusBarHelper.init();
    }
}

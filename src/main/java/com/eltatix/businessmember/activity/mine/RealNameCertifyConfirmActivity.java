/*
 * Runs a face-scan real-name check for the logged-in user: initViews reads the name and ID number
 * from the launching intent, the button asks the MemberPresenter to start verification, and
 * requestCertifyVerifySuccess hands the returned certify_id to the verify SDK service. A "9000"
 * result, or a pending "9001" result picked up again in onResume, is sent back through
 * bindAccount. updateAccountStatusSuccess then submits the name and card number when certify_state
 * is SUCCESS. resultPending and pendingCertifyId are shared between the SDK callback, onNewIntent
 * and onResume, and the handler separately turns authorization results into a verifyCoupon call.
 */
package com.eltatix.businessmember.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.mine.callback.RealNameAuthRunnable;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.request.params.IndexedRequest;
import app.core.base.lib.pay.alipay.PayResult;
import app.presenter.Presenter;
import app.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements MemberView, so the presenter reports each step back through the success and failure
 * callbacks below.
 */
public class RealNameCertifyConfirmActivity extends JYKMVPActivity implements MemberView {

  @BindView(R.id.tips) public TextView tips;
  @BindView(R.id.goCertify) public AppCompatButton mGoCertify;

  /**
   * Built in initData and used by requestCertifyVerifySuccess, so initData has to run before any
   * verification result arrives.
   */
  public IService service;

  /**
   * Read from the intent extras; shown masked in the tip and sent with both the verification
   * request and the real-name submission.
   */
  public String certName;
  public String certNo;

  /**
   * Set when the SDK reports "9001"; onResume then clears it and binds with pendingCertifyId,
   * unless onNewIntent cleared it first.
   */
  public boolean resultPending = false;
  public String pendingCertifyId;
  /**
   * Replaced by the picker result in onActivityResult.
   */
  public List<LocalMedia> selectedMedia = new ArrayList<>();
  /**
   * Passed on in the IndexedRequest event when the real-name submission succeeds; it defaults to 1
   * when the extra is absent.
   */
  public int enterPage = 1;

  public RealNameCertifyConfirmActivity() {
    new ArrayList<>();
  }

  @Override
  public Presenter createPresenter() {
    return new MemberPresenter(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_real_name_confirm_certify;
  }

  @Override
  public void initStatusBar() {
    ImmersionBar statusBar = ImmersionBar.with(this);
    statusBar.statusBarColor(R.color.white);
    statusBar.statusBarDarkFont(true, 0.2f);
    statusBar.keyboardEnable(false);
    statusBar.init();
  }

  /**
   * ServiceFactory.init runs before create so the SDK is ready when the service object is built.
   */
  @Override
  public void initData() {

    //初始化服务
    ServiceFactory.init(this);

    //实例化服务对象时需要传入上下文
    service = ServiceFactory.create(RealNameCertifyConfirmActivity.this).build();

  }

  @Override
  public void initViews() {
    setTitleBarStyle(
        "实名认证",
        getResources().getDrawable(R.drawable.back),
        getResources().getColor(R.color.white),
        getResources().getColor(R.color.black));

    // Reads the extras before the tip is built, because the tip text depends on certName.
    if (getIntent() != null) {
      this.certName = getIntent().getExtras().getString("cert_name");
      this.certNo = getIntent().getExtras().getString("cert_no");
      enterPage = getIntent().getExtras().getInt("EnterPage",1);
    }

    // 设置高亮提示
    String hintFormat =
        "为了防范身份信息被冒用，保障资金安全，需进行人脸识别以确保是 " + new StringBuilder("*").append(certName.substring(1, certName.length()))
            .toString() + "的操作";
    // 从前缀末尾的空格（第30位）开始，高亮脱敏后的姓名
    int end = certName.length() + 31;
    // The prefix before the name is 31 characters long. For a three-character name the masked form
    // is "*" plus the last two characters, at indexes 31 to 33, and end is 3 + 31 = 34, so the
    // span runs from the space at 30 through the last name character.
    SpannableString spannableString = new SpannableString(hintFormat);
    spannableString.setSpan(
        new ForegroundColorSpan(Color.parseColor("#FF762B")), 30, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    tips.setText(spannableString);
  }

  @Override
  public void initListeners() {
    mGoCertify.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Checks the per-user daily limit by the user's AutoID and stops before any request is
        // sent when no attempt is left.
        if(!FaceVerificationHelper.isValid(BaseApplication.instance.chatManager.getUser().getAutoID())) {
          showToast("今日验证次数已达上限，请明日再试!");
          return;
        }

        // The request carries "app" as 2, the name and ID number from the intent, and the
        // logged-in user's phone.
        HashMap<String, Object> map = new HashMap<>();
        map.put("app", 2);
        map.put("cert_name", certName);
        map.put("cert_no", certNo);
        map.put("phone_no",BaseApplication.instance.chatManager.getUser().getPhone() );

        ((MemberPresenter) getPresenter()).startFaceVerification(map);
      }
    });
  }

  @Override
  public void onBackClick() {
    finish();
  }

  @Override
  public void onShow() {
    showLoadingDialog();
  }

  @Override
  public void onHide() {
    dismissDialog();
  }

  // 处理支付宝授权结果
  @SuppressLint("HandlerLeak")
  public Handler handler =
      new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
          // Only messages with what 4 are handled, and their obj is cast to a String map; any
          // other what returns without action.
          switch (msg.what) {
            case 4:
              {
                Map<String, String> map = (Map<String, String>) msg.obj;
                PayResult payResult = new PayResult(map, true);
                String resultStatus = payResult.resultStatus;
                // Both the "9000" status and the "200" result code are needed before the auth code
                // is parsed and checked with verifyCoupon; "6001" and "6002" get their own toasts,
                // and any other status shows the memo as the error code.
                if (TextUtils.equals(resultStatus, "9000") &&
                        TextUtils.equals(payResult.resultCode, "200")) {
                  String authCode0 = AppUtils.parseAuthCode(payResult.result);
                  ((MemberPresenter) getPresenter()).verifyCoupon(authCode0);
                } else if (TextUtils.equals(resultStatus, "6001")) {
                  showToast("取消授权");
                } else if (TextUtils.equals(resultStatus, "6002")) {
                  showToast("网络连接出错");
                } else {
                  showToast(
                      new StringBuilder("授权失败")
                          .append(String.format("错误码:%s", payResult.memo))
                          .toString());
                }
                break;
              }
              default : {
                return;
              }
          }
        }
      };

  @Override
  public void requestCertifyVerifySuccess(HashMap<String, String> result) {
    // A null result does nothing, so the SDK is started only when the presenter returns a map.
    if (result != null) {
      // 从服务获取返回的唯一标识certifyId，业务需要传入此标识发起业务验证请求。
      String verifyId = result.get("certify_id");

      Map<String, String> params = new HashMap<>();
      params.put("bizCode", "FACE_SDK");
      params.put("certifyId", verifyId);
      // The SDK takes the certify_id under "certifyId" with bizCode "FACE_SDK" and reports back
      // through the ICallback below.
      service.startService(params, true, new ICallback() {
        @Override
        public void onResponse(Map<String, String> map) {
          // An empty response map is treated as the app needed by the SDK not being installed.
          if (map.isEmpty()) {
            showToast("请查看是否安装支付宝APP");
          } else {
            String resultStatus = map.get("resultStatus");
            switch (resultStatus) {
              case "9001": {
                // 9001 marks the result as still pending and keeps the certify_id. onNewIntent
                // clears the flag when queryResult is "true"; onResume clears it and queries the
                // result through bindAccount.
                pendingCertifyId = verifyId;
                resultPending = true;
                break;
              }
              case "9000": { // 成功
                // useFace counts this attempt against the daily limit; when it returns false the
                // callback returns without binding the account.
                if(!FaceVerificationHelper.useFace(BaseApplication.instance.chatManager.getUser().getAutoID())) {
                  return;
                }
                HashMap<String, Object> params2 = new HashMap<>();
                params2.put("app", 2);
                params2.put("certify_id", result.get("certify_id"));
                ((MemberPresenter) getPresenter()).bindAccount(params2);
                break;
              }
              case "6003": {
                // This failure also consumes an attempt, and the toast is skipped when useFace
                // returns false.
                if(!FaceVerificationHelper.useFace(BaseApplication.instance.chatManager.getUser().getAutoID())) {
                  return;
                }
                showToast("业务异常。（用户因为特定原因刷脸不通过）");
                break;
              }
              case "6002": {
                showToast("网络异常");
                break;
              }
              case "6001": {
                showToast("用户取消了业务流程，主动退出");
                break;
              }
              case "4000": {
                showToast("系统异常");
                break;
              }
              // For any other status the whole response map is shown as JSON.
              default: { // 其他表示认证失败
                showToast(JSON.toJSONString(map));
              }
            }
          }
        }
      });
    }
  }

  @Override
  public void updateAccountStatusSuccess(HashMap<String, String> result) {
    // Only a certify_state of SUCCESS, in any letter case, leads to the real-name submission with
    // the card number and name; any other state shows a bind failure.
    if (result.get("certify_state").equalsIgnoreCase("SUCCESS")) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("cardNo", certNo);
      params.put("name", certName);
      ((MemberPresenter) getPresenter()).submitRealName(params);
    } else {
      showToast("绑定失败");
    }
  }

  @Override
  public void onRealNameFailed(String content) {
    showToast(content);
    finish();
  }

  @Override
  public void onRealNameSubmitted(ResultWrapper data) {
    // Posts an IndexedRequest event carrying enterPage, then closes the screen.
    AppUtils.postEvent(new IndexedRequest(true,enterPage));
    finish();
  }

  @Override
  public void getAuthSignSuccess(HashMap<String , Object> data) {
    // The sign from the response is handed to RealNameAuthRunnable, which is started on a new
    // background thread rather than the UI thread.
    String sign = data.get("sign").toString();
    Thread authThread = new Thread(new RealNameAuthRunnable(RealNameCertifyConfirmActivity.this , sign));
    authThread.start();
  }

  @Override
  public void requestCertifyVerifyFail(String data) {
    showToast(data);
  }

  @Override
  public void onLevelChanged(int code, String data) {
    showToast(data);
    // After the toast, AppUtils.handleFailure is called with this activity.
    AppUtils.handleFailure(this);
  }

  @Override
  public void updateAccountStatusFail(String data) {
    showToast(data);
  }

  @Override
  public void onCouponCheckFailed(String data) {
    showToast(data);
  }

  @Override
  public void onCouponChecked(String data) {
    finish();
  }

  @Override
  public void onImageUploadFailed(String data) {

    showToast(data);
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (intent != null) {
      Uri uri = intent.getData();
      if (uri != null) {
        String authCode = uri.getQueryParameter("queryResult");
        // A queryResult of "true" clears the pending flag, so onResume will not bind again for the
        // stored certify_id.
        if("true".equals(authCode)){
          resultPending = false;
        }
        Toast.makeText(
                this,"结果页调期，业务查询认证结果, certifyId : " + authCode,Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // Only request code 188 is handled, and only when the picker returned RESULT_OK.
      case 188:
        if(resultCode == RESULT_OK) {
          selectedMedia = PictureSelector.obtainMultipleResult(data);
          List<File> list = new ArrayList<>();
          for(LocalMedia localMedia : selectedMedia) {
            String path = "";
            // On Android Q and later the path from getAndroidQToPath is used; on older versions
            // the compressed path is used when present, otherwise the original path.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
              path = localMedia.getAndroidQToPath();
            } else {
              path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
            }
            File f = new File(path);
            list.add(f);
          }
          ((MemberPresenter) getPresenter()).uploadImage(list.get(0).getPath());
        }

        break;
      default:
        break;
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // The flag is cleared before bindAccount is called, so a later resume does not send the same
    // certify_id again.
    if(resultPending) {
      resultPending = false;
      HashMap<String, Object> params2 = new HashMap<>();
      params2.put("app", 2);
      params2.put("certify_id", pendingCertifyId);
      ((MemberPresenter) getPresenter()).bindAccount(params2);
    }
  }

  @Override
  public void onDestroy() {
    // Drops queued handler messages so none are handled after the activity is destroyed.
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

}

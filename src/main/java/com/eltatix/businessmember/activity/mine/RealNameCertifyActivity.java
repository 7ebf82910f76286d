/*
 * Runs a real-name certification screen: the user picks an ID image, the image is uploaded through
 * MemberPresenter, the returned path is shown and sent for text recognition, and the recognized
 * name and number fill the two edit fields before the go button passes them to
 * RealNameCertifyConfirmActivity. A face check runs through the verify service built in initData:
 * onBankDetails starts it with a certify_id, a finished check calls bindAccount, and a SUCCESS
 * state in updateAccountStatusSuccess submits the name and number. A separate authorization path
 * starts RealNameAuthTask on a worker thread, and resultHandler reads authorization results posted
 * with what 4, calling verifyCoupon on success. Fields carry state between callbacks: uploadTarget
 * picks the image view and decides whether fields are filled, and certifyPending with
 * pendingCertifyId lets onResume repeat the bindAccount query when the user comes back. Most other
 * MemberView callbacks only forward to MemberViewUpdater.
 */
package com.eltatix.businessmember.activity.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.BindListBean;
import com.eltatix.businessmember.activity.mine.bean.CKTeamBean;
import com.eltatix.businessmember.activity.mine.bean.CkLevelBean;
import com.eltatix.businessmember.activity.mine.bean.CollectGoodsModel;
import com.eltatix.businessmember.activity.mine.bean.DeliveryAddressBean;
import com.eltatix.businessmember.activity.mine.bean.HelpinfoBean;
import com.eltatix.businessmember.activity.mine.bean.IdentificationNumberBean;
import com.eltatix.businessmember.activity.mine.bean.LockDetailBean;
import com.eltatix.businessmember.activity.mine.bean.MchMemberRecordBean;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.activity.mine.bean.MemberRecordBean;
import com.eltatix.businessmember.activity.mine.bean.MemberRecordClassFiyBean;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkGoodBean;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkMchBean;
import com.eltatix.businessmember.activity.mine.bean.MineOrderBean;
import com.eltatix.businessmember.activity.mine.bean.NearByPickupPointBean;
import com.eltatix.businessmember.activity.mine.bean.PanicBuyOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.mine.bean.RushOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.mine.bean.SignDate;
import com.eltatix.businessmember.activity.mine.bean.SignSuccessDate;
import com.eltatix.businessmember.activity.mine.bean.UserCouponBean;
import com.eltatix.businessmember.activity.mine.bean.UserIntergeRecordBean;
import com.eltatix.businessmember.activity.mine.bean.UserShare;
import com.eltatix.businessmember.activity.mine.bean.WechatDetailBean;
import com.eltatix.businessmember.activity.mine.bean.WidthrawRuleView;
import com.eltatix.businessmember.activity.mine.bean.WxIndex;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.activity.shop.bean.OrderPay;
import com.eltatix.businessmember.activity.shop.bean.RoundOrder;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.businessmember.activity.shop.bean.TopupTelephone;
import com.eltatix.businessmember.activity.splash.ui.SignWebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.businessmember.helper.FaceVerificationHelper;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.m7.imkfsdk.chat.model.OrderInfoParams;

import app.presenter.Presenter;
import app.network.ResultObserver;
import app.common.KvStore;
import app.core.base.lib.pay.alipay.PayResult;
import app.dialog.MessageDialog;
import app.config.AppConfig;
import app.http.ApiManager;
import app.request.params.IndexedRequest;
import app.mine.callback.RealNameAuthTask;
import app.mine.callback.RealNamePermissionCallback;
import app.mine.callback.RealNameSettingsCallback;
import app.member.presenter2.IdentificationCallback;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;
import app.text.TextHelper;
import app.util.AppUtils;
import app.permission.PermissionUtils;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the MemberView of the MemberPresenter built in createPresenter; every presenter call
 * in this class casts getPresenter() back to MemberPresenter, so createPresenter must keep
 * returning that type or those casts throw ClassCastException.
 */
public class RealNameCertifyActivity extends JYKMVPActivity implements MemberView {
    // 实名认证的接口
    public IService certifyService;
    @BindView(R.id.certify_country)
    public ImageView mCertifyCountry;
    @BindView(R.id.certify_person)
    public ImageView mCertifyPerson;
    /**
     * Filled by onIdentityNumberLoaded, but still editable, so whatever the fields hold when a
     * later callback reads them is what gets sent on.
     */
    @BindView(R.id.real_name)
    public EditText mRealName;
    @BindView(R.id.idNumber)
    public EditText mIdNumber;
    /**
     * Only validates the two fields and opens the confirm screen; it does not itself start
     * certification.
     */
    @BindView(R.id.goCertify)
    public AppCompatButton mGoCertify;

    /**
     * Set just before each picker opens and read again when the upload and recognition results
     * arrive, so the most recent tap decides where a late result lands; a value other than 1 or 2
     * shows no image but still records the path.
     */
    public int uploadTarget = 1;    // 1 为上传个人证明，2 为上传国徽
    // 当前时间
    public String todayDate;
    // 上一个界面传过来的页面
    public int enterPage = 1;
    // 具体的待认证操作
    public boolean certifyPending = false;
    // 待认证的 certifyId
    private String pendingCertifyId;
    /**
     * Read from the "code" extra with an empty default, and later placed in the InviteCode query
     * parameter of the sign page URL.
     */
    public String inviteCode;
    /**
     * Handed to the picker as the current selection, then replaced by the picker's result list in
     * onActivityResult rather than merged with it.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Grows by one entry per upload and is never cleared here, so picking the same slot twice
     * leaves both paths in the list.
     */
    public List<String> uploadedImagePaths = new ArrayList<>();
    /**
     * The no-argument Handler binds to the looper of the thread that constructs it; the activity
     * is built on the main thread, so handleMessage runs there and may touch views and show
     * toasts, even when a worker thread posts the message.
     */
    @SuppressLint("HandlerLeak")
    public Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // A message with what 4 must carry a Map<String, String> in obj; the unchecked
                // cast that follows throws ClassCastException for any other payload.
                case 4:
                    // 接口的返回对象
                    Map<String, String> result = (Map<String, String>) msg.obj;

                    // Success needs both resultStatus 9000 and resultCode 200; for example a 9000
                    // paired with resultCode 400 skips every named branch and ends in the final
                    // else, which reports the failure with errorCode.
                    PayResult resultObj = new PayResult(result, true);
                    // 判断resultStatus 为9000则代表授权成功
                    String resultStatus = resultObj.resultStatus;

                    // 判断授权响应码
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(resultObj.resultCode, "200")) {
                        // 获取授权码
                        String authCode = AppUtils.parseAuthResult(resultObj.result);
                        ((MemberPresenter) getPresenter()).verifyCoupon(authCode); //  验证授权码
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // Status 6001 and 6002 each get their own toast and send nothing to the
                        // presenter.
                        showToast("取消授权");   // 用户取消授权
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        showToast("网络连接出错");   // 连接失败
                    } else {
                        // Builds the failure text from the fixed prefix and the error code
                        // formatted with %s, so a null errorCode is printed as the word null.
                        showToast(TextHelper.newBuilderOf("授权失败")
                                        .append(String.format("错误码:%s", resultObj.errorCode)).toString());
                    }
                    break;
                // Any other what value is ignored, so only code 4 has meaning for this handler.
                default:
                    break;
            }
        }
    };

    /**
     * Closes the screen as soon as the submit reports back; the wrapper's contents are not
     * inspected.
     */
    @Override
    public void onRealNameSubmitted(ResultWrapper result) {
        finish();
    }

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_certify;
    }

    /**
     * ServiceFactory.init is called before create(this).build(), and the single built instance is
     * kept for the lifetime of this activity.
     */
    @Override
    public void initData() {
        ServiceFactory.init(this); // 初始化认证服务
        certifyService = ServiceFactory.create(this).build(); // 创建实名认证服务，并构建认证 service 实例
    }

    @Override
    public void onPayNote(String note) {
        showToast(note);
    }

    @Override
    public void onInviteCodeLoaded(String inviteCode) {
        showToast(inviteCode);
    }

    /**
     * A null map does nothing. Otherwise its certify_id entry becomes the certifyId of the
     * FACE_SDK request, so a map without that key starts the service with a null certifyId.
     */
    @Override
    public void onBankDetails(HashMap<String, String> result) {
        // 刷脸
        if (result != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("bizCode", "FACE_SDK");
            params.put("certifyId", result.get("certify_id"));
            // The callback is an anonymous inner class, so it keeps a reference to this activity
            // and uses its presenter, toasts and fields when the result arrives.
            certifyService.startService(params, true, new ICallback() {
                @Override
                public void onResponse(Map<String, String> bizResult) {
                    // An empty result map is treated as the verification app being absent, and
                    // only a hint toast is shown.
                    if (bizResult.isEmpty()) {
                        showToast("请查看是否安装支付宝APP");
                    } else {
                        // The SDK status string is first turned into a local code from 0 to 5, and
                        // the second switch acts on that code; for example "6003" becomes 2 and
                        // shows the face-check-failed toast, while an unlisted status keeps -1 and
                        // falls to the default branch.
                        String resultStatus = bizResult.get("resultStatus");
                        int statusCode = -1;
                        switch (resultStatus) {
                            case "9001": {
                                statusCode = 0;
                                break;
                            }
                            case "9000": {
                                statusCode = 1;
                                break;
                            }
                            case "6003": {
                                statusCode = 2;
                                break;
                            }
                            case "6002": {
                                statusCode = 3;
                                break;
                            }
                            case "6001": {
                                statusCode = 4;
                                break;
                            }
                            case "4000": {
                                statusCode = 5;
                                break;
                            }
                            default:
                                break;
                        }
                        // Codes 1 and 2 share the useFace guard; codes 3 to 5 always show their
                        // toast.
                        switch (statusCode) {
                            case 0: {
                                // Status 0 marks the flow as pending and keeps the certify_id.
                                // onResume clears the flag and queries the result, and
                                // onNewIntent clears it when queryResult is "true".
                                pendingCertifyId = result.get("certify_id");
                                certifyPending = true;
                                break;
                            }
                            // 业务正常完成
                            case 1: {
                                // useFace is checked with the current user's AutoID. When it
                                // returns false, return leaves onResponse entirely, so neither
                                // bindAccount nor any toast follows.
                                if (!FaceVerificationHelper.useFace(BaseApplication.instance.chatManager.getCurrentUser().getAutoID())) {
                                    return;
                                }
                                // The key app is 2 and certify_id is the value used to start the
                                // check; onResume builds the same two keys from pendingCertifyId,
                                // so both paths query bindAccount the same way.
                                HashMap<String, Object> faceParams = new HashMap<>();
                                faceParams.put("app", 2);
                                faceParams.put("certify_id", result.get("certify_id"));
                                ((MemberPresenter) getPresenter()).bindAccount(faceParams);
                                break;
                            }
                            case 2: {
                                if (!FaceVerificationHelper.useFace(BaseApplication.instance.chatManager.getCurrentUser().getAutoID())) {
                                    return;
                                }
                                showToast("业务异常。（用户因为特定原因刷脸不通过）");
                                break;
                            }
                            case 3: {
                                showToast("网络异常");
                                break;
                            }
                            case 4: {
                                showToast("用户取消了业务流程，主动退出");
                                break;
                            }
                            case 5: {
                                showToast("系统异常");
                                break;
                            }
                            default: {
                                // Unknown statuses show the whole result map as JSON text so every
                                // returned field is visible.
                                showToast(JSON.toJSONString(bizResult));
                                break;
                            }
                        }
                    }
                }
            });

        }
    }

    /**
     * Shows the tip first and then closes the screen, so a failed submit always ends this screen.
     */
    @Override
    public void onRealNameFailed(String tip) {

        showToast(tip);
        finish();
    }

    /**
     * The state is compared ignoring case, so SUCCESS, success and Success all lead to the submit,
     * and any other value shows the bind-failed toast.
     */
    @Override
    public void updateAccountStatusSuccess(HashMap<String, String> object) {
        if (object.get("certify_state").equalsIgnoreCase("SUCCESS")) {
            // 获取用户的身份证号码，以及真实姓名
            HashMap<String, Object> params = new HashMap<>();

            // The name and number are read from the edit fields at this moment, not from the
            // recognition result, so manual edits made after recognition are what get submitted.
            params.put("cardNo", mIdNumber.getText().toString());
            params.put("name", mRealName.getText().toString());
            // 认证成功，发起实名请求
            ((MemberPresenter) getPresenter()).submitRealName(params);
        } else {
            showToast("绑定失败");
        }
    }

    @Override
    public void initViews() {
        // Sets the title text, the back icon and the white background with black text colors for
        // the title bar.
        setTitleBarStyle("实名认证", getResources().getDrawable(R.drawable.back), getResources().getColor(R.color.white), getResources().getColor(R.color.black));

        // 获取当前的日期
        Calendar mCal = Calendar.getInstance();//获取日历
        // SimpleDateFormat uses the device's default locale here.
        SimpleDateFormat dateFm = new SimpleDateFormat("yyyy-MM-dd");//format()方法将日历对象转换成字符串
        todayDate = dateFm.format(mCal.getTime());

        // 传过来进入的页面标识
        if (getIntent() != null) {
            // 第一个参数是key,第二个参数是默认值
            enterPage = getIntent().getExtras().getInt("EnterPage", 1);
            // getInt and getString return the given defaults when a key is absent, so enterPage
            // falls back to 1 and inviteCode to an empty string.
            inviteCode = getIntent().getExtras().getString("code", "");
        }
    }

    /**
     * Each image button sets uploadTarget before opening the picker, because the later upload and
     * recognition callbacks read it to know which slot the result belongs to.
     */
    @Override
    public void initListeners() {
        // 个人证明
        mCertifyPerson.setOnClickListener(v -> {
            uploadTarget = 1;
            openImagePicker();
        });
        // 国徽
        mCertifyCountry.setOnClickListener(v -> {
            uploadTarget = 2;
            openImagePicker();
        });
        // go认证
        mGoCertify.setOnClickListener(v -> {
            // The name is checked before the number, so with both empty only the name toast
            // appears.
            if (AppUtils.isEmptyText(mRealName.getText().toString())) {
                showToast("请重新识别真实姓名");
            } else if (AppUtils.isEmptyText(mIdNumber.getText().toString())) {
                showToast("请重新识别身份证号");
            } else {
                // The confirm screen receives cert_name, cert_no and EnterPage; it does not
                // receive the uploaded image paths.
                Bundle bundle = new Bundle();
                bundle.putString("cert_name", mRealName.getText().toString());
                bundle.putString("cert_no", mIdNumber.getText().toString());
                bundle.putInt("EnterPage", enterPage);
                jumpActivity(RealNameCertifyConfirmActivity.class, bundle, false);
            }
        });
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Shows the title and then closes through AppUtils.finishActivity; the level value is not
     * used.
     */
    @Override
    public void onLevelChanged(int level, String title) {
        showToast(title);
        AppUtils.finishActivity(this);
    }

    /**
     * ImmersionBar collects the color, font and keyboard settings on the builder and applies them
     * in init, so init must stay the last call.
     */
    @Override
    public void initStatusBar() {
        // 白色状态栏
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.white);
        statusBar.statusBarDarkFont(true, 0.2F);
        statusBar.keyboardEnable(false);
        statusBar.init();
    }

    /**
     * onShow and onHide form a pair around presenter work: onShow opens the loading dialog and
     * onHide dismisses it, and onImageUploaded calls onShow through the presenter before its
     * recognition request.
     */
    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onIdentityNote(String empty) {
        showToast(empty);
    }

    // 申请权限
    public final void openImagePicker() {
        // 进入相册
        if (PermissionUtils.hasPermissions(this, AppUtils.getImagePermissions())) {
            // Request code 188 is the one onActivityResult checks, so the two values must stay
            // equal or picked images are never uploaded.
            AppUtils.pickMedia(this, selectedMedia, true, 188);
        } else if (KvStore.getBooleanWithDefault(Manifest.permission.READ_EXTERNAL_STORAGE, true) && KvStore.getBooleanWithDefault(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)) {
            MessageDialog dialog = new MessageDialog(this);
            dialog.titleView.setText("提示");
            TextHelper.applyTextAndFields(dialog.messageView, "获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？", dialog, "立刻授权", "取消授权");
            // The dialog cannot be dismissed by back or an outside touch, so the user must choose
            // one of its two buttons.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.listener = new RealNamePermissionCallback(this);
            dialog.show();
        } else {
            MessageDialog dialog = new MessageDialog(this);
            dialog.titleView.setText("提示");
            TextHelper.applyTextAndFields(dialog.messageView, "获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？", dialog, "立刻授权", "取消授权");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.listener = new RealNameSettingsCallback(this);
            dialog.show();
        }
    }

    @Override
    public void onPayTip(String tip) {
        showToast(tip);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, leaving the previous selection and images in
        // place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // The picker's returned list replaces selectedMedia, so it is passed back as
                    // the current selection on the next open.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // 处理返回值,图片选择结果回调
                    List<File> uploadData = new ArrayList<>();
                    for (LocalMedia item : selectedMedia) {
                        String path;
                        // Path choice: on Android 10 and later getAndroidQToPath is used whatever
                        // the compression state; before that a compressed item uses its compressed
                        // path and an uncompressed one its original path.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // 如果Android 版本 为10 以上 ，使用该字段
                            path = item.getAndroidQToPath();
                        } else if (item.isCompressed()) {
                            path = item.getCompressPath();
                        } else {
                            path = item.getPath();
                        }
                        uploadData.add(new File(path));
                    }
                    // 直接上传
                    ((MemberPresenter) getPresenter()).uploadImage(uploadData.get(0).getPath());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sticky delivery means an event posted before this screen registered is still handed over
     * once it registers, and MAIN runs the handler on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCertifyBackEvent(final IndexedRequest request) {
        // 实名认证发出的finish
        if (!isCreate() || isFinish() || request == null) {
            // When the screen is not created or is finishing, the method returns before consuming
            // the event, so the sticky event stays available.
            return;
        }
        if (request != null && request.enabled) {
            // Index 1 closes this screen; any other index with enabled set opens the sign web page
            // instead.
            if (request.index == 1) {
                finish();
            } else {
                Bundle bundle = TextHelper.newStringBundle("web-title", "签约");
                // The URL joins appHtmlUrl, the current user's AutoID and inviteCode; an empty
                // inviteCode still adds the InviteCode key with no value.
                bundle.putString("web-url", AppConfig.getInstance().appHtmlUrl + "/signUser?UserId=" + BaseApplication.instance.chatManager.getCurrentUser().getAutoID() + "&InviteCode=" + inviteCode);
                jumpActivity(SignWebCommonActivity.class, bundle, true);
            }
        }
        // Reached for both enabled and disabled events, so a disabled event is also consumed
        // without any action.
        AppUtils.consumeStickyEvent(request);
    }


    @Override
    public void onDestroy() {
        // Pending authorization messages and callbacks are removed before the activity is torn
        // down, so a late result is not handled after destroy.
        resultHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // 用户返回继续流程会调用
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // 返回结果页
            Uri uri = intent.getData();
            if (uri != null) {
                // Only the exact lowercase string "true" counts; a missing parameter gives null
                // and leaves the pending flag as it was.
                String certifyResult = uri.getQueryParameter("queryResult");
                if ("true".equals(certifyResult)) {
                    // onNewIntent runs before onResume when the activity comes back to the front,
                    // so clearing the flag here makes onResume skip its bindAccount query.
                    certifyPending = false;
                }
                // The toast shows the raw queryResult value after the label, for example null when
                // the parameter is absent.
                Toast.makeText(this, "结果页调期，业务查询认证结果, certifyId : " + certifyResult, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 重置待认证状态
        if (certifyPending) {
            // Pending never survives a resume, so the flag set by status "9001" lasts only until
            // the screen is visible again, and the result is then queried through bindAccount.
            certifyPending = false;
            // Uses the certify_id saved when status 9001 arrived, with app 2, mirroring the
            // parameters sent after a completed check.
            HashMap<String, Object> faceParams = new HashMap<>();
            faceParams.put("app", 2);
            faceParams.put("certify_id", pendingCertifyId);
            ((MemberPresenter) getPresenter()).bindAccount(faceParams);
        }
    }

    /**
     * Closes the screen and ignores the error text.
     */
    @Override
    public void onBalanceTip(String error) {
        finish();
    }

    /**
     * The returned code is used both as the image source for the preview and as the value sent to
     * getIdentificationNumber.
     */
    @Override
    public void onImageUploaded(String code) {
        // 需要缓存图片的路径
        if (uploadTarget == 1) {
            // 个人证明
            AppUtils.loadRoundedImage(this, code, mCertifyPerson, RoundedCornersTransformation.CornerType.ALL);
            // In slot 1 the image loads before the path is recorded, in slot 2 the path is
            // recorded first; the order makes no difference to the result.
            uploadedImagePaths.add(code);
        } else if (uploadTarget == 2) {
            uploadedImagePaths.add(code);
            AppUtils.loadRoundedImage(this, code, mCertifyCountry, RoundedCornersTransformation.CornerType.ALL);
            // 国徽
        }

        // 识别图片上的身份证信息
        MemberPresenter presenter = (MemberPresenter) getPresenter();
        // The loading dialog is opened through the presenter's view before the recognition request
        // is made.
        presenter.view.onShow();
        IdentificationCallback callback = new IdentificationCallback(presenter);
        // The recognition request is subscribed on the io scheduler and observed on the main
        // thread, so IdentificationCallback can reach the view safely from its result.
        ApiManager.getInstance().getApiService().getIdentificationNumber(code).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
    }

    /**
     * EventBus registration and unregistration are delegated to AppUtils; onCertifyBackEvent only
     * receives events while registered.
     */
    @Override
    public void registerEventBus() {
        AppUtils.registerEventBus(this);
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregisterEventBus(this);
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onShopTipX(String tip) {
        showToast(tip);
    }

    /**
     * Reads the sign entry as the order info string, and the authorization task runs on a new
     * plain thread so the main thread is not blocked while it waits.
     */
    @Override
    public void onPanicObjectMap(HashMap<String, Object> result) {
        // 返回支付宝的信息字段部分，并调起支付宝的应用
        final String orderInfo = result.get("sign").toString();
        Runnable authRunnable = new RealNameAuthTask(this,orderInfo);
        // 在子线程中执行授权
        new Thread(authRunnable).start();
    }

    /**
     * The fields are filled only when slot 1 was the last target, so a recognition result arriving
     * after a slot 2 pick changes nothing.
     */
    @Override
    public void onIdentityNumberLoaded(IdentificationNumberBean identificationNumberBean) {
        if (uploadTarget == 1) {
            mRealName.setText(identificationNumberBean.getFont().getName());
            mIdNumber.setText(identificationNumberBean.getFont().getNumber());
        }
    }

    /**
     * From here on, most callbacks only forward their arguments, together with this activity, to a
     * MemberViewUpdater helper; the helper paired with each callback is fixed by this mapping, not
     * by matching names.
     */
    @Override
    public void onPickupPoints(List<NearByPickupPointBean> pickupPoints) {
        MemberViewUpdater.showSignList(this, pickupPoints);
    }

    @Override
    public void onAddressUpdated(String address_id) {
        MemberViewUpdater.showTopupNote(this, address_id);
    }

    @Override
    public void onAddressDeleted(String address_id) {
        MemberViewUpdater.showIdentityTip(this, address_id);
    }

    @Override
    public void onCouponCodeLoaded(String code) {
        MemberViewUpdater.showTopupName(this, code);
    }

    @Override
    public void onRoundOrders(List<RoundOrder> list) {
        MemberViewUpdater.showFootprintGoods(this, list);
    }

    @Override
    public void onCouponTip(String tip) {
        MemberViewUpdater.showFootprintTime(this, tip);
    }

    @Override
    public void onCouponNote(String note) {
        MemberViewUpdater.showIdentityNote(this, note);
    }

    @Override
    public void onParcelLoaded(ParceBean data) {
        MemberViewUpdater.showParcel(this, data);
    }

    /**
     * Single-object callbacks pass the object reference straight through; this activity keeps no
     * copy.
     */
    @Override
    public void onMemberCardLoaded(MemberCardBean data) {
        MemberViewUpdater.showMemberCard(this, data);
    }

    @Override
    public void onCollectGoods(List<CollectGoodsModel> lst_data) {
        MemberViewUpdater.showPayList(this, lst_data);
    }

    @Override
    public void onShopCartLoaded(ShopCarBean shop_car) {
        MemberViewUpdater.showShopCart(this, shop_car);
    }

    /**
     * List callbacks hand over the list reference as received, so later changes the caller makes
     * to that list are seen by the helper too.
     */
    @Override
    public void onAgentRevenues(List<CkLevelBean.AgentRevenuesBean> list) {
        MemberViewUpdater.showTopupList(this, list);
    }

    /**
     * Both the level number and the text pass through unchanged to the helper.
     */
    @Override
    public void onLevelTextChanged(int level, String text) {
        MemberViewUpdater.showTelephoneText(this, level, text);
    }

    @Override
    public void onLevelNameLoaded(String name) {
        MemberViewUpdater.showRecordMemo(this, name);
    }

    /**
     * The order parameters go straight to MemberViewUpdater.startChatOrder with this activity as
     * the context.
     */
    @Override
    public void onChatOrderReady(OrderInfoParams params) {
        MemberViewUpdater.startChatOrder(this, params);
    }

    @Override
    public void onFeedbackSent(String result) {
        MemberViewUpdater.showGiftCode(this, result);
    }

    @Override
    public void onFeedbackTip(String tip) {
        MemberViewUpdater.showBalanceTip(this, tip);
    }

    @Override
    public void onFeedbackNote(String note) {
        MemberViewUpdater.showOrderCodeTip(this, note);
    }

    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter data) {
        MemberViewUpdater.showPayParameter(this, data);
    }

    @Override
    public void onPayHint(String hint) {
        MemberViewUpdater.showPayHint(this, hint);
    }

    /**
     * Result wrappers are passed whole, and any status checking is left to the helper.
     */
    @Override
    public void onPayResult(ResultWrapper result) {
        MemberViewUpdater.handleLevelResult(this, result);
    }

    @Override
    public void onPayStatus(String status) {
        MemberViewUpdater.showTopupTip(this, status);
    }

    @Override
    public void onPayMessage(String message) {
        MemberViewUpdater.showSignTip(this, message);
    }

    @Override
    public void onRefreshed(String path) {
        MemberViewUpdater.showHelpTip(this, path);
    }

    @Override
    public void onPointsRecords(List<UserIntergeRecordBean> lstData) {
        MemberViewUpdater.showEquityList(this, lstData);
    }

    @Override
    public void onPointsTip(String tip) {
        MemberViewUpdater.showWithdrawName(this, tip);
    }

    @Override
    public void onCkLevelLoaded(CkLevelBean ckLevel) {
        MemberViewUpdater.showCkLevel(this, ckLevel);
    }

    @Override
    public void onInviteTip(String tip) {
        MemberViewUpdater.showBalanceNote(this, tip);
    }

    @Override
    public void onInviteMaps(List<HashMap<String, String>> list) {
        MemberViewUpdater.showShopList(this, list);
    }

    @Override
    public void onInviteDetails(HashMap<String, String> invite) {
        MemberViewUpdater.showTeamDetails(this, invite);
    }

    @Override
    public void onHelpItems(List<HelpinfoBean> list) {
        MemberViewUpdater.showCardList(this, list);
    }

    @Override
    public void onHelpTip(String tip) {
        MemberViewUpdater.showAvatar(this, tip);
    }

    @Override
    public void onHelpNote(String note) {
        MemberViewUpdater.showRecordTitle(this, note);
    }

    @Override
    public void onHelpTitle(String title) {
        MemberViewUpdater.showMemberNote(this, title);
    }

    @Override
    public void onFootprintMerchants(List<MineFootMarkMchBean> list) {
        MemberViewUpdater.showCouponList(this, list);
    }

    @Override
    public void onFootprintTip(String tip) {
        MemberViewUpdater.showGiftName(this, tip);
    }

    @Override
    public void onFootprintNote(String note) {
        MemberViewUpdater.showIdentityText(this, note);
    }

    @Override
    public void onFootprintTime(String time) {
        MemberViewUpdater.showProfileTip(this, time);
    }

    @Override
    public void onOrderTitle(String title) {
        MemberViewUpdater.showHelpTitle(this, title);
    }

    @Override
    public void onOrderDetails(HashMap<String, String> order) {
        MemberViewUpdater.showCardDetails(this, order);
    }

    @Override
    public void onOrderNote(String note) {
        MemberViewUpdater.showIdentityLabel(this, note);
    }

    @Override
    public void onOrderList(List<MineOrderBean> list) {
        MemberViewUpdater.showParcelList(this, list);
    }

    @Override
    public void onAccountTip(String tip) {
        MemberViewUpdater.showProfileNote(this, tip);
    }

    @Override
    public void onAccountNote(String note) {
        MemberViewUpdater.showOrderNote(this, note);
    }

    @Override
    public void onAccountName(String name) {
        MemberViewUpdater.showBindTip(this, name);
    }

    @Override
    public void onAccountStatus(String status) {
        MemberViewUpdater.showWithdrawAmount(this, status);
    }

    @Override
    public void onBankNameLoaded(String name) {
        MemberViewUpdater.showFootprintName(this, name);
    }

    @Override
    public void onBankResult(ResultWrapper result) {
        MemberViewUpdater.handlePanicResult(this, result);
    }

    /**
     * Boolean flags are passed as boxed values, so a null flag reaches the helper as null.
     */
    @Override
    public void onAgreementChanged(Boolean checked) {
        MemberViewUpdater.setOrderFlag(this, checked);
    }

    @Override
    public void onAgreementTip(String tip) {
        MemberViewUpdater.showAddressNote(this, tip);
    }

    @Override
    public void onAgreementNote(String note) {
        MemberViewUpdater.showCollectTip(this, note);
    }

    @Override
    public void onWechatDetail(WechatDetailBean detail) {
        MemberViewUpdater.showWechatDetail(this, detail);
    }

    @Override
    public void onAgentName(String agentName) {
        MemberViewUpdater.showAgentName(this, agentName);
    }

    @Override
    public void onTeamTip(String tip) {
        MemberViewUpdater.showTeamHint(this, tip);
    }

    @Override
    public void onBindListLoaded(BindListBean bindList) {
        MemberViewUpdater.showBindList(this, bindList);
    }

    @Override
    public void onBindTip(String tip) {
        MemberViewUpdater.showTeamTip(this, tip);
    }

    @Override
    public void onShareUrl(String shareUrl) {
        MemberViewUpdater.showRecordName(this, shareUrl);
    }

    @Override
    public void onShareTip(String tip) {
        MemberViewUpdater.showEquityTime(this, tip);
    }

    @Override
    public void onShareNote(String note) {
        MemberViewUpdater.showCartName(this, note);
    }

    @Override
    public void onFootprintGoods(List<MineFootMarkGoodBean> list) {
        MemberViewUpdater.showPickupPoints(this, list);
    }

    @Override
    public void onFootprintName(String name) {
        MemberViewUpdater.showCartTip(this, name);
    }

    @Override
    public void onUserNote(String note) {
        MemberViewUpdater.showPayTip(this, note);
    }

    @Override
    public void onLoginMessage(String message) {
        MemberViewUpdater.showCouponCode(this, message);
    }

    @Override
    public void onLoginTip(String tip) {
        MemberViewUpdater.showIdentityName(this, tip);
    }

    /**
     * The paging flag travels with the list to the helper unchanged.
     */
    @Override
    public void onOrderPage(List<MineOrderBean> list, int flag) {
        MemberViewUpdater.showPagedList(this, list, flag);
    }

    @Override
    public void onLoginNote(String note) {
        MemberViewUpdater.showShareTime(this, note);
    }

    @Override
    public void onLoginObjectMap(HashMap<String, Object> result) {
        MemberViewUpdater.showFootprintDetails(this, result);
    }

    @Override
    public void onPhoneChanged(String phone) {
        MemberViewUpdater.showOrderTip(this, phone);
    }

    @Override
    public void onWxIndexLoaded(WxIndex wxIndex) {
        MemberViewUpdater.showWxIndex(this, wxIndex);
    }

    @Override
    public void onPhoneTip(String empty) {
        MemberViewUpdater.showNickname(this, empty);
    }

    @Override
    public void onPhoneFlag(Boolean flag) {
        MemberViewUpdater.setAgreementChecked(this, flag);
    }

    @Override
    public void onPhoneNote(String note) {
        MemberViewUpdater.showOrderTime(this, note);
    }

    @Override
    public void onPhoneStatus(String newPhone) {
        MemberViewUpdater.showCollectName(this, newPhone);
    }

    @Override
    public void onRegisterTip(String tip) {
        MemberViewUpdater.showUserTime(this, tip);
    }

    @Override
    public void onUserShareLoaded(UserShare userShare) {
        MemberViewUpdater.showUserShare(this, userShare);
    }

    @Override
    public void onRegisterMessage(String message) {
        MemberViewUpdater.showRecordTime(this, message);
    }

    @Override
    public void onRegisterNote(String note) {
        MemberViewUpdater.showParcelName(this, note);
    }

    @Override
    public void onRoundOrderList(List<RoundOrder> list) {
        MemberViewUpdater.showCollectItems(this, list);
    }

    @Override
    public void onSignTip(String tip) {
        MemberViewUpdater.showEquityNote(this, tip);
    }

    @Override
    public void onSignNote(String note) {
        MemberViewUpdater.showWithdrawNote(this, note);
    }

    @Override
    public void onSignDetails(HashMap<String, String> details) {
        MemberViewUpdater.showCouponItems(this, details);
    }

    @Override
    public void onSignTextChanged(int status, String text) {
        MemberViewUpdater.showHelpText(this, status, text);
    }

    @Override
    public void onCouponsLoaded(List<UserCouponBean> lstData) {
        MemberViewUpdater.showTeamList(this, lstData);
    }

    @Override
    public void onSignName(String shopName) {
        MemberViewUpdater.showBindNote(this, shopName);
    }

    @Override
    public void onSignStatus(String status) {
        MemberViewUpdater.showIdentityHint(this, status);
    }

    /**
     * Like onOrderPage, the list and flag are forwarded together in one call.
     */
    @Override
    public void onRushOrderPage(List<RushOrderBean> list, int flag) {
        MemberViewUpdater.showCartPage(this, list, flag);
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        MemberViewUpdater.showUserInfo(this, userInfo);
    }

    @Override
    public void onOrderCountLoaded(OrderCountBean orderCount) {
        MemberViewUpdater.showOrderCount(this, orderCount);
    }

    @Override
    public void onTeamList(List<CKTeamBean> list) {
        MemberViewUpdater.showAddressList(this, list);
    }

    @Override
    public void onMemberRecords(List<MemberRecordBean> lstData) {
        MemberViewUpdater.showLevelRevenues(this, lstData);
    }

    @Override
    public void onLevelTip(String tip) {
        MemberViewUpdater.showTeamName(this, tip);
    }

    @Override
    public void onLevelNote(String note) {
        MemberViewUpdater.showOrderPayNote(this, note);
    }

    @Override
    public void onLevelName(String name) {
        MemberViewUpdater.showLevelName(this, name);
    }

    @Override
    public void onLevelStatus(String status) {
        MemberViewUpdater.showAddressTip(this, status);
    }

    @Override
    public void onTopupTip(String tip) {
        MemberViewUpdater.showOrderCodeNote(this, tip);
    }

    @Override
    public void onOrderPayLoaded(OrderPay orderPay) {
        MemberViewUpdater.showOrderPay(this, orderPay);
    }

    /**
     * The int and text pass unchanged to showPointsText.
     */
    @Override
    public void onTopupTextChanged(int level, String text) {
        MemberViewUpdater.showPointsText(this, level, text);
    }

    @Override
    public void onTopupNote(String note) {
        MemberViewUpdater.showSignText(this, note);
    }

    @Override
    public void onShareInfoLoaded(ShareInfoBean shareInfo) {
        MemberViewUpdater.showShareInfo(this, shareInfo);
    }

    @Override
    public void onAddressList(List<AddressBean> list) {
        MemberViewUpdater.showFootprintList(this, list);
    }

    @Override
    public void onAddressTip(String tip) {
        MemberViewUpdater.showTelephoneTime(this, tip);
    }

    @Override
    public void onAddressNote(String note) {
        MemberViewUpdater.showOrderPayTip(this, note);
    }

    @Override
    public void onRecordTextChanged(int level, String text) {
        MemberViewUpdater.showAddressText(this, level, text);
    }

    @Override
    public void onRecordResult(ResultWrapper result) {
        MemberViewUpdater.handleFootprintResult(this, result);
    }

    /**
     * Forwards the boxed flag to setRecordFlag without checking it.
     */
    @Override
    public void onRecordFlag(Boolean flag) {
        MemberViewUpdater.setRecordFlag(this, flag);
    }

    @Override
    public void onRecordTip(String tip) {
        MemberViewUpdater.showUserNote(this, tip);
    }

    @Override
    public void onRecordNote(String note) {
        MemberViewUpdater.showCardNo(this, note);
    }

    @Override
    public void onRecordName(String name) {
        MemberViewUpdater.showRushName(this, name);
    }

    @Override
    public void onMemberCardList(List<MemberCardBean> list) {
        MemberViewUpdater.showRevenueList(this, list);
    }

    @Override
    public void onIdentityTip(String tip) {
        MemberViewUpdater.showMemberName(this, tip);
    }

    @Override
    public void onIdentityObjectMap(HashMap<String, Object> result) {
        MemberViewUpdater.showCollectDetails(this, result);
    }

    @Override
    public void onIdentityMapUpdated(HashMap<String, Object> result) {
        MemberViewUpdater.showRushItems(this, result);
    }

    @Override
    public void onIdentityStatus(String empty) {
        MemberViewUpdater.showTelephoneNote(this, empty);
    }

    @Override
    public void onParcelList(List<ParceBean> list) {
        MemberViewUpdater.showCartList(this, list);
    }

    @Override
    public void onParcelTip(String tip) {
        MemberViewUpdater.showFootprintTip(this, tip);
    }

    @Override
    public void onParcelNote(String note) {
        MemberViewUpdater.showRecordTip(this, note);
    }

    @Override
    public void onTeamNote(String note) {
        MemberViewUpdater.showPanicTip(this, note);
    }

    @Override
    public void onTeamStatus(String status) {
        MemberViewUpdater.showGiftTip(this, status);
    }

    @Override
    public void onTeamObjectMap(HashMap<String, Object> result) {
        MemberViewUpdater.showPayDetails(this, result);
    }

    /**
     * The sign result object is forwarded to showSignSuccess as received.
     */
    @Override
    public void onSignSuccess(SignSuccessDate data) {
        MemberViewUpdater.showSignSuccess(this, data);
    }

    @Override
    public void onShopTip(String tip) {
        MemberViewUpdater.showOrderId(this, tip);
    }

    @Override
    public void onShopNote(String note) {
        MemberViewUpdater.showBankName(this, note);
    }

    @Override
    public void onNicknameChanged(String empty) {
        MemberViewUpdater.showLevelNote(this, empty);
    }

    @Override
    public void onNicknameTip(String nickname) {
        MemberViewUpdater.showShopName(this, nickname);
    }

    @Override
    public void onNicknameNote(String note) {
        MemberViewUpdater.showOrderCode(this, note);
    }

    @Override
    public void onNicknameStatus(String newNickname) {
        MemberViewUpdater.showAddressName(this, newNickname);
    }

    @Override
    public void onEquityCarLoaded(EquityCarInfo equityCarInfo) {
        MemberViewUpdater.showEquityCar(this, equityCarInfo);
    }

    @Override
    public void onEquityObjectMap(HashMap<String, Object> result) {
        MemberViewUpdater.showRushDetails(this, result);
    }

    @Override
    public void onEquityTip(String tip) {
        MemberViewUpdater.showPhone(this, tip);
    }

    @Override
    public void onEquityNote(String note) {
        MemberViewUpdater.showMemberTip(this, note);
    }

    @Override
    public void onEquityPayParameter(AlipayOrWeChatPayParameter data) {
        MemberViewUpdater.showPayCode(this, data);
    }

    @Override
    public void onBalanceChanged(String empty) {
        MemberViewUpdater.showFootprintNote(this, empty);
    }

    @Override
    public void onBalanceNote(String note) {
        MemberViewUpdater.showParcelTip(this, note);
    }

    @Override
    public void onBalanceStatus(String status) {
        MemberViewUpdater.showCouponTime(this, status);
    }

    @Override
    public void onCodeSent(String code) {
        MemberViewUpdater.showPayInfoTip(this, code);
    }

    @Override
    public void onCodeVerified(String emp) {
        MemberViewUpdater.showTelephoneTip(this, emp);
    }

    @Override
    public void onTopupTelephone(TopupTelephone topTel) {
        MemberViewUpdater.showTopupTelephone(this, topTel);
    }

    /**
     * Both the countdown text and the timeout number are forwarded as given.
     */
    @Override
    public void onCountdownChanged(String text, int timeout) {
        MemberViewUpdater.showCountdown(this, text, timeout);
    }

    @Override
    public void onStatusTextChanged(int status, String text) {
        MemberViewUpdater.showEquityText(this, status, text);
    }

    @Override
    public void onMchMemberRecords(List<MchMemberRecordBean> items) {
        MemberViewUpdater.showShareList(this, items);
    }

    @Override
    public void onLockDetailLoaded(LockDetailBean lockDetail) {
        MemberViewUpdater.showLockDetail(this, lockDetail);
    }

    @Override
    public void onLockTip(String tip) {
        MemberViewUpdater.showRecordNote(this, tip);
    }

    @Override
    public void onAgreementFlag(Boolean flag) {
        MemberViewUpdater.setPayFlag(this, flag);
    }

    @Override
    public void onAgreementStatus(String status) {
        MemberViewUpdater.showBalance(this, status);
    }

    @Override
    public void onCardTip(String tip) {
        MemberViewUpdater.showPointsTip(this, tip);
    }

    @Override
    public void onCardNote(String note) {
        MemberViewUpdater.showRecordText(this, note);
    }

    @Override
    public void onCardPayParameter(AlipayOrWeChatPayParameter data) {
        MemberViewUpdater.showPayInfo(this, data);
    }

    @Override
    public void onCardObjectMap(HashMap<String, Object> result) {
        MemberViewUpdater.showParcelDetails(this, result);
    }

    @Override
    public void onNameUpdated(String name) {
        MemberViewUpdater.showTelephoneName(this, name);
    }

    @Override
    public void onNameTip(String tip) {
        MemberViewUpdater.showWithdrawTip(this, tip);
    }

    @Override
    public void onNameNote(String note) {
    }

    @Override
    public void onNameStatus(String status) {
        MemberViewUpdater.showPayInfoNote(this, status);
    }

    /**
     * The code and text are forwarded in the same order to showLevelText.
     */
    @Override
    public void onNameTextChanged(int code, String text) {
        MemberViewUpdater.showLevelText(this, code, text);
    }

    @Override
    public void onCardDetails(HashMap<String, String> details) {
        MemberViewUpdater.showRushOrder(this, details);
    }

    @Override
    public void onCardStatus(String status) {
        MemberViewUpdater.showParcelNote(this, status);
    }

    @Override
    public void onWithdrawRule(WidthrawRuleView rule) {
        MemberViewUpdater.showWithdrawRule(this, rule);
    }

    @Override
    public void onWithdrawTip(String tip) {
        MemberViewUpdater.showProfileName(this, tip);
    }

    @Override
    public void onLevelIndexLoaded(LevelIndex li) {
        MemberViewUpdater.showLevelIndex(this, li);
    }

    @Override
    public void onSignDateLoaded(SignDate lstData) {
        MemberViewUpdater.showSignDate(this, lstData);
    }

    @Override
    public void onSignDateTip(String tip) {
        MemberViewUpdater.showOrderStatus(this, tip);
    }

    /**
     * The nested delivery item, not the outer address bean, is what reaches the helper.
     */
    @Override
    public void onDeliveryLoaded(DeliveryAddressBean.DeliveryBean delivery) {
        MemberViewUpdater.showDeliveryBean(this, delivery);
    }

    @Override
    public void onDeliveryNote(String note) {
        MemberViewUpdater.showPointsNote(this, note);
    }

    @Override
    public void onWithdrawStatus(String status) {
        MemberViewUpdater.showPanicName(this, status);
    }

    @Override
    public void onWithdrawDetails(HashMap<String, String> details) {
        MemberViewUpdater.showOrderDetails(this, details);
    }

    @Override
    public void onPanicOrderLoaded(PanicBuyOrderBean order) {
        MemberViewUpdater.showPanicOrder(this, order);
    }

    /**
     * The last callback also only forwards, so this activity holds no state from it.
     */
    @Override
    public void onRecordClassify(MemberRecordClassFiyBean classfiy) {
        MemberViewUpdater.showRecordClassify(this, classfiy);
    }
}

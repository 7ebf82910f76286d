/*
 * Runs the phone top-up screen. It pre-fills the signed-in user's phone number, loads top-up
 * options from the API and shows them in a three-column grid. The selected option is tracked in
 * shared fields, and its points are compared with the user's red-packet balance to style the
 * red-packet row. Submit checks login and the number, then opens TopupimmeActivity with the sku id
 * and number. The service icon opens customer chat behind a runtime-permission flow whose results
 * are stored in KvStore. Sticky order and payment events close the screen, and every other
 * MemberView callback is handed to MemberViewUpdater.
 */
package com.eltatix.businessmember.activity.shop;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.message.IntegralActivity;
import com.eltatix.businessmember.activity.mine.MineOrderActivity;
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
import com.eltatix.businessmember.activity.shop.adapter.TopupMoneyAdapter;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.activity.shop.bean.OrderPay;
import com.eltatix.businessmember.activity.shop.bean.RoundOrder;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.businessmember.activity.shop.bean.TopupTelephone;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.font.PingFangRegularFontButton;
import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.chat.model.OrderInfoParams;
import com.moor.imkf.requesturl.RequestUrl;

import com.gyf.immersionbar.ImmersionBar;
import app.text.TextHelper;
import app.util.AppUtils;
import app.request.params.PagedRequest;
import app.request.params.PagedRefreshRequest;
import app.member.presenter2.MemberPresenter;
import app.member.presenter2.TopupCallback;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;
import app.shop.callback.PhonetopupPermissionListener;
import app.common.KvStore;
import app.common.MoneyFormatter;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.message.param.BooleanParam;
import app.message.param.OrderDetailParam;
import app.network.ResultObserver;
import app.presenter.Presenter;
import app.http.ApiManager;

import pub.devrel.easypermissions.EasyPermissions;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the MemberView for MemberPresenter, as the click listener for six bound views and as
 * the EasyPermissions callback target. The selection fields below are written by onTopupTelephone
 * and its item-click listener, and read by onClick and onOrderInfo.
 */
public class PhonetopupActivity extends JYKMVPActivity
        implements MemberView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Red-packet row. onTopupTelephone and the item listener set its alpha to 0.6 or 1.0,
     * depending on whether the selected sku costs more points than redPacketBalance. A click opens
     * IntegralActivity.
     */
    @BindView(R.id.lin_package)
    public LinearLayout lin_package;
    /**
     * Recharge number field. initViews fills it with the user's phone, and the submit branch of
     * onClick validates it before navigating.
     */
    @BindView(R.id.inputEt)
    public AppCompatEditText inputEt;
    /**
     * Shows the remaining red-packet balance. Its colour and prefix change with whether the
     * balance covers the selected sku.
     */
    @BindView(R.id.tv_package)
    public AppCompatTextView tv_package;
    @BindView(R.id.iv_ddxf)
    public AppCompatImageView ivddxf;
    @BindView(R.id.iv_scgw)
    public AppCompatImageView ivscgw;
    /**
     * Grid of top-up amounts fed by topupAdapter. The first item is selected automatically when
     * the list arrives.
     */
    @BindView(R.id.topup_money)
    public RecyclerView topupmoney;
    /**
     * Clear button for inputEt. inputWatcher keeps it visible only while the field has text.
     */
    @BindView(R.id.iv_close)
    public ImageView ivclose;
    @BindView(R.id.iv_service)
    public ImageView ivservice;
    @BindView(R.id.exchange)
    public AppCompatTextView exchange;
    @BindView(R.id.submitBtn)
    public PingFangRegularFontButton submitBtn;
    /**
     * Null until onTopupTelephone receives a non-empty sku list. While it stays null, submit shows
     * a prompt to pick an amount and does not navigate.
     */
    public TopupTelephone.EquitySkus selectedSku;

    /**
     * Balance from TopupTelephone.getReadPack(). A sku counts as affordable when its points are
     * not greater than this value, so equal values count as enough.
     */
    public double redPacketBalance;

    public TopupMoneyAdapter topupAdapter;
    /**
     * Stays 0 until a sku is selected. It is sent under the "skuId" key by both the submit branch
     * and onOrderInfo.
     */
    public int skuid = 0;
    /**
     * Set from the selected sku's par value on every selection, through a cast to Double.
     */
    public Double parValue;


    /**
     * Watches inputEt so the clear icon tracks whether the field is empty. Only afterTextChanged
     * does any work.
     */
    public TextWatcher inputWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // For example, typing one digit into an empty field makes the icon VISIBLE, and deleting
        // it makes it INVISIBLE again. INVISIBLE keeps the icon's layout space, so the field does
        // not shift.
        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                ivclose.setVisibility(View.VISIBLE);
            } else {
                ivclose.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * The presenter is built with this activity as its view, which is why this class implements
     * the whole MemberView interface.
     */
    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_topup;
    }

    /**
     * Configures the immersive status bar with ImmersionBar. top_view is registered as the title
     * bar so it sits clear of the status bar, and the primary colour is used for the navigation
     * bar. Nothing is applied until init() runs, so the builder calls must stay before it.
     */
    @Override
    public void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.titleBar(R.id.top_view);
        statusBar.navigationBarColor(R.color.colorPrimary);
        statusBar.fullScreen(true);
        statusBar.addTag("topup");
        statusBar.init();
    }

    @Override
    public void registerEventBus() {
        AppUtils.register(this);
    }

    /**
     * Calls AppUtils.unregister on this activity, the counterpart of registerEventBus. The
     * receiver argument is not used.
     */
    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        AppUtils.unregister(this);
    }

    /**
     * Sets the title bar, builds the amount grid and pre-fills the phone number. topupAdapter is
     * created here and used by onTopupTelephone, so this must run before the top-up response is
     * handled.
     */
    @Override
    public void initViews() {
        setTitleBarStyle("话费充值", getResources().getDrawable(R.drawable.back_black),
                getResources().getColor(R.color.transparent),
                Color.parseColor("#010101"));
        //创建并设置Adapter
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, //跨度或列数(每行3列)
                StaggeredGridLayoutManager.VERTICAL);//垂直（堆叠效果主要体现在垂直滑动时）
        //主要配置是否间距和间距的样式
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

        // The adapter starts with null data. onTopupTelephone later binds the sku list through
        // bindAdapterData.
        topupmoney.setLayoutManager(gridLayoutManager);
        topupAdapter = new TopupMoneyAdapter(null);
        topupmoney.setAdapter(topupAdapter);
        // The watcher is attached before the phone is written into the field. The setText below
        // therefore fires afterTextChanged and shows the clear icon when the stored phone is
        // non-empty.
        inputEt.addTextChangedListener(inputWatcher);
        // Reads the cached user from the application's user manager. The phone number becomes the
        // default recharge number.
        UserInfo userInfo = BaseApplication.instance.userManager.getUserInfo();
        inputEt.setText(userInfo.getPhone());
    }

    /**
     * Starts loading the top-up options as soon as the screen's data stage runs.
     */
    @Override
    public void initData() {
        MemberPresenter presenter = (MemberPresenter) getPresenter();
        // Asks the presenter's view to show its loading state before the request starts. On this
        // activity, onShow opens the loading dialog.
        presenter.view.onShow();
        // TopupCallback wraps the presenter and receives the request result through
        // ResultObserver.
        TopupCallback callback = new TopupCallback(presenter);
        // request the top-up options on the io thread and deliver the result on the main thread
        ApiManager.getInstance().getApiService().getTopupTelephone()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * This activity handles every click itself, and onClick branches on the view id.
     */
    @Override
    public void initListeners() {
        ivservice.setOnClickListener(this);
        ivclose.setOnClickListener(this);
        ivscgw.setOnClickListener(this);
        ivddxf.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        lin_package.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Builds the same two extras as the submit branch, "skuId" and "rechargeNumber", and opens
     * TopupimmeActivity. It does not run the login or phone-number checks that submit performs.
     */
    @Override
    public void onOrderInfo(OrderInfoParams params) {
        Bundle bundle = new Bundle();
        bundle.putInt("skuId", skuid);
        bundle.putString("rechargeNumber", inputEt.getText().toString().trim());
        jumpActivity(TopupimmeActivity.class, bundle, false);
    }

    /**
     * The API 23 annotation comes from the permission flow in the service branch.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Empties the number field. setText("") already fires the watcher, which hides the
            // icon, and the explicit hide gives the same result.
            case R.id.iv_close:
                inputEt.setText("");
                ivclose.setVisibility(View.INVISIBLE);
                break;
            // Closes this screen, then posts a PagedRefreshRequest with arguments (true, 1, 1) for
            // whichever subscriber handles it.
            case R.id.iv_scgw:
                finish();
                AppUtils.post(new PagedRefreshRequest(true, 1, 1));
                break;
            // Same as iv_scgw, except the request carries (true, 0, 0).
            case R.id.iv_ddxf:
                finish();
                AppUtils.post(new PagedRefreshRequest(true, 0, 0));
                break;
            // Opens IntegralActivity and then posts a PagedRequest with arguments (false, 13, "").
            // This screen stays open.
            case R.id.lin_package:
                jumpActivity(IntegralActivity.class, false);
                AppUtils.post(new PagedRequest(false, 13, ""));
                break;
            // Customer-service entry. A signed-out user is sent to LoginActivity.
            case R.id.iv_service:
                // Login state comes from the "isLoginApp" flag in KvStore, not from the user
                // manager.
                boolean isLogin = KvStore.getBoolean("isLoginApp");
                if (isLogin) {
                    // Chat starts only when every permission in AppUtils.getServicePermissions()
                    // is already granted. Otherwise one of the two dialogs below is shown.
                    if (EasyPermissions.hasPermissions(this, AppUtils.getServicePermissions())) {
                        KfStartHelper helper = KfStartHelper.getInstance();
                        // The helper is configured before initSdkChat so the chat session uses
                        // that request setting.
                        TextHelper.configureKf(RequestUrl.TENCENT_REQUEST, true, helper);
                        UserInfo userInfo = BaseApplication.instance.userManager.getUserInfo();
                        // The visitor name is formatted as "nickname(phone)". For example,
                        // nickname Nick with phone 13800000000 gives "Nick(13800000000)", and the
                        // phone is also passed as the user id.
                        helper.initSdkChat("YOUR_KF_ACCESS_ID", String.format("%s(%s)", userInfo.getNickName(), userInfo.getPhone()), userInfo.getPhone());

                    } else {
                        // Each key defaults to true when absent. This branch is therefore taken on
                        // first use, and later only while none of the three permissions has been
                        // stored as false by onPermissionsDenied.
                        if (KvStore.getBooleanWithDefault("android.permission.RECORD_AUDIO", true) && KvStore.getBooleanWithDefault("android.permission.CAMERA", true) && KvStore.getBooleanWithDefault("android.permission.WRITE_EXTERNAL_STORAGE", true)) {


                            // Prompt dialog whose confirm handling is in
                            // PhonetopupPermissionListener. The back key and outside touches are
                            // not blocked.
                            MessageDialog dialog = new MessageDialog(this);
                            dialog.titleView.setText("提示");
                            TextHelper.applyDialogTexts(dialog.messageView,
                                    "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？",
                                    dialog, "立刻授权", "取消授权");
                            dialog.applyBackDisabled(false);
                            dialog.applyTouchDisabled(false);
                            // The listener gets this activity, so any permission result comes back
                            // through onRequestPermissionsResult and the EasyPermissions
                            // callbacks.
                            dialog.listener = new PhonetopupPermissionListener(this);
                            dialog.show();
                        } else {

                            // Reached once at least one of the three permissions has been recorded
                            // as denied. Confirming this dialog sends the user to system settings
                            // instead of asking again.
                            MessageDialog messageDialog = new MessageDialog(this);
                            messageDialog.titleView.setText("提示");
                            TextHelper.applyDialogTexts(messageDialog.messageView,
                                    "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？",
                                    messageDialog, "立刻授权", "取消授权");
                            messageDialog.applyBackDisabled(false);
                            messageDialog.applyTouchDisabled(false);
                            // Cancel does nothing, so the dialog simply closes without changing
                            // any stored permission state.
                            messageDialog.listener = new MessageDialogListener() {
                                @Override
                                public void onCancel(BaseDialogActivty dialog) {

                                }

                                @Override
                                public void onConfirm(BaseDialogActivty dialog) {
                                    // Opens this app's details page in system settings. The
                                    // "package" scheme URI built from getPackageName() identifies
                                    // the app to that page.
                                    Intent intent = TextHelper.newActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            };
                            messageDialog.show();

                        }
                    }
                } else {
                    jumpActivity(LoginActivity.class, false);
                }


                break;
            // Submit. For a signed-in user it runs three number checks, then the selection check,
            // and stops at the first failure with a toast.
            case R.id.submitBtn:
                boolean isLoginKf = KvStore.getBoolean("isLoginApp");
                if (isLoginKf) {
                    // First check rejects an empty field.
                    if (TextHelper.isTextEmpty(inputEt)) {
                        showToast("请输入充值手机号");
                        return;
                    }
                    // The trimmed length must be at least 11. For example, "1380000" has 7
                    // characters and is rejected, while 13800000000 has 11 and passes. Longer
                    // input is not rejected here.
                    if (inputEt.getText().toString().trim().length()<11){
                        showToast("请输入正确手机号");
                        return;
                    }
                    // The first character of the untrimmed text must be "1". For example,
                    // "23800000000" fails, while "13800000000" passes.
                    if (!inputEt.getText().toString().substring(0,1).equalsIgnoreCase("1")){
                        showToast("请输入正确手机号");
                        return;
                    }
                    // Navigation needs a selected sku. The extras use the same keys as
                    // onOrderInfo, with the number trimmed.
                    if (selectedSku != null) {
                        Bundle  bundle=new Bundle();
                        bundle.putInt("skuId",skuid);
                        bundle.putString("rechargeNumber",inputEt.getText().toString().trim());
                        jumpActivity(TopupimmeActivity.class, bundle, false);

                    } else {

                        showToast("请选择充值金额");
                    }

                } else {
                    // Signed-out users are sent to login instead of submitting.
                    jumpActivity(LoginActivity.class, false);
                }

                break;
        }
    }

    /**
     * Handles the top-up options response. It stores the balance, builds the exchange notice,
     * binds the sku list and preselects the first sku. It also installs the item listener that
     * repeats the same selection logic.
     */
    @Override
    public void onTopupTelephone(TopupTelephone telephone) {
        redPacketBalance = telephone.getReadPack();
        // The return value of getSuperPack() is not kept.
        telephone.getSuperPack();
        // Builds the notice from the per-day and total exchange limits. For example, a daily limit
        // of 2 and a total of 10 give the fixed text with 2 and then 10 inserted.
        String rpStr = TextHelper.newBuilderOf("红包兑换须知\n每人每天兑换数量为")
                .append(telephone.getExchangeDay())
                .append(",每人共计兑换数量为")
                .append(telephone.getExchangeSum())
                .toString();

        exchange.setText(rpStr);
        // bindAdapterData is given the adapter and the sku list. Styling of the balance row
        // happens after this call.
        bindAdapterData(null, 0, topupAdapter, telephone.getEquitySkus());

        // Preselection needs at least one sku. For an empty or null list, selectedSku keeps its
        // previous value and only the plain balance text is shown.
        if (telephone.getEquitySkus() != null && telephone.getEquitySkus().size() > 0) {
            // Highlights position 0 to match selectedSku set on the next line.
            topupAdapter.selectItem(0);
            selectedSku = telephone.getEquitySkus().get(0);
            if (selectedSku != null) {
                parValue= (Double) selectedSku.getParValue();
                skuid=selectedSku.getSkuId();
                // Strict comparison. With a balance of 50, a sku costing 100 points dims the row
                // to 0.6 and shows the grey insufficient-balance text, while one costing exactly
                // 50 keeps full opacity and the red text.
                if (selectedSku.getPoints()>redPacketBalance){
                    lin_package.setAlpha(0.6f);
                    tv_package.setTextColor(Color.parseColor("#999999"));
                    String rpStr2 = TextHelper.newBuilderOf("红包不足  剩余：")
                            .append(MoneyFormatter.format(AppUtils.formatAmount(redPacketBalance)))
                            .append("红包").toString();
                    tv_package.setText(rpStr2);
                }else {
                    // This branch mirrors the one in the item listener below. A change to the
                    // affordability styling has to be made in both places.
                    lin_package.setAlpha(1.0f);
                    tv_package.setTextColor(Color.parseColor("#EB4F2E"));

                    String rpStr2 = TextHelper.newBuilderOf("剩余:")
                            .append(MoneyFormatter.format(AppUtils.formatAmount(redPacketBalance)))
                            .append("红包").toString();
                    tv_package.setText(rpStr2);
                }

            }

        } else {

            // With no skus there is nothing to compare, so the balance is shown without the
            // insufficient prefix and the row's alpha and colour are left as they were.
            String rpStr2 = TextHelper.newBuilderOf("剩余:")

                    .append(MoneyFormatter.format(AppUtils.formatAmount(redPacketBalance)))
                    .append("红包").toString();
            tv_package.setText(rpStr2);
        }

        // Installed on every response, so a later response replaces the listener. The listener
        // captures this response's telephone object and indexes into its sku list.
        topupAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the adapter highlight first, then updates selectedSku, parValue and skuid
                // so submit uses the tapped amount.
                topupAdapter.selectItem(position);
                // The position comes from the adapter over the same list, so it indexes the list
                // captured above.
                selectedSku = telephone.getEquitySkus().get(position);
                if (selectedSku != null) {
                    parValue = (Double) selectedSku.getParValue();
                    skuid = selectedSku.getSkuId();
                    // Same strict points-versus-balance test as the preselection. For example, a
                    // balance of 30 against a sku costing 40 points dims the row.
                    if (selectedSku.getPoints()>redPacketBalance){
                        lin_package.setAlpha(0.6f);
                        tv_package.setTextColor(Color.parseColor("#999999"));
                        String rpStr2 = TextHelper.newBuilderOf("红包不足  剩余：")
                                .append(MoneyFormatter.format(AppUtils.formatAmount(redPacketBalance)))
                                .append("红包").toString();
                        tv_package.setText(rpStr2);
                    }else {
                        lin_package.setAlpha(1.0f);
                        tv_package.setTextColor(Color.parseColor("#EB4F2E"));

                        String rpStr2 = TextHelper.newBuilderOf("剩余:")
                                .append(MoneyFormatter.format(AppUtils.formatAmount(redPacketBalance)))
                                .append("红包").toString();
                        tv_package.setText(rpStr2);
                    }
                }

            }
        });
    }

    /**
     * Shows the message as a plain toast.
     */
    @Override
    public void onLoginMessage(String message) {
        showToast(message);
    }

    /**
     * Login tips are handled by MemberViewUpdater, not shown directly.
     */
    @Override
    public void onLoginTip(String tip) {
        MemberViewUpdater.showLoginTip(this, tip);
    }

    /**
     * Only defers to the base class and adds no cleanup of its own.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sticky subscriber on the main thread, so it also receives an order event posted before this
     * activity registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderDetailParam param) {
        // Events are ignored unless isCreate() is true, isFinish() is false and the event is
        // non-null. A live screen is needed before navigating.
        if (!isCreate() || isFinish() || param == null) {
            return;
        }
        // Removing the sticky event stops it from being delivered again to the next subscriber
        // that registers.
        AppUtils.removeStickyEvent(param);
        if (param != null) {
            // Opens MineOrderActivity and then closes this screen.
            jumpActivity(MineOrderActivity.class, true);
            finish();
        }
    }

    /**
     * Sticky payment-result subscriber with the same guard and removal as onOrderEvent.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BooleanParam param) {
        if (!isCreate() || isFinish() || param == null) {
            return;
        }
        AppUtils.removeStickyEvent(param);
        // Only an event with enabled set to true closes the screen. A false result is consumed and
        // the screen stays open.
        if (param != null && param.enabled) {
            finish();
        }
    }

    /**
     * Records each granted permission as true under its own name. The service branch of onClick
     * reads these keys to choose a dialog.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        for (String permission : list) {
            KvStore.put(permission, true);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // 拒绝了一个或多个权限时，这里申请否决的回调。
        for (String permission : list) {
            // Stores false under each denied permission's name. From then on, the service branch
            // shows the dialog that opens system settings.
            KvStore.put(permission, false);
        }
    }

    /**
     * Passes the system result to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onLevelChanged(int level, String levelName) {
        // Shows the level name as a toast before handing the level change to AppUtils.
        showToast(levelName);
        AppUtils.handleLevelChange(this);
    }

    @Override
    public void onNicknameStatus(String nicknameStatus) {
        showToast(nicknameStatus);
    }


    /**
     * Called through the presenter's view, as in initData, to show the loading dialog.
     */
    @Override
    public void onShow() {
        showLoadingDialog();
    }

    /**
     * Dismisses whatever dialog the base class is showing, including the loading dialog opened by
     * onShow.
     */
    @Override
    public void onHide() {
        dismissDialog();
    }

    /**
     * From here to the end of the class, each MemberView callback passes its argument unchanged,
     * together with this activity, to a static MemberViewUpdater method. The method names often
     * differ from the callback names, and the activity stores nothing from them.
     */
    @Override
    public void onPickupPoints(List<NearByPickupPointBean> nearByPickupPoint) {
        MemberViewUpdater.showSignList(this, nearByPickupPoint);
    }

    @Override
    public void onAddressUpdated(String address) {
        MemberViewUpdater.showTopupNote(this, address);
    }

    @Override
    public void onAddressDeleted(String address) {
        MemberViewUpdater.showIdentityTip(this, address);
    }

    /**
     * ResultWrapper results are routed to several different handlers: handleResult here, and
     * handleLevelResult, handlePanicResult and handleFootprintResult below. Changing one of them
     * affects only its own callback.
     */
    @Override
    public void onAddressResult(ResultWrapper result) {
        MemberViewUpdater.handleResult(this, result);
    }

    @Override
    public void onCouponCodeLoaded(String couponCode) {
        MemberViewUpdater.showTopupName(this, couponCode);
    }

    @Override
    public void onRoundOrders(List<RoundOrder> roundOrders) {
        MemberViewUpdater.showFootprintGoods(this, roundOrders);
    }


    @Override
    public void onCouponTip(String couponTipMsg) {
        MemberViewUpdater.showFootprintTime(this, couponTipMsg);
    }

    @Override
    public void onCouponNote(String couponNoteMsg) {
        MemberViewUpdater.showIdentityNote(this, couponNoteMsg);
    }

    @Override
    public void onParcelLoaded(ParceBean parcelRecord) {
        MemberViewUpdater.showParcel(this, parcelRecord);
    }

    @Override
    public void onMemberCardLoaded(MemberCardBean memberCard) {
        MemberViewUpdater.showMemberCard(this, memberCard);
    }

    @Override
    public void onCollectGoods(List<CollectGoodsModel> collectGoods) {
        MemberViewUpdater.showPayList(this, collectGoods);
    }

    @Override
    public void onShopCartLoaded(ShopCarBean shopCartList) {
        MemberViewUpdater.showShopCart(this, shopCartList);
    }

    @Override
    public void onAgentRevenues(List<CkLevelBean.AgentRevenuesBean> topupRevenues) {
        MemberViewUpdater.showTopupList(this, topupRevenues);
    }

    /**
     * Passes the length and the text as two separate values, so any check of one against the other
     * happens in MemberViewUpdater.
     */
    @Override
    public void onTopupTextChanged(int length, String text) {
        MemberViewUpdater.showTopupText(this, length, text);
    }

    @Override
    public void onTopupTip(String tipMsg) {
        MemberViewUpdater.showOrderCodeNote(this, tipMsg);
    }

    @Override
    public void onTopupNote(String noteMsg) {
        MemberViewUpdater.showSignText(this, noteMsg);
    }

    @Override
    public void onLevelTextChanged(int length, String text) {
        MemberViewUpdater.showTelephoneText(this, length, text);
    }

    @Override
    public void onLevelNameLoaded(String levelName) {
        MemberViewUpdater.showRecordMemo(this, levelName);
    }

    @Override
    public void onFeedbackSent(String authCodeResp) {
        MemberViewUpdater.showGiftCode(this, authCodeResp);
    }

    @Override
    public void onFeedbackTip(String tipMsg) {
        MemberViewUpdater.showBalanceTip(this, tipMsg);
    }

    @Override
    public void onAgentName(String agentName) {
        MemberViewUpdater.showAgentName(this, agentName);
    }

    @Override
    public void onFeedbackNote(String noteMsg) {
        MemberViewUpdater.showOrderCodeTip(this, noteMsg);
    }

    @Override
    public void onTeamTip(String tipMsg) {
        MemberViewUpdater.showTeamHint(this, tipMsg);
    }

    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter payParameter) {
        MemberViewUpdater.showPayParameter(this, payParameter);
    }

    @Override
    public void onPayTip(String tipMsg) {
        MemberViewUpdater.showPayName(this, tipMsg);
    }

    @Override
    public void onPayNote(String noteMsg) {
        MemberViewUpdater.showTip(this, noteMsg);
    }

    /**
     * Payment results use handleLevelResult, not the handler used for address results.
     */
    @Override
    public void onPayResult(ResultWrapper result) {
        MemberViewUpdater.handleLevelResult(this, result);
    }

    @Override
    public void onPayStatus(String statusMsg) {
        MemberViewUpdater.showTopupTip(this, statusMsg);
    }

    @Override
    public void onPayMessage(String resultMsg) {
        MemberViewUpdater.showSignTip(this, resultMsg);
    }

    @Override
    public void onRefreshed(String resultMsg) {
        MemberViewUpdater.showHelpTip(this, resultMsg);
    }

    @Override
    public void onShareInfoLoaded(ShareInfoBean shareInfo) {
        MemberViewUpdater.showShareInfo(this, shareInfo);
    }

    @Override
    public void onMchMemberRecords(List<MchMemberRecordBean> mchMemberRecords) {
        MemberViewUpdater.showShareList(this, mchMemberRecords);
    }

    @Override
    public void onPointsRecords(List<UserIntergeRecordBean> rpRecords) {
        MemberViewUpdater.showEquityList(this, rpRecords);
    }

    @Override
    public void onPointsTip(String tipMsg) {
        MemberViewUpdater.showWithdrawName(this, tipMsg);
    }

    @Override
    public void onCkLevelLoaded(CkLevelBean ckLevel) {
        MemberViewUpdater.showCkLevel(this, ckLevel);
    }

    @Override
    public void onInviteCodeLoaded(String inviteCodeMsg) {
        MemberViewUpdater.showOrderPayTime(this, inviteCodeMsg);
    }

    @Override
    public void onInviteTip(String tipMsg) {
        MemberViewUpdater.showBalanceNote(this, tipMsg);
    }

    @Override
    public void onInviteMaps(List<HashMap<String, String>> inviteMaps) {
        MemberViewUpdater.showShopList(this, inviteMaps);
    }

    @Override
    public void onInviteDetails(HashMap<String, String> userInviteVo) {
        MemberViewUpdater.showTeamDetails(this, userInviteVo);
    }

    @Override
    public void onHelpItems(List<HelpinfoBean> helpinfoList) {
        MemberViewUpdater.showCardList(this, helpinfoList);
    }

    @Override
    public void onHelpTip(String helpTip) {
        MemberViewUpdater.showAvatar(this, helpTip);
    }

    @Override
    public void onHelpNote(String helpNote) {
        MemberViewUpdater.showRecordTitle(this, helpNote);
    }

    @Override
    public void onHelpTitle(String helpTitle) {
        MemberViewUpdater.showMemberNote(this, helpTitle);
    }

    /**
     * Merchant footprints go to showCouponList, so the updater method name does not describe the
     * data it receives.
     */
    @Override
    public void onFootprintMerchants(List<MineFootMarkMchBean> footprintMerchants) {
        MemberViewUpdater.showCouponList(this, footprintMerchants);
    }

    @Override
    public void onFootprintTip(String tipMsg) {
        MemberViewUpdater.showGiftName(this, tipMsg);
    }

    @Override
    public void onFootprintNote(String noteMsg) {
        MemberViewUpdater.showIdentityText(this, noteMsg);
    }

    @Override
    public void onFootprintTime(String timeMsg) {
        MemberViewUpdater.showProfileTip(this, timeMsg);
    }

    @Override
    public void onOrderTitle(String orderTitle) {
        MemberViewUpdater.showHelpTitle(this, orderTitle);
    }


    @Override
    public void onOrderDetails(HashMap<String, String> orderPageMap) {
        MemberViewUpdater.showCardDetails(this, orderPageMap);
    }

    @Override
    public void onOrderNote(String orderNote) {
        MemberViewUpdater.showIdentityLabel(this, orderNote);
    }

    @Override
    public void onOrderList(List<MineOrderBean> mineOrders) {
        MemberViewUpdater.showParcelList(this, mineOrders);
    }

    @Override
    public void onWechatDetail(WechatDetailBean wechatDetail) {
        MemberViewUpdater.showWechatDetail(this, wechatDetail);
    }

    @Override
    public void onAccountTip(String accountTip) {
        MemberViewUpdater.showProfileNote(this, accountTip);
    }

    @Override
    public void onWithdrawTip(String tipMsg) {
        MemberViewUpdater.showProfileName(this, tipMsg);
    }

    @Override
    public void onAccountNote(String accountNote) {
        MemberViewUpdater.showOrderNote(this, accountNote);
    }

    @Override
    public void onAccountName(String updateName) {
        MemberViewUpdater.showBindTip(this, updateName);
    }

    @Override
    public void onAccountStatus(String accountStatus) {
        MemberViewUpdater.showWithdrawAmount(this, accountStatus);
    }

    @Override
    public void onBankNameLoaded(String count) {
        MemberViewUpdater.showFootprintName(this, count);
    }

    @Override
    public void onBankResult(ResultWrapper result) {
        MemberViewUpdater.handlePanicResult(this, result);
    }

    @Override
    public void onBankDetails(HashMap<String, String> countMap) {
        MemberViewUpdater.showUserMap(this, countMap);
    }

    @Override
    public void onLoginDetails(HashMap<String, String> loginMap) {
        MemberViewUpdater.showOrderMap(this, loginMap);
    }

    /**
     * The page number is forwarded with the list, so any paging decisions are made in
     * MemberViewUpdater.
     */
    @Override
    public void onOrderPage(List<MineOrderBean> orderPage, int page) {
        MemberViewUpdater.showPagedList(this, orderPage, page);
    }

    @Override
    public void onLoginNote(String loginNote) {
        MemberViewUpdater.showShareTime(this, loginNote);
    }

    @Override
    public void onLoginObjectMap(HashMap<String, Object> parameters) {
        MemberViewUpdater.showFootprintDetails(this, parameters);
    }

    @Override
    public void onPhoneChanged(String phoneChanged) {
        MemberViewUpdater.showOrderTip(this, phoneChanged);
    }

    @Override
    public void onWxIndexLoaded(WxIndex wxIndex) {
        MemberViewUpdater.showWxIndex(this, wxIndex);
    }

    @Override
    public void onPhoneTip(String phoneTip) {
        MemberViewUpdater.showNickname(this, phoneTip);
    }

    /**
     * The flag is a boxed Boolean and is forwarded without unboxing, so a null value passes
     * through this method unchanged.
     */
    @Override
    public void onPhoneFlag(Boolean agreementSuccess) {
        MemberViewUpdater.setAgreementChecked(this, agreementSuccess);
    }

    @Override
    public void onRegisterTip(String registerTip) {
        MemberViewUpdater.showUserTime(this, registerTip);
    }

    @Override
    public void onPhoneNote(String phoneNote) {
        MemberViewUpdater.showOrderTime(this, phoneNote);
    }

    @Override
    public void onPhoneStatus(String phoneStatus) {
        MemberViewUpdater.showCollectName(this, phoneStatus);
    }

    @Override
    public void onNicknameChanged(String nicknameChanged) {
        MemberViewUpdater.showNicknameChanged(this, nicknameChanged);
    }

    @Override
    public void onUserShareLoaded(UserShare userShare) {
        MemberViewUpdater.showUserShare(this, userShare);
    }

    @Override
    public void onNicknameTip(String nicknameTip) {
        MemberViewUpdater.showShopName(this, nicknameTip);
    }

    @Override
    public void onRegisterMessage(String registerMessage) {
        MemberViewUpdater.showRecordTime(this, registerMessage);
    }

    @Override
    public void onNicknameNote(String nicknameNote) {
        MemberViewUpdater.showOrderCode(this, nicknameNote);
    }

    @Override
    public void onRegisterNote(String registerNote) {
        MemberViewUpdater.showParcelName(this, registerNote);
    }

    @Override
    public void onAgreementChanged(Boolean agreementFlag) {
        MemberViewUpdater.setOrderAgreementChecked(this, agreementFlag);
    }

    /**
     * Round orders also reach onRoundOrders, which uses showFootprintGoods. This callback sends
     * them to showCollectItems.
     */
    @Override
    public void onRoundOrderList(List<RoundOrder> abandonedOrders) {
        MemberViewUpdater.showCollectItems(this, abandonedOrders);
    }

    @Override
    public void onAgreementTip(String agreementTip) {
        MemberViewUpdater.showAddressNote(this, agreementTip);
    }

    @Override
    public void onBalanceChanged(String balanceChanged) {
        MemberViewUpdater.showFootprintNote(this, balanceChanged);
    }

    @Override
    public void onAgreementNote(String agreementNote) {
        MemberViewUpdater.showCollectTip(this, agreementNote);
    }

    @Override
    public void onSignTip(String signInTipMsg) {
        MemberViewUpdater.showEquityNote(this, signInTipMsg);
    }

    @Override
    public void onBalanceTip(String balanceTip) {
        MemberViewUpdater.showShareTip(this, balanceTip);
    }

    @Override
    public void onSignNote(String signInNoteMsg) {
        MemberViewUpdater.showWithdrawNote(this, signInNoteMsg);
    }

    @Override
    public void onSignDetails(HashMap<String, String> countDataMap) {
        MemberViewUpdater.showCouponItems(this, countDataMap);
    }

    @Override
    public void onBalanceNote(String balanceNote) {
        MemberViewUpdater.showParcelTip(this, balanceNote);
    }

    @Override
    public void onSignTextChanged(int length, String text) {
        MemberViewUpdater.showHelpText(this, length, text);
    }

    @Override
    public void onCouponsLoaded(List<UserCouponBean> coupons) {
        MemberViewUpdater.showTeamList(this, coupons);
    }

    @Override
    public void onBalanceStatus(String balanceStatus) {
        MemberViewUpdater.showCouponTime(this, balanceStatus);
    }

    @Override
    public void onSignName(String signInName) {
        MemberViewUpdater.showBindNote(this, signInName);
    }

    @Override
    public void onSignStatus(String signStatus) {
        MemberViewUpdater.showIdentityHint(this, signStatus);
    }

    /**
     * Like onOrderPage, this callback forwards a page number together with the list.
     */
    @Override
    public void onRushOrderPage(List<RushOrderBean> rushOrderPage, int page) {
        MemberViewUpdater.showCartPage(this, rushOrderPage, page);
    }

    @Override
    public void onCodeSent(String authcodeResp) {
        MemberViewUpdater.showPayInfoTip(this, authcodeResp);
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        MemberViewUpdater.showUserInfo(this, userInfo);
    }

    @Override
    public void onCodeVerified(String loginResp) {
        MemberViewUpdater.showTelephoneTip(this, loginResp);
    }

    @Override
    public void onOrderCountLoaded(OrderCountBean orderCount) {
        MemberViewUpdater.showOrderCount(this, orderCount);
    }

    @Override
    public void onCodeTip(String codeTip) {
        MemberViewUpdater.showLevelHint(this, codeTip);
    }

    /**
     * The tip text and the countdown number are forwarded together, and nothing here changes the
     * count.
     */
    @Override
    public void onCountdownChanged(String countdownTip, int countdown) {
        MemberViewUpdater.showCountdown(this, countdownTip, countdown);
    }

    @Override
    public void onTeamList(List<CKTeamBean> teamList) {
        MemberViewUpdater.showAddressList(this, teamList);
    }

    @Override
    public void onEquityCarLoaded(EquityCarInfo carInfo) {
        MemberViewUpdater.showEquityCar(this, carInfo);
    }

    @Override
    public void onMemberRecords(List<MemberRecordBean> memberRecords) {
        MemberViewUpdater.showLevelRevenues(this, memberRecords);
    }

    @Override
    public void onTeamObjectMap(HashMap<String, Object> inviteDetails) {
        MemberViewUpdater.showPayDetails(this, inviteDetails);
    }

    @Override
    public void onSignSuccess(SignSuccessDate signSuccessDate) {
        MemberViewUpdater.showSignSuccess(this, signSuccessDate);
    }

    @Override
    public void onEquityObjectMap(HashMap<String, Object> rushObjects) {
        MemberViewUpdater.showRushDetails(this, rushObjects);
    }

    @Override
    public void onLevelTip(String tipMsg) {
        MemberViewUpdater.showTeamName(this, tipMsg);
    }

    @Override
    public void onLevelNote(String noteMsg) {
        MemberViewUpdater.showOrderPayNote(this, noteMsg);
    }

    @Override
    public void onShopTip(String tipMsg) {
        MemberViewUpdater.showOrderId(this, tipMsg);
    }

    @Override
    public void onShopNote(String noteMsg) {
        MemberViewUpdater.showBankName(this, noteMsg);
    }

    @Override
    public void onShopStatus(String statusMsg) {
        MemberViewUpdater.showShareName(this, statusMsg);
    }

    @Override
    public void onLevelStatus(String statusMsg) {
        MemberViewUpdater.showAddressTip(this, statusMsg);
    }

    @Override
    public void onLevelName(String levelName) {
        MemberViewUpdater.showLevelName(this, levelName);
    }

    @Override
    public void onOrderPayLoaded(OrderPay orderInfo) {
        MemberViewUpdater.showOrderPay(this, orderInfo);
    }

    @Override
    public void onAddressList(List<AddressBean> addressList) {
        MemberViewUpdater.showFootprintList(this, addressList);
    }

    @Override
    public void onAddressTip(String addressTip) {
        MemberViewUpdater.showTelephoneTime(this, addressTip);
    }

    @Override
    public void onAddressNote(String addressNote) {
        MemberViewUpdater.showOrderPayTip(this, addressNote);
    }

    @Override
    public void onRecordTextChanged(int length, String text) {
        MemberViewUpdater.showAddressText(this, length, text);
    }

    /**
     * Record results have their own handler, handleFootprintResult.
     */
    @Override
    public void onRecordResult(ResultWrapper result) {
        MemberViewUpdater.handleFootprintResult(this, result);
    }

    @Override
    public void onRecordFlag(Boolean flag) {
        // The boxed flag is passed straight to setRecordFlag.
        MemberViewUpdater.setRecordFlag(this, flag);
    }

    @Override
    public void onRecordTip(String countTip) {
        MemberViewUpdater.showUserNote(this, countTip);
    }

    @Override
    public void onRecordNote(String countNote) {
        MemberViewUpdater.showCardNo(this, countNote);
    }

    @Override
    public void onEquityNote(String cardNote) {
        MemberViewUpdater.showMemberTip(this, cardNote);
    }

    @Override
    public void onRecordName(String countTitle) {
        MemberViewUpdater.showRushName(this, countTitle);
    }

    @Override
    public void onMemberCardList(List<MemberCardBean> memberCardBeanList) {
        MemberViewUpdater.showRevenueList(this, memberCardBeanList);
    }

    @Override
    public void onIdentityTip(String identityTip) {
        MemberViewUpdater.showMemberName(this, identityTip);
    }

    @Override
    public void onIdentityNote(String identityNote) {
        MemberViewUpdater.showEquityTip(this, identityNote);
    }

    @Override
    public void onIdentityObjectMap(HashMap<String, Object> parameters) {
        MemberViewUpdater.showCollectDetails(this, parameters);
    }

    @Override
    public void onIdentityMapUpdated(HashMap<String, Object> memberCenter) {
        MemberViewUpdater.showRushItems(this, memberCenter);
    }

    @Override
    public void onIdentityStatus(String updateStatus) {
        MemberViewUpdater.showTelephoneNote(this, updateStatus);
    }

    @Override
    public void onParcelList(List<ParceBean> parcelList) {
        MemberViewUpdater.showCartList(this, parcelList);
    }

    @Override
    public void onParcelTip(String parcelTip) {
        MemberViewUpdater.showFootprintTip(this, parcelTip);
    }

    @Override
    public void onParcelNote(String parcelNote) {
        MemberViewUpdater.showRecordTip(this, parcelNote);
    }

    @Override
    public void onCardTip(String cardTip) {
        MemberViewUpdater.showPointsTip(this, cardTip);
    }

    @Override
    public void onCardNote(String cardNote) {
        MemberViewUpdater.showRecordText(this, cardNote);
    }

    /**
     * Card payment parameters go to showPayInfo, while onPayParameter and onOrderPayParameter use
     * their own updater methods.
     */
    @Override
    public void onCardPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showPayInfo(this, parameter);
    }

    @Override
    public void onOrderPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showOrderPayParameter(this, parameter);
    }

    @Override
    public void onCardObjectMap(HashMap<String, Object> parameters) {
        MemberViewUpdater.showParcelDetails(this, parameters);
    }

    @Override
    public void onNameUpdated(String nameChanged) {
        MemberViewUpdater.showTelephoneName(this, nameChanged);
    }



    @Override
    public void onNameTip(String nameTip) {
        MemberViewUpdater.showWithdrawTip(this, nameTip);
    }

    @Override
    public void onNameNote(String nameNote) {
        MemberViewUpdater.showNoteName(this, nameNote);
    }

    @Override
    public void onNameStatus(String nameStatus) {
        MemberViewUpdater.showPayInfoNote(this, nameStatus);
    }

    /**
     * Name text changes go to showLevelText along with the length.
     */
    @Override
    public void onNameTextChanged(int length, String text) {
        MemberViewUpdater.showLevelText(this, length, text);
    }

    /**
     * Count text changes go to showCountText along with the length.
     */
    @Override
    public void onCountTextChanged(int length, String text) {
        MemberViewUpdater.showCountText(this, length, text);
    }



    @Override
    public void onCardDetails(HashMap<String, String> countDataMap) {
        MemberViewUpdater.showRushOrder(this, countDataMap);
    }

    @Override
    public void onCardStatus(String cardStatus) {
        MemberViewUpdater.showParcelNote(this, cardStatus);
    }

    @Override
    public void onWithdrawRule(WidthrawRuleView ruleView) {
        MemberViewUpdater.showWithdrawRule(this, ruleView);
    }



    /**
     * The loaded level index object is forwarded as is.
     */
    @Override
    public void onLevelIndexLoaded(LevelIndex levelIndex) {
        MemberViewUpdater.showLevelIndex(this, levelIndex);
    }

    @Override
    public void onSignDateLoaded(SignDate signDate) {
        MemberViewUpdater.showSignDate(this, signDate);
    }

    @Override
    public void onSignDateTip(String tip) {
        MemberViewUpdater.showOrderStatus(this, tip);
    }

    @Override
    public void onDeliveryLoaded(DeliveryAddressBean.DeliveryBean deliveryBean) {
        MemberViewUpdater.showDeliveryBean(this, deliveryBean);
    }

    @Override
    public void onDeliveryTip(String tip) {
        MemberViewUpdater.showCouponTitle(this, tip);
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

    /**
     * The identification number bean is forwarded as is.
     */
    @Override
    public void onIdentityNumberLoaded(IdentificationNumberBean number) {
        MemberViewUpdater.showIdentityNumber(this, number);
    }

    @Override
    public void onPanicOrderLoaded(PanicBuyOrderBean rushOrder) {
        MemberViewUpdater.showPanicOrder(this, rushOrder);
    }

    @Override
    public void onPanicObjectMap(HashMap<String, Object> parameters) {
        MemberViewUpdater.showCouponDetails(this, parameters);
    }

    @Override
    public void onRecordClassify(MemberRecordClassFiyBean bean) {
        MemberViewUpdater.showRecordClassify(this, bean);
    }

    @Override
    public void onLockTip(String tip) {
        MemberViewUpdater.showRecordNote(this, tip);
    }

    @Override
    public void onLockDetailLoaded(LockDetailBean bean) {
        MemberViewUpdater.showLockDetail(this, bean);
    }

    @Override
    public void onBindTip(String tip) {
        MemberViewUpdater.showTeamTip(this, tip);
    }

    /**
     * The bind list bean is forwarded as is.
     */
    @Override
    public void onBindListLoaded(BindListBean bindList) {
        MemberViewUpdater.showBindList(this, bindList);
    }

    @Override
    public void onCardClassifyTip(String levelName) {
        MemberViewUpdater.showCardClassifyTip(this, levelName);
    }

    @Override
    public void onShareTip(String tip) {
        MemberViewUpdater.showEquityTime(this, tip);
    }

    @Override
    public void onShareNote(String countTitle) {
        MemberViewUpdater.showCartName(this, countTitle);
    }

    @Override
    public void onShareUrl(String url) {
        MemberViewUpdater.showRecordName(this, url);
    }

    /**
     * A second agreement flag callback, separate from onPhoneFlag and onAgreementChanged, sets the
     * pay flag through setPayFlag.
     */
    @Override
    public void onAgreementFlag(Boolean agreementSuccess) {
        MemberViewUpdater.setPayFlag(this, agreementSuccess);
    }

    @Override
    public void onAgreementStatus(String agreementStatus) {
        MemberViewUpdater.showBalance(this, agreementStatus);
    }

    /**
     * Footprint goods go to showPickupPoints, while the pickup points from onPickupPoints go to
     * showSignList.
     */
    @Override
    public void onFootprintGoods(List<MineFootMarkGoodBean> footprintGoods) {
        MemberViewUpdater.showPickupPoints(this, footprintGoods);
    }

    @Override
    public void onFootprintName(String countTitle) {
        MemberViewUpdater.showCartTip(this, countTitle);
    }

    @Override
    public void onUserTip(String countTip) {
        MemberViewUpdater.showUserTip(this, countTip);
    }

    @Override
    public void onUserNote(String countNote) {
        MemberViewUpdater.showPayTip(this, countNote);
    }

    @Override
    public void onPanicNote(String noteName) {
        MemberViewUpdater.showPanicNote(this, noteName);
    }

    /**
     * The level picture string is forwarded to showMemberLevelPic without checking whether it is
     * empty.
     */
    @Override
    public void onLevelPic(String levelPic) {
        MemberViewUpdater.showMemberLevelPic(this, levelPic);
    }


}

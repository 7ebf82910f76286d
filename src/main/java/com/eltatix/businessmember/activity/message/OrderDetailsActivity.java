/*
 * Shows one order's detail screen and carries out the actions a buyer can take on it. Each resume,
 * and each sticky back-page event with action 12, asks MemberPresenter to load the order.
 * showOrderStatus draws an OrderDetailBean and keeps it in orderDetail: it recomputes the
 * per-product totals, then sets the status text, countdown, detail rows, prices and action
 * buttons. onClick reads orderDetail to copy numbers, open the refund, payment and logistics
 * screens, confirm cancel, receipt or delete through dialogs, and start a customer-service chat
 * that carries a product card. Buy-again clicks send one add request per product, and showSummary
 * and showCaption count the replies against totalItemCount before opening the cart screen with
 * cartShops.
 */
package com.eltatix.businessmember.activity.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.message.adpater.OrderDetailListAdapter;
import com.eltatix.businessmember.activity.message.bean.MessageList;
import com.eltatix.businessmember.activity.message.bean.MessageSetting;
import com.eltatix.businessmember.activity.message.bean.MsgCountBean;
import com.eltatix.businessmember.activity.message.bean.MsgIndexListBean;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;
import com.eltatix.businessmember.activity.message.bean.PacketRecordsBean;
import com.eltatix.businessmember.activity.message.bean.RefundReasonListBean;
import com.eltatix.businessmember.activity.mine.OrderPayActivity;
import com.eltatix.businessmember.activity.mine.ParcelListActivity;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.activity.mine.bean.PanicBuyOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.shop.MineGoodShopActivity;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.businessmember.activity.splash.ui.SplashActivity;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.font.PingFangRegularFontTextView;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.model.entity.NewCardInfo;
import com.moor.imkf.model.entity.NewCardInfoAttrs;
import com.moor.imkf.requesturl.RequestUrl;

import org.greenrobot.eventbus.Subscribe;
import app.util.AppUtils;
import app.config.AppConfig;
import app.http.ApiManager;
import app.request.params.PagedRequest;
import app.order.listeners.ContactServiceClickListener;
import app.order.listeners.OrderCancelClickListener;
import app.message.param.BooleanParam;
import app.message.param.FlagPairParam;
import app.message.param.OrderDetailParam;
import app.member.presenter.MemberPresenter;
import app.member.presenter.StringSuccessCallback;
import app.message.view.MessageView;
import app.message.view.MessageViewActions;
import app.helper.StyledTextBuilder;
import app.presenter.Presenter;
import app.network.ResultObserver;
import app.common.DateFormatUtils;
import app.common.KvStore;
import app.common.MoneyFormatter;
import app.core.common.base.utils.timer.CountDownTextTimer;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.ui.statusbar.StatusBarHelper;
import app.text.TextHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.permission.PermissionHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the MessageView of the MemberPresenter built in createPresenter, as the click listener
 * for every view registered in initViews, and as the EasyPermissions callback target whose
 * per-permission results are stored in KvStore and read again when the service entry is tapped.
 */
public class OrderDetailsActivity extends JYKMVPActivity implements View.OnClickListener, MessageView, EasyPermissions.PermissionCallbacks {
    /**
     * Title bar container. initStatusBar gives it a top margin so it sits below the notch or the
     * status bar, because initViews makes the bar background transparent.
     */
    @BindView(R.id.title_view)
    public RelativeLayout mHeadView;
    @BindView(R.id.img_state)
    public AppCompatImageView mImgState;
    @BindView(R.id.state_tv)
    public TextView mStateTv;
    @BindView(R.id.state_descript_tv)
    public TextView mStateDescriptTv;
    @BindView(R.id.service_tv)
    public LinearLayout mServiceTv;
    @BindView(R.id.service_icon)
    public AppCompatTextView mServiceIcon;
    /**
     * Always refers to this activity. showOrderStatus passes it as the context when loading the
     * merchant icon.
     */
    public final OrderDetailsActivity activityRef = this;
    @BindView(R.id.name_phone_tv)
    public TextView mNamePhoneTv;
    @BindView(R.id.details_address_tv)
    public TextView mDetailsAddressTv;
    @BindView(R.id.icon_mch)
    public ImageView mIconMch;
    @BindView(R.id.shop_name_tv)
    public TextView mShopNameTv;
    @BindView(R.id.goods_image)
    public AppCompatImageView mGoodsImage;
    @BindView(R.id.goods_name_tv)
    public AppCompatTextView mGoodsNameTv;
    @BindView(R.id.spec_tv)
    public AppCompatTextView mSpecTv;
    @BindView(R.id.item_count_tv)
    public AppCompatTextView mItemCountTv;
    @BindView(R.id.goods_price_tv)
    public AppCompatTextView mGoodsPriceTv;
    @BindView(R.id.orderList)
    public RecyclerView mOrderList;
    @BindView(R.id.order_total_money_tv_name)
    public AppCompatTextView mOrderTotalMoneyTvName;
    @BindView(R.id.order_total_money_fram)
    public FrameLayout mOrderTotalMoneyFram;
    @BindView(R.id.order_total_money_tv)
    public AppCompatTextView mOrderTotalMoneyTv;
    @BindView(R.id.order_ntegral_deduction_fram)
    public FrameLayout mOrderNtegralDeductionFram;
    @BindView(R.id.order_integral_deduction_tv)
    public AppCompatTextView mOrderIntegralDeductionTv;
    @BindView(R.id.order_poster_fram)
    public FrameLayout mOrderPosterFram;
    @BindView(R.id.order_poster_tv)
    public AppCompatTextView mOrderPosterTv;
    @BindView(R.id.order_real_pay_money_fram)
    public FrameLayout mOrderRealPayMoneyFram;
    @BindView(R.id.order_real_pay_money_tv)
    public AppCompatTextView mOrderRealPayMoneyTv;
    @BindView(R.id.order_other_describe_tv_copy_lin)
    public LinearLayout mOrderOtherDescribeTvCopyLin;
    @BindView(R.id.order_other_describe_tv)
    public TextView mOrderOtherDescribeTv;
    @BindView(R.id.order_other_describe_tv0_view)
    public LinearLayout mOrderOtherDescribeTv0View;
    @BindView(R.id.order_other_describe_tv1)
    public TextView mOrderOtherDescribeTv1;
    @BindView(R.id.order_details_add_lin)
    public LinearLayout mOrderDetailsAddLin;
    @BindView(R.id.order_other_describe_tv2)
    public TextView mOrderOtherDescribeTv2;
    @BindView(R.id.order_other_describe_tv3)
    public TextView mOrderOtherDescribeTv3;
    @BindView(R.id.order_other_describe_tv4)
    public TextView mOrderOtherDescribeTv4;
    @BindView(R.id.order_other_describe_tv5)
    public TextView mOrderOtherDescribeTv5;
    @BindView(R.id.order_other_describe_tv6)
    public TextView mOrderOtherDescribeTv6;
    @BindView(R.id.order_other_describe_tv7)
    public TextView mOrderOtherDescribeTv7;
    /**
     * Text shown after the pay-method label. It is set only for pay types 1, 2 and 0, so any other
     * type keeps the value from an earlier load, which starts as the empty string.
     */
    public String payMethodName = "";
    @BindView(R.id.order_other_describe_tv8)
    public TextView mOrderOtherDescribeTv8;
    @BindView(R.id.return_back_btn)
    public AppCompatButton mReturnBackBtn;
    @BindView(R.id.all_return_btn)
    public AppCompatButton mAllReturnBtn;
    @BindView(R.id.cancel_btn)
    public AppCompatButton mCancelBtn;
    @BindView(R.id.delete_btn)
    public AppCompatButton mDeleteBtn;
    @BindView(R.id.logistics_btn)
    public AppCompatButton mLogisticsBtn;
    @BindView(R.id.receive_btn)
    public AppCompatButton mReceiveBtn;
    @BindView(R.id.pay_btn)
    public AppCompatButton mPayBtn;
    @BindView(R.id.comment_btn)
    public AppCompatButton mCommentBtn;
    @BindView(R.id.but_again_btn)
    public AppCompatButton mAgainBtn;
    /**
     * Order number read from the launch extras. onResume reloads the detail only when it is
     * non-empty, and onBackPageEvent loads with its own event value without changing this field.
     */
    public String orderNumber;
    /**
     * 1 when the boolean extra extra_canApplyRefund is true, otherwise 0. It is passed with every
     * loadOrderDetail call and stays at the int default 0 when the intent carries no extras.
     */
    public int canApplyRefund;
    // 思忖用户返回到闪屏页面
    public boolean shouldReturnToSplash = false;
    @BindView(R.id.join_immediately_btn)
    public AppCompatButton join_immediately_btn;
    @BindView(R.id.lin_card_pwd)
    public LinearLayout lin_card_pwd;
    @BindView(R.id.order_card_no)
    public PingFangRegularFontTextView order_card_no;
    @BindView(R.id.order_card_pwd)
    public PingFangRegularFontTextView order_card_pwd;
    /**
     * Filled only from a two-element pickup-code array on a turnToPage 3 order and read by the
     * card copy handlers in onClick. A later load without such an array leaves the old values in
     * place.
     */
    public String cardNo = "";
    public String cardPassword = "";
    /**
     * Clip built by the card-number copy handler. It is kept as a field and overwritten on each
     * tap.
     */
    public ClipData copiedClipData;
    @BindView(R.id.order_card_pwd_fram)
    public RelativeLayout order_card_pwd_fram;
    @BindView(R.id.order_card_no_fram)
    public RelativeLayout order_card_no_fram;
    @BindView(R.id.order_card_pwd_copy)
    public PingFangRegularFontTextView order_card_pwd_copy;
    @BindView(R.id.order_card_no_copy)
    public PingFangRegularFontTextView order_card_no_copy;
    @BindView(R.id.tv_validity)
    public PingFangRegularFontTextView tv_validity;
    @BindView(R.id.goods_originalPrice_tv)
    public TextView goods_originalPrice_tv;
    @BindView(R.id.tv_hongbao2)
    public PingFangRegularFontTextView tv_hongbao2;
    @BindView(R.id.order_ntegral_deduction_fram2)
    public FrameLayout order_ntegral_deduction_fram2;
    @BindView(R.id.order_integral_deduction_tv2)
    public PingFangRegularFontTextView order_integral_deduction_tv2;
    @BindView(R.id.order_real_pay_money_tv2)
    public PingFangRegularFontTextView order_real_pay_money_tv2;
    @BindView(R.id.productSingleView)
    public LinearLayout productSingleView;
    @BindView(R.id.goods_refund_sucess)
    public TextView goods_refund_sucess;
    @BindView(R.id.tv_hongbao)
    public AppCompatTextView tv_hongbao;
    @BindView(R.id.item_refund)
    public TextView item_refund;
    @BindView(R.id.item_refund_detail)
    public TextView item_refund_detail;
    @BindView(R.id.item_buy_again)
    public TextView item_buy_again;
    @BindView(R.id.more)
    public TextView more;
    /**
     * The single running countdown. showOrderStatus cancels it before it may create a new one, and
     * onDestroy cancels it so it does not keep running after the screen is gone.
     */
    public CountDownTextTimer countDownTimer;
    /**
     * Sums over every ordered product, recomputed from zero on each showOrderStatus call.
     * productAmountTotal feeds the goods-total row, superPacketFeeTotal decides whether the
     * deduction row shows, and pointsTotal is shown for order type 11.
     */
    public double superPacketFeeTotal, productAmountTotal, pointsTotal;
    /**
     * Last bean drawn by showOrderStatus. Every onClick branch and showPayParameter read it, so
     * those paths expect a load to have finished first.
     */
    public OrderDetailBean orderDetail;

    @BindView(R.id.order_remark)
    public TextView orderRemark;

    /**
     * Products gathered by the latest buy-again click. It is cleared and rebuilt on each click and
     * sent as extra_data to MineGoodShopActivity once the reply counters show that every request
     * has answered.
     */
    public List<ShopCarBean.ShopsBean> cartShops = new ArrayList<>();
    /**
     * Reply counters for the buy-again requests. showSummary increments successCount and
     * showCaption increments finishedCount. Each buy-again handler resets both to zero before it
     * sends anything.
     */
    public int successCount = 0;
    public int finishedCount = 0;
    /**
     * Number of add requests sent by the current buy-again click: the full product count for the
     * whole-order button and 1 for a single item. The reply handlers compare the two counters
     * against it.
     */
    public int totalItemCount = 0;


    /**
     * Closes the window only when it is non-null and currently showing, so a window that is null
     * or already closed is left alone.
     */
    public static void dismissPopupWindow(OrderDetailsActivity activity, PopupWindow window) {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    /**
     * Static entry point to showPermissionDialog for code that holds a reference to the activity.
     */
    public static void openPermissionDialog(OrderDetailsActivity activity) {
        activity.showPermissionDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    /**
     * A MemberPresenter bound to this view. Every getPresenter() call below casts back to that
     * type.
     */
    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    /**
     * Reads the launch extras and registers this activity as the click listener. onClick branches
     * on the view id, so each view that has a case there must be registered here for its branch to
     * run.
     */
    @Override
    public void initViews() {
        // Without extras, orderNumber stays null and onResume never loads. The screen then fills
        // only from a back-page event.
        if (getIntent().getExtras() != null) {
            orderNumber = getIntent().getExtras().getString("extra_orderNumber");
            // getBoolean returns false when the key is missing, so an absent flag gives 0.
            if (getIntent().getExtras().getBoolean("extra_canApplyRefund")) {
                canApplyRefund = 1;
            } else {
                canApplyRefund = 0;
            }
        }
        // Empty title and transparent colors leave the status image and text behind the bar
        // visible. The back arrow uses the white drawable.
        setTitleBarStyle("", getResources().getDrawable(R.drawable.back_white), getResources().getColor(R.color.transparent), getResources().getColor(R.color.transparent));
        mServiceTv.setOnClickListener(this);
        more.setOnClickListener(this);
        item_refund.setOnClickListener(this);
        item_buy_again.setOnClickListener(this);
        item_refund_detail.setOnClickListener(this);
        mReturnBackBtn.setOnClickListener(this);
        mAllReturnBtn.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
        mDeleteBtn.setOnClickListener(this);
        mLogisticsBtn.setOnClickListener(this);
        mReceiveBtn.setOnClickListener(this);
        mPayBtn.setOnClickListener(this);
        mCommentBtn.setOnClickListener(this);
        mAgainBtn.setOnClickListener(this);
        mOrderOtherDescribeTvCopyLin.setOnClickListener(this);
        order_card_pwd_copy.setOnClickListener(this);
        order_card_no_copy.setOnClickListener(this);
        join_immediately_btn.setOnClickListener(this);
    }

    /**
     * Stores each granted permission as true under its own name. The service-entry branch of
     * onClick reads these keys to tell an earlier refusal from a first request.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        for (String permission : perms) {
            KvStore.put(permission, true);
        }
    }

    /**
     * Stores each denied permission as false. If any of the three checked permissions is false,
     * the service entry sends the user to the app settings instead of asking again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        for (String permission : perms) {
            KvStore.put(permission, false);
        }
    }

    /**
     * Goes to SplashActivity when the last back-page event asked for it (shouldReturnToSplash),
     * otherwise closes this screen.
     */
    @Override
    public void onBackClick() {
        if (shouldReturnToSplash) {
            jumpActivity(SplashActivity.class, true);
        } else {
            finish();
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    /**
     * Sets a light status-bar font, then pushes the title bar down by the notch height on notched
     * screens or by the status-bar height elsewhere. The cast requires the header's parent to be a
     * RelativeLayout.
     */
    @Override
    public void initStatusBar() {
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.setDarkFont(false, 0.2f);
        statusBarHelper.init();
        RelativeLayout.LayoutParams layoutParams;
        // On a notched screen the notch height replaces the status-bar height as the offset. Both
        // branches change only topMargin.
        if (NotchUtils.hasNotchScreen(this)) {
            layoutParams = (RelativeLayout.LayoutParams) mHeadView.getLayoutParams();
            layoutParams.topMargin = NotchUtils.getNotchHeight(this);
            mHeadView.setLayoutParams(layoutParams);
        } else {
            layoutParams = (RelativeLayout.LayoutParams) mHeadView.getLayoutParams();
            layoutParams.topMargin = StatusBarHelper.getStatusBarHeight(this);
            mHeadView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void registerEventBus() {
        AppUtils.registerBus(this);
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregisterBus(this);
    }

    /**
     * Sticky event, so an event posted before this screen subscribed is still delivered once it
     * registers. The PagedRequest fields carry other meanings here: type is the order number,
     * count the action code, enabled the return-to-splash flag and name a message id.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBackPageEvent(PagedRequest backPageEvent) {
        // Drops events that arrive before creation finishes or while the screen is finishing. The
        // event is then not removed from the sticky store.
        if (!isCreate() || isFinish() || backPageEvent == null) return;
        // This local number is used only for this load. The orderNumber field that onResume uses
        // keeps its value from the intent.
        String orderNumber = backPageEvent.type;
        int action = backPageEvent.count;
        boolean isTip = backPageEvent.enabled;
        // Only action 12 reloads. Any other action is just removed below. canApplyRefund still
        // comes from the launch intent.
        if (action == 12) {
            shouldReturnToSplash = isTip;
            ((MemberPresenter) getPresenter()).loadOrderDetail(orderNumber,canApplyRefund);
            // When the event names a message, it is also marked as read through the presenter.
            if (!TextUtils.isEmpty(backPageEvent.name)) {
                ((MemberPresenter) getPresenter()).markMessageAsRead(backPageEvent.name);
            }
        }
        // Removing the sticky event stops it from being delivered again the next time a subscriber
        // registers.
        AppUtils.removeStickyEvent(backPageEvent);
    }

    /**
     * 支付成功
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BooleanParam pay) {
        // A true payment result closes the screen. A false one is only consumed.
        if (!isCreate() || isFinish() || pay == null) return;
        // The event is cleared before finish so that it is not delivered again.
        AppUtils.removeStickyEvent(pay);
        if (pay != null && pay.enabled) {
            finish();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderDetailParam order) {
        // Any non-null order event closes the screen, whatever its contents. The event is removed
        // first so it fires only once.
        if (!isCreate() || isFinish() || order == null) return;
        AppUtils.removeStickyEvent(order);
        if (order != null) {
            finish();
        }
    }

    /**
     * Reloads on every return to the screen, so the order state is current after a payment, refund
     * or other screen closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(orderNumber))
            ((MemberPresenter) getPresenter()).loadOrderDetail(orderNumber,canApplyRefund);
    }

    @Override
    public void showMemberCard(MemberCardBean card) {
        MessageViewActions.pushMemberCard(this, card);
    }

    /**
     * Draws the whole screen from one order bean. The steps run in order: reset and sum totals,
     * status section, receiver and shop, type-specific price rows, pay method and time rows,
     * action buttons, product list or single view, then the turnToPage 2 or 3 overrides. A later
     * step may overwrite what an earlier one set. The method indexes product 0 in several places,
     * so an order with no products throws there.
     */
    @Override
    public void showOrderStatus(OrderDetailBean state) {
        // Totals start at zero each call because onResume reloads and this method runs again.
        // Without the reset the sums would grow on every reload.
        superPacketFeeTotal = 0;
        productAmountTotal = 0;
        pointsTotal = 0;
        // Stops the previous countdown before any new one starts. Otherwise two timers would write
        // into the same text view.
        if (countDownTimer != null) countDownTimer.cancel();
        // Each product's super-packet fee, amount and points are added through AppUtils.addDouble.
        // For example, fees 1.2 and 0.3 give superPacketFeeTotal 1.5. An empty product list leaves
        // all three at zero.
        if (!MoneyFormatter.isEmptyList(state.getOrderProducts())){
            for (int i = 0 ; i<state.getOrderProducts().size() ;i++){
                superPacketFeeTotal = AppUtils.addDouble(superPacketFeeTotal , state.getOrderProducts().get(i).getSuperPacketToFee());
                productAmountTotal = AppUtils.addDouble(productAmountTotal , state.getOrderProducts().get(i).getProdAmout());
                pointsTotal = AppUtils.addDouble(pointsTotal , state.getOrderProducts().get(i).getPoints());
            }
        }

        // Stored before the rest of the method runs, so that a click during or after drawing sees
        // this bean.
        this.orderDetail = state;

        // turnToPage selects the phone-recharge layout (2) or the equity layout (3) used by the
        // final block and by the pay button. Other values get the standard layout.
        turnToPage = state.getTurnToPage();

        switch (state.getOrderStatus()) {
            // Status 1 shows the awaiting-payment text plus a cancel countdown. The recharge page
            // types show the recharge-number row, and the other types show each time row only when
            // its time is present.
            case 1:
                mStateTv.setText("待付款");
                AppUtils.loadResourceImage(this,R.drawable.wait_user,mImgState);
                // The face-value row text is set while the row stays hidden. The recharge-center
                // branch further down, reached when the order type is 9, makes it visible again.
                if(state.getTurnToPage() == 2) {
                    mOrderOtherDescribeTv3.setVisibility(View.GONE);
                    mOrderOtherDescribeTv4.setVisibility(View.GONE);
                    mOrderOtherDescribeTv5.setVisibility(View.GONE);
                    mOrderOtherDescribeTv6.setVisibility(View.VISIBLE);
                    mOrderOtherDescribeTv7.setVisibility(View.GONE);
                    mOrderOtherDescribeTv8.setVisibility(View.GONE);
                    mOrderOtherDescribeTv6.setText(TextHelper.newBuilderOf("充值号码：").append(state.getReceiverPhone()).toString());
                    mOrderOtherDescribeTv7.setText(TextHelper.newBuilderOf("充值面额：").append(MoneyFormatter.formatMoney("" + state.getRechargeMoney())).append("元").toString());
                }else if(state.getTurnToPage() == 3) {
                    mOrderOtherDescribeTv3.setVisibility(View.GONE);
                    mOrderOtherDescribeTv4.setVisibility(View.GONE);
                    mOrderOtherDescribeTv5.setVisibility(View.GONE);
                    mOrderOtherDescribeTv6.setVisibility(View.VISIBLE);
                    mOrderOtherDescribeTv7.setVisibility(View.GONE);
                    mOrderOtherDescribeTv8.setVisibility(View.GONE);
                    mOrderOtherDescribeTv6.setText(TextHelper.newBuilderOf("充值号码：").append(state.getReceiverPhone()).toString());
                    lin_card_pwd.setVisibility(View.GONE);
                }else {
                    mOrderOtherDescribeTv6.setVisibility(View.GONE);
                    mOrderOtherDescribeTv7.setVisibility(View.GONE);
                    mOrderOtherDescribeTv8.setVisibility(View.GONE);
                    if(TextUtils.isEmpty(state.getPayTime())) {
                        mOrderOtherDescribeTv3.setVisibility(View.GONE);
                    } else {
                        mOrderOtherDescribeTv3.setVisibility(View.VISIBLE);
                    }
                    if(TextUtils.isEmpty(state.getDeliveryTime())){
                        mOrderOtherDescribeTv4.setVisibility(View.GONE);
                    } else {
                        mOrderOtherDescribeTv4.setVisibility(View.VISIBLE);
                    }
                    if(TextUtils.isEmpty(state.getDealTime())){
                        mOrderOtherDescribeTv5.setVisibility(View.GONE);
                    } else {
                        mOrderOtherDescribeTv5.setVisibility(View.VISIBLE);
                    }
                }
                // Keeps the whole seconds before the dot. Example: "1799.0" gives substring(0,4) =
                // "1799", so lastTime is 1799 and the timer runs 1,799,000 ms. A value without a
                // dot makes indexOf return -1 and substring throw. The multiplication is done in
                // int, so values above 2,147,483 seconds wrap.
                int lastTime = Integer.parseInt(state.getAutoCancelSeconds().substring(0,state.getAutoCancelSeconds().indexOf(".")));
                // The timer gets the description view, a 1000 ms tick and the order status, so the
                // same timer class serves both the cancel and the auto-receipt countdowns.
                countDownTimer = new CountDownTextTimer(mStateDescriptTv , 1000*lastTime,1000L , state.getOrderStatus());
                countDownTimer.start();
                break;
            // Status 3 (paid, waiting to ship) uses a fixed description and shows each time row
            // only when its time is set.
            case 3:
                mStateTv.setText("买家已付款");
                mStateDescriptTv.setText("您的包裹等待出仓");
                AppUtils.loadResourceImage(this,R.drawable.order_pay,mImgState);
                if(TextUtils.isEmpty(state.getPayTime())) {
                    mOrderOtherDescribeTv3.setVisibility(View.GONE);
                } else {
                    mOrderOtherDescribeTv3.setVisibility(View.VISIBLE);
                }
                if(TextUtils.isEmpty(state.getDeliveryTime())){
                    mOrderOtherDescribeTv4.setVisibility(View.GONE);
                } else {
                    mOrderOtherDescribeTv4.setVisibility(View.VISIBLE);
                }
                if(TextUtils.isEmpty(state.getDealTime())){
                    mOrderOtherDescribeTv5.setVisibility(View.GONE);
                } else {
                    mOrderOtherDescribeTv5.setVisibility(View.VISIBLE);
                }
                break;
            // Status 4 (shipped) shows the time rows by presence and starts an auto-receipt
            // countdown. It has no fixed description text, so the timer supplies it.
            case 4:
                mStateTv.setText("卖家已发货");
                AppUtils.loadResourceImage(this,R.drawable.order_send,mImgState);
                if(TextUtils.isEmpty(state.getPayTime())) {
                    mOrderOtherDescribeTv3.setVisibility(View.GONE);
                } else {
                    mOrderOtherDescribeTv3.setVisibility(View.VISIBLE);
                }
                if(TextUtils.isEmpty(state.getDeliveryTime())){
                    mOrderOtherDescribeTv4.setVisibility(View.GONE);
                } else {
                    mOrderOtherDescribeTv4.setVisibility(View.VISIBLE);
                }
                if(TextUtils.isEmpty(state.getDealTime())){
                    mOrderOtherDescribeTv5.setVisibility(View.GONE);
                } else {
                    mOrderOtherDescribeTv5.setVisibility(View.VISIBLE);
                }
                // Same whole-seconds parsing as the cancel countdown, but from autoReceiptSeconds.
                // The same dot requirement applies.
                lastTime = Integer.parseInt(state.getAutoReceiptSeconds().substring(0,state.getAutoReceiptSeconds().indexOf(".")));
                countDownTimer = new CountDownTextTimer(mStateDescriptTv , 1000*lastTime,1000L , state.getOrderStatus());
                countDownTimer.start();
                break;
            // Status 6 (completed) takes its title from the server's status name. Recharge-center
            // orders (type 9) never show the delivery row.
            case 6:
                mStateTv.setText(state.getOrderStatusName());
                mStateDescriptTv.setText("期待您下次惠顾！");
                AppUtils.loadResourceImage(this,R.drawable.order_complete,mImgState);
                if(TextUtils.isEmpty(state.getPayTime())) {
                    mOrderOtherDescribeTv3.setVisibility(View.GONE);
                } else {
                    mOrderOtherDescribeTv3.setVisibility(View.VISIBLE);
                }
                if(state.getOrderType()==9){
                    mOrderOtherDescribeTv4.setVisibility(View.GONE);
                }else {
                    if (TextUtils.isEmpty(state.getDeliveryTime())) {
                        mOrderOtherDescribeTv4.setVisibility(View.GONE);
                    } else {
                        mOrderOtherDescribeTv4.setVisibility(View.VISIBLE);
                    }
                }
                if(TextUtils.isEmpty(state.getDealTime())){
                    mOrderOtherDescribeTv5.setVisibility(View.GONE);
                } else {
                    mOrderOtherDescribeTv5.setVisibility(View.VISIBLE);
                }
                break;
            // Statuses -1 and 7 (closed or cancelled) share one branch that shows the close-time
            // row and the fail image. Page types 2 and 3 show fixed row sets, and the other types
            // show rows by presence.
            case -1:
            case 7:
                mStateTv.setText(state.getOrderStatusName());
                // The close-time row is shown here, and its text is filled later from
                // getCloseTime.
                mOrderOtherDescribeTv8.setVisibility(View.VISIBLE);
                mStateDescriptTv.setText("超时关闭/取消订单");
                AppUtils.loadResourceImage(this,R.drawable.order_fail,mImgState);
                if(state.getTurnToPage() == 2) {
                    mOrderOtherDescribeTv3.setVisibility(View.GONE);
                    mOrderOtherDescribeTv4.setVisibility(View.GONE);
                    mOrderOtherDescribeTv5.setVisibility(View.GONE);
                    mOrderOtherDescribeTv6.setVisibility(View.VISIBLE);
                    mOrderOtherDescribeTv7.setVisibility(View.GONE);
                    mOrderOtherDescribeTv6.setText(TextHelper.newBuilderOf("充值号码：").append(state.getReceiverPhone()).toString());
                    mOrderOtherDescribeTv7.setText(TextHelper.newBuilderOf("充值面额：").append(MoneyFormatter.formatMoney("" + state.getRechargeMoney())).append("元").toString());
                }else if(state.getTurnToPage() == 3) {
                    mOrderOtherDescribeTv3.setVisibility(View.VISIBLE);
                    mOrderOtherDescribeTv4.setVisibility(View.GONE);
                    mOrderOtherDescribeTv5.setVisibility(View.GONE);
                    mOrderOtherDescribeTv6.setVisibility(View.VISIBLE);
                    mOrderOtherDescribeTv7.setVisibility(View.GONE);
                    mOrderOtherDescribeTv6.setText(TextHelper.newBuilderOf("充值号码：").append(state.getReceiverPhone()).toString());
                    lin_card_pwd.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(state.getPayTime())) {
                        mOrderOtherDescribeTv3.setVisibility(View.GONE);
                    } else {
                        mOrderOtherDescribeTv3.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(state.getDeliveryTime())) {
                        mOrderOtherDescribeTv4.setVisibility(View.GONE);
                    } else {
                        mOrderOtherDescribeTv4.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(state.getDealTime())) {
                        mOrderOtherDescribeTv5.setVisibility(View.GONE);
                    } else {
                        mOrderOtherDescribeTv5.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Status -2 hides the three time rows and sets the texts but loads no image, so the
            // state icon keeps whatever the view last held.
            case -2:
                mStateTv.setText(state.getOrderStatusName());
                mOrderOtherDescribeTv3.setVisibility(View.GONE);
                mOrderOtherDescribeTv4.setVisibility(View.GONE);
                mOrderOtherDescribeTv5.setVisibility(View.GONE);
                mStateDescriptTv.setText("超时关闭/取消订单");
                break;
            // Statuses 11 to 13 are recharge states. Only page types 2 and 3 change rows, and type
            // 3 shows the card-code block, which the pickup-code parsing at the end fills.
            case 11:
                mStateTv.setText("充值中");
                mStateDescriptTv.setText("正在充值，请耐心等待~");
                AppUtils.loadResourceImage(this,R.drawable.wait_user,mImgState);
                if(state.getTurnToPage() == 2) {
                    mOrderOtherDescribeTv3.setVisibility(View.VISIBLE);
                    mOrderOtherDescribeTv4.setVisibility(View.GONE);
                    mOrderOtherDescribeTv5.setVisibility(View.GONE);
                    mOrderOtherDescribeTv6.setVisibility(View.VISIBLE);
                    mOrderOtherDescribeTv7.setVisibility(View.GONE);
                    mOrderOtherDescribeTv8.setVisibility(View.GONE);
                    mOrderOtherDescribeTv6.setText(TextHelper.newBuilderOf("充值号码：").append(state.getReceiverPhone()).toString());
                    mOrderOtherDescribeTv7.setText(TextHelper.newBuilderOf("充值面额：").append(MoneyFormatter.formatMoney("" + state.getRechargeMoney())).append("元").toString());
                }else if(state.getTurnToPage() == 3) {
                    mOrderOtherDescribeTv3.setVisibility(View.VISIBLE);
                    mOrderOtherDescribeTv4.setVisibility(View.GONE);
                    mOrderOtherDescribeTv5.setVisibility(View.GONE);
                    mOrderOtherDescribeTv6.setVisibility(View.VISIBLE);
                    mOrderOtherDescribeTv7.setVisibility(View.GONE);
                    mOrderOtherDescribeTv8.setVisibility(View.GONE);
                    mOrderOtherDescribeTv6.setText(TextHelper.newBuilderOf("充值号码：").append(state.getReceiverPhone()).toString());
                    lin_card_pwd.setVisibility(View.VISIBLE);
                }
                break;
            // Status 12 (recharge succeeded). For type 3 the description depends on whether a
            // pickup code exists: with one it asks the user to copy the card code, without one it
            // shows the closing thank-you line.
            case 12:
                mStateTv.setText("充值成功");
                AppUtils.loadResourceImage(this,R.drawable.wait_user,mImgState);
                if(state.getTurnToPage() == 2) {
                    mStateDescriptTv.setText("话费已到账,请查收");
                    mOrderOtherDescribeTv3.setVisibility(View.VISIBLE);
                    mOrderOtherDescribeTv4.setVisibility(View.GONE);
                    mOrderOtherDescribeTv5.setVisibility(View.VISIBLE);
                    mOrderOtherDescribeTv6.setVisibility(View.VISIBLE);
                    mOrderOtherDescribeTv7.setVisibility(View.GONE);
                    mOrderOtherDescribeTv8.setVisibility(View.GONE);
                    mOrderOtherDescribeTv6.setText(TextHelper.newBuilderOf("充值号码：").append(state.getReceiverPhone()).toString());
                    mOrderOtherDescribeTv7.setText(TextHelper.newBuilderOf("充值面额：").append(MoneyFormatter.formatMoney("" + state.getRechargeMoney())).append("元").toString());
                }else if(state.getTurnToPage() == 3) {
                    // Both null and the empty string count as no pickup code, matching the check
                    // that guards the JSON parsing further down.
                    if(state.getPickupCode()!=null && !state.getPickupCode().equals("")){
                        mStateDescriptTv.setText("请复制卡密进行激活吧~");
                    }else {
                        mStateDescriptTv.setText("期待您下次惠顾！");
                    }
                    mOrderOtherDescribeTv3.setVisibility(View.VISIBLE);
                    mOrderOtherDescribeTv4.setVisibility(View.GONE);
                    mOrderOtherDescribeTv5.setVisibility(View.VISIBLE);
                    mOrderOtherDescribeTv6.setVisibility(View.VISIBLE);
                    mOrderOtherDescribeTv7.setVisibility(View.GONE);
                    mOrderOtherDescribeTv8.setVisibility(View.GONE);
                    mOrderOtherDescribeTv6.setText(TextHelper.newBuilderOf("充值号码：").append(state.getReceiverPhone()).toString());
                    lin_card_pwd.setVisibility(View.VISIBLE);
                }
                break;
            // Status 13 (recharge failed) uses the same rows as status 11 for both page types.
            case 13:
                mStateTv.setText("充值失败");
                mStateDescriptTv.setText("抱歉，您本次充值失败");
                AppUtils.loadResourceImage(this,R.drawable.wait_user,mImgState);
                if(state.getTurnToPage() == 2) {
                    mOrderOtherDescribeTv3.setVisibility(View.VISIBLE);
                    mOrderOtherDescribeTv4.setVisibility(View.GONE);
                    mOrderOtherDescribeTv5.setVisibility(View.GONE);
                    mOrderOtherDescribeTv6.setVisibility(View.VISIBLE);
                    mOrderOtherDescribeTv7.setVisibility(View.GONE);
                    mOrderOtherDescribeTv8.setVisibility(View.GONE);
                    mOrderOtherDescribeTv6.setText(TextHelper.newBuilderOf("充值号码：").append(state.getReceiverPhone()).toString());
                    mOrderOtherDescribeTv7.setText(TextHelper.newBuilderOf("充值面额：").append(MoneyFormatter.formatMoney("" + state.getRechargeMoney())).append("元").toString());
                }else if(state.getTurnToPage() == 3){
                    mOrderOtherDescribeTv3.setVisibility(View.VISIBLE);
                    mOrderOtherDescribeTv4.setVisibility(View.GONE);
                    mOrderOtherDescribeTv5.setVisibility(View.GONE);
                    mOrderOtherDescribeTv6.setVisibility(View.VISIBLE);
                    mOrderOtherDescribeTv7.setVisibility(View.GONE);
                    mOrderOtherDescribeTv8.setVisibility(View.GONE);
                    mOrderOtherDescribeTv6.setText(TextHelper.newBuilderOf("充值号码：").append(state.getReceiverPhone()).toString());
                    lin_card_pwd.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
        // A refund order's refund-status name replaces whatever title the status switch set.
        if(state.isIsRefundOrder()){
            mStateTv.setText(state.getOrderRefundStatusName());
        }
        // Name and phone are separated by three spaces. A null field appears as the text "null"
        // through string concatenation.
        mNamePhoneTv.setText(state.getReceiveName() + "   " + state.getReceivePhone());
        mDetailsAddressTv.setText(state.getReceiveAddr());
        mShopNameTv.setText(state.getMchName());

        // Types 1, 6 and 9 hide the address block, freight, total and real-pay rows. All other
        // types show them. Later blocks may change these rows again.
        if(state.getOrderType() == 1 || state.getOrderType() == 6 || state.getOrderType() == 9){
            mOrderDetailsAddLin.setVisibility(View.GONE);
            mOrderPosterFram.setVisibility(View.GONE);
            mOrderTotalMoneyFram.setVisibility(View.GONE);
            mOrderRealPayMoneyFram.setVisibility(View.GONE);
        }else{
            mOrderDetailsAddLin.setVisibility(View.VISIBLE);
            mOrderPosterFram.setVisibility(View.VISIBLE);
            mOrderTotalMoneyFram.setVisibility(View.VISIBLE);
            mOrderRealPayMoneyFram.setVisibility(View.VISIBLE);
        }
        // Types 5 and 6 are priced in 红包 (red packets) rather than currency. The total row is
        // relabelled as a red-packet deduction and shows the order amount with a leading minus.
        if(state.getOrderType() == 5 || state.getOrderType() == 6){
            // Collection type 0 shows the shop icon, 1 hides the icon and 2 shows the
            // self-operated icon. Any other value leaves the icon as it was.
            if(state.getMchCollectionType()==0){
                AppUtils.loadResourceImage(activityRef, R.drawable.shop_mch, mIconMch);
                mIconMch.setVisibility(View.VISIBLE);
            }else if(state.getMchCollectionType()==1){
                mIconMch.setVisibility(View.GONE);
            }else if(state.getMchCollectionType()==2){
                //自营模式
                AppUtils.loadResourceImage(activityRef, R.drawable.self_icon, mIconMch);
                mIconMch.setVisibility(View.VISIBLE);
            }
            mShopNameTv.setText(state.getMchName());
            //订单总额名称
            mOrderTotalMoneyTvName.setText("红包抵扣");
            //订单总额
            mOrderTotalMoneyTv.setText(TextHelper.newBuilderOf("- ")
                    .append(MoneyFormatter.formatMoney(AppUtils
                            .formatDouble(state.getOrderAmount()))).append("红包")
                    .toString());
            //支付金额
            mGoodsPriceTv.setText(MoneyFormatter.formatMoney(AppUtils
                    .formatDouble(state.getOrderAmount()))+"红包");

        }else if(state.getOrderType() == 9){
            //充值中心
            AppUtils.loadResourceImage(activityRef, R.drawable.rechar_icon, mIconMch);
            // Recharge center: fixed shop name and icon, and the freight, deduction and real-pay
            // rows hidden. Both recharge rows are made visible here, even if the status branch hid
            // the face-value row.
            mShopNameTv.setText("充值中心");
            //支付金额
            mGoodsPriceTv.setText(MoneyFormatter.formatMoney(AppUtils
                    .formatDouble(state.getOrderAmount()))+"红包");
            // Only the label is set here. The value below shows the order amount in red packets,
            // prefixed with a minus.
            mOrderTotalMoneyTvName.setText("红包抵扣");
            mOrderPosterFram.setVisibility(View.GONE);
            mOrderNtegralDeductionFram.setVisibility(View.GONE);
            mOrderRealPayMoneyFram.setVisibility(View.GONE);
            mOrderOtherDescribeTv6.setVisibility(View.VISIBLE);
            mOrderOtherDescribeTv7.setVisibility(View.VISIBLE);
            mOrderOtherDescribeTv6.setText(TextHelper.newBuilderOf("充值号码：").append(state.getReceiverPhone()).toString());
            mOrderOtherDescribeTv7.setText(TextHelper.newBuilderOf("充值面额：").append(MoneyFormatter.formatMoney(AppUtils
                    .formatDouble(state.getRechargeMoney()))).append("元").toString());
            mOrderTotalMoneyTv.setText(TextHelper.newBuilderOf("- ")
                    .append(MoneyFormatter.formatMoney(AppUtils
                            .formatDouble(state.getOrderAmount()))).append("红包")
                    .toString());
        } else{
            //普通的订单
            if(state.getMchCollectionType()==0){
                AppUtils.loadResourceImage(activityRef, R.drawable.shop_mch, mIconMch);
                mIconMch.setVisibility(View.VISIBLE);
            }else if(state.getMchCollectionType()==1){
                mIconMch.setVisibility(View.GONE);
            }else if(state.getMchCollectionType()==2){
                //自营模式
                AppUtils.loadResourceImage(activityRef, R.drawable.self_icon, mIconMch);
                mIconMch.setVisibility(View.VISIBLE);
            }
            mShopNameTv.setText(state.getMchName());
            //订单总额
            mOrderTotalMoneyTvName.setText("商品总价");
            // The goods total is the sum of product amounts from the loop at the top, not a field
            // of the order. For example, amounts 10.0 and 5.5 show ¥ 15.5 after formatting.
            mOrderTotalMoneyTv.setText(TextHelper.newBuilderOf("¥ ")
                    .append(MoneyFormatter.formatMoney(AppUtils
                            .formatDouble(productAmountTotal))).toString());
            //支付金额
            if(state.getOrderProducts().get(0).isUserUsedSuperPacket()){
                // When the first product used a super packet, its pay price is shown after 实付
                // (paid), and the unit price is shown struck through as the original price. Only
                // product 0 decides this, even for orders with several products.
                StyledTextBuilder priceBuilder = AppUtils.styledText("实付 ¥ ");
                priceBuilder.setRelativeSize(0.8f);
                priceBuilder.append(MoneyFormatter.formatMoneyPlain(AppUtils
                        .formatDouble(state.getOrderProducts().get(0).getPayPrice())));
                priceBuilder.setRelativeSize(1.2f);
                priceBuilder.setBold();
                mGoodsPriceTv.setText(priceBuilder.create());
                // The empty font tag comes before the span, and the whole string goes through
                // Html.fromHtml below. The unit price goes through formatMoney.
                String mOriginalPrice = "<font></font>" + "<span style=text-decoration:line-through>" + "￥"
                        + MoneyFormatter.formatMoney(String.valueOf(state.getOrderProducts().get(0).getUnitPrice())) + "</span>";
                goods_originalPrice_tv.setVisibility(View.VISIBLE);
                goods_originalPrice_tv.setText(Html.fromHtml(mOriginalPrice));
            }else {
                // Without a super packet the unit price is shown larger and bold, and the
                // struck-through original price is hidden.
                StyledTextBuilder priceBuilder = AppUtils.styledText("¥ ");
                priceBuilder.append(MoneyFormatter.formatMoneyPlain(AppUtils
                        .formatDouble(state.getOrderProducts().get(0).getUnitPrice())));
                priceBuilder.setRelativeSize(1.2f);
                priceBuilder.setBold();
                mGoodsPriceTv.setText(priceBuilder.create());
                goods_originalPrice_tv.setVisibility(View.GONE);
            }
        }

        // The deduction row appears only when the summed fee is non-zero. The total is appended as
        // a raw double, so 1.5 shows as - ¥ 1.5 with no money formatting.
        if(superPacketFeeTotal == 0){
            mOrderIntegralDeductionTv.setVisibility(View.GONE);
            mOrderNtegralDeductionFram.setVisibility(View.GONE);
        }else {
            mOrderIntegralDeductionTv.setVisibility(View.VISIBLE);
            mOrderNtegralDeductionFram.setVisibility(View.VISIBLE);
            //超级红包抵用
            mOrderIntegralDeductionTv.setText(TextHelper.newBuilderOf("- ¥ ")
                    .append(superPacketFeeTotal)
                    .toString());
        }
        //运费
        mOrderPosterTv.setText(TextHelper.newBuilderOf("¥ ")
                .append(MoneyFormatter.formatMoneyPlain(AppUtils
                        .formatDouble(state.getExpressFeePay()))).toString());
        //实付款
        mOrderRealPayMoneyTv.setText(TextHelper.newBuilderOf("¥ ")
                .append(MoneyFormatter.formatMoney(AppUtils
                        .formatDouble(state.getPayAmount()))).toString());
        //支付方式
        switch (state.getPayType()) {
            // Pay type 1 shows 支付宝 (Alipay), 2 shows 微信 (WeChat) and 0 shows 红包 (red packet).
            // There is no default case, so other values keep the previous name.
            case 1:
                payMethodName = "支付宝";
                break;
            case 2:
                payMethodName = "微信";
                break;
            case 0:
                payMethodName = "红包";
                break;
        }

        // The extra describe block is always hidden on this screen, and the order number row is
        // always filled.
        mOrderOtherDescribeTv0View.setVisibility(View.GONE);
        mOrderOtherDescribeTv.setText(TextHelper.newBuilderOf("订单编号：")
                .append(state.getOrderNo()).toString());
        mOrderOtherDescribeTv1.setText(TextHelper.newBuilderOf("支付方式：")
                .append(payMethodName).toString());
        // The remark row shows only when a remark exists. The text is still set to a placeholder
        // when it is empty.
        if(TextUtils.isEmpty(state.getRemark())){
            orderRemark.setVisibility(View.GONE);
        }else {
            orderRemark.setVisibility(View.VISIBLE);
        }
        // With no remark the text falls back to 暂无备注 (no remark), even though the row is hidden in
        // that case.
        TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("订单备注："), (TextUtils.isEmpty(state.getRemark()) ? "暂无备注" : state.getRemark()), orderRemark);
        //这俩状态不显示
        setViewHidden(mOrderOtherDescribeTv1, (state.getOrderStatus() == 1 || state.getOrderType() == 9));
        // Each time row removes the T separator through DateFormatUtils.replaceTWithSpace. An
        // empty time gives just the label. Whether the row shows was decided in the status switch.
        TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("创建时间："),
                TextUtils.isEmpty(state.getCreateTime()) ? "" : DateFormatUtils.replaceTWithSpace(state.getCreateTime()), mOrderOtherDescribeTv2);
        TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("付款时间："),
                TextUtils.isEmpty(state.getPayTime()) ? "" : DateFormatUtils.replaceTWithSpace(state.getPayTime()), mOrderOtherDescribeTv3);
        TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("发货时间："),
                TextUtils.isEmpty(state.getDeliveryTime()) ? "" : DateFormatUtils.replaceTWithSpace(state.getDeliveryTime()), mOrderOtherDescribeTv4);
        // The close-time text is always filled, but the row is visible only where the status
        // branch showed it.
        mOrderOtherDescribeTv8.setText(TextHelper.newBuilderOf("关闭时间：")
                .append(TextUtils.isEmpty(state.getCloseTime()) ? "" : DateFormatUtils.replaceTWithSpace(state.getCloseTime())).toString());
        // The same dealTime row is labelled 成功时间 (success time) for recharge-center orders and
        // 成交时间 (deal time) for the others.
        if(state.getOrderType() == 9) {
            TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("成功时间："),
                    TextUtils.isEmpty(state.getDealTime()) ? "" : DateFormatUtils.replaceTWithSpace(state.getDealTime()), mOrderOtherDescribeTv5);
        }
        else {
            TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("成交时间："),
                    TextUtils.isEmpty(state.getDealTime()) ? "" : DateFormatUtils.replaceTWithSpace(state.getDealTime()), mOrderOtherDescribeTv5);
        }

        /**
         * 订单状态
         */
        setViewHidden(mReturnBackBtn, !state.isBtnIsShow_Refund());
        // mAllReturnBtn is set again below from the query-refund flag, so that later call decides
        // its final visibility.
        setViewHidden(mAllReturnBtn, !state.isBtnIsShow_Refund());
        setViewHidden(mCancelBtn, !state.isBtnIsShow_Cancel());
        setViewHidden(mPayBtn, !state.isBtnIsShow_Pay());
        setViewHidden(join_immediately_btn,!state.isBtnIsRoundPack());
        setViewHidden(mLogisticsBtn, !state.isBtnIsShow_CheckLogistics());
        setViewHidden(mReceiveBtn, !state.isBtnIsShow_Receipt());
        setViewHidden(mAgainBtn, !state.isBtnIsShow_OnceAgain());
        // Runs after the refund-flag call for the same button, so the query-refund flag alone
        // decides whether mAllReturnBtn shows.
        setViewHidden(mAllReturnBtn, !state.isBtnIsShow_QueryRefund());
        // The comment button is hidden on every load.
        setViewHidden(mCommentBtn, true);

        // Counts ten server flags to choose a layout. Some of them belong to buttons this method
        // never toggles, and they still add to the count. For example, Refund, Receipt,
        // CheckLogistics and OnceAgain all true give 4.
        int buttonCount = 0;
        buttonCount = state.isBtnIsShow_Refund() ? buttonCount + 1 : buttonCount;
        buttonCount = state.isBtnIsShow_Cancel() ? buttonCount + 1 : buttonCount;
        buttonCount = state.isBtnIsShow_Pay() ? buttonCount + 1 : buttonCount;
        buttonCount = state.isBtnIsShow_Delete() ? buttonCount + 1 : buttonCount;
        buttonCount = state.isBtnIsShow_CheckLogistics() ? buttonCount + 1 : buttonCount;
        buttonCount = state.isBtnIsShow_Receipt() ? buttonCount + 1 : buttonCount;
        buttonCount = state.isBtnIsShow_CheckPickupPoint() ? buttonCount + 1 : buttonCount;
        buttonCount = state.isBtnIsShow_CheckPickupCode() ? buttonCount + 1 : buttonCount;
        buttonCount = state.isBtnIsShow_RefundDetail() ? buttonCount + 1 : buttonCount;
        buttonCount = state.isBtnIsShow_OnceAgain() ? buttonCount + 1 : buttonCount;
        // With more than three actions, delete and the service entry move into the more popup,
        // which offers both. For example, a count of 4 hides mDeleteBtn and mServiceTv and shows
        // more. A count of 2 hides more, shows service, and shows delete only when its flag
        // allows.
        if (buttonCount > 3) {
            setViewHidden(mDeleteBtn, true);
            setViewHidden(more, false);
            setViewHidden(mServiceTv, true);
        } else {
            // In the compact layout the delete button follows its own flag and the service entry
            // is always shown.
            setViewHidden(more, true);
            setViewHidden(mDeleteBtn, !state.isBtnIsShow_Delete());
            setViewHidden(mServiceTv, false);
        }


        // A new layout manager is set on every load, together with the new adapter set below for
        // multi-product orders.
        mOrderList.setLayoutManager(new LinearLayoutManager(this));
        // More than one product uses the list adapter and hides the single-product view. Exactly
        // one product fills the single view from product 0.
        if (state.getOrderProducts().size() > 1) {
            OrderDetailListAdapter listAdapter = new OrderDetailListAdapter(state.getOrderProducts());
            mOrderList.setAdapter(listAdapter);
            mOrderList.setVisibility(View.VISIBLE);
            productSingleView.setVisibility(View.GONE);
            // Each row's refund, refund-detail and buy-again buttons are handled here, acting on
            // that row's product only.
            listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // position comes from the adapter, so the product is the one whose row was
                    // tapped.
                    OrderDetailBean.OrderProductsBean mData = listAdapter.getData().get(position);
                    switch (view.getId()) {
                        // The refund screen gets a one-item list, the order number, the order
                        // status as extra_type and an entry type of 1. This matches the
                        // single-product refund in onClick.
                        case R.id.item_refund:
                            ArrayList<OrderDetailBean.OrderProductsBean> tempList = new ArrayList<>();
                            tempList.add(mData);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("extra_order_bean", tempList);
                            bundle.putString("orderNo", orderDetail.getOrderNo());
                            bundle.putInt("extra_type", orderDetail.getOrderStatus());
                            bundle.putInt("extra_enter_type", 1);
                            jumpActivity(ApplyReturnRefundActivity.class, bundle, false);
                            break;
                        // Refund detail is opened for one product through its orderProductId, with
                        // isEnterList false.
                        case R.id.item_refund_detail:
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("extra_orderNumber", state.getOrderNo());
                            bundle2.putBoolean("isEnterList", false);
                            bundle2.putInt("orderProductId", mData.getOrderProductId());
                            jumpActivity(RefundDetailsActivity.class, bundle2, false);
                            break;
                        // A single-item buy-again: the counters reset, totalItemCount becomes 1
                        // and one add request is sent, so the first reply decides whether the cart
                        // screen opens.
                        case R.id.item_buy_again:
                            successCount = 0;
                            finishedCount = 0;
                            totalItemCount = 1;
                            cartShops.clear();
                            ShopCarBean.ShopsBean shopsBean = new ShopCarBean.ShopsBean();
                            ArrayList<ShopCarBean.ShopsBean.ProductsBean> productsBeanList = new ArrayList<>();
                            ShopCarBean.ShopsBean.ProductsBean bean = new ShopCarBean.ShopsBean.ProductsBean();
                            bean.setChecked(true);
                            bean.setProdcutId(mData.getProductId());
                            bean.setOriginOrderCount(mData.getOriginOrderCount());
                            productsBeanList.add(bean);
                            HashMap<String, Object> addParamMap = new HashMap<>();
                            addParamMap.put("productId", mData.getProductId());
                            addParamMap.put("skuId", mData.getSkuId());
                            addParamMap.put("num", mData.getOriginOrderCount());
                            ((MemberPresenter) getPresenter()).submitForm(addParamMap);
                            // cartShops is built with this one checked product and later passed to
                            // the cart screen.
                            shopsBean.setProducts(productsBeanList);
                            cartShops.add(shopsBean);
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            // The single-view buttons follow product 0's own flags, not the order-level flags used
            // for the bottom bar.
            if(state.getOrderProducts().get(0).isProd_BtnIsShow_Refund()){
                item_refund.setVisibility(View.VISIBLE);
            }else {
                item_refund.setVisibility(View.GONE);
            }
            if(state.getOrderProducts().get(0).isProd_BtnIsShow_RefundDetail()){
                item_refund_detail.setVisibility(View.VISIBLE);
            }else {
                item_refund_detail.setVisibility(View.GONE);
            }
            if(state.getOrderProducts().get(0).isProd_BtnIsShow_OnceAgain()){
                item_buy_again.setVisibility(View.VISIBLE);
            }else {
                item_buy_again.setVisibility(View.GONE);
            }
            // Refund status codes 1 to 5 map to in-progress, success or failure texts for refund
            // alone (1, 2, 5) or refund with return (3, 4). Another code keeps the previous text
            // but still shows the view.
            if(state.getOrderProducts().get(0).isIsRefundOrder()){
                if(state.getOrderProducts().get(0).getOrderRefundStatus() == 2){
                    goods_refund_sucess.setText("退款成功");
                }else if(state.getOrderProducts().get(0).getOrderRefundStatus() == 4){
                    goods_refund_sucess.setText("退款退货成功");
                }else if(state.getOrderProducts().get(0).getOrderRefundStatus() == 1){
                    goods_refund_sucess.setText("退款中");
                }else if(state.getOrderProducts().get(0).getOrderRefundStatus() == 3){
                    goods_refund_sucess.setText("退款退货中");
                }else if(state.getOrderProducts().get(0).getOrderRefundStatus() == 5){
                    goods_refund_sucess.setText("退款失败");
                }
                goods_refund_sucess.setVisibility(View.VISIBLE);
            }else {
                goods_refund_sucess.setVisibility(View.GONE);
            }
            productSingleView.setVisibility(View.VISIBLE);
            mOrderList.setVisibility(View.GONE);

            // A relative image path gets the configured static URL as prefix, and an absolute URL
            // is used as it is. The same rule is used for the service card image.
            if(!AppUtils.isAbsoluteUrl(state.getOrderProducts().get(0).getMainImage())){
                AppUtils.loadUrlImage(this, AppConfig.getInstance().staticUrl + state.getOrderProducts().get(0).getMainImage(), mGoodsImage);
            }else {
                AppUtils.loadUrlImage(this, state.getOrderProducts().get(0).getMainImage(), mGoodsImage);
            }
            // Types 5 and 6 prefix the title with a red-packet tag through buildTagSpan and enable
            // link movement for it. Every other type shows the plain product title.
            switch (state.getOrderType()) {
                case 1:
                case 2:
                    mGoodsNameTv.setText(state.getOrderProducts().get(0).getProductTitle());
                    break;
                case 5:
                case 6:
                    String title = TextHelper.newBuilderOf(" 红包  ")
                            .append(state.getOrderProducts().get(0).getProductTitle())
                            .toString();
                    mGoodsNameTv.setText(AppUtils.buildTagSpan(this, title));
                    mGoodsNameTv.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                case 9:
                    mGoodsNameTv.setText(state.getOrderProducts().get(0).getProductTitle());
                    break;
                default:
                    mGoodsNameTv.setText(state.getOrderProducts().get(0).getProductTitle());
                    break;
            }
            // Spec and quantity always come from product 0, which is the only product in this
            // branch.
            mSpecTv.setText(state.getOrderProducts().get(0).getSkuDescrible());
            mItemCountTv.setText(TextHelper.newBuilderOf("数量：x").append(state.getOrderProducts().get(0).getQuantity()).toString());
        }

        // Runs after all the type-based settings above, so for turnToPage 2 the phone-recharge
        // icon and name replace them and the address, freight and card blocks are hidden.
        if(turnToPage == 2){
            AppUtils.loadResourceImage(activityRef, R.drawable.logo_hf, mIconMch);
            mShopNameTv.setText("话费充值");
            mOrderDetailsAddLin.setVisibility(View.GONE);
            mOrderPosterFram.setVisibility(View.GONE);
            mOrderTotalMoneyFram.setVisibility(View.VISIBLE);
            lin_card_pwd.setVisibility(View.GONE);
            // Type 10 shows a super-packet deduction in currency only when the summed fee is
            // non-zero. Type 11 always shows the summed points as a red-packet deduction.
            if (state.getOrderType() == 10) {
                if(superPacketFeeTotal == 0){
                    mOrderNtegralDeductionFram.setVisibility(View.GONE);
                    mOrderIntegralDeductionTv.setVisibility(View.GONE);
                }else {
                    mOrderNtegralDeductionFram.setVisibility(View.VISIBLE);
                    mOrderIntegralDeductionTv.setVisibility(View.VISIBLE);
                    mOrderIntegralDeductionTv.setText(TextHelper.newBuilderOf("- ¥ ").append(superPacketFeeTotal).toString());
                    tv_hongbao.setText("超级红包抵扣");
                }
            }else if(state.getOrderType() == 11){
                // The label is switched between 红包抵扣 and 超级红包抵扣 so that the deduction row matches
                // the order type.
                mOrderNtegralDeductionFram.setVisibility(View.VISIBLE);
                mOrderIntegralDeductionTv.setVisibility(View.VISIBLE);
                tv_hongbao.setText("红包抵扣");
                mOrderIntegralDeductionTv.setText(TextHelper.newBuilderOf("- ")
                        .append(MoneyFormatter.formatMoney(AppUtils
                                .formatDouble(pointsTotal))).append("红包")
                        .toString());
            }
        }else if(turnToPage == 3) {
            AppUtils.loadResourceImage(activityRef, R.drawable.logo_qy, mIconMch);
            mShopNameTv.setText("权益中心");
            mOrderDetailsAddLin.setVisibility(View.GONE);
            // Equity type 2 uses the standard money rows. Any other equity type hides them, shows
            // the card-code block, and moves the real-pay and deduction values into the second set
            // of views.
            if (state.getEquityType() == 2) {
                mOrderPosterFram.setVisibility(View.GONE);
                mOrderTotalMoneyFram.setVisibility(View.VISIBLE);
                lin_card_pwd.setVisibility(View.GONE);
                if (state.getOrderType() == 10) {
                    if(superPacketFeeTotal == 0){
                        mOrderNtegralDeductionFram.setVisibility(View.GONE);
                        mOrderIntegralDeductionTv.setVisibility(View.GONE);
                    }else {
                        mOrderNtegralDeductionFram.setVisibility(View.VISIBLE);
                        mOrderIntegralDeductionTv.setVisibility(View.VISIBLE);
                        mOrderIntegralDeductionTv.setText(TextHelper.newBuilderOf("- ¥ ").append(superPacketFeeTotal).toString());
                        tv_hongbao.setText("超级红包抵扣");
                    }
                }else if(state.getOrderType() == 11){
                    mOrderNtegralDeductionFram.setVisibility(View.VISIBLE);
                    mOrderIntegralDeductionTv.setVisibility(View.VISIBLE);
                    tv_hongbao.setText("红包抵扣");
                    mOrderIntegralDeductionTv.setText(TextHelper.newBuilderOf("- ")
                            .append(MoneyFormatter.formatMoney(AppUtils
                                    .formatDouble(pointsTotal))).append("红包")
                            .toString());
                }
            } else {
                // For non-type-2 equity orders the amount rows move into the card-code block's own
                // views, ending in order_real_pay_money_tv2.
                mOrderOtherDescribeTv6.setVisibility(View.GONE);
                mOrderPosterFram.setVisibility(View.GONE);
                mOrderTotalMoneyFram.setVisibility(View.GONE);
                mOrderNtegralDeductionFram.setVisibility(View.GONE);
                mOrderRealPayMoneyFram.setVisibility(View.GONE);
                lin_card_pwd.setVisibility(View.VISIBLE);
                // Real pay comes from the order's payAmount, formatted the same way as in the main
                // real-pay row.
                order_real_pay_money_tv2.setText(TextHelper.newBuilderOf("¥ ")
                        .append(MoneyFormatter.formatMoney(AppUtils
                                .formatDouble(state.getPayAmount()))).toString());
                // Same type 10 and type 11 deduction rule as above, applied to the second set of
                // views.
                if (state.getOrderType() == 10) {
                    if(superPacketFeeTotal == 0){
                        order_ntegral_deduction_fram2.setVisibility(View.GONE);
                    }else {
                        order_ntegral_deduction_fram2.setVisibility(View.VISIBLE);
                        order_integral_deduction_tv2.setText(TextHelper.newBuilderOf("- ¥ ").append(superPacketFeeTotal).toString());
                        tv_hongbao2.setText("超级红包抵扣");
                    }
                } else if(state.getOrderType() == 11){
                    order_ntegral_deduction_fram2.setVisibility(View.VISIBLE);
                    tv_hongbao2.setText("红包抵扣");
                    order_integral_deduction_tv2.setText(TextHelper.newBuilderOf("- ")
                            .append(MoneyFormatter.formatMoney(AppUtils
                                    .formatDouble(pointsTotal))).append("红包")
                            .toString());
                }
            }

          // The pickup code is a JSON array string parsed with Gson. A null or empty code shows
          // 卡密： 无 (no card code) in grey, with no copy actions and no validity line.
          if(state.getPickupCode()!=null && !state.getPickupCode().equals("")) {
              // Text that is not a JSON array makes getAsJsonArray throw, and nothing here catches
              // it.
              JsonArray pickCodeArray = new JsonParser().parse(state.getPickupCode()).getAsJsonArray();
              // The array is used only for its length, which equals the parsed element count.
              String[] array = new String[pickCodeArray.size()];
              // Only a two-element array changes the card views, with element 0 as the password
              // and element 1 as the card number. Any other size leaves those views as they were.
              if (array.length==2){
                  cardPassword = pickCodeArray.get(0).getAsString();
                  cardNo = pickCodeArray.get(1).getAsString() ;
                  // Only a number: it is shown under the 卡密 label with a single copy action. The
                  // copy handler then copies cardNo.
                  if(!TextUtils.isEmpty(cardNo)&&TextUtils.isEmpty(cardPassword)){
                      order_card_no_fram.setVisibility(View.VISIBLE);
                      order_card_pwd_fram.setVisibility(View.GONE);
                      order_card_no_copy.setVisibility(View.VISIBLE);
                      order_card_pwd_copy.setVisibility(View.GONE);
                      order_card_no.setText(TextHelper.newBuilderOf("卡密：").append(cardNo).toString());
                  }else if(!TextUtils.isEmpty(cardPassword)&&TextUtils.isEmpty(cardNo)){
                      order_card_no_fram.setVisibility(View.VISIBLE);
                      order_card_pwd_fram.setVisibility(View.GONE);
                      order_card_no_copy.setVisibility(View.VISIBLE);
                      order_card_pwd_copy.setVisibility(View.GONE);
                      order_card_no.setText(TextHelper.newBuilderOf("卡密：").append(cardPassword).toString());
                  }else if(!TextUtils.isEmpty(cardNo)&&!TextUtils.isEmpty(cardPassword)){
                      order_card_no_fram.setVisibility(View.VISIBLE);
                      order_card_pwd_fram.setVisibility(View.VISIBLE);
                      order_card_no.setText(TextHelper.newBuilderOf("卡号:").append(cardNo).toString());
                      order_card_pwd.setText(TextHelper.newBuilderOf("密码:").append(cardPassword).toString());
                      order_card_no_copy.setVisibility(View.VISIBLE);
                      order_card_pwd_copy.setVisibility(View.VISIBLE);
                  }else {
                      // Neither value present: the row shows 卡密： 无 in grey with copying hidden.
                      order_card_no.setTextColor(Color.parseColor("#999999"));
                      tv_validity.setVisibility(View.GONE);
                      order_card_no_fram.setVisibility(View.VISIBLE);
                      order_card_pwd_fram.setVisibility(View.GONE);
                      order_card_no_copy.setVisibility(View.GONE);
                      order_card_pwd_copy.setVisibility(View.GONE);
                      order_card_no.setText("卡密： 无");
                  }
                  // These run after whichever branch was taken, so for every two-element array
                  // both texts end up black and the validity line shows the effective time,
                  // including in the branch that had just greyed the text.
                  order_card_pwd.setTextColor(Color.parseColor("#000000"));
                  order_card_no.setTextColor(Color.parseColor("#000000"));
                  tv_validity.setVisibility(View.VISIBLE);
                  tv_validity.setText(TextHelper.newBuilderOf("有效期:").append(state.getEffectiveTime()).toString());
              }
          }else{
              // Same no-code layout as the empty-array case, used when the pickup code is null or
              // empty.
              order_card_no.setTextColor(Color.parseColor("#999999"));
              tv_validity.setVisibility(View.GONE);
              order_card_no_fram.setVisibility(View.VISIBLE);
              order_card_pwd_fram.setVisibility(View.GONE);
              order_card_no_copy.setVisibility(View.GONE);
              order_card_pwd_copy.setVisibility(View.GONE);
              order_card_no.setText("卡密： 无");
          }
        }
    }


    /**
     * Several parcels open the parcel list. Exactly one opens the logistics web page. A null or
     * empty list does nothing.
     */
    @Override
    public void showParcels(List<ParceBean> list) {
        // The list is passed through a Serializable cast, so the concrete list type must be
        // serializable.
        if (list != null && list.size() > 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("parcelist", (Serializable) list);
            jumpActivity(ParcelListActivity.class, bundle, false);
        } else if (list != null && list.size() == 1) {
            // expressNo is stored in a field, and orderNo was set by the logistics button before
            // the request, so both reach the URL.
            expressNo = list.get(0).getExpressNo();
            Bundle bundle = TextHelper.newStringBundle("web-title", "物流信息");
            // The query is appended directly to AppConfig.logisticsUrl, so that base must already
            // end where orderno can follow.
            bundle.putString("web-url", AppConfig.logisticsUrl + "orderno=" + orderNo + "&expressNo=" + expressNo);
            jumpActivity(WebCommonActivity.class, bundle, false);
        }
    }

    /**
     * Posts FlagPairParam(true) and closes the screen. Several other callbacks below do the same.
     */
    @Override
    public void showHeader(String response) {
        AppUtils.postEvent(new FlagPairParam(true));
        finish();
    }

    /**
     * true gives GONE, so the view's space is freed, and false gives VISIBLE. A null Boolean would
     * throw on unboxing.
     */
    public final void setViewHidden(View view, Boolean hidden) {
        view.setVisibility((hidden ? View.GONE : View.VISIBLE));
    }

    /**
     * Set by the logistics button before loadListByKey and read by showParcels to build the
     * logistics URL.
     */
    public String orderNo;
    /**
     * The single parcel's express number, kept only to build the logistics URL.
     */
    public String expressNo;
    /**
     * Copied from the order in showOrderStatus. The pay button uses it to choose direct navigation
     * for page types 2 and 3.
     */
    public int turnToPage;

    /**
     * Handles every registered view by id. Most branches read orderDetail, so they assume
     * showOrderStatus has already run at least once.
     */
    @RequiresApi(api = 23)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Copies the order number from the loaded bean to the system clipboard and confirms
            // with a toast.
            case R.id.order_other_describe_tv_copy_lin://订单编号复制
                ClipData mClipData = ClipData.newPlainText("Label", orderDetail.getOrderNo());
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(mClipData);
                showToast("复制成功~");
                break;
            // Copies only when a password is known. An empty password does nothing and shows no
            // toast.
            case R.id.order_card_pwd_copy:
                if(!TextUtils.isEmpty(cardPassword)){
                    ClipData clipData = ClipData.newPlainText("Label", cardPassword);
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(clipData);
                    showToast("复制成功~");
                }
                break;
            // The card-number row shows the password when only the password exists, so the copy
            // picks the same value the row is displaying.
            case R.id.order_card_no_copy:
                // Password alone gives the password. Every other case copies cardNo, which may be
                // empty.
                if(!TextUtils.isEmpty(cardPassword)&&TextUtils.isEmpty(cardNo)){
                    copiedClipData = ClipData.newPlainText("Label", cardPassword);
                }else {
                    copiedClipData = ClipData.newPlainText("Label", cardNo);
                }
                // The clip was just built in one of the two branches above.
                if(null!=copiedClipData) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(copiedClipData);
                    showToast("复制成功~");
                }
                break;
            // The customer-service entry: a login check, then a permission check, then a chat
            // started with an order card attached.
            case R.id.service_tv:
                // Users who are not logged in are sent to LoginActivity, and the chat is not
                // opened.
                if (!KvStore.get("isLoginApp")){
                    jumpActivity(LoginActivity.class, false);
                    return;
                }
                // Without the required permissions the chat never opens on this tap. The user sees
                // either the in-app prompt or the settings prompt.
                if (!PermissionHelper.hasPermissions(this, AppUtils.requiredPermissions())){
                    // Each key defaults to TRUE, so a permission never answered counts as not
                    // refused. For example, if CAMERA was stored false by onPermissionsDenied, the
                    // check fails and the settings dialog opens instead of a new request.
                    if (KvStore.getWithDefault("android.permission.RECORD_AUDIO", Boolean.TRUE)
                            && KvStore.getWithDefault("android.permission.CAMERA", Boolean.TRUE)
                            && KvStore.getWithDefault("android.permission.WRITE_EXTERNAL_STORAGE", Boolean.TRUE)) {
                        showPermissionDialog();
                    } else {
                        // permissions were denied before, send the user to the app settings
                        MessageDialog settingsDialog = new MessageDialog(this);
                        // Same text and buttons as showPermissionDialog, but confirming opens the
                        // system settings rather than requesting again.
                        settingsDialog.titleView.setText("提示");
                        TextHelper.fillDialogTexts(settingsDialog.messageView,
                                "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？",
                                settingsDialog, "立刻授权", "取消授权");
                        // The dialog cannot be dismissed by back or an outside touch, so the user
                        // has to pick one of the two buttons.
                        settingsDialog.setCancelable(false);
                        settingsDialog.setCanceledOnTouchOutside(false);
                        settingsDialog.listener = new MessageDialogListener() {
                            @Override
                            public void onConfirm(BaseDialogActivty dialog) {
                                // Opens this app's details page in system settings, addressed by a
                                // package URI built from getPackageName.
                                Intent intent = TextHelper.newIntent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            }

                            @Override
                            public void onCancel(BaseDialogActivty dialog) {

                            }
                        };
                        settingsDialog.show();
                    }

                    // Returning here keeps the chat from opening while permissions are missing.
                    return;
                }

                    // The customer-service SDK helper, configured through TextHelper.configureKf
                    // with the RequestUrl constant as staffId and the person flag set to true.
                    KfStartHelper kfStartHelper = KfStartHelper.getInstance();

                    int staffId = RequestUrl.TENCENT_REQUEST;
                    boolean isPerson  = true;

                    TextHelper.configureKf(staffId, isPerson, kfStartHelper);

                    // The chat manager's user info supplies the display name and phone.
                    UserInfo userInfo = BaseApplication.instance.chatManager.getUserInfo();
                    String nickName = userInfo.getNickName();
                    String phone = userInfo.getPhone();
                    // The display name joins nickname and phone. For example, nick and 123 give
                    // nick(123).
                    String userName = String.format("%s(%s)", nickName, phone);


                    // The card is built from product 0 and the order. Any exception is caught and
                    // printed, so the chat still starts, without a card if setNewCardInfo was not
                    // reached.
                    try {
                        NewCardInfo.Builder builder = new NewCardInfo.Builder();
                        NewCardInfoAttrs attrOne = null;
                        NewCardInfoAttrs attrTwo = null;
                        // Same absolute-versus-relative image rule as the product view in
                        // showOrderStatus.
                        if (AppUtils.isAbsoluteUrl(orderDetail.getOrderProducts().get(0).getMainImage())) {
                            builder.setImg(orderDetail.getOrderProducts().get(0).getMainImage());
                        } else {
                            builder.setImg(AppConfig.getInstance().staticUrl + orderDetail.getOrderProducts().get(0).getMainImage());
                        }
                        builder.setTitle(orderDetail.getOrderProducts().get(0).getProductTitle());
                        builder.setOther_title_one("订单编号：" + orderDetail.getOrderNo());
                        builder.setOther_title_two("");
                        builder.setOther_title_three("");
                        builder.setSub_title(orderDetail.getOrderProducts().get(0).getSkuDescrible());
                        // The second attribute shows the quantity in grey as xN, while the first
                        // attribute is left null.
                        attrTwo = new NewCardInfoAttrs();
                        attrTwo.setColor("#9c9c9c");
                        attrTwo.setContent("x"+orderDetail.getOrderProducts().get(0).getQuantity());
                        builder.setAttr_two(attrTwo);
                        builder.setAttr_one(attrOne);
                        // Types 5, 6 and 9 show product 0's points followed by 红包. Every other
                        // type shows ¥ and the product amount.
                        if (orderDetail.getOrderType()==5||orderDetail.getOrderType()==6){
                            builder.setPrice(orderDetail.getOrderProducts().get(0).getPoints()+"红包");
                        }else {
                            if (orderDetail.getOrderType() == 9) {
                                builder.setPrice(orderDetail.getOrderProducts().get(0).getPoints() + "红包");
                            } else {
                                builder.setPrice("¥" + orderDetail.getOrderProducts().get(0).getProdAmout());
                            }
                        }
                        builder.setTags(null);
                        // The card target is the user H5 page for this order, with the order
                        // number as OrderId.
                        builder.setTarget(AppConfig.getInstance().userH5Url+"/pages/h5Sub/other/serviceOrder?OrderId="+orderDetail.getOrderNo()+"&1");
                        builder.setShowCardInfoMsg("1");//发送卡片消息
                        NewCardInfo build = builder.build();

                        kfStartHelper.setNewCardInfo(build);
                    } catch (Exception e) {
                        // The failure is only printed. The chat below still starts.
                        e.printStackTrace();
                    }

                    String companyId = "YOUR_KF_ACCESS_ID";
                    // The company id and the user name and phone built above are passed to start
                    // the chat session.
                    kfStartHelper.initSdkChat(companyId, userName, phone);

                break;
            // Both refund buttons open the apply screen with every product not yet in a refund.
            // For example, three products with one already refunding send two.
            case R.id.return_back_btn:
            case R.id.all_return_btn:
                ArrayList<OrderDetailBean.OrderProductsBean> tempList = new ArrayList<>();
                // Products already refunding are left out, so they cannot be submitted twice.
                for (OrderDetailBean.OrderProductsBean mData :  orderDetail.getOrderProducts()){
                    if(!mData.isRefundOrder()){
                        tempList.add(mData);
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra_order_bean", tempList);
                bundle.putString("orderNo", orderDetail.getOrderNo());
                bundle.putInt("extra_type", orderDetail.getOrderStatus());
                bundle.putInt("extra_enter_type", 1);
                jumpActivity(ApplyReturnRefundActivity.class, bundle, false);
                break;
            // Cancelling needs confirmation. The dialog listener then chooses the cancel route by
            // order type.
            case R.id.cancel_btn:
                MessageDialog dialog = new MessageDialog(this);
                dialog.setTitle(R.string.dialog_title_1);
                dialog.setMessage(R.string.dialog_msg_4);
                dialog.setConfirmText(R.string.dialog_confirm);
                dialog.setCancelText(R.string.dialog_cancel);
                dialog.listener = new MessageDialogListener() {
                    @Override
                    public void onCancel(BaseDialogActivty dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(BaseDialogActivty dialog) {
                        // Type 1 orders are cancelled directly through the order API, with the
                        // loading state shown through the presenter's view first. All other types
                        // go through cancelGroupTrade.
                        if (orderDetail.getOrderType() == 1) {
                            MemberPresenter presenter = (MemberPresenter) getPresenter();
                            String cancelOrderNo = orderDetail.getOrderNo();
                            ((MessageView) presenter.view).onShow();
                            StringSuccessCallback callback = new StringSuccessCallback(presenter);
                            ApiManager.getInstance().getOrderApi().cancelOrder(cancelOrderNo)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ResultObserver(callback));
                        } else {
                            ((MemberPresenter) getPresenter()).cancelGroupTrade(orderDetail.getOrderNo());
                        }
                    }
                };
                dialog.show();
                break;
            // The order number is saved first because showParcels needs it to build the
            // single-parcel URL.
            case R.id.logistics_btn:
                orderNo = orderDetail.getOrderNo();
                ((MemberPresenter) getPresenter()).loadListByKey(orderNo);
                break;
            // Whole-order buy-again: one add request per product, all counted against the product
            // count. For example, three products with two successes and one failure open the cart
            // after the third reply.
            case R.id.but_again_btn:
                successCount = 0;
                finishedCount = 0;
                // Set before any request goes out, so replies are compared against the full count.
                totalItemCount = orderDetail.getOrderProducts().size();
                cartShops.clear();
                ShopCarBean.ShopsBean shopsBean = new ShopCarBean.ShopsBean();
                ArrayList<ShopCarBean.ShopsBean.ProductsBean> productsBeanList = new ArrayList<>();
                // Each product becomes a checked cart entry and also a separate add request with
                // productId, skuId and the original order count.
                for (int i = 0; i < totalItemCount; i++) {
                    ShopCarBean.ShopsBean.ProductsBean bean = new ShopCarBean.ShopsBean.ProductsBean();
                    bean.setChecked(true);
                    bean.setProdcutId(orderDetail.getOrderProducts().get(i).getProductId());
                    bean.setOriginOrderCount(orderDetail.getOrderProducts().get(i).getOriginOrderCount());
                    productsBeanList.add(bean);
                    HashMap<String, Object> addParamMap = new HashMap<>();
                    addParamMap.put("productId", orderDetail.getOrderProducts().get(i).getProductId());
                    addParamMap.put("skuId", orderDetail.getOrderProducts().get(i).getSkuId());
                    addParamMap.put("num", orderDetail.getOrderProducts().get(i).getOriginOrderCount());
                    ((MemberPresenter) getPresenter()).submitForm(addParamMap);
                }
                // All products go into one shop entry, and cartShops holds only that entry.
                shopsBean.setProducts(productsBeanList);
                cartShops.add(shopsBean);
                break;
            // Receipt is confirmed through a dialog. Cancelling only closes it.
            case R.id.receive_btn:
                dialog = new MessageDialog(this);
                dialog.setTitle(R.string.dialog_title_1);
                dialog.setMessage(R.string.dialog_msg_6);
                dialog.setConfirmText(R.string.dialog_confirm);
                dialog.setCancelText(R.string.dialog_cancel);
                dialog.listener = new MessageDialogListener() {
                    @Override
                    public void onCancel(BaseDialogActivty dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(BaseDialogActivty dialog) {
                        ((MemberPresenter) getPresenter()).confirmOrderReceipt(orderDetail.getOrderNo());
                    }
                };
                dialog.show();
                break;
            // Page types 2 and 3 open the pay screen directly with WeChat hidden. Other orders ask
            // the presenter for payment parameters, and showPayParameter then opens the same
            // screen.
            case R.id.pay_btn:
                if( turnToPage==2 || turnToPage ==3){
                    bundle = new Bundle();
                    bundle.putString("extra_ordernumber", orderDetail.getOrderNo());
                    bundle.putDouble("extra_total_price", orderDetail.getPayAmount());
                    bundle.putDouble("extra_integral", orderDetail.getSuperPacketNum());
                    bundle.putBoolean("isDisPlayWechat", false);
                    bundle.putInt("turnToPage",turnToPage);
                    jumpActivity(OrderPayActivity.class, bundle, false);
                }else {
                    ((MemberPresenter) getPresenter()).requestPayment(orderDetail.getOrderNo(), 1, orderDetail.getPayAmount());
                }
                break;
            // Deleting an order requires confirmation. The presenter removes the order only on
            // confirm.
            case R.id.delete_btn:
                dialog = new MessageDialog(this);
                dialog.setTitle(R.string.dialog_title_1);
                dialog.setMessage(R.string.dialog_msg_5);
                dialog.setConfirmText(R.string.dialog_confirm);
                dialog.setCancelText(R.string.dialog_cancel);
                dialog.listener = new MessageDialogListener() {
                    @Override
                    public void onCancel(BaseDialogActivty dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(BaseDialogActivty dialog) {
                        ((MemberPresenter) getPresenter()).removeOrder(orderDetail.getOrderNo());
                    }
                };
                dialog.show();
                break;
            // Sends the order number through updateState. A true reply in showSwitchState toasts,
            // posts the event and closes the screen.
            case R.id.join_immediately_btn:
                ((MemberPresenter) getPresenter()).updateState(orderDetail.getOrderNo());
                break;
            // Buy-again for the single-product view. It always uses product 0 and waits for one
            // reply.
            case R.id.item_buy_again://item 再次购买
                OrderDetailBean.OrderProductsBean mData = orderDetail.getOrderProducts().get(0);
                successCount = 0;
                finishedCount = 0;
                totalItemCount = 1;
                cartShops.clear();
                ShopCarBean.ShopsBean shopsBean1 = new ShopCarBean.ShopsBean();
                ArrayList<ShopCarBean.ShopsBean.ProductsBean> productsBeanList1 = new ArrayList<>();
                ShopCarBean.ShopsBean.ProductsBean bean = new ShopCarBean.ShopsBean.ProductsBean();
                bean.setChecked(true);
                bean.setProdcutId(mData.getProductId());
                bean.setOriginOrderCount(mData.getOriginOrderCount());
                productsBeanList1.add(bean);
                HashMap<String, Object> addParamMap = new HashMap<>();
                addParamMap.put("productId", mData.getProductId());
                addParamMap.put("skuId", mData.getSkuId());
                addParamMap.put("num", mData.getOriginOrderCount());
                ((MemberPresenter) getPresenter()).submitForm(addParamMap);
                shopsBean1.setProducts(productsBeanList1);
                cartShops.add(shopsBean1);
                break;
            // Refund for the single-product view, sending product 0 even if it is already
            // refunding. Whether this button is visible follows product 0's refund flag.
            case R.id.item_refund://item 退货
                OrderDetailBean.OrderProductsBean mData2 = orderDetail.getOrderProducts().get(0);
                ArrayList<OrderDetailBean.OrderProductsBean> tempList2 = new ArrayList<>();
                tempList2.add(mData2);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("extra_order_bean", tempList2);
                bundle1.putString("orderNo", orderDetail.getOrderNo());
                bundle1.putInt("extra_type", orderDetail.getOrderStatus());
                bundle1.putInt("extra_enter_type", 1);
                jumpActivity(ApplyReturnRefundActivity.class, bundle1, false);
                break;
            // Refund detail for product 0, with the same extras as the list row handler.
            case R.id.item_refund_detail://item 退货详情
                OrderDetailBean.OrderProductsBean mData1 = orderDetail.getOrderProducts().get(0);
                Bundle bundle2 = new Bundle();
                bundle2.putString("extra_orderNumber", orderDetail.getOrderNo());
                bundle2.putBoolean("isEnterList", false);
                bundle2.putInt("orderProductId", mData1.getOrderProductId());
                jumpActivity(RefundDetailsActivity.class, bundle2, false);
                break;
            // Overflow popup holding delete and service. It is shown only when more than three
            // actions are available.
            case R.id.more:
                // The more view serves both as the anchor and as the source of the screen
                // position.
                View popView = more;
                LayoutInflater manager = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View rootview = LayoutInflater.from(this).inflate(R.layout.popwindow_order_down, null);
                // The window wraps its content, and each listener receives the window along with
                // the activity.
                PopupWindow popupWindow = new PopupWindow(rootview, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                TextView del = (TextView) rootview.findViewById(R.id.deleted);
                TextView ser = (TextView) rootview.findViewById(R.id.service);

                del.setOnClickListener(new OrderCancelClickListener(this, popupWindow));
                ser.setOnClickListener(new ContactServiceClickListener(this, popupWindow));
                // Screen coordinates of the anchor. The popup is placed 80 pt (converted to
                // pixels) above the anchor's top.
                int[] location = new int[2];
                //获得某个控件在屏幕上的位置
                popView.getLocationOnScreen(location);
                // Focusable and outside-touchable, so a tap outside or the back key closes the
                // window.
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                // 设置好参数之后再show
                popupWindow.showAtLocation(popView, Gravity.NO_GRAVITY, location[0], location[1] - AutoSizeUtils.pt2px(this, 80));
                break;
        }
    }


    /**
     * Hands the system result to PermissionHelper with this activity as the receiver.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The timer is cancelled before the parent teardown so it stops writing into the description
     * view.
     */
    @Override
    public void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Like many of the MessageView callbacks that follow, this one only passes its argument to
     * MessageViewActions together with this activity.
     */
    @Override
    public void showStringList(List<String> list) {
        MessageViewActions.pushStringList(this,list);
    }

    @Override
    public void showPacketRecords(List<PacketRecordsBean> list) {
        MessageViewActions.pushPacketRecords(this,list);
    }

    /**
     * Counts one success. When successes plus other replies reach totalItemCount and at least one
     * succeeded, the cart screen opens in mode 2 with cartShops. For example, total 2, one reply
     * counted by showCaption, then this call: 1 + 1 = 2, so it opens.
     */
    @Override
    public void showSummary(String message) {
        // Incremented before the check, so the reply that completes the count triggers the
        // navigation.
        successCount++;
        // When this reply completes the count, the cart screen opens.
        if (successCount + finishedCount == totalItemCount && successCount > 0) {
            Bundle bundle = TextHelper.newIntBundle("extra_type", 2);
            bundle.putSerializable("extra_data", (Serializable) cartShops);
            jumpActivity(MineGoodShopActivity.class, bundle, false);
        }
    }

    @Override
    public void showSubtitle(String subtitle) {
        showToast(subtitle);
    }

    /**
     * Posts FlagPairParam(true) and closes the screen, in the same way as showHeader, showDialog
     * and showMessageText.
     */
    @Override
    public void onSubmitSuccess(String message) {
        AppUtils.postEvent(new FlagPairParam(true));
        finish();
    }

    /**
     * Only true toasts, posts the event and closes. false leaves the screen as it is.
     */
    @Override
    public void showSwitchState(Boolean isEnabled) {
        if (isEnabled) {
            showToast("入队成功");
            AppUtils.postEvent(new FlagPairParam(true));
            finish();
        }
    }

    @Override
    public void showText(String text) {

    }

    /**
     * Ignores its argument. It posts the event and closes.
     */
    @Override
    public void showDialog(String parcelItem) {
        AppUtils.postEvent(new FlagPairParam(true));
        finish();
    }

    @Override
    public void showMessage(String text) {
        MessageViewActions.pushNotice(this,text);
    }

    @Override
    public void showMessageText(String message) {
        AppUtils.postEvent(new FlagPairParam(true));
        finish();
    }

    @Override
    public void showBadge(String result) {
        MessageViewActions.pushNote(this,result);
    }

    @Override
    public void showErrorText(String response) {
        MessageViewActions.pushSubtitle(this,response);
    }

    @Override
    public void showInfo(String message) {
        MessageViewActions.pushInfo(this,message);
    }

    @Override
    public void showMessageList(List<MessageList> list) {
        MessageViewActions.pushItems(this,list);
    }

    /**
     * Shows only the message. Unlike showErrorCode, it does not call AppUtils.handleRequestError.
     */
    @Override
    public void showCodeMessage(int code, String message) {
        showToast(message);
    }

    /**
     * Shows the message and then runs the app's common request-error handling for this activity.
     */
    @Override
    public void showErrorCode(int code, String message) {
        showToast(message);
        AppUtils.handleRequestError(this);
    }

    @Override
    public void showCount(String count) {
        MessageViewActions.pushCount(this,count);
    }

    @Override
    public void showBanner(String banner) {
        MessageViewActions.pushBanner(this,banner);
    }

    @Override
    public void showPrompt(String prompt) {
        MessageViewActions.pushPrompt(this,prompt);
    }

    @Override
    public void showLabel(String label) {
        MessageViewActions.pushQuery(this,label);
    }

    @Override
    public void showContent(String content) {
        MessageViewActions.pushLabel(this,content);
    }

    @Override
    public void showDetail(String detail) {
        MessageViewActions.pushNotes(this,detail);
    }

    @Override
    public void showSuccess(String text) {
        MessageViewActions.pushMessage(this,text);
    }

    @Override
    public void showWarning(String text) {
        showToast(text);
    }

    @Override
    public void showErrorMessage(String message) {
        MessageViewActions.pushFailure(this,message);
    }

    @Override
    public void showMsgCount(MsgCountBean msg) {
        MessageViewActions.pushMsgCount(this,msg);
    }

    @Override
    public void showMsgIndexList(List<MsgIndexListBean> list) {
        MessageViewActions.pushMsgIndexList(this,list);
    }

    /**
     * Forwards the bean to MessageViewActions. showOrderStatus, not this method, draws the screen.
     */
    @Override
    public void showOrderDetail(OrderDetailBean detail) {
        MessageViewActions.pushOrderDetail(this,detail);
    }

    @Override
    public void showFooter(String footerStatus) {
        showToast(footerStatus);
    }

    /**
     * Counts one reply that was not a success. It opens the cart when that completes the count
     * with at least one success, and otherwise shows the reply text. For example, total 2: a
     * failure first shows the toast, then a later success in showSummary opens the cart.
     */
    @Override
    public void showCaption(String title) {
        // Pre-increment, so the current reply is included in the comparison.
        int finished = ++finishedCount;
        int succeeded = this.successCount;
        // All replies failing never opens the cart. Each failure only shows its text.
        if (succeeded > 0 && finished + succeeded == totalItemCount) {
            Bundle bundle = TextHelper.newIntBundle("extra_type", 2);
            bundle.putSerializable("extra_data", (Serializable) cartShops);
            jumpActivity(MineGoodShopActivity.class, bundle, false);
        } else {
            showToast(title);
        }
    }

    @Override
    public void showTitle(String title) {
        MessageViewActions.pushCaption(this,title);
    }

    @Override
    public void showAlert(String message) {
        showToast(message);
    }

    @Override
    public void showSettingError(String message) {
        MessageViewActions.pushDetail(this,message);
    }

    @Override
    public void showSettingNotice(String message) {
        MessageViewActions.pushMessageText(this,message);
    }

    @Override
    public void showAlertText(String alert) {
        MessageViewActions.pushAlert(this,alert);
    }

    @Override
    public void showCodeNotice(int code, String userNo) {
        MessageViewActions.pushStatusCode(this,code,userNo);
    }

    @Override
    public void showCodeResult(int code, String message) {
        MessageViewActions.pushErrorCode(this,code,message);
    }

    @Override
    public void showCodeHint(int code, String message) {
    }

    @Override
    public void showShareInfo(ShareInfoBean info) {
        MessageViewActions.pushShareInfo(this,info);
    }

    @Override
    public void showEmpty(String empty) {
        MessageViewActions.pushEmpty(this,empty);
    }

    @Override
    public void showRetryMessage(String retry) {
        showToast(retry);
    }

    @Override
    public void showNotice(String notice) {
        showToast(notice);
    }

    @Override
    public void showTip(String tip) {
        showToast(tip);
    }

    @Override
    public void showStatus(String status) {
        MessageViewActions.pushOption(this,status);
    }

    @Override
    public void showResultWrapper(ResultWrapper wrapper, String message) {
        MessageViewActions.pushResult(this,wrapper , message);
    }

    @Override
    public void showRefundReasons(List<RefundReasonListBean> list) {
        MessageViewActions.pushRecords(this,list);
    }

    @Override
    public void showUserInfo(UserInfo response) {
        MessageViewActions.pushUserInfo(this,response);
    }

    @Override
    public void showParams(HashMap<String, String> body) {
        MessageViewActions.pushParams(this,body);
    }

    @Override
    public void showMessageSetting(MessageSetting setting) {
        MessageViewActions.pushMessageSetting(this,setting);
    }

    @Override
    public void showMessageStatus(String statusMessage) {
        MessageViewActions.pushMessageStatus(this,statusMessage);
    }

    /**
     * Opens the pay screen with the order number, pay amount and super-packet count. WeChat is
     * offered only for self-operated orders (collection type 2).
     */
    @Override
    public void showPayParameter(AlipayOrWeChatPayParameter parameter) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_ordernumber", orderDetail.getOrderNo());
        bundle.putDouble("extra_total_price", orderDetail.getPayAmount());
        bundle.putDouble("extra_integral", orderDetail.getSuperPacketNum());
        // Collection type 2 shows WeChat, and every other type hides it.
        if(orderDetail.getMchCollectionType()==2){
            //自营模式
            bundle.putBoolean("isDisPlayWechat",true);
        }else{
            bundle.putBoolean("isDisPlayWechat",false);
        }
        jumpActivity(OrderPayActivity.class, bundle, false);
    }

    @Override
    public void showPanicBuyOrder(PanicBuyOrderBean panicBuyOrder) {
        MessageViewActions.pushPanicBuyOrder(this,panicBuyOrder);
    }

    @Override
    public void showPanicBuyFailure(PanicBuyFailResultBean result) {
        MessageViewActions.pushPanicBuyFailure(this,result);
    }

    /**
     * Loading dialog shown on request. The direct cancel call in the cancel dialog triggers it
     * through the presenter's view.
     */
    @Override
    public void onShow() {
        showLoadingDialog();
    }

    /**
     * Closes the loading dialog opened by onShow.
     */
    @Override
    public void onHide() {
        dismissDialog();
    }

    /**
     * Prompts before the system request and cannot be dismissed by back or an outside touch. Only
     * confirming requests the permissions.
     */
    public final void showPermissionDialog() {
        MessageDialog msgDialog = new MessageDialog(this);
        msgDialog.titleView.setText("提示");
        TextHelper.fillDialogTexts(msgDialog.messageView,
                "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？",
                msgDialog, "立刻授权", "取消授权");
        // Blocking dismissal means a choice is required before any request is made.
        msgDialog.setCancelable(false);
        msgDialog.setCanceledOnTouchOutside(false);
        msgDialog.listener = new MessageDialogListener() {
            @Override
            public void onConfirm(BaseDialogActivty dialog) {
                // Requests AppUtils.requiredPermissions() with request code 130 and a rationale.
                // The answer returns through onRequestPermissionsResult, and onPermissionsGranted
                // or onPermissionsDenied store it in KvStore.
                PermissionHelper.requestWithRationale
                        (OrderDetailsActivity.this,
                                getString(R.string.rationale_must),
                                130, AppUtils.requiredPermissions());
            }

            @Override
            public void onCancel(BaseDialogActivty dialog) {

            }
        };
        msgDialog.show();
    }
}

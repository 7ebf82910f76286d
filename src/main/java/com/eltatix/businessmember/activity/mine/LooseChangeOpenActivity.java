/*
 * Shows the WeChat change statistics screen: initData requests the figures through ApiManager, and
 * onWxIndexLoaded writes seven of the returned values into text views. Two tappable sections open
 * follow-up screens. createPresenter supplies a MemberPresenter built on this activity, and
 * initData casts it back to drive the request through a WxIndexListener wrapped in a
 * ResultObserver. initStatusBar pushes the title bar below the notch or status bar. Most remaining
 * MemberView callbacks are handed unchanged to MemberViewUpdater static methods, so this class
 * keeps no state beyond its bound views and the last non-null WxIndex.
 */
package com.eltatix.businessmember.activity.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.gyf.immersionbar.NotchUtils;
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
import com.eltatix.businessmember.activity.shop.LooseOrderActivity;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.activity.shop.bean.OrderPay;
import com.eltatix.businessmember.activity.shop.bean.RoundOrder;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.businessmember.activity.shop.bean.TopupTelephone;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.m7.imkfsdk.chat.model.OrderInfoParams;

import app.presenter.Presenter;
import app.network.ResultObserver;
import app.common.ClickThrottle;
import app.common.MoneyFormatter;
import app.http.ApiManager;
import app.member.presenter2.MemberPresenter;
import app.member.presenter2.WxIndexListener;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;

import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

/**
 * Activity side of the member MVP pair: it must implement every MemberView callback, even those
 * this screen has no use for, because MemberPresenter is built against that interface. It also
 * acts as the click listener for its own two tappable containers. Layout, title bar and status bar
 * setup come through the JYKMVPActivity hooks overridden below.
 */
public class LooseChangeOpenActivity extends JYKMVPActivity implements MemberView, View.OnClickListener {
    /**
     * Holds the most recent non-null statistics passed to onWxIndexLoaded; it stays null until the
     * first such call. In this file it is only ever written, never read.
     */
    public WxIndex wxIndex;
    /**
     * Title bar container bound from the layout; initStatusBar casts its LayoutParams to
     * RelativeLayout.LayoutParams, so its parent in activity_loosechangeopen must stay a
     * RelativeLayout or that cast throws ClassCastException.
     */
    @BindView(R.id.titleview)
    public LinearLayout mHeaderView;
    /**
     * Tappable container whose click is routed by view id in onClick to WechatMoneyActivity.
     */
    @BindView(R.id.userObtainTotal)
    public LinearLayout userObtainTotal;
    /**
     * Tappable container whose click is routed by view id in onClick to LooseOrderActivity.
     */
    @BindView(R.id.order_total)
    public LinearLayout order_total;
    /**
     * First of the seven text views filled by onWxIndexLoaded; each one shows a WxIndex value
     * after it passes through String.valueOf and MoneyFormatter.format.
     */
    @BindView(R.id.total_amount)
    public AppCompatTextView total_amount;
    @BindView(R.id.total_quantity)
    public AppCompatTextView total_quantity;
    @BindView(R.id.loose_total_amount)
    public AppCompatTextView loose_total_amount;
    @BindView(R.id.tv_userObtainTotal)
    public AppCompatTextView tv_userObtainTotal;
    @BindView(R.id.tv_ordertotal)
    public AppCompatTextView tv_ordertotal;
    @BindView(R.id.free_admission)
    public AppCompatTextView free_admission;
    @BindView(R.id.under_way)
    public AppCompatTextView under_way;

    /**
     * The presenter type chosen here is relied on elsewhere: initData casts getPresenter() to
     * MemberPresenter, so returning any other Presenter would make that cast throw
     * ClassCastException.
     */
    @Override
    public Presenter createPresenter() {
        // The qualified this makes explicit that the activity itself, as a MemberView, is what the
        // presenter is built on.
        return new MemberPresenter(LooseChangeOpenActivity.this);
    }

    /**
     * Starts the statistics load. The loading state is raised first, then the request is
     * subscribed, so the dialog is already up before any result can arrive.
     */
    @Override
    public void initData() {
        // Cast is safe only while createPresenter keeps returning a MemberPresenter.
        MemberPresenter presenter = (MemberPresenter) getPresenter();
        // Goes through the presenter's view field rather than calling onShow directly; when that
        // view is this activity, onShow opens the loading dialog.
        presenter.view.onShow();
        // The listener wraps the presenter so that the response from getWxIndex is handed back
        // through the presenter rather than straight to this activity.
        WxIndexListener listener = new WxIndexListener(presenter);
        // 请求微信零钱统计数据，IO线程请求，主线程回调
        ApiManager.getInstance().getApi().getWxIndex().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResultObserver(listener));
    }

    /**
     * Only the title bar is configured here; the text views stay empty until onWxIndexLoaded runs.
     */
    @Override
    public void initViews() {
        // Arguments in order are the title text, the white back arrow drawable, a transparent bar
        // background and a white title color parsed from "#ffffff"; the transparent background
        // lets the header sit over the area that initStatusBar reserves with a top margin.
        setTitleBarStyle("微信零钱", getResources().getDrawable(R.drawable.back_white), getResources().getColor(R.color.transparent), Color.parseColor("#ffffff"));
    }

    /**
     * Receives the loaded statistics. A null argument changes nothing, so both the stored wxIndex
     * and the on-screen figures keep their previous values.
     */
    @Override
    public void onWxIndexLoaded(WxIndex data) {
        if (data != null) {
            // Stored before the views are filled, so wxIndex always matches the figures currently
            // on screen.
            wxIndex = data;
            // Each getter result is turned into a string with String.valueOf before formatting, so
            // the exact text handed to MoneyFormatter follows Java's string form of the getter's
            // return type; for example, a primitive double 12.5 becomes "12.5" and an int 3
            // becomes "3".
            total_amount.setText(MoneyFormatter.format(String.valueOf(data.getTotalAmount()))); //总收入
            total_quantity.setText(MoneyFormatter.format(String.valueOf(data.getOnLineTotalAmount()))); //线上交易额
            loose_total_amount.setText(MoneyFormatter.format(String.valueOf(data.getOffLineTotalAmount()))); //线下交易额
            tv_userObtainTotal.setText(MoneyFormatter.format(String.valueOf(data.getPackAmount()))); //福袋价值
            // The count values below go through the same MoneyFormatter.format path as the amounts
            // above, so their on-screen form is whatever that formatter produces for a plain
            // number string.
            tv_ordertotal.setText(MoneyFormatter.format(String.valueOf(data.getOrderCount()))); //总交易单数
            under_way.setText(MoneyFormatter.format(String.valueOf(data.getInQueueCount()))); //进行中元路
            free_admission.setText(MoneyFormatter.format(String.valueOf(data.getOutQueueCount()))); //免入场套圈
        }
    }

    /**
     * Only the two containers get listeners; the statistic text views inside them are not
     * clickable on their own unless the layout makes them so.
     */
    @Override
    public void initListeners() {
        // The method reference routes both containers into the single onClick method, which tells
        // them apart by view id.
        userObtainTotal.setOnClickListener(this::onClick);
        order_total.setOnClickListener(this::onClick);
    }

    /**
     * Back simply closes this screen; no state has to be saved, since the statistics are requested
     * again in initData.
     */
    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Shows the server-supplied message before the follow-up call, so the toast is raised even if
     * that call leaves this screen.
     */
    @Override
    public void onLevelChanged(int level, String msg) {
        showToast(msg);
        g.k.c.a.a.a.a.a.c(this);
    }

    /**
     * Configures the immersive status bar, then adds a top margin to the title bar so that its
     * content starts below whatever occupies the top of the screen.
     */
    @Override
    public void initStatusBar() {
        // The ImmersionBar builder is bound to this activity; its settings take effect only once
        // init() is called.
        ImmersionBar statusBar = ImmersionBar.with(this);
        // Requests dark status bar icons; the 0.2f argument is the status bar alpha ImmersionBar
        // applies on devices that cannot switch to dark icons, so light icons stay readable there.
        statusBar.statusBarDarkFont(true, 0.2f);
        // Must follow the builder calls above, or they are not applied.
        statusBar.init();
        // Notch devices use the notch height as the offset; other devices use the status bar
        // height. Both values are in pixels, so on a device whose status bar is 24dp at density
        // 3.0 the margin becomes 72px.
        if (NotchUtils.hasNotchScreen(this)) {
            // getLayoutParams must already be non-null here, which holds once the view has been
            // bound from an inflated layout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mHeaderView.getLayoutParams();
            // The offset replaces the existing top margin rather than adding to it, so any top
            // margin set in XML is overwritten.
            layoutParams.topMargin = NotchUtils.getNotchHeight(this);
            // Setting the params back triggers a new layout pass so that the changed margin takes
            // effect.
            mHeaderView.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mHeaderView.getLayoutParams();
            // Fallback for screens without a notch: the title bar clears exactly the system status
            // bar.
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
            mHeaderView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Paired with onHide, which dismisses the same dialog; calling onShow twice without an onHide
     * in between relies on showLoadingDialog's own handling of an already-visible dialog.
     */
    @Override
    public void onShow() {
        showLoadingDialog();
    }

    /**
     * Dispatches clicks for the two containers wired in initListeners. Both navigate without
     * finishing this screen (the false argument), so Back returns here.
     */
    @Override
    public void onClick(View view) {
        // When ClickThrottle.isOver500msSinceLast() returns false the tap is dropped, so a quick
        // double tap cannot start the target screen twice.
        if (!ClickThrottle.isOver500msSinceLast()) {
            return;
        }
        // Ids other than the two listed cases fall through with no action.
        switch (view.getId()) {
            case R.id.userObtainTotal:      //微信零钱
                jumpActivity(WechatMoneyActivity.class, false);
                break;
            case R.id.order_total:      //交易订单
                jumpActivity(LooseOrderActivity.class, false);
                break;
        }
    }

    /**
     * Counterpart of onShow; it closes the loading dialog that onShow opened.
     */
    @Override
    public void onHide() {
        dismissDialog();
    }

    /**
     * From here on, each callback passes its arguments unchanged, with this activity as context,
     * to exactly one MemberViewUpdater static method. The updater method names do not follow the
     * callback names, so the actual pairing has to be read from each call.
     */
    @Override
    public void onPickupPoints(List<NearByPickupPointBean> bean) {
        MemberViewUpdater.showSignList(this, bean);
    }

    @Override
    public void onAddressUpdated(String message) {
        MemberViewUpdater.showTopupNote(this, message);
    }

    @Override
    public void onAddressDeleted(String message) {
        MemberViewUpdater.showAddressTip(this, message);
    }

    /**
     * The ResultWrapper is not inspected here; any success or failure branching is left to the
     * updater method.
     */
    @Override
    public void onAddressResult(ResultWrapper r) {
        MemberViewUpdater.handleResult(this, r);
    }

    @Override
    public void onCouponCodeLoaded(String data) {
        MemberViewUpdater.showTopupName(this, data);
    }

    @Override
    public void onRoundOrders(List<RoundOrder> resp) {
        MemberViewUpdater.showFootprintGoods(this, resp);
    }

    @Override
    public void onCouponTip(String message) {
        MemberViewUpdater.showFootprintTime(this, message);
    }

    @Override
    public void onCouponNote(String message) {
        MemberViewUpdater.showIdentityNote(this, message);
    }

    @Override
    public void onParcelLoaded(ParceBean data) {
        MemberViewUpdater.showParcel(this, data);
    }

    @Override
    public void onMemberCardLoaded(MemberCardBean data) {
        MemberViewUpdater.showMemberCard(this, data);
    }

    @Override
    public void onCollectGoods(List<CollectGoodsModel> resp) {
        MemberViewUpdater.showPayList(this, resp);
    }

    @Override
    public void onShopCartLoaded(ShopCarBean data) {
        MemberViewUpdater.showShopCart(this, data);
    }

    @Override
    public void onAgentRevenues(List<CkLevelBean.AgentRevenuesBean> revenuesList) {
        MemberViewUpdater.showTopupList(this, revenuesList);
    }

    /**
     * The position argument is not range-checked here; an out-of-range value reaches the updater
     * as is.
     */
    @Override
    public void onLevelTextChanged(int position, String text) {
        MemberViewUpdater.showTelephoneText(this, position, text);
    }

    @Override
    public void onLevelNameLoaded(String name) {
        MemberViewUpdater.showRecordMemo(this, name);
    }

    @Override
    public void onChatOrderReady(OrderInfoParams orderInfoParams) {
        MemberViewUpdater.startChatOrder(this, orderInfoParams);
    }

    @Override
    public void onFeedbackSent(String totalAmount) {
        MemberViewUpdater.showGiftCode(this, totalAmount);
    }

    @Override
    public void onFeedbackTip(String text) {
        MemberViewUpdater.showBalanceTip(this, text);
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
    public void onPayTip(String text) {
        MemberViewUpdater.showPayName(this, text);
    }

    @Override
    public void onPayNote(String note) {
        MemberViewUpdater.showTip(this, note);
    }

    @Override
    public void onPayResult(ResultWrapper r) {
        MemberViewUpdater.handleLevelResult(this, r);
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
    public void onRefreshed(String code) {
        MemberViewUpdater.showHelpTip(this, code);
    }

    @Override
    public void onPointsRecords(List<UserIntergeRecordBean> resp) {
        MemberViewUpdater.showEquityList(this, resp);
    }

    @Override
    public void onPointsTip(String totalAmount) {
        MemberViewUpdater.showWithdrawName(this, totalAmount);
    }

    @Override
    public void onCkLevelLoaded(CkLevelBean resp) {
        MemberViewUpdater.showCkLevel(this, resp);
    }

    @Override
    public void onInviteCodeLoaded(String data) {
        MemberViewUpdater.showOrderPayTime(this, data);
    }

    @Override
    public void onInviteTip(String note) {
        MemberViewUpdater.showBalanceNote(this, note);
    }

    /**
     * The list of maps is passed by reference with no copy made here, so later changes by the
     * caller would be visible to whatever the updater holds on to.
     */
    @Override
    public void onInviteMaps(List<HashMap<String, String>> map) {
        MemberViewUpdater.showShopList(this, map);
    }

    @Override
    public void onInviteDetails(HashMap<String, String> details) {
        MemberViewUpdater.showTeamDetails(this, details);
    }

    @Override
    public void onHelpItems(List<HelpinfoBean> data) {
        MemberViewUpdater.showCardList(this, data);
    }

    @Override
    public void onHelpTip(String text) {
        MemberViewUpdater.showAvatar(this, text);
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
    public void onFootprintMerchants(List<MineFootMarkMchBean> data) {
        MemberViewUpdater.showCouponList(this, data);
    }

    @Override
    public void onFootprintTip(String text) {
        MemberViewUpdater.showGiftName(this, text);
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
    public void onOrderDetails(HashMap<String, String> details) {
        MemberViewUpdater.showCardDetails(this, details);
    }

    @Override
    public void onOrderNote(String note) {
        MemberViewUpdater.showIdentityLabel(this, note);
    }

    @Override
    public void onOrderList(List<MineOrderBean> orderBeans) {
        MemberViewUpdater.showParcelList(this, orderBeans);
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
    public void onAccountName(String accountName) {
        MemberViewUpdater.showBindTip(this, accountName);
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
    public void onBankResult(ResultWrapper r) {
        MemberViewUpdater.handlePanicResult(this, r);
    }

    @Override
    public void onBankDetails(HashMap<String, String> name) {
        MemberViewUpdater.showUserMap(this, name);
    }

    /**
     * agree is a boxed Boolean and may be null; no unboxing happens in this method, so a null
     * reaches the updater untouched.
     */
    @Override
    public void onAgreementChanged(Boolean agree) {
        MemberViewUpdater.setOrderFlag(this, agree);
    }

    @Override
    public void onAgreementTip(String text) {
        MemberViewUpdater.showAddressNote(this, text);
    }

    @Override
    public void onAgreementNote(String note) {
        MemberViewUpdater.showCollectTip(this, note);
    }

    @Override
    public void onWechatDetail(WechatDetailBean data) {
        MemberViewUpdater.showWechatDetail(this, data);
    }

    @Override
    public void onAgentName(String name) {
        MemberViewUpdater.showAgentName(this, name);
    }

    @Override
    public void onTeamTip(String tip) {
        MemberViewUpdater.showTeamTipText(this, tip);
    }

    @Override
    public void onBindListLoaded(BindListBean data) {
        MemberViewUpdater.showBindList(this, data);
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
    public void onShareStatus(String status) {
        MemberViewUpdater.showShareStatus(this, status);
    }

    @Override
    public void onFootprintGoods(List<MineFootMarkGoodBean> data) {
        MemberViewUpdater.showPickupPoints(this, data);
    }

    @Override
    public void onFootprintName(String text) {
        MemberViewUpdater.showCartTip(this, text);
    }

    @Override
    public void onUserTip(String tip) {
        MemberViewUpdater.showUserTip(this, tip);
    }

    @Override
    public void onUserNote(String note) {
        MemberViewUpdater.showPayTip(this, note);
    }

    @Override
    public void onLoginMessage(String data) {
        MemberViewUpdater.showCouponCode(this, data);
    }

    @Override
    public void onLoginTip(String text) {
        MemberViewUpdater.showIdentityName(this, text);
    }

    @Override
    public void onLoginDetails(HashMap<String, String> data) {
        MemberViewUpdater.showOrderMap(this, data);
    }

    /**
     * The page index is forwarded without any check, so deciding how page numbers are handled,
     * including zero or a repeated page, is left entirely to the updater.
     */
    @Override
    public void onOrderPage(List<MineOrderBean> resp, int pageIndex) {
        MemberViewUpdater.showPagedList(this, resp, pageIndex);
    }

    @Override
    public void onLoginNote(String note) {
        MemberViewUpdater.showShareTime(this, note);
    }

    @Override
    public void onLoginObjectMap(HashMap<String, Object> data) {
        MemberViewUpdater.showFootprintDetails(this, data);
    }

    @Override
    public void onPhoneChanged(String phone) {
        MemberViewUpdater.showOrderTip(this, phone);
    }

    @Override
    public void onPhoneTip(String text) {
        MemberViewUpdater.showNickname(this, text);
    }

    /**
     * As with the other Boolean callbacks, the value is forwarded boxed, so null is not turned
     * into false here.
     */
    @Override
    public void onPhoneFlag(Boolean agree) {
        MemberViewUpdater.setAgreementChecked(this, agree);
    }

    @Override
    public void onPhoneNote(String note) {
        MemberViewUpdater.showOrderTime(this, note);
    }

    @Override
    public void onPhoneStatus(String status) {
        MemberViewUpdater.showCollectName(this, status);
    }

    @Override
    public void onRegisterTip(String tip) {
        MemberViewUpdater.showUserTime(this, tip);
    }

    @Override
    public void onUserShareLoaded(UserShare data) {
        MemberViewUpdater.showUserShare(this, data);
    }

    @Override
    public void onRegisterMessage(String data) {
        MemberViewUpdater.showRecordTime(this, data);
    }

    @Override
    public void onRegisterNote(String note) {
        MemberViewUpdater.showParcelName(this, note);
    }

    @Override
    public void onRoundOrderList(List<RoundOrder> resp) {
        MemberViewUpdater.showCollectItems(this, resp);
    }

    @Override
    public void onSignTip(String text) {
        MemberViewUpdater.showEquityNote(this, text);
    }

    @Override
    public void onSignNote(String note) {
        MemberViewUpdater.showWithdrawNote(this, note);
    }

    @Override
    public void onSignDetails(HashMap<String, String> data) {
        MemberViewUpdater.showCouponItems(this, data);
    }

    @Override
    public void onSignTextChanged(int position, String text) {
        MemberViewUpdater.showHelpText(this, position, text);
    }

    @Override
    public void onCouponsLoaded(List<UserCouponBean> data) {
        MemberViewUpdater.showTeamList(this, data);
    }

    @Override
    public void onSignName(String name) {
        MemberViewUpdater.showBindNote(this, name);
    }

    @Override
    public void onSignStatus(String status) {
        MemberViewUpdater.showIdentityHint(this, status);
    }

    /**
     * Same forwarding rule as onOrderPage: the list and page index pass through unchanged and
     * unchecked.
     */
    @Override
    public void onRushOrderPage(List<RushOrderBean> resp, int pageIndex) {
        MemberViewUpdater.showCartPage(this, resp, pageIndex);
    }

    @Override
    public void onUserInfoLoaded(UserInfo info) {
        MemberViewUpdater.showUserInfo(this, info);
    }

    @Override
    public void onOrderCountLoaded(OrderCountBean data) {
        MemberViewUpdater.showOrderCount(this, data);
    }

    @Override
    public void onTeamList(List<CKTeamBean> teamList) {
        MemberViewUpdater.showAddressList(this, teamList);
    }

    @Override
    public void onMemberRecords(List<MemberRecordBean> resp) {
        MemberViewUpdater.showLevelRevenues(this, resp);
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
        MemberViewUpdater.showLevelStatus(this, status);
    }

    @Override
    public void onTopupTip(String text) {
        MemberViewUpdater.showOrderCodeNote(this, text);
    }

    @Override
    public void onOrderPayLoaded(OrderPay data) {
        MemberViewUpdater.showOrderPay(this, data);
    }

    @Override
    public void onTopupTextChanged(int position, String text) {
        MemberViewUpdater.showPointsText(this, position, text);
    }

    @Override
    public void onTopupNote(String note) {
        MemberViewUpdater.showSignText(this, note);
    }

    @Override
    public void onShareInfoLoaded(ShareInfoBean data) {
        MemberViewUpdater.showShareInfo(this, data);
    }

    @Override
    public void onAddressList(List<AddressBean> data) {
        MemberViewUpdater.showFootprintList(this, data);
    }

    @Override
    public void onAddressTip(String data) {
        MemberViewUpdater.showTelephoneTime(this, data);
    }

    @Override
    public void onAddressNote(String data) {
        MemberViewUpdater.showPayInfoTip(this, data);
    }

    @Override
    public void onRecordTextChanged(int position, String text) {
        MemberViewUpdater.showAddressText(this, position, text);
    }

    /**
     * The result object is forwarded without being read here, matching the other ResultWrapper
     * callbacks in this class.
     */
    @Override
    public void onRecordResult(ResultWrapper r) {
        MemberViewUpdater.handleFootprintResult(this, r);
    }

    @Override
    public void onRecordFlag(Boolean agree) {
        MemberViewUpdater.setRecordFlag(this, agree);
    }

    @Override
    public void onRecordTip(String text) {
        MemberViewUpdater.showUserNote(this, text);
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
    public void onMemberCardList(List<MemberCardBean> data) {
        MemberViewUpdater.showRevenueList(this, data);
    }

    @Override
    public void onIdentityTip(String text) {
        MemberViewUpdater.showMemberName(this, text);
    }

    @Override
    public void onIdentityNote(String note) {
        MemberViewUpdater.showEquityTip(this, note);
    }

    @Override
    public void onIdentityObjectMap(HashMap<String, Object> data) {
        MemberViewUpdater.showCollectDetails(this, data);
    }

    @Override
    public void onIdentityMapUpdated(HashMap<String, Object> data) {
        MemberViewUpdater.showRushItems(this, data);
    }

    @Override
    public void onIdentityStatus(String notice) {
        MemberViewUpdater.showTelephoneNote(this, notice);
    }

    @Override
    public void onParcelList(List<ParceBean> data) {
        MemberViewUpdater.showCartList(this, data);
    }

    @Override
    public void onParcelTip(String text) {
        MemberViewUpdater.showFootprintTip(this, text);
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
    public void onTeamObjectMap(HashMap<String, Object> data) {
        MemberViewUpdater.showPayDetails(this, data);
    }

    @Override
    public void onSignSuccess(SignSuccessDate successDate) {
        MemberViewUpdater.showSignSuccess(this, successDate);
    }

    @Override
    public void onShopTip(String tip) {
        MemberViewUpdater.showOrderId(this, tip);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loosechangeopen;
    }

    @Override
    public void onShopNote(String note) {
        MemberViewUpdater.showBankName(this, note);
    }

    @Override
    public void onShopStatus(String status) {
        MemberViewUpdater.showShareName(this, status);
    }

    @Override
    public void onNicknameChanged(String nickname) {
        MemberViewUpdater.showLevelNote(this, nickname);
    }

    @Override
    public void onNicknameTip(String text) {
        MemberViewUpdater.showShopName(this, text);
    }

    @Override
    public void onNicknameNote(String note) {
        MemberViewUpdater.showOrderCode(this, note);
    }

    @Override
    public void onNicknameStatus(String status) {
        MemberViewUpdater.showAddressName(this, status);
    }

    @Override
    public void onEquityCarLoaded(EquityCarInfo data) {
        MemberViewUpdater.showEquityCar(this, data);
    }

    @Override
    public void onEquityObjectMap(HashMap<String, Object> data) {
        MemberViewUpdater.showRushDetails(this, data);
    }

    @Override
    public void onEquityTip(String text) {
        MemberViewUpdater.showPhone(this, text);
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
    public void onBalanceChanged(String balance) {
        MemberViewUpdater.showFootprintNote(this, balance);
    }

    @Override
    public void onBalanceTip(String tip) {
        MemberViewUpdater.showShopTip(this, tip);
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
        MemberViewUpdater.showCodeText(this, code);
    }

    @Override
    public void onCodeVerified(String message) {
        MemberViewUpdater.showTelephoneTip(this, message);
    }

    @Override
    public void onCodeTip(String tip) {
        MemberViewUpdater.showLevelHint(this, tip);
    }

    @Override
    public void onTopupTelephone(TopupTelephone data) {
        MemberViewUpdater.showTopupTelephone(this, data);
    }

    /**
     * The seconds value is forwarded as is; zero or negative counts get no special handling in
     * this method.
     */
    @Override
    public void onCountdownChanged(String text, int seconds) {
        MemberViewUpdater.showCountdown(this, text, seconds);
    }

    @Override
    public void onStatusTextChanged(int position, String status) {
        MemberViewUpdater.showEquityText(this, position, status);
    }

    @Override
    public void onMchMemberRecords(List<MchMemberRecordBean> resp) {
        MemberViewUpdater.showShareList(this, resp);
    }

    @Override
    public void onLockDetailLoaded(LockDetailBean data) {
        MemberViewUpdater.showLockDetail(this, data);
    }

    @Override
    public void onLockTip(String text) {
        MemberViewUpdater.showRecordNote(this, text);
    }

    @Override
    public void onAgreementFlag(Boolean agree) {
        MemberViewUpdater.setPayFlag(this, agree);
    }

    @Override
    public void onAgreementStatus(String status) {
        MemberViewUpdater.showBalance(this, status);
    }

    @Override
    public void onCardTip(String text) {
        MemberViewUpdater.showPointsTip(this, text);
    }

    @Override
    public void onCardNote(String note) {
        MemberViewUpdater.showRecordText(this, note);
    }

    @Override
    public void onCardPayParameter(AlipayOrWeChatPayParameter data) {
        MemberViewUpdater.showPayInfo(this, data);
    }

    /**
     * The map of Object values is passed by reference with no copying or type checks here; any
     * casting of its values happens in the updater.
     */
    @Override
    public void onCardObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showParcelDetails(this, map);
    }

    @Override
    public void onNameUpdated(String data) {
        MemberViewUpdater.showTelephoneName(this, data);
    }

    @Override
    public void onNameTip(String name) {
        MemberViewUpdater.showWithdrawTip(this, name);
    }

    @Override
    public void onNameNote(String type) {
        MemberViewUpdater.showNoteName(this, type);
    }

    @Override
    public void onNameStatus(String status) {
        MemberViewUpdater.showPayInfoNote(this, status);
    }

    @Override
    public void onNameTextChanged(int position, String text) {
        MemberViewUpdater.showLevelText(this, position, text);
    }

    @Override
    public void onCardDetails(HashMap<String, String> data) {
        MemberViewUpdater.showRushOrder(this, data);
    }

    @Override
    public void onCardStatus(String status) {
        MemberViewUpdater.showParcelNote(this, status);
    }

    /**
     * The rule object is forwarded even if null, since no null check is made here.
     */
    @Override
    public void onWithdrawRule(WidthrawRuleView data) {
        MemberViewUpdater.showWithdrawRule(this, data);
    }

    @Override
    public void onWithdrawTip(String msg) {
        MemberViewUpdater.showProfileName(this, msg);
    }

    /**
     * Forwarded without a null check, unlike onWxIndexLoaded, which guards against null itself.
     */
    @Override
    public void onLevelIndexLoaded(LevelIndex data) {
        MemberViewUpdater.showLevelIndex(this, data);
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
    public void onDeliveryLoaded(DeliveryAddressBean.DeliveryBean data) {
        MemberViewUpdater.showDeliveryBean(this, data);
    }

    @Override
    public void onDeliveryTip(String text) {
        MemberViewUpdater.showCouponTitle(this, text);
    }

    @Override
    public void onDeliveryNote(String note) {
    }

    @Override
    public void onWithdrawStatus(String status) {
        MemberViewUpdater.showPanicName(this, status);
    }

    @Override
    public void onWithdrawDetails(HashMap<String, String> msg) {
        MemberViewUpdater.showOrderDetails(this, msg);
    }

    /**
     * The order bean goes straight to the updater; this activity keeps no reference to it.
     */
    @Override
    public void onPanicOrderLoaded(PanicBuyOrderBean data) {
        MemberViewUpdater.showPanicOrder(this, data);
    }

    @Override
    public void onPanicObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showCouponDetails(this, map);
    }

    @Override
    public void onRecordClassify(MemberRecordClassFiyBean data) {
        MemberViewUpdater.showRecordClassify(this, data);
    }

    /**
     * Last of the forwarded callbacks; like the rest, it adds no state to this activity.
     */
    @Override
    public void onIdentityNumberLoaded(IdentificationNumberBean data) {
        MemberViewUpdater.showIdentityNumber(this, data);
    }
}

/*
 * Shows the screen that follows a finished payment or recharge. initViews reads an integral amount
 * and an order number from the launching intent and picks one of three layouts from the amount. A
 * positive amount is also added to the cached user's integral. initData asks the order service for
 * the order's pay status and passes the reply to an OrderStatusCallback built on the presenter.
 * Presenter results reach this class through the MemberView callbacks; most only forward to
 * MemberViewUpdater, and a few act here: loading the user info, opening the pay-success dialog and
 * jumping to SignResultActivity.
 */
package com.eltatix.businessmember.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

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
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.PaySuccessDialog;
import com.m7.imkfsdk.chat.model.OrderInfoParams;

import app.util.AppUtils;
import app.presenter.Presenter;
import app.network.ResultObserver;
import app.http.ApiManager;
import app.message.param.BooleanParam;
import app.message.param.OrderDetailParam;
import app.member.main.ui.mine.presenter.AgentStatusCallback;
import app.member.presenter2.MemberPresenter;
import app.member.main.ui.mine.presenter.OrderStatusCallback;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Being a concrete MemberView, the class has to implement each of that interface's callbacks,
 * which is why so many methods below do nothing but forward to a same-shaped MemberViewUpdater
 * helper with this activity as the first argument.
 */
public class OrderPayResultActivity extends JYKMVPActivity implements MemberView {

    /**
     * Views bound by ButterKnife to ids in activity_order_pay_result; they are only usable after
     * binding has run, so the set-up and listener methods below depend on that.
     */
    @BindView(R.id.order_btn)
    public AppCompatButton mOrderBtn;
    @BindView(R.id.return_index_btn)
    public AppCompatButton mReturnIndexBtn;
    @BindView(R.id.integral_tv)
    public TextView mIntegralTv;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    @BindView(R.id.lin_btn)
    public LinearLayout lin_btn;
    /**
     * Order number taken from the "orderNo" extra; it stays null when the intent has no extras and
     * becomes "" when the extras lack that key, and initData sends it as it is.
     */
    public String orderNo;

    /**
     * Drives the layout choice in initViews: -1 and -2 are markers for the two special layouts,
     * and any other value is an integral amount shown only when above zero; it is 0.0 when the
     * extra is missing.
     */
    public double integralAmount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay_result;
    }

    @Override
    public void initData() {
        // The cast holds because createPresenter builds a MemberPresenter; another presenter type
        // there would make these casts throw ClassCastException.
        MemberPresenter presenter = (MemberPresenter) getPresenter();
        OrderStatusCallback callback = new OrderStatusCallback(presenter);
        // The request runs on the IO scheduler and its result is delivered on the Android main
        // thread, so the callback may update views; ResultObserver routes the reply into the
        // OrderStatusCallback created above.
        ApiManager.getInstance().getOrderService().checkOrderPayStatus(orderNo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(callback));
    }

    @Override
    public void onLevelTextChanged(int code, String phone) {
        // The profile is reloaded only when the second argument equals "1", ignoring case; the
        // code is not used, and a null second argument would throw before the comparison.
        if (phone.equalsIgnoreCase("1")) {
            MemberPresenter presenter = (MemberPresenter) getPresenter();
            presenter.loadPersonalInfo();
        }
    }

    @Override
    public void onSignSuccess(SignSuccessDate object) {
        MemberViewUpdater.showSignSuccess(this, object);
    }

    @Override
    public void initViews() {
        // The title bar always shows the same payment-success text, whichever branch below is
        // taken; only tv_title in the page body changes with the amount.
        setTitleBarStyle("支付成功", this.getResources().getDrawable(R.drawable.back),
                this.getResources().getColor(R.color.white),
                this.getResources().getColor(R.color.black));

        // Both values are read only when extras exist; with extras but no "extra_integral" key the
        // 0.0 default leads to the order branch with the integral line hidden.
        if (this.getIntent().getExtras() != null) {
            integralAmount = this.getIntent().getExtras().getDouble("extra_integral", 0.0);
            orderNo = this.getIntent().getExtras().getString("orderNo", "");
        }

        // Exact equality on a double works here because the marker is passed as the literal value
        // -1; this recharge layout hides the integral line and the whole button row, so neither
        // listener set in initListeners can be reached.
        if (integralAmount == -1) {
            mIntegralTv.setVisibility(View.GONE);
            lin_btn.setVisibility(View.GONE);
            tv_title.setText("充值成功");
            tv_hint.setText("进店扫码直接消费啦~");
        } else if (integralAmount == -2) {
            mIntegralTv.setVisibility(View.GONE);
            lin_btn.setVisibility(View.VISIBLE);
            tv_title.setText("支付成功");
            tv_hint.setVisibility(View.GONE);
        } else {
            // Any other amount is treated as earned integral, for example 12.5 shows the line and
            // 0.0 or a negative value other than the markers hides it; the button row and
            // order-payment texts are shown either way.
            if (integralAmount > 0) {
                mIntegralTv.setVisibility(View.VISIBLE);
            } else {
                mIntegralTv.setVisibility(View.GONE);
            }
            lin_btn.setVisibility(View.VISIBLE);
            tv_title.setText("订单支付成功");
            tv_hint.setText("仓库正在为您备货中");
        }

        // The text is set in every branch, even when the view is hidden; %s prints the double with
        // Java's default formatting, so 20 becomes "20.0" inside the template.
        mIntegralTv.setText(String.format("获得%s积分", integralAmount));
        // An integral earned by this order is added to the cached user's balance. The -1 and -2
        // markers and the 0.0 default earn none and leave it as it is.
        if (integralAmount > 0) {
            UserInfo userInfo = BaseApplication.instance.userManager.getUserInfo();
            userInfo.setIntegral(userInfo.getIntegral() + integralAmount);
        }
    }

    @Override
    public void initListeners() {
        // The event is posted before finish so that whatever listens for OrderDetailParam receives
        // it while this screen is closing; the null argument is passed through unchanged.
        mOrderBtn.setOnClickListener(v -> {
            AppUtils.postEvent(new OrderDetailParam(null));
            finish();
        });

        // Posts a BooleanParam(true) event before closing, in the same order as the order button;
        // the two buttons differ only in the event type they post.
        mReturnIndexBtn.setOnClickListener(v -> {
            AppUtils.postEvent(new BooleanParam(true));
            finish();
        });
    }

    @Override
    public void onSignDetails(HashMap<String, String> maps) {
        // The two values are read from the map's "requestId" and "privateKey" keys and passed in
        // that order to loadUserInfo; a missing key gives null for that argument.
        MemberPresenter presenter = (MemberPresenter) getPresenter();
        String qq = maps.get("requestId");
        String order = maps.get("privateKey");
        presenter.loadUserInfo(qq, order);
    }

    @Override
    public Presenter createPresenter() {
        // The presenter created here is the one every getPresenter cast in this class expects, and
        // it receives this activity as its view.
        return new MemberPresenter(this);
    }

    @Override
    public void onBackClick() {
        // The back button in the title bar only closes the screen, without posting either of the
        // events the two buttons post.
        finish();
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        // The loaded user info is saved before anything else, so the cached copy is already
        // current when the agent status request starts.
        BaseApplication.instance.userManager.saveUserInfo(userInfo);
        // Only users with an agent level above zero trigger the agent status query; a level of 0
        // stops after saving. The query uses the same IO-to-main-thread pattern as initData.
        if (userInfo.getAgentLevel() > 0) {
            MemberPresenter presenter = (MemberPresenter) getPresenter();
            AgentStatusCallback callback = new AgentStatusCallback(presenter);
            ApiManager.getInstance().getAgentService().getAgentStatus()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver(callback));
        }
    }

    @Override
    public void onLevelChanged(int code, String getShowToast) {
        // The message is shown first, then AppUtils handles the error with this activity as
        // context.
        showToast(getShowToast);
        AppUtils.handleRequestError(this);
    }

    @Override
    public void onRequestError(int code, String message) {
        // Only the message is shown; the error code is ignored here, unlike onLevelChanged, which
        // also calls AppUtils.handleRequestError.
        showToast(message);
    }

    @Override
    public void onRecordFlag(Boolean flag) {
        // The Boolean is unboxed, so a null flag throws; false does nothing and only true opens
        // the dialog.
        if (flag) {
            PaySuccessDialog dialog = new PaySuccessDialog(this);
            // The listener is attached before show so the dialog already holds it when it appears;
            // it keeps both this activity and the dialog, and the dialog is added under the
            // "SUCCESS_PAY" tag.
            dialog.listener = new PaySuccessListener(this, dialog);
            dialog.show(getSupportFragmentManager(), "SUCCESS_PAY");
        }
    }

    @Override
    public void onEquityObjectMap(HashMap<String, Object> map) {
        // Only the "phone" entry is checked; when it is present, "pwd" must be present too,
        // because both values are turned into strings with toString before the jump to
        // SignResultActivity.
        if (map.get("phone") != null) {
            Bundle args = new Bundle();
            args.putString("phone", map.get("phone").toString());
            args.putString("pwd", map.get("pwd").toString());
            jumpActivity(SignResultActivity.class, args, true);
        }
    }

    /**
     * Left empty: the end of a countdown needs no action on this screen.
     */
    @Override
    public void countdownFinished() {

    }

    /**
     * From here on, nearly every callback passes its argument unchanged to a MemberViewUpdater
     * method with this activity as context; the few that differ are marked where they occur.
     */
    @Override
    public void onPickupPoints(List<NearByPickupPointBean> pickupPointBeanList) {
        MemberViewUpdater.showSignList(this, pickupPointBeanList);
    }

    @Override
    public void onAddressUpdated(String addressId) {
        MemberViewUpdater.showTopupNote(this, addressId);
    }

    @Override
    public void onAddressDeleted(String addressId) {
        MemberViewUpdater.showIdentityTip(this, addressId);
    }

    /**
     * ResultWrapper replies are handed whole to MemberViewUpdater, which decides how to read them;
     * nothing is unpacked in this class.
     */
    @Override
    public void onAddressResult(ResultWrapper wrapper) {
        MemberViewUpdater.handleResult(this, wrapper);
    }

    @Override
    public void onCouponCodeLoaded(String code) {
        MemberViewUpdater.showTopupName(this, code);
    }

    @Override
    public void onRoundOrders(List<RoundOrder> roundOrders) {
        MemberViewUpdater.showFootprintGoods(this, roundOrders);
    }

    @Override
    public void onCouponTip(String phoneEncrypt) {
        MemberViewUpdater.showFootprintTime(this, phoneEncrypt);
    }

    @Override
    public void onCouponNote(String phoneEncrypt) {
        MemberViewUpdater.showIdentityNote(this, phoneEncrypt);
    }

    @Override
    public void onParcelLoaded(ParceBean parceBean) {
        MemberViewUpdater.showParcel(this, parceBean);
    }

    @Override
    public void onMemberCardLoaded(MemberCardBean memberCardBean) {
        MemberViewUpdater.showMemberCard(this, memberCardBean);
    }

    @Override
    public void onCollectGoods(List<CollectGoodsModel> models) {
        MemberViewUpdater.showPayList(this, models);
    }

    @Override
    public void onShopCartLoaded(ShopCarBean shopCarBeans) {
        MemberViewUpdater.showShopCart(this, shopCarBeans);
    }

    @Override
    public void onAgentRevenues(List<CkLevelBean.AgentRevenuesBean> revenues) {
        MemberViewUpdater.showTopupList(this, revenues);
    }

    @Override
    public void onLevelNameLoaded(String appName) {
        MemberViewUpdater.showRecordMemo(this, appName);
    }

    @Override
    public void onChatOrderReady(OrderInfoParams chatOrder) {
        MemberViewUpdater.startChatOrder(this, chatOrder);
    }

    @Override
    public void onFeedbackSent(String feedback) {
        MemberViewUpdater.showGiftCode(this, feedback);
    }

    @Override
    public void onFeedbackTip(String note) {
        MemberViewUpdater.showBalanceTip(this, note);
    }

    @Override
    public void onFeedbackNote(String note) {
        MemberViewUpdater.showOrderCodeTip(this, note);
    }

    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showPayParameter(this, parameter);
    }

    @Override
    public void onPayTip(String name) {
        MemberViewUpdater.showPayName(this, name);
    }

    @Override
    public void onPayNote(String note) {
        MemberViewUpdater.showTip(this, note);
    }

    @Override
    public void onPayResult(ResultWrapper wrapper) {
        MemberViewUpdater.handleLevelResult(this, wrapper);
    }

    @Override
    public void onPayStatus(String phone) {
        MemberViewUpdater.showTopupTip(this, phone);
    }

    @Override
    public void onPayMessage(String phone) {
        MemberViewUpdater.showSignTip(this, phone);
    }

    @Override
    public void onRefreshed(String phone) {
        MemberViewUpdater.showHelpTip(this, phone);
    }

    @Override
    public void onPointsRecords(List<UserIntergeRecordBean> records) {
        MemberViewUpdater.showEquityList(this, records);
    }

    @Override
    public void onPointsTip(String phone) {
        MemberViewUpdater.showWithdrawName(this, phone);
    }

    @Override
    public void onCkLevelLoaded(CkLevelBean levels) {
        MemberViewUpdater.showCkLevel(this, levels);
    }

    @Override
    public void onInviteCodeLoaded(String levelName) {
        MemberViewUpdater.showOrderPayTime(this, levelName);
    }

    @Override
    public void onInviteTip(String hotline) {
        MemberViewUpdater.showBalanceNote(this, hotline);
    }

    @Override
    public void onInviteMaps(List<HashMap<String, String>> packets) {
        MemberViewUpdater.showShopList(this, packets);
    }

    @Override
    public void onInviteDetails(HashMap<String, String> maps) {
        MemberViewUpdater.showTeamDetails(this, maps);
    }

    @Override
    public void onHelpItems(List<HelpinfoBean> info) {
        MemberViewUpdater.showCardList(this, info);
    }

    @Override
    public void onHelpTip(String name) {
        MemberViewUpdater.showAvatar(this, name);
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
    public void onFootprintMerchants(List<MineFootMarkMchBean> merchants) {
        MemberViewUpdater.showCouponList(this, merchants);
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
    public void onFootprintTime(String createdTs) {
        MemberViewUpdater.showProfileTip(this, createdTs);
    }

    @Override
    public void onOrderTitle(String card) {
        MemberViewUpdater.showHelpTitle(this, card);
    }

    @Override
    public void onOrderDetails(HashMap<String, String> maps) {
        MemberViewUpdater.showCardDetails(this, maps);
    }

    @Override
    public void onOrderNote(String topupNote) {
        MemberViewUpdater.showIdentityLabel(this, topupNote);
    }

    @Override
    public void onOrderList(List<MineOrderBean> lists) {
        MemberViewUpdater.showParcelList(this, lists);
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
    public void onAccountName(String title) {
        MemberViewUpdater.showBindTip(this, title);
    }

    @Override
    public void onAccountStatus(String name) {
        MemberViewUpdater.showWithdrawAmount(this, name);
    }

    @Override
    public void onBankNameLoaded(String bankNo) {
        MemberViewUpdater.showFootprintName(this, bankNo);
    }

    @Override
    public void onBankResult(ResultWrapper wrapper) {
        MemberViewUpdater.handlePanicResult(this, wrapper);
    }

    @Override
    public void onBankDetails(HashMap<String, String> maps) {
        MemberViewUpdater.showUserMap(this, maps);
    }

    @Override
    public void onAgreementChanged(Boolean agreed) {
        MemberViewUpdater.setOrderFlag(this, agreed);
    }

    @Override
    public void onAgreementTip(String uploadOrderToken) {
        MemberViewUpdater.showAddressNote(this, uploadOrderToken);
    }

    @Override
    public void onAgreementNote(String topupNo) {
        MemberViewUpdater.showCollectTip(this, topupNo);
    }

    @Override
    public void onWechatDetail(WechatDetailBean wechatDetail) {
        MemberViewUpdater.showWechatDetail(this, wechatDetail);
    }

    @Override
    public void onAgentName(String agentName) {
        MemberViewUpdater.showAgentName(this, agentName);
    }

    @Override
    public void onTeamTip(String status) {
        MemberViewUpdater.showTeamTitle(this, status);
    }

    @Override
    public void onBindListLoaded(BindListBean bindList) {
        MemberViewUpdater.showBindList(this, bindList);
    }

    @Override
    public void onBindTip(String topupTitle) {
        MemberViewUpdater.showTeamTip(this, topupTitle);
    }

    @Override
    public void onShareUrl(String url) {
        MemberViewUpdater.showRecordName(this, url);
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
    public void onFootprintGoods(List<MineFootMarkGoodBean> goods) {
        MemberViewUpdater.showPickupPoints(this, goods);
    }

    @Override
    public void onFootprintName(String status) {
        MemberViewUpdater.showCartTip(this, status);
    }

    @Override
    public void onUserTip(String note) {
        MemberViewUpdater.showUserTip(this, note);
    }

    @Override
    public void onUserNote(String uploadOrderToken) {
        MemberViewUpdater.showBindNote(this, uploadOrderToken);
    }

    @Override
    public void onLoginMessage(String name) {
        MemberViewUpdater.showCouponCode(this, name);
    }

    @Override
    public void onLoginTip(String uploadOrderToken) {
        MemberViewUpdater.showIdentityName(this, uploadOrderToken);
    }

    @Override
    public void onLoginDetails(HashMap<String, String> maps) {
        MemberViewUpdater.showOrderMap(this, maps);
    }

    /**
     * The total is passed along with the page of orders, so the helper receives both the current
     * items and the overall count.
     */
    @Override
    public void onOrderPage(List<MineOrderBean> lists, int total) {
        MemberViewUpdater.showPagedList(this, lists, total);
    }

    @Override
    public void onLoginNote(String title) {
        MemberViewUpdater.showShareTime(this, title);
    }

    @Override
    public void onLoginObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showFootprintDetails(this, map);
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
    public void onPhoneTip(String birth) {
        MemberViewUpdater.showNickname(this, birth);
    }

    /**
     * Left empty: the flag is accepted and ignored here.
     */
    @Override
    public void onPhoneFlag(Boolean flag) {

    }

    @Override
    public void onPhoneNote(String phone) {
        MemberViewUpdater.showOrderTime(this, phone);
    }

    @Override
    public void onPhoneStatus(String title) {
        MemberViewUpdater.showCollectName(this, title);
    }

    @Override
    public void onRegisterTip(String address) {
        MemberViewUpdater.showUserTime(this, address);
    }

    @Override
    public void onUserShareLoaded(UserShare userShare) {
        MemberViewUpdater.showUserShare(this, userShare);
    }

    @Override
    public void onRegisterMessage(String uploadOrderToken) {
        MemberViewUpdater.showRecordTime(this, uploadOrderToken);
    }

    @Override
    public void onRegisterNote(String uploadOrderToken) {
        MemberViewUpdater.showParcelName(this, uploadOrderToken);
    }

    @Override
    public void onRoundOrderList(List<RoundOrder> orders) {
        MemberViewUpdater.showCollectItems(this, orders);
    }

    /**
     * Left empty: this tip is not shown on this screen.
     */
    @Override
    public void onSignTip(String address) {

    }

    @Override
    public void onSignNote(String note) {
        MemberViewUpdater.showWithdrawNote(this, note);
    }

    @Override
    public void onSignTextChanged(int code, String message) {
        // The code and message are forwarded together, so the helper can choose its text by code.
        MemberViewUpdater.showHelpText(this, code, message);
    }

    @Override
    public void onCouponsLoaded(List<UserCouponBean> list) {
        MemberViewUpdater.showTeamList(this, list);
    }

    @Override
    public void onSignName(String name) {
        MemberViewUpdater.showSignNameNote(this, name);
    }

    @Override
    public void onSignRemark(String remark) {
        MemberViewUpdater.showSignRemark(this, remark);
    }

    @Override
    public void onRushOrderPage(List<RushOrderBean> lists, int total) {
        // Like onOrderPage, this forwards both the list and its total count in one call.
        MemberViewUpdater.showCartPage(this, lists, total);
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
    public void onMemberRecords(List<MemberRecordBean> records) {
        MemberViewUpdater.showLevelRevenues(this, records);
    }

    @Override
    public void onLevelTip(String birth) {
        MemberViewUpdater.showTeamName(this, birth);
    }

    @Override
    public void onLevelNote(String title) {
        MemberViewUpdater.showOrderPayNote(this, title);
    }

    @Override
    public void onLevelName(String name) {
        MemberViewUpdater.showLevelName(this, name);
    }

    @Override
    public void onLevelStatus(String name) {
        MemberViewUpdater.showAddressTip(this, name);
    }

    /**
     * Left empty: the title is not shown on this screen.
     */
    @Override
    public void onPhotoTitle(String title) {

    }

    @Override
    public void onOrderPayLoaded(OrderPay orderPay) {
        MemberViewUpdater.showOrderPay(this, orderPay);
    }

    @Override
    public void onTopupNote(String topupName) {
        MemberViewUpdater.showSignText(this, topupName);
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
    public void onAddressTip(String name) {
        MemberViewUpdater.showTelephoneTime(this, name);
    }

    @Override
    public void onAddressNote(String note) {
        MemberViewUpdater.showOrderPayTip(this, note);
    }

    @Override
    public void onRecordTextChanged(int code, String name) {
        MemberViewUpdater.showAddressText(this, code, name);
    }

    @Override
    public void onRecordResult(ResultWrapper wrapper) {
        MemberViewUpdater.handleFootprintResult(this, wrapper);
    }

    /**
     * Left empty: nothing runs here when this callback fires.
     */
    @Override
    public void onShow() {

    }

    @Override
    public void onRecordTip(String type) {
        MemberViewUpdater.showUserNote(this, type);
    }

    @Override
    public void onRecordLabel(String label) {
        MemberViewUpdater.showRecordLabel(this, label);
    }

    @Override
    public void onRecordHint(String hint) {
        MemberViewUpdater.showRecordHint(this, hint);
    }

    @Override
    public void onMemberCardList(List<MemberCardBean> memberCardBeans) {
        MemberViewUpdater.showRevenueList(this, memberCardBeans);
    }

    @Override
    public void onIdentityTip(String phone) {
        MemberViewUpdater.showMemberName(this, phone);
    }

    @Override
    public void onIdentityNote(String phone) {
        MemberViewUpdater.showEquityTip(this, phone);
    }

    @Override
    public void onIdentityObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showCollectDetails(this, map);
    }

    @Override
    public void onIdentityMapUpdated(HashMap<String, Object> map) {
        MemberViewUpdater.showRushItems(this, map);
    }

    @Override
    public void onIdentityStatus(String status) {
        MemberViewUpdater.showTelephoneNote(this, status);
    }

    @Override
    public void onParcelList(List<ParceBean> parceBeans) {
        MemberViewUpdater.showCartList(this, parceBeans);
    }

    /**
     * Left empty: the value received here is not used on this screen.
     */
    @Override
    public void onParcelTip(String balancePayToken) {

    }

    @Override
    public void onParcelNote(String status) {
        MemberViewUpdater.showRecordTip(this, status);
    }

    @Override
    public void onTeamNote(String courierPayToken) {
        MemberViewUpdater.showPanicTip(this, courierPayToken);
    }

    @Override
    public void onTeamStatus(String status) {
        MemberViewUpdater.showGiftTip(this, status);
    }

    @Override
    public void onTeamObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showPayDetails(this, map);
    }

    @Override
    public void onShopTip(String title) {
        MemberViewUpdater.showOrderId(this, title);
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
    public void onNicknameChanged(String phone) {
        MemberViewUpdater.showLevelNote(this, phone);
    }

    @Override
    public void onNicknameTip(String id) {
        MemberViewUpdater.showShopName(this, id);
    }

    @Override
    public void onNicknameNote(String title) {
        MemberViewUpdater.showOrderCode(this, title);
    }

    @Override
    public void onNicknameStatus(String order) {
        MemberViewUpdater.showAddressName(this, order);
    }

    @Override
    public void onEquityCarLoaded(EquityCarInfo carInfo) {
        MemberViewUpdater.showEquityCar(this, carInfo);
    }

    @Override
    public void onEquityTip(String title) {
        MemberViewUpdater.showPhone(this, title);
    }

    @Override
    public void onEquityNote(String note) {
        MemberViewUpdater.showMemberTip(this, note);
    }

    @Override
    public void onEquityPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showPayCode(this, parameter);
    }

    @Override
    public void onBalanceTip(String note) {
        MemberViewUpdater.showShareTip(this, note);
    }

    @Override
    public void onCodeSent(String name) {
        MemberViewUpdater.showPayInfoTip(this, name);
    }

    @Override
    public void onCodeVerified(String money) {
        MemberViewUpdater.showTelephoneTip(this, money);
    }

    @Override
    public void onBalanceText(String text) {
        MemberViewUpdater.showBalanceText(this, text);
    }

    @Override
    public void onBalanceLabel(String label) {
        MemberViewUpdater.showBalanceLabel(this, label);
    }

    @Override
    public void onTopupText(String text) {
        MemberViewUpdater.showTopupText(this, text);
    }

    @Override
    public void onTopupLabel(String label) {
        MemberViewUpdater.showTopupLabel(this, label);
    }

    @Override
    public void onTopupTelephone(TopupTelephone telephone) {
        MemberViewUpdater.showTopupTelephone(this, telephone);
    }

    @Override
    public void onCountdownChanged(String title, int countDown) {
        // Both the title and the remaining count are forwarded on every change, so the helper
        // redraws from the latest values each time.
        MemberViewUpdater.showCountdown(this, title, countDown);
    }

    @Override
    public void onStatusTextChanged(int code, String text) {
        MemberViewUpdater.showEquityText(this, code, text);
    }

    @Override
    public void onMchMemberRecords(List<MchMemberRecordBean> records) {
        MemberViewUpdater.showShareList(this, records);
    }

    @Override
    public void onLockDetailLoaded(LockDetailBean lockDetail) {
        MemberViewUpdater.showLockDetail(this, lockDetail);
    }

    @Override
    public void onLockTip(String name) {
        MemberViewUpdater.showRecordNote(this, name);
    }

    @Override
    public void onAgreementFlag(Boolean flag) {
        MemberViewUpdater.setPayFlag(this, flag);
    }

    @Override
    public void onAgreementStatus(String name) {
        MemberViewUpdater.showBalance(this, name);
    }

    @Override
    public void onCardTip(String title) {
        MemberViewUpdater.showPointsTip(this, title);
    }

    @Override
    public void onCardNote(String title) {
        MemberViewUpdater.showRecordText(this, title);
    }

    @Override
    public void onCardPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showPayInfo(this, parameter);
    }

    @Override
    public void onCardObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showParcelDetails(this, map);
    }

    @Override
    public void onNameUpdated(String name) {
        MemberViewUpdater.showTelephoneName(this, name);
    }

    @Override
    public void onNameTip(String phone) {
        MemberViewUpdater.showWithdrawTip(this, phone);
    }

    @Override
    public void onNameNote(String phone) {
        MemberViewUpdater.showNoteName(this, phone);
    }

    @Override
    public void onNameStatus(String name) {
        MemberViewUpdater.showPayInfoNote(this, name);
    }

    @Override
    public void onNameTextChanged(int code, String phone) {
        // The code travels with the text, the same way as the other code-and-text callbacks above.
        MemberViewUpdater.showLevelText(this, code, phone);
    }

    @Override
    public void onCardDetails(HashMap<String, String> maps) {
        MemberViewUpdater.showRushOrder(this, maps);
    }

    @Override
    public void onCardStatus(String name) {
        MemberViewUpdater.showParcelNote(this, name);
    }

    @Override
    public void onWithdrawRule(WidthrawRuleView view) {
        MemberViewUpdater.showWithdrawRule(this, view);
    }

    @Override
    public void onWithdrawTip(String phone) {
        MemberViewUpdater.showProfileName(this, phone);
    }

    @Override
    public void onLevelIndexLoaded(LevelIndex levelIndex) {
        MemberViewUpdater.showLevelIndex(this, levelIndex);
    }

    @Override
    public void onSignDateLoaded(SignDate signDates) {
        MemberViewUpdater.showSignDate(this, signDates);
    }

    @Override
    public void onSignDateTip(String name) {
        MemberViewUpdater.showOrderStatus(this, name);
    }

    @Override
    public void onDeliveryLoaded(DeliveryAddressBean.DeliveryBean deliverys) {
        MemberViewUpdater.showDeliveryBean(this, deliverys);
    }

    @Override
    public void onDeliveryTip(String name) {
        MemberViewUpdater.showCouponTitle(this, name);
    }

    @Override
    public void onDeliveryNote(String topupName) {
        MemberViewUpdater.showPointsNote(this, topupName);
    }

    @Override
    public void onWithdrawStatus(String phone) {
        MemberViewUpdater.showPanicName(this, phone);
    }

    @Override
    public void onWithdrawDetails(HashMap<String, String> maps) {
        MemberViewUpdater.showOrderDetails(this, maps);
    }

    @Override
    public void onPanicOrderLoaded(PanicBuyOrderBean orders) {
        MemberViewUpdater.showPanicOrder(this, orders);
    }

    @Override
    public void onIdentityDetails(HashMap<String, Object> map) {
        MemberViewUpdater.showIdentityDetails(this, map);
    }

    @Override
    public void onRecordClassify(MemberRecordClassFiyBean fiyBeans) {
        MemberViewUpdater.showRecordClassify(this, fiyBeans);
    }

    @Override
    public void onIdentityNumberLoaded(IdentificationNumberBean b) {
        // This is the last forwarding callback; the nested listener class that follows is used
        // only by onRecordFlag.
        MemberViewUpdater.showIdentityNumber(this, b);
    }

    /** The pay-success dialog's listener: the dialog reads this screen (order number, presenter) and itself from it. */
    public static class PaySuccessListener implements PaySuccessDialog.PayResultListener {
        /**
         * Both references are fixed at construction and never reassigned, so the listener keeps
         * this activity reachable for as long as the dialog holds the listener.
         */
        public final OrderPayResultActivity this$0;
        public final PaySuccessDialog val$dialog;

        /**
         * Built in onRecordFlag from the same dialog that then stores it as its listener, so the
         * dialog and the listener refer to each other.
         */
        public PaySuccessListener(OrderPayResultActivity activity, PaySuccessDialog dialog) {
            this$0 = activity;
            val$dialog = dialog;
        }
    }
}

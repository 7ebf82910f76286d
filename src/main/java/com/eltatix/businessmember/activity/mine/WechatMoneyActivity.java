/*
 * Shows a paged list of WeChat small-change payout records and lets the user open a record's
 * detail or read a notice about the records. The activity is the MemberView of a MemberPresenter:
 * initViews builds the list and its adapter, hooks up pull-to-refresh and load-more, sets
 * pageIndex to 1 and asks the presenter for the first page. Rows come back through onInviteMaps as
 * string maps and are handed to the base-class binding helper together with an empty-state layout.
 * Tapping a row passes that row's "id" to WechatMoneyDetailActivity, and the rule icon opens a
 * notice dialog. Most of the other MemberView callbacks only forward their arguments, with this
 * activity, to static methods of MemberViewUpdater.
 */
package com.eltatix.businessmember.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mine.adpater.WechatMoneyAdapter;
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
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.m7.imkfsdk.chat.model.OrderInfoParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.statusbar.StatusBarHelper;
import app.util.AppUtils;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.presenter.Presenter;

import java.util.HashMap;
import java.util.List;

/**
 * pageIndex, setupRefreshLoadMore, bindAdapterData, jumpActivity, showToast and the loading-dialog
 * helpers are not declared here, so they come from JYKMVPActivity or its ancestors. pageIndex must
 * be an assignable inherited field, since this class writes to it.
 */
public class WechatMoneyActivity extends JYKMVPActivity implements  MemberView {

    @Override
    public Presenter createPresenter() {
        // Several methods below cast getPresenter() to MemberPresenter before calling
        // loadRoundPackRecords. Returning any other Presenter type here would make those casts
        // throw ClassCastException.
        return new MemberPresenter(this);
    }
    /**
     * ButterKnife fills these three views from the layout ids. initViews and initListeners
     * dereference them, so binding has to happen before either method runs.
     */
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ruleView)
    public ImageView mRuleView;
    @BindView(R.id.merchantMembershipCard)
    public RecyclerView merchantMembershipCard;
    /**
     * The adapter is created in initViews, and initListeners attaches the click listener to it.
     * initViews must therefore run first, or the listener call hits a null field.
     */
    public WechatMoneyAdapter adapter;

    @Override
    public void initViews() {
        // Sets up the title bar with a back icon drawable, a transparent background colour and a
        // title colour parsed from a hex string.
        setTitleBarStyle("微信零钱记录",getResources().getDrawable(R.drawable.back_black),
                getResources().getColor(R.color.transparent),
                Color.parseColor("#1D1E24"));
        // With no orientation argument, LinearLayoutManager lays the records out as a single
        // vertical list.
        LinearLayoutManager llm = new LinearLayoutManager(this);
        merchantMembershipCard.setLayoutManager(llm);
        adapter = new WechatMoneyAdapter();
        merchantMembershipCard.setAdapter(adapter);
        // Pull-to-refresh and load-more on this layout come back through onRefreshData and
        // onLoadNextPage.
        setupRefreshLoadMore(mSmartRefreshLayout);
        // Resets to the first page before the first request, so the opening load always asks for
        // page 1 whatever value pageIndex held before. onRefreshData repeats the same two steps.
        pageIndex = 1;
        ((MemberPresenter) getPresenter()).loadRoundPackRecords(pageIndex);
    }

    @Override
    public void initListeners() {
        // The position given to onItemClick indexes into the adapter's current data list, which
        // holds the rows last bound by onInviteMaps.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The callback's own parameter is also named adapter and hides the field, so the
                // field is reached through WechatMoneyActivity.this. The row is cast to HashMap
                // and its "id" value to String. Rows bound from onInviteMaps are HashMap<String,
                // String>, so both casts hold for them. A row without an "id" key puts null into
                // the bundle.
                bundle.putString("id", (String) ((HashMap<?, ?>) WechatMoneyActivity.this.adapter.getData().get(position)).get("id"));
                // The detail screen receives the record id under the bundle key "id".
                jumpActivity(WechatMoneyDetailActivity.class, bundle, false);
            }
        });
        mRuleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, and its text views and button are styled
                // through public fields before it is shown.
                MessageDialog dialog = new MessageDialog(WechatMoneyActivity.this);
                dialog.titleText.setText("友情提示");
                // The message contains a newline, so it renders as two lines.
                dialog.messageText.setText("微信零钱已发放至您的【微信零钱】\n此记录仅做对账之用。");
                dialog.messageText.setTextColor(Color.parseColor("#333333"));
                dialog.setKnowText("我知道了");
                dialog.knowButton.setTextColor(Color.parseColor("#ffffff"));
                dialog.knowButton.setBackgroundResource(R.drawable.shape_ff762b_20);
                // With outside taps disabled, the dialog closes only through the listener
                // callbacks set just below.
                dialog.setOutsideCancelable(false);
                // Both callbacks just dismiss the dialog. Cancelling and confirming therefore do
                // the same thing and trigger no further action on this screen.
                dialog.listener = new MessageDialogListener() {
                    @Override
                    public void onCancel(BaseDialogActivty baseDialogActivity) {
                        baseDialogActivity.dismiss();
                    }

                    @Override
                    public void onConfirm(BaseDialogActivty baseDialogActivity) {
                        baseDialogActivity.dismiss();
                    }
                };
                // Called last, so the dialog appears with all the text, colours and the listener
                // already in place.
                dialog.showDialog();
            }
        });
    }

    @Override
    public void onBackClick() {
        // Back simply finishes the activity; no result is set for the caller.
        finish();
    }

    @Override
    public void onLevelChanged(int level, String shopId) {
        // The level argument is ignored. The shopId string is shown as a toast, and then the
        // activity is handed to AppUtils.handleError, in that order.
        showToast(shopId);
        AppUtils.handleError(this);
    }

    /**
     * Load-more requests whatever page number pageIndex holds at call time. This method does not
     * change pageIndex itself.
     */
    @Override
    public void onLoadNextPage() {
        ((MemberPresenter) getPresenter()).loadRoundPackRecords(pageIndex);
    }

    @Override
    public void initStatusBar() {
        // The status-bar helper is configured step by step, and the settings take effect with the
        // final apply call.
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.setDarkFont(true, 0.2f);
        // Passing false stops the window from reserving space for the status bar, so the layout
        // can draw beneath it, behind the transparent title bar set in initViews.
        statusBarHelper.setFitsSystemWindows(false);
        statusBarHelper.apply();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the smartRefreshLayout, ruleView and merchantMembershipCard
        // ids, or the ButterKnife bindings above cannot be satisfied.
        return R.layout.activity_wechat_money;
    }

    @Override
    public void onRefreshData() {
        // A pull-to-refresh resets paging to the first page before requesting, so the list
        // restarts from page 1 instead of continuing from the last loaded page.
        pageIndex = 1;
        ((MemberPresenter) getPresenter()).loadRoundPackRecords(pageIndex);
    }

    @Override
    public void onShow() {
        // onShow and onHide form a pair: one opens the base-class loading dialog and the other
        // dismisses it.
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onErrorMessage(String message) {
        // Errors are surfaced only as a toast. The list and pageIndex are left unchanged.
        showToast(message);
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the superclass behaviour.
        super.onResume();
    }

    @Override
    public void onInviteMaps(List<HashMap<String, String>> maps) {
        // This is the only callback here that fills the record list. The refresh layout, the
        // empty-state layout, the adapter and the received rows all go to the inherited
        // bindAdapterData helper, which alone decides how a page is shown, because this method
        // does nothing else with the maps.
        bindAdapterData(mSmartRefreshLayout, R.layout.layout_empty_detail, adapter, maps);
    }

    // ===== MemberView interface overrides =====
    // The remaining callbacks defer to the interface's default implementations.
    @Override
    public void onPickupPoints(List<NearByPickupPointBean> points) {
        // Forwards the pickup-point list, together with this activity, to MemberViewUpdater. Like
        // the forwarders below, it adds no checks of its own, so a null or empty list reaches the
        // updater unchanged.
        MemberViewUpdater.onPickupPoints(this, points);
    }

    @Override
    public void onPhoneTip(String tip) {
        MemberViewUpdater.onPhoneTip(this, tip);
    }

    @Override
    public void onPhoneNote(String note) {
        MemberViewUpdater.onPhoneNote(this, note);
    }

    /**
     * The ResultWrapper is passed through as received, with no inspection of its contents on this
     * screen.
     */
    @Override
    public void onBankResult(ResultWrapper wrapper) {
        MemberViewUpdater.onBankResult(this, wrapper);
    }

    /**
     * The no-data signal causes no change here. Whatever the list last displayed stays on screen.
     */
    @Override
    public void onNoData() {
    }

    @Override
    public void onPhoneStatus(String status) {
        MemberViewUpdater.onPhoneStatus(this, status);
    }

    @Override
    public void onRoundOrders(List<RoundOrder> orders) {
        // The round orders are forwarded as received; this screen's record list is filled only by
        // onInviteMaps, not by this callback.
        MemberViewUpdater.onRoundOrders(this, orders);
    }

    @Override
    public void onCodeSent(String msg) {
        MemberViewUpdater.onCodeSent(this, msg);
    }

    @Override
    public void onCodeVerified(String next) {
        MemberViewUpdater.onCodeVerified(this, next);
    }

    @Override
    public void onParcelLoaded(ParceBean parceBean) {
        MemberViewUpdater.onParcelLoaded(this, parceBean);
    }

    @Override
    public void onMemberCardLoaded(MemberCardBean memberCardBean) {
        MemberViewUpdater.onMemberCardLoaded(this, memberCardBean);
    }

    @Override
    public void onCollectGoods(List<CollectGoodsModel> goods) {
        MemberViewUpdater.onCollectGoods(this, goods);
    }

    @Override
    public void onShopCartLoaded(ShopCarBean shopCarBean) {
        MemberViewUpdater.onShopCartLoaded(this, shopCarBean);
    }

    /**
     * The argument type is the nested AgentRevenuesBean list from CkLevelBean, forwarded as is.
     */
    @Override
    public void onAgentRevenues(List<CkLevelBean.AgentRevenuesBean> agentRevenues) {
        MemberViewUpdater.onAgentRevenues(this, agentRevenues);
    }

    @Override
    public void onNameTextChanged(int level, String label) {
        // Forwards both arguments in their received order, the int level first and the label
        // second.
        MemberViewUpdater.onNameTextChanged(this, level, label);
    }

    @Override
    public void onCodeTip(String tip) {
        MemberViewUpdater.onCodeTip(this, tip);
    }

    @Override
    public void onOrderInfoParams(OrderInfoParams params) {
        MemberViewUpdater.onOrderInfoParams(this, params);
    }

    @Override
    public void onRegisterTip(String tip) {
        MemberViewUpdater.onRegisterTip(this, tip);
    }

    @Override
    public void onRegisterMessage(String msg) {
        MemberViewUpdater.onRegisterMessage(this, msg);
    }

    @Override
    public void onRegisterNote(String note) {
        MemberViewUpdater.onRegisterNote(this, note);
    }

    @Override
    public void onCardPayParameter(AlipayOrWeChatPayParameter parameter) {
        // Payment parameters are forwarded untouched; nothing on this screen starts a payment with
        // them.
        MemberViewUpdater.onCardPayParameter(this, parameter);
    }

    @Override
    public void onLoginMessage(String msg) {
        MemberViewUpdater.onLoginMessage(this, msg);
    }

    @Override
    public void onLoginTip(String tip) {
        MemberViewUpdater.onLoginTip(this, tip);
    }

    @Override
    public void onAddressResult(ResultWrapper wrapper) {
        MemberViewUpdater.onAddressResult(this, wrapper);
    }

    @Override
    public void onLoginNote(String note) {
        MemberViewUpdater.onLoginNote(this, note);
    }

    @Override
    public void onBankNameLoaded(String name) {
        MemberViewUpdater.onBankNameLoaded(this, name);
    }

    @Override
    public void onNameTip(String tip) {
        MemberViewUpdater.onNameTip(this, tip);
    }

    @Override
    public void onPointsRecords(List<UserIntergeRecordBean> list) {
        // The points records go to the updater, not to this screen's adapter, so they never appear
        // in the WeChat record list.
        MemberViewUpdater.onPointsRecords(this, list);
    }

    @Override
    public void onNameNote(String note) {
        MemberViewUpdater.onNameNote(this, note);
    }

    @Override
    public void onCkLevelLoaded(CkLevelBean ckLevelBean) {
        MemberViewUpdater.onCkLevelLoaded(this, ckLevelBean);
    }

    @Override
    public void onNameStatus(String status) {
        MemberViewUpdater.onNameStatus(this, status);
    }

    @Override
    public void onTopupTip(String tip) {
        MemberViewUpdater.onTopupTip(this, tip);
    }

    @Override
    public void onBankDetails(HashMap<String, String> details) {
        // The string-to-string details map is forwarded as the same object, so any later change to
        // it is seen by both sides.
        MemberViewUpdater.onBankDetails(this, details);
    }

    @Override
    public void onHelpItems(List<HelpinfoBean> items) {
        MemberViewUpdater.onHelpItems(this, items);
    }

    @Override
    public void onTopupNote(String note) {
        MemberViewUpdater.onTopupNote(this, note);
    }

    @Override
    public void onAccountName(String name) {
        MemberViewUpdater.onAccountName(this, name);
    }

    @Override
    public void onAccountNote(String note) {
        MemberViewUpdater.onAccountNote(this, note);
    }

    @Override
    public void onFootprintMerchants(List<MineFootMarkMchBean> merchants) {
        MemberViewUpdater.onFootprintMerchants(this, merchants);
    }

    @Override
    public void onAccountTip(String tip) {
        MemberViewUpdater.onAccountTip(this, tip);
    }

    @Override
    public void onAccountStatus(String status) {
        MemberViewUpdater.onAccountStatus(this, status);
    }

    @Override
    public void onNameUpdated(String result) {
        MemberViewUpdater.onNameUpdated(this, result);
    }

    @Override
    public void onBalanceChanged(String balance) {
        MemberViewUpdater.onBalanceChanged(this, balance);
    }

    @Override
    public void onCardDetails(HashMap<String, String> details) {
        MemberViewUpdater.onCardDetails(this, details);
    }

    @Override
    public void onBalanceTip(String tip) {
        MemberViewUpdater.onBalanceTip(this, tip);
    }

    @Override
    public void onOrderList(List<MineOrderBean> list) {
        MemberViewUpdater.onOrderList(this, list);
    }

    @Override
    public void onBalanceNote(String note) {
        MemberViewUpdater.onBalanceNote(this, note);
    }

    @Override
    public void onBalanceStatus(String status) {
        MemberViewUpdater.onBalanceStatus(this, status);
    }

    @Override
    public void onAgreementTip(String tip) {
        MemberViewUpdater.onAgreementTip(this, tip);
    }

    @Override
    public void onAgreementNote(String note) {
        MemberViewUpdater.onAgreementNote(this, note);
    }

    @Override
    public void onAgreementStatus(String status) {
        MemberViewUpdater.onAgreementStatus(this, status);
    }

    @Override
    public void onPayResult(ResultWrapper wrapper) {
        // Like the other ResultWrapper callbacks, the pay result is forwarded without checking its
        // content.
        MemberViewUpdater.onPayResult(this, wrapper);
    }

    @Override
    public void onInviteDetails(HashMap<String, String> details) {
        MemberViewUpdater.onInviteDetails(this, details);
    }

    @Override
    public void onPhoneFlag(Boolean flag) {
        // The flag is a boxed Boolean, so null can arrive here. It is forwarded without unboxing,
        // which means no NullPointerException is raised in this method.
        MemberViewUpdater.onPhoneFlag(this, flag);
    }

    @Override
    public void onCouponTip(String tip) {
        MemberViewUpdater.onCouponTip(this, tip);
    }

    @Override
    public void onFeedbackTip(String tip) {
        MemberViewUpdater.onFeedbackTip(this, tip);
    }

    @Override
    public void onWechatDetail(WechatDetailBean detail) {
        // The detail bean is forwarded unchanged; the row-tap path opens WechatMoneyDetailActivity
        // instead of using this callback.
        MemberViewUpdater.onWechatDetail(this, detail);
    }

    @Override
    public void onFeedbackNote(String note) {
        MemberViewUpdater.onFeedbackNote(this, note);
    }

    @Override
    public void onShopTip(String tip) {
        MemberViewUpdater.onShopTip(this, tip);
    }

    @Override
    public void onBindListLoaded(BindListBean bindListBean) {
        MemberViewUpdater.onBindListLoaded(this, bindListBean);
    }

    @Override
    public void onShopNote(String note) {
        MemberViewUpdater.onShopNote(this, note);
    }

    @Override
    public void onShopStatus(String status) {
        MemberViewUpdater.onShopStatus(this, status);
    }

    @Override
    public void onLockTip(String tip) {
        MemberViewUpdater.onLockTip(this, tip);
    }

    @Override
    public void onPhoneChanged(String phone) {
        MemberViewUpdater.onPhoneChanged(this, phone);
    }

    @Override
    public void onFootprintGoods(List<MineFootMarkGoodBean> goods) {
        MemberViewUpdater.onFootprintGoods(this, goods);
    }

    @Override
    public void onCardTip(String tip) {
        MemberViewUpdater.onCardTip(this, tip);
    }

    @Override
    public void onCardNote(String note) {
        MemberViewUpdater.onCardNote(this, note);
    }

    @Override
    public void onCardStatus(String status) {
        MemberViewUpdater.onCardStatus(this, status);
    }

    @Override
    public void onTeamTip(String tip) {
        MemberViewUpdater.onTeamTip(this, tip);
    }

    @Override
    public void onTeamNote(String note) {
        MemberViewUpdater.onTeamNote(this, note);
    }

    @Override
    public void onOrderDetails(HashMap<String, String> details) {
        MemberViewUpdater.onOrderDetails(this, details);
    }

    @Override
    public void onOrderPage(List<MineOrderBean> list, int total) {
        // The page list and its total count are forwarded together and in the same order.
        MemberViewUpdater.onOrderPage(this, list, total);
    }

    @Override
    public void onParcelTip(String tip) {
        MemberViewUpdater.onParcelTip(this, tip);
    }

    @Override
    public void onCardObjectMap(HashMap<String, Object> map) {
        // This map's values are typed Object. It is passed through uncast, so no value type is
        // assumed on this screen.
        MemberViewUpdater.onCardObjectMap(this, map);
    }

    @Override
    public void onParcelNote(String note) {
        MemberViewUpdater.onParcelNote(this, note);
    }

    @Override
    public void onWxIndexLoaded(WxIndex index) {
        MemberViewUpdater.onWxIndexLoaded(this, index);
    }

    @Override
    public void onCouponCodeLoaded(String code) {
        MemberViewUpdater.onCouponCodeLoaded(this, code);
    }

    @Override
    public void onAgreementFlag(Boolean flag) {
        // Another boxed Boolean, forwarded without unboxing, so a null flag passes through
        // untouched.
        MemberViewUpdater.onAgreementFlag(this, flag);
    }

    @Override
    public void onEquityTip(String tip) {
        MemberViewUpdater.onEquityTip(this, tip);
    }

    @Override
    public void onEquityNote(String note) {
        MemberViewUpdater.onEquityNote(this, note);
    }

    @Override
    public void onLevelNameLoaded(String name) {
        MemberViewUpdater.onLevelNameLoaded(this, name);
    }

    @Override
    public void onUserShareLoaded(UserShare userShare) {
        MemberViewUpdater.onUserShareLoaded(this, userShare);
    }

    @Override
    public void onFeedbackSent(String result) {
        MemberViewUpdater.onFeedbackSent(this, result);
    }

    @Override
    public void onInviteTip(String tip) {
        MemberViewUpdater.onInviteTip(this, tip);
    }

    @Override
    public void onRoundOrderList(List<RoundOrder> orders) {
        // A second round-order callback, separate from onRoundOrders above. Both forward to their
        // own MemberViewUpdater method.
        MemberViewUpdater.onRoundOrderList(this, orders);
    }

    @Override
    public void onFootprintTip(String tip) {
        MemberViewUpdater.onFootprintTip(this, tip);
    }

    @Override
    public void onFootprintNote(String note) {
        MemberViewUpdater.onFootprintNote(this, note);
    }

    @Override
    public void onWithdrawDetails(HashMap<String, String> details) {
        MemberViewUpdater.onWithdrawDetails(this, details);
    }

    @Override
    public void onTopupTextChanged(int level, String text) {
        MemberViewUpdater.onTopupTextChanged(this, level, text);
    }

    @Override
    public void onCouponsLoaded(List<UserCouponBean> list) {
        MemberViewUpdater.onCouponsLoaded(this, list);
    }

    @Override
    public void onFootprintTime(String time) {
        MemberViewUpdater.onFootprintTime(this, time);
    }

    @Override
    public void onFootprintName(String name) {
        MemberViewUpdater.onFootprintName(this, name);
    }

    @Override
    public void onRushOrderPage(List<RushOrderBean> orders, int total) {
        // The rush-order page list and its total are forwarded together, mirroring onOrderPage.
        MemberViewUpdater.onRushOrderPage(this, orders, total);
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        MemberViewUpdater.onUserInfoLoaded(this, userInfo);
    }

    @Override
    public void onOrderCountLoaded(OrderCountBean orderCountBean) {
        MemberViewUpdater.onOrderCountLoaded(this, orderCountBean);
    }

    @Override
    public void onTeamList(List<CKTeamBean> list) {
        MemberViewUpdater.onTeamList(this, list);
    }

    @Override
    public void onMemberRecords(List<MemberRecordBean> list) {
        MemberViewUpdater.onMemberRecords(this, list);
    }

    @Override
    public void onShareTip(String tip) {
        MemberViewUpdater.onShareTip(this, tip);
    }

    @Override
    public void onInviteCodeLoaded(String code) {
        MemberViewUpdater.onInviteCodeLoaded(this, code);
    }

    @Override
    public void onShareNote(String note) {
        MemberViewUpdater.onShareNote(this, note);
    }

    @Override
    public void onAddressTip(String tip) {
        MemberViewUpdater.onAddressTip(this, tip);
    }

    @Override
    public void onAddressName(String name) {
        MemberViewUpdater.onAddressName(this, name);
    }

    @Override
    public void onOrderPay(OrderPay orderPay) {
        MemberViewUpdater.onOrderPay(this, orderPay);
    }

    /**
     * Forwards the level before the status text, in the order received.
     */
    @Override
    public void onStatusTextChanged(int level, String status) {
        MemberViewUpdater.onStatusTextChanged(this, level, status);
    }

    @Override
    public void onUserInfoUpdated(String result) {
        MemberViewUpdater.onUserInfoUpdated(this, result);
    }

    @Override
    public void onShareInfoLoaded(ShareInfoBean shareInfoBean) {
        MemberViewUpdater.onShareInfoLoaded(this, shareInfoBean);
    }

    @Override
    public void onAddressList(List<AddressBean> list) {
        MemberViewUpdater.onAddressList(this, list);
    }

    @Override
    public void onLevelTip(String tip) {
        MemberViewUpdater.onLevelTip(this, tip);
    }

    @Override
    public void onLevelNote(String note) {
        MemberViewUpdater.onLevelNote(this, note);
    }

    @Override
    public void onEquityTextChanged(int level, String text) {
        MemberViewUpdater.onEquityTextChanged(this, level, text);
    }

    @Override
    public void onRecordResult(ResultWrapper wrapper) {
        MemberViewUpdater.onRecordResult(this, wrapper);
    }

    /**
     * The boxed record flag is forwarded as is, including a null value.
     */
    @Override
    public void onRecordFlag(Boolean flag) {
        MemberViewUpdater.onRecordFlag(this, flag);
    }

    @Override
    public void onLevelStatus(String status) {
        MemberViewUpdater.onLevelStatus(this, status);
    }

    @Override
    public void onBindTip(String tip) {
        MemberViewUpdater.onBindTip(this, tip);
    }

    @Override
    public void onRecordTip(String tip) {
        MemberViewUpdater.onRecordTip(this, tip);
    }

    @Override
    public void onCardList(List<MemberCardBean> cards) {
        MemberViewUpdater.onCardList(this, cards);
    }

    @Override
    public void onUserTip(String tip) {
        MemberViewUpdater.onUserTip(this, tip);
    }

    @Override
    public void onUserNote(String note) {
        MemberViewUpdater.onUserNote(this, note);
    }

    @Override
    public void onTeamObjectMap(HashMap<String, Object> map) {
        // An Object-valued map, forwarded uncast like the other ObjectMap callbacks.
        MemberViewUpdater.onTeamObjectMap(this, map);
    }

    @Override
    public void onEquityObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.onEquityObjectMap(this, map);
    }

    @Override
    public void onSignName(String name) {
        MemberViewUpdater.onSignName(this, name);
    }

    @Override
    public void onParcelList(List<ParceBean> list) {
        MemberViewUpdater.onParcelList(this, list);
    }

    @Override
    public void onSignStatus(String status) {
        MemberViewUpdater.onSignStatus(this, status);
    }

    @Override
    public void onSignTip(String tip) {
        MemberViewUpdater.onSignTip(this, tip);
    }

    @Override
    public void onSignNote(String note) {
        MemberViewUpdater.onSignNote(this, note);
    }

    @Override
    public void onIdentityObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.onIdentityObjectMap(this, map);
    }

    @Override
    public void onSignSuccess(SignSuccessDate signSuccessDate) {
        MemberViewUpdater.onSignSuccess(this, signSuccessDate);
    }

    @Override
    public void onAddressDeleted(String result) {
        MemberViewUpdater.onAddressDeleted(this, result);
    }

    @Override
    public void onAddressNote(String note) {
        MemberViewUpdater.onAddressNote(this, note);
    }

    @Override
    public void onIdentityTip(String tip) {
        MemberViewUpdater.onIdentityTip(this, tip);
    }

    @Override
    public void onIdentityNote(String note) {
        MemberViewUpdater.onIdentityNote(this, note);
    }

    @Override
    public void onIdentityStatus(String status) {
        MemberViewUpdater.onIdentityStatus(this, status);
    }

    @Override
    public void onOrderNote(String note) {
        MemberViewUpdater.onOrderNote(this, note);
    }

    @Override
    public void onOrderTitle(String title) {
        MemberViewUpdater.onOrderTitle(this, title);
    }

    @Override
    public void onEquityCarLoaded(EquityCarInfo equityCarInfo) {
        // The equity car info is passed through without any checks on this screen.
        MemberViewUpdater.onEquityCarLoaded(this, equityCarInfo);
    }

    @Override
    public void onLevelObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.onLevelObjectMap(this, map);
    }

    @Override
    public void onSignDateTip(String tip) {
        MemberViewUpdater.onSignDateTip(this, tip);
    }

    @Override
    public void onPayTip(String tip) {
        MemberViewUpdater.onPayTip(this, tip);
    }

    @Override
    public void onEquityPayParameter(AlipayOrWeChatPayParameter parameter) {
        // Equity payment parameters are forwarded just like onCardPayParameter and onPayParameter.
        MemberViewUpdater.onEquityPayParameter(this, parameter);
    }

    @Override
    public void onPayNote(String note) {
        MemberViewUpdater.onPayNote(this, note);
    }

    @Override
    public void onPayStatus(String status) {
        MemberViewUpdater.onPayStatus(this, status);
    }

    @Override
    public void onPayMessage(String message) {
        MemberViewUpdater.onPayMessage(this, message);
    }

    @Override
    public void onRecordTitle(String title) {
        MemberViewUpdater.onRecordTitle(this, title);
    }

    @Override
    public void onRecordName(String name) {
        MemberViewUpdater.onRecordName(this, name);
    }

    @Override
    public void onPointsTip(String tip) {
        MemberViewUpdater.onPointsTip(this, tip);
    }

    @Override
    public void onRefreshed(String result) {
        MemberViewUpdater.onRefreshed(this, result);
    }

    @Override
    public void onTopupTelephone(TopupTelephone telephone) {
        MemberViewUpdater.onTopupTelephone(this, telephone);
    }

    @Override
    public void onCountdownChanged(String text, int level) {
        // Unlike the other two-argument text callbacks, this one receives the text before the int
        // level. It forwards them in that same order.
        MemberViewUpdater.onCountdownChanged(this, text, level);
    }

    @Override
    public void onSignTextChanged(int level, String text) {
        MemberViewUpdater.onSignTextChanged(this, level, text);
    }

    @Override
    public void onMchMemberRecords(List<MchMemberRecordBean> list) {
        MemberViewUpdater.onMchMemberRecords(this, list);
    }

    @Override
    public void onLockDetailLoaded(LockDetailBean lockDetailBean) {
        MemberViewUpdater.onLockDetailLoaded(this, lockDetailBean);
    }

    @Override
    public void onPayName(String name) {
        MemberViewUpdater.onPayName(this, name);
    }

    @Override
    public void onBindFlag(Boolean flag) {
        // The boxed bind flag is forwarded without unboxing.
        MemberViewUpdater.onBindFlag(this, flag);
    }

    @Override
    public void onPaymentCode(String code) {
        MemberViewUpdater.onPaymentCode(this, code);
    }

    @Override
    public void onGiftCode(String code) {
        MemberViewUpdater.onGiftCode(this, code);
    }

    @Override
    public void onMemberBinding(String result) {
        MemberViewUpdater.onMemberBinding(this, result);
    }

    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.onPayParameter(this, parameter);
    }

    @Override
    public void onLoginObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.onLoginObjectMap(this, map);
    }

    @Override
    public void onPaymentStatus(String status) {
        MemberViewUpdater.onPaymentStatus(this, status);
    }

    @Override
    public void onHelpTip(String tip) {
        MemberViewUpdater.onHelpTip(this, tip);
    }

    @Override
    public void onHelpNote(String note) {
        MemberViewUpdater.onHelpNote(this, note);
    }

    @Override
    public void onHelpTitle(String title) {
        MemberViewUpdater.onHelpTitle(this, title);
    }

    @Override
    public void onRecordTextChanged(int level, String text) {
        // Forwards the level and the text in the order received, like the other TextChanged
        // callbacks.
        MemberViewUpdater.onRecordTextChanged(this, level, text);
    }

    @Override
    public void onSignDetails(HashMap<String, String> details) {
        MemberViewUpdater.onSignDetails(this, details);
    }

    @Override
    public void onLevelTitle(String title) {
        MemberViewUpdater.onLevelTitle(this, title);
    }

    @Override
    public void onWithdrawRule(WidthrawRuleView ruleView) {
        // The withdraw-rule bean goes to the updater. The rule icon on this screen opens its own
        // fixed notice dialog instead.
        MemberViewUpdater.onWithdrawRule(this, ruleView);
    }

    @Override
    public void onWechatTip(String tip) {
        MemberViewUpdater.onWechatTip(this, tip);
    }

    @Override
    public void onLevelIndexLoaded(LevelIndex levelIndex) {
        MemberViewUpdater.onLevelIndexLoaded(this, levelIndex);
    }

    @Override
    public void onSignDateLoaded(SignDate signDate) {
        MemberViewUpdater.onSignDateLoaded(this, signDate);
    }

    @Override
    public void onWechatNote(String note) {
        MemberViewUpdater.onWechatNote(this, note);
    }

    @Override
    public void onDeliveryLoaded(DeliveryAddressBean.DeliveryBean deliveryBean) {
        // The argument is the nested DeliveryBean of DeliveryAddressBean, forwarded as is.
        MemberViewUpdater.onDeliveryLoaded(this, deliveryBean);
    }

    @Override
    public void onLevelHint(String hint) {
        MemberViewUpdater.onLevelHint(this, hint);
    }

    @Override
    public void onWithdrawNote(String note) {
        MemberViewUpdater.onWithdrawNote(this, note);
    }

    @Override
    public void onWithdrawTip(String tip) {
        MemberViewUpdater.onWithdrawTip(this, tip);
    }

    @Override
    public void onPanicDetails(HashMap<String, String> details) {
        MemberViewUpdater.onPanicDetails(this, details);
    }

    @Override
    public void onPanicOrderLoaded(PanicBuyOrderBean panicBuyOrder) {
        MemberViewUpdater.onPanicOrderLoaded(this, panicBuyOrder);
    }

    @Override
    public void onPanicObjectMap(HashMap<String, Object> map) {
        // The panic-buy Object map is forwarded uncast, like the other ObjectMap callbacks.
        MemberViewUpdater.onPanicObjectMap(this, map);
    }

    @Override
    public void onRecordClassify(MemberRecordClassFiyBean classifyBean) {
        MemberViewUpdater.onRecordClassify(this, classifyBean);
    }

    @Override
    public void onIdentityNumberLoaded(IdentificationNumberBean identificationNumberBean) {
        // The identification-number bean is forwarded unchanged to MemberViewUpdater along with
        // this activity.
        MemberViewUpdater.onIdentityNumberLoaded(this, identificationNumberBean);
    }
}

/*
 * Shows the help centre: help entries fetched through MemberPresenter appear in a RecyclerView
 * inside a SmartRefreshLayout, and tapping an entry opens a web page for its detail. initViews
 * builds the adapter with no rows and attaches it, then initData and onRefreshData both ask the
 * presenter for the whole list. A list that reaches onHelpItems is bound into that adapter, and
 * onSignDateTip, the failure reply, binds null into it instead. initListeners reads helpAdapter,
 * so it needs initViews to have run first. onShow and onHide wrap requests in a loading dialog,
 * and the remaining MemberView callbacks hold no logic here and pass their arguments, with this
 * activity first, to MemberViewUpdater.
 */
package com.eltatix.businessmember.activity.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mine.adpater.HelpListAdapter;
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
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.m7.imkfsdk.chat.model.OrderInfoParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter.Presenter;
import app.config.AppConfig;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.List;

//帮助列表

public class HelpListActivity extends JYKMVPActivity implements MemberView {
    /**
     * Bound by ButterKnife to R.id.mHelpView, so the field must stay non-private and is only
     * usable after binding. initViews gives it a LinearLayoutManager and the help adapter.
     */
    @BindView(R.id.mHelpView)
    public RecyclerView mMHelpView;
    /**
     * The refresh container is passed to setupRefresh, whose pull leads to onRefreshData, and to
     * both bindAdapterData calls. Success and failure replies therefore land in the same view.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Created in initViews and then read by onHelpItems, onSignDateTip and the click listener. Any
     * of those that runs before initViews would hit a null reference.
     */
    public HelpListAdapter helpAdapter;

    /**
     * The MemberPresenter built here is given this activity as its view, which is how presenter
     * replies reach the callbacks below. initData and onRefreshData cast getPresenter() back to
     * MemberPresenter, so returning a different Presenter type would make those casts throw
     * ClassCastException.
     */
    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    /**
     * The layout inflated for this screen must contain the mHelpView and refreshLayout ids that
     * the two ButterKnife fields bind to.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    /**
     * Starts the first load. Rows appear only once a list reaches onHelpItems, because initViews
     * leaves the adapter empty.
     */
    @Override
    public void initData() {
        ((MemberPresenter) getPresenter()).loadHelpList();
    }


    /**
     * Hands the list, the refresh layout and the empty-data layout R.layout.layout_empty_data to
     * the base class's bindAdapterData, which decides how rows and the empty view are shown.
     * Nothing is checked here, so a null or empty list is passed over unchanged.
     */
    @Override
    public void onHelpItems(List<HelpinfoBean> helpinfoBeans) {
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_data, helpAdapter, helpinfoBeans);
    }

    /**
     * Sets the title, then attaches a LinearLayoutManager (vertical by default) and the adapter
     * before setupRefresh. The RecyclerView thus has both before any data can arrive.
     */
    @Override
    public void initViews() {
        setTitleBar("帮助中心");
        mMHelpView.setLayoutManager(new LinearLayoutManager(this));
        // Null data starts the adapter with no rows. BaseQuickAdapter then keeps its own list, and
        // that list is what the click listener later indexes.
        helpAdapter = new HelpListAdapter(null);
        mMHelpView.setAdapter(helpAdapter);
        // Registers the refresh layout with the base activity, so a pull-to-refresh arrives as
        // onRefreshData.
        setupRefresh(mRefreshLayout);
    }

    /**
     * Listens for clicks on child views inside a row, not on the row itself. Only child views that
     * HelpListAdapter registers for clicks open the detail page.
     */
    @Override
    public void initListeners() {
        helpAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bundle carries the page title and URL under the keys web-title and web-url.
                // These keys need to match what WebCommonActivity reads.
                Bundle bundle = new Bundle();
                // position indexes helpAdapter.getData(), the list last bound, and that entry's
                // value becomes the page title. A position outside that list would throw
                // IndexOutOfBoundsException.
                bundle.putString("web-title", ((HelpinfoBean) helpAdapter.getData().get(position)).getValue());
                // The key is appended without encoding after appHtmlUrl and /helpDetail?id=, so a
                // key of 12 gives a URL ending in /helpDetail?id=12. A key containing characters
                // such as & or spaces would reach the page exactly as written.
                bundle.putString("web-url", AppConfig.getInstance().appHtmlUrl + "/helpDetail?id=" + ((HelpinfoBean) helpAdapter.getData().get(position)).getKey());

                jumpActivity(WebCommonActivity.class, bundle, false);
            }
        });
    }

    /**
     * The title bar's back action just finishes this activity; the screen holds nothing besides
     * the bound list.
     */
    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * The poster text is shown as a toast before AppUtils.handleActivity runs with this activity.
     */
    @Override
    public void onLevelChanged(int lv, String poster) {
        showToast(poster);
        AppUtils.handleActivity(this);
    }


    /**
     * A refresh sends the same loadHelpList request as initData, so pulling to refresh reloads
     * the whole help list rather than a further page.
     */
    @Override
    public void onRefreshData() {
        ((MemberPresenter) getPresenter()).loadHelpList();
    }

    /**
     * Shows a loading dialog while a presenter request runs. onHide dismisses it, so the two calls
     * are meant to come in pairs.
     */
    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    /**
     * The help list's failure reply, so this callback does not forward to MemberViewUpdater like
     * the others. It shows the failure's message, then binds null data into the help list, using
     * the same refresh layout and empty layout as onHelpItems, so any rows shown before are
     * replaced.
     */
    @Override
    public void onSignDateTip(String date) {
        showToast(date);
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_data, helpAdapter, null);
    }

    /**
     * From here on, each callback forwards its arguments unchanged, with this activity first, to
     * one MemberViewUpdater method. Nothing is checked or stored here, so null values reach the
     * updater as they arrived, and what each call shows is decided there.
     */
    @Override
    public void onPickupPoints(List<NearByPickupPointBean> list) {
        MemberViewUpdater.showSignList(this, list);
    }

    @Override
    public void onAddressUpdated(String telephone) {
        MemberViewUpdater.showTopupNote(this, telephone);
    }

    @Override
    public void onAddressDeleted(String content) {
        MemberViewUpdater.showIdentityTip(this, content);
    }

    /**
     * Results are routed by which callback receives them. onAddressResult goes to handleResult,
     * while onPayResult, onBankResult and onRecordResult each use their own handler further down,
     * even though all four carry a ResultWrapper.
     */
    @Override
    public void onAddressResult(ResultWrapper result) {
        MemberViewUpdater.handleResult(this, result);
    }

    @Override
    public void onCouponCodeLoaded(String couponCode) {
        MemberViewUpdater.showTopupName(this, couponCode);
    }

    /**
     * This callback and onRoundOrderList both take a List<RoundOrder> but reach different updater
     * methods. The callback the presenter invokes therefore decides how the same list is handled.
     */
    @Override
    public void onRoundOrders(List<RoundOrder> list) {
        MemberViewUpdater.showFootprintGoods(this, list);
    }

    @Override
    public void onCouponTip(String validTime) {
        MemberViewUpdater.showFootprintTime(this, validTime);
    }

    @Override
    public void onCouponNote(String effectGoods) {
        MemberViewUpdater.showIdentityNote(this, effectGoods);
    }

    /**
     * onParcelLoaded passes a single ParceBean, whereas onParcelList further down passes a list of
     * them to a separate updater method.
     */
    @Override
    public void onParcelLoaded(ParceBean data) {
        MemberViewUpdater.showParcel(this, data);
    }

    @Override
    public void onMemberCardLoaded(MemberCardBean data) {
        MemberViewUpdater.showMemberCard(this, data);
    }

    @Override
    public void onCollectGoods(List<CollectGoodsModel> list) {
        MemberViewUpdater.showPayList(this, list);
    }

    @Override
    public void onShopCartLoaded(ShopCarBean data) {
        MemberViewUpdater.showShopCart(this, data);
    }

    @Override
    public void onAgentRevenues(List<CkLevelBean.AgentRevenuesBean> list) {
        MemberViewUpdater.showTopupList(this, list);
    }

    /**
     * The int code is forwarded before the text, matching this callback's own (int, String) order.
     * The later code-and-text callbacks such as onSignTextChanged and onNameTextChanged keep the
     * same order.
     */
    @Override
    public void onLevelTextChanged(int code, String levelText) {
        MemberViewUpdater.showTelephoneText(this, code, levelText);
    }

    @Override
    public void onLevelNameLoaded(String levelName) {
        MemberViewUpdater.showRecordMemo(this, levelName);
    }

    /**
     * The OrderInfoParams object is handed over untouched, and whatever is done with it happens in
     * MemberViewUpdater.startChatOrder.
     */
    @Override
    public void onChatOrderReady(OrderInfoParams info) {
        MemberViewUpdater.startChatOrder(this, info);
    }

    @Override
    public void onFeedbackSent(String content) {
        MemberViewUpdater.showGiftCode(this, content);
    }

    @Override
    public void onFeedbackTip(String type) {
        MemberViewUpdater.showBalanceTip(this, type);
    }

    @Override
    public void onFeedbackNote(String content) {
        MemberViewUpdater.showOrderCodeTip(this, content);
    }

    /**
     * This is one of three payment-parameter callbacks. onEquityPayParameter and
     * onCardPayParameter take the same AlipayOrWeChatPayParameter type but reach showPayCode and
     * showPayInfo instead of showPayParameter.
     */
    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter data) {
        MemberViewUpdater.showPayParameter(this, data);
    }

    @Override
    public void onPayTip(String payWayApi) {
        MemberViewUpdater.showPayName(this, payWayApi);
    }

    @Override
    public void onPayNote(String orderSn) {
        MemberViewUpdater.showTip(this, orderSn);
    }

    /**
     * A payment ResultWrapper goes to handleLevelResult, not to the handleResult that
     * onAddressResult uses.
     */
    @Override
    public void onPayResult(ResultWrapper result) {
        MemberViewUpdater.handleLevelResult(this, result);
    }

    @Override
    public void onPayStatus(String amount) {
        MemberViewUpdater.showTopupTip(this, amount);
    }

    @Override
    public void onPayMessage(String payCode) {
        MemberViewUpdater.showSignTip(this, payCode);
    }

    @Override
    public void onRefreshed(String content) {
        MemberViewUpdater.showHelpTip(this, content);
    }

    @Override
    public void onPointsRecords(List<UserIntergeRecordBean> list) {
        MemberViewUpdater.showEquityList(this, list);
    }

    @Override
    public void onPointsTip(String userPoints) {
        MemberViewUpdater.showWithdrawName(this, userPoints);
    }

    @Override
    public void onCkLevelLoaded(CkLevelBean data) {
        MemberViewUpdater.showCkLevel(this, data);
    }

    @Override
    public void onInviteCodeLoaded(String data) {
        MemberViewUpdater.showOrderPayTime(this, data);
    }

    @Override
    public void onInviteTip(String data) {
        MemberViewUpdater.showBalanceNote(this, data);
    }

    /**
     * The list and its maps are forwarded without copying, so the updater receives the same
     * objects this callback received.
     */
    @Override
    public void onInviteMaps(List<HashMap<String, String>> list) {
        MemberViewUpdater.showShopList(this, list);
    }

    @Override
    public void onInviteDetails(HashMap<String, String> map) {
        MemberViewUpdater.showTeamDetails(this, map);
    }

    @Override
    public void onHelpTip(String data) {
        MemberViewUpdater.showAvatar(this, data);
    }

    @Override
    public void onHelpNote(String data) {
        MemberViewUpdater.showRecordTitle(this, data);
    }

    @Override
    public void onHelpTitle(String data) {
        MemberViewUpdater.showMemberNote(this, data);
    }

    @Override
    public void onFootprintMerchants(List<MineFootMarkMchBean> list) {
        MemberViewUpdater.showCouponList(this, list);
    }

    @Override
    public void onFootprintTip(String data) {
        MemberViewUpdater.showGiftName(this, data);
    }

    @Override
    public void onFootprintNote(String data) {
        MemberViewUpdater.showIdentityText(this, data);
    }

    @Override
    public void onFootprintTime(String data) {
        MemberViewUpdater.showProfileTip(this, data);
    }

    @Override
    public void onOrderTitle(String data) {
        MemberViewUpdater.showHelpTitle(this, data);
    }

    @Override
    public void onOrderDetails(HashMap<String, String> map) {
        MemberViewUpdater.showCardDetails(this, map);
    }

    @Override
    public void onOrderNote(String data) {
        MemberViewUpdater.showIdentityLabel(this, data);
    }

    /**
     * onOrderList forwards only the list, while onOrderPage further down also forwards totalLines
     * as a separate int.
     */
    @Override
    public void onOrderList(List<MineOrderBean> list) {
        MemberViewUpdater.showParcelList(this, list);
    }

    @Override
    public void onAccountTip(String data) {
        MemberViewUpdater.showProfileNote(this, data);
    }

    @Override
    public void onAccountNote(String data) {
        MemberViewUpdater.showOrderNote(this, data);
    }

    @Override
    public void onAccountName(String data) {
        MemberViewUpdater.showBindTip(this, data);
    }

    @Override
    public void onAccountStatus(String data) {
        MemberViewUpdater.showWithdrawAmount(this, data);
    }

    @Override
    public void onBankNameLoaded(String data) {
        MemberViewUpdater.showFootprintName(this, data);
    }

    @Override
    public void onBankResult(ResultWrapper result) {
        MemberViewUpdater.handlePanicResult(this, result);
    }

    @Override
    public void onBankDetails(HashMap<String, String> map) {
        MemberViewUpdater.showUserMap(this, map);
    }

    /**
     * The Boolean stays boxed and is passed as is, so a null flag is not unboxed here.
     * onPhoneFlag, onRecordFlag and onAgreementFlag follow the same rule, leaving null handling to
     * the updater.
     */
    @Override
    public void onAgreementChanged(Boolean data) {
        MemberViewUpdater.setOrderFlag(this, data);
    }

    @Override
    public void onAgreementTip(String data) {
        MemberViewUpdater.showAddressNote(this, data);
    }

    @Override
    public void onAgreementNote(String data) {
        MemberViewUpdater.showCollectTip(this, data);
    }

    @Override
    public void onWechatDetail(WechatDetailBean data) {
        MemberViewUpdater.showWechatDetail(this, data);
    }

    @Override
    public void onAgentName(String data) {
        MemberViewUpdater.showAgentName(this, data);
    }

    @Override
    public void onTeamTip(String data) {
        MemberViewUpdater.showTeamTip(this, data);
    }

    @Override
    public void onBindListLoaded(BindListBean data) {
        MemberViewUpdater.showBindList(this, data);
    }

    @Override
    public void onBindTip(String data) {
        MemberViewUpdater.showRecordName(this, data);
    }

    @Override
    public void onShareUrl(String data) {
        MemberViewUpdater.showRecordLabel(this, data);
    }

    @Override
    public void onShareTip(String data) {
        MemberViewUpdater.showCartName(this, data);
    }

    @Override
    public void onShareNote(String data) {
        MemberViewUpdater.showCartNote(this, data);
    }

    @Override
    public void onFootprintGoods(List<MineFootMarkGoodBean> list) {
        MemberViewUpdater.showPickupPoints(this, list);
    }

    @Override
    public void onFootprintName(String data) {
        MemberViewUpdater.showCartTip(this, data);
    }

    @Override
    public void onUserTip(String data) {
        MemberViewUpdater.showUserTip(this, data);
    }

    @Override
    public void onUserNote(String data) {
        MemberViewUpdater.showPayTip(this, data);
    }

    @Override
    public void onLoginMessage(String data) {
        MemberViewUpdater.showCouponCode(this, data);
    }

    @Override
    public void onLoginTip(String data) {
        MemberViewUpdater.showIdentityName(this, data);
    }

    @Override
    public void onLoginDetails(HashMap<String, String> map) {
        MemberViewUpdater.showOrderMap(this, map);
    }

    /**
     * The page of orders and totalLines go through in the order received. onRushOrderPage does the
     * same with RushOrderBean rows and showCartPage.
     */
    @Override
    public void onOrderPage(List<MineOrderBean> list, int totalLines) {
        MemberViewUpdater.showPagedList(this, list, totalLines);
    }

    @Override
    public void onLoginNote(String data) {
        MemberViewUpdater.showShareTime(this, data);
    }

    /**
     * Callbacks that take HashMap<String, Object>, like this one, can carry values of any type.
     * Code reading them in MemberViewUpdater has to cast each value itself.
     */
    @Override
    public void onLoginObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showFootprintDetails(this, map);
    }

    @Override
    public void onPhoneChanged(String data) {
        MemberViewUpdater.showOrderTip(this, data);
    }

    @Override
    public void onWxIndexLoaded(WxIndex data) {
        MemberViewUpdater.showWxIndex(this, data);
    }

    @Override
    public void onPhoneTip(String data) {
        MemberViewUpdater.showNickname(this, data);
    }

    @Override
    public void onPhoneFlag(Boolean data) {
        MemberViewUpdater.setAgreementChecked(this, data);
    }

    @Override
    public void onPhoneNote(String data) {
        MemberViewUpdater.showOrderTime(this, data);
    }

    @Override
    public void onPhoneStatus(String data) {
        MemberViewUpdater.showCollectName(this, data);
    }

    @Override
    public void onRegisterTip(String data) {
        MemberViewUpdater.showUserTime(this, data);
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
    public void onRegisterNote(String data) {
        MemberViewUpdater.showParcelName(this, data);
    }

    @Override
    public void onRoundOrderList(List<RoundOrder> list) {
        MemberViewUpdater.showCollectItems(this, list);
    }

    @Override
    public void onSignTip(String data) {
        MemberViewUpdater.showEquityNote(this, data);
    }

    @Override
    public void onSignNote(String data) {
        MemberViewUpdater.showWithdrawNote(this, data);
    }

    @Override
    public void onSignDetails(HashMap<String, String> map) {
        MemberViewUpdater.showCouponItems(this, map);
    }

    /**
     * Keeps the same code-then-text order as onLevelTextChanged when forwarding.
     */
    @Override
    public void onSignTextChanged(int code, String text) {
        MemberViewUpdater.showHelpText(this, code, text);
    }

    @Override
    public void onCouponsLoaded(List<UserCouponBean> list) {
        MemberViewUpdater.showTeamList(this, list);
    }

    @Override
    public void onSignName(String data) {
        MemberViewUpdater.showBindNote(this, data);
    }

    @Override
    public void onSignStatus(String data) {
        MemberViewUpdater.showIdentityHint(this, data);
    }

    @Override
    public void onRushOrderPage(List<RushOrderBean> list, int totalLines) {
        MemberViewUpdater.showCartPage(this, list, totalLines);
    }

    /**
     * The UserInfo from the login package goes straight to showUserInfo; this screen keeps no copy
     * of it.
     */
    @Override
    public void onUserInfoLoaded(UserInfo user) {
        MemberViewUpdater.showUserInfo(this, user);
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
    public void onMemberRecords(List<MemberRecordBean> list) {
        MemberViewUpdater.showLevelRevenues(this, list);
    }

    @Override
    public void onLevelTip(String data) {
        MemberViewUpdater.showTeamName(this, data);
    }

    @Override
    public void onLevelNote(String data) {
        MemberViewUpdater.showOrderPayNote(this, data);
    }

    @Override
    public void onLevelName(String data) {
        MemberViewUpdater.showLevelName(this, data);
    }

    @Override
    public void onLevelStatus(String data) {
        MemberViewUpdater.showAddressTip(this, data);
    }

    @Override
    public void onTopupTip(String data) {
        MemberViewUpdater.showOrderCodeNote(this, data);
    }

    @Override
    public void onOrderPayLoaded(OrderPay data) {
        MemberViewUpdater.showOrderPay(this, data);
    }

    @Override
    public void onTopupTextChanged(int code, String text) {
        MemberViewUpdater.showPointsText(this, code, text);
    }

    @Override
    public void onTopupNote(String data) {
        MemberViewUpdater.showSignText(this, data);
    }

    @Override
    public void onShareInfoLoaded(ShareInfoBean data) {
        MemberViewUpdater.showShareInfo(this, data);
    }

    @Override
    public void onAddressList(List<AddressBean> list) {
        MemberViewUpdater.showFootprintList(this, list);
    }

    @Override
    public void onAddressTip(String data) {
        MemberViewUpdater.showTelephoneTime(this, data);
    }

    @Override
    public void onAddressNote(String data) {
        MemberViewUpdater.showOrderPayTip(this, data);
    }

    @Override
    public void onRecordTextChanged(int code, String text) {
        MemberViewUpdater.showAddressText(this, code, text);
    }

    /**
     * Record results use handleFootprintResult, the fourth separate ResultWrapper handler reached
     * from this activity.
     */
    @Override
    public void onRecordResult(ResultWrapper result) {
        MemberViewUpdater.handleFootprintResult(this, result);
    }

    @Override
    public void onRecordFlag(Boolean data) {
        MemberViewUpdater.setRecordFlag(this, data);
    }

    @Override
    public void onRecordTip(String data) {
        MemberViewUpdater.showUserNote(this, data);
    }

    @Override
    public void onRecordNote(String data) {
        MemberViewUpdater.showCardNo(this, data);
    }

    @Override
    public void onRecordName(String data) {
        MemberViewUpdater.showRushName(this, data);
    }

    /**
     * A list of MemberCardBean goes to showRevenueList, while a single card from
     * onMemberCardLoaded goes to showMemberCard.
     */
    @Override
    public void onMemberCardList(List<MemberCardBean> list) {
        MemberViewUpdater.showRevenueList(this, list);
    }

    @Override
    public void onIdentityTip(String data) {
        MemberViewUpdater.showMemberName(this, data);
    }

    @Override
    public void onIdentityNote(String data) {
        MemberViewUpdater.showEquityTip(this, data);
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
    public void onIdentityStatus(String data) {
        MemberViewUpdater.showTelephoneNote(this, data);
    }

    @Override
    public void onParcelList(List<ParceBean> list) {
        MemberViewUpdater.showCartList(this, list);
    }

    @Override
    public void onParcelTip(String data) {
        MemberViewUpdater.showFootprintTip(this, data);
    }

    @Override
    public void onParcelNote(String data) {
        MemberViewUpdater.showRecordTip(this, data);
    }

    @Override
    public void onTeamNote(String data) {
        MemberViewUpdater.showPanicTip(this, data);
    }

    @Override
    public void onTeamStatus(String data) {
        MemberViewUpdater.showGiftTip(this, data);
    }

    @Override
    public void onTeamObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showPayDetails(this, map);
    }

    @Override
    public void onSignSuccess(SignSuccessDate data) {
        MemberViewUpdater.showSignSuccess(this, data);
    }

    @Override
    public void onShopTip(String data) {
        MemberViewUpdater.showOrderId(this, data);
    }

    @Override
    public void onShopNote(String data) {
        MemberViewUpdater.showBankName(this, data);
    }

    @Override
    public void onShopStatus(String data) {
        MemberViewUpdater.showShareName(this, data);
    }

    @Override
    public void onNicknameChanged(String data) {
        MemberViewUpdater.showLevelNote(this, data);
    }

    @Override
    public void onNicknameTip(String data) {
        MemberViewUpdater.showShopName(this, data);
    }

    @Override
    public void onNicknameNote(String data) {
        MemberViewUpdater.showOrderCode(this, data);
    }

    @Override
    public void onNicknameStatus(String data) {
        MemberViewUpdater.showAddressName(this, data);
    }

    @Override
    public void onEquityCarLoaded(EquityCarInfo carInfo) {
        MemberViewUpdater.showEquityCar(this, carInfo);
    }

    @Override
    public void onEquityObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showRushDetails(this, map);
    }

    @Override
    public void onEquityTip(String data) {
        MemberViewUpdater.showPhone(this, data);
    }

    @Override
    public void onEquityNote(String data) {
        MemberViewUpdater.showMemberTip(this, data);
    }

    /**
     * Equity payment parameters go to showPayCode; onPayParameter and onCardPayParameter are the
     * other two routes for the same type.
     */
    @Override
    public void onEquityPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showPayCode(this, parameter);
    }

    @Override
    public void onBalanceChanged(String data) {
        MemberViewUpdater.showFootprintNote(this, data);
    }

    @Override
    public void onBalanceTip(String data) {
        MemberViewUpdater.showShareTip(this, data);
    }

    @Override
    public void onBalanceNote(String data) {
        MemberViewUpdater.showParcelTip(this, data);
    }

    @Override
    public void onBalanceStatus(String data) {
        MemberViewUpdater.showCouponTime(this, data);
    }

    @Override
    public void onCodeSent(String data) {
        MemberViewUpdater.showPayInfoTip(this, data);
    }

    @Override
    public void onCodeVerified(String data) {
        MemberViewUpdater.showTelephoneTip(this, data);
    }

    @Override
    public void onCodeTip(String data) {
        MemberViewUpdater.showLevelHint(this, data);
    }

    @Override
    public void onTopupTelephone(TopupTelephone telephone) {
        MemberViewUpdater.showTopupTelephone(this, telephone);
    }

    /**
     * Here the String comes before the int status, the reverse of onStatusTextChanged below. Each
     * is forwarded in its own order, so the updater methods must declare matching parameter
     * orders.
     */
    @Override
    public void onCountdownChanged(String text, int status) {
        MemberViewUpdater.showCountdown(this, text, status);
    }

    @Override
    public void onStatusTextChanged(int status, String text) {
        MemberViewUpdater.showEquityText(this, status, text);
    }

    @Override
    public void onMchMemberRecords(List<MchMemberRecordBean> list) {
        MemberViewUpdater.showShareList(this, list);
    }

    @Override
    public void onLockDetailLoaded(LockDetailBean data) {
        MemberViewUpdater.showLockDetail(this, data);
    }

    @Override
    public void onLockTip(String data) {
        MemberViewUpdater.showRecordNote(this, data);
    }

    @Override
    public void onAgreementFlag(Boolean data) {
        MemberViewUpdater.setPayFlag(this, data);
    }

    @Override
    public void onAgreementStatus(String data) {
        MemberViewUpdater.showBalance(this, data);
    }

    @Override
    public void onCardTip(String data) {
        MemberViewUpdater.showPointsTip(this, data);
    }

    @Override
    public void onCardNote(String data) {
        MemberViewUpdater.showRecordText(this, data);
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
    public void onNameUpdated(String data) {
        MemberViewUpdater.showTelephoneName(this, data);
    }

    @Override
    public void onNameTip(String data) {
        MemberViewUpdater.showWithdrawTip(this, data);
    }

    @Override
    public void onNameNote(String data) {
        MemberViewUpdater.showNoteName(this, data);
    }

    @Override
    public void onNameStatus(String data) {
        MemberViewUpdater.showPayInfoNote(this, data);
    }

    @Override
    public void onNameTextChanged(int code, String text) {
        MemberViewUpdater.showLevelText(this, code, text);
    }

    @Override
    public void onCardDetails(HashMap<String, String> map) {
        MemberViewUpdater.showRushOrder(this, map);
    }

    @Override
    public void onCardStatus(String data) {
        MemberViewUpdater.showParcelNote(this, data);
    }

    @Override
    public void onWithdrawRule(WidthrawRuleView rule) {
        MemberViewUpdater.showWithdrawRule(this, rule);
    }

    @Override
    public void onWithdrawTip(String data) {
        MemberViewUpdater.showProfileName(this, data);
    }

    @Override
    public void onLevelIndexLoaded(LevelIndex data) {
        MemberViewUpdater.showLevelIndex(this, data);
    }

    @Override
    public void onSignDateLoaded(SignDate data) {
        MemberViewUpdater.showSignDate(this, data);
    }

    /**
     * Only the nested DeliveryBean, not the outer DeliveryAddressBean, appears in this callback
     * and is forwarded to showDeliveryBean.
     */
    @Override
    public void onDeliveryLoaded(DeliveryAddressBean.DeliveryBean data) {
        MemberViewUpdater.showDeliveryBean(this, data);
    }

    @Override
    public void onDeliveryTip(String data) {
        MemberViewUpdater.showCouponTitle(this, data);
    }

    @Override
    public void onDeliveryNote(String data) {
        MemberViewUpdater.showPointsNote(this, data);
    }

    @Override
    public void onWithdrawStatus(String data) {
        MemberViewUpdater.showPanicName(this, data);
    }

    @Override
    public void onWithdrawDetails(HashMap<String, String> map) {
        MemberViewUpdater.showOrderDetails(this, map);
    }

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
     * The last callback follows the same pattern, passing the IdentificationNumberBean unchanged
     * with this activity to showIdentityNumber.
     */
    @Override
    public void onIdentityNumberLoaded(IdentificationNumberBean data) {
        MemberViewUpdater.showIdentityNumber(this, data);
    }
}

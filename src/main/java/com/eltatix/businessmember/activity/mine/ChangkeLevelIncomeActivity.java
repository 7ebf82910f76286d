/*
 * Shows a pull-to-refresh, paged list of CkLevelBean.AgentRevenuesBean entries and answers every
 * MemberView callback for MemberPresenter. createPresenter builds the presenter around this
 * activity, and initViews attaches a ChuangkeIncomeAdapter to the RecyclerView and sets up the
 * SmartRefreshLayout. initData, onRefreshData and onLoadNextPage each ask the presenter's
 * loadHistory for the page held in the inherited pageIndex. The results come back through
 * onAgentRevenues, or through onFootprintNote when a message is returned, and both pass the
 * adapter and refresh layout to the inherited bindAdapterData. Most of the other callbacks only
 * forward their arguments, together with this activity, to one static MemberViewUpdater method.
 */
package com.eltatix.businessmember.activity.mine;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mine.adpater.ChuangkeIncomeAdapter;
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
import com.m7.imkfsdk.chat.model.OrderInfoParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter.Presenter;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;
import app.util.AppUtils;
import app.ui.statusbar.StatusBarHelper;

import java.util.HashMap;
import java.util.List;

/**
 * Implements the whole MemberView interface so that MemberPresenter can call back into it. Only
 * onAgentRevenues and onFootprintNote touch incomeAdapter. onShow and onHide drive the loading
 * dialog, onLevelChanged toasts and calls AppUtils.handleError, and the remaining callbacks
 * delegate to MemberViewUpdater without keeping any state here.
 */
public class ChangkeLevelIncomeActivity extends JYKMVPActivity implements MemberView{

    /**
     * Bound by ButterKnife to R.id.incomeList in the layout returned by getLayoutId. initViews
     * calls setLayoutManager on it directly, so binding must already have happened by the time
     * initViews runs, or that call throws a NullPointerException.
     */
    @BindView(R.id.incomeList)
    public RecyclerView incomeList;
    /**
     * The same view is given to setupRefreshLoadMore in initViews and to bindAdapterData in both
     * list callbacks. The layout that takes the refresh and load-more gestures is therefore also
     * the one handed back when results arrive.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Stays null until initViews creates it. If onAgentRevenues or onFootprintNote ran before
     * initViews, bindAdapterData would be given a null adapter. This field is the only adapter
     * this screen keeps, and it is never replaced after creation.
     */
    public ChuangkeIncomeAdapter incomeAdapter;


    @Override
    public Presenter createPresenter() {
        // The presenter is built with this activity as its view. initData, onRefreshData and
        // onLoadNextPage all cast getPresenter() to MemberPresenter to reach loadHistory, so this
        // method must keep returning a MemberPresenter or those casts throw ClassCastException.
        return new MemberPresenter(this);
    }

    @Override
    public void initData() {
        // Starts from page 1 before the first request, so the first load always asks for the first
        // page whatever pageIndex held before.
        pageIndex = 1;
        ((MemberPresenter)getPresenter()).loadHistory(pageIndex);
    }

    @Override
    public void onAgentRevenues(List<CkLevelBean.AgentRevenuesBean> a) {
        // Passes the received list, the refresh layout and R.layout.layout_empty_detail to the
        // inherited bindAdapterData, which decides how the rows reach incomeAdapter. The activity
        // keeps no copy of the entries, so every later refresh or page depends on the helper's
        // handling of each call.
        bindAdapterData(refreshLayout,R.layout.layout_empty_detail,incomeAdapter,a);
    }

    @Override
    public void onFootprintNote(String s) {
        // Shows the presenter's message first, so the user sees it whatever the list call below
        // does.
        showToast(s);
        // Passes null where onAgentRevenues passes a list. This sends the message path through the
        // same helper as the success path, so the refresh layout and empty view get the same
        // treatment on both paths. What a null list produces is decided inside bindAdapterData.
        bindAdapterData(refreshLayout, R.layout.layout_empty_detail, incomeAdapter, null);
    }

    @Override
    public void initViews() {
        // Sets the title text, the back_black drawable and a transparent bar colour from
        // resources. Color.parseColor("#333333") has no alpha digits, so it yields the fully
        // opaque colour 0xFF333333 for the title text.
        setTitleBarStyle("收益明细", getResources().getDrawable(R.drawable.back_black), getResources().getColor(R.color.transparent), Color.parseColor("#333333"));
        // LinearLayoutManager built with only a context lays the rows out vertically.
        incomeList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here, not in the field declaration, and attached on the next
        // line, so incomeAdapter and the RecyclerView's adapter are the same object from this
        // point on.
        incomeAdapter = new ChuangkeIncomeAdapter();
        incomeList.setAdapter(incomeAdapter);
        // Runs after the adapter is attached. Refresh and load-more on this layout lead to the
        // onRefreshData and onLoadNextPage overrides below, which both reload through the
        // presenter.
        setupRefreshLoadMore(refreshLayout);
    }

    /**
     * Left empty because the only interactive parts of this screen are the refresh layout wired in
     * initViews and the back action handled by onBackClick.
     */
    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        // The layout must contain views with ids incomeList and refreshLayout, or the two
        // @BindView fields cannot be bound.
        return R.layout.activity_chuang_ke_income;
    }

    @Override
    public void onBackClick() {
        // Closes the screen without returning a result.
        finish();
    }

    /**
     * The message is shown before AppUtils.handleError is called, so the user sees it even if the
     * handler leaves this screen. The code argument is not used here.
     */
    @Override
    public void onLevelChanged(int code, String departmentName) {
        showToast(departmentName);
        AppUtils.handleError(this);
    }


    /**
     * Sends whatever value pageIndex currently holds. This class only ever assigns it 1, in
     * initData and onRefreshData, so any other value reaching this call was set by code outside
     * this class.
     */
    @Override
    public void onLoadNextPage() {
        ((MemberPresenter)getPresenter()).loadHistory(pageIndex);
    }

    @Override
    public void initStatusBar() {
        // The base status bar setup runs first, and the settings below are then built on a new
        // StatusBarHelper for this activity.
        super.initStatusBar();
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        // The first argument false turns off dark status bar font. The second value is passed as
        // given.
        statusBarHelper.statusBarDarkFont(false,0.2f);
        // init applies what was configured on the helper, so it has to come after
        // statusBarDarkFont; without it the setting above has no effect.
        statusBarHelper.init();

    }

    @Override
    public void onRefreshData() {
        // A pull-to-refresh resets to page 1 and requests it again, the same way initData does.
        // Any list built from later pages is then handled by bindAdapterData when the response
        // arrives.
        pageIndex = 1;
        ((MemberPresenter)getPresenter()).loadHistory(pageIndex);
    }

    @Override
    public void onShow() {
        // Paired with onHide: one opens the loading dialog and the other dismisses it, so the
        // presenter is expected to call them in that order around a request.
        showLoadingDialog();
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the base class; this screen does not reload on resume, and data is
        // loaded only through initData, onRefreshData and onLoadNextPage.
        super.onResume();

    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onPickupPoints(List<NearByPickupPointBean> nearByPickupPointBean) {
        // From here on, each callback passes this activity and its arguments unchanged to a single
        // static MemberViewUpdater method. The target is chosen per callback, and its name often
        // differs from the callback's, for example this one goes to showSignList. Follow the call
        // rather than the name when tracing behaviour.
        MemberViewUpdater.showSignList(this, nearByPickupPointBean);
    }

    @Override
    public void onAddressUpdated(String s) {
        MemberViewUpdater.showTopupNote(this, s);
    }

    @Override
    public void onAddressDeleted(String s) {
        MemberViewUpdater.showIdentityTip(this, s);
    }

    @Override
    public void onAddressResult(ResultWrapper resultWrapper) {
        // Four callbacks deliver a ResultWrapper, and each goes to a different handler:
        // handleResult here, handleLevelResult in onPayResult, handlePanicResult in onBankResult
        // and handleFootprintResult in onRecordResult. Changing one route does not affect the
        // others.
        MemberViewUpdater.handleResult(this, resultWrapper);
    }

    @Override
    public void onCouponCodeLoaded(String s) {
        MemberViewUpdater.showTopupName(this, s);
    }

    @Override
    public void onRoundOrders(List<RoundOrder> roundOrderList) {
        // onRoundOrders and onRoundOrderList both receive a List of RoundOrder but are routed to
        // different updater methods, showFootprintGoods here and showParcelName below, so the two
        // callbacks are not interchangeable.
        MemberViewUpdater.showFootprintGoods(this, roundOrderList);
    }

    @Override
    public void onCouponTip(String s) {
        MemberViewUpdater.showFootprintTime(this, s);
    }

    @Override
    public void onCouponNote(String s) {
        MemberViewUpdater.showIdentityNote(this, s);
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
    public void onCollectGoods(List<CollectGoodsModel> collectGoodsModels) {
        MemberViewUpdater.showPayList(this, collectGoodsModels);
    }

    @Override
    public void onShopCartLoaded(ShopCarBean bean) {
        MemberViewUpdater.showShopCart(this, bean);
    }

    @Override
    public void onLevelTextChanged(int page, String value) {
        // The int is forwarded alongside the string without any check or change. The same applies
        // to onSignTextChanged, onTopupTextChanged, onRecordTextChanged, onStatusTextChanged and
        // onNameTextChanged.
        MemberViewUpdater.showTelephoneText(this, page, value);
    }

    @Override
    public void onLevelNameLoaded(String code) {
        MemberViewUpdater.showRecordMemo(this, code);
    }

    @Override
    public void onChatOrderReady(OrderInfoParams orderInfoParams) {
        // The OrderInfoParams object comes from the chat SDK imported as com.m7.imkfsdk and is
        // passed straight to startChatOrder with this activity as the context.
        MemberViewUpdater.startChatOrder(this, orderInfoParams);
    }

    @Override
    public void onFeedbackSent(String message) {
        MemberViewUpdater.showGiftCode(this, message);
    }

    @Override
    public void onFeedbackTip(String code) {
        MemberViewUpdater.showBalanceTip(this, code);
    }

    @Override
    public void onFeedbackNote(String desc) {
        MemberViewUpdater.showOrderCodeTip(this, desc);
    }

    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter para) {
        // Three callbacks carry an AlipayOrWeChatPayParameter: this one goes to showPayParameter,
        // onEquityPayParameter to showPayCode and onCardPayParameter to showPayInfo. Each is
        // routed separately.
        MemberViewUpdater.showPayParameter(this, para);
    }

    @Override
    public void onPayTip(String code) {
        MemberViewUpdater.showPayName(this, code);
    }

    @Override
    public void onPayNote(String note) {
        MemberViewUpdater.showTip(this, note);
    }

    @Override
    public void onPayResult(ResultWrapper resultWrapper) {
        MemberViewUpdater.handleLevelResult(this, resultWrapper);
    }

    @Override
    public void onPayStatus(String s) {
        MemberViewUpdater.showTopupTip(this, s);
    }


    @Override
    public void onPayMessage(String message) {
        MemberViewUpdater.showSignTip(this, message);
    }

    @Override
    public void onRefreshed(String time) {
        MemberViewUpdater.showHelpTip(this, time);
    }

    @Override
    public void onPointsRecords(List<UserIntergeRecordBean> userIntegrals) {
        MemberViewUpdater.showEquityList(this, userIntegrals);
    }

    @Override
    public void onPointsTip(String s) {
        MemberViewUpdater.showWithdrawName(this, s);
    }

    @Override
    public void onCkLevelLoaded(CkLevelBean ckLevelBean) {
        MemberViewUpdater.showCkLevel(this, ckLevelBean);
    }

    @Override
    public void onInviteCodeLoaded(String s) {
        MemberViewUpdater.showOrderPayTime(this, s);
    }

    @Override
    public void onInviteTip(String s) {
        MemberViewUpdater.showBalanceNote(this, s);
    }

    /**
     * The list of string maps is forwarded as received. No copy is made here, so any change the
     * updater makes acts on the presenter's own list.
     */
    @Override
    public void onInviteMaps(List<HashMap<String, String>> s) {
        MemberViewUpdater.showShopList(this, s);
    }

    @Override
    public void onInviteDetails(HashMap<String, String> c) {
        MemberViewUpdater.showTeamDetails(this, c);
    }

    @Override
    public void onHelpItems(List<HelpinfoBean> items) {
        MemberViewUpdater.showCardList(this, items);
    }

    @Override
    public void onHelpTip(String s) {
        MemberViewUpdater.showAvatar(this, s);
    }

    @Override
    public void onHelpNote(String s) {
        MemberViewUpdater.showRecordTitle(this, s);
    }

    @Override
    public void onHelpTitle(String s) {
        MemberViewUpdater.showMemberNote(this, s);
    }

    @Override
    public void onFootprintMerchants(List<MineFootMarkMchBean> selectDatasource) {
        MemberViewUpdater.showCouponList(this, selectDatasource);
    }

    @Override
    public void onFootprintTip(String s) {
        MemberViewUpdater.showGiftName(this, s);
    }

    @Override
    public void onFootprintTime(String s) {
        MemberViewUpdater.showProfileTip(this, s);
    }

    @Override
    public void onOrderTitle(String s) {
        MemberViewUpdater.showHelpTitle(this, s);
    }

    @Override
    public void onOrderDetails(HashMap<String, String> data) {
        MemberViewUpdater.showCardDetails(this, data);
    }

    @Override
    public void onOrderNote(String note) {
        MemberViewUpdater.showIdentityLabel(this, note);
    }

    @Override
    public void onOrderList(List<MineOrderBean> data) {
        MemberViewUpdater.showParcelList(this, data);
    }

    @Override
    public void onAccountTip(String s) {
        MemberViewUpdater.showProfileNote(this, s);
    }

    @Override
    public void onAccountNote(String s) {
        MemberViewUpdater.showOrderNote(this, s);
    }

    @Override
    public void onAccountName(String s) {
        MemberViewUpdater.showBindTip(this, s);
    }

    @Override
    public void onAccountStatus(String s) {
        MemberViewUpdater.showWithdrawAmount(this, s);
    }

    @Override
    public void onBankNameLoaded(String name) {
        MemberViewUpdater.showFootprintName(this, name);
    }

    @Override
    public void onBankResult(ResultWrapper code) {
        MemberViewUpdater.handlePanicResult(this, code);
    }

    @Override
    public void onBankDetails(HashMap<String, String> data) {
        MemberViewUpdater.showUserMap(this, data);
    }

    @Override
    public void onAgreementChanged(Boolean d) {
        // The Boolean is passed as a boxed object, so a null reaches the updater without being
        // unboxed here. The same holds for onPhoneFlag, onRecordFlag and onAgreementFlag.
        MemberViewUpdater.setOrderFlag(this, d);
    }

    @Override
    public void onAgreementTip(String s) {
        MemberViewUpdater.showAddressNote(this, s);
    }

    @Override
    public void onAgreementNote(String s) {
        MemberViewUpdater.showCollectTip(this, s);
    }

    @Override
    public void onWechatDetail(WechatDetailBean data) {
        MemberViewUpdater.showWechatDetail(this, data);
    }

    @Override
    public void onAgentName(String s) {
        MemberViewUpdater.showAgentName(this, s);
    }

    @Override
    public void onTeamTip(String s) {
        MemberViewUpdater.showTeamHint(this, s);
    }

    @Override
    public void onBindListLoaded(BindListBean bean) {
        MemberViewUpdater.showBindList(this, bean);
    }

    @Override
    public void onBindTip(String s) {
        MemberViewUpdater.showTeamTip(this, s);
    }

    @Override
    public void onShareUrl(String s) {
        MemberViewUpdater.showRecordName(this, s);
    }

    @Override
    public void onShareTip(String s) {
        MemberViewUpdater.showEquityTime(this, s);
    }

    @Override
    public void onShareNote(String s) {
        MemberViewUpdater.showCartName(this, s);
    }

    @Override
    public void onFootprintGoods(List<MineFootMarkGoodBean> selectDatasource) {
        MemberViewUpdater.showPickupPoints(this, selectDatasource);
    }

    @Override
    public void onFootprintName(String s) {
        MemberViewUpdater.showCartTip(this, s);
    }

    @Override
    public void onUserTip(String s) {
        MemberViewUpdater.showUserTip(this, s);
    }

    @Override
    public void onUserNote(String s) {
        MemberViewUpdater.showPayTip(this, s);
    }

    @Override
    public void onLoginMessage(String s) {
        MemberViewUpdater.showCouponCode(this, s);
    }

    @Override
    public void onLoginTip(String s) {
        MemberViewUpdater.showIdentityName(this, s);
    }

    @Override
    public void onLoginDetails(HashMap<String, String> data) {
        MemberViewUpdater.showOrderMap(this, data);
    }

    @Override
    public void onOrderPage(List<MineOrderBean> d, int pi) {
        // The page number arrives with the list and is forwarded as is. Unlike the income list,
        // this paged callback neither reads nor sets pageIndex and does not touch incomeAdapter.
        MemberViewUpdater.showPagedList(this, d, pi);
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
    public void onPhoneChanged(String s) {
        MemberViewUpdater.showOrderTip(this, s);
    }

    @Override
    public void onWxIndexLoaded(WxIndex wxIndex) {
        MemberViewUpdater.showWxIndex(this,wxIndex);
    }

    @Override
    public void onPhoneTip(String s) {
        MemberViewUpdater.showNickname(this, s);
    }

    @Override
    public void onPhoneFlag(Boolean d) {
        MemberViewUpdater.setAgreementChecked(this, d);
    }

    @Override
    public void onPhoneNote(String s) {
        MemberViewUpdater.showOrderTime(this, s);
    }

    @Override
    public void onPhoneStatus(String s) {
        MemberViewUpdater.showCollectName(this, s);
    }

    @Override
    public void onRegisterTip(String hint) {
        MemberViewUpdater.showUserTime(this, hint);
    }

    @Override
    public void onRegisterMessage(UserShare share) {
        MemberViewUpdater.showUserShare(this, share);
    }

    @Override
    public void onRegisterNote(String hint) {
        MemberViewUpdater.showRecordTime(this, hint);
    }

    @Override
    public void onRegisterStatus(String s) {
        MemberViewUpdater.showRegisterStatus(this, s);
    }

    @Override
    public void onRoundOrderList(List<RoundOrder> roundOrderList) {
        MemberViewUpdater.showParcelName(this, roundOrderList);
    }

    @Override
    public void onSignTip(String s) {
        MemberViewUpdater.showCollectItems(this, s);
    }

    @Override
    public void onSignNote(String s) {
        MemberViewUpdater.showEquityNote(this, s);
    }

    @Override
    public void onSignDetails(HashMap<String, String> data) {
        MemberViewUpdater.showWithdrawNote(this, data);
    }

    @Override
    public void onSignTextChanged(int postion, String number) {
        MemberViewUpdater.showCouponItems(this, postion, number);
    }

    @Override
    public void onCouponsLoaded(List<UserCouponBean> userCouponBeans) {
        MemberViewUpdater.showTeamList(this, userCouponBeans);
    }

    @Override
    public void onSignName(String s) {
        MemberViewUpdater.showBindNote(this, s);
    }

    @Override
    public void onSignStatus(String s) {
        MemberViewUpdater.showTelephoneNote(this, s);
    }

    @Override
    public void onRushOrderPage(List<RushOrderBean> rushOrderBeans, int pageIndex) {
        // As with onOrderPage, the page index parameter is used only as an argument to the
        // updater, and it shadows nothing in this class because pageIndex is inherited rather than
        // declared here.
        MemberViewUpdater.showCartPage(this, rushOrderBeans, pageIndex);
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        MemberViewUpdater.showUserInfo(this, userInfo);
    }

    @Override
    public void onOrderCountLoaded(OrderCountBean orderCountBean) {
        MemberViewUpdater.showOrderCount(this, orderCountBean);
    }

    @Override
    public void onTeamList(List<CKTeamBean> ckTeamBeans) {
        MemberViewUpdater.showAddressList(this, ckTeamBeans);
    }

    @Override
    public void onMemberRecords(List<MemberRecordBean> memberRecordBeans) {
        // The member records go to MemberViewUpdater, not to incomeAdapter. Only onAgentRevenues
        // fills the list shown on this screen.
        MemberViewUpdater.showLevelRevenues(this, memberRecordBeans);
    }

    @Override
    public void onLevelTip(String s) {
        MemberViewUpdater.showTeamName(this, s);
    }

    @Override
    public void onLevelNote(String s) {
        MemberViewUpdater.showOrderPayNote(this, s);
    }

    @Override
    public void onLevelName(String s) {
        MemberViewUpdater.showLevelName(this, s);
    }

    @Override
    public void onLevelStatus(String s) {
        MemberViewUpdater.showAddressTip(this, s);
    }

    @Override
    public void onTopupTip(String value) {
        MemberViewUpdater.showOrderCodeNote(this, value);
    }

    @Override
    public void onOrderPayLoaded(OrderPay data) {
        MemberViewUpdater.showOrderPay(this, data);
    }

    @Override
    public void onTopupTextChanged(int position, String value) {
        MemberViewUpdater.showPointsText(this, position, value);
    }

    @Override
    public void onTopupNote(String note) {
        MemberViewUpdater.showSignText(this, note);
    }

    @Override
    public void onShareInfoLoaded(ShareInfoBean bean) {
        MemberViewUpdater.showShareInfo(this, bean);
    }

    @Override
    public void onAddressList(List<AddressBean> datas) {
        MemberViewUpdater.showFootprintList(this, datas);
    }

    @Override
    public void onAddressTip(String s) {
        MemberViewUpdater.showTelephoneTime(this, s);
    }

    @Override
    public void onAddressNote(String s) {
        MemberViewUpdater.showOrderPayTip(this, s);
    }

    @Override
    public void onRecordTextChanged(int pos, String s) {
        MemberViewUpdater.showAddressText(this, pos, s);
    }

    @Override
    public void onRecordResult(ResultWrapper data) {
        MemberViewUpdater.handleFootprintResult(this, data);
    }

    @Override
    public void onRecordFlag(Boolean d) {
        MemberViewUpdater.setRecordFlag(this, d);
    }

    @Override
    public void onRecordTip(String s) {
        MemberViewUpdater.showUserNote(this, s);
    }

    @Override
    public void onRecordNote(String s) {
        MemberViewUpdater.showGiftTip(this, s);
    }

    @Override
    public void onRecordName(String s) {
        MemberViewUpdater.showRushName(this, s);
    }

    @Override
    public void onMemberCardList(List<MemberCardBean> list) {
        MemberViewUpdater.showRevenueList(this, list);
    }

    @Override
    public void onIdentityTip(String s) {
        MemberViewUpdater.showMemberName(this, s);
    }

    @Override
    public void onIdentityNote(String s) {
        MemberViewUpdater.showEquityTip(this, s);
    }

    @Override
    public void onIdentityObjectMap(HashMap<String, Object> data) {
        // onIdentityObjectMap and onIdentityMapUpdated take the same HashMap type but are
        // forwarded to different methods, showCollectDetails and showRushItems, so the choice of
        // callback decides the handling.
        MemberViewUpdater.showCollectDetails(this, data);
    }

    @Override
    public void onIdentityMapUpdated(HashMap<String, Object> data) {
        MemberViewUpdater.showRushItems(this, data);
    }

    @Override
    public void onIdentityStatus(String s) {
        MemberViewUpdater.showIdentityStatus(this, s);
    }

    @Override
    public void onParcelList(List<ParceBean> d) {
        MemberViewUpdater.showCartList(this, d);
    }

    @Override
    public void onParcelTip(String s) {
        MemberViewUpdater.showFootprintTip(this, s);
    }

    @Override
    public void onParcelNote(String s) {
        MemberViewUpdater.showParcelHint(this, s);
    }

    @Override
    public void onTeamNote(String s) {
        MemberViewUpdater.showPanicTip(this, s);
    }

    @Override
    public void onTeamStatus(String s) {
        MemberViewUpdater.showTeamStatus(this, s);
    }

    @Override
    public void
    onTeamObjectMap(HashMap<String, Object> d) {
        // Receives an object-valued map and forwards it unchanged, the same way as the other
        // HashMap callbacks.
        MemberViewUpdater.showPayDetails(this, d);
    }

    @Override
    public void onSignSuccess(SignSuccessDate signSuccessDate) {
        MemberViewUpdater.showSignSuccess(this, signSuccessDate);
    }

    @Override
    public void onShopTip(String s) {
        MemberViewUpdater.showOrderId(this, s);
    }

    @Override
    public void onShopNote(String s) {
        MemberViewUpdater.showBankName(this, s);
    }

    @Override
    public void onShopStatus(String s) {
        MemberViewUpdater.showShareName(this, s);
    }

    @Override
    public void onNicknameChanged(String newNickname) {
        MemberViewUpdater.showLevelNote(this, newNickname);
    }

    @Override
    public void onNicknameTip(String s) {
        MemberViewUpdater.showShopName(this, s);
    }

    @Override
    public void onNicknameNote(String s) {
        MemberViewUpdater.showOrderCode(this, s);
    }

    @Override
    public void onNicknameStatus(String s) {
        MemberViewUpdater.showAddressName(this, s);
    }

    @Override
    public void onEquityCarLoaded(EquityCarInfo info) {
        MemberViewUpdater.showEquityCar(this, info);
    }

    @Override
    public void onEquityObjectMap(HashMap<String, Object> d) {
        MemberViewUpdater.showRushDetails(this, d);
    }

    @Override
    public void onEquityTip(String s) {
        MemberViewUpdater.showPhone(this, s);
    }

    @Override
    public void onEquityNote(String s) {
        MemberViewUpdater.showMemberTip(this, s);
    }

    @Override
    public void onEquityPayParameter(AlipayOrWeChatPayParameter param) {
        MemberViewUpdater.showPayCode(this, param);
    }

    @Override
    public void onBalanceChanged(String newBalance) {
        MemberViewUpdater.showFootprintNote(this, newBalance);
    }

    @Override
    public void onBalanceTip(String s) {
        MemberViewUpdater.showShareTip(this, s);
    }

    @Override
    public void onBalanceNote(String s) {
        MemberViewUpdater.showParcelTip(this, s);
    }

    @Override
    public void onBalanceStatus(String s) {
        MemberViewUpdater.showCouponTime(this, s);
    }

    @Override
    public void onCodeSent(String message) {
        MemberViewUpdater.showPayInfoTip(this, message);
    }

    @Override
    public void onCodeVerified(String hint) {
    MemberViewUpdater.showTelephoneTip(this, hint);
    }

    @Override
    public void onCodeTip(String s) {
        MemberViewUpdater.showLevelHint(this, s);
    }

    @Override
    public void onTopupTelephone(TopupTelephone model) {
        MemberViewUpdater.showTopupTelephone(this, model);
    }

    @Override
    public void onCountdownChanged(String text, int visib) {
        // Both the text and the int are passed through untouched. This activity does not interpret
        // the int or apply it to any view of its own.
        MemberViewUpdater.showCountdown(this, text, visib);
    }

    @Override
    public void onStatusTextChanged(int pos, String s) {
        MemberViewUpdater.showEquityText(this, pos, s);
    }

    @Override
    public void onMchMemberRecords(List<MchMemberRecordBean> memberRecords) {
        MemberViewUpdater.showShareList(this, memberRecords);
    }

    @Override
    public void onLockDetailLoaded(LockDetailBean lockDetailBean) {
        MemberViewUpdater.showLockDetail(this, lockDetailBean);
    }

    @Override
    public void onLockTip(String s) {
        MemberViewUpdater.showRecordNote(this, s);
    }

    @Override
    public void onAgreementFlag(Boolean d) {
        MemberViewUpdater.setPayFlag(this, d);
    }

    @Override
    public void onAgreementStatus(String s) {
        MemberViewUpdater.showBalance(this, s);
    }

    @Override
    public void onCardTip(String s) {
        MemberViewUpdater.showPointsTip(this, s);
    }

    @Override
    public void onCardNote(String s) {
        MemberViewUpdater.showRecordText(this, s);
    }

    @Override
    public void onCardPayParameter(AlipayOrWeChatPayParameter param) {
        MemberViewUpdater.showPayInfo(this, param);
    }

    @Override
    public void onCardObjectMap(HashMap<String, Object> d) {
        MemberViewUpdater.showParcelDetails(this, d);
    }

    @Override
    public void onNameUpdated(String s) {
        MemberViewUpdater.showTelephoneName(this, s);
    }

    @Override
    public void onNameTip(String s) {
        MemberViewUpdater.showWithdrawTip(this, s);
    }

    @Override
    public void onNameNote(String s) {
        MemberViewUpdater.showNoteName(this, s);
    }

    @Override
    public void onNameStatus(String s) {
        MemberViewUpdater.showPayInfoNote(this, s);
    }

    @Override
    public void onNameTextChanged(int type, String name) {
        MemberViewUpdater.showLevelText(this, type, name);
    }

    @Override
    public void onCardDetails(HashMap<String, String> c) {
        MemberViewUpdater.showRushOrder(this, c);
    }

    @Override
    public void onCardStatus(String s) {
        MemberViewUpdater.showParcelNote(this, s);
    }

   @Override
    public void onWithdrawRule(WidthrawRuleView info) {
        // The WidthrawRuleView object is forwarded as received; its spelling is the type's own
        // name.
        MemberViewUpdater.showWithdrawRule(this, info);
    }

    @Override
    public void onWithdrawTip(String s) {
        MemberViewUpdater.showProfileName(this, s);
    }

    @Override
    public void onLevelIndexLoaded(LevelIndex levelIndex) {
        MemberViewUpdater.showLevelIndex(this, levelIndex);
    }

    @Override
    public void onSignDateLoaded(SignDate model) {
        MemberViewUpdater.showSignDate(this, model);
    }

    @Override
    public void onSignDateTip(String tip) {
        MemberViewUpdater.showOrderStatus(this, tip);
    }

    @Override
    public void onDeliveryLoaded(DeliveryAddressBean.DeliveryBean bean) {
        // Receives the nested DeliveryAddressBean.DeliveryBean rather than the outer bean, and
        // forwards only that inner object.
        MemberViewUpdater.showDeliveryBean(this, bean);
    }

    @Override
    public void onDeliveryTip(String s) {
        MemberViewUpdater.showDeliveryTip(this, s);
    }

    @Override
    public void onDeliveryNote(String s) {
        MemberViewUpdater.showPointsNote(this, s);
    }

    @Override
    public void onWithdrawStatus(String s) {
        MemberViewUpdater.showPanicName(this, s);
    }

    @Override
    public void onWithdrawDetails(HashMap<String, String> info) {
        MemberViewUpdater.showOrderDetails(this, info);
    }

    @Override
    public void onPanicOrderLoaded(PanicBuyOrderBean order) {
        MemberViewUpdater.showPanicOrder(this, order);
    }

    @Override
    public void onPanicObjectMap(HashMap<String, Object> d) {
        MemberViewUpdater.showCouponDetails(this, d);
    }

    @Override
    public void onRecordClassify(MemberRecordClassFiyBean model) {
        // The last few callbacks follow the same single-call delegation and change no state of
        // this activity, so they can arrive in any order relative to the income list loads.
        MemberViewUpdater.showRecordClassify(this, model);

    }

    @Override
    public void onIdentityNumberLoaded(IdentificationNumberBean bean) {
        // Forwards the IdentificationNumberBean unchanged. Like every other forwarder in this
        // class, it relies on MemberViewUpdater accepting this activity as its first argument.
        MemberViewUpdater.showIdentityNumber(this, bean);
    }

}

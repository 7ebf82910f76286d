/*
 * Shows a paged list of member records in a RecyclerView, filtered by a start time, end time and
 * id that arrive as Intent extras. initViews stores the filter and sets up the list and refresh
 * layout. initData, onRefreshData and onLoadNextPage each send the stored filter plus the
 * inherited pageIndex to MemberPresenter.loadMemberRecordList. The presenter answers through
 * onMemberRecordsLoaded, which fills a total line and binds the page, or through
 * onMemberRecordsFailed, which shows an empty state. onShow and onHide open and close the loading
 * dialog around requests, and every other MemberView callback passes its arguments, together with
 * this activity, to a static MemberViewUpdater method.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mine.adpater.RechargeRecordAdapter;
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

import app.util.AppUtils;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;
import app.presenter.Presenter;
import app.text.TextHelper;

import java.util.HashMap;
import java.util.List;

/**
 * Implements MemberView so that MemberPresenter can call back into it. In this class, only the
 * record-list callbacks, the dialog pair and onLevelChanged have their own logic; each remaining
 * callback is a single call to MemberViewUpdater.
 */
public class RechargeRecordSelectResultActivity extends JYKMVPActivity implements MemberView {
    /**
     * This refresh layout is passed to setupRefreshLoadMore in initViews, and it is also the
     * layout passed to bindAdapterData by both record callbacks.
     */
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    /**
     * In this class, only onMemberRecordsLoaded writes this view, so a failed load leaves whatever
     * total line was shown before.
     */
    @BindView(R.id.total_count)
    public TextView mTotalCount;
    /**
     * Gets its LinearLayoutManager and adapter in initViews; before that it has neither.
     */
    @BindView(R.id.recordList)
    public RecyclerView mRecordList;
    /**
     * Created in initViews. The record callbacks dereference it without a null check, so they must
     * not arrive before initViews has run.
     */
    public RechargeRecordAdapter mAdapter;
    /**
     * Together with mEndTime and mId, this is the filter sent with every page request. It is null
     * when the extras lack the "startTime" key.
     */
    public String mStartTime;
    /**
     * Read from the "endTime" extra; null when that key is absent.
     */
    public String mEndTime;
    /**
     * Read with Bundle.getInt, which yields 0 when the "id" key is missing. If there are no extras
     * at all, the field also stays at its default of 0.
     */
    public int mId;

    /**
     * The presenter must stay a MemberPresenter, because initData, onLoadNextPage and onRefreshData
     * all cast getPresenter() to that type.
     */
    @Override
    public Presenter createPresenter() {
        // The presenter receives this activity as its MemberView, which is how the record
        // callbacks and the other callbacks reach this screen.
        return new MemberPresenter(this);
    }

    @Override
    public int getLayoutId() {
        // This layout must hold views with the ids smartRefreshLayout, total_count and recordList,
        // since the @BindView fields expect them.
        return R.layout.activity_recharge_record_select_result;
    }

    @Override
    public void onBackClick() {
        // Finishing is all this screen does on back; it has no state to save.
        finish();
    }

    /**
     * Requests the page that pageIndex currently holds, using the filter that initViews stored. If
     * this ran before initViews, the request would carry null times and id 0.
     */
    @Override
    public void initData() {
        ((MemberPresenter) getPresenter()).loadMemberRecordList(mStartTime, mEndTime, mId, pageIndex);
    }

    /**
     * Reads the filter before building the list, so the fields are set by the time any load
     * request is sent.
     */
    @Override
    public void initViews() {
        // The title means "filter results".
        setTitleBar("筛选结果");
        // getExtras() is checked for null here, but it is then called again for each key. Without
        // extras, all three fields keep their defaults.
        if (getIntent().getExtras() != null) {
            mStartTime = getIntent().getExtras().getString("startTime");
            mEndTime = getIntent().getExtras().getString("endTime");
            mId = getIntent().getExtras().getInt("id");
        }
        // A vertical linear layout; the adapter renders each record as one row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecordList.setLayoutManager(linearLayoutManager);
        mAdapter = new RechargeRecordAdapter();
        // The adapter starts empty; rows arrive only through bindAdapterData in the record
        // callbacks.
        mRecordList.setAdapter(mAdapter);
        // Wiring the refresh layout last means the list and adapter already exist before any
        // refresh or load-more can reach them.
        setupRefreshLoadMore(mSmartRefreshLayout);
    }

    /**
     * Left empty; this screen registers no click listeners of its own.
     */
    @Override
    public void initListeners() {

    }

    /**
     * Passes pageIndex unchanged; nothing in this class increments it. It sends the same filter
     * fields as initData.
     */
    @Override
    public void onLoadNextPage() {
        ((MemberPresenter) getPresenter()).loadMemberRecordList(mStartTime, mEndTime, mId, pageIndex);
    }


    /**
     * The msg argument is ignored. Binding null data with R.layout.layout_empty_search leaves the
     * list empty, so the adapter can show the empty view.
     */
    @Override
    public void onMemberRecordsFailed(String msg) {
        bindAdapterData(mSmartRefreshLayout, R.layout.layout_empty_search, mAdapter, null);
        // The empty view may not have been created, so it is customised only when present.
        if (mAdapter.getEmptyView() != null) {
            View view = mAdapter.getEmptyView();
            // The empty layout must contain lin_view, and inside it iv_default, tv_default and
            // next_default; if any is missing, a later call throws NullPointerException.
            View linear = view.findViewById(R.id.lin_view);
            AppCompatImageView imageView = (AppCompatImageView) linear.findViewById(R.id.iv_default);
            TextView textView = (TextView) linear.findViewById(R.id.tv_default);
            TextView nextDefault = (TextView) linear.findViewById(R.id.next_default);
            // The text means "no related records for now".
            textView.setText("暂时没有相关记录");
            // INVISIBLE rather than GONE keeps the view's space in the layout while hiding it.
            nextDefault.setVisibility(View.INVISIBLE);
            imageView.setBackgroundResource(R.drawable.default_5);
        }
    }

    /**
     * The assignment pageIndex = 1 both resets the shared page counter and passes 1 to the
     * presenter, so a later onLoadNextPage starts from the reset value.
     */
    @Override
    public void onRefreshData() {
        ((MemberPresenter) getPresenter()).loadMemberRecordList(mStartTime, mEndTime, mId, pageIndex = 1);
    }

    /**
     * Shows the tip, then closes the loading dialog through AppUtils rather than through onHide's
     * dismissDialog.
     */
    @Override
    public void onLevelChanged(int count, String tip) {
        // The count argument is ignored; only the tip string is shown.
        showToast(tip);
        AppUtils.dismissLoadingDialog(this);
    }


    /**
     * Paired with onHide; the presenter is expected to call them around a request.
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
     * Gets the whole response for one page: a total amount, a record count and the list of records
     * for the adapter.
     */
    @Override
    public void onMemberRecordsLoaded(MemberRecordClassFiyBean data) {

        // Builds "共", the formatted amount, "元" plus four spaces, the count, then "笔" (total,
        // yuan, transactions). For example, a total of 12.5 and a count of 3 give "共", then
        // AppUtils.formatAmount's text for 12.5, then "元    3笔". Double.valueOf turns getTotal()
        // into the Double that formatAmount receives.
        mTotalCount.setText(TextHelper.newBuilderOf("共").append(AppUtils.formatAmount(Double.valueOf(data.getTotal()))).append("元    ")
                .append(data.getCount()).append("笔").toString());
        // Uses the same empty layout and refresh layout as the failure path, so an empty data list
        // ends in the same empty state.
        bindAdapterData(mSmartRefreshLayout, R.layout.layout_empty_search, mAdapter, data.getData());
        // This block matches the one in onMemberRecordsFailed, and a change to the empty-state
        // look must be made in both to keep them the same.
        if (mAdapter.getEmptyView() != null) {
            View view = mAdapter.getEmptyView();
            View linear = view.findViewById(R.id.lin_view);
            AppCompatImageView imageView = (AppCompatImageView) linear.findViewById(R.id.iv_default);
            TextView textView = (TextView) linear.findViewById(R.id.tv_default);
            TextView nextDefault = (TextView) linear.findViewById(R.id.next_default);
            textView.setText("暂时没有相关记录");
            nextDefault.setVisibility(View.INVISIBLE);
            imageView.setBackgroundResource(R.drawable.default_5);
        }
    }

    /**
     * Hands the list on untouched; this activity neither stores nor counts the pickup points.
     */
    @Override
    public void onPickupPoints(List<NearByPickupPointBean> pickupPoints) {
        MemberViewUpdater.showSignList(this, pickupPoints);
    }

    @Override
    public void onLevelTip(String msg) {
        MemberViewUpdater.showTeamName(this, msg);
    }

    @Override
    public void onLevelNote(String msg) {
        MemberViewUpdater.showOrderPayNote(this, msg);
    }

    /**
     * Passes the ResultWrapper whole; this method neither reads nor checks it.
     */
    @Override
    public void onAddressResult(ResultWrapper result) {
        MemberViewUpdater.handleResult(this, result);
    }

    @Override
    public void onLevelStatus(String msg) {
        MemberViewUpdater.showAddressTip(this, msg);
    }

    @Override
    public void onRoundOrderList(List<RoundOrder> orders) {
        MemberViewUpdater.showCollectItems(this, orders);
    }

    @Override
    public void onLevelName(String name) {
        MemberViewUpdater.showLevelName(this, name);
    }

    @Override
    public void onTeamNote(String msg) {
        MemberViewUpdater.showPanicTip(this, msg);
    }

    @Override
    public void onParcelLoaded(ParceBean parcel) {
        MemberViewUpdater.showParcel(this, parcel);
    }

    @Override
    public void onMemberCardLoaded(MemberCardBean card) {
        MemberViewUpdater.showMemberCard(this, card);
    }

    @Override
    public void onCollectGoods(List<CollectGoodsModel> pageList) {
        MemberViewUpdater.showPayList(this, pageList);
    }

    @Override
    public void onShopCartLoaded(ShopCarBean data) {
        MemberViewUpdater.showShopCart(this, data);
    }

    @Override
    public void onAgentRevenues(List<CkLevelBean.AgentRevenuesBean> revenues) {
        MemberViewUpdater.showTopupList(this, revenues);
    }

    /**
     * Passes count and value in the same order they arrive.
     */
    @Override
    public void onLevelTextChanged(int count, String value) {
        MemberViewUpdater.showTelephoneText(this, count, value);
    }

    @Override
    public void onTeamStatus(String msg) {
        MemberViewUpdater.showGiftTip(this, msg);
    }

    /**
     * Forwards the OrderInfoParams from the m7 chat SDK as received.
     */
    @Override
    public void onChatOrderReady(OrderInfoParams params) {
        MemberViewUpdater.startChatOrder(this, params);
    }

    @Override
    public void onTeamTip(String msg) {
        MemberViewUpdater.showTeamTip(this, msg);
    }

    @Override
    public void onAddressUpdated(String address) {
        MemberViewUpdater.showTopupNote(this, address);
    }

    @Override
    public void onAddressDeleted(String message) {
        MemberViewUpdater.showIdentityTip(this, message);
    }

    @Override
    public void onCardPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showPayInfo(this, parameter);
    }

    @Override
    public void onAddressNote(String msg) {
        MemberViewUpdater.showOrderPayTip(this, msg);
    }

    @Override
    public void onCouponCodeLoaded(String code) {
        MemberViewUpdater.showTopupName(this, code);
    }

    /**
     * Like onAddressResult, this passes a ResultWrapper through without reading it.
     */
    @Override
    public void onRecordResult(ResultWrapper result) {
        MemberViewUpdater.handleFootprintResult(this, result);
    }

    @Override
    public void onCouponNote(String note) {
        MemberViewUpdater.showIdentityNote(this, note);
    }

    @Override
    public void onAgreementNote(String msg) {
        MemberViewUpdater.showBindNote(this, msg);
    }

    @Override
    public void onAgreementStatus(String msg) {
        MemberViewUpdater.showBalance(this, msg);
    }

    @Override
    public void onPointsRecords(List<UserIntergeRecordBean> records) {
        MemberViewUpdater.showEquityList(this, records);
    }

    @Override
    public void onAgreementTip(String msg) {
        MemberViewUpdater.showAddressNote(this, msg);
    }

    @Override
    public void onCkLevelLoaded(CkLevelBean level) {
        MemberViewUpdater.showCkLevel(this, level);
    }

    @Override
    public void onRecordName(String msg) {
        MemberViewUpdater.showRushName(this, msg);
    }

    @Override
    public void onRecordNote(String msg) {
        MemberViewUpdater.showCardNo(this, msg);
    }

    /**
     * Forwards the list of string maps without copying or filtering it.
     */
    @Override
    public void onInviteMaps(List<HashMap<String, String>> maps) {
        MemberViewUpdater.showShopList(this, maps);
    }

    @Override
    public void onCardDetails(HashMap<String, String> map) {
        MemberViewUpdater.showRushOrder(this, map);
    }

    @Override
    public void onHelpItems(List<HelpinfoBean> msg) {
        MemberViewUpdater.showCardList(this, msg);
    }

    @Override
    public void onRecordTip(String msg) {
        MemberViewUpdater.showUserNote(this, msg);
    }

    @Override
    public void onBalanceStatus(String msg) {
        MemberViewUpdater.showCouponTime(this, msg);
    }

    @Override
    public void onBalanceNote(String msg) {
        MemberViewUpdater.showParcelTip(this, msg);
    }

    @Override
    public void onFootprintMerchants(List<MineFootMarkMchBean> mchList) {
        MemberViewUpdater.showCouponList(this, mchList);
    }

    @Override
    public void onBalanceTip(String msg) {
        MemberViewUpdater.showWithdrawTip(this, msg);
    }

    @Override
    public void onBalanceChanged(String msg) {
        MemberViewUpdater.showFootprintNote(this, msg);
    }

    @Override
    public void onCardStatus(String msg) {
        MemberViewUpdater.showParcelNote(this, msg);
    }

    @Override
    public void onCardNote(String msg) {
        MemberViewUpdater.showRecordText(this, msg);
    }

    @Override
    public void onOrderDetails(HashMap<String, String> map) {
        MemberViewUpdater.showCardDetails(this, map);
    }

    @Override
    public void onCardTip(String msg) {
        MemberViewUpdater.showPointsTip(this, msg);
    }

    @Override
    public void onOrderList(List<MineOrderBean> orders) {
        MemberViewUpdater.showParcelList(this, orders);
    }

    @Override
    public void onTopupNote(String msg) {
        MemberViewUpdater.showSignText(this, msg);
    }

    @Override
    public void onAccountStatus(String msg) {
        MemberViewUpdater.showWithdrawAmount(this, msg);
    }

    @Override
    public void onAccountName(String msg) {
        MemberViewUpdater.showBindTip(this, msg);
    }

    @Override
    public void onShopStatus(String msg) {
        MemberViewUpdater.showShareName(this, msg);
    }

    @Override
    public void onShopNote(String msg) {
        MemberViewUpdater.showBankName(this, msg);
    }

    /**
     * Passes the ResultWrapper unchanged; its success state is not read here.
     */
    @Override
    public void onBankResult(ResultWrapper result) {
        MemberViewUpdater.handlePanicResult(this, result);
    }

    @Override
    public void onInviteDetails(HashMap<String, String> map) {
        MemberViewUpdater.showTeamDetails(this, map);
    }

    /**
     * The Boolean 是否同意协议 stays boxed and is not unboxed in this method, so a null value passes
     * straight through.
     */
    @Override
    public void onAgreementFlag(Boolean 是否同意协议) {
        MemberViewUpdater.setPayFlag(this, 是否同意协议);
    }

    @Override
    public void onShopTip(String msg) {
        MemberViewUpdater.showOrderId(this, msg);
    }

    @Override
    public void onPointsTip(String msg) {
        MemberViewUpdater.showWithdrawName(this, msg);
    }

    @Override
    public void onWechatDetail(WechatDetailBean wechat) {
        MemberViewUpdater.showWechatDetail(this, wechat);
    }

    @Override
    public void onAccountNote(String msg) {
        MemberViewUpdater.showOrderNote(this, msg);
    }

    @Override
    public void onRefreshed(String orderAmount) {
        MemberViewUpdater.showHelpTip(this, orderAmount);
    }

    @Override
    public void onBindListLoaded(BindListBean bindings) {
        MemberViewUpdater.showBindList(this, bindings);
    }

    @Override
    public void onFootprintTip(String msg) {
        MemberViewUpdater.showGiftName(this, msg);
    }

    @Override
    public void onFootprintName(String name) {
        MemberViewUpdater.showCartTip(this, name);
    }

    @Override
    public void onFootprintNote(String msg) {
        MemberViewUpdater.showIdentityText(this, msg);
    }

    @Override
    public void onFootprintTime(String time) {
        MemberViewUpdater.showProfileTip(this, time);
    }

    @Override
    public void onFootprintGoods(List<MineFootMarkGoodBean> goodList) {
        MemberViewUpdater.showPickupPoints(this, goodList);
    }

    @Override
    public void onHelpTitle(String title) {
        MemberViewUpdater.showMemberNote(this, title);
    }

    @Override
    public void onHelpTip(String msg) {
        MemberViewUpdater.showAvatar(this, msg);
    }

    @Override
    public void onHelpNote(String msg) {
        MemberViewUpdater.showRecordTitle(this, msg);
    }

    @Override
    public void onOrderTitle(String msg) {
        MemberViewUpdater.showHelpTitle(this, msg);
    }

    @Override
    public void onOrderNote(String msg) {
        MemberViewUpdater.showIdentityLabel(this, msg);
    }

    @Override
    public void onLoginDetails(HashMap<String, String> map) {
        MemberViewUpdater.showOrderMap(this, map);
    }

    /**
     * Passes totalPage along with the orders. This screen's own pageIndex does not take part, so
     * paging here does not affect the record list.
     */
    @Override
    public void onOrderPage(List<MineOrderBean> orders, int totalPage) {
        MemberViewUpdater.showPagedList(this, orders, totalPage);
    }

    @Override
    public void onShareUrl(String url) {
        MemberViewUpdater.showRecordName(this, url);
    }

    @Override
    public void onCardObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showParcelDetails(this, map);
    }

    @Override
    public void onShareTip(String msg) {
        MemberViewUpdater.showEquityTime(this, msg);
    }

    @Override
    public void onWxIndexLoaded(WxIndex index) {
        MemberViewUpdater.showWxIndex(this, index);
    }

    @Override
    public void onShareNote(String msg) {
        MemberViewUpdater.showCartName(this, msg);
    }

    /**
     * Passes the boxed flag as received; a null is not turned into false here.
     */
    @Override
    public void onRecordFlag(Boolean flag) {
        MemberViewUpdater.setRecordFlag(this, flag);
    }

    @Override
    public void onMchIncomeTip(String msg) {
        MemberViewUpdater.showStatusText(this, msg);
    }

    @Override
    public void onBankNameLoaded(String bankName) {
        MemberViewUpdater.showFootprintName(this, bankName);
    }

    @Override
    public void onAgentName(String agentName) {
        MemberViewUpdater.showAgentName(this, agentName);
    }

    @Override
    public void onUserShare(UserShare share) {
        MemberViewUpdater.showUserShare(this, share);
    }

    @Override
    public void onRegisterMessage(String msg) {
        MemberViewUpdater.showRecordTime(this, msg);
    }

    @Override
    public void onRegisterTip(String msg) {
        MemberViewUpdater.showUserTime(this, msg);
    }

    @Override
    public void onRoundOrders(List<RoundOrder> orders) {
        MemberViewUpdater.showFootprintGoods(this, orders);
    }

    @Override
    public void onRegisterNote(String msg) {
        MemberViewUpdater.showParcelName(this, msg);
    }

    @Override
    public void onEquityTip(String msg) {
        MemberViewUpdater.showEquityTip(this, msg);
    }

    @Override
    public void onSignDetails(HashMap<String, String> map) {
        MemberViewUpdater.showCouponItems(this, map);
    }

    @Override
    public void onRecordTextChanged(int count, String value) {
        MemberViewUpdater.showAddressText(this, count, value);
    }

    @Override
    public void onCouponsLoaded(List<UserCouponBean> coupons) {
        MemberViewUpdater.showCoupons(this, coupons);
    }

    @Override
    public void onEquityNote(String msg) {
        MemberViewUpdater.showWithdrawNote(this, msg);
    }

    @Override
    public void onInviteCodeLoaded(String inviteCode) {
        MemberViewUpdater.showOrderPayTime(this, inviteCode);
    }

    /**
     * Like onOrderPage, this forwards a page of items and a total page count without touching
     * pageIndex.
     */
    @Override
    public void onRushOrderPage(List<RushOrderBean> orders, int totalPage) {
        MemberViewUpdater.showCartPage(this, orders, totalPage);
    }

    @Override
    public void onUserInfoLoaded(UserInfo user) {
        MemberViewUpdater.showUserInfo(this, user);
    }

    @Override
    public void onOrderCountLoaded(OrderCountBean orderCount) {
        MemberViewUpdater.showOrderCount(this, orderCount);
    }

    @Override
    public void onTeamList(List<CKTeamBean> data) {
        MemberViewUpdater.showTeamList(this, data);
    }

    @Override
    public void onMemberRecords(List<MemberRecordBean> memberRecordBeans) {
        MemberViewUpdater.showLevelRevenues(this, memberRecordBeans);
    }

    @Override
    public void onInviteTip(String msg) {
        MemberViewUpdater.showBalanceNote(this, msg);
    }

    @Override
    public void onNicknameTip(String msg) {
        MemberViewUpdater.showShopName(this, msg);
    }

    @Override
    public void onNicknameNote(String msg) {
        MemberViewUpdater.showOrderCode(this, msg);
    }

    @Override
    public void onNicknameStatus(String msg) {
        MemberViewUpdater.showAddressName(this, msg);
    }

    @Override
    public void onNicknameChanged(String nickname) {
        MemberViewUpdater.showLevelNote(this, nickname);
    }

    @Override
    public void onOrderPay(OrderPay pay) {
        MemberViewUpdater.showOrderPay(this, pay);
    }

    @Override
    public void onShopTextChanged(int count, String value) {
        MemberViewUpdater.showShopText(this, count, value);
    }

    @Override
    public void onLoginNote(String msg) {
        MemberViewUpdater.showShareTime(this, msg);
    }

    @Override
    public void onShareInfoLoaded(ShareInfoBean shareInfo) {
        MemberViewUpdater.showShareInfo(this, shareInfo);
    }

    @Override
    public void onAddressList(List<AddressBean> data) {
        MemberViewUpdater.showFootprintList(this, data);
    }

    @Override
    public void onLoginTip(String msg) {
        MemberViewUpdater.showIdentityName(this, msg);
    }

    @Override
    public void onSignTextChanged(int count, String value) {
        MemberViewUpdater.showHelpText(this, count, value);
    }

    /**
     * Passes the payment ResultWrapper straight through; this activity does not react to it
     * itself.
     */
    @Override
    public void onPayResult(ResultWrapper result) {
        MemberViewUpdater.handleLevelResult(this, result);
    }

    /**
     * Passes the Boolean through without unboxing it, as with the other flag callbacks.
     */
    @Override
    public void onPhoneFlag(Boolean flag) {
        MemberViewUpdater.setAgreementChecked(this, flag);
    }

    @Override
    public void onLoginMessage(String msg) {
        MemberViewUpdater.showCouponCode(this, msg);
    }

    @Override
    public void onUserTip(String msg) {
        MemberViewUpdater.showUserTip(this, msg);
    }

    @Override
    public void onUserNote(String msg) {
        MemberViewUpdater.showPayTip(this, msg);
    }

    @Override
    public void onMemberCardList(List<MemberCardBean> card) {
        MemberViewUpdater.showMemberCardList(this, card);
    }

    @Override
    public void onPhoneStatus(String msg) {
        MemberViewUpdater.showCollectName(this, msg);
    }

    @Override
    public void onPhoneNote(String msg) {
        MemberViewUpdater.showOrderTime(this, msg);
    }

    @Override
    public void onEquityObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showRushDetails(this, map);
    }

    @Override
    public void onLoginObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showFootprintDetails(this, map);
    }

    @Override
    public void onPhoneTip(String msg) {
        MemberViewUpdater.showNickname(this, msg);
    }

    @Override
    public void onParcelList(List<ParceBean> parcels) {
        MemberViewUpdater.showCartList(this, parcels);
    }

    @Override
    public void onPhoneChanged(String phone) {
        MemberViewUpdater.showOrderTip(this, phone);
    }

    @Override
    public void onCodeSent(String msg) {
        MemberViewUpdater.showPayInfoTip(this, msg);
    }

    @Override
    public void onCodeVerified(String msg) {
        MemberViewUpdater.showTelephoneTip(this, msg);
    }

    @Override
    public void onCodeTip(String msg) {
        MemberViewUpdater.showLevelHint(this, msg);
    }

    @Override
    public void onIdentityObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showCollectDetails(this, map);
    }

    @Override
    public void onSignSuccess(SignSuccessDate signSuccessDate) {
        MemberViewUpdater.showSignSuccess(this, signSuccessDate);
    }

    @Override
    public void onSignTip(String msg) {
        MemberViewUpdater.showEquityNote(this, msg);
    }

    @Override
    public void onSignNote(String msg) {
        MemberViewUpdater.showSignNote(this, msg);
    }

    @Override
    public void onSignStatus(String msg) {
        MemberViewUpdater.showIdentityHint(this, msg);
    }

    @Override
    public void onSignName(String name) {
        MemberViewUpdater.showSignName(this, name);
    }

    @Override
    public void onWithdrawTip(String msg) {
        MemberViewUpdater.showPayName(this, msg);
    }

    @Override
    public void onFeedbackSent(String bundleKey) {
        MemberViewUpdater.showGiftCode(this, bundleKey);
    }

    @Override
    public void onFeedbackTip(String msg) {
        MemberViewUpdater.showBalanceTip(this, msg);
    }

    @Override
    public void onEquityCarLoaded(EquityCarInfo equityList) {
        MemberViewUpdater.showEquityCar(this, equityList);
    }

    @Override
    public void onIdentityMapUpdated(HashMap<String, Object> map) {
        MemberViewUpdater.showRushItems(this, map);
    }

    @Override
    public void onFeedbackNote(String msg) {
        MemberViewUpdater.showOrderCodeTip(this, msg);
    }

    @Override
    public void onWithdrawStatus(String msg) {
        MemberViewUpdater.showPanicName(this, msg);
    }

    @Override
    public void onEquityPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showPayCode(this, parameter);
    }

    @Override
    public void onPayStatus(String msg) {
        MemberViewUpdater.showTopupTip(this, msg);
    }

    @Override
    public void onTopupTip(String msg) {
        MemberViewUpdater.showOrderCodeNote(this, msg);
    }

    @Override
    public void onPayTip(String name) {
        MemberViewUpdater.showPayLabel(this, name);
    }

    @Override
    public void onPayNote(String msg) {
        MemberViewUpdater.showTip(this, msg);
    }

    @Override
    public void onTopupTextChanged(String text) {
        MemberViewUpdater.showTopupText(this, text);
    }

    @Override
    public void onPayMessage(String msg) {
        MemberViewUpdater.showSignTip(this, msg);
    }

    @Override
    public void onCouponTip(String msg) {
        MemberViewUpdater.showFootprintTime(this, msg);
    }

    @Override
    public void onTopupTelephone(TopupTelephone topupTelephone) {
        MemberViewUpdater.showTopupTelephone(this, topupTelephone);
    }

    /**
     * Passes the phone string and the seconds value in their given order; no timer runs in this
     * class.
     */
    @Override
    public void onCountdownChanged(String phone, int seconds) {
        MemberViewUpdater.showCountdown(this, phone, seconds);
    }

    @Override
    public void onNameTextChanged(int count, String value) {
        MemberViewUpdater.showLevelText(this, count, value);
    }

    @Override
    public void onMchMemberRecords(List<MchMemberRecordBean> mchMemberRecordBeans) {
        MemberViewUpdater.showMchMemberRecords(this, mchMemberRecordBeans);
    }

    @Override
    public void onLockDetailLoaded(LockDetailBean detail) {
        MemberViewUpdater.showLockDetail(this, detail);
    }

    @Override
    public void onParcelNote(String msg) {
        MemberViewUpdater.showRecordTip(this, msg);
    }

    /**
     * Passes the boxed 是否同意协议 through as is, like onAgreementFlag, but to a different
     * MemberViewUpdater method.
     */
    @Override
    public void onAgreementChanged(Boolean 是否同意协议) {
        MemberViewUpdater.setOrderFlag(this, 是否同意协议);
    }

    @Override
    public void onParcelTip(String msg) {
        MemberViewUpdater.showFootprintTip(this, msg);
    }

    @Override
    public void onLockTip(String msg) {
        MemberViewUpdater.showRecordNote(this, msg);
    }

    @Override
    public void onSignDateTip(String msg) {
        MemberViewUpdater.showOrderStatus(this, msg);
    }

    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showPayParameter(this, parameter);
    }

    @Override
    public void onRecordObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showRecordObjectMap(this, map);
    }

    @Override
    public void onDeliveryTip(String msg) {
        MemberViewUpdater.showCouponTitle(this, msg);
    }

    @Override
    public void onDeliveryNote(String msg) {
        MemberViewUpdater.showPointsNote(this, msg);
    }

    @Override
    public void onNameUpdated(String msg) {
        MemberViewUpdater.showTelephoneName(this, msg);
    }

    @Override
    public void onNameTip(String msg) {
        MemberViewUpdater.showNameTip(this, msg);
    }

    /**
     * Both the count and the text value go on unchanged.
     */
    @Override
    public void onStatusTextChanged(int count, String value) {
        MemberViewUpdater.showEquityText(this, count, value);
    }

    @Override
    public void onBankDetails(HashMap<String, String> map) {
        MemberViewUpdater.showUserMap(this, map);
    }

    @Override
    public void onNameNote(String msg) {
        MemberViewUpdater.showNoteName(this, msg);
    }

    /**
     * Forwards the WidthrawRuleView object unchanged, under the type name as it stands.
     */
    @Override
    public void onWithdrawRule(WidthrawRuleView view) {
        MemberViewUpdater.showWithdrawRule(this, view);
    }

    @Override
    public void onNameStatus(String msg) {
        MemberViewUpdater.showPayInfoNote(this, msg);
    }

    @Override
    public void onLevelIndexLoaded(LevelIndex echoData) {
        MemberViewUpdater.showLevelIndex(this, echoData);
    }

    @Override
    public void onSignDateLoaded(SignDate signDate) {
        MemberViewUpdater.showSignDate(this, signDate);
    }

    @Override
    public void onSignText(String text) {
        MemberViewUpdater.showSignContent(this, text);
    }

    /**
     * Receives the nested DeliveryAddressBean.DeliveryBean rather than the outer bean, and
     * forwards it as is.
     */
    @Override
    public void onDeliveryLoaded(DeliveryAddressBean.DeliveryBean bean) {
        MemberViewUpdater.showDeliveryBean(this, bean);
    }

    @Override
    public void onIdentityTip(String msg) {
        MemberViewUpdater.showMemberName(this, msg);
    }

    @Override
    public void onIdentityNote(String msg) {
        MemberViewUpdater.showIdentityCaption(this, msg);
    }

    @Override
    public void onIdentityStatus(String msg) {
        MemberViewUpdater.showTelephoneNote(this, msg);
    }

    @Override
    public void onAddressDetail(HashMap<String, String> map) {
        MemberViewUpdater.showAddressDetail(this, map);
    }

    @Override
    public void onPanicOrder(PanicBuyOrderBean panicBuyOrderBean) {
        MemberViewUpdater.showPanicOrder(this, panicBuyOrderBean);
    }

    @Override
    public void onPanicObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showPanicObjectMap(this, map);
    }

    /**
     * Passes the IdentificationNumberBean through unchanged. Like the other delegating callbacks,
     * this leaves the filter, page and list state alone.
     */
    @Override
    public void onIdentityNumber(IdentificationNumberBean identificationNumberBean) {
        MemberViewUpdater.showIdentityNumber(this, identificationNumberBean);
    }
}

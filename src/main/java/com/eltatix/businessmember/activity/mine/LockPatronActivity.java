/*
 * Shows the current locked merchant record and a list of earlier lock records on a pull-to-refresh
 * screen driven by MemberPresenter. createPresenter builds the presenter with this activity as its
 * view. onResume and onRefreshData both call loadLockDetail, and the answer comes back through
 * onLockDetailLoaded or onLockDetailFailed. onLockDetailLoaded fills the header views, switches
 * between the lock card and an empty-state layout, and feeds the history adapter. Apart from
 * onLevelChanged, onShow and onHide, the other MemberView callbacks are each forwarded unchanged
 * to a static MemberViewUpdater method, with this activity as the first argument.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mine.adpater.HistoriesListAdapter;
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
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;
import com.m7.imkfsdk.chat.model.OrderInfoParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.config.AppConfig;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;
import app.presenter.Presenter;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.List;

/*
 * 锁客信息界面
 */

public class LockPatronActivity extends JYKMVPActivity implements MemberView {

    /**
     * Pull-to-refresh container injected by ButterKnife. initViews hands it to setupRefresh, and
     * both load callbacks pass it to bindAdapterData, so those calls need the view binding to have
     * run first.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    /**
     * List of earlier lock records. initViews gives it a layout manager and an adapter before any
     * data is requested.
     */
    @BindView(R.id.historyRV)
    public RecyclerView historyRV;
    /**
     * Target for the store photo, which onLockDetailLoaded loads with all four corners rounded.
     */
    @BindView(R.id.iv_pic)
    public ImageView ivpic;
    /**
     * Holds only the consumption count plus a trailing space. The text before the count sits in
     * tvtype.
     */
    @BindView(R.id.tv_num)
    public AppCompatTextView tvnum;
    /**
     * Store name of the current lock record.
     */
    @BindView(R.id.tv_title)
    public AppCompatTextView tvtitle;
    /**
     * Industry name followed by a separator and the text that leads into tvnum.
     */
    @BindView(R.id.tv_type)
    public AppCompatTextView tvtype;
    /**
     * Street address of the current lock record.
     */
    @BindView(R.id.tv_address)
    public AppCompatTextView tvaddress;
    /**
     * Card for the current lock. initViews hides it, and it is shown only when a response carries
     * a current record. A later response without one hides it again.
     */
    @BindView(R.id.lin_lock)
    public LinearLayout lin_lock;
    /**
     * Empty-state layout. After onLockDetailLoaded runs, its visibility is the opposite of
     * lin_lock in both branches.
     */
    @BindView(R.id.lin_view)
    public LinearLayout lin_view;
    /**
     * initViews creates it with null data, and every later load reuses it. The shown code changes
     * its contents only through bindAdapterData.
     */
    public HistoriesListAdapter historiesAdapter;

    /**
     * Passes this activity as the MemberView, which is why the class overrides every callback of
     * that interface. onRefreshData and onResume cast getPresenter() back to MemberPresenter, so
     * returning any other Presenter type here would make those casts throw ClassCastException.
     */
    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    /**
     * Sets the title, gives the list a vertical LinearLayoutManager and the empty adapter,
     * registers the refresh layout, and hides the lock card so nothing shows before data arrives.
     * No request is issued here, because the first load comes from onResume.
     */
    @Override
    public void initViews() {
        setTitleBar("锁客信息");
        historiesAdapter = new HistoriesListAdapter(null);
        historyRV.setLayoutManager(new LinearLayoutManager(this));
        historyRV.setAdapter(historiesAdapter);
        setupRefresh(mRefreshLayout);
        lin_lock.setVisibility(View.GONE);
    }

    /**
     * The layout must contain every id bound above, plus the iv_default, tv_default and
     * next_default views that onLockDetailLoaded looks up by id.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_lockpatron;
    }

    /**
     * No click or input handlers are wired on this screen.
     */
    @Override
    public void initListeners() {

    }

    /**
     * Closes the screen without setting a result.
     */
    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Empty, because onResume issues the first load and also runs when the activity is first
     * shown.
     */
    @Override
    public void initData() {

    }

    /**
     * The index is ignored. The message is shown as a toast, then AppUtils.goLogin is called with
     * this activity. This method does not call finish itself.
     */
    @Override
    public void onLevelChanged(int index, String response) {
        showToast(response);
        AppUtils.goLogin(this);
    }

    /**
     * Issues the same loadLockDetail request as onResume, so a pull refresh and a return to the
     * screen go through the same result callbacks.
     */
    @Override
    public void onRefreshData() {
        ((MemberPresenter) getPresenter()).loadLockDetail();
    }

    /**
     * Reloads every time the activity comes back to the foreground, so returning to this screen
     * fetches fresh data. The super call is required by the Android lifecycle.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MemberPresenter) getPresenter()).loadLockDetail();
    }

    /**
     * Paired with onHide, which dismisses the dialog opened here.
     */
    @Override
    public void onShow() {
        showLoadingDialog();
    }

    /**
     * The current record decides the header, and the history list is bound separately. A response
     * with histories but no current record therefore still fills the list while the empty state is
     * showing.
     */
    @Override
    public void onLockDetailLoaded(LockDetailBean bean) {
        // A null bean and a bean whose currents is null are treated alike: both take the
        // empty-state branch.
        if (bean != null && bean.getCurrents() != null) {
            // A photo value that AppUtils.isHttpUrl accepts is used as is. Anything else is
            // treated as a path under staticUrl.
            if (AppUtils.isHttpUrl(bean.getCurrents().getStorePhoto())) {
                AppUtils.loadRoundImage(this, bean.getCurrents().getStorePhoto(), ivpic, RoundedCornersTransformation.CornerType.ALL);
            } else {
                // The two strings are joined exactly as stored, with no slash inserted. For
                // example, a stored path uploads/a.jpg becomes staticUrl followed directly by
                // uploads/a.jpg.
                AppUtils.loadRoundImage(this, AppConfig.getInstance().staticUrl + bean.getCurrents().getStorePhoto(), ivpic, RoundedCornersTransformation.CornerType.ALL);
            }
            tvtitle.setText(bean.getCurrents().getName());
            // String concatenation turns a null industry name or count into the text null. With
            // industry Food and a count of 3, tvtype reads Food | 共 and tvnum reads 3 followed by
            // a space.
            tvtype.setText(bean.getCurrents().getMchIndustryName() + " | 共 ");
            tvnum.setText(bean.getCurrents().getConsumptionCount() + " ");
            tvaddress.setText(bean.getCurrents().getStreetAddress());
            // Shows the lock card and hides the empty state. The else branch reverses both.
            lin_lock.setVisibility(View.VISIBLE);
            lin_view.setVisibility(View.GONE);
        } else {
            lin_lock.setVisibility(View.GONE);
            lin_view.setVisibility(View.VISIBLE);
            // The empty-state views are looked up on each call rather than bound, so they must
            // exist in activity_lockpatron or these calls return null and the setText below
            // throws.
            AppCompatImageView ivdefault = findViewById(R.id.iv_default);
            TextView tvdefault = findViewById(R.id.tv_default);
            TextView nextdefault = findViewById(R.id.next_default);
            tvdefault.setText("您还没有锁定商家哦");
            // INVISIBLE keeps the view's space in the layout, unlike GONE.
            nextdefault.setVisibility(View.INVISIBLE);
            ivdefault.setBackgroundResource(R.drawable.default_3);
        }
        // Skipped when the bean or its histories is null. In that case the adapter keeps whatever
        // an earlier load put there.
        if (bean != null && bean.getHistories() != null)
            bindAdapterData(mRefreshLayout, 0, historiesAdapter, bean.getHistories());
    }

    /**
     * Shows the message, then calls bindAdapterData with null data through the same helper as the
     * success path. The lock card and empty-state visibility are not touched here, so they stay as
     * the last successful load left them.
     */
    @Override
    public void onLockDetailFailed(String name) {

        showToast(name);
        bindAdapterData(mRefreshLayout, 0, historiesAdapter, null);
    }

    /**
     * Closes the loading dialog opened by onShow.
     */
    @Override
    public void onHide() {
        dismissDialog();
    }

    /**
     * This callback and the ones after it, down to the end of the class, only forward their
     * arguments unchanged to a static MemberViewUpdater method, passing this activity first. The
     * target is fixed per callback, so when tracing one, read the call rather than the callback's
     * name.
     */
    @Override
    public void onPickupPoints(List<NearByPickupPointBean> list) {
        MemberViewUpdater.showSignList(this, list);
    }

    @Override
    public void onAddressUpdated(String name) {
        MemberViewUpdater.showTopupNote(this, name);
    }

    @Override
    public void onAddressDeleted(String name) {
        MemberViewUpdater.showIdentityTip(this, name);
    }

    /**
     * The ResultWrapper is passed on whole. This activity does not read its fields.
     */
    @Override
    public void onAddressResult(ResultWrapper name) {
        MemberViewUpdater.handleResult(this, name);
    }

    @Override
    public void onCouponCodeLoaded(String name) {
        MemberViewUpdater.showTopupName(this, name);
    }

    /**
     * The list is handed over by reference, and this class keeps no copy of it.
     */
    @Override
    public void onRoundOrders(List<RoundOrder> list) {
        MemberViewUpdater.showFootprintGoods(this, list);
    }

    @Override
    public void onCouponTip(String name) {
        MemberViewUpdater.showFootprintTime(this, name);
    }

    @Override
    public void onCouponNote(String name) {
        MemberViewUpdater.showIdentityNote(this, name);
    }

    @Override
    public void onParcelLoaded(ParceBean bean) {
        MemberViewUpdater.showParcel(this, bean);
    }

    @Override
    public void onMemberCardLoaded(MemberCardBean bean) {
        MemberViewUpdater.showMemberCard(this, bean);
    }

    @Override
    public void onCollectGoods(List<CollectGoodsModel> list) {
        MemberViewUpdater.showPayList(this, list);
    }

    @Override
    public void onShopCartLoaded(ShopCarBean bean) {
        MemberViewUpdater.showShopCart(this, bean);
    }

    @Override
    public void onAgentRevenues(List<CkLevelBean.AgentRevenuesBean> list) {
        MemberViewUpdater.showTopupList(this, list);
    }

    /**
     * The index and the text are forwarded together, in the same order they arrive.
     */
    @Override
    public void onLevelTextChanged(int index, String name) {
        MemberViewUpdater.showTelephoneText(this, index, name);
    }

    @Override
    public void onLevelNameLoaded(String name) {
        MemberViewUpdater.showRecordMemo(this, name);
    }

    /**
     * OrderInfoParams is a model type from the chat SDK package. It is forwarded as received.
     */
    @Override
    public void onChatOrderReady(OrderInfoParams name) {
        MemberViewUpdater.startChatOrder(this, name);
    }

    @Override
    public void onFeedbackSent(String name) {
        MemberViewUpdater.showGiftCode(this, name);
    }

    @Override
    public void onFeedbackTip(String name) {
        MemberViewUpdater.showBalanceTip(this, name);
    }

    @Override
    public void onFeedbackNote(String name) {
        MemberViewUpdater.showOrderCodeTip(this, name);
    }

    /**
     * The payment parameter object goes straight to the updater, and this method does nothing else
     * with it. It is one of three callbacks taking AlipayOrWeChatPayParameter, each routed to a
     * different updater method.
     */
    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter name) {
        MemberViewUpdater.showPayParameter(this, name);
    }

    @Override
    public void onPayTip(String name) {
        MemberViewUpdater.showPayName(this, name);
    }

    @Override
    public void onPayNote(String name) {
        MemberViewUpdater.showTip(this, name);
    }

    /**
     * Results from this callback go to handleLevelResult, not to the handleResult used by
     * onAddressResult.
     */
    @Override
    public void onPayResult(ResultWrapper name) {
        MemberViewUpdater.handleLevelResult(this, name);
    }

    @Override
    public void onPayStatus(String name) {
        MemberViewUpdater.showTopupTip(this, name);
    }

    @Override
    public void onPayMessage(String name) {
        MemberViewUpdater.showSignTip(this, name);
    }

    @Override
    public void onRefreshed(String name) {
        MemberViewUpdater.showHelpTip(this, name);
    }

    @Override
    public void onPointsRecords(List<UserIntergeRecordBean> list) {
        MemberViewUpdater.showEquityList(this, list);
    }

    @Override
    public void onPointsTip(String name) {
        MemberViewUpdater.showWithdrawName(this, name);
    }

    @Override
    public void onCkLevelLoaded(CkLevelBean bean) {
        MemberViewUpdater.showCkLevel(this, bean);
    }

    @Override
    public void onInviteCodeLoaded(String name) {
        MemberViewUpdater.showOrderPayTime(this, name);
    }

    @Override
    public void onInviteTip(String name) {
        MemberViewUpdater.showBalanceNote(this, name);
    }

    /**
     * A list of string maps is forwarded without any of its keys being read here.
     */
    @Override
    public void onInviteMaps(List<HashMap<String, String>> list) {
        MemberViewUpdater.showShopList(this, list);
    }

    @Override
    public void onInviteDetails(HashMap<String, String> map) {
        // The map is passed as received. Reads and changes to it happen only in the updater.
        MemberViewUpdater.showTeamDetails(this, map);
    }

    @Override
    public void onHelpItems(List<HelpinfoBean> list) {
        MemberViewUpdater.showCardList(this, list);
    }

    @Override
    public void onHelpTip(String name) {
        MemberViewUpdater.showFootprintTip(this, name);
    }

    @Override
    public void onHelpNote(String name) {
        MemberViewUpdater.showRecordTitle(this, name);
    }

    @Override
    public void onHelpTitle(String name) {
        MemberViewUpdater.showMemberNote(this, name);
    }

    @Override
    public void onFootprintMerchants(List<MineFootMarkMchBean> list) {
        MemberViewUpdater.showCouponList(this, list);
    }

    @Override
    public void onFootprintTip(String name) {
        MemberViewUpdater.showGiftName(this, name);
    }

    @Override
    public void onFootprintNote(String name) {
        MemberViewUpdater.showIdentityText(this, name);
    }

    @Override
    public void onFootprintTime(String name) {
        MemberViewUpdater.showProfileTip(this, name);
    }

    @Override
    public void onOrderTitle(String name) {
        MemberViewUpdater.showHelpTitle(this, name);
    }

    @Override
    public void onOrderDetails(HashMap<String, String> map) {
        MemberViewUpdater.showCardDetails(this, map);
    }

    @Override
    public void onOrderNote(String name) {
        MemberViewUpdater.showIdentityLabel(this, name);
    }

    @Override
    public void onOrderList(List<MineOrderBean> list) {
        MemberViewUpdater.showParcelList(this, list);
    }

    @Override
    public void onAccountTip(String name) {
        MemberViewUpdater.showProfileNote(this, name);
    }

    @Override
    public void onAccountNote(String name) {
        MemberViewUpdater.showOrderNote(this, name);
    }

    @Override
    public void onAccountName(String name) {
        MemberViewUpdater.showBindTip(this, name);
    }

    @Override
    public void onAccountStatus(String name) {
        MemberViewUpdater.showWithdrawAmount(this, name);
    }

    @Override
    public void onBankNameLoaded(String name) {
        MemberViewUpdater.showFootprintName(this, name);
    }

    /**
     * The third ResultWrapper callback, routed to handlePanicResult.
     */
    @Override
    public void onBankResult(ResultWrapper name) {
        MemberViewUpdater.handlePanicResult(this, name);
    }

    @Override
    public void onBankDetails(HashMap<String, String> map) {
        MemberViewUpdater.showUserMap(this, map);
    }

    /**
     * The Boolean stays boxed. No unboxing happens here, so a null value reaches setOrderFlag as
     * it is.
     */
    @Override
    public void onAgreementChanged(Boolean isHide) {
        MemberViewUpdater.setOrderFlag(this, isHide);
    }

    @Override
    public void onAgreementTip(String name) {
        MemberViewUpdater.showAddressNote(this, name);
    }

    @Override
    public void onAgreementNote(String name) {
        MemberViewUpdater.showCollectTip(this, name);
    }

    @Override
    public void onWechatDetail(WechatDetailBean bean) {
        MemberViewUpdater.showWechatDetail(this, bean);
    }

    @Override
    public void onAgentName(String name) {
        MemberViewUpdater.showAgentName(this, name);
    }

    @Override
    public void onTeamTip(String name) {
        MemberViewUpdater.showTeamHint(this, name);
    }

    @Override
    public void onBindListLoaded(BindListBean bean) {
        MemberViewUpdater.showBindList(this, bean);
    }

    @Override
    public void onBindTip(String name) {
        MemberViewUpdater.showTeamTip(this, name);
    }

    @Override
    public void onShareUrl(String name) {
        MemberViewUpdater.showRecordName(this, name);
    }

    @Override
    public void onShareTip(String name) {
        MemberViewUpdater.showEquityTime(this, name);
    }

    @Override
    public void onShareNote(String name) {
        MemberViewUpdater.showCartName(this, name);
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
    public void onUserTip(String name) {
        MemberViewUpdater.showUserTip(this, name);
    }

    @Override
    public void onUserNote(String name) {
        MemberViewUpdater.showPayTip(this, name);
    }

    @Override
    public void onLoginMessage(String name) {
        MemberViewUpdater.showCouponCode(this, name);
    }

    @Override
    public void onLoginTip(String name) {
        MemberViewUpdater.showIdentityName(this, name);
    }

    @Override
    public void onLoginDetails(HashMap<String, String> map) {
        MemberViewUpdater.showOrderMap(this, map);
    }

    /**
     * The page list and its index travel together, so the updater receives both from a single
     * call.
     */
    @Override
    public void onOrderPage(List<MineOrderBean> list, int index) {
        MemberViewUpdater.showPagedList(this, list, index);
    }

    @Override
    public void onLoginNote(String name) {
        MemberViewUpdater.showShareTime(this, name);
    }

    @Override
    public void onLoginObjectMap(HashMap<String, Object> map) {
        // A map with Object values. Its entries are not cast or checked in this class.
        MemberViewUpdater.showFootprintDetails(this, map);
    }

    @Override
    public void onPhoneChanged(String name) {
        MemberViewUpdater.showOrderTip(this, name);
    }

    @Override
    public void onWxIndexLoaded(WxIndex bean) {
        MemberViewUpdater.showWxIndex(this, bean);
    }

    @Override
    public void onPhoneTip(String name) {
        MemberViewUpdater.showNickname(this, name);
    }

    @Override
    public void onPhoneFlag(Boolean isAgree) {
        // The boxed flag is passed on unchanged, as in onAgreementChanged.
        MemberViewUpdater.setAgreementChecked(this, isAgree);
    }

    @Override
    public void onPhoneNote(String name) {
        MemberViewUpdater.showOrderTime(this, name);
    }

    @Override
    public void onPhoneStatus(String name) {
        MemberViewUpdater.showCollectName(this, name);
    }

    @Override
    public void onRegisterTip(String name) {
        MemberViewUpdater.showUserTime(this, name);
    }

    @Override
    public void onUserShareLoaded(UserShare name) {
        MemberViewUpdater.showUserShare(this, name);
    }

    @Override
    public void onRegisterMessage(String name) {
        MemberViewUpdater.showRecordTime(this, name);
    }

    @Override
    public void onRegisterNote(String name) {
        MemberViewUpdater.showParcelName(this, name);
    }

    @Override
    public void onRoundOrderList(List<RoundOrder> list) {
        // A second RoundOrder list callback, separate from onRoundOrders and routed to a different
        // updater method.
        MemberViewUpdater.showCollectItems(this, list);
    }

    @Override
    public void onSignTip(String name) {
        MemberViewUpdater.showEquityNote(this, name);
    }

    @Override
    public void onSignNote(String name) {
        MemberViewUpdater.showWithdrawNote(this, name);
    }

    @Override
    public void onSignDetails(HashMap<String, String> map) {
        MemberViewUpdater.showCouponItems(this, map);
    }

    @Override
    public void onSignTextChanged(int index, String name) {
        MemberViewUpdater.showHelpText(this, index, name);
    }

    @Override
    public void onCouponsLoaded(List<UserCouponBean> list) {
        MemberViewUpdater.showTeamList(this, list);
    }

    @Override
    public void onSignName(String name) {
        MemberViewUpdater.showBindNote(this, name);
    }

    @Override
    public void onSignStatus(String name) {
        MemberViewUpdater.showIdentityHint(this, name);
    }

    @Override
    public void onRushOrderPage(List<RushOrderBean> list, int index) {
        // Same shape as onOrderPage, a list plus an index, but carrying RushOrderBean items.
        MemberViewUpdater.showCartPage(this, list, index);
    }

    @Override
    public void onUserInfoLoaded(UserInfo bean) {
        MemberViewUpdater.showUserInfo(this, bean);
    }

    @Override
    public void onOrderCountLoaded(OrderCountBean bean) {
        MemberViewUpdater.showOrderCount(this, bean);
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
    public void onLevelTip(String name) {
        MemberViewUpdater.showTeamName(this, name);
    }

    @Override
    public void onLevelNote(String name) {
        MemberViewUpdater.showFootprintNote(this, name);
    }

    @Override
    public void onLevelName(String name) {
        MemberViewUpdater.showLevelName(this, name);
    }

    @Override
    public void onLevelStatus(String name) {
        MemberViewUpdater.showAddressTip(this, name);
    }

    @Override
    public void onTopupTip(String name) {
        MemberViewUpdater.showOrderCodeNote(this, name);
    }

    @Override
    public void onOrderPayLoaded(OrderPay bean) {
        MemberViewUpdater.showOrderPay(this, bean);
    }

    @Override
    public void onTopupTextChanged(int index, String name) {
        MemberViewUpdater.showPointsText(this, index, name);
    }

    @Override
    public void onTopupNote(String name) {
        MemberViewUpdater.showSignText(this, name);
    }

    @Override
    public void onShareInfoLoaded(ShareInfoBean bean) {
        MemberViewUpdater.showShareInfo(this, bean);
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
    public void onAddressNote(String name) {
        MemberViewUpdater.showOrderPayTip(this, name);
    }

    @Override
    public void onRecordTextChanged(int index, String name) {
        MemberViewUpdater.showAddressText(this, index, name);
    }

    @Override
    public void onRecordResult(ResultWrapper name) {
        // The fourth ResultWrapper callback, routed to handleFootprintResult.
        MemberViewUpdater.handleFootprintResult(this, name);
    }

    @Override
    public void onRecordFlag(Boolean isAgree) {
        // A boxed flag forwarded without unboxing, as in onPhoneFlag and onAgreementChanged.
        MemberViewUpdater.setRecordFlag(this, isAgree);
    }

    @Override
    public void onRecordTip(String name) {
        MemberViewUpdater.showUserNote(this, name);
    }

    @Override
    public void onRecordNote(String name) {
        MemberViewUpdater.showCardNo(this, name);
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
    public void onIdentityTip(String name) {
        MemberViewUpdater.showMemberName(this, name);
    }

    @Override
    public void onIdentityNote(String name) {
        MemberViewUpdater.showEquityTip(this, name);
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
    public void onIdentityStatus(String name) {
        MemberViewUpdater.showTelephoneNote(this, name);
    }

    @Override
    public void onParcelList(List<ParceBean> list) {
        MemberViewUpdater.showCartList(this, list);
    }

    @Override
    public void onParcelTip(String name) {
        MemberViewUpdater.showParcelHint(this, name);
    }

    @Override 
    public void onParcelNote(String name) {
        MemberViewUpdater.showRecordTip(this, name);
    }

    @Override
    public void onTeamNote(String name) {
        MemberViewUpdater.showPanicTip(this, name);
    }

    @Override
    public void onTeamStatus(String name) {
        MemberViewUpdater.showGiftTip(this, name);
    }

    @Override
    public void onTeamObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showPayDetails(this, map);
    }

    @Override
    public void onSignSuccess(SignSuccessDate bean) {
        MemberViewUpdater.showSignSuccess(this, bean);
    }

    @Override
    public void onShopTip(String name) {
        MemberViewUpdater.showOrderId(this, name);
    }

    @Override
    public void onShopNote(String name) {
        MemberViewUpdater.showBankName(this, name);
    }

    @Override
    public void onShopStatus(String name) {
        MemberViewUpdater.showShareName(this, name);
    }

    @Override
    public void onNicknameChanged(String name) {
        MemberViewUpdater.showLevelNote(this, name);
    }

    @Override
    public void onNicknameTip(String name) {
        MemberViewUpdater.showShopName(this, name);
    }

    @Override
    public void onNicknameNote(String name) {
        MemberViewUpdater.showOrderCode(this, name);
    }

    @Override
    public void onNicknameStatus(String name) {
        MemberViewUpdater.showAddressName(this, name);
    }

    @Override
    public void onEquityCarLoaded(EquityCarInfo bean) {
        MemberViewUpdater.showEquityCar(this, bean);
    }

    @Override
    public void onEquityObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showRushDetails(this, map);
    }

    @Override
    public void onEquityTip(String name) {
        MemberViewUpdater.showPhone(this, name);
    }

    @Override
    public void onEquityNote(String name) {
        MemberViewUpdater.showMemberTip(this, name);
    }

    @Override
    public void onEquityPayParameter(AlipayOrWeChatPayParameter name) {
        // The second of the three payment-parameter callbacks. It goes to showPayCode rather than
        // showPayParameter.
        MemberViewUpdater.showPayCode(this, name);
    }

    @Override
    public void onBalanceChanged(String name) {
        MemberViewUpdater.showBalanceHint(this, name);
    }

    @Override
    public void onBalanceTip(String name) {
        MemberViewUpdater.showShareTip(this, name);
    }

    @Override
    public void onBalanceNote(String name) {
        MemberViewUpdater.showParcelTip(this, name);
    }

    @Override
    public void onBalanceStatus(String name) {
        MemberViewUpdater.showCouponTime(this, name);
    }

    @Override
    public void onCodeSent(String name) {
        MemberViewUpdater.showPayInfoTip(this, name);
    }

    @Override
    public void onCodeVerified(String name) {
        MemberViewUpdater.showTelephoneTip(this, name);
    }

    @Override
    public void onCodeTip(String name) {
        MemberViewUpdater.showLevelHint(this, name);
    }

    @Override
    public void onTopupTelephone(TopupTelephone name) {
        MemberViewUpdater.showTopupTelephone(this, name);
    }

    @Override
    public void onCountdownChanged(String label, int count) {
        // Both the label and the count are forwarded. No timer or countdown logic runs in this
        // activity.
        MemberViewUpdater.showCountdown(this, label, count);
    }

    @Override
    public void onStatusTextChanged(int index, String name) {
        MemberViewUpdater.showEquityText(this, index, name);
    }

    @Override
    public void onMchMemberRecords(List<MchMemberRecordBean> list) {
        MemberViewUpdater.showShareList(this, list);
    }

    @Override
    public void onLockTip(String name) {
        // This callback never reaches onLockDetailLoaded. It is forwarded to showRecordNote like
        // the surrounding callbacks.
        MemberViewUpdater.showRecordNote(this, name);
    }

    @Override
    public void onAgreementFlag(Boolean isAgree) {
        // A third-party boxed flag path, routed to setPayFlag.
        MemberViewUpdater.setPayFlag(this, isAgree);
    }

    @Override
    public void onAgreementStatus(String name) {
        MemberViewUpdater.showBalance(this, name);
    }

    @Override
    public void onCardNote(String name) {
        MemberViewUpdater.showPayInfo(this, name);
    }

    @Override
    public void onCardPayParameter(AlipayOrWeChatPayParameter name) {
        // The third payment-parameter callback, routed to showParcelDetails.
        MemberViewUpdater.showParcelDetails(this, name);
    }

    @Override
    public void onCardObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showTelephoneName(this, map);
    }

    @Override
    public void onNameUpdated(String name) {
        MemberViewUpdater.showWithdrawTip(this, name);
    }

    @Override
    public void onNameTip(String name) {
        MemberViewUpdater.showNoteName(this, name);
    }

    @Override
    public void onNameNote(String name) {
        MemberViewUpdater.showPayInfoNote(this, name);
    }

    @Override
    public void onNameStatus(String name) {
        MemberViewUpdater.showLevelText(this, name);
    }

    @Override
    public void onNameTextChanged(int index, String name) {
        // The index and the name are forwarded in arrival order, as in the other index-and-text
        // callbacks.
        MemberViewUpdater.showLevelLabel(this, index, name);
    }

    @Override
    public void onCardDetails(HashMap<String, String> map) {
        MemberViewUpdater.showRushOrder(this, map);
    }

    @Override
    public void onCardStatus(String name) {
        MemberViewUpdater.showParcelNote(this, name);
    }

    @Override
    public void onWithdrawRule(WidthrawRuleView bean) {
        MemberViewUpdater.showWithdrawRule(this, bean);
    }

    @Override
    public void onWithdrawTip(String name) {
        MemberViewUpdater.showProfileName(this, name);
    }

    @Override
    public void onLevelIndexLoaded(LevelIndex bean) {
        MemberViewUpdater.showLevelIndex(this, bean);
    }

    @Override
    public void onSignDateLoaded(SignDate bean) {
        MemberViewUpdater.showSignDate(this, bean);
    }

    @Override
    public void onSignDateTip(String name) {
        MemberViewUpdater.showOrderStatus(this, name);
    }

    @Override
    public void onDeliveryLoaded(DeliveryAddressBean.DeliveryBean name) {
        // Receives the nested DeliveryBean type, not the outer DeliveryAddressBean.
        MemberViewUpdater.showDeliveryBean(this, name);
    }

    @Override
    public void onDeliveryTip(String name) {
        MemberViewUpdater.showCouponTitle(this, name);
    }

    @Override
    public void onDeliveryNote(String name) {
        MemberViewUpdater.showPointsNote(this, name);
    }

    @Override
    public void onWithdrawStatus(String name) {
        MemberViewUpdater.showPanicName(this, name);
    }

    @Override
    public void onWithdrawDetails(HashMap<String, String> map) {
        MemberViewUpdater.showOrderDetails(this, map);
    }

    @Override
    public void onPanicOrderLoaded(PanicBuyOrderBean bean) {
        MemberViewUpdater.showPanicOrder(this, bean);
    }

    @Override
    public void onPanicObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showCouponDetails(this, map);
    }

    @Override
    public void onRecordClassify(MemberRecordClassFiyBean bean) {
        MemberViewUpdater.showRecordClassify(this, bean);
    }

    @Override
    public void onIdentityNumberLoaded(IdentificationNumberBean bean) {
        // The last forwarded callback. Because this class is concrete, each abstract MemberView
        // method needs a matching override here or the class will not compile.
        MemberViewUpdater.showIdentityNumber(this, bean);
    }

}

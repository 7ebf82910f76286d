/*
 * Shows the parcels of one order in a vertical RecyclerView and opens a logistics web page for a
 * parcel. initData takes the first list from the "parcelist" intent extra, and onParcelList can
 * replace it later; both write the count text and bind the list to ParceListAdapter. Tapping a
 * row's lin_parce child sends the user to login, or requests that parcel's detail on an io thread
 * with the reply going to a ParcelListener. onParcelLoaded builds the logistics URL from the order
 * and express numbers and opens WebCommonActivity. A sticky PagedRequest event sets how the back
 * button leaves the screen and starts presenter calls. Most other MemberView callbacks hand their
 * arguments straight to MemberViewUpdater.
 */
package com.eltatix.businessmember.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mine.adpater.ParceListAdapter;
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
import com.eltatix.businessmember.activity.splash.ui.SplashActivity;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.font.PingFangRegularFontTextView;
import com.m7.imkfsdk.chat.model.OrderInfoParams;

import app.util.AppUtils;
import app.config.AppConfig;
import app.http.ApiManager;
import app.request.params.PagedRequest;
import app.member.presenter2.MemberPresenter;
import app.member.presenter2.ParcelListener;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;
import app.presenter.Presenter;
import app.network.ResultObserver;
import app.common.KvStore;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @types 包裹列表
 */
public class ParcelListActivity extends JYKMVPActivity implements MemberView {

    /**
     * Bound by ButterKnife from R.id.parceRV in the layout that getLayoutId returns. initViews
     * dereferences it to set the layout manager and adapter, so the binding has to exist by then.
     */
    @BindView(R.id.parceRV)
    public RecyclerView parceRV;//包裹列表容器

    /**
     * Assigned only in initViews. initData, onParcelList and initListeners all use it, so they
     * depend on initViews having run first; otherwise they would pass or call a null adapter.
     */
    public ParceListAdapter parceAdapter; //包裹列表适配器
    /**
     * Holds the list last bound to the adapter. initData sets it from the "parcelist" extra, and
     * onParcelList replaces it with any non-empty list. Item clicks use the adapter position as an
     * index into it, so it must match the rows on screen.
     */
    public List<ParceBean> parcelList; //包裹列表
    /**
     * Read by onBackClick: true replaces this screen with SplashActivity, false just finishes. It
     * starts false and in this class changes only in onBackPageEvent, which copies pager.enabled
     * from a PagedRequest whose count is 42.
     */
    public boolean finishToSplash = false; //是否闪屏页跳转
    /**
     * Receives the parcel count sentence from initData and onParcelList. It keeps its layout text
     * when the list is null or empty, because neither method writes it then.
     */
    @BindView(R.id.tv_parcenum)
    public PingFangRegularFontTextView tv_parcenum;

    /**
     * Passes this activity as the MemberView. initListeners and onBackPageEvent cast
     * getPresenter() to MemberPresenter, so this must keep returning that type or those casts
     * throw ClassCastException.
     */
    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void initData() {
        // The list comes from the launching intent's extras under "parcelist".
        Bundle bundle = getIntent().getExtras();
        // The unchecked cast assumes the sender stored a List of ParceBean. A wrong element type
        // would fail only when an element is read, for example on a click.
        parcelList = (List<ParceBean>) bundle.getSerializable("parcelist");
        // For a null or empty list nothing is bound, and the adapter stays as empty as initViews
        // made it. For three parcels the text reads 当前订单已拆分成3个包裹.
        if (null != parcelList && parcelList.size() > 0) {
            tv_parcenum.setText(new StringBuilder("当前订单已拆分成").append(parcelList.size()).append("个包裹").toString());
            // Hands the adapter created in initViews and the list to the base class; the leading
            // null and R.layout.empty_mch are passed to it as they are.
            bindAdapterData(null, R.layout.empty_mch, parceAdapter, parcelList);
        }
    }

    /**
     * Ignores a null bean or a bean without an order number, so no page opens and nothing is
     * shown. Otherwise it opens WebCommonActivity with a fixed title and a URL built from the
     * bean.
     */
    @Override
    public void onParcelLoaded(ParceBean bean) {
        if (null != bean && null != bean.getOrderNo()) {
            Bundle bundle = new Bundle();
            bundle.putString("web-title", "物流信息");
            // The query text is joined directly onto AppConfig.logisticsUrl with no separator
            // added here, and neither value is URL-encoded. For order number A1 and express number
            // E9, the URL ends in orderno=A1&expressNo=E9.
            bundle.putString("web-url", AppConfig.logisticsUrl + "orderno=" + bean.getOrderNo()+ "&expressNo="+ bean.getExpressNo());
            jumpActivity(WebCommonActivity.class, bundle, false);
        }
    }

    @Override
    public void initViews() {
        setTitleBar("包裹列表");

        // A LinearLayoutManager built from only a context lays rows out vertically, one parcel per
        // row.
        LinearLayoutManager parceManager = new LinearLayoutManager(this);
        parceRV.setLayoutManager(parceManager);//创建并设置管理类
        // The adapter starts empty. Rows appear only when bindAdapterData is given a list in
        // initData or onParcelList.
        parceAdapter = new ParceListAdapter();
        parceRV.setAdapter(parceAdapter);//设置适配器到列表
    }

    @Override
    public void onRegisterNote(String info) {
        // Shows the text directly as a toast instead of going through MemberViewUpdater;
        // onIdentityTip does the same.
        showToast(info);
    }

    @Override
    public void initListeners() {
        // BaseQuickAdapter calls this for child views the adapter registered for clicks. Only
        // R.id.lin_parce is handled, and a click on any other registered child does nothing.
        parceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int pos) {
                int id = view.getId();
                if (id == R.id.lin_parce) {
                    // The login flag is read from KvStore under "isLoginApp". When it is false, no
                    // request is sent and LoginActivity opens instead.
                    if (!KvStore.getBoolean("isLoginApp")) {
                        jumpActivity(LoginActivity.class, false);
                    } else {
                        // This cast relies on createPresenter returning a MemberPresenter.
                        final MemberPresenter presenter = (MemberPresenter) getPresenter();
                        // pos is the tapped row's adapter position and is used directly as an
                        // index into parcelList. This works only while the field holds the same
                        // list the adapter was last bound with.
                        int parcelId = parcelList.get(pos).getId();
                        // The reply goes to a ParcelListener built around this screen's presenter,
                        // not to an observer defined in this activity.
                        ParcelListener listener = new ParcelListener(presenter);
                        // The request is subscribed on an RxJava io thread and observed on the
                        // Android main thread, so the listener's handling runs where views may be
                        // touched.
                        ApiManager.getInstance().getMineService().getParcelDetail(parcelId)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResultObserver(listener));
                    }
                }
            }

        });
    }

    @Override
    public void onBackClick() {
        // Unless onBackPageEvent, or code setting this public field, has changed it, the flag is
        // false and the screen just finishes.
        if (finishToSplash) {
            // Leaves through SplashActivity. The true argument here differs from the false used by
            // the other jumps in this class.
            jumpActivity(SplashActivity.class, true);
        } else {
            finish();
        }
    }

    @Override
    public void onLevelChanged(int message, String title) {
        // The int argument is not used. Only the title is shown, then AppUtils.jumpToLogin is
        // called with this activity.
        showToast(title);
        AppUtils.jumpToLogin(this);
    }

    @Override
    public void onShow() {
        // Pairs with onHide: the presenter shows the loading dialog through onShow and removes it
        // through onHide.
        showLoadingDialog();
    }

    @Override
    public void onIdentityTip(String tip) {
        showToast(tip);
    }

    @Override
    public void onParcelList(List<ParceBean> list) {
        // A null or empty list is ignored. In that case the field, the count text and adapter
        // keep their previous contents, because the refresh below runs only for a
        // non-empty list.
        if (null != list && list.size() > 0) {
            // Replacing the field keeps click positions, which index parcelList, in step with the
            // newly bound rows.
            parcelList = list;
            tv_parcenum.setText(new StringBuilder("当前订单已拆分成").append(parcelList.size()).append("个包裹").toString());
            bindAdapterData(null, R.layout.empty_mch, parceAdapter, parcelList);
        }
    }

    /**
     * A sticky subscription on the main thread. EventBus delivers the most recent sticky
     * PagedRequest when this activity registers, and new ones after that, so a request posted
     * before the screen opened still arrives here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBackPageEvent(PagedRequest pager) {
        // An event that arrives before creation, while finishing, or as null skips all handling.
        // It is also not removed from the sticky store.
        if (isCreate() && !isFinish() && pager != null) {
            // Only a request whose count equals 42 is acted on. It sets finishToSplash from
            // pager.enabled, then asks the presenter to loadRefundList with pager.type.
            if (pager!=null && pager.count == 42) {
                finishToSplash = pager.enabled;
                ((MemberPresenter) getPresenter()).loadRefundList(pager.type);
                // sendSmsCode runs only when pager.name has text, since TextUtils.isEmpty treats
                // both null and "" as empty.
                if (!TextUtils.isEmpty(pager.name)) {
                    ((MemberPresenter) getPresenter()).sendSmsCode(pager.name);
                }
            }
            // Once the outer check passes, the event is removed whatever its count, so later
            // registrations do not receive it again.
            AppUtils.removeSticky(pager);
        }
    }

    @Override
    public void onResume() {
        // Adds nothing to the base onResume. The list is not reloaded when the screen returns to
        // the foreground.
        super.onResume();

    }

    @Override
    public void onHide() {
        // Closes the dialog that onShow opened.
        dismissDialog();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain parceRV and tv_parcenum for the ButterKnife bindings above.
        return R.layout.activity_parcelist;
    }

    @Override
    public void onPickupPoints(List<NearByPickupPointBean> list) {
        // From here on, each MemberView callback not handled above passes this activity and its
        // arguments to a static MemberViewUpdater method. Which helper each callback calls is
        // fixed in this class, not implied by the names.
        MemberViewUpdater.showSignList(this, list);
    }

    @Override
    public void onAddressUpdated(String message) {
        MemberViewUpdater.showTopupNote(this, message);
    }

    @Override
    public void onAddressDeleted(String message) {
        MemberViewUpdater.showIdentityTip(this, message);
    }

    @Override
    public void onAddressResult(ResultWrapper message) {
        // The ResultWrapper is forwarded without any check for null or content in this activity.
        MemberViewUpdater.handleResult(this, message);
    }

    @Override
    public void onCouponCodeLoaded(String message) {
        MemberViewUpdater.showTopupName(this, message);
    }

    @Override
    public void onRoundOrders(List<RoundOrder> message) {
        // The list reference is forwarded as it is. A null or empty list is left for the helper to
        // deal with.
        MemberViewUpdater.showFootprintGoods(this, message);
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
    public void onMemberCardLoaded(MemberCardBean message) {
        MemberViewUpdater.showMemberCard(this, message);
    }

    @Override
    public void onCollectGoods(List<CollectGoodsModel> message) {
        MemberViewUpdater.showPayList(this, message);
    }

    @Override
    public void onShopCartLoaded(ShopCarBean message) {
        MemberViewUpdater.showShopCart(this, message);
    }

    @Override
    public void onAgentRevenues(List<CkLevelBean.AgentRevenuesBean> list) {
        MemberViewUpdater.showTopupList(this, list);
    }

    @Override
    public void onLevelTextChanged(int len, String text) {
        // Both arguments keep their order, length first and text second, when handed to the
        // helper.
        MemberViewUpdater.showTelephoneText(this, len, text);
    }

    @Override
    public void onLevelNameLoaded(String message) {
        MemberViewUpdater.showRecordMemo(this, message);
    }

    @Override
    public void onChatOrderReady(OrderInfoParams message) {
        // The OrderInfoParams object from the chat SDK import is passed on unchanged, with this
        // activity as the target.
        MemberViewUpdater.startChatOrder(this, message);
    }

    @Override
    public void onFeedbackSent(String message) {
        MemberViewUpdater.showGiftCode(this, message);
    }

    @Override
    public void onFeedbackTip(String message) {
        MemberViewUpdater.showBalanceTip(this, message);
    }

    @Override
    public void onFeedbackNote(String message) {
        MemberViewUpdater.showOrderCodeTip(this, message);
    }

    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter info) {
        // Sends the payment parameters to showPayParameter. onEquityPayParameter and
        // onCardPayParameter take the same type but call showPayCode and showPayInfo, so the three
        // are not interchangeable.
        MemberViewUpdater.showPayParameter(this, info);
    }

    @Override
    public void onPayTip(String tip) {
        MemberViewUpdater.showPayName(this, tip);
    }

    @Override
    public void onPayNote(String name) {
        MemberViewUpdater.showTip(this, name);
    }

    @Override
    public void onPayResult(ResultWrapper message) {
        // Each of the four ResultWrapper callbacks in this class calls a different handle method
        // of MemberViewUpdater. Moving a result to another callback changes how it is handled.
        MemberViewUpdater.handleLevelResult(this, message);
    }

    @Override
    public void onPayStatus(String message) {
        MemberViewUpdater.showTopupTip(this, message);
    }

    @Override
    public void onPayMessage(String message) {
        MemberViewUpdater.showSignTip(this, message);
    }

    @Override
    public void onRefreshed(String message) {
        MemberViewUpdater.showHelpTip(this, message);
    }

    @Override
    public void onPointsRecords(List<UserIntergeRecordBean> message) {
        MemberViewUpdater.showEquityList(this, message);
    }

    @Override
    public void onPointsTip(String message) {
        MemberViewUpdater.showWithdrawName(this, message);
    }

    @Override
    public void onCkLevelLoaded(CkLevelBean message) {
        MemberViewUpdater.showCkLevel(this, message);
    }

    @Override
    public void onInviteCodeLoaded(String message) {
        MemberViewUpdater.showOrderPayTime(this, message);
    }

    @Override
    public void onInviteTip(String message) {
        MemberViewUpdater.showBalanceNote(this, message);
    }

    @Override
    public void onInviteMaps(List<HashMap<String, String>> message) {
        // The list of string maps is forwarded without copying.
        MemberViewUpdater.showShopList(this, message);
    }

    @Override
    public void onInviteDetails(HashMap<String, String> message) {
        MemberViewUpdater.showTeamDetails(this, message);
    }

    @Override
    public void onHelpItems(List<HelpinfoBean> items) {
        MemberViewUpdater.showCardList(this, items);
    }

    @Override
    public void onHelpTip(String name) {
        MemberViewUpdater.showAvatar(this, name);
    }

    @Override
    public void onHelpNote(String name) {
        MemberViewUpdater.showRecordTitle(this, name);
    }

    @Override
    public void onHelpTitle(String text) {
        MemberViewUpdater.showMemberNote(this, text);
    }

    @Override
    public void onFootprintMerchants(List<MineFootMarkMchBean> message) {
        MemberViewUpdater.showCouponList(this, message);
    }

    @Override
    public void onFootprintTip(String message) {
        MemberViewUpdater.showGiftName(this, message);
    }

    @Override
    public void onFootprintNote(String message) {
        MemberViewUpdater.showIdentityText(this, message);
    }

    @Override
    public void onFootprintTime(String message) {
        MemberViewUpdater.showProfileTip(this, message);
    }

    @Override
    public void onOrderTitle(String title) {
        MemberViewUpdater.showHelpTitle(this, title);
    }

    @Override
    public void onOrderDetails(HashMap<String, String> info) {
        MemberViewUpdater.showCardDetails(this, info);
    }

    @Override
    public void onOrderNote(String message) {
        MemberViewUpdater.showIdentityLabel(this, message);
    }

    @Override
    public void onOrderList(List<MineOrderBean> data) {
        // Neither parcelList nor tv_parcenum is touched here. In this class only initData and
        // onParcelList update them.
        MemberViewUpdater.showParcelList(this, data);
    }

    @Override
    public void onAccountTip(String message) {
        MemberViewUpdater.showProfileNote(this, message);
    }

    @Override
    public void onAccountNote(String message) {
        MemberViewUpdater.showOrderNote(this, message);
    }

    @Override
    public void onAccountName(String message) {
        MemberViewUpdater.showBindTip(this, message);
    }

    @Override
    public void onAccountStatus(String message) {
        MemberViewUpdater.showWithdrawAmount(this, message);
    }

    @Override
    public void onBankNameLoaded(String name) {
        MemberViewUpdater.showFootprintName(this, name);
    }

    @Override
    public void onBankResult(ResultWrapper result) {
        MemberViewUpdater.handlePanicResult(this, result);
    }

    @Override
    public void onBankDetails(HashMap<String, String> info) {
        MemberViewUpdater.showUserMap(this, info);
    }

    @Override
    public void onAgreementChanged(Boolean flag) {
        // The boxed Boolean may be null. It is passed on without unboxing, so this method itself
        // cannot throw on a null flag.
        MemberViewUpdater.setOrderFlag(this, flag);
    }

    @Override
    public void onAgreementTip(String tip) {
        MemberViewUpdater.showAddressNote(this, tip);
    }

    @Override
    public void onAgreementNote(String message) {
        MemberViewUpdater.showCollectTip(this, message);
    }

    @Override
    public void onWechatDetail(WechatDetailBean info) {
        MemberViewUpdater.showWechatDetail(this, info);
    }

    @Override
    public void onAgentName(String name) {
        MemberViewUpdater.showAgentName(this, name);
    }

    @Override
    public void onTeamTip(String message) {
        MemberViewUpdater.showTeamHint(this, message);
    }

    @Override
    public void onBindListLoaded(BindListBean message) {
        MemberViewUpdater.showBindList(this, message);
    }

    @Override
    public void onBindTip(String message) {
        MemberViewUpdater.showTeamTip(this, message);
    }

    @Override
    public void onShareUrl(String message) {
        MemberViewUpdater.showRecordName(this, message);
    }

    @Override
    public void onShareTip(String message) {
        MemberViewUpdater.showEquityTime(this, message);
    }

    @Override
    public void onShareNote(String message) {
        MemberViewUpdater.showCartName(this, message);
    }

    @Override
    public void onFootprintGoods(List<MineFootMarkGoodBean> message) {
        MemberViewUpdater.showPickupPoints(this, message);
    }

    @Override
    public void onFootprintName(String name) {
        MemberViewUpdater.showCartTip(this, name);
    }

    @Override
    public void onUserTip(String tip) {
        MemberViewUpdater.showUserTip(this, tip);
    }

    @Override
    public void onUserNote(String name) {
        MemberViewUpdater.showPayTip(this, name);
    }

    @Override
    public void onLoginMessage(String message) {
        MemberViewUpdater.showCouponCode(this, message);
    }

    @Override
    public void onLoginTip(String message) {
        MemberViewUpdater.showIdentityName(this, message);
    }

    @Override
    public void onLoginDetails(HashMap<String, String> info) {
        MemberViewUpdater.showOrderMap(this, info);
    }

    @Override
    public void onOrderPage(List<MineOrderBean> orders, int page) {
        // Nothing in this activity tracks the current page; the page number simply travels with
        // the orders.
        MemberViewUpdater.showPagedList(this, orders, page);
    }

    @Override
    public void onLoginNote(String message) {
        MemberViewUpdater.showShareTime(this, message);
    }

    @Override
    public void onLoginObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showFootprintDetails(this, map);
    }

    @Override
    public void onPhoneChanged(String message) {
        MemberViewUpdater.showOrderTip(this, message);
    }

    @Override
    public void onWxIndexLoaded(WxIndex index) {
        MemberViewUpdater.showWxIndex(this, index);
    }

    @Override
    public void onPhoneTip(String title) {
        MemberViewUpdater.showNickname(this, title);
    }

    @Override
    public void onPhoneFlag(Boolean flag) {
        // Like onAgreementChanged, onRecordFlag and onAgreementFlag, this forwards a boxed Boolean
        // without unboxing. Each of the four calls a different setter.
        MemberViewUpdater.setAgreementChecked(this, flag);
    }

    @Override
    public void onPhoneNote(String message) {
        MemberViewUpdater.showOrderTime(this, message);
    }

    @Override
    public void onPhoneStatus(String message) {
        MemberViewUpdater.showCollectName(this, message);
    }

    @Override
    public void onRegisterTip(String message) {
        MemberViewUpdater.showUserTime(this, message);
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
    public void onRoundOrderList(List<RoundOrder> message) {
        MemberViewUpdater.showCollectItems(this, message);
    }

    @Override
    public void onSignTip(String tip) {
        MemberViewUpdater.showEquityNote(this, tip);
    }

    @Override
    public void onSignNote(String message) {
        MemberViewUpdater.showWithdrawNote(this, message);
    }

    @Override
    public void onSignDetails(HashMap<String, String> info) {
        MemberViewUpdater.showCouponItems(this, info);
    }

    @Override
    public void onSignTextChanged(int len, String text) {
        MemberViewUpdater.showHelpText(this, len, text);
    }

    @Override
    public void onCouponsLoaded(List<UserCouponBean> message) {
        MemberViewUpdater.showTeamList(this, message);
    }

    @Override
    public void onSignName(String message) {
        MemberViewUpdater.showBindNote(this, message);
    }

    @Override
    public void onSignStatus(String message) {
        MemberViewUpdater.showIdentityHint(this, message);
    }

    @Override
    public void onRushOrderPage(List<RushOrderBean> list, int typeType) {
        // typeType is passed as the third argument to showCartPage, after the list.
        MemberViewUpdater.showCartPage(this, list, typeType);
    }

    @Override
    public void onUserInfoLoaded(UserInfo message) {
        MemberViewUpdater.showUserInfo(this, message);
    }

    @Override
    public void onOrderCountLoaded(OrderCountBean message) {
        MemberViewUpdater.showOrderCount(this, message);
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
    public void onLevelNote(String message) {
        MemberViewUpdater.showOrderPayNote(this, message);
    }

    @Override
    public void onLevelName(String name) {
        MemberViewUpdater.showLevelName(this, name);
    }

    @Override
    public void onLevelStatus(String message) {
        MemberViewUpdater.showAddressTip(this, message);
    }

    @Override
    public void onTopupTip(String message) {
        MemberViewUpdater.showOrderCodeNote(this, message);
    }


    @Override
    public void onOrderPayLoaded(OrderPay info) {
        MemberViewUpdater.showOrderPay(this, info);
    }

    @Override
    public void onTopupTextChanged(int len, String text) {
        MemberViewUpdater.showPointsText(this, len, text);
    }

    @Override
    public void onTopupNote(String message) {
        MemberViewUpdater.showSignText(this, message);
    }

    @Override
    public void onShareInfoLoaded(ShareInfoBean message) {
        MemberViewUpdater.showShareInfo(this, message);
    }

    @Override
    public void onAddressList(List<AddressBean> message) {
        MemberViewUpdater.showFootprintList(this, message);
    }

    @Override
    public void onAddressTip(String tip) {
        MemberViewUpdater.showTelephoneTime(this, tip);
    }

    @Override
    public void onAddressNote(String tip) {
        MemberViewUpdater.showOrderPayTip(this, tip);
    }

    @Override
    public void onRecordTextChanged(int len, String tip) {
        // Length and text go on in that order, as in the other int-and-String callbacks.
        MemberViewUpdater.showAddressText(this, len, tip);
    }

    @Override
    public void onRecordResult(ResultWrapper result) {
        MemberViewUpdater.handleFootprintResult(this, result);
    }

    @Override
    public void onRecordFlag(Boolean flag) {
        MemberViewUpdater.setRecordFlag(this, flag);
    }

    @Override
    public void onRecordTip(String message) {
        MemberViewUpdater.showUserNote(this, message);
    }

    @Override
    public void onRecordNote(String message) {
        MemberViewUpdater.showCardNo(this, message);
    }

    @Override
    public void onRecordName(String name) {
        MemberViewUpdater.showRushName(this, name);
    }

    @Override
    public void onMemberCardList(List<MemberCardBean> message) {
        MemberViewUpdater.showRevenueList(this, message);
    }

    @Override
    public void onIdentityNote(String message) {
        MemberViewUpdater.showEquityTip(this, message);
    }

    @Override
    public void onIdentityObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showCollectDetails(this, map);
    }

    @Override
    public void onIdentityMapUpdated(HashMap<String, Object> map) {
        // This and onIdentityObjectMap both take a String-to-Object map but call different
        // helpers.
        MemberViewUpdater.showRushItems(this, map);
    }

    @Override
    public void onIdentityStatus(String message) {
        MemberViewUpdater.showTelephoneNote(this, message);
    }

    @Override
    public void onParcelTip(String message) {
        // Parcel tips reach MemberViewUpdater.showFootprintTip rather than a toast. Only
        // onRegisterNote and onIdentityTip show toasts directly.
        MemberViewUpdater.showFootprintTip(this, message);
    }

    @Override
    public void onParcelNote(String message) {
        // Parcel notes go to showRecordTip.
        MemberViewUpdater.showRecordTip(this, message);
    }

    @Override
    public void onTeamNote(String message) {
        MemberViewUpdater.showPanicTip(this, message);
    }

    @Override
    public void onTeamStatus(String message) {
        MemberViewUpdater.showGiftTip(this, message);
    }

    @Override
    public void onTeamObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showPayDetails(this, map);
    }

    @Override
    public void onSignSuccess(SignSuccessDate signSuccessDate) {
        MemberViewUpdater.showSignSuccess(this, signSuccessDate);
    }

    @Override
    public void onShopTip(String message) {
        MemberViewUpdater.showOrderId(this, message);
    }

    @Override
    public void onShopNote(String message) {
        MemberViewUpdater.showBankName(this, message);
    }

    @Override
    public void onShopStatus(String message) {
        MemberViewUpdater.showShareName(this, message);
    }

    /**
     * Empty body, so a nickname change has no effect on this screen. The other onNickname
     * callbacks below do forward to helpers.
     */
    @Override
    public void onNicknameChanged(String message) {

    }

    @Override
    public void onNicknameTip(String message) {
        MemberViewUpdater.showShopName(this, message);
    }

    @Override
    public void onNicknameNote(String message) {
        MemberViewUpdater.showOrderCode(this, message);
    }

    @Override
    public void onNicknameStatus(String message) {
        MemberViewUpdater.showAddressName(this, message);
    }

    @Override
    public void onEquityCarLoaded(EquityCarInfo message) {
        MemberViewUpdater.showEquityCar(this, message);
    }

    @Override
    public void onEquityObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showRushDetails(this, map);
    }

    @Override
    public void onEquityTip(String message) {
        MemberViewUpdater.showPhone(this, message);
    }

    @Override
    public void onEquityNote(String message) {
        MemberViewUpdater.showMemberTip(this, message);
    }

    @Override
    public void onEquityPayParameter(AlipayOrWeChatPayParameter info) {
        MemberViewUpdater.showPayCode(this, info);
    }

    @Override
    public void onBalanceChanged(String message) {
        MemberViewUpdater.showFootprintNote(this, message);
    }

    @Override
    public void onBalanceTip(String message) {
        MemberViewUpdater.showShareTip(this, message);
    }

    @Override
    public void onBalanceNote(String message) {
        MemberViewUpdater.showParcelTip(this, message);
    }

    @Override
    public void onBalanceStatus(String message) {
        MemberViewUpdater.showCouponTime(this, message);
    }

    @Override
    public void onCodeSent(String message) {
        MemberViewUpdater.showPayInfoTip(this, message);
    }

    @Override
    public void onCodeVerified(String code) {
        MemberViewUpdater.showTelephoneTip(this, code);
    }

    @Override
    public void onCodeTip(String tip) {
        MemberViewUpdater.showLevelHint(this, tip);
    }

    @Override
    public void onTopupTelephone(TopupTelephone message) {
        MemberViewUpdater.showTopupTelephone(this, message);
    }

    @Override
    public void onCountdownChanged(String message, int hint) {
        // The message and the int hint pass through in the order they arrive.
        MemberViewUpdater.showCountdown(this, message, hint);
    }

    /**
     * Empty body, so status text updates are dropped here.
     */
    @Override
    public void onStatusTextChanged(int len, String remain) {

    }

    @Override
    public void onMchMemberRecords(List<MchMemberRecordBean> list) {
        MemberViewUpdater.showShareList(this, list);
    }

    @Override
    public void onLockDetailLoaded(LockDetailBean message) {
        MemberViewUpdater.showLockDetail(this, message);
    }

    @Override
    public void onLockTip(String message) {
        MemberViewUpdater.showRecordNote(this, message);
    }

    @Override
    public void onAgreementFlag(Boolean flag) {
        MemberViewUpdater.setPayFlag(this, flag);
    }

    @Override
    public void onAgreementStatus(String message) {
        MemberViewUpdater.showBalance(this, message);
    }

    @Override
    public void onCardTip(String message) {
        MemberViewUpdater.showPointsTip(this, message);
    }

    @Override
    public void onCardNote(String message) {
        MemberViewUpdater.showRecordText(this, message);
    }

    @Override
    public void onCardPayParameter(AlipayOrWeChatPayParameter info) {
        MemberViewUpdater.showPayInfo(this, info);
    }

    @Override
    public void onCardObjectMap(HashMap<String, Object> map) {
        // The map is forwarded to showParcelDetails uncopied.
        MemberViewUpdater.showParcelDetails(this, map);
    }

    @Override
    public void onNameUpdated(String message) {
        MemberViewUpdater.showTelephoneName(this, message);
    }

    @Override
    public void onNameTip(String message) {
        MemberViewUpdater.showWithdrawTip(this, message);
    }

    @Override
    public void onNameNote(String message) {
        MemberViewUpdater.showNoteName(this, message);
    }

    @Override
    public void onNameStatus(String message) {
        MemberViewUpdater.showPayInfoNote(this, message);
    }

    @Override
    public void onNameTextChanged(int len, String text) {
        // Length and text pass through in the order they arrive.
        MemberViewUpdater.showLevelText(this, len, text);
    }

    @Override
    public void onCardDetails(HashMap<String, String> info) {
        MemberViewUpdater.showRushOrder(this, info);
    }

    @Override
    public void onCardStatus(String message) {
        MemberViewUpdater.showParcelNote(this, message);
    }

    @Override
    public void onWithdrawRule(WidthrawRuleView message) {
        MemberViewUpdater.showWithdrawRule(this, message);
    }

    @Override
    public void onWithdrawTip(String message) {
        MemberViewUpdater.showProfileName(this, message);
    }

    @Override
    public void onLevelIndexLoaded(LevelIndex level) {
        MemberViewUpdater.showLevelIndex(this, level);
    }

    @Override
    public void onSignDateLoaded(SignDate signDate) {
        MemberViewUpdater.showSignDate(this, signDate);
    }

    @Override
    public void onSignDateTip(String msg) {
        MemberViewUpdater.showOrderStatus(this, msg);
    }

    @Override
    public void onDeliveryLoaded(DeliveryAddressBean.DeliveryBean deliveryBean) {
        // Only the nested DeliveryBean arrives and is forwarded, not the enclosing
        // DeliveryAddressBean.
        MemberViewUpdater.showDeliveryBean(this, deliveryBean);
    }

    @Override
    public void onDeliveryTip(String message) {
        MemberViewUpdater.showCouponTitle(this, message);
    }

    @Override
    public void onDeliveryNote(String message) {
        MemberViewUpdater.showPointsNote(this, message);
    }

    @Override
    public void onWithdrawStatus(String message) {
        MemberViewUpdater.showPanicName(this, message);
    }

    @Override
    public void onWithdrawDetails(HashMap<String, String> info) {
        MemberViewUpdater.showOrderDetails(this, info);
    }

    @Override
    public void onPanicOrderLoaded(PanicBuyOrderBean type) {
        // The parameter named type is the PanicBuyOrderBean itself and is forwarded whole.
        MemberViewUpdater.showPanicOrder(this, type);
    }

    @Override
    public void onPanicObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showCouponDetails(this, map);
    }

    @Override
    public void onRecordClassify(MemberRecordClassFiyBean message) {
        MemberViewUpdater.showRecordClassify(this, message);
    }

    @Override
    public void onIdentityNumberLoaded(IdentificationNumberBean message) {
        // Like every forwarding callback above, this returns nothing and makes no view change in
        // this activity; any change happens in the helper.
        MemberViewUpdater.showIdentityNumber(this, message);
    }
}

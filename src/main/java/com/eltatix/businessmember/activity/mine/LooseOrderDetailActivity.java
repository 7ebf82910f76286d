/*
 * Shows one change-detail record whose RoundOrder arrives in the launching Intent, fills the
 * header views from it, and pages related records into a RecyclerView through MemberPresenter.
 * initData reads the extras and builds the list; onResume and onRefreshData reset pageIndex to 1
 * before calling loadAddresses, and onRoundOrders clears the adapter on page 1 before binding the
 * new rows. The header link opens one of two order search screens, chosen by order type. Most
 * other MemberView callbacks forward their arguments, with this activity, to MemberViewUpdater;
 * onWxIndex and onWxIndexFailed do nothing.
 */
package com.eltatix.businessmember.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mine.adpater.LooseDetailAdaptert;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.ClickThrottle;
import app.common.MoneyFormatter;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;
import app.presenter.Presenter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LooseOrderDetailActivity extends JYKMVPActivity implements MemberView, View.OnClickListener {

    /**
     * Receives 线下消费 when the order's pack source is 0 and 线上购物 for any other source.
     */
    @BindView(R.id.order_type)
    public AppCompatTextView order_type;

    /**
     * Receives the order's merSeqNo, the same value the header link later passes to the search
     * screens.
     */
    @BindView(R.id.order_no)
    public AppCompatTextView order_no;

    /**
     * Link to the matching order; its visibility is set in initData from pack source and image
     * state, and its click handler is set in initListeners.
     */
    @BindView(R.id.order_look)
    public AppCompatTextView order_look;

    /**
     * Passed both to setupRefreshLoadMore and to bindAdapterData, so one layout serves
     * pull-to-refresh, paging and the empty state for the list.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Vertical list whose adapter is created in initData; rows arrive only through onRoundOrders.
     */
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    /**
     * Receives the order's createTime string as given, with no reformatting here.
     */
    @BindView(R.id.time)
    public AppCompatTextView time;

    /**
     * Receives the order's total amount, formatted by MoneyFormatter with 元 appended.
     */
    @BindView(R.id.deal_money)
    public AppCompatTextView deal_money;

    /**
     * Receives the order's pack amount, formatted the same way as deal_money.
     */
    @BindView(R.id.issue_money)
    public AppCompatTextView issue_money;

    /**
     * Text form of the progress percentage, formatted by MoneyFormatter with a percent sign
     * appended.
     */
    @BindView(R.id.tv_progress)
    public AppCompatTextView tv_progress;

    /**
     * Bar form of the same percentage, rounded up to a whole number in initData.
     */
    @BindView(R.id.progress)
    public ProgressBar progress;

    /**
     * Background is chosen from the order's image state in initData: one of two drawables, or
     * none.
     */
    @BindView(R.id.iv_icon)
    public ImageView iv_icon;

    /**
     * Despite its id, this view receives the merchant name.
     */
    @BindView(R.id.pay_id)
    public AppCompatTextView pay_id;

    /**
     * Read from the "orderno" extra and sent as the first argument of every loadAddresses call; it
     * is null when the extra is missing.
     */
    public String orderNo;

    private List<RoundOrder> mData = new ArrayList<>();

    /**
     * Created in initData; onRoundOrders clears its mData list directly on page 1, so the adapter
     * must exist before any result arrives.
     */
    public LooseDetailAdaptert adapter;

    /**
     * Starts empty and is sent as the last loadAddresses argument on every request; nothing in
     * this class assigns it a new value.
     */
    public String keyword = "";

    /**
     * Taken from the "bean" extra; when it is null, initData skips all header binding and the
     * header views keep their layout values.
     */
    public RoundOrder roundOrder;


    /**
     * getPresenter() is cast to MemberPresenter in onRefreshData, onLoadMoreData and onResume, so
     * this must keep returning that type or those casts fail at run time.
     */
    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    /**
     * Binds the header from the passed order first, then prepares the refresh layout and list; it
     * starts no request itself, as loading happens in onResume and onRefreshData.
     */
    @Override
    public void initData() {
        orderNo = getIntent().getStringExtra("orderno");
        // Cast of the Serializable extra; an object of another type under "bean" would throw
        // ClassCastException here.
        roundOrder = (RoundOrder)getIntent().getSerializableExtra("bean");
        if(roundOrder != null){
            pay_id.setText(roundOrder.getMchName());
            order_no.setText(roundOrder.getMerSeqNo());
            // Only pack source 0 maps to the offline label; every other value, including
            // unexpected ones, shows the online label.
            order_type.setText(roundOrder.getRoundPackSource() == 0 ? "线下消费":"线上购物");
            time.setText(roundOrder.getCreateTime());
            // Concatenating with "" turns the numeric amount into a string, which is the form
            // MoneyFormatter.formatAmount takes.
            deal_money.setText(MoneyFormatter.formatAmount(roundOrder.getTotalAmount()+"")+"元");
            issue_money.setText(MoneyFormatter.formatAmount(roundOrder.getPackAmount()+"")+"元");

            tv_progress.setText(MoneyFormatter.formatAmount(roundOrder.getProgressPercentage()+"")+"%");
            // Math.ceil rounds any fraction upward before the int cast, so 42.1 becomes 43 and 0.3
            // becomes 1, and a small nonzero progress still shows on the bar.
            progress.setProgress((int) Math.ceil(roundOrder.getProgressPercentage()));
            // Image state 1 and 2 pick different drawables; any other value falls to the last
            // branch.
            if(roundOrder.getImageState() == 1){

                iv_icon.setBackgroundResource(R.drawable.icon_wj);

            }else if(roundOrder.getImageState() == 2){
                iv_icon.setBackgroundResource(R.drawable.free_admission);
            }else{
                // Resource id 0 removes the background, so an unknown image state leaves the icon
                // blank.
                iv_icon.setBackgroundResource(0);

            }


            // Offline orders always hide the link. Online orders show it only for image state 1;
            // for any other state the layout's own visibility is kept.
            if(roundOrder.getRoundPackSource() == 0){
                order_look.setVisibility(View.GONE);
            }else{
                if(roundOrder.getImageState() == 1){
                    order_look.setVisibility(View.VISIBLE);
                }
            }

        }

        // The base-class helper gets the refresh layout before any request is made, so refresh and
        // load-more gestures reach onRefreshData and onLoadMoreData.
        setupRefreshLoadMore(refreshLayout);
        // Vertical orientation, not reversed: page 1 rows sit at the top and later pages are added
        // below them.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new LooseDetailAdaptert();
        mRecyclerView.setAdapter(adapter);

    }

    /**
     * Sets the title 零钱明细 with a black back icon, a transparent bar background and black title
     * text parsed from #000000.
     */
    @Override
    public void initViews() {
        setTitleBarStyle("零钱明细",
                getResources().getDrawable(R.drawable.back_black),
                getResources().getColor(R.color.transparent),
                Color.parseColor("#000000"));
    }

    /**
     * Only order_look gets a listener here; the class's own onClick is not attached to any view in
     * this method.
     */
    @Override
    public void initListeners() {

        order_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order types 7 and 8 open the panic-buy order search; every other type opens the
                // general order search. Both pass merSeqNo under "extra_key", so the target screen
                // can search for this order.
                if(roundOrder.getOrderType() == 7 || roundOrder.getOrderType() == 8){
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_key", roundOrder.getMerSeqNo());
                    jumpActivity(SearchMinePanicBuyOrderActivity.class, bundle, false);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_key", roundOrder.getMerSeqNo());
                    jumpActivity(SearchMineOrderActivity.class, bundle, false);
                }

            }
        });

    }

    /**
     * Shows the failure text as a toast; list state and pageIndex stay as they were.
     */
    @Override
    public void onLoadFailed(String message) {
        showToast(message);
    }

    /**
     * Closes this screen without returning a result.
     */
    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Shows the server message as a toast first, then passes this activity on to a further call.
     */
    @Override
    public void onRequestError(int code, String message) {
        showToast(message);
        g.k.c.a.a.a.a.a.c(this);
    }

    /**
     * Receives one page of records from the presenter. On page 1 the old rows are removed first,
     * so a refresh or resume replaces the list instead of appending to it.
     */
    @Override
    public void onRoundOrders(List<RoundOrder> roundOrders) {

        if (pageIndex == 1) {
            adapter.mData.clear();
            // notifyDataSetChanged after the clear keeps the RecyclerView in step with the emptied
            // list before new rows are bound.
            adapter.notifyDataSetChanged();
        }

        // Hands the new page, the refresh layout and layout_no_order to the base-class helper,
        // which fills the adapter or shows the empty layout.
        bindAdapterData(refreshLayout, R.layout.layout_no_order, adapter, roundOrders);

        // The empty view is customised only when one exists: the secondary next_default view is
        // hidden and the message says that no issue records exist yet.
        if(adapter.getEmptyView() != null){

            AppCompatTextView tv_noData = adapter.getEmptyView().findViewById(R.id.tv_noData);
            TextView next_default = adapter.getEmptyView().findViewById(R.id.next_default);

            next_default.setVisibility(View.GONE);
            tv_noData.setText("您还没有相关发放记录哦~");

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loosedetail;
    }

    /**
     * Resetting to page 1 makes onRoundOrders clear the old rows when this response arrives.
     */
    @Override
    public void onRefreshData() {
        pageIndex = 1;
        ((MemberPresenter) getPresenter()).loadAddresses(orderNo, pageIndex, "", "", keyword);
    }

    /**
     * Asks for pageIndex as it stands, without resetting it, so onRoundOrders appends the rows
     * instead of clearing.
     */
    @Override
    public void onLoadMoreData() {
        ((MemberPresenter) getPresenter()).loadAddresses(orderNo, pageIndex, "", "", keyword);
    }

    /**
     * Handles taps on order_total and userObtainTotal; other view ids fall through the switch
     * without any action.
     */
    @Override
    public void onClick(View v) {

        // When ClickThrottle.canClick() returns false the tap is dropped before any navigation, so
        // a burst of taps opens at most the screens the throttle lets through.
        if (!ClickThrottle.canClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.order_total:
                // Opens the loose order list; the false argument is passed on to jumpActivity
                // unchanged.
                jumpActivity(LooseOrderActivity.class, false);
                break;
            case R.id.userObtainTotal:
                jumpActivity(WechatMoneyActivity.class, false);
                break;
        }
    }


    /**
     * Reloads page 1 on every resume, for example after coming back from an order search screen,
     * so the list reflects the server again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // pageIndex must be reset before the request so that onRoundOrders clears the previous
        // rows rather than adding a second copy.
        pageIndex = 1;
        ((MemberPresenter) getPresenter()).loadAddresses(orderNo, pageIndex, "", "", keyword);
    }

    /**
     * Requests dark status-bar text and icons to suit the transparent title bar; init() applies
     * the settings, so it must be called after them.
     */
    @Override
    public void initStatusBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true, 0.2f);
        bar.init();
    }

    /**
     * Presenter hook for the start of a request; shows the base-class loading dialog.
     */
    @Override
    public void onShow() {
        showLoadingDialog();
    }

    /**
     * Matching hook that closes the dialog opened in onShow.
     */
    @Override
    public void onHide() {
        dismissDialog();
    }

    /**
     * From here on, each callback passes its arguments unchanged to the MemberViewUpdater method
     * of the same name, with this activity as the first argument; none of them touches this
     * screen's fields.
     */
    @Override
    public void onNearbyPickupPoints(List<NearByPickupPointBean> list) {
        MemberViewUpdater.onNearbyPickupPoints(this, list);
    }

    @Override
    public void onPickupPointsFailed(String message) {
        MemberViewUpdater.onPickupPointsFailed(this, message);
    }

    @Override
    public void onOrderCountFailed(String message) {
        MemberViewUpdater.onOrderCountFailed(this, message);
    }

    @Override
    public void onAddAddressResult(ResultWrapper result) {
        MemberViewUpdater.onAddAddressResult(this, result);
    }

    @Override
    public void onAddressListFailed(String message) {
        MemberViewUpdater.onAddressListFailed(this, message);
    }

    @Override
    public void onSignFailed(String message) {
        MemberViewUpdater.onSignFailed(this, message);
    }

    @Override
    public void onShareInfoFailed(String message) {
        MemberViewUpdater.onShareInfoFailed(this, message);
    }

    @Override
    public void onParcelDetail(ParceBean bean) {
        MemberViewUpdater.onParcelDetail(this, bean);
    }

    @Override
    public void onMemberCardDetail(MemberCardBean bean) {
        MemberViewUpdater.onMemberCardDetail(this, bean);
    }

    @Override
    public void onCollectGoods(List<CollectGoodsModel> list) {
        MemberViewUpdater.onCollectGoods(this, list);
    }

    @Override
    public void onShopCar(ShopCarBean bean) {
        MemberViewUpdater.onShopCar(this, bean);
    }

    @Override
    public void onAgentRevenues(List<CkLevelBean.AgentRevenuesBean> list) {
        MemberViewUpdater.onAgentRevenues(this, list);
    }

    /**
     * Status code comes before message here, and the two are forwarded in that same order.
     */
    @Override
    public void onTopupFailed(int code, String message) {
        MemberViewUpdater.onTopupFailed(this, code, message);
    }

    @Override
    public void onWithdrawRuleFailed(String message) {
        MemberViewUpdater.onWithdrawRuleFailed(this, message);
    }

    @Override
    public void onChatOrderInfo(OrderInfoParams params) {
        MemberViewUpdater.onChatOrderInfo(this, params);
    }

    @Override
    public void onHelpInfoFailed(String message) {
        MemberViewUpdater.onHelpInfoFailed(this, message);
    }

    @Override
    public void onLockDetailFailed(String message) {
        MemberViewUpdater.onLockDetailFailed(this, message);
    }

    @Override
    public void onCouponListFailed(String message) {
        MemberViewUpdater.onCouponListFailed(this, message);
    }

    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.onPayParameter(this, parameter);
    }

    @Override
    public void onCancelOrderSuccess(String message) {
        MemberViewUpdater.onCancelOrderSuccess(this, message);
    }

    @Override
    public void onDeleteAddressSuccess(String message) {
        MemberViewUpdater.onDeleteAddressSuccess(this, message);
    }

    @Override
    public void onIntegralResult(ResultWrapper result) {
        MemberViewUpdater.onIntegralResult(this, result);
    }

    @Override
    public void onMemberRecordFailed(String message) {
        MemberViewUpdater.onMemberRecordFailed(this, message);
    }

    @Override
    public void onMemberCardListFailed(String message) {
        MemberViewUpdater.onMemberCardListFailed(this, message);
    }

    @Override
    public void onIntegralRecordFailed(String message) {
        MemberViewUpdater.onIntegralRecordFailed(this, message);
    }

    @Override
    public void onIntegralRecords(List<UserIntergeRecordBean> list) {
        MemberViewUpdater.onIntegralRecords(this, list);
    }

    @Override
    public void onBindListFailed(String message) {
        MemberViewUpdater.onBindListFailed(this, message);
    }

    @Override
    public void onCkLevel(CkLevelBean bean) {
        MemberViewUpdater.onCkLevel(this, bean);
    }

    @Override
    public void onTopupTelephoneFailed(String message) {
        MemberViewUpdater.onTopupTelephoneFailed(this, message);
    }

    @Override
    public void onMchMemberRecordFailed(String message) {
        MemberViewUpdater.onMchMemberRecordFailed(this, message);
    }

    /**
     * Passes the list of string maps through as the same object; no copy is made here.
     */
    @Override
    public void onMapList(List<HashMap<String, String>> list) {
        MemberViewUpdater.onMapList(this, list);
    }

    @Override
    public void onMchRecordSummary(HashMap<String, String> map) {
        MemberViewUpdater.onMchRecordSummary(this, map);
    }

    @Override
    public void onHelpInfoList(List<HelpinfoBean> list) {
        MemberViewUpdater.onHelpInfoList(this, list);
    }

    @Override
    public void onSignDateFailed(String message) {
        MemberViewUpdater.onSignDateFailed(this, message);
    }

    @Override
    public void onCollectGoodsFailed(String message) {
        MemberViewUpdater.onCollectGoodsFailed(this, message);
    }

    @Override
    public void onPayParameterFailed(String message) {
        MemberViewUpdater.onPayParameterFailed(this, message);
    }

    @Override
    public void onFootMarkMerchants(List<MineFootMarkMchBean> list) {
        MemberViewUpdater.onFootMarkMerchants(this, list);
    }

    @Override
    public void onConfirmReceiptSuccess(String message) {
        MemberViewUpdater.onConfirmReceiptSuccess(this, message);
    }

    @Override
    public void onMemberCardFailed(String message) {
        MemberViewUpdater.onMemberCardFailed(this, message);
    }

    @Override
    public void onUnbindCardSuccess(String message) {
        MemberViewUpdater.onUnbindCardSuccess(this, message);
    }

    @Override
    public void onChatOrderFailed(String message) {
        MemberViewUpdater.onChatOrderFailed(this, message);
    }

    /**
     * Map results like this one go to MemberViewUpdater without any key being read in this
     * activity.
     */
    @Override
    public void onWechatInfo(HashMap<String, String> map) {
        MemberViewUpdater.onWechatInfo(this, map);
    }

    @Override
    public void onSignSuccessFailed(String message) {
        MemberViewUpdater.onSignSuccessFailed(this, message);
    }

    @Override
    public void onMineOrders(List<MineOrderBean> list) {
        MemberViewUpdater.onMineOrders(this, list);
    }

    @Override
    public void onPickupOrderFailed(String message) {
        MemberViewUpdater.onPickupOrderFailed(this, message);
    }

    @Override
    public void onShareFailed(String message) {
        MemberViewUpdater.onShareFailed(this, message);
    }

    @Override
    public void onParcelFailed(String message) {
        MemberViewUpdater.onParcelFailed(this, message);
    }

    @Override
    public void onWithdrawFailed(String message) {
        MemberViewUpdater.onWithdrawFailed(this, message);
    }

    @Override
    public void onBindAccountSuccess(String message) {
        MemberViewUpdater.onBindAccountSuccess(this, message);
    }

    /**
     * ResultWrapper results are handed over whole, so checking success or failure is left to
     * MemberViewUpdater.
     */
    @Override
    public void onWithdrawResult(ResultWrapper result) {
        MemberViewUpdater.onWithdrawResult(this, result);
    }

    @Override
    public void onAccountInfo(HashMap<String, String> map) {
        MemberViewUpdater.onAccountInfo(this, map);
    }

    /**
     * A Boolean flag, so it can carry null; it is forwarded without unboxing, which avoids a
     * NullPointerException here.
     */
    @Override
    public void onPickupState(Boolean flag) {
        MemberViewUpdater.onPickupState(this, flag);
    }

    @Override
    public void onMemberRecordClassifyFailed(String message) {
        MemberViewUpdater.onMemberRecordClassifyFailed(this, message);
    }

    @Override
    public void onBindAccountFailed(String message) {
        MemberViewUpdater.onBindAccountFailed(this, message);
    }

    @Override
    public void onWechatDetail(WechatDetailBean bean) {
        MemberViewUpdater.onWechatDetail(this, bean);
    }

    @Override
    public void onPayFailed(String message) {
        MemberViewUpdater.onPayFailed(this, message);
    }

    @Override
    public void onPaySuccess(String message) {
        MemberViewUpdater.onPaySuccess(this, message);
    }

    @Override
    public void onBindList(BindListBean bean) {
        MemberViewUpdater.onBindList(this, bean);
    }

    @Override
    public void onCancelOrderFailed(String message) {
        MemberViewUpdater.onCancelOrderFailed(this, message);
    }

    @Override
    public void onCreateOrderFailed(String message) {
        MemberViewUpdater.onCreateOrderFailed(this, message);
    }

    @Override
    public void onWithdrawSuccess(String message) {
        MemberViewUpdater.onWithdrawSuccess(this, message);
    }

    @Override
    public void onUnbindAccountSuccess(String message) {
        MemberViewUpdater.onUnbindAccountSuccess(this, message);
    }

    @Override
    public void onFootMarkGoods(List<MineFootMarkGoodBean> list) {
        MemberViewUpdater.onFootMarkGoods(this, list);
    }

    @Override
    public void onVerifyCodeFailed(String message) {
        MemberViewUpdater.onVerifyCodeFailed(this, message);
    }

    @Override
    public void onCkTeamFailed(String message) {
        MemberViewUpdater.onCkTeamFailed(this, message);
    }

    @Override
    public void onUserShareFailed(String message) {
        MemberViewUpdater.onUserShareFailed(this, message);
    }

    @Override
    public void onDeleteAddressFailed(String message) {
        MemberViewUpdater.onDeleteAddressFailed(this, message);
    }

    @Override
    public void onOrderInfoFailed(String message) {
        MemberViewUpdater.onOrderInfoFailed(this, message);
    }

    @Override
    public void onAccountBalance(HashMap<String, String> map) {
        MemberViewUpdater.onAccountBalance(this, map);
    }

    /**
     * Forwards the list together with its page number; this page count is separate from this
     * activity's own pageIndex.
     */
    @Override
    public void onMineOrderPage(List<MineOrderBean> list, int page) {
        MemberViewUpdater.onMineOrderPage(this, list, page);
    }

    @Override
    public void onShopCarFailed(String message) {
        MemberViewUpdater.onShopCarFailed(this, message);
    }

    /**
     * Raw HashMap with no type arguments, forwarded as is.
     */
    @Override
    public void onWithdrawInfo(HashMap map) {
        MemberViewUpdater.onWithdrawInfo(this, map);
    }

    @Override
    public void onMemberCardDetailFailed(String message) {
        MemberViewUpdater.onMemberCardDetailFailed(this, message);
    }

    /**
     * Left empty on purpose: a WxIndex result changes nothing on this screen.
     */
    @Override
    public void onWxIndex(WxIndex wxIndex) {
    }

    @Override
    public void onEditAddressSuccess(String message) {
        MemberViewUpdater.onEditAddressSuccess(this, message);
    }

    @Override
    public void onPayPasswordState(Boolean flag) {
        MemberViewUpdater.onPayPasswordState(this, flag);
    }

    @Override
    public void onShopCarUpdated(String message) {
        MemberViewUpdater.onShopCarUpdated(this, message);
    }

    @Override
    public void onVerifyCodeSent(String message) {
        MemberViewUpdater.onVerifyCodeSent(this, message);
    }

    @Override
    public void onShopCarDeleted(String message) {
        MemberViewUpdater.onShopCarDeleted(this, message);
    }

    @Override
    public void onUserShare(UserShare share) {
        MemberViewUpdater.onUserShare(this, share);
    }

    @Override
    public void onPanicOrderFailed(String message) {
        MemberViewUpdater.onPanicOrderFailed(this, message);
    }

    @Override
    public void onParcelListFailed(String message) {
        MemberViewUpdater.onParcelListFailed(this, message);
    }

    /**
     * Unlike onRoundOrders, which fills this screen's list, this RoundOrder callback is forwarded
     * and leaves the adapter untouched.
     */
    @Override
    public void onRoundOrderList(List<RoundOrder> list) {
        MemberViewUpdater.onRoundOrderList(this, list);
    }

    @Override
    public void onPanicOrderCancelled(String message) {
        MemberViewUpdater.onPanicOrderCancelled(this, message);
    }

    @Override
    public void onPanicOrderInfo(HashMap<String, String> map) {
        MemberViewUpdater.onPanicOrderInfo(this, map);
    }

    /**
     * Code precedes message in the parameters and in the call, matching the other code-carrying
     * failures.
     */
    @Override
    public void onPickupFailed(int code, String message) {
        MemberViewUpdater.onPickupFailed(this, code, message);
    }

    @Override
    public void onCouponList(List<UserCouponBean> list) {
        MemberViewUpdater.onCouponList(this, list);
    }

    @Override
    public void onRoundOrderFailed(String message) {
        MemberViewUpdater.onRoundOrderFailed(this, message);
    }

    @Override
    public void onShopCarAdded(String message) {
        MemberViewUpdater.onShopCarAdded(this, message);
    }

    /**
     * Carries its own page number, which, like onMineOrderPage, does not update pageIndex here.
     */
    @Override
    public void onRushOrderPage(List<RushOrderBean> list, int page) {
        MemberViewUpdater.onRushOrderPage(this, list, page);
    }

    @Override
    public void onUserInfo(UserInfo info) {
        MemberViewUpdater.onUserInfo(this, info);
    }

    @Override
    public void onOrderCount(OrderCountBean bean) {
        MemberViewUpdater.onOrderCount(this, bean);
    }

    @Override
    public void onCkTeamList(List<CKTeamBean> list) {
        MemberViewUpdater.onCkTeamList(this, list);
    }

    @Override
    public void onMemberRecords(List<MemberRecordBean> list) {
        MemberViewUpdater.onMemberRecords(this, list);
    }

    @Override
    public void onCreateOrderSuccess(String message) {
        MemberViewUpdater.onCreateOrderSuccess(this, message);
    }

    @Override
    public void onSignRule(String message) {
        MemberViewUpdater.onSignRule(this, message);
    }

    @Override
    public void onCheckPayFailed(String message) {
        MemberViewUpdater.onCheckPayFailed(this, message);
    }

    @Override
    public void onCkTeamTotal(String message) {
        MemberViewUpdater.onCkTeamTotal(this, message);
    }

    @Override
    public void onUserInfoFailed(String message) {
        MemberViewUpdater.onUserInfoFailed(this, message);
    }

    @Override
    public void onOrderPay(OrderPay pay) {
        MemberViewUpdater.onOrderPay(this, pay);
    }

    /**
     * Order-creation errors carry a status code as well as text; both are passed on in
     * code-then-message order.
     */
    @Override
    public void onCreateOrderError(int code, String message) {
        MemberViewUpdater.onCreateOrderError(this, code, message);
    }

    @Override
    public void onPayCancelled(String message) {
        MemberViewUpdater.onPayCancelled(this, message);
    }

    @Override
    public void onShareInfo(ShareInfoBean bean) {
        MemberViewUpdater.onShareInfo(this, bean);
    }

    @Override
    public void onAddressList(List<AddressBean> list) {
        MemberViewUpdater.onAddressList(this, list);
    }

    @Override
    public void onMemberRecordTotal(String message) {
        MemberViewUpdater.onMemberRecordTotal(this, message);
    }

    @Override
    public void onCkLevelFailed(String message) {
        MemberViewUpdater.onCkLevelFailed(this, message);
    }

    /**
     * Takes a code, unlike most failure callbacks, so MemberViewUpdater can react to specific
     * codes.
     */
    @Override
    public void onPayPasswordFailed(int code, String message) {
        MemberViewUpdater.onPayPasswordFailed(this, code, message);
    }

    @Override
    public void onBindResult(ResultWrapper result) {
        MemberViewUpdater.onBindResult(this, result);
    }

    @Override
    public void onWithdrawState(Boolean flag) {
        MemberViewUpdater.onWithdrawState(this, flag);
    }

    @Override
    public void onShareSuccess(String message) {
        MemberViewUpdater.onShareSuccess(this, message);
    }

    @Override
    public void onSetDefaultAddressSuccess(String message) {
        MemberViewUpdater.onSetDefaultAddressSuccess(this, message);
    }

    @Override
    public void onBindPhoneSuccess(String message) {
        MemberViewUpdater.onBindPhoneSuccess(this, message);
    }

    @Override
    public void onMemberCardList(List<MemberCardBean> list) {
        MemberViewUpdater.onMemberCardList(this, list);
    }

    @Override
    public void onCustomerServiceFailed(String message) {
        MemberViewUpdater.onCustomerServiceFailed(this, message);
    }

    @Override
    public void onCollectCancelled(String message) {
        MemberViewUpdater.onCollectCancelled(this, message);
    }

    /**
     * Object-valued maps are forwarded unchanged; any casting of their values happens in
     * MemberViewUpdater.
     */
    @Override
    public void onParcelInfo(HashMap<String, Object> map) {
        MemberViewUpdater.onParcelInfo(this, map);
    }

    @Override
    public void onWithdrawConfig(HashMap<String, Object> map) {
        MemberViewUpdater.onWithdrawConfig(this, map);
    }

    @Override
    public void onAgentRevenueFailed(String message) {
        MemberViewUpdater.onAgentRevenueFailed(this, message);
    }

    @Override
    public void onParcelList(List<ParceBean> list) {
        MemberViewUpdater.onParcelList(this, list);
    }

    @Override
    public void onAddressDetailFailed(String message) {
        MemberViewUpdater.onAddressDetailFailed(this, message);
    }

    @Override
    public void onLockStatus(String message) {
        MemberViewUpdater.onLockStatus(this, message);
    }

    @Override
    public void onCollectFailed(String message) {
        MemberViewUpdater.onCollectFailed(this, message);
    }

    @Override
    public void onWechatInfoFailed(String message) {
        MemberViewUpdater.onWechatInfoFailed(this, message);
    }

    @Override
    public void onCouponInfo(HashMap<String, Object> map) {
        MemberViewUpdater.onCouponInfo(this, map);
    }

    @Override
    public void onSignSuccess(SignSuccessDate date) {
        MemberViewUpdater.onSignSuccess(this, date);
    }

    @Override
    public void onAddressDefaultFailed(String message) {
        MemberViewUpdater.onAddressDefaultFailed(this, message);
    }

    @Override
    public void onFootMarkFailed(String message) {
        MemberViewUpdater.onFootMarkFailed(this, message);
    }

    @Override
    public void onAccountInfoFailed(String message) {
        MemberViewUpdater.onAccountInfoFailed(this, message);
    }

    @Override
    public void onPickupCodeFailed(String message) {
        MemberViewUpdater.onPickupCodeFailed(this, message);
    }

    @Override
    public void onConfirmReceiptFailed(String message) {
        MemberViewUpdater.onConfirmReceiptFailed(this, message);
    }

    @Override
    public void onRefundSuccess(String message) {
        MemberViewUpdater.onRefundSuccess(this, message);
    }

    @Override
    public void onTopupSuccess(String message) {
        MemberViewUpdater.onTopupSuccess(this, message);
    }

    @Override
    public void onEquityCarInfo(EquityCarInfo info) {
        MemberViewUpdater.onEquityCarInfo(this, info);
    }

    @Override
    public void onAddressInfo(HashMap<String, Object> map) {
        MemberViewUpdater.onAddressInfo(this, map);
    }

    @Override
    public void onUserShareSuccess(String message) {
        MemberViewUpdater.onUserShareSuccess(this, message);
    }

    @Override
    public void onMineOrderFailed(String message) {
        MemberViewUpdater.onMineOrderFailed(this, message);
    }

    @Override
    public void onRechargePayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.onRechargePayParameter(this, parameter);
    }

    @Override
    public void onPanicOrderDeleted(String message) {
        MemberViewUpdater.onPanicOrderDeleted(this, message);
    }

    @Override
    public void onMemberCardBound(String message) {
        MemberViewUpdater.onMemberCardBound(this, message);
    }

    @Override
    public void onRushOrderFailed(String message) {
        MemberViewUpdater.onRushOrderFailed(this, message);
    }

    @Override
    public void onWithdrawRecordFailed(String message) {
        MemberViewUpdater.onWithdrawRecordFailed(this, message);
    }

    @Override
    public void onCouponFailed(String message) {
        MemberViewUpdater.onCouponFailed(this, message);
    }

    @Override
    public void onOrderPayFailed(String message) {
        MemberViewUpdater.onOrderPayFailed(this, message);
    }

    @Override
    public void onTopupOrderFailed(String message) {
        MemberViewUpdater.onTopupOrderFailed(this, message);
    }

    @Override
    public void onTopupTelephone(TopupTelephone telephone) {
        MemberViewUpdater.onTopupTelephone(this, telephone);
    }

    /**
     * The parameter order here is message then code, the reverse of the other code-carrying
     * failures, and the call keeps that same order.
     */
    @Override
    public void onRefundFailed(String message, int code) {
        MemberViewUpdater.onRefundFailed(this, message, code);
    }

    @Override
    public void onPickupPointFailed(int code, String message) {
        MemberViewUpdater.onPickupPointFailed(this, code, message);
    }

    @Override
    public void onMchMemberRecords(List<MchMemberRecordBean> list) {
        MemberViewUpdater.onMchMemberRecords(this, list);
    }

    @Override
    public void onLockDetail(LockDetailBean bean) {
        MemberViewUpdater.onLockDetail(this, bean);
    }

    @Override
    public void onMchRecordFailed(String message) {
        MemberViewUpdater.onMchRecordFailed(this, message);
    }

    @Override
    public void onTopupState(Boolean flag) {
        MemberViewUpdater.onTopupState(this, flag);
    }

    @Override
    public void onUnbindAccountFailed(String message) {
        MemberViewUpdater.onUnbindAccountFailed(this, message);
    }

    @Override
    public void onLevelIndexFailed(String message) {
        MemberViewUpdater.onLevelIndexFailed(this, message);
    }

    @Override
    public void onBindPhoneFailed(String message) {
        MemberViewUpdater.onBindPhoneFailed(this, message);
    }

    @Override
    public void onEquityPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.onEquityPayParameter(this, parameter);
    }

    @Override
    public void onVerifyInfo(HashMap<String, Object> map) {
        MemberViewUpdater.onVerifyInfo(this, map);
    }

    @Override
    public void onOrderPayCancelled(String message) {
        MemberViewUpdater.onOrderPayCancelled(this, message);
    }

    @Override
    public void onParcelSaved(String message) {
        MemberViewUpdater.onParcelSaved(this, message);
    }

    @Override
    public void onAccountBalanceFailed(String message) {
        MemberViewUpdater.onAccountBalanceFailed(this, message);
    }

    @Override
    public void onInviteFailed(String message) {
        MemberViewUpdater.onInviteFailed(this, message);
    }

    /**
     * Code then message, forwarded in the declared order.
     */
    @Override
    public void onWechatBindFailed(int code, String message) {
        MemberViewUpdater.onWechatBindFailed(this, code, message);
    }

    @Override
    public void onPanicOrderSummary(HashMap<String, String> map) {
        MemberViewUpdater.onPanicOrderSummary(this, map);
    }

    @Override
    public void onVerifyFailed(String message) {
        MemberViewUpdater.onVerifyFailed(this, message);
    }

    @Override
    public void onWithdrawRule(WidthrawRuleView view) {
        MemberViewUpdater.onWithdrawRule(this, view);
    }

    @Override
    public void onPayStateChecked(String message) {
        MemberViewUpdater.onPayStateChecked(this, message);
    }

    @Override
    public void onLevelIndex(LevelIndex index) {
        MemberViewUpdater.onLevelIndex(this, index);
    }

    @Override
    public void onSignDate(SignDate date) {
        MemberViewUpdater.onSignDate(this, date);
    }

    @Override
    public void onFootMarkCleared(String message) {
        MemberViewUpdater.onFootMarkCleared(this, message);
    }

    /**
     * Takes the nested DeliveryBean type rather than DeliveryAddressBean itself.
     */
    @Override
    public void onDelivery(DeliveryAddressBean.DeliveryBean bean) {
        MemberViewUpdater.onDelivery(this, bean);
    }

    @Override
    public void onEquityCarFailed(String message) {
        MemberViewUpdater.onEquityCarFailed(this, message);
    }

    /**
     * Also left empty: a WxIndex failure shows no toast or dialog on this screen.
     */
    @Override
    public void onWxIndexFailed(String message) {
    }

    @Override
    public void onEquityCarBound(String message) {
        MemberViewUpdater.onEquityCarBound(this, message);
    }

    @Override
    public void onWechatAccount(HashMap<String, String> map) {
        MemberViewUpdater.onWechatAccount(this, map);
    }

    @Override
    public void onPanicBuyOrder(PanicBuyOrderBean bean) {
        MemberViewUpdater.onPanicBuyOrder(this, bean);
    }

    @Override
    public void onCollectInfo(HashMap<String, Object> map) {
        MemberViewUpdater.onCollectInfo(this, map);
    }

    @Override
    public void onMemberRecordClassify(MemberRecordClassFiyBean bean) {
        MemberViewUpdater.onMemberRecordClassify(this, bean);
    }

    @Override
    public void onIdentificationNumber(IdentificationNumberBean bean) {
        // Last delegate; it follows the same pass-through pattern as the callbacks above it.
        MemberViewUpdater.onIdentificationNumber(this, bean);
    }
}

/*
 * Shows the user's refund orders in a paged, pull-to-refresh list filtered by a horizontal row of
 * status tabs, and links each order to its refund details, its logistics or a confirmation dialog.
 * initViews creates both adapters and the tabs, initListeners then attaches click handlers to
 * refundAdapter, so it needs initViews to have run first, and initData sends the first
 * loadRefundOrders request. Every list request goes through MemberPresenter with an empty first
 * argument, the current orderStatus, the inherited pageIndex and a page size of 20. Results come
 * back through MemberView callbacks: onOrderList binds rows, and onParcelList opens a parcel list
 * or a logistics web page using the orderNo saved when the logistics button was tapped. A sticky
 * FlagPairParam event resets to page 1 and reloads, and the MemberView callbacks from
 * onPickupPoints down all forward to MemberViewUpdater.
 */
package com.eltatix.businessmember.activity.message;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mine.ParcelListActivity;
import com.eltatix.businessmember.activity.mine.SearchRefundCenterActivity;
import com.eltatix.businessmember.activity.mine.adpater.MineOrderTabAdapter;
import com.eltatix.businessmember.activity.mine.adpater.RefundCenterOrderAdapter;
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
import com.eltatix.businessmember.activity.mine.bean.OrderTabBean;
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
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.m7.imkfsdk.chat.model.OrderInfoParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.config.AppConfig;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;
import app.message.param.BooleanParam;
import app.message.param.FlagPairParam;
import app.text.TextHelper;
import app.presenter.Presenter;
import app.request.params.PagedRefreshRequest;
import app.util.AppUtils;

import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退款中心
 */
public class RefundCenterActivity extends JYKMVPActivity implements MemberView {

    /**
     * ButterKnife fills these view fields by id from activity_refund_center; they stay null until
     * the activity is bound, so listeners and adapters can only be attached after that.
     */
    @BindView(R.id.toolbarBack)
    public LinearLayout mToolbarBack;
    @BindView(R.id.searchEt)
    public AppCompatTextView mSearchEt;
    /**
     * Despite its name, this is a RecyclerView that initViews turns into a horizontal strip of
     * status tabs backed by tabAdapter.
     */
    @BindView(R.id.tablayout)
    public RecyclerView mTablayout;
    @BindView(R.id.refund_rv)
    public RecyclerView mRefundRv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Status filter sent with every loadRefundOrders call; it holds the id of the selected tab,
     * starting at 0, the id of the first tab ("全部订单"), and becoming 1, 3, 4 or 5 when another tab
     * is tapped.
     */
    public int orderStatus = 0;
    /**
     * Both adapters are created in initViews; refundAdapter is dereferenced in initListeners and
     * in the result callbacks, so it must be built before any of them run.
     */
    public MineOrderTabAdapter tabAdapter;
    public RefundCenterOrderAdapter refundAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_center;
    }

    @Override
    public void initListeners() {
        // The toolbar back arrow only finishes the screen; unlike onBackClick it posts no
        // BooleanParam event.
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSearchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpActivity(SearchRefundCenterActivity.class, false);
            }
        });

        // A row tap opens RefundDetailsActivity with the same three extras the details button
        // builds, so both paths show the same screen for an order; position indexes straight into
        // the adapter's data list.
        refundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("extra_orderNumber", refundAdapter.getData().get(position).getOrderNo());
                bundle.putBoolean("isEnterList", false);
                bundle.putInt("orderProductId", refundAdapter.getData().get(position).getOrderProductId());
                jumpActivity(RefundDetailsActivity.class, bundle, false);
            }

        });

        refundAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read once so the anonymous dialog listener below can capture it; Java
                // requires the captured local to be effectively final.
                MineOrderBean item = refundAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.look_details_btn:
                        Bundle bundle = new Bundle();
                        bundle.putString("extra_orderNumber", item.getOrderNo());
                        bundle.putBoolean("isEnterList", false);
                        bundle.putInt("orderProductId", item.getOrderProductId());
                        jumpActivity(RefundDetailsActivity.class, bundle, false);
                        break;
                    case R.id.btn_order_logistics:
                        // The order number is kept in a field because the parcel data arrives
                        // later in onParcelList, which needs it to build the logistics URL; a
                        // second tap before that response replaces it.
                        orderNo = item.getOrderNo();
                        ((MemberPresenter) getPresenter()).loadRefundList(orderNo);
                        break;
                    // Opens a confirm/cancel dialog; the confirm path sends a confirmReceipt
                    // request for this row's order number, while the cancel path only dismisses
                    // the dialog.
                    case R.id.delete_record_btn:
                        MessageDialog messageDialog = new MessageDialog(RefundCenterActivity.this);
                        messageDialog.setTitle(R.string.dialog_title_1);
                        messageDialog.setMessage(R.string.dialog_msg_5);
                        messageDialog.setConfirmText(R.string.dialog_confirm);
                        messageDialog.setCancelText(R.string.dialog_cancel);
                        // The listener is assigned as a field on the dialog before show(), so it
                        // is in place when either button is pressed.
                        messageDialog.listener = new MessageDialogListener() {
                            @Override
                            public void onConfirm(BaseDialogActivty dialog) {
                                ((MemberPresenter) getPresenter()).confirmReceipt(item.getOrderNo());
                            }

                            @Override
                            public void onCancel(BaseDialogActivty dialog) {
                                dialog.dismiss();
                            }
                        };
                        messageDialog.show();
                        break;
                }
            }
        });
    }

    /**
     * Sticky and on the main thread: a FlagPairParam posted before this activity registered is
     * still delivered once it registers, and the reload can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void ReLoadMessageListEvent(FlagPairParam param) {
        // If the activity is not created yet or is finishing, nothing runs and the sticky event is
        // left in place.
        if (isCreate() && !isFinish() && param != null) {
            if (param != null) {
                // Restarting at page 1 makes the reload fetch the first page of the current status
                // tab.
                pageIndex = 1;
                ((MemberPresenter) getPresenter()).loadRefundOrders("", orderStatus, pageIndex, 20);
            }
            // Removing the sticky event stops EventBus from delivering it again on the next
            // registration, which would trigger another reload.
            AppUtils.removeStickyEvent(param);
        }
    }

    @Override
    public void onRefresh(String msg) {
        // Pull-to-refresh drops the rows already shown and resets to page 1 before onRefreshData
        // asks for the first page again with the same orderStatus.
        refundAdapter.getData().clear();
        pageIndex = 1;
       onRefreshData();
    }

    /**
     * Requests the page held in pageIndex as it stands; this method does not change pageIndex
     * itself.
     */
    @Override
    public void onLoadNextPage() {
        ((MemberPresenter) getPresenter()).loadRefundOrders("", orderStatus, pageIndex, 20);
    }

    @Override
    public void onBackClick() {
        // The event is posted before finish() so subscribers receive BooleanParam(true) as this
        // screen closes.
        AppUtils.postEvent(new BooleanParam(true));
        finish();
    }

    @Override
    public void onRequestError(int code, String msg) {
        // The server message is shown first, then AppUtils.handleError receives this activity.
        showToast(msg);
        AppUtils.handleError(this);
    }

    @Override
    public void onEquityNote(String msg) {
        showToast(msg);
        // Passing a null list to bindAdapterData lets the adapter show the layout_no_order empty
        // view, which is then adjusted below.
        bindAdapterData(mRefreshLayout, R.layout.layout_no_order, refundAdapter, null);
        // Only runs when the adapter actually holds an empty view; the lookup goes empty view,
        // then lin_view, then the next_default text.
        if (refundAdapter.getEmptyView() != null) {
            View empty = refundAdapter.getEmptyView();
            View line_view = empty.findViewById(R.id.lin_view);
            TextView tv = line_view.findViewById(R.id.next_default);
            tv.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            // The next_default button is styled with an orange outline but hidden; its click
            // handler would close this screen and post a PagedRefreshRequest(true, 1, 2).
            tv.setVisibility(View.GONE);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    AppUtils.postEvent(new PagedRefreshRequest(true, 1, 2));
                }
            });

        }
    }

    @Override
    public void onRefreshData() {
        ((MemberPresenter) getPresenter()).loadRefundOrders("", orderStatus, pageIndex, 20);
    }

    @Override
    public void onIdentityTip(String msg) {
        showToast(msg);
    }

    @Override
    public void onRequestMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onOrderList(List<MineOrderBean> list) {
        // The page of results goes to bindAdapterData together with the refresh layout and the
        // empty-layout id, which decide how rows and the empty state are shown.
        bindAdapterData(mRefreshLayout, R.layout.layout_no_order, refundAdapter, list);
        // Same empty-view setup as onEquityNote, so a response with no rows shows the no-order
        // layout with next_default hidden.
        if (refundAdapter.getEmptyView() != null) {
            View empty = refundAdapter.getEmptyView();
            View line_view = empty.findViewById(R.id.lin_view);
            TextView tv = line_view.findViewById(R.id.next_default);
            tv.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            tv.setVisibility(View.GONE);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    AppUtils.postEvent(new PagedRefreshRequest(true, 1, 2));
                }
            });

        }
    }


    /**
     * Order number of the row whose logistics button was last tapped; written in initListeners and
     * read in onParcelList.
     */
    public String orderNo;

    /**
     * Express number of the only parcel, taken in onParcelList just before the logistics URL is
     * built.
     */
    public String expressNo;

    @Override
    public void onParcelList(List<ParceBean> parceBeans) {
        // Three cases by parcel count: more than one opens ParcelListActivity with the whole list,
        // exactly one opens the logistics web page, and null or empty does nothing.
        if (parceBeans != null && parceBeans.size() > 1) {
            //有多个物理单号 跳转物流列表界面
            Bundle bundle = new Bundle();
            // The cast to Serializable needs the list's runtime type to be serializable, such as
            // ArrayList, or putSerializable fails.
            bundle.putSerializable("parcelist", (Serializable) parceBeans);
            jumpActivity(ParcelListActivity.class, bundle, false);
        } else {
            if (parceBeans != null && parceBeans.size() == 1) {
                //只有一个物理单号 直接跳转物流详情
                expressNo = parceBeans.get(0).getExpressNo();
                // "web-title" gets the page heading "物流信息" (logistics information) and "web-url"
                // the address for WebCommonActivity to load.
                Bundle bundle = TextHelper.newStringBundle("web-title", "物流信息");
                // Values are appended as-is; with orderNo "A1" and expressNo "E9" the URL is
                // AppConfig.logisticsUrl followed by "orderno=A1&expressNo=E9".
                bundle.putString("web-url", AppConfig.logisticsUrl + "orderno=" + orderNo + "&expressNo=" + expressNo);
                jumpActivity(WebCommonActivity.class, bundle, false);
            }
        }
    }

    @Override
    public void initStatusBar() {
        // false asks ImmersionBar for light status-bar text, and init() must come last for the
        // chained settings to apply.
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(false, 0.2f);
        statusBarHelper.init();
    }

    @Override
    public void initData() {
        ((MemberPresenter) getPresenter()).loadRefundOrders("", orderStatus, pageIndex, 20);
    }

    @Override
    public void initViews() {
        // The title bar gets the refund title, a black back icon, a transparent background and
        // black text colour, all read from resources.
        setTitleBarStyle(getResources().getString(R.string.toolbar_refund),
                getResources().getDrawable(R.drawable.back_black),
                getResources().getColor(R.color.transparent),
                getResources().getColor(R.color.black));

        boolean isService = false;
        if (getIntent().getExtras() != null) {
            isService = getIntent().getBooleanExtra("extra_isservice_order", false);
        }


        // BaseQuickAdapter turns a null data argument into an empty list, so getData() returns a
        // list that the later clear() calls can use.
        refundAdapter = new RefundCenterOrderAdapter(null);
        mRefundRv.setLayoutManager(new LinearLayoutManager(this));
        mRefundRv.setAdapter(refundAdapter);
        setupRefreshLoadMore(mRefreshLayout);

        // Each OrderTabBean id is the status code sent as orderStatus when its tab is picked; the
        // list order is the left-to-right order of the tabs.
        List<OrderTabBean> titles = new ArrayList<>();
        titles.add(new OrderTabBean("全部订单", 0));
        titles.add(new OrderTabBean("待退款", 1));
        titles.add(new OrderTabBean("待退货退款", 3));
        titles.add(new OrderTabBean("退款成功", 4));
        titles.add(new OrderTabBean("退款失败", 5));

        tabAdapter = new MineOrderTabAdapter(titles);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal orientation makes the RecyclerView scroll sideways like a tab bar.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mTablayout.setLayoutManager(manager);
        mTablayout.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Storing the index and redrawing the whole strip moves the highlight: the old tab
                // is redrawn unselected and the tapped one selected.
                tabAdapter.selectedPosition = position;
                tabAdapter.notifyDataSetChanged();
                int id = tabAdapter.getData().get(position).getId();
                // The tab id becomes the filter; for example, tapping position 2 ("待退货退款") sets
                // orderStatus to 3.
                orderStatus = tabAdapter.getData().get(position).getId();
                // Old rows are cleared and the view notified at once, so rows of the previous
                // status vanish before the new response arrives.
                refundAdapter.getData().clear();
                refundAdapter.notifyDataSetChanged();
                // A new filter always starts from the first page.
                pageIndex = 1;
                ((MemberPresenter) getPresenter()).loadRefundOrders("", orderStatus, pageIndex, 20);
            }
        });
    }

    @Override
    public Presenter createPresenter() {
        // Every getPresenter() call in this class casts to MemberPresenter, which holds only
        // because this factory returns one.
        return new MemberPresenter(this);
    }

    @Override
    public void onShow() {
        // onShow and onHide pair up around presenter requests: one shows the loading dialog, the
        // other dismisses it.
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void registerEventBus() {
        // Registration is what lets the @Subscribe method above receive FlagPairParam events.
        AppUtils.registerEventBus(this);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        // The BroadcastReceiver argument is ignored; this override unregisters the activity from
        // EventBus.
        AppUtils.unregisterEventBus(this);
    }

    /**
     * From here to the end of the class, each MemberView callback does no work of its own: it
     * passes this activity and its arguments to a MemberViewUpdater method, so its behaviour is
     * defined there.
     */
    @Override
    public void onPickupPoints(List<NearByPickupPointBean> pickupPoints) {
        MemberViewUpdater.showSignList(this, pickupPoints);
    }

    @Override
    public void onAddressUpdated(String msg) {
        MemberViewUpdater.showTopupNote(this, msg);
    }

    @Override
    public void onAddressDeleted(String msg) {
        MemberViewUpdater.showIdentityTip(this, msg);
    }

    @Override
    public void onAddressResult(ResultWrapper wrapper) {
        MemberViewUpdater.handleResult(this, wrapper);
    }

    @Override
    public void onCouponCodeLoaded(String code) {
        MemberViewUpdater.showTopupName(this, code);
    }

    @Override
    public void onRoundOrders(List<RoundOrder> orders) {
        MemberViewUpdater.showFootprintGoods(this, orders);
    }

    @Override
    public void onCouponTip(String msg) {
        MemberViewUpdater.showFootprintTime(this, msg);
    }

    @Override
    public void onCouponNote(String msg) {
        MemberViewUpdater.showIdentityNote(this, msg);
    }

    @Override
    public void onLevelStatus(String msg) {
        MemberViewUpdater.showAddressTip(this, msg);
    }

    @Override
    public void onParcelLoaded(ParceBean data) {
        MemberViewUpdater.showParcel(this, data);
    }

    @Override
    public void onOrderPayLoaded(OrderPay data) {
        MemberViewUpdater.showOrderPay(this, data);
    }

    @Override
    public void onMemberCardLoaded(MemberCardBean data) {
        MemberViewUpdater.showMemberCard(this, data);
    }

    @Override
    public void onCollectGoods(List<CollectGoodsModel> goods) {
        MemberViewUpdater.showPayList(this, goods);
    }

    @Override
    public void onShopCartLoaded(ShopCarBean data) {
        MemberViewUpdater.showShopCart(this, data);
    }

    @Override
    public void onAgentRevenues(List<CkLevelBean.AgentRevenuesBean> items) {
        MemberViewUpdater.showTopupList(this, items);
    }

    /**
     * Both values are passed through unchanged, the int first and the String second, to
     * MemberViewUpdater.showTelephoneText.
     */
    @Override
    public void onLevelTextChanged(int length, String length2) {
        MemberViewUpdater.showTelephoneText(this, length, length2);
    }

    @Override
    public void onLevelNameLoaded(String data) {
        MemberViewUpdater.showRecordMemo(this, data);
    }

    @Override
    public void onChatOrderReady(OrderInfoParams orderInfo) {
        MemberViewUpdater.startChatOrder(this, orderInfo);
    }

    @Override
    public void onFeedbackSent(String code) {
        MemberViewUpdater.showGiftCode(this, code);
    }

    @Override
    public void onFeedbackTip(String msg) {
        MemberViewUpdater.showBalanceTip(this, msg);
    }

    @Override
    public void onFeedbackNote(String msg) {
        MemberViewUpdater.showOrderCodeTip(this, msg);
    }

    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter alipayOrWeChatPayParameter) {
        MemberViewUpdater.showPayParameter(this, alipayOrWeChatPayParameter);
    }

    @Override
    public void onPayTip(String msg) {
        MemberViewUpdater.showPayName(this, msg);
    }

    @Override
    public void onPayNote(String msg) {
        MemberViewUpdater.showTip(this, msg);
    }

    /**
     * The ResultWrapper goes on unmodified to MemberViewUpdater.handleLevelResult; nothing on this
     * screen reacts to it.
     */
    @Override
    public void onPayResult(ResultWrapper wrapper) {
        MemberViewUpdater.handleLevelResult(this, wrapper);
    }

    @Override
    public void onPayStatus(String msg) {
        MemberViewUpdater.showTopupTip(this, msg);
    }

    @Override
    public void onPayMessage(String msg) {
        MemberViewUpdater.showSignTip(this, msg);
    }

    @Override
    public void onRefreshed(String msg) {
        MemberViewUpdater.showHelpTip(this, msg);
    }

    @Override
    public void onPointsRecords(List<UserIntergeRecordBean> records) {
        MemberViewUpdater.showEquityList(this, records);
    }

    @Override
    public void onPointsTip(String msg) {
        MemberViewUpdater.showWithdrawName(this, msg);
    }

    @Override
    public void onCkLevelLoaded(CkLevelBean data) {
        MemberViewUpdater.showCkLevel(this, data);
    }

    @Override
    public void onInviteCodeLoaded(String code) {
        MemberViewUpdater.showOrderPayTime(this, code);
    }

    @Override
    public void onInviteTip(String msg) {
        MemberViewUpdater.showBalanceNote(this, msg);
    }

    @Override
    public void onInviteMaps(List<HashMap<String, String>> items) {
        MemberViewUpdater.showShopList(this, items);
    }

    @Override
    public void onInviteDetails(HashMap<String, String> details) {
        MemberViewUpdater.showTeamDetails(this, details);
    }

    @Override
    public void onHelpItems(List<HelpinfoBean> items) {
        MemberViewUpdater.showCardList(this, items);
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
    public void onHelpTitle(String title) {
        MemberViewUpdater.showMemberTip(this, title);
    }

    @Override
    public void onFootprintMerchants(List<MineFootMarkMchBean> merchants) {
        MemberViewUpdater.showCouponList(this, merchants);
    }

    @Override
    public void onFootprintTip(String msg) {
        MemberViewUpdater.showGiftName(this, msg);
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
    public void onOrderDetails(HashMap<String, String> details) {
        MemberViewUpdater.showCardDetails(this, details);
    }

    @Override
    public void onOrderNote(String note) {
        MemberViewUpdater.showIdentityLabel(this, note);
    }

    @Override
    public void onAccountTip(String msg) {
        MemberViewUpdater.showProfileNote(this, msg);
    }

    @Override
    public void onAccountNote(String msg) {
        MemberViewUpdater.showOrderNote(this, msg);
    }

    @Override
    public void onAccountName(String name) {
        MemberViewUpdater.showBindTip(this, name);
    }

    @Override
    public void onAccountStatus(String status) {
        MemberViewUpdater.showWithdrawAmount(this, status);
    }

    @Override
    public void onBankNameLoaded(String bankName) {
        MemberViewUpdater.showFootprintName(this, bankName);
    }

    @Override
    public void onBankResult(ResultWrapper wrapper) {
        MemberViewUpdater.handlePanicResult(this, wrapper);
    }

    @Override
    public void onBankDetails(HashMap<String, String> details) {
        MemberViewUpdater.showUserMap(this, details);
    }

    @Override
    public void onAgreementChanged(Boolean changed) {
        MemberViewUpdater.setOrderFlag(this, changed);
    }

    @Override
    public void onAgreementTip(String msg) {
        MemberViewUpdater.showAddressNote(this, msg);
    }

    @Override
    public void onAgreementNote(String msg) {
        MemberViewUpdater.showCollectTip(this, msg);
    }

    @Override
    public void onWechatDetail(WechatDetailBean detailBean) {
        MemberViewUpdater.showWechatDetail(this, detailBean);
    }

    @Override
    public void onTeamTip(String msg) {
        MemberViewUpdater.showTeamNote(this, msg);
    }

    @Override
    public void onBindListLoaded(BindListBean bindList) {
        MemberViewUpdater.showBindList(this, bindList);
    }

    @Override
    public void onBindTip(String msg) {
        MemberViewUpdater.showTeamTip(this, msg);
    }

    @Override
    public void onShareUrl(String url) {
        MemberViewUpdater.showRecordName(this, url);
    }

    @Override
    public void onShareTip(String msg) {
        MemberViewUpdater.showEquityTime(this, msg);
    }

    @Override
    public void onShareNote(String msg) {
        MemberViewUpdater.showCartName(this, msg);
    }

    @Override
    public void onFootprintGoods(List<MineFootMarkGoodBean> goods) {
        MemberViewUpdater.showPickupPoints(this, goods);
    }

    @Override
    public void onFootprintName(String name) {
        MemberViewUpdater.showCartTip(this, name);
    }

    @Override
    public void onUserTip(String msg) {
        MemberViewUpdater.showUserTip(this, msg);
    }

    @Override
    public void onUserNote(String msg) {
        MemberViewUpdater.showBindNote(this, msg);
    }

    @Override
    public void onLoginMessage(String msg) {
        MemberViewUpdater.showIdentityName(this, msg);
    }

    @Override
    public void onLoginTip(String msg) {
        MemberViewUpdater.showCouponCode(this, msg);
    }

    @Override
    public void onLoginDetails(HashMap<String, String> details) {
        MemberViewUpdater.showOrderMap(this, details);
    }

    /**
     * Paged order results arriving here go to MemberViewUpdater.showPagedList together with the
     * flag; the refund list itself is filled only through onOrderList.
     */
    @Override
    public void onOrderPage(List<MineOrderBean> list, int flag) {
        MemberViewUpdater.showPagedList(this, list, flag);
    }

    @Override
    public void onLoginNote(String msg) {
        MemberViewUpdater.showShareTime(this, msg);
    }

    @Override
    public void onLoginObjectMap(HashMap<String, Object> data) {
        MemberViewUpdater.showFootprintDetails(this, data);
    }

    @Override
    public void onPhoneChanged(String msg) {
        MemberViewUpdater.showOrderTip(this, msg);
    }

    @Override
    public void onWxIndexLoaded(WxIndex wxIndex) {
        MemberViewUpdater.showWxIndex(this, wxIndex);
    }

    @Override
    public void onPhoneTip(String msg) {
        MemberViewUpdater.showNickname(this, msg);
    }

    @Override
    public void onPhoneFlag(Boolean flag) {
        MemberViewUpdater.setAgreementChecked(this, flag);
    }

    @Override
    public void onPhoneNote(String msg) {
        MemberViewUpdater.showOrderTime(this, msg);
    }

    @Override
    public void onPhoneStatus(String status) {
        MemberViewUpdater.showCollectName(this, status);
    }

    @Override
    public void onRegisterTip(String msg) {
        MemberViewUpdater.showUserTime(this, msg);
    }

    @Override
    public void onUserShareLoaded(UserShare userShare) {
        MemberViewUpdater.showUserShare(this, userShare);
    }

    @Override
    public void onRegisterMessage(String mobile) {
        MemberViewUpdater.showRecordTime(this, mobile);
    }

    @Override
    public void onRegisterNote(String msg) {
        MemberViewUpdater.showParcelName(this, msg);
    }

    @Override
    public void onRoundOrderList(List<RoundOrder> roundOrders) {
        MemberViewUpdater.showCollectItems(this, roundOrders);
    }

    @Override
    public void onSignTip(String msg) {
        MemberViewUpdater.showEquityNote(this, msg);
    }

    @Override
    public void onSignNote(String msg) {
        MemberViewUpdater.showWithdrawNote(this, msg);
    }

    @Override
    public void onSignDetails(HashMap<String, String> data) {
        MemberViewUpdater.showCouponItems(this, data);
    }

    @Override
    public void onSignTextChanged(int textLength, String text) {
        MemberViewUpdater.showHelpText(this, textLength, text);
    }

    @Override
    public void onCouponsLoaded(List<UserCouponBean> coupons) {
        MemberViewUpdater.showTeamList(this, coupons);
    }

    @Override
    public void onSignName(String name) {
        MemberViewUpdater.showSignName(this, name);
    }

    @Override
    public void onSignStatus(String status) {
        MemberViewUpdater.showIdentityHint(this, status);
    }

    /**
     * The page data and its flag are forwarded together, so refundAdapter and pageIndex are not
     * touched by this callback.
     */
    @Override
    public void onRushOrderPage(List<RushOrderBean> data, int thisFlag) {
        MemberViewUpdater.showCartPage(this, data, thisFlag);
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
    public void onTeamList(List<CKTeamBean> list) {
        MemberViewUpdater.showAddressList(this, list);
    }

    @Override
    public void onMemberRecords(List<MemberRecordBean> data) {
        MemberViewUpdater.showLevelRevenues(this, data);
    }

    @Override
    public void onLevelTip(String msg) {
        MemberViewUpdater.showTeamName(this, msg);
    }

    @Override
    public void onLevelNote(String msg) {
        MemberViewUpdater.showOrderPayNote(this, msg);
    }

    @Override
    public void onLevelName(String status) {
        MemberViewUpdater.showLevelName(this, status);
    }


    @Override
    public void onTopupTip(String msg) {
        MemberViewUpdater.showOrderCodeNote(this, msg);
    }

    @Override
    public void onTopupTextChanged(int l, String amount) {
        MemberViewUpdater.showPointsText(this, l, amount);
    }

    @Override
    public void onTopupNote(String msg) {
        MemberViewUpdater.showSignText(this, msg);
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
    public void onAddressTip(String msg) {
        MemberViewUpdater.showTelephoneTime(this, msg);
    }

    @Override
    public void onAddressNote(String note) {
        MemberViewUpdater.showOrderPayTip(this, note);
    }

    @Override
    public void onRecordTextChanged(int length, String length2) {
        MemberViewUpdater.showAddressText(this, length, length2);
    }

    @Override
    public void onRecordResult(ResultWrapper wrapper) {
        MemberViewUpdater.handleFootprintResult(this, wrapper);
    }

    @Override
    public void onRecordFlag(Boolean flag) {
        MemberViewUpdater.setRecordFlag(this, flag);
    }

    @Override
    public void onRecordTip(String msg) {
        MemberViewUpdater.showUserNote(this, msg);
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
    public void onMemberCardList(List<MemberCardBean> cards) {
        MemberViewUpdater.showRevenueList(this, cards);
    }

    @Override
    public void onIdentityNote(String msg) {
        MemberViewUpdater.showEquityTip(this, msg);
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
    public void onIdentityStatus(String status) {
        MemberViewUpdater.showBankName(this, status);
    }

    @Override
    public void onParcelTip(String msg) {
        MemberViewUpdater.showFootprintTip(this, msg);
    }

    @Override
    public void onParcelNote(String msg) {
        MemberViewUpdater.showRecordTip(this, msg);
    }

    @Override
    public void onTeamNote(String note) {
        MemberViewUpdater.showPanicTip(this, note);
    }

    @Override
    public void onTeamStatus(String msg) {
        MemberViewUpdater.showGiftTip(this, msg);
    }

    @Override
    public void onTeamObjectMap(HashMap<String, Object> data) {
        MemberViewUpdater.showPayDetails(this, data);
    }

    @Override
    public void onSignSuccess(SignSuccessDate signSuccessDate) {
        MemberViewUpdater.showSignSuccess(this, signSuccessDate);
    }

    @Override
    public void onShopTip(String msg) {
        MemberViewUpdater.showOrderId(this, msg);
    }

    @Override
    public void onShopNote(String msg) {
        MemberViewUpdater.showShopNote(this, msg);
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
    public void onNicknameTip(String msg) {
        MemberViewUpdater.showShopName(this, msg);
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
    public void onEquityCarLoaded(EquityCarInfo equityCar) {
        MemberViewUpdater.showEquityCar(this, equityCar);
    }

    @Override
    public void onEquityObjectMap(HashMap<String, Object> data) {
        MemberViewUpdater.showRushDetails(this, data);
    }

    @Override
    public void onEquityTip(String msg) {
        MemberViewUpdater.showPhone(this, msg);
    }

    @Override
    public void onEquityPayParameter(AlipayOrWeChatPayParameter equityPayParameter) {
        MemberViewUpdater.showPayCode(this, equityPayParameter);
    }

    @Override
    public void onBalanceChanged(String money) {
        MemberViewUpdater.showBalanceChange(this, money);
    }

    @Override
    public void onBalanceTip(String msg) {
        MemberViewUpdater.showRecordNote(this, msg);
    }

    @Override
    public void onBalanceNote(String note) {
        MemberViewUpdater.showProfileName(this, note);
    }

    @Override
    public void onBalanceStatus(String status) {
        MemberViewUpdater.showCouponTime(this, status);
    }

    @Override
    public void onCodeSent(String code) {
        MemberViewUpdater.showPayInfoTip(this, code);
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
    public void onTopupTelephone(TopupTelephone tel) {
        MemberViewUpdater.showTopupTelephone(this, tel);
    }

    /**
     * The label and the remaining seconds are handed over as received; this activity keeps no
     * countdown state of its own.
     */
    @Override
    public void onCountdownChanged(String label, int seconds) {
        MemberViewUpdater.showCountdown(this, label, seconds);
    }

    @Override
    public void onStatusTextChanged(int textlength, String text) {
        MemberViewUpdater.showEquityText(this, textlength, text);
    }

    @Override
    public void onMchMemberRecords(List<MchMemberRecordBean> data) {
        MemberViewUpdater.showShareList(this, data);
    }

    @Override
    public void onLockDetailLoaded(LockDetailBean lockDetailBean) {
        MemberViewUpdater.showLockDetail(this, lockDetailBean);
    }

    @Override
    public void onLockTip(String msg) {
        MemberViewUpdater.showLockTip(this, msg);
    }

    @Override
    public void onAgreementFlag(Boolean flag) {
        MemberViewUpdater.setPayFlag(this, flag);
    }

    @Override
    public void onAgreementStatus(String status) {
        MemberViewUpdater.showBalance(this, status);
    }

    @Override
    public void onCardTip(String msg) {
        MemberViewUpdater.showPointsTip(this, msg);
    }

    @Override
    public void onCardNote(String note) {
        MemberViewUpdater.showRecordText(this, note);
    }

    @Override
    public void onCardPayParameter(AlipayOrWeChatPayParameter alipayOrWeChatPayParameter) {
        MemberViewUpdater.showPayInfo(this, alipayOrWeChatPayParameter);
    }

    @Override
    public void onCardObjectMap(HashMap<String, Object> data) {
        MemberViewUpdater.showParcelDetails(this, data);
    }

    @Override
    public void onNameUpdated(String name) {
        MemberViewUpdater.showTelephoneName(this, name);
    }

    @Override
    public void onNameTip(String msg) {
        MemberViewUpdater.showWithdrawTip(this, msg);
    }

    @Override
    public void onNameNote(String amount) {
        MemberViewUpdater.showNoteName(this, amount);
    }

    @Override
    public void onNameStatus(String status) {
        MemberViewUpdater.showPayInfoNote(this, status);
    }


    @Override
    public void onNameTextChanged(int textlength, String text) {
        MemberViewUpdater.showLevelText(this, textlength, text);
    }

    @Override
    public void onCardDetails(HashMap<String, String> data) {
        MemberViewUpdater.showRushOrder(this, data);
    }

    @Override
    public void onCardStatus(String status) {
        MemberViewUpdater.showParcelNote(this, status);
    }

    @Override
    public void onWithdrawRule(WidthrawRuleView rule) {
        MemberViewUpdater.showWithdrawRule(this, rule);
    }

    @Override
    public void onWithdrawTip(String msg) {
        MemberViewUpdater.showWithdrawText(this, msg);
    }

    @Override
    public void onLevelIndexLoaded(LevelIndex levelIndex) {
        MemberViewUpdater.showLevelIndex(this, levelIndex);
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
    public void onIdentificationNumberLoaded(IdentificationNumberBean idCard) {
        MemberViewUpdater.showIdentityNumber(this, idCard);
    }

    @Override
    public void onDeliveryLoaded(DeliveryAddressBean.DeliveryBean delivery) {
        MemberViewUpdater.showDeliveryBean(this, delivery);
    }

    @Override
    public void onDeliveryTip(String msg) {
        MemberViewUpdater.showCouponTitle(this, msg);
    }

    @Override
    public void onDeliveryNote(String note) {
        MemberViewUpdater.showTelephoneNote(this, note);
    }

    @Override
    public void onWithdrawStatus(String status) {
        MemberViewUpdater.showPanicName(this, status);
    }

    @Override
    public void onWithdrawDetails(HashMap<String, String> details) {
        MemberViewUpdater.showOrderDetails(this, details);
    }

    @Override
    public void onPanicOrderLoaded(PanicBuyOrderBean panicBuyOrder) {
        MemberViewUpdater.showPanicOrder(this, panicBuyOrder);
    }

    @Override
    public void onPanicObjectMap(HashMap<String, Object> data) {
        MemberViewUpdater.showCouponDetails(this, data);
    }

    @Override
    public void onRecordClassify(MemberRecordClassFiyBean data) {
        // Like the other forwarding callbacks, this one leaves orderStatus, pageIndex, orderNo and
        // the adapters unchanged.
        MemberViewUpdater.showRecordClassify(this, data);
    }
}

/*
 * Shows the member's order list under a row of status tabs, with paging, per-order actions and a
 * small popup menu. initViews maps the starting tab to a status code and asks the presenter for
 * order counts; the first onOrderCountLoaded builds the tab bar and makes the first loadOrders
 * call, and later calls only refresh the tab badges. Each onOrderPage fills the list and asks for
 * counts again. Row buttons either open other screens or call the presenter, whose results return
 * through the MemberView callbacks below, most of which reload page 1. The fields clickedPosition,
 * selectedPosition, orderNo and the buy-again counters carry state from a click to the callback
 * that answers it.
 */
package com.eltatix.businessmember.activity.mine;

import android.content.BroadcastReceiver;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.message.ApplyReturnRefundActivity;
import com.eltatix.businessmember.activity.message.OrderDetailsActivity;
import com.eltatix.businessmember.activity.mine.adpater.MineOrderAdapter;
import com.eltatix.businessmember.activity.mine.adpater.MineOrderTabAdapter;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.MineOrderBean;
import com.eltatix.businessmember.activity.mine.bean.OrderTabBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.shop.MineGoodShopActivity;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.config.AppConfig;
import app.coupon.dialog.QrCodeDialog;
import app.coupon.dialog.QrCodeListener;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.http.ApiManager;
import app.member.presenter2.MemberPresenter;
import app.member.presenter2.ResultAckCallback;
import app.member.view.MemberView;
import app.message.param.BooleanParam;
import app.message.param.FlagPairParam;
import app.message.param.OrderDetailParam;
import app.mine.callback.OrderActionClickListener;
import app.mine.callback.PopupDismissListener;
import app.network.ResultObserver;
import app.request.params.FlagOnlyRequest;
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
 * Acts as the MemberView for the MemberPresenter it creates in createPresenter; every
 * getPresenter() cast in this class relies on that presenter type.
 */
public class MineOrderActivity extends JYKMVPActivity implements MemberView {
    /**
     * Set in initViews and cleared in onDestroy only while it still points at this activity, so a
     * newer instance that took over the field keeps it.
     */
    public static MineOrderActivity instance;
    public MineOrderAdapter orderAdapter;
    public MineOrderTabAdapter tabAdapter;
    @BindView(R.id.order_rv)
    public RecyclerView mOrderRv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.searchEt)
    public AppCompatTextView mSearchEt;
    @BindView(R.id.tablayout)
    public RecyclerView mTablayout;
    @BindView(R.id.toolbarBack)
    public LinearLayout mToolbarBack;
    /**
     * Remembered when the logistics button is tapped, because onParcelList arrives later without
     * the order number and needs it to build the tracking URL.
     */
    public String orderNo;
    public String expressNo;
    /**
     * tabPosition is the index in the tab bar, while statusType is the status code sent to
     * loadOrders; the two differ for the middle tabs, as the switch in initViews shows.
     */
    public int tabPosition = 0;
    public int statusType = 0;
    public  String[] tabTitles = new String[]{"全部订单", "待付款", "待发货", "待收货", "待使用", "已完成"};
    /**
     * Row index of the order whose payment went through presenter payOrder; onPayParameter reads
     * it back to find that order's number and amount.
     */
    public int clickedPosition = 0;
    // 再次购买：加入购物车成功数、失败数与商品总数
    public int requestCount = 0;
    public int responseCount = 0;
    public int totalProductCount = 0;
    /**
     * Set on every row-button click; the "more" popup reads it to pick its label.
     */
    public int selectedPosition = 0;
    /**
     * Holds one ShopsBean built by the buy-again click; it is passed whole to MineGoodShopActivity
     * when the batch finishes.
     */
    public List<ShopCarBean.ShopsBean> buyAgainShops = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_order;
    }

    @Override
    public void initViews() {
        instance = MineOrderActivity.this;
        // The caller may pass "int_tab_pos" to open on a given tab; without extras the screen
        // starts on tab 0.
        if (getIntent().getExtras() != null) {
            tabPosition = getIntent().getExtras().getInt("int_tab_pos", 0);
        }
        // Maps tab index to status code with the same ids the tab list in onOrderCountLoaded uses,
        // e.g. tab 2 gives 3, tab 4 gives 2, tab 5 gives 6. An index outside 0 to 5 leaves
        // statusType at 0.
        switch (tabPosition) {
            case 0:
                statusType = 0;
                break;
            case 1:
                statusType = 1;
                break;
            case 2:
                statusType = 3;
                break;
            case 3:
                statusType = 4;
                break;
            case 4:
                statusType = 2;
                break;
            case 5:
                statusType = 6;
                break;
        }
        // The adapter starts with no data; rows arrive through onOrderPage.
        orderAdapter = new MineOrderAdapter(null);
        mOrderRv.setLayoutManager(new LinearLayoutManager(this));
        mOrderRv.setAdapter(orderAdapter);
        // No order request is made here; the first loadOrders call waits for the order counts,
        // because the tab bar is built in onOrderCountLoaded.
        setupRefreshLoadMore(mRefreshLayout);
        ((MemberPresenter) getPresenter()).loadOrderCount();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts FlagOnlyRequest(true) on the event bus before closing, so subscribers
                // learn that this screen was left through its back button.
                AppUtils.postEvent(new FlagOnlyRequest(true));
                finish();
            }
        });
        mSearchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转搜索界面
                Bundle bundle = new Bundle();
                bundle.putString("extra_key", "");
                // The search screen opens with an empty "extra_key".
                jumpActivity(SearchMineOrderActivity.class, bundle, false);
            }
        });
        // Orders with status 2, or with type 1 or 6, open ServiceOrderDetailsActivity and also
        // pass orderProductId; every other order opens OrderDetailsActivity. Refund is switched
        // off from both detail screens.
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (((MineOrderBean) orderAdapter.getData().get(position)).getOrderStatus() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_orderNumber", ((MineOrderBean) orderAdapter.getData().get(position)).getOrderNo());
                    bundle.putBoolean("extra_canApplyRefund", false);
                    bundle.putInt("orderProductId", ((MineOrderBean) orderAdapter.getData().get(position)).getOrderProductId());
                    jumpActivity(ServiceOrderDetailsActivity.class, bundle, false);
                } else if (((MineOrderBean) orderAdapter.getData().get(position)).getOrderType() == 1 || ((MineOrderBean) orderAdapter.getData().get(position)).getOrderType() == 6) {
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_orderNumber", ((MineOrderBean) orderAdapter.getData().get(position)).getOrderNo());
                    bundle.putBoolean("extra_canApplyRefund", false);
                    bundle.putInt("orderProductId", ((MineOrderBean) orderAdapter.getData().get(position)).getOrderProductId());
                    jumpActivity(ServiceOrderDetailsActivity.class, bundle, false);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_orderNumber", ((MineOrderBean) orderAdapter.getData().get(position)).getOrderNo());
                    bundle.putBoolean("extra_canApplyRefund", false);
                    jumpActivity(OrderDetailsActivity.class, bundle, false);
                }
            }
        });
        orderAdapter.listener = new MineOrderActivityActionListener(this);
        // The clickedPosition parameter hides the field of the same name, which is why the pay
        // branch writes the field through MineOrderActivity.this.
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int clickedPosition) {
                MineOrderBean orderData = (MineOrderBean) orderAdapter.getData().get(clickedPosition);
                // Recorded before the switch so the "more" branch can read the same row.
                selectedPosition = clickedPosition;
                switch (view.getId()) {
                    case R.id.pay_btn:
                        // When turnToPage is 2 or 3, the pay screen opens at once with the stored
                        // amount. Otherwise the presenter is asked for pay parameters first, and
                        // the pay screen opens from onPayParameter.
                        if (orderData.getTurnToPage() == 2 || orderData.getTurnToPage() == 3) {
                            Bundle bundle = new Bundle();
                            bundle.putString("extra_ordernumber", orderData.getOrderNo());
                            bundle.putDouble("extra_total_price", orderData.getPayAmount());
                            bundle.putInt("turnToPage", orderData.getTurnToPage());
                            bundle.putBoolean("isDisPlayWechat", true);
                            jumpActivity(OrderPayActivity.class, bundle, false);
                        } else {
                            MineOrderActivity.this.clickedPosition = clickedPosition;
                            ((MemberPresenter) getPresenter()).payOrder(orderData.getOrderNo(), 1, orderData.getPayAmount());
                        }
                        break;
                    // Deleting, confirming receipt and cancelling each ask first in a
                    // MessageDialog, and the presenter is called only from onConfirm; cancel just
                    // closes the dialog.
                    case R.id.delete_btn:
                        //删除订单
                        MessageDialog messageDialog = new MessageDialog(MineOrderActivity.this);
                        messageDialog.setTitle(R.string.dialog_title_1);
                        messageDialog.setMessage(R.string.dialog_msg_5);
                        messageDialog.setConfirmText(R.string.dialog_confirm);
                        messageDialog.setCancelText(R.string.dialog_cancel);
                        messageDialog.listener = new MessageDialogListener() {
                            @Override
                            public void onConfirm(BaseDialogActivty dialog) {
                                ((MemberPresenter) getPresenter()).deleteOrder(orderData.getOrderNo());
                            }

                            @Override
                            public void onCancel(BaseDialogActivty dialog) {
                                dialog.dismiss();
                            }
                        };
                        messageDialog.show();
                        break;
                    case R.id.receive_btn:
                        //确认收货
                        MessageDialog messageDialog1 = new MessageDialog(MineOrderActivity.this);
                        messageDialog1.setTitle(R.string.dialog_title_1);
                        messageDialog1.setMessage(R.string.dialog_msg_6);
                        messageDialog1.setConfirmText(R.string.dialog_confirm);
                        messageDialog1.setCancelText(R.string.dialog_cancel);
                        messageDialog1.listener = new MessageDialogListener() {
                            @Override
                            public void onConfirm(BaseDialogActivty dialog) {
                                ((MemberPresenter) getPresenter()).confirmReceipt(orderData.getOrderNo());
                            }

                            @Override
                            public void onCancel(BaseDialogActivty dialog) {
                                dialog.dismiss();
                            }
                        };
                        messageDialog1.show();
                        break;
                    case R.id.cancel_btn:
                        //取消订单
                        MessageDialog messageDialog2 = new MessageDialog(MineOrderActivity.this);
                        messageDialog2.setTitle(R.string.dialog_title_1);
                        messageDialog2.setMessage(R.string.dialog_msg_4);
                        messageDialog2.setConfirmText(R.string.dialog_confirm);
                        messageDialog2.setCancelText(R.string.dialog_cancel);
                        messageDialog2.listener = new MessageDialogListener() {
                            @Override
                            public void onConfirm(BaseDialogActivty dialog) {
                                ((MemberPresenter) getPresenter()).cancelOrder(orderData.getOrderNo());
                            }

                            @Override
                            public void onCancel(BaseDialogActivty dialog) {
                                dialog.dismiss();
                            }
                        };
                        messageDialog2.show();
                        break;
                    // Calls the API directly instead of through a presenter method, wrapping the
                    // presenter in ResultAckCallback. The request runs on the io scheduler and its
                    // result is observed on the main thread.
                    case R.id.join_immediately_btn:
                        ResultAckCallback callback = new ResultAckCallback((MemberPresenter) getPresenter());
                        ApiManager.getInstance().getApi().joinQueue(orderData.getOrderNo()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new ResultObserver(callback));
                        break;
                    case R.id.return_back_btn:
                        //退款退货
                        Bundle bundle = new Bundle();
                        // Sends an empty order list as "extra_order_bean", together with the order
                        // number, the order status as "extra_type" and enter type 2.
                        bundle.putSerializable("extra_order_bean", new ArrayList<MineOrderBean>());
                        bundle.putString("orderNo", orderData.getOrderNo());
                        bundle.putInt("extra_type", orderData.getOrderStatus());
                        bundle.putInt("extra_enter_type", 2);
                        jumpActivity(ApplyReturnRefundActivity.class, bundle, false);
                        break;
                    case R.id.logistics_btn:
                        //查看物流
                        orderNo = orderData.getOrderNo();
                        ((MemberPresenter) getPresenter()).loadParcelList(orderNo);
                        break;
                    case R.id.show_qrcode:
                        //显示二维码
                        QrCodeDialog qrCodeDialog = new QrCodeDialog(MineOrderActivity.this);
                        qrCodeDialog.titleTv.setText("请凭二维码提货");
                        qrCodeDialog.setTitleRes(R.string.dialog_msg_3);
                        // The same pickup code is shown as text and encoded into the QR image.
                        qrCodeDialog.confirmTv.setText("券码编号：" + orderData.getPickupCode());
                        qrCodeDialog.createQrCode(orderData.getPickupCode());
                        qrCodeDialog.autoDismiss = true;
                        qrCodeDialog.listener = new QrCodeListener() {
                            @Override
                            public void onConfirm(BaseDialogActivty dialog) {
                                dialog.dismiss();
                            }
                        };
                        qrCodeDialog.show();
                        break;
                    case R.id.shop_position:
                        Bundle bundle1 = new Bundle();
                        // Passes product, sku and ordered quantity to the address list of pickup
                        // points.
                        bundle1.putInt("productId", orderData.getProductId());
                        bundle1.putInt("skuId", orderData.getSkuId());
                        bundle1.putInt("num", orderData.getQuantity());
                        jumpActivity(AddressListForSelfActivity.class, bundle1, false);
                        break;
                    //再次购买
                    case R.id.buy_again_btn:
                        // Resets the counters and the cart list before issuing one buyProductAgain
                        // call per product. For example, with 3 products, two onCodeVerified calls
                        // and one onNameUpdated call bring the sum to 3 and open the cart. If all
                        // 3 fail, requestCount stays 0, no cart opens and each failure shows a
                        // toast.
                        requestCount = 0;
                        responseCount = 0;
                        totalProductCount = orderData.getProdInfos().size();
                        buyAgainShops.clear();
                        // All products of the order go into a single shop entry, each marked
                        // checked with its original order count.
                        ShopCarBean.ShopsBean shopsBean = new ShopCarBean.ShopsBean();
                        ArrayList<ShopCarBean.ShopsBean.ProductsBean> productsBeans = new ArrayList<>();
                        for (int i = 0; i < orderData.getProdInfos().size(); i++) {
                            ShopCarBean.ShopsBean.ProductsBean productsBean = new ShopCarBean.ShopsBean.ProductsBean();
                            productsBean.setChecked(true);
                            productsBean.setProdcutId(orderData.getProdInfos().get(i).getProductId());
                            productsBean.setOriginOrderCount(orderData.getProdInfos().get(i).getOriginOrderCount());
                            productsBeans.add(productsBean);
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("productId", orderData.getProdInfos().get(i).getProductId());
                            params.put("skuId", orderData.getProdInfos().get(i).getSkuId());
                            params.put("num", orderData.getProdInfos().get(i).getOriginOrderCount());
                            // sharedMap maps a product id string to a timestamp in milliseconds,
                            // and that timestamp's string maps to an invitation code. The code is
                            // added only if the timestamp is at most 3,600,000 ms old: stored
                            // 1,800,000 ms ago it is sent, stored 4,000,000 ms ago it is not.
                            if (BaseApplication.sharedMap.size() > 0) {
                                if (BaseApplication.sharedMap.containsKey(String.valueOf(orderData.getProdInfos().get(i).getProductId()))) {
                                    long value = (long) BaseApplication.sharedMap.get(String.valueOf(orderData.getProdInfos().get(i).getProductId()));
                                    long endTime = System.currentTimeMillis();
                                    System.out.println("截取结果: " + (endTime - value));
                                    // 一小时内有效的邀请码
                                    if ((endTime - value) <= 60 * 60 * 1000) {
                                        if (BaseApplication.sharedMap.containsKey(String.valueOf(value))) {
                                            params.put("InvitationCode", BaseApplication.sharedMap.get(String.valueOf(value)).toString());
                                        }
                                    }
                                }
                            }
                            ((MemberPresenter) getPresenter()).buyProductAgain(params);
                        }
                        shopsBean.setProducts(productsBeans);
                        buyAgainShops.add(shopsBean);
                        break;
                    //更多
                    case R.id.more:
                        // The popup label follows the same branching as the row click. Orders with
                        // status 2 or type 1 or 6 show "可自提商家" (pickup merchants); other orders
                        // show "再次购买" (buy again).
                        MineOrderBean signData = (MineOrderBean) orderAdapter.getData().get(clickedPosition);
                        View layout = LayoutInflater.from(MineOrderActivity.this).inflate(R.layout.popwindow_order, null);
                        TextView deleteText = (TextView) layout.findViewById(R.id.deleted);
                        if (((MineOrderBean) orderAdapter.getData().get(selectedPosition)).getOrderStatus() == 2) {
                            deleteText.setText("可自提商家");
                        } else if (((MineOrderBean) orderAdapter.getData().get(selectedPosition)).getOrderType() == 1 || ((MineOrderBean) orderAdapter.getData().get(selectedPosition)).getOrderType() == 6) {
                            deleteText.setText("可自提商家");
                        } else {
                            deleteText.setText("再次购买");
                        }
                        // The popup wraps its content, and its text view hands the row data and
                        // the popup itself to OrderActionClickListener.
                        PopupWindow popWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        deleteText.setOnClickListener(new OrderActionClickListener(MineOrderActivity.this, signData, popWindow));
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);// 以屏幕左上角为原点（0，0）
                        int x = location[0];
                        int y = location[1];
                        // Places the popup a quarter of the anchor's width in from its left edge,
                        // just below it. For an anchor at x 600 and 80 wide, popupX is 620 before
                        // half the popup width is subtracted in showAtLocation.
                        int popupX = x + (view.getWidth() / 4);
                        int popupY = y + view.getHeight();
                        Rect visibleFrame = new Rect();
                        view.getWindowVisibleDisplayFrame(visibleFrame);
                        int screenHeight = view.getRootView().getHeight();
                        // Pulls the popup up so its bottom does not pass the root view's height.
                        if (popupY + popWindow.getHeight() > screenHeight) {
                            // 弹窗底部超出屏幕底部，需要调整弹窗位置.
                            popupY = screenHeight - popWindow.getHeight();
                        }
                        // Focusable plus outside-touchable lets a tap outside the popup dismiss
                        // it.
                        popWindow.setFocusable(true);
                        popWindow.setOutsideTouchable(true);
                        popWindow.setOnDismissListener(new PopupDismissListener(MineOrderActivity.this));
                        popWindow.showAtLocation(view, Gravity.NO_GRAVITY, (popupX - popWindow.getWidth() / 2), popupY); // 第三个参数控制弹窗位置
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initStatusBar() {
        // Transparent status bar with dark icons; the 0.2 alpha is ImmersionBar's tint for devices
        // that cannot draw dark status icons. keyboardEnable is off.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.transparent);
        statusBar.statusBarDarkFont(true, 0.2f);
        statusBar.keyboardEnable(false);
        statusBar.init();
    }

    @Override
    public app.presenter.Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    /**
     * Every error and failure callback below only shows the message; onErrorCode drops the code.
     */
    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void onFailure(String message) {
        showToast(message);
    }

    @Override
    public void onRequestError(String message) {
        showToast(message);
    }

    @Override
    public void onRequestFailure(String message) {
        showToast(message);
    }

    @Override
    public void onErrorMessage(String message) {
        showToast(message);
    }

    @Override
    public void onFailureMessage(String message) {
        showToast(message);
    }

    @Override
    public void onErrorCode(int code, String message) {
        showToast(message);
    }

    /**
     * A toast appears only on success, but the list reloads from page 1 either way.
     */
    @Override
    public void onJoinQueueResult(Boolean success) {
        if (success) {
            showToast("入队成功");
        }
        pageIndex = 1;
        onRefreshData();
    }

    @Override
    public void onComplete() {}

    /**
     * A failed add-to-cart in the buy-again batch. If this response completes the batch and at
     * least one add succeeded, the cart screen opens and the message is not shown. Otherwise the
     * message is shown as a toast.
     */
    @Override
    public void onNameUpdated(String message) {
        responseCount++;
        if (requestCount > 0 && (requestCount + responseCount) == totalProductCount) {
            Bundle bundle = new Bundle();
            bundle.putInt("extra_type", 2);
            bundle.putSerializable("extra_data", (Serializable) buyAgainShops);
            MineOrderActivity.this.jumpActivity(MineGoodShopActivity.class, bundle, false);
            return;
        }
        showToast(message);
    }

    /**
     * onShow and onHide pair up to show and close the loading dialog around presenter requests.
     */
    @Override
    public void onShow() {
        showLoadingDialog();
    }

    /**
     * Asks for the page held in pageIndex, 20 rows at a time, for the current statusType.
     */
    @Override
    public void onLoadNextPage() {
        ((MemberPresenter) getPresenter()).loadOrders("", 0, statusType, pageIndex, 20);
    }

    /**
     * Result callbacks reset pageIndex to 1 before onRefreshData, so the list is replaced rather
     * than appended.
     */
    @Override
    public void onReload(String message) {
        pageIndex = 1;
        onRefreshData();
    }

    @Override
    public void onOrderChanged(String message) {
        pageIndex = 1;
        onRefreshData();
    }

    @Override
    public void onOrderListChanged(String message) {
        pageIndex = 1;
        onRefreshData();
    }

    @Override
    public void registerEventBus() {
        AppUtils.registerEventBus(this);
    }

    /**
     * The receiver argument is ignored; this only unregisters the activity from the event bus.
     */
    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        AppUtils.unregisterEventBus(this);
    }

    /**
     * The first call builds the tab list, selects tabPosition and loads page 1 for that tab's id.
     * "All" and "completed" get empty badge text, and the four middle tabs get their counts. Later
     * calls only update the badges at indexes 1 to 4; for example index 2 is the awaiting-shipment
     * tab.
     */
    @Override
    public void onOrderCountLoaded(OrderCountBean orderCountBean) {
        if (tabAdapter == null) {
            List<OrderTabBean> mData = new ArrayList<>();
            mData.add(new OrderTabBean("全部订单", 0, ""));
            mData.add(new OrderTabBean("待付款", 1, String.valueOf(orderCountBean.getPayCount())));
            mData.add(new OrderTabBean("待发货", 3, String.valueOf(orderCountBean.getDeliveryCount())));
            mData.add(new OrderTabBean("待收货", 4, String.valueOf(orderCountBean.getReceiveCount())));
            mData.add(new OrderTabBean("待使用", 2, String.valueOf(orderCountBean.getPickingCount())));
            mData.add(new OrderTabBean("已完成", 6, ""));
            tabAdapter = new MineOrderTabAdapter(mData);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MineOrderActivity.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mTablayout.setLayoutManager(linearLayoutManager);
            mTablayout.setAdapter(tabAdapter);
            // A tab tap clears the list at once so rows of the old status do not stay visible,
            // then loads page 1 for the tab's id.
            tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    tabPosition = position;
                    tabAdapter.selectedPosition = position;
                    tabAdapter.notifyDataSetChanged();
                    int status = tabAdapter.getData().get(position).getId();
                    statusType = tabAdapter.getData().get(position).getId();
                    orderAdapter.mData.clear();
                    orderAdapter.notifyDataSetChanged();
                    pageIndex = 1;
                    ((MemberPresenter) getPresenter()).loadOrders("", 0, status, pageIndex, 20);
                }
            });
            tabAdapter.selectedPosition = tabPosition;
            tabAdapter.notifyDataSetChanged();
            pageIndex = 1;
            ((MemberPresenter) getPresenter()).loadOrders("", 0, tabAdapter.getData().get(tabPosition).getId(), pageIndex, 20);
        } else {
            tabAdapter.updateItemMsg(String.valueOf(orderCountBean.getPayCount()), 1);
            tabAdapter.updateItemMsg(String.valueOf(orderCountBean.getDeliveryCount()), 2);
            tabAdapter.updateItemMsg(String.valueOf(orderCountBean.getReceiveCount()), 3);
            tabAdapter.updateItemMsg(String.valueOf(orderCountBean.getPickingCount()), 4);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onOrderEvent(OrderDetailParam searchFlag) {
        // Sticky events are handled only while the activity is created and not finishing, then
        // removed so a later registration does not receive them again.
        if (isCreate() && !isFinish() && searchFlag != null) {
            if (searchFlag != null) {
                pageIndex = 1;
                ((MemberPresenter) getPresenter()).loadOrders("", 0, statusType, pageIndex, 20);
            }
            AppUtils.removeStickyEvent(searchFlag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void ReLoadMessageListEvent(FlagPairParam flagPairParam) {
        if (isCreate() && !isFinish() && flagPairParam != null) {
            if (flagPairParam != null) {
                pageIndex = 1;
                ((MemberPresenter) getPresenter()).loadOrders("", 0, statusType, pageIndex, 20);
            }
            AppUtils.removeStickyEvent(flagPairParam);
        }
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPayResultEvent(BooleanParam parameters) {
        // The sticky event is removed before it is checked; an enabled flag closes this screen.
        if (isCreate() && !isFinish() && parameters != null) {
            AppUtils.removeStickyEvent(parameters);
            if(parameters!=null)
                if(parameters.enabled){
                    finish();
                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Clears the static reference only if it still points here, as noted at the field.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRefreshData() {
        // Clears the buy-again counters on every reload and requests whatever page pageIndex
        // holds; the callers that reload set it to 1 first.
        requestCount = 0;
        responseCount = 0;
        ((MemberPresenter) getPresenter()).loadOrders("", 0, statusType, pageIndex, 20);
    }

    @Override
    public void onParcelList(List<ParceBean> parceBeanList) {
        // More than one parcel opens the parcel list. Exactly one opens a web page at logisticsUrl
        // + "orderno=" + orderNo + "&expressNo=" + that parcel's number, e.g.
        // "...orderno=A1&expressNo=B2". A null or empty list opens nothing.
        if (parceBeanList != null && parceBeanList.size()>1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("parcelist",(Serializable)parceBeanList);
            jumpActivity(ParcelListActivity.class,bundle,false);
        } else if (parceBeanList != null && parceBeanList.size() == 1) {
            expressNo = parceBeanList.get(0).getExpressNo();
            Bundle bundle = new Bundle();
            bundle.putString("web-title", "物流信息");
            bundle.putString("web-url", AppConfig.logisticsUrl+"orderno="+orderNo+"&expressNo="+expressNo);
            jumpActivity(WebCommonActivity.class, bundle, false);
        }

    }

    @Override
    public void onCodeVerified(String message) {
        // A successful add-to-cart in the buy-again batch; the cart opens when this response
        // completes the batch, as at onNameUpdated.
        requestCount++;
        if (requestCount > 0 && (requestCount + responseCount) == totalProductCount) {
            Bundle bundle = new Bundle();
            bundle.putInt("extra_type", 2);
            bundle.putSerializable("extra_data", (Serializable) buyAgainShops);
            MineOrderActivity.this.jumpActivity(MineGoodShopActivity.class, bundle, false);
        }
    }

    @Override
    public void onOrderPage(List<MineOrderBean> mineOrderBeans, int pageSize) {
        // Page 1 replaces the list; later pages are appended by bindAdapterData.
        if (pageIndex == 1) {
            orderAdapter.mData.clear();
            orderAdapter.notifyDataSetChanged();
        }
        ((MemberPresenter) getPresenter()).loadOrderCount();
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, orderAdapter, mineOrderBeans);
        if (orderAdapter.getEmptyView() != null) {
            View linearLayout = orderAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView imageView = linearLayout.findViewById(R.id.iv_default);
            TextView orderData = linearLayout.findViewById(R.id.tv_default);
            TextView tv_default = linearLayout.findViewById(R.id.next_default);
            // Fills the empty view with "no related orders" text and a "go browse" button; the
            // button closes this screen and posts PagedRefreshRequest(true, 1, 1).
            orderData.setText("您还没有相关订单哦");
            tv_default.setText("去逛逛");
            imageView.setBackgroundResource(R.drawable.default_5);
            tv_default.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            tv_default.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    AppUtils.postEvent(new PagedRefreshRequest(true,1,1));
                }
            });
        }
    }

    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter payParameters) {
        // The payment parameters are not read; the order number and amount come from the row
        // stored in clickedPosition. The WeChat option is shown only when mchCollectionType is 2.
        Bundle bundle = new Bundle();
        bundle.putString("extra_ordernumber", ((MineOrderBean) orderAdapter.getData().get(MineOrderActivity.this.clickedPosition)).getOrderNo());
        bundle.putDouble("extra_total_price", ((MineOrderBean) orderAdapter.getData().get(MineOrderActivity.this.clickedPosition)).getPayAmount());
        if(((MineOrderBean) orderAdapter.getData().get(MineOrderActivity.this.clickedPosition)).getMchCollectionType() == 2){
            bundle.putBoolean("isDisPlayWechat", true);
        }else{
            bundle.putBoolean("isDisPlayWechat", false);
        }
        jumpActivity(OrderPayActivity.class, bundle, false);
    }

    @Override
    public void onAddressDeleted(String message) {
        // Shows the message and binds null data, which brings up the same customised empty view as
        // onOrderPage.
        showToast(message);
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, orderAdapter, null);
        if (orderAdapter.getEmptyView() != null) {
            View linearLayout = orderAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView imageView = linearLayout.findViewById(R.id.iv_default);
            TextView orderData = linearLayout.findViewById(R.id.tv_default);
            TextView tv_default = linearLayout.findViewById(R.id.next_default);
            orderData.setText("您还没有相关订单哦");
            tv_default.setText("去逛逛");
            imageView.setBackgroundResource(R.drawable.default_5);
            tv_default.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            tv_default.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    AppUtils.postEvent(new PagedRefreshRequest(true,1,1));
                }
            });
        }
    }

    @Override
    public void onLevelChanged(int type, String message) {
        // Shows the message and then passes this activity to AppUtils.handleError.
        showToast(message);
        AppUtils.handleError(this);
    }
}

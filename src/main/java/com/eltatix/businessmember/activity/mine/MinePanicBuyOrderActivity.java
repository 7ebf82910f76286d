package com.eltatix.businessmember.activity.mine;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.adpater.MineOrderTabAdapter;
import com.eltatix.businessmember.activity.mine.adpater.MinePanicBuyOrderAdapter;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.OrderTabBean;
import com.eltatix.businessmember.activity.mine.bean.PanicBuyOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.mine.bean.RushOrderBean;
import com.eltatix.businessmember.activity.panicbuy.ToShopMchActivity;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.text.TextHelper;
import app.request.params.PagedRefreshRequest;
import app.request.params.FlagOnlyRequest;
import app.message.param.OrderDetailParam;
import app.message.param.BooleanParam;
import app.member.presenter2.MemberPresenter;
import app.member.presenter2.PanicBuyCallback;
import app.member.view.MemberView;
import app.presenter.Presenter;
import app.network.ResultObserver;
import app.http.ApiManager;
import app.config.AppConfig;
import app.coupon.dialog.QrCodeDialog;
import app.coupon.dialog.QrCodeListener;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;

import com.gyf.immersionbar.ImmersionBar;
import app.util.AppUtils;

import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
* describe: 个人中心-抢约订单
*/
public class MinePanicBuyOrderActivity extends JYKMVPActivity implements MemberView {
    public static MinePanicBuyOrderActivity currentInstance;

    @BindView(R.id.toolbarBack)
    public LinearLayout mToolbarBack;
    @BindView(R.id.searchEt)
    public AppCompatTextView mSearchEt;
    @BindView(R.id.tablayout)
    public RecyclerView mTablayout;
    @BindView(R.id.order_rv)
    public RecyclerView mOrderRv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    public MinePanicBuyOrderAdapter orderAdapter;
    public String orderNo;
    public String expressNo;
    public int tabPosition = 0;
    public MineOrderTabAdapter tabAdapter;
    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_order;
    }

    @Override
    public void initViews() {
        currentInstance = this;
        if (getIntent().getExtras() != null) {
            tabPosition = getIntent().getExtras().getInt("int_tab_pos", 0);
        }
        // maps the requested tab position to the order state id of that tab
        switch (tabPosition) {
            case 0:
                tabId = 0;
                break;
            case 1:
                tabId = 10;
                break;
            case 2:
                tabId = 3;
                break;
            case 3:
                tabId = 4;
                break;
            case 4:
                tabId = 2;
                break;
            case 5:
                tabId = 6;
                break;
        }
        orderAdapter = new MinePanicBuyOrderAdapter(null);
        mOrderRv.setLayoutManager(new LinearLayoutManager(this));
        mOrderRv.setAdapter(orderAdapter);
        setupRefreshLoadMore(mRefreshLayout);
        List<OrderTabBean> tabList = new ArrayList<>();
        tabList.add(new OrderTabBean("", 0));
        tabList.add(new OrderTabBean("", 10));
        tabList.add(new OrderTabBean("", 3));
        tabList.add(new OrderTabBean("", 4));
        tabList.add(new OrderTabBean("", 2));
        tabList.add(new OrderTabBean("", 6));
        tabAdapter = new MineOrderTabAdapter(tabList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTablayout.setLayoutManager(layoutManager);
        mTablayout.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tabAdapter.selectedPosition = position;
                tabAdapter.notifyDataSetChanged();
                int id = tabAdapter.getData().get(position).getId();
                tabId = tabAdapter.getData().get(position).getId();
                clickedPosition = -1;
                orderAdapter.getData().clear();
                orderAdapter.notifyDataSetChanged();
                pageIndex = 1;
                ((MemberPresenter) getPresenter()).loadRushOrders("", TextHelper.autoIdOf(BaseApplication.instance.userId), tabId, pageIndex, 20);
            }
        });
        mSearchEt.setHint("");
    }

    @Override
    public void initData() {
        tabAdapter.selectedPosition = tabPosition;
        tabAdapter.notifyDataSetChanged();
        mTablayout.scrollToPosition(tabPosition);
        pageIndex = 1;
        ((MemberPresenter) getPresenter()).loadRushOrders("", TextHelper.autoIdOf(BaseApplication.instance.userId), tabAdapter.getData().get(tabPosition).getId(), pageIndex, 20);
    }

    @Override
    public void initListeners() {
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.post(new FlagOnlyRequest(true));
                finish();
            }
        });
                mSearchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = TextHelper.newStringBundle("extra_key", "");
                jumpActivity(SearchMinePanicBuyOrderActivity.class, bundle, false);
            }
        });
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickedPosition = position;
                int orderStatus = ((RushOrderBean) orderAdapter.getData().get(position)).getOrderState();
                orderNo = ((RushOrderBean) orderAdapter.getData().get(position)).getOrderNo();
                if (((RushOrderBean) orderAdapter.getData().get(position)).getOrderState() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_orderNumber", ((RushOrderBean) orderAdapter.getData().get(position)).getOrderNo());
                    bundle.putString("expressNo", ((RushOrderBean) orderAdapter.getData().get(position)).getExpressNo());
                    jumpActivity(PanicBuyToShopOrderDetailsActivity.class, bundle, false);
                }else if(((RushOrderBean) orderAdapter.getData().get(position)).getOrderType()== 8 && ((RushOrderBean) orderAdapter
                 .getData().get(position)).getOrderState() != 10){
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_orderNumber", ((RushOrderBean) orderAdapter.getData().get(position)).getOrderNo());
                    bundle.putString("expressNo", ((RushOrderBean) orderAdapter.getData().get(position)).getExpressNo());
                    jumpActivity(PanicBuyToShopOrderDetailsActivity.class, bundle, false);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_orderNumber", ((RushOrderBean) orderAdapter.getData().get(position)).getOrderNo());
                    bundle.putString("expressNo", ((RushOrderBean) orderAdapter.getData().get(position)).getExpressNo());
                    jumpActivity(PanicBuyOrderDetailsActivity.class, bundle, false);
                }
            }
        });
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RushOrderBean bean = (RushOrderBean) orderAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.show_qrcode:
                        QrCodeDialog qrCodeDialog = new QrCodeDialog(MinePanicBuyOrderActivity.this);
                        qrCodeDialog.titleTv.setText("");
                        qrCodeDialog.setTitleRes(R.string.dialog_msg_3);
                        String tvConfirm ="";
                        tvConfirm = tvConfirm + bean.getOrderNo();
                        qrCodeDialog.confirmTv.setText(tvConfirm);
                        qrCodeDialog.createQrCode(bean.getOrderNo());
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
                        Bundle bundle = new Bundle();
                        bundle.putInt("productId", bean.getProductId());
                        bundle.putInt("", bean.getSkuId());
                        bundle.putInt("num", bean.getQuantity());
                        jumpActivity(ToShopMchActivity.class, bundle, false);
                        break;
                    case R.id.logistics_btn:
                        orderNo = bean.getOrderNo();
                        ((MemberPresenter) getPresenter()).loadParcels(orderNo);
                        break;
                    case R.id.delete_position:
                        deletePosition = position;
                        MessageDialog dialog = new MessageDialog(MinePanicBuyOrderActivity.this);
                        dialog.setTitle(R.string.dialog_title_1);
                        dialog.setMessage(R.string.dialog_msg_5);
                        dialog.setConfirmText(R.string.dialog_confirm);
                        dialog.setCancelText(R.string.dialog_cancel);
                        dialog.listener = new MessageDialogListener() {
                            @Override
                            public void onConfirm(BaseDialogActivty dialog) {
                                //删除服务器
                                ((MemberPresenter) getPresenter()).deleteOrder(bean.getOrderNo());
                            }

                            @Override
                            public void onCancel(BaseDialogActivty dialog) {
                                dialog.dismiss();
                                deletePosition = -1;
                            }
                        };
                        dialog.show();
                        break;
                    case R.id.receive_btn:
                        MessageDialog dialog2 = new MessageDialog(MinePanicBuyOrderActivity.this);
                        dialog2.setTitle(R.string.dialog_title_1);
                        dialog2.setMessage(R.string.dialog_msg_6);
                        dialog2.setConfirmText(R.string.dialog_confirm);
                        dialog2.setCancelText(R.string.dialog_cancel);
                        dialog2.listener = new MessageDialogListener() {
                            @Override
                            public void onConfirm(BaseDialogActivty dialog) {
                                ((MemberPresenter) getPresenter()).confirmReceipt(bean.getOrderNo());
                            }

                            @Override
                            public void onCancel(BaseDialogActivty dialog) {
                                dialog.dismiss();
                            }
                        };
                        dialog2.show();
                        break;
                }
            }
        });
    }

    @Override
    public void onRushOrderList(List<RushOrderBean> list, int page) {
        bindAdapterData(mRefreshLayout,R.layout.layout_empty_search,orderAdapter,list);
        if (orderAdapter.getEmptyView() != null) {
            View emptyView2 = orderAdapter.getEmptyView();
            View view = emptyView2.findViewById(R.id.lin_view);
            AppCompatImageView ivDefault = view.findViewById(R.id.iv_default);
            TextView tvDefault = view.findViewById(R.id.tv_default);
            TextView nextDefault = view.findViewById(R.id.next_default);
            tvDefault.setText("您还没有相关订单哦");
            nextDefault.setText("");
            ivDefault.setBackgroundResource(R.drawable.default_5);
            nextDefault.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            nextDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MinePanicBuyOrderActivity.this.finish();
                    AppUtils.post(new PagedRefreshRequest(true,1, 1));
                }
            });
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderDetailParam param) {
        if (isCreate() && !isFinish() && param != null) {
            AppUtils.removeStickyEvent(param);
            if (param != null) {
                pageIndex = 1;
                ((MemberPresenter) getPresenter()).loadRushOrders("", TextHelper.autoIdOf(BaseApplication.instance.userId), tabId, pageIndex, 20);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BooleanParam param) {
        if (isCreate() && !isFinish() && param != null) {
            AppUtils.removeStickyEvent(param);
            if (param != null && param.enabled) {
                MinePanicBuyOrderActivity.this.finish();
            }
        }
    }

    @Override
    public void onRefreshData() {
        ((MemberPresenter) getPresenter()).loadRushOrders("", TextHelper.autoIdOf(BaseApplication.instance.userId), tabId, pageIndex, 20);
    }

    @Override
    public void onLoadNextPage() {
        ((MemberPresenter) getPresenter()).loadRushOrders("", TextHelper.autoIdOf(BaseApplication.instance.userId), tabId, pageIndex, 20);
    }

    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    /**
     * 初始化状态栏
     */
    @Override
    public void initStatusBar() {
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarColor(R.color.transparent);
        helper.statusBarDarkFont(true, 0.2f);
        helper.keyboardEnable(false);
        helper.init();
    }
    public String[] placeholders = {
            "", "",
            "", "", "",""};

    @Override
    public void onResume() {
        super.onResume();
        if (clickedPosition != -1 && tabId != 4) {
            MemberPresenter presenter = (MemberPresenter) getPresenter();
            String orderNo = this.orderNo;
            int userId = TextHelper.autoIdOf(BaseApplication.instance.userId);
            PanicBuyCallback callback = new PanicBuyCallback(presenter);
            ApiManager.getInstance().getApiService().getRushOrderDetail(orderNo, userId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
        }
        if (tabId == 4) {
            pageIndex = 1;
            ((MemberPresenter) getPresenter()).loadRushOrders("", TextHelper.autoIdOf(BaseApplication.instance.userId), tabId, pageIndex, 20);
        }
    }

    @Override
    public void onPanicOrderLoaded(PanicBuyOrderBean bean) {
        if (clickedPosition != -1) {
        ((RushOrderBean) orderAdapter.getData().get(clickedPosition)).setHasTakeNum(bean.getHasTakeNum());
        orderAdapter.notifyDataSetChanged();
        clickedPosition = -1;
        }
    }

    public int payPosition = 0;

    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter parameter) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_ordernumber", ((RushOrderBean) orderAdapter.getData().get(payPosition)).getOrderNo());
        bundle.putDouble("extra_total_price", ((RushOrderBean) orderAdapter.getData().get(payPosition)).getPaymentAmount());
        bundle.putDouble("extra_integral", ((RushOrderBean) orderAdapter.getData().get(payPosition)).getSuperPacketNum());
        jumpActivity(OrderPayActivity.class, bundle, false);
    }

    public int clickedPosition = -1;
    public int deletePosition = -1;
    public int tabId = 0;
    @Override
    public void onOrderTitle(String orderTitle) {
        showToast(orderTitle);
        deletePosition = -1;
    }

    @Override
    public void onOrderDeleted(String msg) {
        orderAdapter.getData().remove(deletePosition);
        orderAdapter.notifyDataSetChanged();
        deletePosition = -1;
    }

    @Override
    public void onIdentityTip(String identityTip) {
        showToast(identityTip);
    }

    @Override
    public void onReceiveTip(String receiveTip) {
        showToast(receiveTip);
    }

    @Override
    public void onOrderToast(String orderToast) {
        showToast(orderToast);
    }

    @Override
    public void onShopTip(String shopTip) {
        orderAdapter.getData().clear();
        orderAdapter.notifyDataSetChanged();
        pageIndex = 1;
        onRefreshData();
    }

    @Override
    public void onBalanceNote(String serviceNote) {
        showToast(serviceNote);
        bindAdapterData(mRefreshLayout,R.layout.layout_empty_search,orderAdapter,null);
        if (orderAdapter.getEmptyView() != null) {
            View emptyView2 = orderAdapter.getEmptyView();
            View view = emptyView2.findViewById(R.id.lin_view);
            AppCompatImageView ivDefault = view.findViewById(R.id.iv_default);
            TextView tvDefault = view.findViewById(R.id.tv_default);
            TextView nextDefault = view.findViewById(R.id.next_default);
            tvDefault.setText("您还没有相关订单哦");
            nextDefault.setText("");
            ivDefault.setBackgroundResource(R.drawable.default_5);
            nextDefault.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            nextDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MinePanicBuyOrderActivity.this.finish();
                    AppUtils.post(new PagedRefreshRequest(true,1, 1));
                }
            });
        }
    }

    @Override
    public void onLevelChanged(int level, String levelText) {
        showToast(levelText);
        AppUtils.handleError(this);
    }

    @Override
    public void onParcelList(List<ParceBean> parcelList) {
        if (parcelList != null && parcelList.size() > 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("parcelist", (Serializable) parcelList);
            jumpActivity(ParcelListActivity.class, bundle, false);
        } else if (parcelList != null && parcelList.size() == 1) {
            expressNo = parcelList.get(0).getExpressNo();
            Bundle bundle = TextHelper.newStringBundle("web-title", "");
            bundle.putString("web-url", AppConfig.logisticsUrl + "orderno=" + orderNo + "&expressNo=" + expressNo);
            jumpActivity(WebCommonActivity.class, bundle, false);
        }
    }

    @Override
    public void onOrderNote(String orderNote) {
    }

    @Override
    public void onBackClick() {
    }

    @Override
    public void onLevelTip(String levelTip) {
        pageIndex = 1;
        orderAdapter.getData().clear();
        orderAdapter.notifyDataSetChanged();
        onRefreshData();
    }

    @Override
    public void onLoginMessage(String loginMessage) {
        showToast(loginMessage);
    }

    @Override
    public void registerEventBus() {
        AppUtils.register(this);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        AppUtils.unregister(this);
    }
}

package com.eltatix.businessmember.activity.mine;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.reflect.TypeToken;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.adapter.SearchLabelAdapter;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mine.adpater.MinePanicBuyOrderAdapter;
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
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.m7.imkfsdk.chat.model.OrderInfoParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter.Presenter;
import app.common.JsonUtils;
import app.common.KvStore;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.message.param.FlagPairParam;
import app.message.param.OrderDetailParam;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;
import app.request.params.PagedRefreshRequest;
import app.config.AppConfig;
import app.coupon.dialog.QrCodeDialog;
import app.coupon.dialog.QrCodeListener;
import app.util.AppUtils;
import app.text.TextHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchMinePanicBuyOrderActivity extends JYKMVPActivity implements MemberView {


    @BindView(R.id.go_search_tv)
    public AppCompatTextView mGoSearchTv;


    @BindView(R.id.toolbarBack)
    public LinearLayout mToolbarBack;
    @BindView(R.id.empty)
    public AppCompatImageView mEmpty;
    @BindView(R.id.searchEt)
    public AppCompatEditText mSearchEt;
    @BindView(R.id.recentRecordLayout)
    public LinearLayout mRecentRecordLayout;
    @BindView(R.id.searchRecordRv)
    public RecyclerView mSearchRecordRv;
    @BindView(R.id.clear)
    public AppCompatTextView mClearTv;
    public SearchLabelAdapter searchRecordAdapter;
    @BindView(R.id.mchShopRv)
    public RecyclerView mMchShopRv;
    public MinePanicBuyOrderAdapter panicBuyOrderAdapter;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    public String orderNumber;
    public String expressNo;

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void initData() {
        String string = KvStore.getString("searchRecordBuyOrder");
        List<String> list = (List<String>) JsonUtils.getInstance().fromJsonWithType(string, new TypeToken<List<String>>() {
        }.getType());

        if (searchRecordAdapter != null) {
            searchRecordAdapter.setNewData(list);
        }
    }

    @Override
    public void onShareUrl(String message) {
        showToast(message);
    }


    @Override
    public void initViews() {

        mSearchEt.setHint("");
        //换行线性排列
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        //主轴方向
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //是否支持换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //主轴上的对齐方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        searchRecordAdapter = new SearchLabelAdapter(new ArrayList<>());
        mSearchRecordRv.setLayoutManager(flexboxLayoutManager);
        mSearchRecordRv.setAdapter(searchRecordAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mMchShopRv.setLayoutManager(manager);
        panicBuyOrderAdapter = new MinePanicBuyOrderAdapter(null);
        mMchShopRv.setAdapter(panicBuyOrderAdapter);

        setupRefreshLoadMore(mRefreshLayout);

        //首次加载初始数据
        Intent intent = getIntent();
        if (intent != null) {
            //取得额外参数（extra）的内容
            String keyword = intent.getExtras().getString("extra_key", "");
            //去除首尾空格
            if (keyword.trim().length() > 0) {
                mSearchEt.setText(keyword);
                performSearch(mSearchEt.getText().toString());
            }
        }

    }

    @Override
    public void initListeners() {

        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (v.getText().toString().length() > 0) {
                        mMchShopRv.setVisibility(View.VISIBLE);
                        mRecentRecordLayout.setVisibility(View.GONE);
                    } else {
                        mMchShopRv.setVisibility(View.GONE);
                        mRecentRecordLayout.setVisibility(View.VISIBLE);
                    }
                    panicBuyOrderAdapter.getData().clear();
                    handleSearch(SearchMinePanicBuyOrderActivity.this, mSearchEt.getText().toString());
                    hideSoftKeyboard(mGoSearchTv);
                }
                return false;
            }
        });
        mEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchEt.setText("");
                panicBuyOrderAdapter.getData().clear();
                mMchShopRv.setVisibility(View.GONE);
                mRecentRecordLayout.setVisibility(View.VISIBLE);
            }
        });
        mGoSearchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMchShopRv.setVisibility(View.VISIBLE);
                mRecentRecordLayout.setVisibility(View.GONE);
                panicBuyOrderAdapter.getData().clear();
                handleSearch(SearchMinePanicBuyOrderActivity.this, mSearchEt.getText().toString());
                hideSoftKeyboard(mGoSearchTv);
            }
        });
        mClearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchRecordAdapter.clearItems();
                panicBuyOrderAdapter.getData().clear();
                mMchShopRv.setVisibility(View.GONE);
                mRecentRecordLayout.setVisibility(View.VISIBLE);
                mSearchEt.setText("");
                JsonUtils logObj = JsonUtils.getInstance();
                TextHelper.logAdapterData(searchRecordAdapter, logObj, "searchRecordBuyOrder");
            }
        });
        searchRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mMchShopRv.setVisibility(View.VISIBLE);
                mRecentRecordLayout.setVisibility(View.GONE);


                pageIndex = 1;
                performSearch((String) searchRecordAdapter.getData().get(position));
                mSearchEt.setText((CharSequence) searchRecordAdapter.getData().get(position));
            }
        });
        panicBuyOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (((RushOrderBean) panicBuyOrderAdapter.getData().get(position)).getOrderState() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_orderNumber", ((RushOrderBean) panicBuyOrderAdapter.getData().get(position)).getOrderNo());
                    jumpActivity(PanicBuyToShopOrderDetailsActivity.class, bundle, false);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_orderNumber", ((RushOrderBean) panicBuyOrderAdapter.getData().get(position)).getOrderNo());
                    jumpActivity(PanicBuyOrderDetailsActivity.class, bundle, false);
                }
            }
        });
        panicBuyOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RushOrderBean panicBuyOrderBeanBean = (RushOrderBean) panicBuyOrderAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.receive_btn:
                        MessageDialog messageDialog = new MessageDialog(SearchMinePanicBuyOrderActivity.this);
                        messageDialog.setTitle(R.string.dialog_title_1);
                        messageDialog.setMessage(R.string.dialog_msg_6);
                        messageDialog.setConfirmText(R.string.dialog_confirm);
                        messageDialog.setCancelText(R.string.dialog_cancel);
                        messageDialog.listener = new MessageDialogListener() {
                            @Override
                            public void onCancel(BaseDialogActivty dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm(BaseDialogActivty dialog) {
                                ((MemberPresenter) getPresenter()).confirmReceipt(panicBuyOrderBeanBean.getOrderNo());
                            }
                        };
                        messageDialog.show();
                        break;
                    case R.id.logistics_btn:
                        orderNumber = panicBuyOrderBeanBean.getOrderNo();
                        ((MemberPresenter) getPresenter()).loadRefundList(orderNumber);
                        break;
                    case R.id.shop_position:
                        Bundle bundle = new Bundle();
                        bundle.putInt("productId", panicBuyOrderBeanBean.getProductId());
                        bundle.putInt("skuId", panicBuyOrderBeanBean.getSkuId());
                        bundle.putInt("num", panicBuyOrderBeanBean.getQuantity());
                        jumpActivity(AddressListForSelfActivity.class, bundle, false);
                        break;
                    case R.id.show_qrcode:
                        final QrCodeDialog qrcode = new QrCodeDialog(SearchMinePanicBuyOrderActivity.this);
                        qrcode.titleTv.setText("");
                        qrcode.setTitleRes(R.string.dialog_msg_3);
                        StringBuilder builder = new StringBuilder();
                        builder.append("");
                        builder.append(panicBuyOrderBeanBean.getOrderNo());
                        qrcode.confirmTv.setText(builder.toString());
                        qrcode.createQrCode(panicBuyOrderBeanBean.getOrderNo());
                        qrcode.autoDismiss = true;
                        qrcode.listener = new QrCodeListener() {
                            @Override
                            public void onConfirm(BaseDialogActivty dialog) {
                                dialog.dismiss();
                            }
                        };
                        qrcode.show();
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void onRushOrderPage(List<RushOrderBean> items, int totalCount) {

        bindAdapterData(mRefreshLayout,
                R.layout.layout_no_order,
                panicBuyOrderAdapter, items);
        if (panicBuyOrderAdapter.getEmptyView() != null) {
            TextView link = panicBuyOrderAdapter.getEmptyView().findViewById(R.id.lin_view).findViewById(R.id.next_default);
            link.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MinePanicBuyOrderActivity.currentInstance.finish();
                    SearchMinePanicBuyOrderActivity.this.finish();
                    AppUtils.post(new PagedRefreshRequest(true,
                            1,
                            2));
                }
            });
        }
    }

    @Override
    public void onLevelChanged(int code, String message) {
        showToast(message);
        AppUtils.handleError(this);
    }

    @Override
    public void onLevelTip(String message) {
        pageIndex = 1;
        onRefreshData();
        AppUtils.post(new OrderDetailParam(null));

    }

    @Override
    public void onLoadNextPage() {
        if (TextHelper.isTextEmpty(mSearchEt)) {
            mRefreshLayout.finishLoadMore();
            showToast("暂无搜索数据！");
        } else {
            performSearch(mSearchEt.getText().toString());
        }
    }

    @Override
    public void onRefreshData() {
        if (TextHelper.isTextEmpty(mSearchEt)) {
            mRefreshLayout.finishRefresh();
            showToast("暂无搜索数据！");
        } else {
            performSearch(mSearchEt.getText().toString());
        }
    }


    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onIdentityTip(String message) {
        showToast(message);
    }

    @Override
    public void onParcelList(List<ParceBean> list) {
        if (list != null && list.size() > 1) {//多份包裹
            Bundle bundle = new Bundle();
            bundle.putSerializable("parcelist", (Serializable) list);
            jumpActivity(ParcelListActivity.class, bundle, false);
        } else if (list != null && list.size() == 1) {
            expressNo = list.get(0).getExpressNo();
            Bundle bundle = TextHelper.newStringBundle("web-title", "");
            bundle.putString("web-url", AppConfig.logisticsUrl + "orderno=" + orderNumber + "&expressNo=" + expressNo);
            jumpActivity(WebCommonActivity.class, bundle, false);
        }
    }

    public final void performSearch(final String searchKeywords) {
        ((MemberPresenter) getPresenter()).searchRushOrders(searchKeywords, TextHelper.autoIdOf(BaseApplication.instance.chatManager), 0, pageIndex, 20);

    }

    public static void handleSearch(SearchMinePanicBuyOrderActivity activity, String searchKeywords) {
        if (TextUtils.isEmpty(searchKeywords)) {
            // 显示历史记录布局
            activity.mRecentRecordLayout.setVisibility(View.VISIBLE);
            activity.mMchShopRv.setVisibility(View.GONE);
        } else {
            boolean hasContainsKeyword = false;
            List<String> stringList = activity.searchRecordAdapter.getData();
            for (String keyword : stringList) {
                if (TextHelper.textEqualsIgnoreCase(activity.mSearchEt, keyword)) {
                    hasContainsKeyword = true;
                }
            }
            if (!hasContainsKeyword) {
                activity.searchRecordAdapter.addData(searchKeywords);
                JsonUtils logObj = JsonUtils.getInstance();
                TextHelper.logAdapterData(activity.searchRecordAdapter, logObj, "searchRecordBuyOrder");
            }

            activity.pageIndex = 1;
            activity.performSearch(searchKeywords);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReLoadMessageListEvent(final FlagPairParam flagPairParam) {
        if (!isCreate() || isFinish() || flagPairParam == null) {
            return;
        }
        AppUtils.removeStickyEvent(flagPairParam);
        if (flagPairParam != null && flagPairParam.first) {
            pageIndex = 1;
            onRefreshData();
        }
    }

    @Override
    public void onBalanceNote(String message) {
        showToast(message);
        bindAdapterData(mRefreshLayout,
                R.layout.layout_no_order,
                panicBuyOrderAdapter, null);
        if (panicBuyOrderAdapter.getEmptyView() != null) {
            TextView link = panicBuyOrderAdapter.getEmptyView().findViewById(R.id.lin_view).findViewById(R.id.next_default);
            link.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MinePanicBuyOrderActivity.currentInstance.finish();
                    SearchMinePanicBuyOrderActivity.this.finish();
                    AppUtils.post(new PagedRefreshRequest(true,
                            1,
                            2));
                }
            });
        }

    }

    @Override
    public void registerEventBus() {
        AppUtils.register(this);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        AppUtils.unregister(this);
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onPickupPoints(List<NearByPickupPointBean> list) {
        MemberViewUpdater.showSignList(this, list);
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
    public void onAddressResult(ResultWrapper result) {
        MemberViewUpdater.handleResult(this, result);
    }

    @Override
    public void onCouponCodeLoaded(String couponCode) {
        MemberViewUpdater.showTopupName(this, couponCode);
    }

    @Override
    public void onRoundOrders(List<RoundOrder> items) {
        MemberViewUpdater.showFootprintGoods(this, items);
    }

    @Override
    public void onCouponTip(String balance) {
        MemberViewUpdater.showFootprintTime(this, balance);
    }

    @Override
    public void onCouponNote(String note) {
        MemberViewUpdater.showIdentityNote(this, note);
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
    public void onCollectGoods(List<CollectGoodsModel> modelList) {
        MemberViewUpdater.showPayList(this, modelList);
    }

    @Override
    public void onShopCartLoaded(ShopCarBean bean) {
        MemberViewUpdater.showShopCart(this, bean);
    }

    @Override
    public void onAgentRevenues(List<CkLevelBean.AgentRevenuesBean> list) {
        MemberViewUpdater.showTopupList(this, list);
    }

    @Override
    public void onLevelTextChanged(int caretPosition, String levelText) {
        MemberViewUpdater.showTelephoneText(this, caretPosition, levelText);
    }

    @Override
    public void onLevelNameLoaded(String levelName) {
        MemberViewUpdater.showRecordMemo(this, levelName);
    }

    @Override
    public void onChatOrderReady(OrderInfoParams orderInfo) {
        MemberViewUpdater.startChatOrder(this, orderInfo);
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
    public void onFeedbackNote(String note) {
        MemberViewUpdater.showOrderCodeTip(this, note);
    }

    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showPayParameter(this, parameter);
    }

    @Override
    public void onPayTip(String message) {
        MemberViewUpdater.showPayName(this, message);
    }

    @Override
    public void onPayNote(String message) {
        MemberViewUpdater.showTip(this, message);
    }

    @Override
    public void onPayResult(ResultWrapper result) {
        MemberViewUpdater.handleLevelResult(this, result);
    }

    @Override
    public void onPayStatus(String status) {
        MemberViewUpdater.showTopupTip(this, status);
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
    public void onPointsRecords(List<UserIntergeRecordBean> list) {
        MemberViewUpdater.showEquityList(this, list);
    }

    @Override
    public void onPointsTip(String message) {
        MemberViewUpdater.showWithdrawName(this, message);
    }

    @Override
    public void onCkLevelLoaded(CkLevelBean bean) {
        MemberViewUpdater.showCkLevel(this, bean);
    }

    @Override
    public void onInviteCodeLoaded(String inviteCode) {
        MemberViewUpdater.showOrderPayTime(this, inviteCode);
    }

    @Override
    public void onInviteTip(String message) {
        MemberViewUpdater.showBalanceNote(this, message);
    }

    @Override
    public void onInviteMaps(List<HashMap<String, String>> list) {
        MemberViewUpdater.showShopList(this, list);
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
    public void onHelpTip(String message) {
        MemberViewUpdater.showAvatar(this, message);
    }

    @Override
    public void onHelpNote(String note) {
        MemberViewUpdater.showRecordTitle(this, note);
    }

    @Override
    public void onHelpTitle(String title) {
        MemberViewUpdater.showMemberNote(this, title);
    }

    @Override
    public void onFootprintMerchants(List<MineFootMarkMchBean> merchants) {
        MemberViewUpdater.showCouponList(this, merchants);
    }

    @Override
    public void onFootprintTip(String message) {
        MemberViewUpdater.showGiftName(this, message);
    }

    @Override
    public void onFootprintNote(String note) {
        MemberViewUpdater.showIdentityText(this, note);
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
    public void onOrderDetails(HashMap<String, String> details) {
        MemberViewUpdater.showCardDetails(this, details);
    }

    @Override
    public void onOrderNote(String note) {
        MemberViewUpdater.showIdentityLabel(this, note);
    }

    @Override
    public void onOrderList(List<MineOrderBean> list) {
        MemberViewUpdater.showParcelList(this, list);
    }

    @Override
    public void onAccountTip(String message) {
        MemberViewUpdater.showProfileNote(this, message);
    }

    @Override
    public void onAccountNote(String note) {
        MemberViewUpdater.showOrderNote(this, note);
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
    public void onBankResult(ResultWrapper result) {
        MemberViewUpdater.handlePanicResult(this, result);
    }

    @Override
    public void onBankDetails(HashMap<String, String> details) {
        MemberViewUpdater.showUserMap(this, details);
    }

    @Override
    public void onAgreementChanged(Boolean isAgree) {
        MemberViewUpdater.setOrderFlag(this, isAgree);
    }

    @Override
    public void onAgreementTip(String message) {
        MemberViewUpdater.showAddressNote(this, message);
    }

    @Override
    public void onAgreementNote(String note) {
        MemberViewUpdater.showCollectTip(this, note);
    }

    @Override
    public void onWechatDetail(WechatDetailBean bean) {
        MemberViewUpdater.showWechatDetail(this, bean);
    }

    @Override
    public void onAgentName(String agentName) {
        MemberViewUpdater.showAgentName(this, agentName);
    }

    @Override
    public void onTeamTip(String message) {
        MemberViewUpdater.showTeamTipText(this, message);
    }

    @Override
    public void onBindListLoaded(BindListBean bean) {
        MemberViewUpdater.showBindList(this, bean);
    }

    @Override
    public void onBindTip(String message) {
        MemberViewUpdater.showTeamTip(this, message);
    }

    @Override
    public void onShareTip(String message) {
        MemberViewUpdater.showEquityTime(this, message);
    }

    @Override
    public void onShareNote(String note) {
        MemberViewUpdater.showCartName(this, note);
    }

    @Override
    public void onFootprintGoods(List<MineFootMarkGoodBean> items) {
        MemberViewUpdater.showPickupPoints(this, items);
    }

    @Override
    public void onFootprintName(String footprintName) {
        MemberViewUpdater.showCartTip(this, footprintName);
    }

    @Override
    public void onUserTip(String message) {
        MemberViewUpdater.showUserTip(this, message);
    }

    @Override
    public void onUserNote(String note) {
        MemberViewUpdater.showPayTip(this, note);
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
    public void onLoginDetails(HashMap<String, String> details) {
        MemberViewUpdater.showOrderMap(this, details);
    }

    @Override
    public void onOrderPage(List<MineOrderBean> items, int totalCount) {
        MemberViewUpdater.showPagedList(this, items, totalCount);
    }

    @Override
    public void onLoginNote(String note) {
        MemberViewUpdater.showShareTime(this, note);
    }

    @Override
    public void onLoginObjectMap(HashMap<String, Object> objectMap) {
        MemberViewUpdater.showFootprintDetails(this, objectMap);
    }

    @Override
    public void onPhoneChanged(String phone) {
        MemberViewUpdater.showOrderTip(this, phone);
    }

    @Override
    public void onWxIndexLoaded(WxIndex index) {
        MemberViewUpdater.showWxIndex(this, index);
    }

    @Override
    public void onPhoneTip(String message) {
        MemberViewUpdater.showNickname(this, message);
    }

    @Override
    public void onPhoneFlag(Boolean isAgree) {
        MemberViewUpdater.setAgreementChecked(this, isAgree);
    }

    @Override
    public void onPhoneNote(String note) {
        MemberViewUpdater.showOrderTime(this, note);
    }

    @Override
    public void onPhoneStatus(String status) {
        MemberViewUpdater.showCollectName(this, status);
    }

    @Override
    public void onRegisterTip(String message) {
        MemberViewUpdater.showUserTime(this, message);
    }

    @Override
    public void onUserShareLoaded(UserShare share) {
        MemberViewUpdater.showUserShare(this, share);
    }

    @Override
    public void onRegisterMessage(String message) {
        MemberViewUpdater.showRecordTime(this, message);
    }

    @Override
    public void onRegisterNote(String note) {
        MemberViewUpdater.showParcelName(this, note);
    }

    @Override
    public void onRoundOrderList(List<RoundOrder> items) {
        MemberViewUpdater.showCollectItems(this, items);
    }

    @Override
    public void onSignTip(String message) {
        MemberViewUpdater.showEquityNote(this, message);
    }

    @Override
    public void onSignNote(String note) {
        MemberViewUpdater.showWithdrawNote(this, note);
    }

    @Override
    public void onSignDetails(HashMap<String, String> details) {
        MemberViewUpdater.showCouponItems(this, details);
    }

    @Override
    public void onSignTextChanged(int caretPosition, String signText) {
        MemberViewUpdater.showHelpText(this, caretPosition, signText);
    }

    @Override
    public void onCouponsLoaded(List<UserCouponBean> coupons) {
        MemberViewUpdater.showTeamList(this, coupons);
    }

    @Override
    public void onSignName(String name) {
        MemberViewUpdater.showBindNote(this, name);
    }

    @Override
    public void onSignStatus(String status) {
        MemberViewUpdater.showIdentityHint(this, status);
    }

    @Override
    public void onBackClick() {}

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        MemberViewUpdater.showUserInfo(this, userInfo);
    }

    @Override
    public void onOrderCountLoaded(OrderCountBean bean) {
        MemberViewUpdater.showOrderCount(this, bean);
    }

    @Override
    public void onTeamList(List<CKTeamBean> teamBeans) {
        MemberViewUpdater.showAddressList(this, teamBeans);
    }

    @Override
    public void onMemberRecords(List<MemberRecordBean> list) {
        MemberViewUpdater.showLevelRevenues(this, list);
    }

    @Override
    public void onLevelNote(String levelNote) {
        MemberViewUpdater.showOrderPayNote(this, levelNote);
    }

    @Override
    public void onLevelName(String levelName) {
        MemberViewUpdater.showLevelName(this, levelName);
    }

    @Override
    public void onLevelStatus(String status) {
        MemberViewUpdater.showAddressTip(this, status);
    }

    @Override
    public void onTopupTip(String message) {
        MemberViewUpdater.showOrderCodeNote(this, message);
    }

    @Override
    public void onOrderPayLoaded(OrderPay bean) {
        MemberViewUpdater.showOrderPay(this, bean);
    }

    @Override
    public void onTopupTextChanged(int caretPosition, String topupText) {
        MemberViewUpdater.showPointsText(this, caretPosition, topupText);
    }

    @Override
    public void onTopupNote(String note) {
        MemberViewUpdater.showSignText(this, note);
    }

    @Override
    public void onShareInfoLoaded(ShareInfoBean shareInfo) {
        MemberViewUpdater.showShareInfo(this, shareInfo);
    }

    @Override
    public void onAddressList(List<AddressBean> addresses) {
        MemberViewUpdater.showFootprintList(this, addresses);
    }

    @Override
    public void onAddressTip(String message) {
        MemberViewUpdater.showTelephoneTime(this, message);
    }

    @Override
    public void onAddressNote(String note) {
        MemberViewUpdater.showOrderPayTip(this, note);
    }

    @Override
    public void onRecordTextChanged(int caretPosition, String recordText) {
        MemberViewUpdater.showAddressText(this, caretPosition, recordText);
    }

    @Override
    public void onRecordResult(ResultWrapper result) {
        MemberViewUpdater.handleFootprintResult(this, result);
    }

    @Override
    public void onRecordFlag(Boolean isAgree) {
        MemberViewUpdater.setRecordFlag(this, isAgree);
    }

    @Override
    public void onRecordTip(String message) {
        MemberViewUpdater.showUserNote(this, message);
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
    public void onMemberCardList(List<MemberCardBean> list) {
        MemberViewUpdater.showRevenueList(this, list);
    }

    @Override
    public void onIdentityNote(String note) {
        MemberViewUpdater.showEquityTip(this, note);
    }

    @Override
    public void onIdentityObjectMap(HashMap<String, Object> objectMap) {
        MemberViewUpdater.showCollectDetails(this, objectMap);
    }

    @Override
    public void onIdentityMapUpdated(HashMap<String, Object> objectMap) {
        MemberViewUpdater.showRushItems(this, objectMap);
    }


    @Override
    public void onIdentityStatus(String status) {
        MemberViewUpdater.showTelephoneNote(this, status);
    }

    @Override
    public void onParcelTip(String message) {
        MemberViewUpdater.showFootprintTip(this, message);
    }

    @Override
    public void onParcelNote(String note) {
        MemberViewUpdater.showRecordTip(this, note);
    }

    @Override
    public void onTeamNote(String note) {
        MemberViewUpdater.showPointsTip(this, note);
    }

    @Override
    public void onTeamStatus(String status) {
        MemberViewUpdater.showGiftTip(this, status);
    }

    @Override
    public void onTeamObjectMap(HashMap<String, Object> objectMap) {
        MemberViewUpdater.showPayDetails(this, objectMap);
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
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onShopNote(String note) {
        MemberViewUpdater.showBankName(this, note);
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
    public void onNicknameTip(String message) {
        MemberViewUpdater.showShopName(this, message);
    }

    @Override
    public void onNicknameNote(String note) {
        MemberViewUpdater.showMemberName(this, note);
    }

    @Override
    public void onNicknameStatus(String status) {
        MemberViewUpdater.showAddressName(this, status);
    }


    @Override
    public void onEquityCarLoaded(EquityCarInfo carInfo) {
        MemberViewUpdater.showEquityCar(this, carInfo);
    }

    @Override
    public void onEquityObjectMap(HashMap<String, Object> objectMap) {
        MemberViewUpdater.showRushDetails(this, objectMap);
    }

    @Override
    public void onEquityTip(String message) {
        MemberViewUpdater.showPhone(this, message);
    }

    @Override
    public void onEquityNote(String note) {
        MemberViewUpdater.showMemberTip(this, note);
    }

    @Override
    public void onEquityPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showPayCode(this, parameter);
    }

    @Override
    public void onBalanceChanged(String balance) {
        MemberViewUpdater.showFootprintNote(this, balance);
    }

    @Override
    public void onBalanceTip(String message) {
        MemberViewUpdater.showShareTip(this, message);
    }

    @Override
    public void onBalanceStatus(String status) {
        MemberViewUpdater.showCouponTime(this, status);
    }

    @Override
    public void onCodeSent(String message) {
        MemberViewUpdater.showPayInfoTip(this, message);
    }

    @Override
    public void onCodeVerified(String message) {
        MemberViewUpdater.showTelephoneTip(this, message);
    }

    @Override
    public void onCodeTip(String message) {
        MemberViewUpdater.showLevelHint(this, message);
    }

    @Override
    public void onTopupTelephone(TopupTelephone telephone) {
        MemberViewUpdater.showTopupTelephone(this, telephone);
    }

    @Override
    public void onCountdownChanged(String message, int countdown) {
        MemberViewUpdater.showCountdown(this, message, countdown);
    }

    @Override
    public void onStatusTextChanged(int caretPosition, String statusText) {
        MemberViewUpdater.showEquityText(this, caretPosition, statusText);

    }

    @Override
    public void onMchMemberRecords(List<MchMemberRecordBean> list) {
        MemberViewUpdater.showShareList(this, list);
    }

    @Override
    public void onLockDetailLoaded(LockDetailBean bean) {
        MemberViewUpdater.showLockDetail(this, bean);
    }

    @Override
    public void onLockTip(String message) {
        MemberViewUpdater.showRecordNote(this, message);
    }

    @Override
    public void onAgreementFlag(Boolean isAgree) {
        MemberViewUpdater.setPayFlag(this, isAgree);
    }

    @Override
    public void onAgreementStatus(String status) {
        MemberViewUpdater.showBalance(this, status);
    }

    @Override
    public void onCardTip(String message) {
        MemberViewUpdater.showCardTip(this, message);
    }

    @Override
    public void onCardNote(String note) {
        MemberViewUpdater.showRecordText(this, note);
    }

    @Override
    public void onCardPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showPayInfo(this, parameter);
    }

    @Override
    public void onCardObjectMap(HashMap<String, Object> objectMap) {
        MemberViewUpdater.showParcelDetails(this, objectMap);
    }

    @Override
    public void onNameUpdated(String name) {
        MemberViewUpdater.showTelephoneName(this, name);
    }

    @Override
    public void onNameTip(String message) {
        MemberViewUpdater.showWithdrawTip(this, message);
    }

    @Override
    public void onNameNote(String note) {
        MemberViewUpdater.showNoteName(this, note);
    }

    @Override
    public void onNameStatus(String status) {
        MemberViewUpdater.showPayInfoNote(this, status);
    }

    @Override
    public void onNameTextChanged(int caretPosition, String nameText) {
        MemberViewUpdater.showLevelText(this, caretPosition, nameText);
    }

    @Override
    public void onCardDetails(HashMap<String, String> details) {
        MemberViewUpdater.showRushOrder(this, details);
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
    public void onWithdrawTip(String message) {
        MemberViewUpdater.showProfileName(this, message);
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
    public void onSignDateTip(String message) {
        MemberViewUpdater.showOrderStatus(this, message);
    }

    @Override
    public void onDeliveryLoaded(DeliveryAddressBean.DeliveryBean address) {
        MemberViewUpdater.showDeliveryBean(this, address);
    }

    @Override
    public void onDeliveryTip(String message) {
        MemberViewUpdater.showCouponTitle(this, message);
    }

    @Override
    public void onDeliveryNote(String note) {
        MemberViewUpdater.showPointsNote(this, note);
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
    public void onPanicOrderLoaded(PanicBuyOrderBean bean) {
        MemberViewUpdater.showPanicOrder(this, bean);
    }

    @Override
    public void onPanicObjectMap(HashMap<String, Object> objectMap) {
        MemberViewUpdater.showCouponDetails(this, objectMap);
    }

    @Override
    public void onRecordClassify(MemberRecordClassFiyBean bean) {
        MemberViewUpdater.showRecordClassify(this, bean);
    }

    @Override
    public void onIdentityNumberLoaded(IdentificationNumberBean bean) {
        MemberViewUpdater.showIdentityNumber(this, bean);
    }
}

/*
 * Lets the user search their own orders by keyword. Text from the search box, or a tapped history
 * label, goes through doSearch to MemberPresenter.loadOrders, and the results come back through
 * onOrderPage into mineOrderAdapter. Keyword history is kept as a JSON string list under
 * "searchRecordNormalOrder" in KvStore: initData reads it, and TextHelper.saveAdapterData rewrites
 * it whenever a keyword is added or the history is cleared. Row buttons open dialogs or other
 * screens, or call the presenter; the fields orderNo and clickedPosition carry the chosen order
 * from the tap to the later callbacks onParcelList and onPayParameter. Success callbacks reset to
 * page 1 and rerun the search, and the remaining MemberView callbacks are forwarded to
 * MemberViewUpdater.
 */
package com.eltatix.businessmember.activity.mine;

import android.content.BroadcastReceiver;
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
import com.eltatix.businessmember.activity.message.ApplyReturnRefundActivity;
import com.eltatix.businessmember.activity.message.OrderDetailsActivity;
import com.eltatix.businessmember.activity.mine.adpater.MineOrderAdapter;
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
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.m7.imkfsdk.chat.model.OrderInfoParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.text.TextHelper;
import app.request.params.PagedRefreshRequest;
import app.message.param.FlagPairParam;
import app.message.param.OrderDetailParam;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;
import app.member.presenter2.MemberPresenter;
import app.presenter.Presenter;
import app.common.JsonUtils;
import app.common.KvStore;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.coupon.dialog.QrCodeDialog;
import app.coupon.dialog.QrCodeListener;
import app.config.AppConfig;
import app.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Search screen for orders, acting as the MemberView that MemberPresenter reports to. Each handler
 * below switches mMchShopRv and mRecentRecordLayout in opposite directions, so a handler shows
 * either the results or the keyword history, never both.
 */
public class SearchMineOrderActivity extends JYKMVPActivity implements MemberView{
   /**
    * Back area in the toolbar; tapping it only finishes this activity.
    */
   @BindView(R.id.toolbarBack)
    public LinearLayout mToolbarBack;
    /**
     * Keyword box. onRefreshData, onLoadNextPage and the history check all read its current text,
     * so whatever it holds is the keyword used for reloads.
     */
    @BindView(R.id.searchEt)
    public AppCompatEditText mSearchEt;
    /**
     * Clear icon beside the box: it empties the text and the results and brings back the history
     * view.
     */
    @BindView(R.id.empty)
    public AppCompatImageView mEmpty;
    /**
     * Search button. It is also the view passed to hideSoftKeyboard after a search is started.
     */
    @BindView(R.id.go_search_tv)
    public AppCompatTextView mGoSearchTv;
    /**
     * History keywords, shown as chips in a wrapping flexbox layout.
     */
    @BindView(R.id.searchRecordRv)
    public RecyclerView mSearchRecordRv;
    /**
     * Clears the whole keyword history, both on screen and in storage.
     */
    @BindView(R.id.clear)
    public AppCompatTextView mClearTv;
    /**
     * Result list fed by mineOrderAdapter; it is visible only while a non-empty search is shown.
     */
    @BindView(R.id.mchShopRv)
    public RecyclerView mMchShopRv;
    /**
     * Container for the history chips, shown whenever no search result is on screen.
     */
    @BindView(R.id.recentRecordLayout)
    public LinearLayout mRecentRecordLayout;
    /**
     * Pull-to-refresh and load-more container, hooked up by setupRefreshLoadMore in initViews. Its
     * spinners are stopped directly only in the empty-keyword branches of onRefreshData and
     * onLoadNextPage.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Its data list is the history that saveAdapterData serialises, so adding to or clearing this
     * adapter is what changes the stored history.
     */
    public SearchLabelAdapter searchRecordAdapter;
    /**
     * Holds the MineOrderBean rows. Click handlers and onPayParameter index into getData() by
     * position.
     */
    public MineOrderAdapter mineOrderAdapter;
    /**
     * Tracking number of the single parcel, taken in onParcelList and appended to the logistics
     * URL.
     */
    public String expressNo;
    /**
     * Set when the logistics button is tapped, before the presenter call. onParcelList later reads
     * it to build the tracking URL, so this assignment has to come first.
     */
    public String orderNo;
    /**
     * Row index saved before payOrder. onPayParameter reads the order at this index, so it relies
     * on the list still holding the same row when that callback arrives.
     */
    public int clickedPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }
    /**
     * The presenter gets this activity as its view. Every later presenter call casts
     * getPresenter() back to MemberPresenter.
     */
    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    /**
     * Restores the saved history into the chip adapter. The null check means the history appears
     * only if initViews has already created searchRecordAdapter; otherwise nothing is loaded and
     * no exception is thrown.
     */
    @Override
    public void initData() {
        String json2 = KvStore.getString("searchRecordNormalOrder");
        // A TypeToken supplies the full List<String> type, because Gson cannot recover a generic
        // element type from a bare List class.
        List<String> list = (List<String>) JsonUtils.getInstance().fromJsonWithType(json2, new TypeToken<List<String>>() {}.getType());
        if (null != searchRecordAdapter) {
            searchRecordAdapter.setNewData(list);
        }
    }

    @Override
    public void initViews() {
        // Sets the hint in code; the text reads "search my orders".
        mSearchEt.setHint("搜索我的订单");
        // Row direction with wrapping and start alignment makes the keyword chips flow left to
        // right and break onto new lines as they fill the width.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        // Starts with an empty list; initData replaces it with the stored history.
        searchRecordAdapter = new SearchLabelAdapter(new ArrayList<String>());
        mSearchRecordRv.setLayoutManager(flexboxLayoutManager);
        mSearchRecordRv.setAdapter(searchRecordAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mMchShopRv.setLayoutManager(linearLayoutManager);
        // BaseQuickAdapter treats a null list as an empty one, so the results list starts empty
        // until onOrderPage binds data.
        mineOrderAdapter = new MineOrderAdapter(null);
        mMchShopRv.setAdapter(mineOrderAdapter);
        // Connects the refresh layout so that pull and load-more gestures reach onRefreshData and
        // onLoadNextPage.
        setupRefreshLoadMore(mRefreshLayout);
        // A keyword handed in through "extra_key" is searched at once. A blank value such as "   "
        // has trimmed length 0, so nothing is filled in or searched. This path calls doSearch
        // directly, so the keyword is not added to the history and pageIndex is not reset here.
        if (null != getIntent()) {
            String shopName = getIntent().getExtras().getString("extra_key", "");
            if (shopName.trim().length() > 0) {
                mSearchEt.setText(shopName);
                doSearch(mSearchEt.getText().toString());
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
        // Only the keyboard's search action is handled. Returning false leaves the event
        // unconsumed, so the default editor handling still runs.
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//修改回车键功能
                    // Chooses the view by raw length. Input of "  " has length 2, so the results
                    // list is shown; TextUtils.isEmpty also treats it as non-empty, so a search
                    // with the spaces goes ahead.
                    if (v.getText().toString().length() > 0) {
                        mMchShopRv.setVisibility(View.VISIBLE);
                        mRecentRecordLayout.setVisibility(View.GONE);
                    } else {
                        mMchShopRv.setVisibility(View.GONE);
                        mRecentRecordLayout.setVisibility(View.VISIBLE);
                    }
                    // Drops the previous rows from the adapter's list before the new query, so old
                    // results are not mixed with the first page of the new keyword.
                    mineOrderAdapter.getData().clear();
                    // Saves the keyword to history when needed and searches. With empty text it
                    // only shows the history again.
                    saveSearchRecordAndSearch(SearchMineOrderActivity.this, mSearchEt.getText().toString());
                    //隐藏软键盘
                    hideSoftKeyboard(mGoSearchTv);
                }
                return false;
            }
        });

        mEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the box and the current results, then shows the history view again; no
                // request is sent.
                mSearchEt.setText("");
                mineOrderAdapter.getData().clear();
                mMchShopRv.setVisibility(View.GONE);
                mRecentRecordLayout.setVisibility(View.VISIBLE);
            }
        });

        // Shows the results view unconditionally. With empty text, saveSearchRecordAndSearch then
        // switches straight back to the history view, and no request is made.
        mGoSearchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMchShopRv.setVisibility(View.VISIBLE);
                mRecentRecordLayout.setVisibility(View.GONE);
                mineOrderAdapter.getData().clear();
                saveSearchRecordAndSearch(SearchMineOrderActivity.this, mSearchEt.getText().toString());

                hideSoftKeyboard(mGoSearchTv);
            }
        });

        mClearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the chips and clears the box. The empty list is then persisted, so the
                // next initData restores no history.
                searchRecordAdapter.clearItems();
                mineOrderAdapter.getData().clear();
                mMchShopRv.setVisibility(View.GONE);
                mRecentRecordLayout.setVisibility(View.VISIBLE);
                mSearchEt.setText("");
                //标签数据存入本地
                TextHelper.saveAdapterData(searchRecordAdapter, JsonUtils.getInstance(),"searchRecordNormalOrder");

            }
        });


        // A chip tap resets to page 1 and searches its keyword. Writing the keyword into the box
        // matters because refresh and load-more later read the box text. Chip keywords are already
        // stored, so nothing is saved here.
        searchRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击标签直接查询
                mMchShopRv.setVisibility(View.VISIBLE);
                mRecentRecordLayout.setVisibility(View.GONE);
                pageIndex = 1;
                doSearch((String) searchRecordAdapter.getData().get(position));
                mSearchEt.setText((String) searchRecordAdapter.getData().get(position));
            }
        });

        // Chooses the detail screen for a tapped row. Status 2 is checked first, so such an order
        // goes to ServiceOrderDetailsActivity whatever its type. Otherwise types 1 and 6 also go
        // there, and every other order opens OrderDetailsActivity. All three paths pass the order
        // number and set extra_canApplyRefund to false.
        mineOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if(((MineOrderBean) mineOrderAdapter.getData().get(position)).getOrderStatus() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_orderNumber", ((MineOrderBean) mineOrderAdapter.getData().get(position)).getOrderNo());
                    bundle.putBoolean("extra_canApplyRefund", false);
                    jumpActivity(ServiceOrderDetailsActivity.class,bundle,false);
                }else if((((MineOrderBean) mineOrderAdapter.getData().get(position)).getOrderType() == 1) ||
                        (((MineOrderBean) mineOrderAdapter.getData().get(position)).getOrderType() == 6)){

                    Bundle bundle = new Bundle();
                    bundle.putString("extra_orderNumber", ((MineOrderBean) mineOrderAdapter.getData().get(position)).getOrderNo());
                    bundle.putBoolean("extra_canApplyRefund", false);
                    jumpActivity(ServiceOrderDetailsActivity.class, bundle,false);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_orderNumber", ((MineOrderBean) mineOrderAdapter.getData().get(position)).getOrderNo());
                    bundle.putBoolean("extra_canApplyRefund", false);
                    jumpActivity(OrderDetailsActivity.class, bundle,false);
                }

            }
        });

        // Handles the buttons inside a row. orderBean is taken once from the tapped position and
        // captured by the dialog listeners below, so a confirm acts on that order even if it is
        // pressed later.
        mineOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<MineOrderBean> orderBeans = mineOrderAdapter.getData();
                MineOrderBean orderBean = orderBeans.get(position);
                switch (view.getId()) {
                    // Cancel asks for confirmation first. Only the confirm path calls cancelOrder,
                    // and the dialog's cancel path just dismisses it.
                    case R.id.cancel_btn://取消订单

                        MessageDialog cancelDialog = new MessageDialog(SearchMineOrderActivity.this);
                        cancelDialog.setTitle(R.string.dialog_title_1);
                        cancelDialog.setMessage(R.string.dialog_msg_4);
                        cancelDialog.setConfirmText(R.string.dialog_confirm);
                        cancelDialog.setCancelText(R.string.dialog_cancel);
                        cancelDialog.listener = new MessageDialogListener() {
                            @Override
                            public void onCancel(BaseDialogActivty d) {
                                d.dismiss();
                            }

                            @Override
                            public void onConfirm(BaseDialogActivty d) {
                                ((MemberPresenter) getPresenter()).cancelOrder(orderBean.getOrderNo());
                            }
                        };
                        cancelDialog.show();
                        break;
                    // Opens the pickup-point list with the order's product id, SKU id and
                    // quantity.
                    case R.id.shop_position://到店自提
                        Bundle positionBundle = new Bundle();
                        positionBundle.putInt("productId", orderBean.getProductId());
                        positionBundle.putInt("", orderBean.getSkuId());
                        positionBundle.putInt("num", orderBean.getQuantity());
                        jumpActivity(AddressListForSelfActivity.class, positionBundle,false);
                        break;

                    // Shows the pickup code both as text and as a QR image. Prefixing "" turns the
                    // code into a String for the text view whatever type getPickupCode returns.
                    // autoDismiss is set on the dialog.
                    case R.id.show_qrcode://显示核销二维码
                        QrCodeDialog qrCodeDialog = new QrCodeDialog(SearchMineOrderActivity.this);
                        qrCodeDialog.titleTv.setText("");
                        qrCodeDialog.setTitleRes(R.string.dialog_msg_3);
                        String message = "" + orderBean.getPickupCode();
                        qrCodeDialog.confirmTv.setText(message);
                        qrCodeDialog.createQrCode(orderBean.getPickupCode());
                        qrCodeDialog.autoDismiss = true;
                        qrCodeDialog.listener = new QrCodeListener() {
                            @Override
                            public void onConfirm(BaseDialogActivty d) {
                                d.dismiss();
                            }
                        };
                        qrCodeDialog.show();
                        break;
                    // Orders whose turnToPage is 2 or 3 go straight to OrderPayActivity with the
                    // WeChat option shown. The return skips storing clickedPosition and the
                    // presenter call. Every other order saves its row index and asks the presenter
                    // for pay parameters, which arrive in onPayParameter.
                    case R.id.pay_btn://立即支付
                        if(orderBean.getTurnToPage() == 2 || orderBean.getTurnToPage() == 3) {
                            Bundle bundle = new Bundle();
                            bundle.putString("extra_ordernumber", orderBean.getOrderNo());
                            bundle.putDouble("extra_total_price", orderBean.getPayAmount());// 订单价格
                            bundle.putInt("turnToPage",orderBean.getTurnToPage());
                            bundle.putBoolean("isDisPlayWechat", true);
                            jumpActivity(OrderPayActivity.class, bundle,false);
                            return;
                        }
                        clickedPosition = position;
                        ((MemberPresenter) getPresenter()).payOrder(orderBean.getOrderNo(), 1, orderBean.getPayAmount());
                        break;
                    // Stores the order number first so that onParcelList, which reads it, has the
                    // number of the order being tracked.
                    case R.id.logistics_btn://查看物流
                        orderNo = orderBean.getOrderNo();
                        ((MemberPresenter) getPresenter()).loadRefundList(orderNo);
                        break;
                    // Confirm-receipt follows the same dialog pattern, calling confirmReceipt only
                    // on confirm.
                    case R.id.receive_btn://确认收货
                        MessageDialog receiveDialog = new MessageDialog(SearchMineOrderActivity.this);
                        receiveDialog.setTitle(R.string.dialog_title_1);
                        receiveDialog.setMessage(R.string.dialog_msg_6);
                        receiveDialog.setConfirmText(R.string.dialog_confirm);
                        receiveDialog.setCancelText(R.string.dialog_cancel);
                        receiveDialog.listener = new MessageDialogListener() {
                            @Override
                            public void onCancel(BaseDialogActivty d) {
                                d.dismiss();
                            }

                            @Override
                            public void onConfirm(BaseDialogActivty d) {
                                ((MemberPresenter) getPresenter()).confirmReceipt(orderBean.getOrderNo());
                            }
                        };
                        receiveDialog.show();
                        break;
                    // Deleting also needs confirmation; confirm calls deleteSearchedOrder with the
                    // captured order number.
                    case R.id.delete_btn://删除订单
                        MessageDialog deleteDialog = new MessageDialog(SearchMineOrderActivity.this);
                        deleteDialog.setTitle(R.string.dialog_title_1);
                        deleteDialog.setMessage(R.string.dialog_msg_5);
                        deleteDialog.setConfirmText(R.string.dialog_confirm);
                        deleteDialog.setCancelText(R.string.dialog_cancel);
                        deleteDialog.listener = new MessageDialogListener() {
                            @Override
                            public void onCancel(BaseDialogActivty d) {
                                d.dismiss();
                            }

                            @Override
                            public void onConfirm(BaseDialogActivty d) {
                                ((MemberPresenter) getPresenter()).deleteSearchedOrder(orderBean.getOrderNo());

                            }
                        };
                        deleteDialog.show();
                        break;
                    // Opens the return/refund screen with an empty list for "extra_order_bean",
                    // the order number, the order status as "extra_type" and an entry type of 2.
                    case R.id.return_back_btn://申请退货
                        Bundle orderBundle = new Bundle();
                        orderBundle.putSerializable("extra_order_bean", new ArrayList<>());
                        orderBundle.putString("orderNo", orderBean.getOrderNo());
                        orderBundle.putInt("extra_type", orderBean.getOrderStatus());
                        orderBundle.putInt("extra_enter_type", 2);
                        jumpActivity(ApplyReturnRefundActivity.class,orderBundle,false);
                        break;

                }
            }
        });

    }
    /**
     * Static helper taking the activity explicitly. Empty input shows the history and sends no
     * request. Otherwise it adds the keyword to the history if no case-insensitive match exists,
     * persists it, resets to page 1 and searches. The match compares each stored label against the
     * current box text; every shown caller passes that same text as keyStr. Example: history
     * ["Shoes"] and input "shoes" match, so nothing is added but the search still runs.
     */
    public static void saveSearchRecordAndSearch(SearchMineOrderActivity activity, String keyStr) {//搜索之前保存搜索关键词
        if (TextUtils.isEmpty(keyStr) ) {
            activity.mRecentRecordLayout.setVisibility(View.VISIBLE);
            activity.mMchShopRv.setVisibility(View.GONE);
        } else {
            List<String> labelList = activity.searchRecordAdapter.getData();
            boolean isContain = false;
            for (String s : labelList) {
                if (TextHelper.textEqualsIgnoreCase(activity.mSearchEt, s)) {
                    isContain = true;
                }
            }
            // Only new keywords are appended and saved, which keeps the history free of
            // case-insensitive duplicates.
            if (!isContain) {//不包含则保存
                activity.searchRecordAdapter.addData(keyStr);
                //保存搜索记录
                TextHelper.saveAdapterData(activity.searchRecordAdapter, JsonUtils.getInstance(), "searchRecordNormalOrder");
            }
            // A new keyword always starts from the first page.
            activity.pageIndex = 1;
            activity.doSearch(keyStr);
        }
    }

    /**
     * Queries with the current pageIndex and does not change it. Callers set pageIndex to 1 for a
     * fresh search; advancing it for the next page is not done in this class.
     */
    public final void doSearch(String searchKey) {
        ((MemberPresenter) getPresenter()).loadOrders(searchKey,0,0,pageIndex,20);
    }

    /**
     * Pull-to-refresh with an empty box stops the spinner and shows a "no search data yet" toast
     * instead of sending a request. Otherwise it reruns the box text at the current pageIndex,
     * which is why the callers that want page 1 set it before calling.
     */
    @Override
    public void onRefreshData() {
        if (TextHelper.isTextEmpty(mSearchEt)) {
            mRefreshLayout.finishRefresh();
            showToast("暂无搜索数据！");
            return;
        }
        doSearch(mSearchEt.getText().toString());

    }

    /**
     * Load-more follows the same empty-box guard but stops the load-more indicator instead. The
     * request uses whatever pageIndex currently holds.
     */
    @Override
    public void onLoadNextPage() {
        if (TextHelper.isTextEmpty(mSearchEt)) {
            mRefreshLayout.finishLoadMore();
            showToast("暂无搜索数据！");
            return;
        }
        doSearch(mSearchEt.getText().toString());
    }

    @Override
    public void initOther() {}

    /**
     * The loading dialog follows the presenter's hide and show calls.
     */
    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onShow() {
        showLoadingDialog();
    }

    /**
     * These presenter messages are only shown as toasts.
     */
    @Override
    public void onAccountTip(String result) {
        showToast(result);
    }

    @Override
    public void onAccountNote(String result) {
        showToast(result);
    }

    @Override
    public void onAccountStatus(String result) {
        showToast(result);
    }

    @Override
    public void onAccountName(String result) {
        showToast(result);
    }

    @Override
    public void onLoginMessage(String data) {
        showToast(data);
    }

    /**
     * Shows the error text first, then passes this activity to AppUtils.handleRequestError for
     * common handling.
     */
    @Override
    public void onErrorCode(int code, String msg) {
        showToast(msg);
        AppUtils.handleRequestError(this);
    }

    /**
     * After a successful order action the list is reloaded from page 1 for the same keyword.
     * OrderDetailParam(null) is then posted on the event bus for any other subscribers.
     */
    @Override
    public void onShopTip(String shopStatus) {
        pageIndex = 1;
        onRefreshData();
        AppUtils.postEvent(new OrderDetailParam(null));
    }

    /**
     * Same reload-and-notify steps as onShopTip.
     */
    @Override
    public void onShopNote(String shopStatus) {
        pageIndex = 1;
        onRefreshData();
        AppUtils.postEvent(new OrderDetailParam(null));
    }

    /**
     * Same reload-and-notify steps as onShopTip.
     */
    @Override
    public void onLevelTip(String result) {
        pageIndex=1;
        onRefreshData();
        AppUtils.postEvent(new OrderDetailParam(null));
    }

    /**
     * A null or empty list does nothing. With several parcels the list goes to ParcelListActivity;
     * the cast to Serializable requires the list implementation to be serializable. With exactly
     * one parcel, a web page is opened on the logistics URL built from the stored orderNo and the
     * parcel's tracking number. Example: orderNo "A1" and expressNo "E9" give
     * AppConfig.logisticsUrl + "orderno=A1&expressNo=E9".
     */
    @Override
    public void onParcelList(List<ParceBean> parce) {
        if (null == parce) return;
        if (parce.size() > 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("parcelist", (Serializable) parce);
            jumpActivity(ParcelListActivity.class,bundle,false);
        } else if (parce.size() == 1) {
            expressNo = parce.get(0).getExpressNo();
            Bundle bundle1 = TextHelper.newStringBundle("web-title", "");
            String logisticsUrl = AppConfig.logisticsUrl + "orderno=" + orderNo + "&expressNo=" + expressNo;
            bundle1.putString("web-url", logisticsUrl);
            jumpActivity(WebCommonActivity.class,bundle1,false);
        }
    }

    /**
     * Binds the page of results into mineOrderAdapter using layout_no_order as the empty layout.
     * If the adapter then has an empty view, its button is styled and wired.
     */
    @Override
    public void onOrderPage(List<MineOrderBean> items, int pages) {
        bindAdapterData(mRefreshLayout, R.layout.layout_no_order, mineOrderAdapter, items);

        if (mineOrderAdapter.getEmptyView()!=null){
            // The button is looked up in two steps: lin_view inside the empty view, then
            // next_default inside that.
            TextView emptyViewTv=mineOrderAdapter.getEmptyView().findViewById(R.id.lin_view).findViewById(R.id.next_default);
            emptyViewTv.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            emptyViewTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes MineOrderActivity through its static instance when one exists, then
                    // this screen, and posts PagedRefreshRequest(true, 1, 1) on the event bus.
                    if (MineOrderActivity.instance != null) MineOrderActivity.instance.finish();
                    SearchMineOrderActivity.this.finish();
                    AppUtils.postEvent(new PagedRefreshRequest(true, 1, 1));
                }
            });
        }
    }

    /**
     * Opens payment for the row saved in clickedPosition. The order number and amount are read
     * from that row, and the WeChat option is shown only when its collection type is 2.
     */
    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter alipayOrWeChatPayParameter) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_ordernumber", ((MineOrderBean) mineOrderAdapter.getData().get(clickedPosition)).getOrderNo());
        bundle.putDouble("extra_total_price", ((MineOrderBean) mineOrderAdapter.getData().get(clickedPosition)).getPayAmount());// 订单价格
        if (((MineOrderBean) mineOrderAdapter.getData().get(clickedPosition)).getMchCollectionType() == 2) {
            bundle.putBoolean("isDisPlayWechat", true);
        } else {
            bundle.putBoolean("isDisPlayWechat", false);
        }
        jumpActivity(OrderPayActivity.class,bundle,false);
    }

    /**
     * Shows the message and binds a null list, which leaves the results empty so the no-order
     * layout can appear. Its button is then wired the same way as in onOrderPage.
     */
    @Override
    public void onAddressTip(String msg) {
        showToast(msg);
        bindAdapterData(mRefreshLayout, R.layout.layout_no_order, mineOrderAdapter, null);
    if (mineOrderAdapter.getEmptyView()!=null){
        TextView emptyViewTv=mineOrderAdapter.getEmptyView().findViewById(R.id.lin_view).findViewById(R.id.next_default);
        emptyViewTv.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
    emptyViewTv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (MineOrderActivity.instance != null) MineOrderActivity.instance.finish();
            SearchMineOrderActivity.this.finish();
            AppUtils.postEvent(new PagedRefreshRequest(true, 1, 1));
        }
    });
    }
    }

    /**
     * Sticky event delivered on the main thread. It is acted on only while the activity is created
     * and not finishing, and it is then removed so the same sticky event is not delivered again on
     * a later registration. Only a param whose first is true reloads from page 1; one with first
     * false is consumed without a reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReLoadMessageListEvent(FlagPairParam param) {
        if (isCreate() && !isFinish() && param != null) {
            AppUtils.removeStickyEvent(param);
            if (param != null && param.first) {
                pageIndex = 1;
                onRefreshData();
            }
        }
    }

    @Override
    public void registerEventBus() {
        AppUtils.registerEventBus(this);
    }

    /**
     * Removes this activity from the event bus; the receiver argument plays no part.
     */
    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        AppUtils.unregisterEventBus(this);
    }

    /**
     * From here on each callback passes this activity and its data to the matching
     * MemberViewUpdater method, and this class keeps no state of its own for them.
     */
    @Override
    public void onPickupPoints(List<NearByPickupPointBean> items) {
        MemberViewUpdater.onPickupPoints(this, items);
    }

    @Override
    public void onBankNameLoaded(String data) {
        MemberViewUpdater.onBankNameLoaded(this, data);
    }

    @Override
    public void onBankResult(ResultWrapper data) {
        MemberViewUpdater.onBankResult(this, data);
    }

    @Override
    public void onAgreementNote(String note) {
        MemberViewUpdater.onAgreementNote(this, note);
    }

    @Override
    public void onRoundOrders(List<RoundOrder> roundOrders) {
        MemberViewUpdater.onRoundOrders(this, roundOrders);
    }

    @Override
    public void onAgreementTip(String tip) {
        MemberViewUpdater.onAgreementTip(this, tip);
    }

    @Override
    public void onTeamStatus(String data) {
        MemberViewUpdater.onTeamStatus(this, data);
    }

    @Override
    public void onParcelLoaded(ParceBean data) {
        MemberViewUpdater.onParcelLoaded(this, data);
    }

    @Override
    public void onMemberCardLoaded(MemberCardBean mCardBean) {
        MemberViewUpdater.onMemberCardLoaded(this, mCardBean);
    }

    @Override
    public void onCollectGoods(List<CollectGoodsModel> collectGoodsModels) {
        MemberViewUpdater.onCollectGoods(this, collectGoodsModels);
    }

    @Override
    public void onShopCartLoaded(ShopCarBean shopCarBean) {
        MemberViewUpdater.onShopCartLoaded(this, shopCarBean);
    }

    @Override
    public void onAgentRevenues(List<CkLevelBean.AgentRevenuesBean> data) {
        MemberViewUpdater.onAgentRevenues(this, data);
    }

    @Override
    public void onShopTextChanged(int textLength, String string) {
        MemberViewUpdater.onShopTextChanged(this, textLength, string);
    }

    @Override
    public void onTeamNote(String note) {
        MemberViewUpdater.onTeamNote(this, note);
    }

    @Override
    public void onChatOrderReady(OrderInfoParams info) {
        MemberViewUpdater.onChatOrderReady(this, info);
    }

    @Override
    public void onTeamTip(String warning) {
        MemberViewUpdater.onTeamTip(this, warning);
    }

    @Override
    public void onBindNote(String note) {
        MemberViewUpdater.onBindNote(this, note);
    }

    @Override
    public void onBindTip(String warning) {
        MemberViewUpdater.onBindTip(this, warning);
    }

    @Override
    public void onEquityNote(String balance) {
        MemberViewUpdater.onEquityNote(this, balance);
    }

    @Override
    public void onEquityTip(String warning) {
        MemberViewUpdater.onEquityTip(this, warning);
    }

    /**
     * Pay results from the presenter go to MemberViewUpdater; the pay flow started from a row
     * continues in onPayParameter instead.
     */
    @Override
    public void onOrderPayResult(ResultWrapper data) {
        MemberViewUpdater.onOrderPayResult(this, data);
    }

    @Override
    public void onEquityTime(String balance) {
        MemberViewUpdater.onEquityTime(this, balance);
    }

    @Override
    public void onUserTip(String data) {
        MemberViewUpdater.onUserTip(this, data);
    }

    @Override
    public void onUserNote(String data) {
        MemberViewUpdater.onUserNote(this, data);
    }

    @Override
    public void onEquityList(List<UserIntergeRecordBean> recordBeans) {
        MemberViewUpdater.onEquityList(this, recordBeans);
    }

    @Override
    public void onShop(String shopStatus) {
        MemberViewUpdater.onShop(this, shopStatus);
    }

    @Override
    public void onCkLevelLoaded(CkLevelBean result) {
        MemberViewUpdater.onCkLevelLoaded(this, result);
    }

    @Override
    public void onLoginTip(String data) {
        MemberViewUpdater.onLoginTip(this, data);
    }

    @Override
    public void onLoginNote(String data) {
        MemberViewUpdater.onLoginNote(this, data);
    }

    @Override
    public void onMapList(List<HashMap<String, String>> list) {
        MemberViewUpdater.onMapList(this, list);
    }

    @Override
    public void onBankDetails(HashMap<String, String> result) {
        MemberViewUpdater.onBankDetails(this, result);
    }

    @Override
    public void onHelpItems(List<HelpinfoBean> items) {
        MemberViewUpdater.onHelpItems(this, items);
    }

    @Override
    public void onHelpTitle(String shopTitle) {
        MemberViewUpdater.onHelpTitle(this, shopTitle);
    }

    @Override
    public void onHelpTip(String success) {
        MemberViewUpdater.onHelpTip(this, success);
    }

    @Override
    public void onHelpNote(String err_msg) {
        MemberViewUpdater.onHelpNote(this, err_msg);
    }

    @Override
    public void onFootprintMerchants(List<MineFootMarkMchBean> merchants) {
        MemberViewUpdater.onFootprintMerchants(this, merchants);
    }

    @Override
    public void onRegisterTip(String registerStatus) {
        MemberViewUpdater.onRegisterTip(this, registerStatus);
    }

    @Override
    public void onRegisterMessage(String err_msg) {
        MemberViewUpdater.onRegisterMessage(this, err_msg);
    }

    @Override
    public void onRegisterNote(String registerNote) {
        MemberViewUpdater.onRegisterNote(this, registerNote);
    }

    @Override
    public void onLoginMap(HashMap<String, String> data) {
        MemberViewUpdater.onLoginMap(this, data);
    }

    @Override
    public void onPhoneTip(String phoneStatus) {
        MemberViewUpdater.onPhoneTip(this, phoneStatus);
    }

    /**
     * Unlike onOrderPage, an order list delivered through this callback is not bound to
     * mineOrderAdapter here but handed to MemberViewUpdater.
     */
    @Override
    public void onOrderList(List<MineOrderBean> mineOrderBean) {
        MemberViewUpdater.onOrderList(this, mineOrderBean);
    }

    @Override
    public void onPhoneStatus(String phone) {
        MemberViewUpdater.onPhoneStatus(this, phone);
    }

    @Override
    public void onPhoneNote(String phoneNote) {
        MemberViewUpdater.onPhoneNote(this, phoneNote);
    }

    @Override
    public void onPhoneChanged(String data) {
        MemberViewUpdater.onPhoneChanged(this, data);
    }

    @Override
    public void onFootprintTip(String balanceStatus) {
        MemberViewUpdater.onFootprintTip(this, balanceStatus);
    }

    @Override
    public void onFootprintTime(String sign_num) {
        MemberViewUpdater.onFootprintTime(this, sign_num);
    }

    @Override
    public void onWithIndexResult(ResultWrapper data) {
        MemberViewUpdater.onWithIndexResult(this, data);
    }

    @Override
    public void onLoginDetails(HashMap<String, String> data) {
        MemberViewUpdater.onLoginDetails(this, data);
    }

    @Override
    public void onAgreementFlag(Boolean check) {
        MemberViewUpdater.onAgreementFlag(this, check);
    }

    @Override
    public void onFootprintName(String shortName) {
        MemberViewUpdater.onFootprintName(this, shortName);
    }

    @Override
    public void onFootprintNote(String identity_num) {
        MemberViewUpdater.onFootprintNote(this, identity_num);
    }

    @Override
    public void onWechatDetail(WechatDetailBean data) {
        MemberViewUpdater.onWechatDetail(this, data);
    }

    @Override
    public void onCodeTip(String codeStatus) {
        MemberViewUpdater.onCodeTip(this, codeStatus);
    }

    @Override
    public void onBindListLoaded(BindListBean data) {
        MemberViewUpdater.onBindListLoaded(this, data);
    }

    @Override
    public void onCodeSent(String codeData) {
        MemberViewUpdater.onCodeSent(this, codeData);
    }

    @Override
    public void onCodeVerified(String code) {
        MemberViewUpdater.onCodeVerified(this, code);
    }

    @Override
    public void onTopupTip(String topup) {
        MemberViewUpdater.onTopupTip(this, topup);
    }

    @Override
    public void onFootprintGoods(List<MineFootMarkGoodBean> goods) {
        MemberViewUpdater.onFootprintGoods(this, goods);
    }

    @Override
    public void onShareTip(String removed) {
        MemberViewUpdater.onShareTip(this, removed);
    }

    @Override
    public void onShareNote(String activityNo) {
        MemberViewUpdater.onShareNote(this, activityNo);
    }

    @Override
    public void onCouponInfo(String orderNumber) {
        MemberViewUpdater.onCouponInfo(this, orderNumber);
    }

    @Override
    public void onCouponTip(String err_msg) {
        MemberViewUpdater.onCouponTip(this, err_msg);
    }

    @Override
    public void onRegisterMap(HashMap<String, String> data) {
        MemberViewUpdater.onRegisterMap(this, data);
    }

    @Override
    public void onCouponNote(String basicQualityData) {
        MemberViewUpdater.onCouponNote(this, basicQualityData);
    }

    @Override
    public void onTeamObjectMap(HashMap<String, Object> data) {
        MemberViewUpdater.onTeamObjectMap(this, data);
    }

    @Override
    public void onCouponTitle(String assembledBasic_sign) {
        MemberViewUpdater.onCouponTitle(this, assembledBasic_sign);
    }

    @Override
    public void onWxIndexLoaded(WxIndex wx) {
        MemberViewUpdater.onWxIndexLoaded(this, wx);
    }

    @Override
    public void onCouponCodeLoaded(String assembledSign) {
        MemberViewUpdater.onCouponCodeLoaded(this, assembledSign);
    }

    @Override
    public void onPhoneFlag(Boolean check) {
        MemberViewUpdater.onPhoneFlag(this, check);
    }

    @Override
    public void onNicknameName(String name) {
        MemberViewUpdater.onNicknameName(this, name);
    }

    @Override
    public void onNicknameTip(String reward) {
        MemberViewUpdater.onNicknameTip(this, reward);
    }

    @Override
    public void onNicknameNote(String id_card_number) {
        MemberViewUpdater.onNicknameNote(this, id_card_number);
    }

    @Override
    public void onUserShareLoaded(UserShare userShare) {
        MemberViewUpdater.onUserShareLoaded(this, userShare);
    }

    @Override
    public void onNicknameStatus(String validTime1) {
        MemberViewUpdater.onNicknameStatus(this, validTime1);
    }

    @Override
    public void onSignName(String token_verify_result) {
        MemberViewUpdater.onSignName(this, token_verify_result);
    }

    @Override
    public void onRoundOrderList(List<RoundOrder> roundOrders) {
        MemberViewUpdater.onRoundOrderList(this, roundOrders);
    }

    @Override
    public void onSignTip(String phoneResult) {
        MemberViewUpdater.onSignTip(this, phoneResult);
    }

    @Override
    public void onSignNote(String valid_time) {
        MemberViewUpdater.onSignNote(this, valid_time);
    }

    @Override
    public void onFootprintDetails(HashMap<String, String> details) {
        MemberViewUpdater.onFootprintDetails(this, details);
    }

    @Override
    public void onNameTextChanged(int textLength, String string) {
        MemberViewUpdater.onNameTextChanged(this, textLength, string);
    }

    @Override
    public void onCouponsLoaded(List<UserCouponBean> couponBeans) {
        MemberViewUpdater.onCouponsLoaded(this, couponBeans);
    }

    @Override
    public void onSignStatus(String data) {
        MemberViewUpdater.onSignStatus(this, data);
    }

    /**
     * Parcel messages are forwarded; only onParcelList acts on parcels in this class.
     */
    @Override
    public void onParcelTip(String result) {
        MemberViewUpdater.onParcelTip(this, result);
    }

    /**
     * Rush-order pages are forwarded with their page count; they do not reach mineOrderAdapter.
     */
    @Override
    public void onRushOrderPage(List<RushOrderBean> items, int pages) {
        MemberViewUpdater.onRushOrderPage(this, items, pages);
    }

    @Override
    public void onUserInfoLoaded(UserInfo userQueryBean) {
        MemberViewUpdater.onUserInfoLoaded(this, userQueryBean);
    }

    @Override
    public void onOrderCountLoaded(OrderCountBean orderCountBean) {
        MemberViewUpdater.onOrderCountLoaded(this, orderCountBean);
    }

    @Override
    public void onTeamList(List<CKTeamBean> data) {
        MemberViewUpdater.onTeamList(this, data);
    }

    @Override
    public void onMemberRecords(List<MemberRecordBean> recordBeans) {
        MemberViewUpdater.onMemberRecords(this, recordBeans);
    }

    @Override
    public void onParcelNote(String result) {
        MemberViewUpdater.onParcelNote(this, result);
    }

    @Override
    public void onIdentityTip(String tip) {
        MemberViewUpdater.onIdentityTip(this, tip);
    }

    @Override
    public void onIdentityNote(String note) {
        MemberViewUpdater.onIdentityNote(this, note);
    }

    @Override
    public void onIdentityStatus(String status) {
        MemberViewUpdater.onIdentityStatus(this, status);
    }

    @Override
    public void onOrderPayLoaded(OrderPay orderPay) {
        MemberViewUpdater.onOrderPayLoaded(this, orderPay);
    }

    @Override
    public void onRecordTextChanged(int textLength, String string) {
        MemberViewUpdater.onRecordTextChanged(this, textLength, string);
    }

    @Override
    public void onSignDateTip(String phoneStatus) {
        MemberViewUpdater.onSignDateTip(this, phoneStatus);
    }

    @Override
    public void onShareInfoLoaded(ShareInfoBean shareBean) {
        MemberViewUpdater.onShareInfoLoaded(this, shareBean);
    }

    @Override
    public void onAddressList(List<AddressBean> items) {
        MemberViewUpdater.onAddressList(this, items);
    }

    @Override
    public void onLevelNote(String result) {
        MemberViewUpdater.onLevelNote(this, result);
    }

    @Override
    public void onLevelName(String tip) {
        MemberViewUpdater.onLevelName(this, tip);
    }

    @Override
    public void onLevelTextChanged(int textLength, String string) {
        MemberViewUpdater.onLevelTextChanged(this, textLength, string);
    }

    @Override
    public void onRecordResult(ResultWrapper data) {
        MemberViewUpdater.onRecordResult(this, data);
    }

    @Override
    public void onRecordFlag(Boolean check) {
        MemberViewUpdater.onRecordFlag(this, check);
    }

    @Override
    public void onLevelStatus(String status) {
        MemberViewUpdater.onLevelStatus(this, status);
    }

    @Override
    public void onRefreshed(String password) {
        MemberViewUpdater.onRefreshed(this, password);
    }

    @Override
    public void onFeedbackSent(String data) {
        MemberViewUpdater.onFeedbackSent(this, data);
    }

    @Override
    public void onMemberCardList(List<MemberCardBean> list) {
        MemberViewUpdater.onMemberCardList(this, list);
    }

    @Override
    public void onFeedbackTip(String reward) {
        MemberViewUpdater.onFeedbackTip(this, reward);
    }

    @Override
    public void onEquityObjectMap(HashMap<String, Object> data) {
        MemberViewUpdater.onEquityObjectMap(this, data);
    }

    @Override
    public void onLoginObjectMap(HashMap<String, Object> data) {
        MemberViewUpdater.onLoginObjectMap(this, data);
    }

    @Override
    public void onFeedbackNote(String err_msg) {
        MemberViewUpdater.onFeedbackNote(this, err_msg);
    }

    @Override
    public void onUserShare(String success) {
        MemberViewUpdater.onUserShare(this, success);
    }

    @Override
    public void onCardNote(String note) {
        MemberViewUpdater.onCardNote(this, note);
    }

    @Override
    public void onCardTip(String tip) {
        MemberViewUpdater.onCardTip(this, tip);
    }

    @Override
    public void onCardStatus(String status) {
        MemberViewUpdater.onCardStatus(this, status);
    }

    @Override
    public void onIdentityObjectMap(HashMap<String, Object> data) {
        MemberViewUpdater.onIdentityObjectMap(this, data);
    }

    @Override
    public void onSignSuccess(SignSuccessDate data) {
        MemberViewUpdater.onSignSuccess(this, data);
    }

    @Override
    public void onPayStatus(String result) {
        MemberViewUpdater.onPayStatus(this, result);
    }

    @Override
    public void onPayNote(String note) {
        MemberViewUpdater.onPayNote(this, note);
    }

    @Override
    public void onPayTip(String tip) {
        MemberViewUpdater.onPayTip(this, tip);
    }

    @Override
    public void onNameStatus(String data) {
        MemberViewUpdater.onNameStatus(this, data);
    }

    @Override
    public void onRecordName(String selected_name) {
        MemberViewUpdater.onRecordName(this, selected_name);
    }

    @Override
    public void onRecordNote(String note) {
        MemberViewUpdater.onRecordNote(this, note);
    }

    @Override
    public void onEquityCarLoaded(EquityCarInfo data) {
        MemberViewUpdater.onEquityCarLoaded(this, data);
    }

    @Override
    public void onIdentityMapUpdated(HashMap<String, Object> data) {
        MemberViewUpdater.onIdentityMapUpdated(this, data);
    }

    @Override
    public void onRecordTip(String tip) {
        MemberViewUpdater.onRecordTip(this, tip);
    }

    @Override
    public void onWithdrawStatus(String data) {
        MemberViewUpdater.onWithdrawStatus(this, data);
    }

    /**
     * Equity pay parameters are forwarded and do not use clickedPosition, unlike onPayParameter.
     */
    @Override
    public void onEquityPayParameter(AlipayOrWeChatPayParameter data) {
        MemberViewUpdater.onEquityPayParameter(this, data);
    }

    @Override
    public void onWithdrawNote(String note) {
        MemberViewUpdater.onWithdrawNote(this, note);
    }

    @Override
    public void onWithdrawTip(String tip) {
        MemberViewUpdater.onWithdrawTip(this, tip);
    }

    @Override
    public void onWithdrawMessage(String s) {
        MemberViewUpdater.onWithdrawMessage(this, s);
    }

    /**
     * Forwarded like the other parcel callbacks; it does not reload the search results.
     */
    @Override
    public void onParcelCollected(String msg) {
        MemberViewUpdater.onParcelCollected(this, msg);
    }

    @Override
    public void onAddressUpdated(String msg) {
        MemberViewUpdater.onAddressUpdated(this, msg);
    }

    @Override
    public void onAddressNote(String mls) {
        MemberViewUpdater.onAddressNote(this, mls);
    }

    @Override
    public void onAddressDeleted(String mls) {
        MemberViewUpdater.onAddressDeleted(this, mls);
    }

    @Override
    public void onTopupLoaded(TopupTelephone telephone) {
        MemberViewUpdater.onTopupLoaded(this, telephone);
    }

    @Override
    public void onMessageWithType(String message, int type) {
        MemberViewUpdater.onMessageWithType(this, message, type);
    }

    @Override
    public void onEquityTextChanged(int textLength, String string) {
        MemberViewUpdater.onEquityTextChanged(this, textLength, string);
    }

    @Override
    public void onMchMemberRecords(List<MchMemberRecordBean> recordBeans) {
        MemberViewUpdater.onMchMemberRecords(this, recordBeans);
    }

    @Override
    public void onLockDetailLoaded(LockDetailBean lockDetailBean) {
        MemberViewUpdater.onLockDetailLoaded(this, lockDetailBean);
    }

    @Override
    public void onApplySuccess(String toast) {
        MemberViewUpdater.onApplySuccess(this, toast);
    }

    @Override
    public void onAgreementChanged(Boolean isChecked) {
        MemberViewUpdater.onAgreementChanged(this, isChecked);
    }

    @Override
    public void onOrderTitle(String s) {
        MemberViewUpdater.onOrderTitle(this, s);
    }

    @Override
    public void onOrderNote(String s) {
        MemberViewUpdater.onOrderNote(this, s);
    }

    /**
     * Card pay parameters are forwarded the same way as the equity ones.
     */
    @Override
    public void onCardPayParameter(AlipayOrWeChatPayParameter data) {
        MemberViewUpdater.onCardPayParameter(this, data);
    }

    @Override
    public void onCardObjectMap(HashMap<String, Object> data) {
        MemberViewUpdater.onCardObjectMap(this, data);
    }

    @Override
    public void onAgreementStatus(String success) {
        MemberViewUpdater.onAgreementStatus(this, success);
    }

    @Override
    public void onLevelNameLoaded(String data) {
        MemberViewUpdater.onLevelNameLoaded(this, data);
    }

    @Override
    public void onTopupNote(String result) {
        MemberViewUpdater.onTopupNote(this, result);
    }

    @Override
    public void onServiceNote(String note) {
        MemberViewUpdater.onServiceNote(this, note);
    }

    @Override
    public void onCodeTextChanged(int textLength, String string) {
        MemberViewUpdater.onCodeTextChanged(this, textLength, string);
    }

    @Override
    public void onCardDetails(HashMap<String, String> data) {
        MemberViewUpdater.onCardDetails(this, data);
    }

    @Override
    public void onServiceTip(String tip) {
        MemberViewUpdater.onServiceTip(this, tip);
    }

    @Override
    public void onWithdrawRule(WidthrawRuleView rule) {
        MemberViewUpdater.onWithdrawRule(this, rule);
    }

    @Override
    public void onServiceNumber(String serviceNumber) {
        MemberViewUpdater.onServiceNumber(this, serviceNumber);
    }

    @Override
    public void onLevelIndexLoaded(LevelIndex levelIndex) {
        MemberViewUpdater.onLevelIndexLoaded(this, levelIndex);
    }

    @Override
    public void onSignDate(SignDate data) {
        MemberViewUpdater.onSignDate(this, data);
    }

    @Override
    public void onServiceName(String serviceName) {
        MemberViewUpdater.onServiceName(this, serviceName);
    }

    @Override
    public void onDeliveryLoaded(DeliveryAddressBean.DeliveryBean data) {
        MemberViewUpdater.onDeliveryLoaded(this, data);
    }

    @Override
    public void onBalanceNote(String balance) {
        MemberViewUpdater.onBalanceNote(this, balance);
    }

    @Override
    public void onBalanceTip(String result) {
        MemberViewUpdater.onBalanceTip(this, result);
    }

    @Override
    public void onBalanceChanged(String data) {
        MemberViewUpdater.onBalanceChanged(this, data);
    }

    @Override
    public void onRecordObjectData(HashMap<String, String> data) {
        MemberViewUpdater.onRecordObjectData(this, data);
    }

    @Override
    public void onPanicOrderLoaded(PanicBuyOrderBean panicBuyOrderBean) {
        MemberViewUpdater.onPanicOrderLoaded(this, panicBuyOrderBean);
    }

    @Override
    public void onPanicObjectMap(HashMap<String, Object> data) {
        MemberViewUpdater.onPanicObjectMap(this, data);
    }

    @Override
    public void onRecordClassify(MemberRecordClassFiyBean memberRecordClassFiyBean) {
        MemberViewUpdater.onRecordClassify(this, memberRecordClassFiyBean);
    }

    /**
     * Last forwarded callback; like the others above it passes its bean to MemberViewUpdater
     * unchanged.
     */
    @Override
    public void onIdentityNumberLoaded(IdentificationNumberBean identity) {
        MemberViewUpdater.onIdentityNumberLoaded(this, identity);
    }

}

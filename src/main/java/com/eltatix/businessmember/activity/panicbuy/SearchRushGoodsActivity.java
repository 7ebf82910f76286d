/*
 * Runs the search screen for flash-sale products and drives buying from its result list. A keyword
 * typed in the field or tapped in the history labels makes MainPresenter search the current
 * session and city, and each answer fills PanicBuyAdapter. Tapping a row's buy view first loads
 * the WeChat bind state; onBindStateLoaded then toggles a caution, shows a recharge prompt or
 * starts the rush, and onPanicBuyResult opens one dialog per result code. Result 2 starts a
 * polling loop through onFailResultLoaded. Replies come back asynchronously, so the fields
 * selectedPosition, productId, sessionId, orderSessionId and orderNo carry the chosen row between
 * them and must be set by the click first.
 */
package com.eltatix.businessmember.activity.panicbuy;

import android.app.Dialog;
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
import com.eltatix.businessmember.activity.mainhome.adapter.PanicBuyAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductBean;
import com.eltatix.businessmember.activity.mine.AccountSecurityActivity;
import com.eltatix.businessmember.activity.mine.DeliveryMethodActivity;
import com.eltatix.businessmember.activity.mine.MemberRechargeActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.component.dialog.PanicBuyCountFinshDialog;
import com.eltatix.mobile.component.dialog.PanicBuyFailDialog;
import com.eltatix.mobile.component.dialog.PanicBuySlowDialog;
import com.eltatix.mobile.component.dialog.PanicBuySucessDialog;
import com.eltatix.mobile.component.dialog.WechatBindDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.config.AppConfig;
import app.common.JsonUtils;
import app.common.KvStore;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.dialog.SharedStyleDialog;
import app.mainhome.api.MainHomeView;
import app.mainhome.presenter.MainPresenter;
import app.panicbuy.dialog.SearchRushListener;
import app.presenter.Presenter;
import app.request.params.PagedRefreshRequest;
import app.text.TextHelper;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 文件描述：搜索抢购商品
 */
public class SearchRushGoodsActivity extends JYKMVPActivity implements MainHomeView {
    /**
     * Clear icon; its click empties the field and the result list and brings the history block
     * back.
     */
    @BindView(R.id.empty)
    public AppCompatImageView mEmpty;

    @BindView(R.id.go_search_tv)
    public AppCompatTextView mGoSearchTv;
    /**
     * Result list; it is shown while results are active and hidden while mRecentRecordLayout is
     * shown, and every handler toggles the two views in opposite directions.
     */
    @BindView(R.id.mchShopRv)
    public RecyclerView mSnapList;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.searchEt)
    public AppCompatEditText mSearchEt;

    /**
     * History block holding mSearchRecordRv and the clear-history button.
     */
    @BindView(R.id.recentRecordLayout)
    public LinearLayout mRecentRecordLayout;

    @BindView(R.id.searchRecordRv)
    public RecyclerView mSearchRecordRv;

    @BindView(R.id.clear)
    public AppCompatTextView mClearTv;
    /**
     * Shows the "count" text from both the rush-count reply and the stock reply, so whichever
     * answer arrives last wins.
     */
    @BindView(R.id.availableTimesToday)
    public TextView availableTimesToday;
    public PanicBuyAdapter panicBuyAdapter;
    public SearchLabelAdapter historyAdapter;

    /**
     * Last submitted search term. Refresh, load more and the caution callbacks reuse it, so text
     * typed but not submitted is ignored until searchKeyword or a history tap stores it.
     */
    public String keyword = "";
    /**
     * Session used for searches and stock queries. It starts from the "SessionId" extra, or stays
     * 0 without one, and every click on a row's child view overwrites it with that row's session.
     */
    public int sessionId;
    /**
     * Session of the product whose rush was started, captured just before startRush. The success
     * dialog and the fail-result queries read it, and later row clicks do not change it.
     */
    public int orderSessionId = 0;
    public int productId = 0;
    /**
     * Image path of the product being bought; the success dialog prefixes it with staticUrl.
     */
    public String mainImage = "";
    /**
     * Stays null until onRushCountLoaded runs. It is passed to the detail screen and shown inside
     * the out-of-attempts dialog text.
     */
    public String userPullNew;
    /**
     * Kept so that onFailResultLoaded can call showResult on the same dialog that result 2 opened.
     */
    public PanicBuyFailDialog failDialog;
    /**
     * Row read when buying starts; the caution replies flip its caution flag instead of reloading
     * the list.
     */
    public PanicBuyProductBean currentProduct;
    /**
     * Counts extra fail-result requests for the current order; result 2 resets it to 0.
     */
    public int retryCount = 0;
    /**
     * Order number from the latest rush reply; it is read later by the success dialog, the
     * fail-result polling and the welfare submission.
     */
    public String orderNo = "";
    @BindView(R.id.toolbarBack)
    public LinearLayout mToolbarBack;

    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public Presenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * An empty field ends the refresh with a toast and sends nothing. Otherwise the method reloads
     * today's count and requests page 1 for the stored keyword.
     */
    @Override
    public void onRefreshData() {
        if (TextHelper.isTextEmpty(mSearchEt)) {
            mRefreshLayout.finishRefresh();
            showToast("暂无搜索数据！");
            return;
        }
        // Clearing the selection stops onResume and the rush-result handlers from asking for stock
        // of a row that the reloaded page may no longer hold.
        selectedPosition = -1;
        ((MainPresenter) getPresenter()).loadSearchRushCount();
        pageIndex = 1;
        ((MainPresenter) getPresenter()).searchRushProducts(sessionId, BaseApplication.instance.chatManager.getCityInfo().getCityCode(), keyword, 0, pageIndex);
    }

    /**
     * Shows the same empty-field guard as refresh. It leaves pageIndex unchanged, so the page
     * requested is whatever value the field holds when the list reaches its end.
     */
    @Override
    public void onLoadMore() {
        if (TextHelper.isTextEmpty(mSearchEt)) {
            mRefreshLayout.finishLoadMore();
            showToast("暂无搜索数据！");
            return;
        }

        ((MainPresenter) getPresenter()).searchRushProducts(sessionId, BaseApplication.instance.chatManager.getCityInfo().getCityCode(), keyword, 0, pageIndex);
    }

    /**
     * -1 means no row is chosen. A row click sets it, and refresh and a stock failure reset it.
     * onProductStockLoaded and onBindStateLoaded index the adapter with it, so they need a click
     * to have happened first.
     */
    public int selectedPosition = -1;// 添加一个变量来保存当前选中的位置

    @Override
    public void initViews() {

        // History labels flow left to right and wrap onto new lines, instead of forming one
        // column.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);//方向：主轴为水平方向，起点在左端
        manager.setFlexWrap(FlexWrap.WRAP);//flex一行放不下，则换行且第一行在上方
        manager.setJustifyContent(JustifyContent.FLEX_START);//多个起始位置，左对齐、顶对齐
        historyAdapter = new SearchLabelAdapter(new ArrayList<>());
        mSearchRecordRv.setLayoutManager(manager);
        mSearchRecordRv.setAdapter(historyAdapter);
        List<String> mLabels;
        // Reads the same KvStore key that searchKeyword and the clear-history button write, so
        // saved searches survive restarts.
        String result = KvStore.getString("searchRushRecordAll");
        mLabels = (List<String>) JsonUtils.getInstance().fromJsonWithType(result, new TypeToken<List<String>>() {
        }.getType());
        if (historyAdapter == null) {
            historyAdapter = new SearchLabelAdapter(mLabels);
        } else {
            historyAdapter.setNewData(mLabels);
        }

        setupRefreshLoadMore(mRefreshLayout);
        mSearchEt.setHint("请输入抢购商品名称");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        panicBuyAdapter = new PanicBuyAdapter();
        mSnapList.setLayoutManager(layoutManager);
        mSnapList.setAdapter(panicBuyAdapter);
        mRefreshLayout.setEnableAutoLoadMore(true);
        // Without extras, sessionId keeps its default of 0 for the first search.
        if (getIntent().getExtras() != null) {
            sessionId = getIntent().getExtras().getInt("SessionId");
        }
    }

    /**
     * Loads today's attempt count and userPullNew before any search is made.
     */
    @Override
    public void initData() {
        ((MainPresenter) getPresenter()).loadSearchRushCount();
    }

    @Override
    public void initExtras() {
    }

    @Override
    public void initListeners() {
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // On the keyboard's search action, the method switches views according to whether the
        // field holds text, then hands the text to searchKeyword. Returning false leaves the
        // action unconsumed for the default handling.
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (v.getText().toString().length() > 0) {
                        mSnapList.setVisibility(View.VISIBLE);
                        mRecentRecordLayout.setVisibility(View.GONE);
                    } else {
                        mSnapList.setVisibility(View.GONE);
                        mRecentRecordLayout.setVisibility(View.VISIBLE);
                    }
                    searchKeyword(SearchRushGoodsActivity.this, mSearchEt.getText().toString());
                    hideSoftKeyboard(mGoSearchTv);
                }
                return false;
            }
        });

        // Resets the screen to the history view. The keyword field keeps its old value, so a later
        // refresh is blocked only by the emptied text field.
        mEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSearchEt.setText("");
                if (panicBuyAdapter!=null){
                    panicBuyAdapter.getData().clear();
                    panicBuyAdapter.notifyDataSetChanged();
                }
                mSnapList.setVisibility(View.GONE);
                mRecentRecordLayout.setVisibility(View.VISIBLE);
                hideKeyboard();
            }
        });

        // Old rows are cleared before the new request, so they do not linger while the reply is
        // pending. If the text is empty, searchKeyword switches back to the history view.
        mGoSearchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSnapList.setVisibility(View.VISIBLE);
                mRecentRecordLayout.setVisibility(View.GONE);

                if (panicBuyAdapter!=null){
                    panicBuyAdapter.getData().clear();
                    panicBuyAdapter.notifyDataSetChanged();
                }
                searchKeyword(SearchRushGoodsActivity.this, mSearchEt.getText().toString());
                hideSoftKeyboard(mGoSearchTv);
                hideKeyboard();
            }
        });

        // Writing an empty JSON list replaces the saved history, so the next initViews also starts
        // with no labels.
        mClearTv.setOnClickListener(v -> {
            historyAdapter.clearItems();
            if (panicBuyAdapter!=null){
                panicBuyAdapter.getData().clear();
                panicBuyAdapter.notifyDataSetChanged();
            }
            mSnapList.setVisibility(View.GONE);
            mRecentRecordLayout.setVisibility(View.VISIBLE);
            List<String> mLabels  = new ArrayList<>();
            KvStore.put("searchRushRecordAll", JsonUtils.getInstance().toJson(mLabels));
            mSearchEt.setText("");
            hideKeyboard();
        });
        //历史标签
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mSnapList.setVisibility(View.VISIBLE);
                mRecentRecordLayout.setVisibility(View.GONE);
                keyword = (String) historyAdapter.getData().get(position);
                mSearchEt.setText(keyword);
                pageIndex=1;
                ((MainPresenter) getPresenter()).searchRushProducts(sessionId, BaseApplication.instance.chatManager.getCityInfo().getCityCode(), keyword, 0, pageIndex);
                hideKeyboard();
            }
        });
        if (panicBuyAdapter != null) {

            panicBuyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The row and its ids are stored before the switch because the bind-state,
                    // stock and caution replies arrive later and rely on them. All three child
                    // views overwrite sessionId.
                    selectedPosition = position; // 记录当前选中的位置
                    productId = panicBuyAdapter.getData().get(position).getProductId();    // 活动商品Id
                    sessionId = panicBuyAdapter.getData().get(position).getSessionId();    // 活动场次Id
                    switch (view.getId()) {
                        // Buying is not started here; the bind-state reply decides in
                        // onBindStateLoaded whether to toggle a caution, ask for recharge or start
                        // the rush.
                        case R.id.panicBuying:
                            ((MainPresenter) getPresenter()).loadWechatBindState();
                            break;
                        case R.id.productView:
                            Bundle bundle = new Bundle();
                            bundle.putInt("goodId", panicBuyAdapter.getData().get(position).getProductId());
                            bundle.putInt("SessionId", panicBuyAdapter.getData().get(position).getSessionId());
                            bundle.putString("userPullNew", userPullNew);
                            // userPullNew may still be null if the count reply has not arrived
                            // yet.
                            jumpActivity(PanicBuyShopDetailsActivity.class, bundle, false);
                            break;
                        case R.id.toShop:
                            Bundle shopBundle = new Bundle();
                            shopBundle.putInt("productId", panicBuyAdapter.getData().get(position).getProductId());
                            jumpActivity(ToShopMchActivity.class, shopBundle, false);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_rush_goods;
    }

    /**
     * Dropping the selection stops onResume from repeating a stock request that failed.
     */
    @Override
    public void onProductStockFailed(String msg) {
        selectedPosition = -1;
        showToast(msg);
    }

    /**
     * Parses the reply's text values with Integer.parseInt, so a missing or non-integer value
     * throws. For example, stockQuantity "0" with quantity "50" sets state 2, quantity 50 and
     * stock 0 on the selected row; a positive stock only updates the two numbers.
     */
    @Override
    public void onProductStockLoaded(HashMap<String, String> msg) {
        if (Integer.parseInt(msg.get("stockQuantity")) <= 0) {
            panicBuyAdapter.getData().get(selectedPosition).setRushProState(2);
            panicBuyAdapter.getData().get(selectedPosition).setQuantity(Integer.parseInt(msg.get("quantity").toString()));
            panicBuyAdapter.getData().get(selectedPosition).setStockQuantity(Integer.parseInt(msg.get("stockQuantity").toString()));
            panicBuyAdapter.notifyDataSetChanged();
        } else {
            panicBuyAdapter.getData().get(selectedPosition).setQuantity(Integer.parseInt(msg.get("quantity").toString()));
            panicBuyAdapter.getData().get(selectedPosition).setStockQuantity(Integer.parseInt(msg.get("stockQuantity").toString()));
            panicBuyAdapter.notifyDataSetChanged();
        }
        availableTimesToday.setText(msg.get("count"));
    }

    @Override
    public void onCautionAddFailed(String result) {
        showToast("" + result);
    }

    @Override
    public void onExtraInfo(String msg) {

    }

    /**
     * The code is matched as exact text, so "1" would not match "1.0". Codes "0", "2.0" and "3.0"
     * reload the current page. "1.0" marks the cached row and redraws only selectedPosition. Any
     * other code only shows the message.
     */
    @Override
    public void onCautionAdded(HashMap<String, String> msg) {
        if (String.valueOf(msg.get("code")).equals("0")) {
            ((MainPresenter) getPresenter()).searchRushProducts(sessionId, BaseApplication.instance.chatManager.getCityInfo().getCityCode(), keyword, 0, pageIndex);
        } else if (String.valueOf(msg.get("code")).equals("1.0")) {
            currentProduct.setCaution(true);
            panicBuyAdapter.notifyItemChanged(selectedPosition);
        } else if (String.valueOf(msg.get("code")).equals("2.0")) {
            ((MainPresenter) getPresenter()).searchRushProducts(sessionId, BaseApplication.instance.chatManager.getCityInfo().getCityCode(), keyword, 0, pageIndex);
        } else if (String.valueOf(msg.get("code")).equals("3.0")) {
            ((MainPresenter) getPresenter()).searchRushProducts(sessionId, BaseApplication.instance.chatManager.getCityInfo().getCityCode(), keyword, 0, pageIndex);
        }
        showToast("" + msg.get("msg"));
    }

    /**
     * Passes null data to bindAdapterData, then fills in the empty view when the adapter has one.
     * Its "去逛逛" button closes this screen and posts PagedRefreshRequest(true, 1, 2).
     */
    @Override
    public void onRushGoodsFailed(String message) {
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, panicBuyAdapter, null);
        showToast(message);
        if (panicBuyAdapter.getEmptyView() != null) {
            View view = panicBuyAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView imageView = view.findViewById(R.id.iv_default);
            TextView textView = view.findViewById(R.id.tv_default);
            TextView textViewI = view.findViewById(R.id.next_default);
            textView.setText("这里没有符合您搜索条件的商品");
            textViewI.setText("去逛逛");
            imageView.setBackgroundResource(R.drawable.default_2);
            textViewI.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            textViewI.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    AppUtils.postEvent(new PagedRefreshRequest(true, 1, 2));
                }
            });
        }
    }

    @Override
    public void onPanicBuyFailed(String msg) {
        showToast(msg);
    }

    /**
     * Mirrors onCautionAdded, except that code "1.0" clears the caution flag on the cached row
     * instead of setting it.
     */
    @Override
    public void onCautionCancelled(HashMap<String, String> msg) {
        if (String.valueOf(msg.get("code")).equals("0")) {
            ((MainPresenter) getPresenter()).searchRushProducts(sessionId, BaseApplication.instance.chatManager.getCityInfo().getCityCode(), keyword, 0, pageIndex);
        } else if (String.valueOf(msg.get("code")).equals("1.0")) {
            currentProduct.setCaution(false);
            panicBuyAdapter.notifyItemChanged(selectedPosition);
        } else if (String.valueOf(msg.get("code")).equals("2.0")) {
            ((MainPresenter) getPresenter()).searchRushProducts(sessionId, BaseApplication.instance.chatManager.getCityInfo().getCityCode(), keyword, 0, pageIndex);
        } else if (String.valueOf(msg.get("code")).equals("3.0")) {
            ((MainPresenter) getPresenter()).searchRushProducts(sessionId, BaseApplication.instance.chatManager.getCityInfo().getCityCode(), keyword, 0, pageIndex);
        }
        showToast("" + msg.get("msg"));
    }

    @Override
    public void onLoginExpired(int code, String msg) {
        showToast(msg);
        AppUtils.jumpToLogin(this);
    }

    @Override
    public void onExtraTip(String msg) {
    }

    @Override
    public void onSubmitTaskWelfareSuccess(ResultWrapper msg, String type) {
        showToast(msg.getData());
    }

    /**
     * An empty or null first page clears the old rows here, so results for a previous keyword do
     * not stay on screen. Other pages go to bindAdapterData as received, and the empty view is set
     * up the same way as on failure.
     */
    @Override
    public void onRushGoodsLoaded(List<PanicBuyProductBean> msg) {
        if ((msg == null || msg.size()<=0) && pageIndex == 1) {
            panicBuyAdapter.getData().clear();
            panicBuyAdapter.notifyDataSetChanged();
        }
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, panicBuyAdapter, msg);
        if (panicBuyAdapter.getEmptyView() != null) {
            View view = panicBuyAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView imageView = view.findViewById(R.id.iv_default);
            TextView textView = view.findViewById(R.id.tv_default);
            TextView textViewI = view.findViewById(R.id.next_default);
            textView.setText("这里没有符合您搜索条件的商品");
            textViewI.setText("去逛逛");
            imageView.setBackgroundResource(R.drawable.default_2);
            textViewI.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            textViewI.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    AppUtils.postEvent(new PagedRefreshRequest(true, 1, 2));
                }
            });
        }
    }

    @Override
    public void onServiceCheckFailed(String msg) {
        showToast(msg);
    }

    /**
     * Parses "result" as an int, so a missing or non-numeric value throws. Codes 0 to 5 each pick
     * a branch; any other value only stores orderNo. orderNo is stored before the branches so that
     * the dialogs they create read the current order.
     */
    @Override
    public void onPanicBuyResult(HashMap<String, String> msg) {
        int result = Integer.parseInt(msg.get("result"));
        orderNo = msg.get("orderNo");
        if (result == 0) {
            showToast(msg.get("msg"));
            // A message containing "已结束" resets paging to the first page before the sessions reload.
            if (msg.get("msg").contains("已结束")){
                pageIndex=1;
                ((MainPresenter) getPresenter()).loadRushSessions("");
            }
        } else if (result == 1) {
            // Refreshes the bought row's stock and attempt count only while a row is still
            // selected.
            if (selectedPosition != -1) {
                ((MainPresenter) getPresenter()).loadProductStock(productId, sessionId);
            }
            //抢购成功
            String headPhoto;
            // Relative head-photo paths are prefixed with staticUrl. For example, "a/b.png"
            // becomes staticUrl + "a/b.png", while a full URL is used as is.
            if (AppUtils.isFullUrl(BaseApplication.instance.chatManager.getUserInfo().getHeadPhoto())) {
                headPhoto = BaseApplication.instance.chatManager.getUserInfo().getHeadPhoto();
            } else {
                headPhoto = AppConfig.getInstance().staticUrl + BaseApplication.instance.chatManager.getUserInfo().getHeadPhoto();
            }
            PanicBuySucessDialog sucessDialog = new PanicBuySucessDialog(this, headPhoto, AppConfig.getInstance().staticUrl + mainImage);
            sucessDialog.listener = new PanicBuySucessDialog.SuccessListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    // Uses orderSessionId rather than sessionId, because sessionId may have
                    // changed with later row clicks.
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodId", productId);
                    bundle.putInt("SessionId", orderSessionId);
                    bundle.putString("orderNo", orderNo);
                    jumpActivity(DeliveryMethodActivity.class, bundle, false);
                }
            };
            sucessDialog.show(getSupportFragmentManager(), "SUCCESS");
        } else if (result == 2) {
            if (selectedPosition != -1) {
                ((MainPresenter) getPresenter()).loadProductStock(productId, sessionId);
            }
            //抢购完成    开始查询抢购 结果
            retryCount = 0;
            // getSubUserCount is parsed with Integer.parseInt, so non-integer text throws before
            // the dialog is shown.
            failDialog = new PanicBuyFailDialog(SearchRushGoodsActivity.this,
                    false, 0.0f, 0.0f, 0, Integer.parseInt(BaseApplication.instance.chatManager.getUserInfo().getSubUserCount()),true);


            failDialog.listener = new PanicBuyFailDialog.FailListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onAnimationFinished(Dialog dialog) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("userId", BaseApplication.instance.chatManager.getUserInfo().getAutoID());
                    map.put("sessionId", orderSessionId);
                    map.put("productId", productId);
                    map.put("orderNo", orderNo);
                    ((MainPresenter) getPresenter()).loadPanicBuyFailResult(map);
                }

                @Override
                public void onShare(Dialog dialog, int tag, int takeNum) {
                    // Tag 1 claims takeNum through submitTaskWelfare. Any other tag opens the
                    // share sheet with position -2, which showShareCard treats as the download
                    // link rather than a product.
                    if (tag == 1) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("takeNum", takeNum);
                        map.put("userId", BaseApplication.instance.chatManager.getUserInfo().getAutoID());
                        map.put("orderNo", orderNo);
                        map.put("sessionId", orderSessionId);
                        ((MainPresenter) getPresenter()).submitTaskWelfare(map);
                    } else {
                        // 分享好友
                        showShareSheet(SearchRushGoodsActivity.this, AppConfig.getInstance().userH5Url + "/pages/h5Sub/download/index", -2);
                    }
                }
            };
            failDialog.show(getSupportFragmentManager(), "FAILED");

        } else if (result == 3) {
            // 系统繁忙
            PanicBuySlowDialog dialog = new PanicBuySlowDialog();
            // Both buttons reload stock with the stored ids, without checking selectedPosition.
            dialog.listener = new PanicBuySlowDialog.SlowListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    ((MainPresenter) getPresenter()).loadProductStock(productId, sessionId);
                }

                @Override
                public void onCancel(Dialog dialog) {
                    ((MainPresenter) getPresenter()).loadProductStock(productId, sessionId);
                }
            };
            dialog.show(getSupportFragmentManager(), "SUCCESS_DIALOG_TAG");
        } else if (result == 4) {
            //余额不足
            MessageDialog messageDialog = new MessageDialog(this);
            // Balance prompt; confirming opens member recharge, and either button closes the
            // dialog.
            messageDialog.titleView.setText("充值提醒");
            messageDialog.contentView.setText("您的联盟卡余额不足，请先去充值");
            messageDialog.setConfirmText(R.string.dialog_msg_16);
            messageDialog.setLeftText("稍后");
            messageDialog.setRightText("去充值");
            messageDialog.setCancelEnabled(false);
            messageDialog.listener = new MessageDialogListener() {
                @Override
                public void onCancel(BaseDialogActivty activty) {
                    activty.dismiss();
                }

                @Override
                public void onConfirm(BaseDialogActivty activty) {
                    jumpActivity(MemberRechargeActivity.class, false);
                    activty.dismiss();
                }
            };
            messageDialog.showDialog();
        } else if (result == 5) {
            // 抢购次数已用完
            PanicBuyCountFinshDialog dialog = new PanicBuyCountFinshDialog();
            // Places userPullNew between the two fixed phrases, so a null value reaches the dialog
            // text if the count reply has not arrived.
            dialog.content = TextHelper.buildTwoStrings(TextHelper.newBuilderOf("您的抢购次数已用完，\n分享并成功拉新1人\n即可多得")
                    , userPullNew, "次抢购机会！");
            dialog.listener = new PanicBuyCountFinshDialog.CountFinishListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    // 分享好友
                    showShareSheet(SearchRushGoodsActivity.this, AppConfig.getInstance().userH5Url + "/pages/h5Sub/download/index", -2);
                }

                @Override
                public void onCancel(Dialog dialog) {
                    ((MainPresenter) getPresenter()).loadProductStock(productId, sessionId);
                }
            };
            dialog.show(getSupportFragmentManager(), "SUCCESS_DIALOG_TAG");
        }

    }

    @Override
    public void onExtraNotice(String msg) {

    }

    @Override
    public void onBindStateLoaded(HashMap<String, Object> msg) {
        // Bind state counts as true only when the value's text equals "true", ignoring case; a
        // missing key makes toString throw.
        if (msg.get("isJxOpenID").toString().equalsIgnoreCase("true")) {
            currentProduct = panicBuyAdapter.getData().get(selectedPosition);
            int state = panicBuyAdapter.getData().get(selectedPosition).getRushProState();
            boolean caution = panicBuyAdapter.getData().get(selectedPosition).isCautionTimeOut();
            boolean caution2 = panicBuyAdapter.getData().get(selectedPosition).isCaution();
            // In state 4 with isCautionTimeOut true, an existing caution goes to cancelCaution
            // and no caution goes to addCaution. State 4 otherwise reloads the current page.
            if (state == 4) {

                if (caution) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("userId", BaseApplication.instance.chatManager.getUserInfo().getAutoID());
                    map.put("sessionId", sessionId);
                    map.put("productId", productId);

                    if (caution2) {
                        ((MainPresenter) getPresenter()).cancelCaution(map);
                    } else {
                        ((MainPresenter) getPresenter()).addCaution(map);
                    }

                } else {
                    ((MainPresenter) getPresenter()).searchRushProducts(sessionId, BaseApplication.instance.chatManager.getCityInfo().getCityCode(), keyword, 0, pageIndex);
                }

            } else {
                // Compares the stored balance, parsed as a double, with the row price. For
                // example, a balance of "9.90" against a price of 10 shows the recharge prompt and
                // sends no rush request.
                if (Double.parseDouble(BaseApplication.instance.chatManager.getUserInfo().getStoredMoney()) < panicBuyAdapter.getData().get(selectedPosition).getPrice()) {

                    MessageDialog messageDialog = new MessageDialog(this);
                    messageDialog.titleView.setText("充值提醒");
                    messageDialog.contentView.setText("您的会员卡余额不足，请先去充值");
                    messageDialog.setConfirmText(R.string.dialog_msg_16);
                    messageDialog.setLeftText("稍后");
                    messageDialog.setRightText("去充值");
                    messageDialog.setCancelEnabled(false);
                    messageDialog.listener = new MessageDialogListener() {
                        @Override
                        public void onCancel(BaseDialogActivty activty) {
                            activty.dismiss();
                        }

                        @Override
                        public void onConfirm(BaseDialogActivty activty) {
                            jumpActivity(MemberRechargeActivity.class, false);
                            activty.dismiss();
                        }
                    };
                    messageDialog.showDialog();
                } else {

                    HashMap<String, Object> map = new HashMap<>();
                    // These values are captured here so that the success dialog and the
                    // fail-result polling still point at this row after the list or the selection
                    // changes.
                    orderSessionId = panicBuyAdapter.getData().get(selectedPosition).getSessionId();
                    productId = panicBuyAdapter.getData().get(selectedPosition).getProductId();
                    mainImage = panicBuyAdapter.getData().get(selectedPosition).getMainImage();
                    map.put("userId", BaseApplication.instance.chatManager.getUserInfo().getAutoID());
                    map.put("sessionId", orderSessionId);
                    map.put("productId", productId);
                    // sharedMap maps a product id to a share timestamp, and that timestamp to an
                    // invite code. The code is added only when the share is at most 3,600,000 ms
                    // old; for example, 1,800,000 ms elapsed adds it, while 3,700,000 ms does not.
                    if (BaseApplication.sharedMap.size() > 0) {
                        if (BaseApplication.sharedMap.containsKey(String.valueOf(productId))) {
                            long timestamp = (long) BaseApplication.sharedMap.get(String.valueOf(productId));

                            // 获取当前时间戳
                            long currentTimestamp = System.currentTimeMillis();
                            System.out.println("截取结果: " + (currentTimestamp - timestamp));
                            // 判断当前时间戳是否在1小时内
                            if ((currentTimestamp - timestamp) <= 60 * 60 * 1000 && BaseApplication.sharedMap.containsKey(String.valueOf(timestamp))) {
                                String invite = BaseApplication.sharedMap.get(String.valueOf(timestamp)).toString();
                                map.put("InviteCode", invite);
                            }
                        }
                    }
                    ((MainPresenter) getPresenter()).startRush(map);
                }
            }
        } else {
            // Account not bound: the dialog offers to open account security, and either button
            // closes it.
            WechatBindDialog dialog = new WechatBindDialog();
            dialog.listener = new WechatBindDialog.BindListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    jumpActivity(AccountSecurityActivity.class, false);
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            };
            dialog.show(getSupportFragmentManager(), "wechat");
        }
    }

    @Override
    public void onFailResultLoaded(PanicBuyFailResultBean msg) {
        // Result 1 fills the dialog from numList. For example, [5.0, 0.0] gives showResult(true,
        // false, 5.0, 0.0, ...), while [5.0] gives showResult(true, true, 5.0, -1.0, ...), with
        // -1.0 passed for each missing entry.
        if (msg.getResult() == 1) {

            if (msg.getNumList().size() > 1 && msg.getNumList().get(1) <= 0) {
                failDialog.showResult(true, false, msg.getNumList().get(0), msg.getNumList().get(1), msg.getTakeNum(), msg.getTakeState());
            } else {
                failDialog.showResult(true, true, msg.getNumList().size() > 0 ? msg.getNumList().get(0) : Float.parseFloat("-1.0"), msg.getNumList().size() > 1 ? msg.getNumList().get(1) : Float.parseFloat("-1.0"), msg.getTakeNum(), msg.getTakeState());
            }
        } else {
            // Any other result asks again with the same ids while retryCount is below 3. Counting
            // the request from onAnimationFinished, that makes at most four requests; after the
            // fourth non-1 reply, the dialog gets -1.0 for both values and false as its second
            // flag.
            if (retryCount < 3) {
                retryCount++;

                HashMap<String, Object> map = new HashMap<>();
                map.put("userId", BaseApplication.instance.chatManager.getUserInfo().getAutoID());
                map.put("sessionId", orderSessionId);
                map.put("productId", productId);
                map.put("orderNo", orderNo);


                ((MainPresenter) getPresenter()).loadPanicBuyFailResult(map);
            } else {
                failDialog.showResult(true, false, Float.parseFloat("-1.0"), Float.parseFloat("-1.0"), msg.getTakeNum(), msg.getTakeState());
            }
        }
    }

    /**
     * Also stores userPullNew, which the detail screen and the out-of-attempts dialog read later.
     */
    @Override
    public void onRushCountLoaded(HashMap<String, String> msg) {
        availableTimesToday.setText(msg.get("count"));
        userPullNew = msg.get("userPullNew");
    }

    @Override
    public void onCautionCancelFailed(String message) {
        showToast("" + message);
    }

    // MainPresenter answers under its own names; each goes to this screen's handler of that request.
    @Override public void onSearchRushProductsSuccess(List list) { onRushGoodsLoaded(list); }
    @Override public void onSearchRushProductsFailed(String msg) { onRushGoodsFailed(msg); }
    @Override public void onLoadProductStockSuccess(HashMap map) { onProductStockLoaded(map); }
    @Override public void onLoadProductStockFailed(String msg) { onProductStockFailed(msg); }
    @Override public void onAddCautionSuccess(HashMap map) { onCautionAdded(map); }
    @Override public void onAddCautionFailed(String msg) { onCautionAddFailed(msg); }
    @Override public void onCancelCautionSuccess(HashMap map) { onCautionCancelled(map); }
    @Override public void onCancelCautionFailed(String msg) { onCautionCancelFailed(msg); }
    @Override public void onStartRushSuccess(HashMap map) { onPanicBuyResult(map); }
    @Override public void onStartRushFailed(String msg) { onPanicBuyFailed(msg); }
    @Override public void onPanicBuyFailResultSuccess(PanicBuyFailResultBean bean) { onFailResultLoaded(bean); }
    /**
     * A failed fail-result request only shows a toast, so the open fail dialog gets no showResult
     * call.
     */
    @Override public void onPanicBuyFailResultFailed(String msg) { onPanicBuyFailed(msg); }
    @Override public void onWechatBindStateSuccess(HashMap map) { onBindStateLoaded(map); }
    @Override public void onWechatBindStateFailed(String msg) { onServiceCheckFailed(msg); }
    /**
     * Every request error is handled as an expired login, whatever its code: the message is shown
     * and the login screen opens.
     */
    @Override public void onRequestError(int code, String msg) { onLoginExpired(code, msg); }

    /**
     * Empty text only switches back to the history view and sends nothing. The duplicate check
     * compares the field's text, not the keyword argument, ignoring case, so callers pass the
     * field's own text.
     */
    public static void searchKeyword(SearchRushGoodsActivity activity, String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            activity.mRecentRecordLayout.setVisibility(View.VISIBLE);
            activity.mSnapList.setVisibility(View.GONE);
        } else {
            // A repeated term is not moved to the front and not saved again; the search still
            // runs.
            boolean repeat = false;
            for (String s : (List<String>) activity.historyAdapter.getData()) {
                if (TextHelper.textEqualsIgnoreCase(activity.mSearchEt, s)) {
                    repeat = true;
                }
            }
            if (!repeat) {
                // Inserting at the front and then dropping the last entry once more than 5 are
                // held caps the history at 6. For example, 5 entries become 6, and with 6 entries
                // the list grows to 7 and then returns to 6.
                if (activity.historyAdapter.getData().size() > 5) {
                    activity.historyAdapter.addData(0, keyword);
                    activity.historyAdapter.remove(activity.historyAdapter.getData().size() - 1);
                } else {
                    activity.historyAdapter.addData(0, keyword);
                }

                JsonUtils jsonUtils = JsonUtils.getInstance();
                TextHelper.saveListAsJson(activity.historyAdapter, jsonUtils, "searchRushRecordAll");
            }
            // Storing the keyword and resetting the page makes later refreshes and caution reloads
            // repeat this search from page 1.
            activity.keyword = keyword;
            activity.pageIndex=1;
            ((MainPresenter) activity.getPresenter()).searchRushProducts(activity.sessionId, BaseApplication.instance.chatManager.getCityInfo().getCityCode(), activity.keyword, 0, activity.pageIndex);
        }
    }

    /**
     * Builds the share sheet and hands the url and row position to SearchRushListener, which
     * handles the pick.
     */
    public static void showShareSheet(SearchRushGoodsActivity activity, String url, int position) {

        SharedStyleDialog styleDialog = new SharedStyleDialog(activity);
        styleDialog.setCancelText(R.string.shared_cancel);
        styleDialog.setCancelEnabled(false);
        styleDialog.setBottomEnabled(false);
        styleDialog.listener = new SearchRushListener(activity, url, position);
        styleDialog.showDialog();
    }


    /**
     * Position -2 shares the given url with fixed text. Any other position shares that row's title
     * and image, with the image path made absolute through staticUrl. Type 0 sends to a friend, 1
     * to moments, and any other type shares nothing.
     */
    public static void showShareCard(SearchRushGoodsActivity activity, String url, int type, int position) {

        if (position == -2) {
            switch (type) {
                case 0:
                    AppUtils.shareUrlToFriend(activity, "发现一个很有趣的商城", "抢购超低价商品，还有机会赢免单！", url, "");
                    break;
                case 1:
                    AppUtils.shareUrlToMoments(activity, "发现一个很有趣的商城", "抢购超低价商品，还有机会赢免单！", url, "", null);
                    break;
            }

        } else {
            String mainImage = "";
            if (AppUtils.isFullUrl(activity.panicBuyAdapter.getData().get(position).getMainImage())) {
                mainImage = activity.panicBuyAdapter.getData().get(position).getMainImage();
            } else {
                mainImage = AppConfig.getInstance().staticUrl + activity.panicBuyAdapter.getData().get(position).getMainImage();
            }


            switch (type) {
                case 0:
                    AppUtils.shareProductToFriend(activity, activity.panicBuyAdapter.getData().get(position).getTitle(), "抢中即得实惠好物，抢不中可得赠送储值金~", url, mainImage);
                    break;
                case 1:
                    AppUtils.shareProductToMoments(activity, activity.panicBuyAdapter.getData().get(position).getTitle(), "抢中即得实惠好物，抢不中可得赠送储值金~", url, mainImage, null);
                    break;
            }
        }

    }

    /**
     * On returning, for example from the detail or recharge screen, the method reloads stock for
     * the last chosen row. It uses the productId and sessionId fields, which the most recent row
     * click set.
     */
    @Override
    public void onResume() {

        super.onResume();
        if (selectedPosition != -1) {
            ((MainPresenter) getPresenter()).loadProductStock(productId, sessionId);
        }
    }
}

/*
 * Runs a merchant search screen: on start it lists stores of two fixed categories near the
 * selected city, and a typed or tapped keyword switches it to a keyword store search. The
 * searchKeywords list also serves as the mode flag. It holds two codes in category mode and is
 * emptied by every user search action, so refresh and load-more can pick the matching request.
 * Keyword history is shown as a flexbox tag list, read from KvStore under "searchRecordShop" and
 * handed back to TextHelper.logAdapterData under that key whenever it changes. Successful loads,
 * failures and classification lists all bind into one shop adapter and style its empty view the
 * same way.
 */
package com.eltatix.businessmember.activity.index;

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
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.adapter.BusinessShopAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.businessmember.activity.mainhome.bean.ClassificationBean;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.text.TextHelper;
import app.util.AppUtils;
import app.request.params.PagedRefreshRequest;
import app.mainhome.presenter.ListCallback;
import app.mainhome.presenter.MainPresenter;
import app.mainhome.api.MainHomeView;
import app.http.ApiManager;
import app.presenter.Presenter;
import app.network.ResultObserver;
import app.common.JsonUtils;
import app.common.KvStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MainHomeView so the MainPresenter built in createPresenter has this activity as its
 * view.
 */
public class SearchMoreCalssfiyActivity extends JYKMVPActivity implements MainHomeView {

    @BindView(R.id.toolbarBack)
    public LinearLayout mToolbarBack;
    @BindView(R.id.searchEt)
    public AppCompatEditText mSearchEt;
    @BindView(R.id.empty)
    public AppCompatImageView mEmpty;
    @BindView(R.id.go_search_tv)
    public AppCompatTextView mGoSearchTv;
    @BindView(R.id.clear)
    public AppCompatTextView mClearTv;
    @BindView(R.id.searchRecordRv)
    public RecyclerView mSearchRecordRv;
    @BindView(R.id.recentRecordLayout)
    public LinearLayout mRecentRecordLayout;
    @BindView(R.id.mchShopRv)
    public RecyclerView mMchShopRv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    // Adds a new keyword to the stored search history and searches for it
    public static void onSearchSubmitted(SearchMoreCalssfiyActivity activity, String keyword) {
        // For an empty keyword nothing is searched or saved; the history panel is shown instead.
        boolean empty = TextUtils.isEmpty(keyword);
        boolean found = false;
        if (empty) {
            activity.mRecentRecordLayout.setVisibility(View.VISIBLE);
            activity.mMchShopRv.setVisibility(View.GONE);
        } else {
            // The duplicate check compares the search field's current text, not the keyword
            // argument; every caller passes that field's text, so they match. Example: with
            // history ["tea"] and input "tea", found becomes true, so nothing is added, but the
            // search still runs.
            for (String record : (List<String>) activity.searchRecordAdapter.getData()) {
                if (TextHelper.isTextEqual(activity.mSearchEt, record)) {
                    found = true;
                }
            }
            if (!found) {
                activity.searchRecordAdapter.addData(keyword);
                JsonUtils jsonUtils = JsonUtils.getInstance();
                // The updated tag list is passed under the same key that initData reads on the
                // next start.
                TextHelper.logAdapterData(activity.searchRecordAdapter, jsonUtils, "searchRecordShop");
            }
            // A new keyword always restarts paging at the first page.
            activity.pageIndex = 1;
            activity.loadShopsByKeyword(keyword);
        }
    }

    @Override
    public Presenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initData() {
        //商家历史搜索记录
        String stringShop = KvStore.getString("searchRecordShop");
        List<String> arrayShop = JsonUtils.getInstance().fromJsonWithType(stringShop, new TypeToken<List<String>>() {
        }.getType());
        // History reaches the tag list only if initViews has already built the adapter; otherwise
        // the null check drops the loaded list.
        if (searchRecordAdapter != null) {
            searchRecordAdapter.setNewData(arrayShop);
        }

    }

    public SearchLabelAdapter searchRecordAdapter;
    public BusinessShopAdapter shopAdapter;
    public List<String> searchKeywords = new ArrayList<>();

    @Override
    public void initViews() {
        // A wrapping row layout lets history tags flow onto several left-aligned lines.
        FlexboxLayoutManager searchRecordFlex = new FlexboxLayoutManager(this);
        searchRecordFlex.setFlexDirection(FlexDirection.ROW);
        searchRecordFlex.setFlexWrap(FlexWrap.WRAP);
        searchRecordFlex.setJustifyContent(JustifyContent.FLEX_START);
        searchRecordAdapter = new SearchLabelAdapter(new ArrayList<>());
        mSearchRecordRv.setLayoutManager(searchRecordFlex);
        mSearchRecordRv.setAdapter(searchRecordAdapter);

        LinearLayoutManager mchShopManager = new LinearLayoutManager(this);
        mMchShopRv.setLayoutManager(mchShopManager);
        shopAdapter = new BusinessShopAdapter();
        mMchShopRv.setAdapter(shopAdapter);

        setupRefreshLoadMore(mRefreshLayout);

        // Two entries put the screen in category mode, because onRefreshData and onLoadMoreData
        // test searchKeywords.size() > 1 to repeat the category request.
        searchKeywords.add("02");
        searchKeywords.add("07");
        loadShopsByCategory("", searchKeywords);
        // History stays hidden while the initial category results are shown.
        mRecentRecordLayout.setVisibility(View.GONE);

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
                // Only the keyboard's search action triggers a search; returning false lets the
                // action continue to normal handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (v.getText().toString().length() <= 0){
                        mMchShopRv.setVisibility(View.GONE);
                        mRecentRecordLayout.setVisibility(View.VISIBLE);
                    }else {
                        mMchShopRv.setVisibility(View.VISIBLE);
                        mRecentRecordLayout.setVisibility(View.GONE);
                    }
                    // Clearing searchKeywords leaves category mode, so later refresh and load-more
                    // run keyword searches.
                    shopAdapter.clearData();
                    searchKeywords.clear();
                    onSearchSubmitted(SearchMoreCalssfiyActivity.this, mSearchEt.getText().toString());
                    hideSoftKeyboard(mGoSearchTv);
                }
                return false;
            }
        });

        mEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With both the field and searchKeywords empty, a following refresh only stops the
                // indicators and shows the no-data toast.
                mSearchEt.setText("");
                shopAdapter.clearData();
                searchKeywords.clear();
                mMchShopRv.setVisibility(View.GONE);
                mRecentRecordLayout.setVisibility(View.VISIBLE);
                hideKeyboard();
            }
        });

        mGoSearchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the keyboard path, the list is shown even for empty text;
                // onSearchSubmitted then swaps back to the history panel in that case.
                mMchShopRv.setVisibility(View.VISIBLE);
                mRecentRecordLayout.setVisibility(View.GONE);
                shopAdapter.clearData();
                searchKeywords.clear();
                onSearchSubmitted(SearchMoreCalssfiyActivity.this, mSearchEt.getText().toString());
                hideSoftKeyboard(mGoSearchTv);
            }
        });

        mClearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the tags are removed, the now-empty adapter is passed to logAdapterData
                // under the same history key used when saving.
                searchRecordAdapter.clearItems();
                shopAdapter.clearData();
                searchKeywords.clear();
                mMchShopRv.setVisibility(View.GONE);
                mRecentRecordLayout.setVisibility(View.VISIBLE);
                JsonUtils jsonUtils = JsonUtils.getInstance();
                TextHelper.logAdapterData(searchRecordAdapter, jsonUtils, "searchRecordShop");
            }
        });

        searchRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tapped history tag searches directly, bypassing onSearchSubmitted, so the
                // history list is not checked or changed.
                mSearchEt.setText((String) searchRecordAdapter.getData().get(position));
                shopAdapter.clearData();
                searchKeywords.clear();
                mMchShopRv.setVisibility(View.VISIBLE);
                mRecentRecordLayout.setVisibility(View.GONE);
                pageIndex = 1;
                loadShopsByKeyword((String) searchRecordAdapter.getData().get(position));
            }
        });

        shopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the whole row opens store details only when the isLoginApp flag is set;
                // otherwise the login screen opens.
                if (view.getId() == R.id.item_view) {
                    if (!KvStore.getBoolean("isLoginApp")) {
                        jumpActivity(LoginActivity.class, false);
                    } else {
                        List<MachListBean> datas = shopAdapter.getData();
                        //商家详情
                        Bundle bundle = new Bundle();
                        // The tapped MachListBean is passed whole, as a Serializable under
                        // "machList".
                        bundle.putSerializable("machList", datas.get(position));
                        jumpActivity(MchListDetailNewActivity.class, bundle, false);
                    }
                } else if (view.getId() == R.id.expand) {
                    shopAdapter.toggleExpand(position);
                }
            }
        });

        shopAdapter.setOnClickListener(new BusinessShopAdapter.OnShopClickListener() {
            @Override
            public void onItemClick(int shopPosition, int goodsPosition, MachListBean bean) {
                if (!KvStore.getBoolean("isLoginApp")) {
                    jumpActivity(LoginActivity.class, false);

                } else {
                    Bundle bundle = new Bundle();
                    // The first position picks the shop and the second picks an item in that
                    // shop's product list. For example, shopPosition 2 with goodsPosition 0 opens
                    // the first product of the third shop.
                    bundle.putInt("goodId", shopAdapter.getData().get(shopPosition).getProducts().get(goodsPosition).getProductId());
                    jumpActivity(ShopDetailsActivity.class, bundle, false);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onBackClick() {

    }

    @Override
    public void onRefreshData() {

        // Both indicators are stopped here, since no request will end them. This check only
        // applies in keyword mode, so with an empty field the category listing still reloads.
        if (searchKeywords.size() <= 1 && TextHelper.isTextEmpty(mSearchEt)) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            showToast("暂无搜索数据！");
        } else {
            // More than one code in searchKeywords marks category mode. Otherwise the field text
            // is searched again at the current pageIndex, which is not reset here.
            if (searchKeywords.size() > 1) {
                loadShopsByCategory("", searchKeywords);
            } else {
                loadShopsByKeyword(mSearchEt.getText().toString());
            }
        }

    }

    @Override
    public void onLoadMoreData() {
        // Uses the same mode test as onRefreshData but lacks its empty-field guard, so in keyword
        // mode an empty field still sends a request with an empty keyword.
        if (searchKeywords.size() > 1) {
            loadShopsByCategory("", searchKeywords);
        } else {
            loadShopsByKeyword(mSearchEt.getText().toString());
        }
    }

    @Override
    public void onShow() {
        showLoadingDialog();
    }

    // The category listing's ListCallback reports here.
    @Override
    public void onListLoaded(List list) {
        // Category results take the same binding path as keyword results.
        onStoreListByGeoSuccess(list);
    }

    @Override
    public void onListFailed(String msg) {
        onStoreListByGeoFailed(msg);
    }

    @Override
    public void onStoreListByGeoSuccess(List<MachListBean> dataList) {
        // The empty layout is handed to bindAdapterData, and the block below styles the empty view
        // only if the adapter ended up with one.
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, shopAdapter, dataList);
        if (shopAdapter.getEmptyView() != null) {
            View emptyView = shopAdapter.getEmptyView();
            View view = emptyView.findViewById(R.id.lin_view);
            AppCompatImageView imageView = view.findViewById(R.id.iv_default);
            TextView textView = view.findViewById(R.id.tv_default);
            TextView textView1 = view.findViewById(R.id.next_default);
            textView.setText("这里没有符合您搜索条件的商家");
            textView1.setText("去逛逛");
            imageView.setBackgroundResource(R.drawable.default_3);
            textView1.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            textView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    // Closes the search and posts a PagedRefreshRequest(true, 0, 0) event through
                    // AppUtils.postEvent.
                    AppUtils.postEvent(new PagedRefreshRequest(true, 0, 0));
                }
            });
        }
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    /**
     * Keyword search near the selected city, paged by pageIndex and sent through
     * MainPresenter.loadStoreListByGeo with an empty last argument.
     */
    public final void loadShopsByKeyword(String keyword) {
        String parentCode = "";
        String code = "";
        CityListBean cityBean = BaseApplication.instance.chatManager.getCityBean();
        // A parent ID of "0" marks a top-level region, whose own code becomes parentCode while
        // code stays empty. Otherwise the parent ID and this code are both sent. Example: parent
        // "0" with code "A1" gives ("A1", ""), and parent "A1" with code "B2" gives ("A1", "B2").
        if (cityBean.getParentID().equalsIgnoreCase("0")) {
            parentCode = cityBean.getCode();
            code = "";
        } else {
            parentCode = cityBean.getParentID();
            code = cityBean.getCode();
        }
        // Both coordinates come from the selected city bean, not from the device's position.
        double leftLongitude = cityBean.getmLongitude();
        double bottomLatitude = cityBean.getmLatitude();
        ((MainPresenter) getPresenter()).loadStoreListByGeo(pageIndex, leftLongitude, bottomLatitude, parentCode, code, keyword, "");
    }

    /**
     * Requests category stores 20 per page at pageIndex, with the same region rule as the keyword
     * search. The fixed "[02,07]" string is sent as the last argument, and the categories argument
     * goes in the slot before it.
     */
    public final void loadShopsByCategory(String categories, List<String> collect) {
        String parentCode = "";
        String code = "";
        CityListBean cityBean = BaseApplication.instance.chatManager.getCityBean();
        if (cityBean.getParentID().equalsIgnoreCase("0")) {
            parentCode = cityBean.getCode();
            code = "";
        } else {
            parentCode = cityBean.getParentID();
            code = cityBean.getCode();
        }
        double leftLongitude = cityBean.getmLongitude();
        double bottomLatitude = cityBean.getmLatitude();
        MainPresenter presenter = (MainPresenter) getPresenter();
        int currentPage = pageIndex;
        String[] collect2 = collect.toArray(new String[collect.size()]);
        ListCallback callback = new ListCallback(presenter);
        // The request runs on the IO scheduler, and its result is observed on the main thread,
        // where the views are updated.
        ApiManager.getInstance().getApiService()
                .getCategoryStoreList(currentPage, 20, leftLongitude, bottomLatitude, parentCode, code, categories, "[02,07]")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(callback));
    }

    @Override
    public void onStoreListByGeoFailed(String t) {
        // On failure a null list is bound, and the empty view is then styled exactly as on the
        // success path.
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, shopAdapter, null);
        if (shopAdapter.getEmptyView() != null) {
            View emptyView = shopAdapter.getEmptyView();
            View view = emptyView.findViewById(R.id.lin_view);
            AppCompatImageView imageView = view.findViewById(R.id.iv_default);
            TextView textView = view.findViewById(R.id.tv_default);
            TextView textView1 = view.findViewById(R.id.next_default);
            textView.setText("这里没有符合您搜索条件的商家");
            textView1.setText("去逛逛");
            imageView.setBackgroundResource(R.drawable.default_3);
            textView1.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            textView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    AppUtils.postEvent(new PagedRefreshRequest(true, 0, 0));
                }
            });
        }
    }

    @Override
    public void onRequestError(int t, String c) {
        showToast(c);
        // After the toast, the activity is passed to AppUtils.handleRequestError for any further
        // handling.
        AppUtils.handleRequestError(this);
    }

    @Override
    public void showClassificationList(List<ClassificationBean> classificationBeans) {
        // Classification beans go into the shop adapter through the same binding and empty-view
        // styling as store lists.
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, shopAdapter, classificationBeans);
        if (shopAdapter.getEmptyView() != null) {
            View emptyView = shopAdapter.getEmptyView();
            View view = emptyView.findViewById(R.id.lin_view);
            AppCompatImageView imageView = view.findViewById(R.id.iv_default);
            TextView textView = view.findViewById(R.id.tv_default);
            TextView textView1 = view.findViewById(R.id.next_default);
            textView.setText("这里没有符合您搜索条件的商家");
            textView1.setText("去逛逛");
            imageView.setBackgroundResource(R.drawable.default_3);
            textView1.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            textView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    AppUtils.postEvent(new PagedRefreshRequest(true, 0, 0));
                }
            });
        }
    }

}

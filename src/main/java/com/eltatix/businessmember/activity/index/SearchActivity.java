/*
 * Runs a shop search screen: a typed keyword is appended to a search history and then sent to the
 * presenter, which loads shops for the current city location one page at a time. The history is
 * read from KvStore under "searchRecordShop" as a JSON string list in initData, and the same key
 * is handed back with the history adapter whenever the history changes. Results come back through
 * onStoreListByGeoSuccess or onStoreListByGeoFailed into presentStoreResults or
 * presentStoreResultsFailed, which fill the shop adapter and set up its empty view. The search
 * field text and the inherited pageIndex are the shared state: pull-to-refresh and load-more read
 * the field again rather than keeping the last query. The adapters are created in initViews and
 * used by initListeners and initData, so initViews has to run first. The many other MainHomeView
 * callbacks are passed straight to MainHomeViewHelper with this activity.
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
import com.eltatix.businessmember.activity.index.bean.EquityCenterBean;
import com.eltatix.businessmember.activity.index.bean.EquityCenterDetailBean;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.adapter.BusinessShopAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.ChanelMoreBean;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.businessmember.activity.mainhome.bean.ClassificationBean;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.IndexRushBean;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mainhome.bean.MainThemeBean;
import com.eltatix.businessmember.activity.mainhome.bean.MchGoodsBean;
import com.eltatix.businessmember.activity.mainhome.bean.MchInfoIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyTitleBean;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mine.bean.FollowStoreListBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.text.TextHelper;
import app.request.params.PagedRefreshRequest;
import app.mainhome.api.MainHomeView;
import app.mainhome.api.MainHomeViewHelper;
import app.mainhome.presenter.MainPresenter;
import app.presenter.Presenter;
import app.common.JsonUtils;
import app.common.KvStore;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen that toggles between two panels: the recent-search panel (mRecentRecordLayout) and the
 * shop result list (mMchShopRv). Every entry point below sets both visibilities together, so
 * exactly one of them shows after each action.
 */
public class SearchActivity extends JYKMVPActivity implements MainHomeView {


    @BindView(R.id.toolbarBack)
    public LinearLayout mToolbarBack;

    @BindView(R.id.searchEt)
    public AppCompatEditText mSearchEt;

    @BindView(R.id.go_search_tv)
    public AppCompatTextView mGoSearchTv;

    @BindView(R.id.recentRecordLayout)
    public LinearLayout mRecentRecordLayout;

    @BindView(R.id.searchRecordRv)
    public RecyclerView mSearchRecordRv;

    @BindView(R.id.clear)
    public AppCompatTextView mClearTv;

    @BindView(R.id.mchShopRv)
    public RecyclerView mMchShopRv;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.empty)
    public AppCompatImageView mEmpty;

    /**
     * Holds the search history as plain strings in the order they were added. The clear button and
     * the duplicate check in recordAndSearch both read this list, and it is what gets handed back
     * with the "searchRecordShop" key.
     */
    public SearchLabelAdapter searchLabelAdapter;

    /**
     * Holds MachListBean rows, one per shop, each carrying its own product list. The product click
     * handler indexes into this list by group and child position. The list is cleared before every
     * new search so rows from an earlier keyword do not stay in place.
     */
    public BusinessShopAdapter businessShopAdapter;

    @Override
    public Presenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initData() {
        // Loads the saved history JSON and parses it as a List<String> through a Gson TypeToken,
        // since a plain List class would lose the element type.
        String string = KvStore.getString("searchRecordShop");
        List<String> shopSearchRecord = (List<String>) JsonUtils.getInstance().fromJsonWithType(string, new TypeToken<List<String>>() {
        }.getType());
        // The adapter only exists after initViews; if it is still null here the stored history is
        // not applied.
        if (searchLabelAdapter != null) {
            searchLabelAdapter.setNewData(shopSearchRecord);
        }
    }

    @Override
    public void initViews() {
        // History labels flow left to right in rows and wrap onto a new line when a row is full,
        // all packed toward the start edge.
        FlexboxLayoutManager layout = new FlexboxLayoutManager(this);
        layout.setFlexDirection(FlexDirection.ROW);
        layout.setFlexWrap(FlexWrap.WRAP);
        //设置对齐的方式
        layout.setJustifyContent(JustifyContent.FLEX_START);

        searchLabelAdapter = new SearchLabelAdapter(new ArrayList<>());
        mSearchRecordRv.setLayoutManager(layout);
        mSearchRecordRv.setAdapter(searchLabelAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mMchShopRv.setLayoutManager(manager);
        businessShopAdapter = new BusinessShopAdapter();
        mMchShopRv.setAdapter(businessShopAdapter);
        // Pull-to-refresh and load-more on this layout end up in onRefreshData and onLoadNextPage
        // below.
        setupRefreshLoadMore(mRefreshLayout);
    }


    /**
     * 记录搜索关键字并搜索商家
     **/
    private void recordAndSearch(String keyword) {
        // An empty keyword sends no request; the history panel is shown again in place of the
        // results.
        if (TextUtils.isEmpty(keyword)) {
            mRecentRecordLayout.setVisibility(View.VISIBLE);
            mMchShopRv.setVisibility(View.GONE);
            //显示最近记录
        } else {
            // Each history entry is compared with the search field's text rather than with the
            // keyword argument. Both callers pass the field's text, so they match. The loop runs
            // over every entry without stopping early. For example, with the history ["Tea",
            // "coffee"] and the field holding "TEA", isHave ends up true and nothing is added.
            boolean isHave = false;
            for (String str : (List<String>) searchLabelAdapter.getData()) {
                if (TextHelper.textEqualsIgnoreCase(mSearchEt, str)) {
                    isHave = true;
                }
            }
            // Only a keyword not found above is appended, at the end of the list. The adapter and
            // the "searchRecordShop" key that initData reads from are then passed on, so the
            // stored history follows the on-screen list.
            if (!isHave) {
                searchLabelAdapter.addData(keyword);
                TextHelper.logAdapterData(searchLabelAdapter, JsonUtils.getInstance(), "searchRecordShop");
            }
            // Search runs even when the keyword is already in the history; only the recording is
            // skipped. A new search starts again from the first page.
            pageIndex = 1;
            searchShops(keyword);
        }
    }

    @Override
    public void initListeners() {
        // The toolbar back control only closes this screen.
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Reacts only to the keyboard's search action; other editor actions fall through
        // untouched.
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Sets the panels up front from the field text. recordAndSearch sets them
                    // again for an empty field, so both paths end on the history panel.
                    if (v.getText().toString().length() <= 0) {
                        mMchShopRv.setVisibility(View.GONE);
                        mRecentRecordLayout.setVisibility(View.VISIBLE);
                    } else {
                        mMchShopRv.setVisibility(View.VISIBLE);
                        mRecentRecordLayout.setVisibility(View.GONE);
                    }
                    // Old results are cleared before the new search, so a slow response never
                    // shows up next to rows from the previous keyword.
                    businessShopAdapter.clearData();
                    recordAndSearch(mSearchEt.getText().toString());
                    hideSoftKeyboard(mGoSearchTv);
                }
                // Returning false leaves the editor event unconsumed, so the input method's
                // default handling still runs after the search starts.
                return false;
            }
        });
        // Resets the screen to its start state: empty field, no result rows, history visible,
        // keyboard hidden. The history list itself is kept.
        mEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchEt.setText("");
                businessShopAdapter.clearData();
                mMchShopRv.setVisibility(View.GONE);
                mRecentRecordLayout.setVisibility(View.VISIBLE);
                hideKeyboard();
            }
        });
        // Same flow as the keyboard search action, except the result panel is always shown first.
        // If the field is empty, recordAndSearch switches back to the history panel.
        mGoSearchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMchShopRv.setVisibility(View.VISIBLE);
                mRecentRecordLayout.setVisibility(View.GONE);
                businessShopAdapter.clearData();
                recordAndSearch(mSearchEt.getText().toString());
                hideSoftKeyboard(mGoSearchTv);
            }
        });
        // Empties the history and the results, then passes the now-empty history adapter with the
        // "searchRecordShop" key, the same hand-off as after adding a keyword.
        mClearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchLabelAdapter.clearItems();
                businessShopAdapter.clearData();
                mMchShopRv.setVisibility(View.GONE);
                mRecentRecordLayout.setVisibility(View.VISIBLE);
                TextHelper.logAdapterData(searchLabelAdapter, JsonUtils.getInstance(), "searchRecordShop");
            }
        });


        // Tapping a history label puts its text into the search field and searches it directly.
        // The field text matters because refresh and load-more read it later. The label is already
        // in the history, so recordAndSearch is bypassed and nothing is recorded again.
        searchLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mSearchEt.setText((String) searchLabelAdapter.getData().get(position));
                businessShopAdapter.clearData();
                mMchShopRv.setVisibility(View.VISIBLE);
                mRecentRecordLayout.setVisibility(View.GONE);
                // Like recordAndSearch, a history search starts again from the first page.
                pageIndex = 1;
                searchShops((String) searchLabelAdapter.getData().get(position));
            }
        });

        // Two child views are handled. The item body opens the shop detail screen, and the expand
        // control toggles that row through the adapter. Any other child id is ignored.
        businessShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int postion) {
                if (view.getId() == R.id.item_view) {
                    // Opening a shop needs the "isLoginApp" flag in KvStore. Without it the user
                    // is sent to the login screen, and the tapped row is not remembered.
                    if (!KvStore.getBoolean("isLoginApp")) {
                        jumpActivity(LoginActivity.class, false);
                    } else {
                        List<MachListBean> list = businessShopAdapter.getData();
                        Bundle bundle = new Bundle();
                        // The selected MachListBean is passed as a Serializable extra under
                        // "machList", so that bean type must implement Serializable for
                        // putSerializable to accept it.
                        bundle.putSerializable("machList", list.get(postion));
                        jumpActivity(MchListDetailNewActivity.class, bundle, false);
                    }
                } else if (view.getId() == R.id.expand) {
                    businessShopAdapter.toggleExpand(postion);
                }
            }
        });
        // Product taps inside a shop row use a separate listener with two indexes. groupPosition
        // selects the shop in businessShopAdapter and childPosition selects a product in that
        // shop's getProducts() list. Only the product id is forwarded.
        businessShopAdapter.setOnClickListener(new BusinessShopAdapter.OnShopClickListener() {
            @Override
            public void onItemClick(int groupPosition, int childPosition, MachListBean machListBean) {
                // Same login gate as the shop row: without the "isLoginApp" flag the product
                // screen is not opened.
                if (!KvStore.getBoolean("isLoginApp")) {
                    jumpActivity(LoginActivity.class, false);
                } else {
                    Bundle bundle = new Bundle();
                    // With groupPosition 2 and childPosition 0, the first product of the third
                    // shop is read and its id is sent under "goodId".
                    bundle.putInt("goodId", businessShopAdapter.getData().get(groupPosition).getProducts().get(childPosition).getProductId());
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
    public void initEvent() {
    }

    /**
     * 显示搜索到的商家
     **/
    @Override
    public void presentStoreResults(List<MachListBean> data) {
        // bindAdapterData receives the refresh layout, the empty-state layout id, the adapter and
        // the page of shops. The empty view is read back afterwards, so its text, image and button
        // are set whenever the adapter has one.
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, businessShopAdapter, data);
        if (businessShopAdapter.getEmptyView() != null) {
            View view = businessShopAdapter.getEmptyView();
            View line_layout = view.findViewById(R.id.lin_view);
            AppCompatImageView icon = line_layout.findViewById(R.id.iv_default);
            TextView tv = line_layout.findViewById(R.id.tv_default);
            TextView next_page = line_layout.findViewById(R.id.next_default);
            // Sets the fixed message and button label of the empty view. The same setup appears in
            // presentStoreResultsFailed and presentClassifications, so a change to it has to be
            // made in all three places.
            tv.setText("这里没有符合您搜索条件的商家");
            next_page.setText("去逛逛");
            icon.setBackgroundResource(R.drawable.default_3);
            next_page.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            // The empty-state button closes this screen and then posts a PagedRefreshRequest(true,
            // 0, 0) event through AppUtils for whatever screen listens for it.
            next_page.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    AppUtils.postEvent(new PagedRefreshRequest(true, 0, 0));
                }
            });
        }
    }


    /**
     * A failed search binds null instead of a list, so the same empty view is set up. The failure
     * text passed in is not displayed by this method.
     */
    @Override
    public void presentStoreResultsFailed(String data) {
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, businessShopAdapter, null);
        if (businessShopAdapter.getEmptyView() != null) {
            View view = businessShopAdapter.getEmptyView();
            View line_layout = view.findViewById(R.id.lin_view);
            AppCompatImageView icon = line_layout.findViewById(R.id.iv_default);
            TextView tv = line_layout.findViewById(R.id.tv_default);
            TextView next_page = line_layout.findViewById(R.id.next_default);
            tv.setText("这里没有符合您搜索条件的商家");
            next_page.setText("去逛逛");
            icon.setBackgroundResource(R.drawable.default_3);
            next_page.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            next_page.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    AppUtils.postEvent(new PagedRefreshRequest(true, 0, 0));
                }
            });
        }
    }

    /**
     * onShow and onHide bracket the presenter's requests with the loading dialog.
     */
    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }


    /**
     * On a failed request the message is shown as a toast, and the rest of the failure handling is
     * delegated to AppUtils.
     */
    @Override
    public void presentUnauthorized(int eventId, String msg) {
        showToast(msg);
        // AppUtils receives this activity as the context for its follow-up handling.
        AppUtils.onRequestFailed(this);
    }

    @Override
    public void presentClassifications(List<ClassificationBean> data) {
        // Uses the same adapter and empty-view setup as presentStoreResults.
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, businessShopAdapter, data);
        // The empty view is fetched from businessShopAdapter again, so it is set up the same way
        // as in presentStoreResults.
        if (businessShopAdapter.getEmptyView() != null) {
            View view = businessShopAdapter.getEmptyView();
            View line_layout = view.findViewById(R.id.lin_view);
            AppCompatImageView icon = line_layout.findViewById(R.id.iv_default);
            TextView tv = line_layout.findViewById(R.id.tv_default);
            TextView next_page = line_layout.findViewById(R.id.next_default);
            tv.setText("这里没有符合您搜索条件的商家");
            next_page.setText("去逛逛");
            icon.setBackgroundResource(R.drawable.default_3);
            next_page.setBackgroundResource(R.drawable.bg_btn_stroke_orange);
            next_page.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    AppUtils.postEvent(new PagedRefreshRequest(true, 0, 0));
                }
            });
        }
    }

    @Override
    public void onLoadNextPage() {
        // With an empty field no request is made; the refresh and load-more indicators are stopped
        // and the user is told there is nothing to search.
        if (TextHelper.isTextEmpty(mSearchEt)) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            showToast("暂无搜索数据！");
        } else {
            // Load-more sends the current field text with whatever pageIndex holds at that moment;
            // this method does not change the page number.
            searchShops(mSearchEt.getText().toString());
        }
    }

    @Override
    public void onRefreshData() {
        // Unlike onLoadNextPage, an empty field here stops only the refresh indicator before the
        // toast.
        if (TextHelper.isTextEmpty(mSearchEt)) {
            mRefreshLayout.finishRefresh();
            showToast("暂无搜索数据！");
        } else {
            // Refresh also leaves pageIndex as it is and reuses the live field text, which can
            // differ from the last keyword searched if the user edited the field without
            // submitting.
            searchShops(mSearchEt.getText().toString());
        }
    }


    /**
     * Builds the location part of the request from the current city held by BaseApplication's
     * chatManager, then asks MainPresenter for one page of shops. The reply comes back through
     * onStoreListByGeoSuccess or onStoreListByGeoFailed.
     */
    private void searchShops(String query) {
        CityListBean locationModel = BaseApplication.instance.chatManager.getCurrentCity();
        String cityCode;
        String townCode;
        // A parent ID of "0" marks a top-level city. Its own code becomes cityCode and townCode
        // stays empty. Otherwise the parent is the city and this entry is the town. For example,
        // parentID "0" with code "C1" sends ("C1", ""), while parentID "C1" with code "T7" sends
        // ("C1", "T7").
        if (locationModel.getParentID().equalsIgnoreCase("0")) {
            cityCode = locationModel.getCode();
            townCode = "";
        } else {
            cityCode = locationModel.getParentID();
            townCode = locationModel.getCode();
        }
        // Longitude and latitude come from the same city entry as the codes, so they move together
        // when the current city changes.
        double longitude = locationModel.getmLongitude();
        double latitude = locationModel.getmLatitude();
        ((MainPresenter) getPresenter()).loadStoreListByGeo(pageIndex, longitude, latitude, cityCode, townCode, query, "");
    }

    /**
     * The MainHomeView callbacks from here on do no work of their own. Each passes this activity
     * and its arguments unchanged to the matching MainHomeViewHelper method.
     */
    @Override
    public void onCouponFailedEvent(String data) {
        MainHomeViewHelper.updateCouponFailed(this, data);
    }

    @Override
    public void onEvent2(String data) {
        MainHomeViewHelper.updateView80(this, data);
    }

    @Override
    public void onEvent3(String data) {
        MainHomeViewHelper.updateView3(this, data);
    }

    @Override
    public void onEvent4(HashMap<String, Object> data) {
        MainHomeViewHelper.updateView82(this, data);
    }

    @Override
    public void onEvent5(String haveUnread) {
        MainHomeViewHelper.updateView72(this, haveUnread);
    }

    @Override
    public void onCouponReceivedEvent(String msg, CouponView data) {
        MainHomeViewHelper.updateCouponReceived(this, msg, data);
    }

    @Override
    public void onEvent7(String data) {
        MainHomeViewHelper.updateView88(this, data);
    }

    @Override
    public void onEvent8(HashMap<String, String> msgInfo) {
        MainHomeViewHelper.updateView69(this, msgInfo);
    }

    @Override
    public void onEvent9(String data) {
        MainHomeViewHelper.updateView26(this, data);
    }

    @Override
    public void onEquityDetailEvent(EquityCenterDetailBean data) {
        MainHomeViewHelper.updateEquityDetail(this, data);
    }

    @Override
    public void onEvent11(String data) {
        MainHomeViewHelper.updateView50(this, data);
    }

    @Override
    public void onUnfollowFailedEvent(String data) {
        MainHomeViewHelper.updateView7(this, data);
    }

    @Override
    public void onEvent13(String data) {
        MainHomeViewHelper.updateView54(this, data);
    }

    @Override
    public void onEvent14(String data) {
        MainHomeViewHelper.updateView52(this, data);
    }

    @Override
    public void onEvent15(String data) {
        MainHomeViewHelper.updateView61(this, data);
    }

    @Override
    public void onEvent16(String data) {
        MainHomeViewHelper.updateView19(this, data);
    }

    @Override
    public void onRushProductDetailEvent(PanicBuyProductDetailView data) {
        MainHomeViewHelper.updateRushProductDetail(this, data);
    }

    /**
     * Forwards the theme bean unchanged; this screen keeps none of it.
     */
    @Override
    public void onMainThemeEvent(MainThemeBean data) {
        MainHomeViewHelper.updateMainTheme(this, data);
    }

    @Override
    public void onEvent19(String data) {
        MainHomeViewHelper.updateView105(this, data);
    }

    @Override
    public void onEvent20(String data) {
        MainHomeViewHelper.updateView85(this, data);
    }

    @Override
    public void onEvent21(String data) {
        MainHomeViewHelper.updateView38(this, data);
    }

    @Override
    public void onEvent22(String data) {
        MainHomeViewHelper.updateView53(this, data);
    }

    @Override
    public void onEvent23(String data) {
        MainHomeViewHelper.updateView92(this, data);
    }

    @Override
    public void onEvent24(String data) {
        MainHomeViewHelper.updateView89(this, data);
    }

    @Override
    public void onEvent25(String data) {
        MainHomeViewHelper.updateView68(this, data);
    }

    @Override
    public void onEvent26(String data) {
        MainHomeViewHelper.updateView23(this, data);
    }

    @Override
    public void onMerchantGoodsFailedEvent(String data) {
        MainHomeViewHelper.updateMerchantGoodsFailed(this, data);
    }

    @Override
    public void onEvent28(String data) {
        MainHomeViewHelper.updateView46(this, data);
    }

    @Override
    public void onFollowedStoresEvent(List<FollowStoreListBean> data) {
        MainHomeViewHelper.updateFollowedStores(this, data);
    }

    @Override
    public void onEvent30(String data) {
        MainHomeViewHelper.updateView37(this, data);
    }

    @Override
    public void onEvent31(String data) {
        MainHomeViewHelper.updateView79(this, data);
    }

    @Override
    public void onMoreChannelsEvent(List<ChanelMoreBean> data) {
        MainHomeViewHelper.updateMoreChannels(this, data);
    }

    @Override
    public void onEvent33(Integer data) {
        MainHomeViewHelper.updateView31(this, data);
    }

    @Override
    public void onEvent34(String data) {
        MainHomeViewHelper.updateView2(this, data);
    }

    @Override
    public void onRuleTextFailedEvent(String data) {
        MainHomeViewHelper.updateView15(this, data);
    }

    @Override
    public void onEvent36(HashMap<String, String> response) {
        MainHomeViewHelper.updateView98(this, response);
    }

    @Override
    public void onEvent37(String data) {
        MainHomeViewHelper.updateView87(this, data);
    }

    @Override
    public void onEvent38(String resp) {
        MainHomeViewHelper.updateView77(this, resp);
    }

    @Override
    public void onEvent39(HashMap<String, String> data) {
        MainHomeViewHelper.presentView39(this, data);
    }

    /**
     * Forwards the failure text as given, like the other failure callbacks in this group.
     */
    @Override
    public void onFollowedStoresFailedEvent(String resp) {
        MainHomeViewHelper.updateView14(this, resp);
    }

    @Override
    public void onEvent41(String data) {
        MainHomeViewHelper.updateView4(this, data);
    }

    @Override
    public void onEvent42(ResultWrapper data) {
        MainHomeViewHelper.updateView48(this, data);
    }

    @Override
    public void onEvent44(String data) {
        MainHomeViewHelper.updateView60(this, data);
    }

    @Override
    public void onEvent45(HashMap<String, String> response) {
        MainHomeViewHelper.updateView94(this, response);
    }

    @Override
    public void onMerchantGoodsEvent(List<MchGoodsBean> resp) {
        MainHomeViewHelper.updateMerchantGoods(this, resp);
    }

    @Override
    public void onEvent48(String data) {
        MainHomeViewHelper.updateView100(this, data);
    }

    @Override
    public void onRuleTextEvent(String data) {
        MainHomeViewHelper.updateView17(this, data);
    }

    @Override
    public void onIndexRushEvent(IndexRushBean data) {
        MainHomeViewHelper.updateIndexRush(this, data);
    }

    @Override
    public void onEquityListEvent(List<EquityCenterBean> data) {
        MainHomeViewHelper.updateEquityList(this, data);
    }

    @Override
    public void onEvent52(ResultWrapper data) {
        MainHomeViewHelper.updateView75(this, data);
    }

    @Override
    public void onEvent53(HashMap<String, String> data) {
        MainHomeViewHelper.updateView102(this, data);
    }

    @Override
    public void onUserInfoEvent(UserInfo data) {
        MainHomeViewHelper.updateUserInfo(this, data);
    }

    @Override
    public void onOrderCountEvent(OrderCountBean data) {
        MainHomeViewHelper.updateOrderCount(this, data);
    }

    @Override
    public void onRushTitlesEvent(List<PanicBuyTitleBean> data) {
        MainHomeViewHelper.updateRushTitles(this, data);
    }

    @Override
    public void onEvent59(String data) {
        MainHomeViewHelper.updateView18(this, data);
    }

    @Override
    public void onMerchantInfoEvent(MchInfoIndex data) {
        MainHomeViewHelper.updateMerchantInfo(this, data);
    }

    @Override
    public void onShareInfoEvent(ShareInfoBean data) {
        MainHomeViewHelper.updateShareInfo(this, data);
    }

    /**
     * Both the event id and the message are passed on together, in the same order as received.
     */
    @Override
    public void onEvent62(int eventId, String msg) {
        MainHomeViewHelper.updateView67(this, eventId, msg);
    }

    @Override
    public void onEvent63(ResultWrapper data) {
        MainHomeViewHelper.updateView56(this, data);
    }

    @Override
    public void onThemeTemplateFailedEvent(String data) {
        MainHomeViewHelper.updateView45(this, data);
    }

    @Override
    public void onThemeTemplateEvent(MainThemeTemplateBean data) {
        MainHomeViewHelper.updateThemeTemplate(this, data);
    }

    @Override
    public void onEvent66(String data) {
        MainHomeViewHelper.updateView104(this, data);
    }

    @Override
    public void onUnfollowedEvent(String data, int concat) {
        MainHomeViewHelper.updateUnfollowed(this, data, concat);
    }

    @Override
    public void onEvent68(String data) {
        MainHomeViewHelper.updateView97(this, data);
    }

    @Override
    public void onEvent69(ResultWrapper data) {
        MainHomeViewHelper.updateView51(this, data);
    }

    @Override
    public void onEvent70(String data) {
        MainHomeViewHelper.updateView66(this, data);
    }

    @Override
    public void onEvent71(String data) {
        MainHomeViewHelper.updateView12(this, data);
    }

    @Override
    public void onEvent72(String data) {
        MainHomeViewHelper.updateView55(this, data);
    }

    @Override
    public void onEvent73(String data) {
        MainHomeViewHelper.updateView109(this, data);
    }

    @Override
    public void onParcelsEvent(List<ParceBean> data) {
        MainHomeViewHelper.updateView99(this, data);
    }

    @Override
    public void onEvent75(String data) {
        MainHomeViewHelper.updateView101(this, data);
    }

    @Override
    public void onMoreChannelsFailedEvent(String data) {
        MainHomeViewHelper.updateMoreChannelsFailed(this, data);
    }

    @Override
    public void onEvent77(String data) {
        MainHomeViewHelper.updateView73(this, data);
    }

    @Override
    public void onEvent78(String data) {
        MainHomeViewHelper.updateView41(this, data);
    }

    /**
     * Forwards the wrapper and its message as two separate arguments.
     */
    @Override
    public void onEvent79(ResultWrapper data, String msg) {
        MainHomeViewHelper.updateView110(this, data, msg);
    }

    @Override
    public void onEvent80(String data) {
        MainHomeViewHelper.updateView107(this, data);
    }

    @Override
    public void onRushProductsEvent(List<PanicBuyProductBean> data) {
        MainHomeViewHelper.updateView6(this, data);
    }

    @Override
    public void onEvent82(String data) {
        MainHomeViewHelper.updateView58(this, data);
    }

    @Override
    public void onMerchantCouponEvent(String id, MchInfoIndex.MchDiscounts.MchCouponPreferential data) {
        MainHomeViewHelper.updateMerchantCoupon(this, id, data);
    }

    @Override
    public void onEvent84(String data) {
        MainHomeViewHelper.updateView24(this, data);
    }

    @Override
    public void onProductDetailEvent(ProductDetailView data) {
        MainHomeViewHelper.updateProductDetail(this, data);
    }

    @Override
    public void onEquityCardInfoEvent(EquityCarInfo data) {
        MainHomeViewHelper.updateEquityCardInfo(this, data);
    }

    @Override
    public void onEvent87(HashMap<String, Object> data) {
        MainHomeViewHelper.updateView103(this, data);
    }

    @Override
    public void onEvent88(String data) {
        MainHomeViewHelper.updateView84(this, data);
    }

    @Override
    public void onEvent89(String data) {
        MainHomeViewHelper.updateView76(this, data);
    }

    @Override
    public void onEvent90(String data) {
        MainHomeViewHelper.updateView108(this, data);
    }

    @Override
    public void onCouponsEvent(List<CouponView> data) {
        MainHomeViewHelper.updateCoupons(this, data);
    }

    @Override
    public void onEvent92(String data) {
        MainHomeViewHelper.updateView64(this, data);
    }

    @Override
    public void onEvent93(String data) {
        MainHomeViewHelper.updateView91(this, data);
    }

    /**
     * Forwards the id and message pair in the same order as onEvent62 does, to a different helper
     * method.
     */
    @Override
    public void onEvent94(int eventId, String msg) {
        MainHomeViewHelper.updateView22(this, eventId, msg);
    }

    @Override
    public void onEvent95(HashMap<String, String> data) {
        MainHomeViewHelper.updateView5(this, data);
    }

    @Override
    public void onEvent96(String data) {
        MainHomeViewHelper.updateView30(this, data);
    }

    @Override
    public void onEvent97(Boolean isAppEffect) {
        MainHomeViewHelper.updateView70(this, isAppEffect);
    }

    @Override
    public void onEvent98(String data) {
        MainHomeViewHelper.updateView27(this, data);
    }

    @Override
    public void onCouponExchangedEvent(String data) {
        MainHomeViewHelper.updateCouponExchanged(this, data);
    }

    @Override
    public void onEvent100(String data) {
        MainHomeViewHelper.updateView33(this, data);
    }

    @Override
    public void onEvent101(HashMap<String, String> data) {
        MainHomeViewHelper.updateView86(this, data);
    }

    @Override
    public void onEvent102(HashMap<String, Object> data) {
        MainHomeViewHelper.updateView39(this, data);
    }

    @Override
    public void onRushFailResultEvent(PanicBuyFailResultBean data) {
        MainHomeViewHelper.updateRushFailResult(this, data);
    }

    @Override
    public void onEvent104(HashMap<String, String> data) {
        MainHomeViewHelper.updateView63(this, data);
    }

    @Override
    public void onEvent105(String data) {
        MainHomeViewHelper.updateView81(this, data);
    }

    @Override
    public void onEvent106(String data) {
        MainHomeViewHelper.updateView49(this, data);
    }

    @Override
    public void onEvent107(String data) {
        MainHomeViewHelper.updateView96(this, data);
    }

    @Override
    public void onEvent108(String data) {
        MainHomeViewHelper.updateView95(this, data);
    }

    @Override
    public void onEvent109(HashMap<String, Object> data) {
        MainHomeViewHelper.updateView1(this, data);
    }

    @Override
    public void onEvent110(String data) {
        MainHomeViewHelper.updateView93(this, data);
    }

    @Override
    public void onEvent111(String data) {
        // Last of the MainHomeView callbacks forwarded to MainHomeViewHelper.
        MainHomeViewHelper.updateView10(this, data);
    }

    // The presenter's callbacks, delivered to the numbered view methods that handle them.
    public void onStoreListByGeoSuccess(List a) { presentStoreResults(a); }
    /**
     * The presenter's failure text reaches presentStoreResultsFailed, which only shows the empty
     * view.
     */
    public void onStoreListByGeoFailed(String a) { presentStoreResultsFailed(a); }
    /**
     * Request errors go to presentUnauthorized, which shows the message as a toast and hands this
     * activity to AppUtils.onRequestFailed.
     */
    public void onRequestError(int a, String b) { presentUnauthorized(a, b); }
}

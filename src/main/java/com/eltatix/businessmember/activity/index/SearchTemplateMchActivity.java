/*
 * Shows merchants for one industry near the current city in a list that can be refreshed and
 * paged, and opens detail screens when a merchant or one of its products is tapped. Users who are
 * not logged in are sent to the login screen instead. initData reads the industry and title from
 * the launching intent and sends the first request. Refresh and load-more repeat that request
 * through requestShopList, which works out area IDs and coordinates from the current city and asks
 * MainPresenter for stores near that location. Store results, store failures and classifications
 * are bound into shopAdapter with an empty-search layout, the error-code callback shows a toast
 * and then calls AppUtils.handleError, and most other view methods are passed straight to
 * MainHomeViewHelper with this activity. The industry value set in initData is sent with each
 * later request.
 */
package com.eltatix.businessmember.activity.index;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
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

import app.util.AppUtils;

import app.mainhome.api.MainHomeView;
import app.mainhome.api.MainHomeViewHelper;
import app.mainhome.presenter.MainPresenter;
import app.presenter.Presenter;
import app.common.KvStore;

import java.util.HashMap;
import java.util.List;

/**
 * Acts both as the MVP activity and as the MainHomeView it hands to its presenter. pageIndex,
 * setupRefreshLoadMore, bindAdapterData, jumpActivity and the dialog helpers used below are
 * inherited, not declared here.
 */
public class SearchTemplateMchActivity extends JYKMVPActivity implements MainHomeView {
    /**
     * Assigned by SearchTemplateMchActivity_ViewBinding from the layout's mchShopRv view. It must
     * be bound before initViews sets its layout manager and adapter.
     */
    @BindView(R.id.mchShopRv)
    public RecyclerView mMchShopRv;

    /**
     * Used twice: setupRefreshLoadMore receives it once in initViews, and each bindAdapterData
     * call receives it again together with the new rows.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    /**
     * Created in initViews. Both click listeners read rows back through getData() by adapter
     * position, so a position must index the adapter's current data.
     */
    public BusinessShopAdapter shopAdapter;
    /**
     * Industry filter sent with every store request. It stays empty when the activity starts
     * without extras. It becomes "0" when extras exist but hold no int under "industry", because
     * Bundle.getInt returns 0 for a missing key.
     */
    public String industry = "";

    /**
     * Returns the presenter with this activity as its view. requestShopList casts getPresenter()
     * back to MainPresenter, so returning any other presenter type would make that cast throw.
     */
    @Override
    public Presenter createPresenter() {
        return new MainPresenter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_template_mch;
    }


    /**
     * The adapter is created here, and initListeners registers its listeners on shopAdapter.
     * initViews must therefore run first, or those calls would hit a null adapter.
     */
    @Override
    public void initViews() {
        LinearLayoutManager shopLayoutManager = new LinearLayoutManager(this);
        mMchShopRv.setLayoutManager(shopLayoutManager);
        shopAdapter = new BusinessShopAdapter();
        mMchShopRv.setAdapter(shopAdapter);
        setupRefreshLoadMore(mRefreshLayout);
    }

    @Override
    public void initData() {
        // Without extras, the title is left unset and industry stays empty, but the first request
        // below is still sent.
        if (getIntent().getExtras() != null) {
            // The extra is read as an int and stored as text, so an industry of 5 is sent as "5".
            industry = String.valueOf(getIntent().getExtras().getInt("industry"));
            setTitleBar(getIntent().getExtras().getString("extra_title"));
        }
        // The first load always uses an empty account string, as do refresh and load-more.
        requestShopList("");
    }

    @Override
    public void initListeners() {
        // Child-view clicks are handled here. Taps on products inside a row come through the
        // separate OnShopClickListener below.
        shopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the item_view and expand children are handled; a click on any other child
                // id does nothing.
                if (view.getId() == R.id.item_view) {
                    // The login flag is read from KvStore on every tap, so a login finished
                    // elsewhere takes effect without reopening this screen.
                    if (!KvStore.getBoolean("isLoginApp")) {
                        jumpActivity(LoginActivity.class, false);
                    } else {
                        List<MachListBean> data = shopAdapter.getData();
                        Bundle bundle = new Bundle();
                        // The whole merchant bean for the tapped row goes into the bundle under
                        // "machList" as a Serializable; the detail screen is given no separate id.
                        bundle.putSerializable("machList", data.get(position));
                        jumpActivity(MchListDetailNewActivity.class, bundle, false);
                    }
                }else if (view.getId() == R.id.expand) {
                    // Expanding only changes this row's expanded state in the adapter; no request
                    // is sent.
                    shopAdapter.toggleExpand(position);
                }
            }
        });
        // position picks the merchant row and index picks one product inside that merchant's
        // products list. Both must be in range, because the lookups use List.get.
        shopAdapter.setOnClickListener(new BusinessShopAdapter.OnShopClickListener() {
            @Override
            public void onItemClick(int position, int index, MachListBean bean) {
                if (!KvStore.getBoolean("isLoginApp")) {
                    jumpActivity(LoginActivity.class, false);
                } else {
                    List<MachListBean> data = shopAdapter.getData();
                    Bundle bundle = new Bundle();
                    // Only the product id goes to the detail screen, under the key "goodId". For
                    // example, index 1 in a row whose products have ids 40 and 41 sends 41.
                    int productId = data.get(position).getProducts().get(index).getProductId();
                    bundle.putInt("goodId", productId);
                    jumpActivity(ShopDetailsActivity.class, bundle, false);
                }
            }
        });

    }

    /**
     * Shows the inherited loading dialog; onHide dismisses it again.
     */
    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }


    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * The name changes here: presentCouponFailed is handled by MainHomeViewHelper.presentView1.
     */
    @Override
    public void presentCouponFailed(String msg) {
        MainHomeViewHelper.presentView1(this, msg);
    }

    @Override
    public void presentView2(String errorMsg) {
        MainHomeViewHelper.presentView2(this, errorMsg);
    }

    @Override
    public void presentView3(String errorMsg) {
        MainHomeViewHelper.presentView3(this, errorMsg);
    }

    @Override
    public void presentView4(HashMap<String, Object> select) {
        MainHomeViewHelper.presentView4(this, select);
    }

    @Override
    public void presentView5(String errorMsg) {
        MainHomeViewHelper.presentView5(this, errorMsg);
    }

    @Override
    public void presentCouponReceived(String msg, CouponView bean) {
        MainHomeViewHelper.presentCouponReceived(this, msg, bean);
    }

    @Override
    public void presentView7(String errorMsg) {
        MainHomeViewHelper.presentView7(this, errorMsg);
    }

    @Override
    public void presentView8(HashMap<String, String> hashMap) {
        MainHomeViewHelper.presentView8(this, hashMap);
    }

    @Override
    public void presentView9(String errorMsg) {
        MainHomeViewHelper.presentView9(this, errorMsg);
    }

    @Override
    public void presentEquityDetail(EquityCenterDetailBean equityCenterDetailBean) {
        MainHomeViewHelper.presentEquityDetail(this, equityCenterDetailBean);
    }

    @Override
    public void presentView11(String error) {
        MainHomeViewHelper.presentView11(this, error);
    }

    @Override
    public void presentUnfollowFailed(String errorMsg) {
        MainHomeViewHelper.presentUnfollowFailed(this, errorMsg);
    }

    @Override
    public void presentView13(String error) {
        MainHomeViewHelper.presentView13(this, error);
    }

    @Override
    public void presentView14(String error) {
        MainHomeViewHelper.presentView14(this, error);
    }

    @Override
    public void presentView15(String error) {
        MainHomeViewHelper.presentView15(this, error);
    }

    @Override
    public void presentView16(String error) {
        MainHomeViewHelper.presentView16(this, error);
    }

    @Override
    public void presentRushProductDetail(PanicBuyProductDetailView panicBuyProductDetailView) {
        MainHomeViewHelper.presentRushProductDetail(this, panicBuyProductDetailView);
    }

    @Override
    public void presentMainTheme(MainThemeBean mainThemeBean) {
        MainHomeViewHelper.presentMainTheme(this, mainThemeBean);
    }

    @Override
    public void presentView19(String error) {
        MainHomeViewHelper.presentView19(this, error);
    }

    @Override
    public void presentView20(String error) {
        MainHomeViewHelper.presentView20(this, error);
    }

    @Override
    public void presentView21(String error) {
        MainHomeViewHelper.presentView21(this, error);
    }

    @Override
    public void presentView22(String error) {
        MainHomeViewHelper.presentView22(this, error);
    }

    @Override
    public void presentView23(String error) {
        MainHomeViewHelper.presentView23(this, error);
    }

    @Override
    public void presentView24(String error) {
        MainHomeViewHelper.presentView24(this, error);
    }

    @Override
    public void presentView25(String error) {
        MainHomeViewHelper.presentView25(this, error);
    }

    @Override
    public void presentView26(String error) {
        MainHomeViewHelper.presentView26(this, error);
    }

    @Override
    public void presentMerchantGoodsFailed(String error) {
        MainHomeViewHelper.presentMerchantGoodsFailed(this, error);
    }

    @Override
    public void presentView28(String errorMsg) {
        MainHomeViewHelper.presentView28(this, errorMsg);
    }

    /**
     * The name changes here: the followed-store list is handled by
     * MainHomeViewHelper.presentView29.
     */
    @Override
    public void presentFollowedStores(List<FollowStoreListBean> mMachListBeans) {
        MainHomeViewHelper.presentView29(this,mMachListBeans);
    }

    @Override
    public void presentView30(String error) {
        MainHomeViewHelper.presentView30(this, error);
    }

    @Override
    public void presentView31(String error) {
        MainHomeViewHelper.presentView31(this, error);
    }

    @Override
    public void presentMoreChannels(List<ChanelMoreBean> error) {
        MainHomeViewHelper.presentMoreChannels(this, error);
    }

    @Override
    public void presentView33(Integer error) {
        MainHomeViewHelper.presentView33(this, error);
    }

    @Override
    public void presentView34(String errorMsg) {
        MainHomeViewHelper.presentView34(this, errorMsg);
    }

    @Override
    public void presentRuleTextFailed(String error) {
        MainHomeViewHelper.presentRuleTextFailed(this, error);
    }

    @Override
    public void presentView36(HashMap<String, String> stringStringHashMap) {
        MainHomeViewHelper.presentView36(this, stringStringHashMap);
    }

    @Override
    public void presentView37(String error) {
        MainHomeViewHelper.presentView37(this, error);
    }

    @Override
    public void presentView38(String error) {
        MainHomeViewHelper.presentView38(this, error);
    }

    @Override
    public void presentView39(HashMap<String, String> value) {
        MainHomeViewHelper.presentView39(this, value);
    }

    @Override
    public void presentFollowedStoresFailed(String error) {
        MainHomeViewHelper.presentFollowedStoresFailed(this, error);
    }

    @Override
    public void presentView41(String error) {
        MainHomeViewHelper.presentView41(this, error);
    }

    @Override
    public void presentView42(ResultWrapper flashBuyBean) {
        MainHomeViewHelper.presentView42(this, flashBuyBean);
    }

    /**
     * Fills the merchant list from a store-list answer. When there are no rows, the empty view is
     * set to the search-specific message.
     */
    @Override
    public void presentStoreResults(List<MachListBean> shopBean) {

        // Binds the page through the shared base-class helper with the empty-search layout. The
        // empty view is checked afterwards, and the null check skips the text change when the
        // adapter has no empty view.
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, shopAdapter, shopBean);
        if (null != shopAdapter.getEmptyView()) {
            View emptyView = shopAdapter.getEmptyView();
            // tv_default is looked up inside lin_view within the empty view, so the empty layout
            // must nest tv_default under lin_view for the setText below to reach it.
            View lin_view = emptyView.findViewById(R.id.lin_view);
            AppCompatImageView iv_default = (AppCompatImageView) lin_view.findViewById(R.id.iv_default);
            TextView tv_default = (TextView) lin_view.findViewById(R.id.tv_default);
            TextView next_default = (TextView) lin_view.findViewById(R.id.next_default);
            // Replaces the layout's default text with a fixed message saying that no merchants
            // match the search conditions.
            tv_default.setText("这里没有符合您搜索条件的商家");
        }
    }

    @Override
    public void presentView44(String errorMsg) {
        MainHomeViewHelper.presentView44(this, errorMsg);
    }

    @Override
    public void presentView45(HashMap<String, String> stringStringHashMap) {
        MainHomeViewHelper.presentView45(this, stringStringHashMap);
    }

    /**
     * Binds null instead of a list, so a failed request shows the same empty-search view and
     * message as an empty result; the error string itself is not displayed.
     */
    @Override
    public void presentStoreResultsFailed(String error) {
        // The same binding call as presentStoreResults, with no rows, keeps the refresh layout and
        // empty view handled the same way after a failure.
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, shopAdapter, null);
        if (null != shopAdapter.getEmptyView()) {
            View emptyView = shopAdapter.getEmptyView();
            View lin_view = emptyView.findViewById(R.id.lin_view);
            AppCompatImageView iv_default = (AppCompatImageView) lin_view.findViewById(R.id.iv_default);
            TextView tv_default = (TextView) lin_view.findViewById(R.id.tv_default);
            TextView next_default = (TextView) lin_view.findViewById(R.id.next_default);
            tv_default.setText("这里没有符合您搜索条件的商家");
        }

    }

    @Override
    public void presentMerchantGoods(List<MchGoodsBean> mchGoodsBeans) {
        MainHomeViewHelper.presentMerchantGoods(this, mchGoodsBeans);
    }

    @Override
    public void presentView48(String error) {
        MainHomeViewHelper.presentView48(this, error);
    }

    @Override
    public void presentRuleText(String error) {
        MainHomeViewHelper.presentRuleText(this, error);
    }

    @Override
    public void presentIndexRush(IndexRushBean indexRushBean) {
        MainHomeViewHelper.presentIndexRush(this, indexRushBean);
    }

    @Override
    public void presentEquityList(List<EquityCenterBean> classificationBean) {
        MainHomeViewHelper.presentEquityList(this, classificationBean);
    }

    @Override
    public void presentView52(ResultWrapper flashBuyBean) {
        MainHomeViewHelper.presentView52(this,flashBuyBean);
    }

    @Override
    public void presentView53(HashMap<String, String> map) {
        MainHomeViewHelper.presentView53(this, map);
    }

    @Override
    public void presentUserInfo(UserInfo userInfo) {
        MainHomeViewHelper.presentUserInfo(this, userInfo);
    }

    @Override
    public void presentOrderCount(OrderCountBean orderCountBean) {
        MainHomeViewHelper.presentOrderCount(this, orderCountBean);
    }

    @Override
    public void presentRushTitles(List<PanicBuyTitleBean> panicBuyTitleBeans) {
        MainHomeViewHelper.presentRushTitles(this, panicBuyTitleBeans);
    }

    /**
     * The message is shown first, and AppUtils.handleError is then given this activity to react to
     * the error.
     */
    @Override
    public void presentUnauthorized(int mchRemainAmount, String msg) {
        showToast(msg);
        AppUtils.handleError(this);
    }

    /**
     * Classification results go through the same adapter, empty-search layout and message as store
     * results, replacing whatever merchants were shown.
     */
    @Override
    public void presentClassifications(List<ClassificationBean> mMachListBeans) {
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, shopAdapter, mMachListBeans);
        if (null != shopAdapter.getEmptyView()) {
            View emptyView = shopAdapter.getEmptyView();
            View lin_view = emptyView.findViewById(R.id.lin_view);
            AppCompatImageView iv_default = (AppCompatImageView) lin_view.findViewById(R.id.iv_default);
            TextView tv_default = (TextView) lin_view.findViewById(R.id.tv_default);
            TextView next_default = (TextView) lin_view.findViewById(R.id.next_default);
            tv_default.setText("这里没有符合您搜索条件的商家");
        }
    }

    @Override
    public void presentView59(String error) {
        MainHomeViewHelper.presentView59(this, error);
    }

    @Override
    public void presentMerchantInfo(MchInfoIndex mchListDetailBean) {
        MainHomeViewHelper.presentMerchantInfo(this, mchListDetailBean);
    }

    @Override
    public void presentShareInfo(ShareInfoBean shareInfoBean) {
        MainHomeViewHelper.presentShareInfo(this, shareInfoBean);
    }

    /**
     * Unlike presentUnauthorized, which takes the same int and message pair but handles it itself,
     * this passes both values to the helper.
     */
    @Override
    public void presentView62(int mchRemainAmount, String msg) {
        MainHomeViewHelper.presentView62(this, mchRemainAmount, msg);
    }

    @Override
    public void presentView63(ResultWrapper flashBuyBean) {
        MainHomeViewHelper.presentView63(this, flashBuyBean);
    }

    @Override
    public void presentThemeTemplateFailed(String error) {
        MainHomeViewHelper.presentThemeTemplateFailed(this, error);
    }

    @Override
    public void presentThemeTemplate(MainThemeTemplateBean mainThemeBean) {
        MainHomeViewHelper.presentThemeTemplate(this, mainThemeBean);
    }

    @Override
    public void presentView66(String error) {
        MainHomeViewHelper.presentView66(this, error);
    }

    /**
     * Load-more and refresh send the same request. The page that comes back depends only on the
     * inherited pageIndex at the moment of the call.
     */
    @Override
    public void onLoadNextPage() {
        requestShopList("");
    }

    @Override
    public void onRefreshData() {
        requestShopList("");
    }

    /**
     * Builds one location-based store request from the current city. The account argument is
     * passed through unchanged; every caller in this class passes an empty string.
     */
    public final void requestShopList(String account) {
        // A current city must be set, with a non-null parent ID, for the comparison below to run.
        CityListBean currentCity = BaseApplication.instance.chatManager.getCurrentCity();
        String areaID = "", subareaID = "";
        // A parent ID of "0", compared ignoring case, marks a top-level area. For example, a city
        // with parent "0" and code "12" sends area "12" and an empty subarea, while parent "12"
        // and code "34" sends area "12" and subarea "34".
        if (currentCity.getParentID().equalsIgnoreCase("0")) {
            areaID = currentCity.getCode();
        } else {
            areaID = currentCity.getParentID();
            subareaID = currentCity.getCode();
        }
        // The coordinates come from the selected city, not from the device, so the results follow
        // whichever city is currently chosen.
        double longitude = currentCity.getmLongitude();
        // The request carries pageIndex, longitude, latitude, area ID, subarea ID, account and
        // industry, in that order.
        double latitude = currentCity.getmLatitude();
        ((MainPresenter) getPresenter()).loadStoreListByGeo(pageIndex, longitude, latitude, areaID, subareaID, account, industry);
    }


    /**
     * Both the message and the flag are passed on to the helper.
     */
    @Override
    public void presentUnfollowed(String error, int flag) {
        MainHomeViewHelper.presentUnfollowed(this, error, flag);
    }

    @Override
    public void presentView68(String msg) {
        MainHomeViewHelper.presentView68(this, msg);
    }

    @Override
    public void presentView69(ResultWrapper success) {
        MainHomeViewHelper.presentView69(this, success);
    }

    @Override
    public void presentView70(String error) {
        MainHomeViewHelper.presentView70(this, error);
    }

    @Override
    public void presentView71(String errorMsg) {
        MainHomeViewHelper.presentView71(this, errorMsg);
    }

    @Override
    public void presentView72(String msg) {
        MainHomeViewHelper.presentView72(this, msg);
    }

    @Override
    public void presentView73(String error) {
        MainHomeViewHelper.presentView73(this, error);
    }

    @Override
    public void presentParcels(List<ParceBean> parceBeans) {
        MainHomeViewHelper.presentParcels(this, parceBeans);
    }

    @Override
    public void presentView75(String error) {
        MainHomeViewHelper.presentView75(this, error);
    }

    @Override
    public void presentMoreChannelsFailed(String error) {
        MainHomeViewHelper.presentMoreChannelsFailed(this, error);
    }

    @Override
    public void presentView77(String errorMsg) {
        MainHomeViewHelper.presentView77(this, errorMsg);
    }

    @Override
    public void presentView78(String error) {
        MainHomeViewHelper.presentView78(this, error);
    }

    /**
     * The result wrapper and its type string are both passed on to the helper.
     */
    @Override
    public void presentView79(ResultWrapper success, String type) {
        MainHomeViewHelper.presentView79(this, success, type);
    }

    @Override
    public void presentView80(String error) {
        MainHomeViewHelper.presentView80(this, error);
    }

    @Override
    public void presentRushProducts(List<PanicBuyProductBean> list) {
        MainHomeViewHelper.presentRushProducts(this, list);
    }

    @Override
    public void presentView82(String error) {
        MainHomeViewHelper.presentView82(this, error);
    }

    @Override
    public void presentMerchantCoupon(String error, MchInfoIndex.MchDiscounts.MchCouponPreferential bean) {
        MainHomeViewHelper.presentMerchantCoupon(this, error, bean);
    }

    @Override
    public void presentView84(String errorMsg) {
        MainHomeViewHelper.presentView84(this, errorMsg);
    }

    @Override
    public void presentProductDetail(ProductDetailView productDetailView) {
        MainHomeViewHelper.presentProductDetail(this, productDetailView);
    }

    @Override
    public void presentEquityCardInfo(EquityCarInfo error) {
        MainHomeViewHelper.presentEquityCardInfo(this, error);
    }

    @Override
    public void presentView87(HashMap<String, Object> type) {
        MainHomeViewHelper.presentView87(this, type);
    }

    @Override
    public void presentView88(String error) {
        MainHomeViewHelper.presentView88(this, error);
    }

    @Override
    public void presentView89(String s) {
        MainHomeViewHelper.presentView89(this, s);
    }

    @Override
    public void presentView90(String s) {
        MainHomeViewHelper.presentView90(this, s);
    }

    @Override
    public void presentCoupons(List<CouponView> couponViewList) {
        MainHomeViewHelper.presentCoupons(this, couponViewList);
    }

    @Override
    public void presentView92(String errorMsg) {
        MainHomeViewHelper.presentView92(this, errorMsg);
    }

    @Override
    public void presentView93(String errorMsg) {
        MainHomeViewHelper.presentView93(this, errorMsg);
    }

    /**
     * The numeric code and the message are both passed to the helper, not just the message.
     */
    @Override
    public void presentView94(int code, String msg) {
        MainHomeViewHelper.presentView94(this, code, msg);
    }

    @Override
    public void presentView95(HashMap<String, String> stringStringHashMap) {
        MainHomeViewHelper.presentView95(this, stringStringHashMap);
    }

    @Override
    public void presentView96(String error) {
        MainHomeViewHelper.presentView96(this, error);
    }

    @Override
    public void presentView97(Boolean isFollowMch) {
        MainHomeViewHelper.presentView97(this, isFollowMch);
    }

    @Override
    public void presentView98(String error) {
        MainHomeViewHelper.presentView98(this, error);
    }

    @Override
    public void presentCouponExchanged(String s) {
        MainHomeViewHelper.presentCouponExchanged(this, s);
    }

    @Override
    public void presentView100(String error) {
        MainHomeViewHelper.presentView100(this, error);
    }

    @Override
    public void presentView101(HashMap<String, String> v) {
        MainHomeViewHelper.presentView101(this, v);
    }

    @Override
    public void presentView102(HashMap<String, Object> s) {
        MainHomeViewHelper.presentView102(this, s);
    }

    /**
     * The name changes here: the flash-sale failure result is handled by
     * MainHomeViewHelper.presentView103.
     */
    @Override
    public void presentRushFailResult(PanicBuyFailResultBean error) {
        MainHomeViewHelper.presentView103(this, error);
    }

    @Override
    public void presentView104(HashMap<String, String> stringStringHashMap) {
        MainHomeViewHelper.presentView104(this, stringStringHashMap);
    }

    @Override
    public void presentView105(String error) {
        MainHomeViewHelper.presentView105(this, error);
    }

    @Override
    public void presentView106(String error) {
        MainHomeViewHelper.presentView106(this, error);
    }

    @Override
    public void presentView107(String error) {
        MainHomeViewHelper.presentView107(this, error);
    }

    @Override
    public void presentView108(String s) {
        MainHomeViewHelper.presentView108(this, s);
    }

    @Override
    public void presentView109(HashMap<String, Object> stringStringHashMap) {
        MainHomeViewHelper.presentView109(this, stringStringHashMap);
    }

    @Override
    public void presentView110(String s) {
        MainHomeViewHelper.presentView110(this, s);
    }

    @Override
    public void presentView111(String error) {
        MainHomeViewHelper.presentView111(this, error);
    }

    // The presenter's callbacks, delivered to the numbered view methods that handle them.
    public void onStoreListByGeoSuccess(List a) { presentStoreResults(a); }
    /**
     * A failed store-list call ends in the empty-search view; the error text is passed along but
     * not shown.
     */
    public void onStoreListByGeoFailed(String a) { presentStoreResultsFailed(a); }
    /**
     * An error code and message are sent to presentUnauthorized, which shows the message as a
     * toast and then calls AppUtils.handleError.
     */
    public void onRequestError(int a, String b) { presentUnauthorized(a, b); }
}

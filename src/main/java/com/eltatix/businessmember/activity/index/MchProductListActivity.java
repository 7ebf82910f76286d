/*
 * Shows one merchant's goods in a paged list that can be refreshed, and opens the detail screen of
 * a tapped product. initViews reads the merchant from the launching intent, sets the title, wires
 * the RecyclerView, adapter and refresh layout, and asks MainPresenter for the first page.
 * onRefreshData resets to page 1, and onLoadNextPage requests the current pageIndex. Goods lists
 * and failures come back through onMerchantGoodsSuccess and onMerchantGoodsFailed into one
 * adapter-binding call, and request errors come through onRequestError into a toast and the shared
 * error handler. The other MainHomeView callbacks are handed to MainHomeViewHelper, and onShow and
 * onHide toggle the loading dialog.
 */
package com.eltatix.businessmember.activity.index;

import android.os.Bundle;
import android.view.View;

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
import com.eltatix.businessmember.activity.mainhome.adapter.ProductListAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.ChanelMoreBean;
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
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.KvStore;
import app.mainhome.api.MainHomeView;
import app.mainhome.api.MainHomeViewHelper;
import app.mainhome.presenter.MainPresenter;
import app.presenter.Presenter;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 商家商品
 */
public class MchProductListActivity extends JYKMVPActivity implements MainHomeView {

    /**
     * Assigned by MchProductListActivity_ViewBinding from R.id.productRV and set back to null by
     * its unbind, so it can only be used between binding and unbind.
     */
    @BindView(R.id.productRV)
    public RecyclerView productRV;

    /**
     * Passed to setupRefreshLoadMore in initViews and to both bindAdapterData calls; like
     * productRV, it is filled and cleared by the binding class.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Merchant read from the intent extras under the key "machList". It stays null when the
     * activity starts without extras, and then initViews sends no request. Its getMchId supplies
     * the id for every loadMerchantGoods call in this class.
     */
    public MachListBean machList;
    /**
     * Created in initViews. Holds the rows that bindAdapterData fills, and the item click reads a
     * row from it by position.
     */
    public ProductListAdapter productListAdapter;


    /**
     * Does nothing; all setup, including the first request, happens in initViews.
     */
    @Override
    public void initData() {

    }


    /**
     * Almost every MainHomeView callback in this class only forwards to MainHomeViewHelper with
     * this activity. The callback number and the helper number differ, so check each pair before
     * changing either side. Only presentMerchantGoods, presentMerchantGoodsFailed and presentUnauthorized act on this screen
     * directly.
     */
    @Override
    public void presentView5(String msg) {
        MainHomeViewHelper.presentView5(this, msg);
    }

    @Override
    public void presentView8(HashMap<String, String> msg) {
        MainHomeViewHelper.presentView8(this, msg);
    }

    @Override
    public void presentUnfollowFailed(String msg) {
        // The helper method is updateView4, not one named after this failure callback; the message
        // is passed through unchanged.
        MainHomeViewHelper.updateView4(this, msg);
    }

    @Override
    public void presentView7(String msg) {
        MainHomeViewHelper.updateView7(this, msg);
    }

    @Override
    public void presentEquityDetail(EquityCenterDetailBean msg) {
        MainHomeViewHelper.presentEquityDetail(this, msg);
    }

    @Override
    public void presentView31(Integer msg) {
        MainHomeViewHelper.presentView31(this, msg);
    }

    @Override
    public void presentView23(String msg) {
        MainHomeViewHelper.updateView58(this, msg);
    }

    @Override
    public void presentView25(String msg) {
        MainHomeViewHelper.updateView19(this, msg);
    }

    @Override
    public void presentView36(HashMap<String, String> msg) {
        MainHomeViewHelper.presentView36(this, msg);
    }

    @Override
    public void presentView30(String msg) {
        MainHomeViewHelper.updateView10(this, msg);
    }

    @Override
    public void presentRuleTextFailed(String msg) {
        MainHomeViewHelper.updateView26(this, msg);
    }

    @Override
    public void presentView33(String msg) {
        MainHomeViewHelper.updateView84(this, msg);
    }

    @Override
    public void presentView34(String msg) {
        MainHomeViewHelper.presentView34(this, msg);
    }

    @Override
    public void presentStoreResultsFailed(String msg) {
        MainHomeViewHelper.updateView27(this, msg);
    }

    @Override
    public void presentView22(String msg) {
        MainHomeViewHelper.presentView22(this, msg);
    }

    @Override
    public void presentRushTitles(List<PanicBuyTitleBean> msg) {
        MainHomeViewHelper.presentRushTitles(this, msg);
    }

    @Override
    public void presentCouponReceived(String msg, CouponView couponView) {
        // Both the message and the coupon go to the helper in one call, in the same order.
        MainHomeViewHelper.presentCouponReceived(this, msg, couponView);
    }

    @Override
    public void presentView2(String msg) {
        MainHomeViewHelper.presentView2(this, msg);
    }

    @Override
    public void presentView15(String msg) {
        MainHomeViewHelper.updateView12(this, msg);
    }

    @Override
    public void presentView38(String msg) {
        MainHomeViewHelper.presentView38(this, msg);
    }

    @Override
    public void presentEquityList(List<EquityCenterBean> msg) {
        MainHomeViewHelper.presentEquityList(this, msg);
    }

    @Override
    public void presentView20(String msg) {
        MainHomeViewHelper.presentView20(this, msg);
    }

    @Override
    public void presentView26(String msg) {
        MainHomeViewHelper.presentView26(this, msg);
    }

    @Override
    public void presentView59(String msg) {
        MainHomeViewHelper.presentView59(this, msg);
    }

    @Override
    public void presentView24(String msg) {
        MainHomeViewHelper.presentView24(this, msg);
    }

    @Override
    public void presentMoreChannels(List<ChanelMoreBean> msg) {
        MainHomeViewHelper.presentMoreChannels(this, msg);
    }

    @Override
    public void presentIndexRush(IndexRushBean msg) {
        MainHomeViewHelper.presentIndexRush(this, msg);
    }

    @Override
    public void presentView41(String msg) {
        MainHomeViewHelper.presentView41(this, msg);
    }

    @Override
    public void presentView11(String msg) {
        MainHomeViewHelper.updateView50(this, msg);
    }

    @Override
    public void presentRuleText(String msg) {
        MainHomeViewHelper.updateView49(this, msg);
    }

    @Override
    public void presentView4(HashMap<String, Object> msg) {
        // This callback takes a map of Object values, unlike the String-valued maps of
        // presentView8 and similar callbacks, and it goes to updateView82.
        MainHomeViewHelper.updateView82(this, msg);
    }

    @Override
    public void presentRushProductDetail(PanicBuyProductDetailView msg) {
        MainHomeViewHelper.presentRushProductDetail(this, msg);
    }

    @Override
    public void presentRushProducts(List<PanicBuyProductBean> msg) {
        MainHomeViewHelper.presentRushProducts(this, msg);
    }

    @Override
    public void presentClassifications(List<ClassificationBean> msg) {
        MainHomeViewHelper.presentClassifications(this, msg);
    }

    @Override
    public void presentView3(String msg) {
        MainHomeViewHelper.presentView3(this, msg);
    }

    @Override
    public void presentView88(String msg) {
        MainHomeViewHelper.updateView88(this, msg);
    }

    @Override
    public void presentView9(String msg) {
        MainHomeViewHelper.updateView66(this, msg);
    }

    @Override
    public void presentView14(String msg) {
        MainHomeViewHelper.updateView46(this, msg);
    }

    @Override
    public void presentView66(String msg) {
        MainHomeViewHelper.presentView66(this, msg);
    }

    @Override
    public void presentView104(HashMap<String, String> msg) {
        MainHomeViewHelper.presentView104(this, msg);
    }

    @Override
    public void presentView89(String msg) {
        MainHomeViewHelper.updateView45(this, msg);
    }

    @Override
    public void presentView69(ResultWrapper msg) {
        MainHomeViewHelper.presentView69(this, msg);
    }

    @Override
    public void initViews() {
        // getExtras() returns null when the launching intent carries no extras. In that case
        // machList stays null and only the fixed title is set.
        if (getIntent().getExtras() != null) {
            // The cast expects the sender to have stored a MachListBean under "machList".
            machList = (MachListBean) getIntent().getExtras().getSerializable("machList");
            // The title is the merchant's name followed by the same fixed suffix that the else
            // branch uses alone.
            setTitleBar(machList.getName() + "商家商品");
        } else {
            setTitleBar("商家商品");
        }
        // A RecyclerView shows no rows until it has a layout manager, so this is set before the
        // adapter; LinearLayoutManager stacks rows vertically.
        productRV.setLayoutManager(new LinearLayoutManager(this));
        productListAdapter = new ProductListAdapter();
        productRV.setAdapter(productListAdapter);
        // Registers mRefreshLayout with the inherited refresh and load-more setup. onRefreshData
        // and onLoadNextPage below are the overrides that send the page requests.
        setupRefreshLoadMore(mRefreshLayout);
        productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Login state is the KvStore boolean "isLoginApp". When it is false the tap opens
                // LoginActivity instead of the product screen, and no product id is read.
                if (!KvStore.getBoolean("isLoginApp")) {
                    jumpActivity(LoginActivity.class, false);
                } else {
                    Bundle bundle = new Bundle();
                    // position indexes the adapter's current data list, so the id belongs to the
                    // tapped row. ShopDetailsActivity receives it under "goodId".
                    bundle.putInt("goodId", productListAdapter.getData().get(position).getProductId());
                    jumpActivity(ShopDetailsActivity.class, bundle, false);
                }
            }
        });
        // The first request is sent only when a merchant was read. It uses the inherited pageIndex
        // as it stands when views are set up.
        if (machList != null) {
            ((MainPresenter) getPresenter()).loadMerchantGoods(machList.getMchId(), pageIndex);
        }
    }

    @Override
    public void presentUserInfo(UserInfo msg) {
        MainHomeViewHelper.presentUserInfo(this, msg);
    }

    @Override
    public void presentView77(String msg) {
        MainHomeViewHelper.presentView77(this, msg);
    }

    @Override
    public void presentParcels(List<ParceBean> msg) {
        MainHomeViewHelper.updateView17(this, msg);
    }

    @Override
    public void presentView63(ResultWrapper msg) {
        MainHomeViewHelper.presentView63(this, msg);
    }

    @Override
    public void presentView62(int code, String msg) {
        // Forwards the numeric code together with the message, with neither changed.
        MainHomeViewHelper.presentView62(this, code, msg);
    }

    @Override
    public void presentView93(String msg) {
        MainHomeViewHelper.updateView91(this, msg);
    }

    @Override
    public void presentView98(String msg) {
        MainHomeViewHelper.presentView98(this, msg);
    }

    @Override
    public void presentView42(ResultWrapper msg) {
        MainHomeViewHelper.presentView42(this, msg);
    }

    @Override
    public void presentView112(String msg) {
        MainHomeViewHelper.updateView14(this, msg);
    }

    @Override
    public void presentView87(String msg) {
        MainHomeViewHelper.presentView87(this, msg);
    }

    @Override
    public void presentView106(String msg) {
        MainHomeViewHelper.updateView104(this, msg);
    }

    @Override
    public void presentCoupons(List<CouponView> msg) {
        MainHomeViewHelper.presentCoupons(this, msg);
    }

    @Override
    public void presentCouponExchanged(String msg) {
        MainHomeViewHelper.updateCouponExchanged(this, msg);
    }

    @Override
    public void presentView28(String msg) {
        MainHomeViewHelper.presentView28(this, msg);
    }

    @Override
    public void presentView70(String msg) {
        MainHomeViewHelper.presentView70(this, msg);
    }

    @Override
    public void presentView96(String msg) {
        MainHomeViewHelper.updateView95(this, msg);
    }

    @Override
    public void presentThemeTemplate(MainThemeTemplateBean msg) {
        MainHomeViewHelper.presentThemeTemplate(this, msg);
    }

    @Override
    public void presentView111(String msg) {
        MainHomeViewHelper.presentView111(this, msg);
    }

    @Override
    public void presentProductDetail(ProductDetailView msg) {
        MainHomeViewHelper.presentProductDetail(this, msg);
    }

    @Override
    public void presentView101(HashMap<String, String> msg) {
        MainHomeViewHelper.updateView103(this, msg);
    }

    @Override
    public void presentView75(String msg) {
        MainHomeViewHelper.updateView100(this, msg);
    }

    @Override
    public void presentView21(String msg) {
        MainHomeViewHelper.presentView21(this, msg);
    }

    @Override
    public void presentView95(HashMap<String, String> msg) {
        MainHomeViewHelper.updateView94(this, msg);
    }

    @Override
    public void presentView107(String msg) {
        MainHomeViewHelper.presentView107(this, msg);
    }

    @Override
    public void presentView53(HashMap msg) {
        // Takes a raw HashMap and passes it on as is; no key or value types are checked here.
        MainHomeViewHelper.presentView53(this, msg);
    }

    @Override
    public void presentView113(String msg) {
        MainHomeViewHelper.updateView111(this, msg);
    }

    @Override
    public void presentView13(String msg) {
        MainHomeViewHelper.updateView24(this, msg);
    }

    @Override
    public void presentView110(ResultWrapper msg, String str) {
        // The ResultWrapper and the extra string are both passed through in their original order.
        MainHomeViewHelper.presentView110(this, msg, str);
    }

    @Override
    public void presentView19(String msg, int mchPlatformId) {
        // mchPlatformId is passed to the helper alongside the message, unchanged.
        MainHomeViewHelper.presentView19(this, msg, mchPlatformId);
    }

    @Override
    public void presentView90(String msg) {
        MainHomeViewHelper.updateView92(this, msg);
    }

    @Override
    public void presentShareInfo(ShareInfoBean msg) {
        MainHomeViewHelper.presentShareInfo(this, msg);
    }

    @Override
    public void presentFollowedStoresFailed(String msg) {
        MainHomeViewHelper.updateView41(this, msg);
    }

    @Override
    public void presentEquityCardInfo(EquityCarInfo msg) {
        MainHomeViewHelper.presentEquityCardInfo(this, msg);
    }

    @Override
    public void presentView114(String msg) {
        MainHomeViewHelper.updateView77(this, msg);
    }

    @Override
    public void presentOrderCount(OrderCountBean msg) {
        MainHomeViewHelper.presentOrderCount(this, msg);
    }

    @Override
    public void presentView100(String msg) {
        MainHomeViewHelper.presentView100(this, msg);
    }

    @Override
    public void presentView44(String msg) {
        MainHomeViewHelper.updateView2(this, msg);
    }

    @Override
    public void presentView97(Boolean msg) {
        MainHomeViewHelper.presentView97(this, msg);
    }

    @Override
    public void presentMerchantInfo(MchInfoIndex msg) {
        MainHomeViewHelper.presentMerchantInfo(this, msg);
    }

    @Override
    public void presentView52(ResultWrapper msg) {
        MainHomeViewHelper.presentView52(this, msg);
    }

    @Override
    public void presentView39(HashMap<String, String> msg) {
        MainHomeViewHelper.presentView39(this, msg);
    }

    @Override
    public void presentStoreResults(List<MachListBean> msg) {
        MainHomeViewHelper.presentStoreResults(this, msg);
    }

    @Override
    public void presentView82(String msg) {
        MainHomeViewHelper.updateView81(this, msg);
    }

    @Override
    public void presentMerchantGoods(List<MchGoodsBean> msg) {
        // Hands the received list to the inherited bindAdapterData, together with the refresh
        // layout, the empty-goods layout and the adapter.
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_goods, productListAdapter, msg);
    }

    @Override
    public void presentThemeTemplateFailed(String msg) {
        MainHomeViewHelper.updateView112(this, msg);
    }

    @Override
    public void presentView29(PanicBuyFailResultBean msg) {
        MainHomeViewHelper.presentView29(this, msg);
    }

    @Override
    public void presentView48(String msg) {
        MainHomeViewHelper.presentView48(this, msg);
    }

    @Override
    public void presentView1(HashMap<String, Object> msg) {
        MainHomeViewHelper.presentView1(this, msg);
    }

    @Override
    public void presentMerchantCoupon(String msg, MchInfoIndex.MchDiscounts.MchCouponPreferential mchCouponPreferential) {
        // The merchant coupon preferential travels with the message to the helper, unchanged.
        MainHomeViewHelper.presentMerchantCoupon(this, msg, mchCouponPreferential);
    }

    @Override
    public void presentMerchantGoodsFailed(String msg) {
        // Makes the same binding call as presentMerchantGoods but passes null instead of a list.
        // msg is not used here, so no failure text reaches the screen.
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_goods, productListAdapter, null);
    }

    @Override
    public void onBackClick() {
        // Back closes this screen with finish(); nothing else is saved or sent.
        finish();
    }

    @Override
    public void presentView92(String msg) {
        MainHomeViewHelper.updateView37(this, msg);
    }

    @Override
    public void presentView71(String msg) {
        MainHomeViewHelper.presentView71(this, msg);
    }

    @Override
    public void presentView72(String msg) {
        MainHomeViewHelper.updateView109(this, msg);
    }

    @Override
    public void onRefreshData() {
        // Resets to the first page before requesting, so a refresh reloads page 1 of this
        // merchant's goods. It reads machList.getMchId() directly, so it expects initViews to have
        // found a merchant.
        pageIndex = 1;
        ((MainPresenter) getPresenter()).loadMerchantGoods(machList.getMchId(), pageIndex);
    }

    @Override
    public void presentView103(HashMap<String, Object> msg) {
        MainHomeViewHelper.presentView103(this, msg);
    }

    @Override
    public void presentView68(String msg) {
        MainHomeViewHelper.updateView23(this, msg);
    }

    @Override
    public void presentView94(int code, String msg) {
        // The helper method is updateView123, and it receives both the code and the message.
        MainHomeViewHelper.updateView123(this, code, msg);
    }

    @Override
    public void presentView45(HashMap<String, String> msg) {
        MainHomeViewHelper.updateView63(this, msg);
    }

    /**
     * Shows the server message first, then passes this activity to AppUtils.handleRequestError.
     */
    @Override
    public void presentUnauthorized(int code, String msg) {
        showToast(msg);
        AppUtils.handleRequestError(this);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the productRV and refreshLayout ids, because the binding class
        // requires both views.
        return R.layout.activity_productlist;
    }


    /**
     * initViews, onRefreshData and onLoadNextPage cast getPresenter() to MainPresenter. That cast
     * holds only because this method returns one.
     */
    @Override
    public Presenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void presentMainTheme(MainThemeBean msg) {
        MainHomeViewHelper.presentMainTheme(this, msg);
    }

    @Override
    public void initListeners() {

    }


    /**
     * Requests the page held in pageIndex without changing it, unlike onRefreshData, which first
     * sets it to 1. Like onRefreshData, it reads machList without a null check.
     */
    @Override
    public void onLoadNextPage() {
        ((MainPresenter) getPresenter()).loadMerchantGoods(machList.getMchId(), pageIndex);
    }

    @Override
    public void onShow() {
        // Paired with onHide: this shows the inherited loading dialog, and onHide dismisses it.
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void presentView115(String msg) {
        MainHomeViewHelper.updateView113(this, msg);
    }

    @Override
    public void presentView116(String msg) {
        MainHomeViewHelper.updateView114(this, msg);
    }

    @Override
    public void presentView117(String msg) {
        MainHomeViewHelper.updateView115(this, msg);
    }

    @Override
    public void presentView118(String msg) {
        MainHomeViewHelper.updateView116(this, msg);
    }

    @Override
    public void presentView119(String msg) {
        MainHomeViewHelper.updateView117(this, msg);
    }

    @Override
    public void presentView120(String msg) {
        MainHomeViewHelper.updateView118(this, msg);
    }

    @Override
    public void presentView121(String msg) {
        MainHomeViewHelper.updateView119(this, msg);
    }

    @Override
    public void presentView122(String msg) {
        MainHomeViewHelper.updateView120(this, msg);
    }

    @Override
    public void presentView123(HashMap<String, String> msg) {
        MainHomeViewHelper.updateView121(this, msg);
    }

    @Override
    public void presentView124(List<FollowStoreListBean> msg) {
        MainHomeViewHelper.updateView122(this, msg);
    }

    @Override
    public void onResume() {
        // Only the base class's onResume runs; the list is not reloaded when the screen returns.
        super.onResume();

    }

    // The presenter's callbacks, delivered to the numbered view methods that handle them.
    public void onMerchantGoodsSuccess(List a) { presentMerchantGoods(a); }
    /**
     * The failure message is passed on, but presentMerchantGoodsFailed ignores it and binds an
     * empty result.
     */
    public void onMerchantGoodsFailed(String a) { presentMerchantGoodsFailed(a); }
    /**
     * Every request error, whatever its code, ends in presentUnauthorized, which shows msg as a
     * toast and then calls AppUtils.handleRequestError.
     */
    public void onRequestError(int a, String b) { presentUnauthorized(a, b); }
}

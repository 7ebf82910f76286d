/*
 * A three-level shop catalogue: a horizontal bar of top categories, a left list of the chosen
 * category's sub-categories, and a right list of products for the chosen sub-category. initData
 * asks the MallPresenter from createPresenter for categories. When a list reaches showCategories,
 * it fills the bar and the left list and requests products for the first sub-category. The click
 * listeners keep selectedCategoryIndex, selectedSubIndex and selectedCategoryId in step with the
 * adapters' selectedPosition and restart products at page 1. showHotProductList binds products
 * with a customised empty state, and most other ShopView callbacks forward to ViewUpdater.
 */
package com.eltatix.businessmember.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.CategoryView;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.PointsRangeView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductView;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.DeliveryAddressBean;
import com.eltatix.businessmember.activity.mine.bean.NearByPickupPointBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.panicbuy.bean.RushProductUserBean;
import com.eltatix.businessmember.activity.shop.adapter.AllCategoryItemViewAdapter;
import com.eltatix.businessmember.activity.shop.adapter.AllCategoryLeftAdapter;
import com.eltatix.businessmember.activity.shop.adapter.ShopProductViewAdapter;
import com.eltatix.businessmember.activity.shop.bean.CartModel;
import com.eltatix.businessmember.activity.shop.bean.CategoryPacketBean;
import com.eltatix.businessmember.activity.shop.bean.ConfirmOrderBean;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.activity.shop.bean.OrderPay;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.m7.imkfsdk.chat.model.OrderInfoParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter.Presenter;
import app.mall.presenter.MallPresenter;
import app.view.shop.ShopView;
import app.view.shop.ViewUpdater;
import app.util.AppUtils;
import app.text.TextHelper;
import app.ui.statusbar.StatusBarHelper;

import java.util.HashMap;
import java.util.List;

/**
 * description 全部分类
 */

public class AllCategoryActivity extends JYKMVPActivity implements ShopView {

    /**
     * Id of a sub-category, not of a top category, and sent as the filter in every product request
     * here. It is set only from sub-category entries: the first entry of a category's sublist, or
     * the tapped left-list row.
     */
    public int selectedCategoryId;

    /**
     * Position of the last tapped product; reset to 0 when a sub-category is chosen.
     */
    public int selectedProductIndex;

    /**
     * Position in the top category bar. It is seeded from the "extra_model" intent extra and used
     * by showCategories to pick which sublist fills the left list, so it must be below the
     * delivered list's size.
     */
    public int selectedCategoryIndex = 0;
    /**
     * Position in the left sub-category list. It is reset to 0 whenever a top category is tapped
     * and is read by the search click to choose the id it passes on.
     */
    public int selectedSubIndex = 0;


    /**
     * Every request below casts getPresenter() back to MallPresenter, which holds only because
     * this method returns one.
     */
    @Override
    public Presenter createPresenter() {
        return new MallPresenter(this);
    }

    /**
     * Starts the flow with a category request only; products are requested later, from
     * showCategories or the click listeners.
     */
    @Override
    public void initData() {
        ((MallPresenter) getPresenter()).loadCategories();
    }

    /**
     * Horizontal top-category bar; its adapter's selectedPosition marks the highlighted category.
     */
    @BindView(R.id.mRecyclerView)
    public RecyclerView mMRecyclerView;
    public AllCategoryItemViewAdapter categoryAdapter;
    @BindView(R.id.leftRv)
    public RecyclerView mLeftRv;
    /**
     * Adapter for the left list; it holds the sublist of the selected top category.
     */
    public AllCategoryLeftAdapter leftAdapter;
    @BindView(R.id.rightRv)
    public RecyclerView mRightRv;
    public ShopProductViewAdapter productAdapter;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.toolbarBack)
    public LinearLayout mToolbarBack;

    @Override
    public void initViews() {
        // Bundle.getInt returns 0 when the key is absent, so a missing extra selects the first
        // category, the same as having no extras.
        if (getIntent().getExtras() != null) {
            selectedCategoryIndex = getIntent().getExtras().getInt("extra_model");
        }
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // All three adapters start empty, and the search and item clicks read getData() by index.
        // So they rely on showCategories or a top-category tap having filled the lists first.
        categoryAdapter = new AllCategoryItemViewAdapter(null);
        mMRecyclerView.setAdapter(categoryAdapter);

        mLeftRv.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new AllCategoryLeftAdapter(null);
        mLeftRv.setAdapter(leftAdapter);

        mRightRv.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new ShopProductViewAdapter(null);
        mRightRv.setAdapter(productAdapter);

        // Hands the refresh layout to the base class; the product request itself is issued by the
        // onRefreshData and onLoadNextPage overrides.
        setupRefreshLoadMore(mRefreshLayout);
    }

    @BindView(R.id.search_layout_all)
    public LinearLayout mSearchLayoutAll;

    @Override
    public void initListeners() {
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllCategoryActivity.this.finish();
            }
        });
        //搜索
        mSearchLayoutAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens search with "extra_model" set to 4 and "extra_type" set to the id of the
                // left-list row at selectedSubIndex. get(selectedSubIndex) is unchecked, so the
                // left list must already hold data.
                Bundle bundle = TextHelper.newIntBundle("extra_model", 4);
                bundle.putInt("extra_type", ((CategoryView.SublistDTO) leftAdapter.getData().get(selectedSubIndex)).getId());
                jumpActivity(SearchIntegralGoodsActivity.class, bundle, false);

            }
        });

        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indices are reset and stale products cleared before the left list is swapped.
                // This way a later search click reads row 0 of the new sublist, and the old
                // category's products vanish before the new request.
                selectedCategoryIndex = position;
                selectedSubIndex = 0;

                productAdapter.getData().clear();
                productAdapter.notifyDataSetChanged();
                setAdapterData(0, leftAdapter, ((CategoryView) categoryAdapter.getData().get(position)).getSublist());
                //初始化刷新数据
                leftAdapter.selectedPosition = selectedSubIndex;
                leftAdapter.notifyDataSetChanged();

                categoryAdapter.selectedPosition = position;
                categoryAdapter.notifyDataSetChanged();

                // For example, tapping category 2 whose sublist ids are 31 and 32 sets the filter
                // to 31, highlights left row 0 and reloads. The sublist must be non-empty, because
                // get(0) is unchecked.
                selectedCategoryId = ((CategoryView) categoryAdapter.getData().get(position)).getSublist().get(0).getId();
                // Paging restarts at 1 however far the previous category was scrolled.
                pageIndex = 1;
                onRefreshData();

            }
        });

        // Choosing a sub-category replaces the filter and reloads from page 1. The product list is
        // cleared and the adapter notified here.
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectedProductIndex = 0;
                selectedSubIndex = position;

                // The tapped row's id becomes the filter; with sublist ids 31 and 32, tapping row
                // 1 loads page 1 for 32.
                selectedCategoryId = ((CategoryView.SublistDTO) leftAdapter.getData().get(position)).getId();
                leftAdapter.selectedPosition = position;
                leftAdapter.notifyDataSetChanged();

                productAdapter.getData().clear();
                productAdapter.notifyDataSetChanged();

                pageIndex = 1;

                onRefreshData();
            }
        });

        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectedProductIndex = position;
                Bundle bundle = new Bundle();
                // Only the product id is passed to ShopDetailsActivity, under the key "goodId".
                bundle.putInt("goodId", ((ProductView) productAdapter.getData().get(position)).getProductId());
                jumpActivity(ShopDetailsActivity.class, bundle, false);
            }
        });
    }

    @Override
    public void showImageText(String text) {
        showToast(text);
    }

    @Override
    public void showIndexedText(int idx, String caption) {
        // idx is not used. The caption is toasted, then AppUtils.logout is called with this
        // activity.
        showToast(caption);
        AppUtils.logout(this);
    }

    /**
     * Sends exactly the same request as onRefreshData. The page fetched depends only on the
     * base-class pageIndex at call time, and the filter is selectedCategoryId; 10 is passed
     * unchanged in every request here.
     */
    @Override
    public void onLoadNextPage() {
        ((MallPresenter) getPresenter()).loadFilteredProducts("", pageIndex, 10, selectedCategoryId, 0, 0, 0, 0, null, false, false, false, "", 0, 0);
    }

    @Override
    public void initStatusBar() {
        // The colour, font and fitsSystemWindows settings are configured on the helper, and init()
        // is called after them.
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.setStatusBarColor(R.color.colorWindowBackground);
        statusBarHelper.setDarkFont(true, 0.2f);
        statusBarHelper.setFitsSystemWindows(false);
        statusBarHelper.init();
    }

    /**
     * Called directly by both category click listeners, right after they set pageIndex to 1.
     */
    @Override
    public void onRefreshData() {
        ((MallPresenter) getPresenter()).loadFilteredProducts("", pageIndex, 10, selectedCategoryId, 0, 0, 0, 0, null, false, false, false, "", 0, 0);
    }

    /**
     * Paired with onHide, which dismisses the loading dialog shown here.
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
     * From here to the end, apart from onBackClick, getLayoutId, showCategories,
     * showHotProductList and showCaptionText, each callback forwards its arguments to a
     * ViewUpdater method, with this activity first.
     */
    @Override
    public void showNearbyPickupPoints(List<NearByPickupPointBean> list) {
        ViewUpdater.showItemsA(this, list);
    }

    @Override
    public void showLoadingText(String text) {
        ViewUpdater.showHint(this, text);
    }

    @Override
    public void showBannerText(String text) {
        ViewUpdater.showCaptionTip(this, text);
    }

    @Override
    public void showProductList(List<ProductView> list) {
        ViewUpdater.showOptionList(this, list);
    }

    @Override
    public void showNoticeText(String text) {
        ViewUpdater.showEmptyHint(this, text);
    }

    @Override
    public void showTitleText(String title) {
        ViewUpdater.showDescTip(this, title);
    }

    @Override
    public void showSubtitleText(String desc) {
        ViewUpdater.showSubmitTip(this, desc);
    }

    @Override
    public void showCouponForItem(String buttonText, CouponView coupon) {
        ViewUpdater.showCouponView(this, buttonText, coupon);
    }

    @Override
    public void showRushUsers(List<RushProductUserBean> users, int index) {
        ViewUpdater.showListAtIndex(this, users, index);
    }

    @Override
    public void showErrorText(String text) {
        ViewUpdater.showWarningTip(this, text);
    }

    @Override
    public void showEmptyText(String text) {
        ViewUpdater.showPriceTip(this, text);
    }

    @Override
    public void showChatOrder(OrderInfoParams param) {
        ViewUpdater.showChatParams(this, param);
    }

    @Override
    public void showCartData(CartModel model) {
        ViewUpdater.showCartModel(this, model);
    }

    @Override
    public void showLinkText(String text) {
        ViewUpdater.showTitleTip(this, text);
    }

    @Override
    public void showTipText(String text) {
        ViewUpdater.showAlertTip(this, text);
    }

    @Override
    public void showHintText(String text) {
        ViewUpdater.showSymbolTip(this, text);
    }

    @Override
    public void showPanicBuyProduct(PanicBuyProductDetailView product) {
        ViewUpdater.showPanicBuyDetail(this, product);
    }

    @Override
    public void showMessageText(String text) {
        ViewUpdater.showInputTip(this, text);
    }

    @Override
    public void showResultData(ResultWrapper wrapper) {
        ViewUpdater.showOperationResult(this, wrapper);
    }

    @Override
    public void showLabelText(String text) {
        ViewUpdater.showBubbleTip(this, text);
    }

    @Override
    public void showCodeText(String text) {
        ViewUpdater.showSubtitleTip(this, text);
    }

    @Override
    public void showPhoneText(String phone) {
        ViewUpdater.showOrderTip(this, phone);
    }

    @Override
    public void showUrlText(String url) {
        ViewUpdater.showTimeTip(this, url);
    }

    @Override
    public void showNameText(String text) {
        ViewUpdater.showDialogTip(this, text);
    }

    @Override
    public void showAddressText(String text) {
        ViewUpdater.showLoginTip(this, text);
    }

    @Override
    public void showDateText(String date) {
        ViewUpdater.showDateTip(this, date);
    }

    @Override
    public void showStatusText(String status) {
        ViewUpdater.showMarkTip(this, status);
    }

    @Override
    public void showSearchText(String text) {
        ViewUpdater.showGoodsTip(this, text);
    }

    @Override
    public void showParamsMap(HashMap<String, String> map) {
        ViewUpdater.showCouponParams(this, map);
    }

    @Override
    public void showDeliveryAddress(DeliveryAddressBean data) {
        ViewUpdater.showDeliveryAddress(this, data);
    }

    @Override
    public void showAvatarText(String url) {
        ViewUpdater.showBrandTip(this, url);
    }

    @Override
    public void showCountText(String count) {
        ViewUpdater.showChipTip(this, count);
    }

    @Override
    public void showPointsRanges(List<PointsRangeView> list) {
        ViewUpdater.showRowList(this, list);
    }

    @Override
    public void showPriceText(String amount) {
        ViewUpdater.showSelectTip(this, amount);
    }

    @Override
    public void showBrandText(String text) {
        ViewUpdater.showNoteTip(this, text);
    }

    @Override
    public void showItemText(String text) {
        ViewUpdater.showNameTip(this, text);
    }

    @Override
    public void showChannelImages(List<MainThemeTemplateBean.ChannelImagesBean> list) {
        ViewUpdater.showItemList(this, list);
    }

    @Override
    public void showDescText(String notificationReason) {
        ViewUpdater.showAvatarTip(this, notificationReason);
    }

    @Override
    public void showFormParams(HashMap<String, String> map) {
        ViewUpdater.showFilterParams(this, map);
    }

    @Override
    public void showLinkLabel(String label) {
        ViewUpdater.showTagTip(this, label);
    }

    /**
     * Does nothing; the toolbar back button closes the screen through its own listener set in
     * initListeners.
     */
    @Override
    public void onBackClick() {

    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        ViewUpdater.showUserInfo(this, userInfo);
    }

    @Override
    public void showFilterParams(HashMap<String, String> paramsMap) {
        ViewUpdater.showProductParams(this, paramsMap);
    }

    @Override
    public void showSubmitText(String result) {
        ViewUpdater.showLabelTip(this, result);
    }

    @Override
    public void showOrderPay(OrderPay orderPay) {
        ViewUpdater.showOrderPay(this, orderPay);
    }

    @Override
    public void showFooterText(String text) {
        ViewUpdater.showCartTip(this, text);
    }

    @Override
    public void showConfirmOrder(ConfirmOrderBean confirmOrderBean) {
        ViewUpdater.showConfirmOrder(this, confirmOrderBean);
    }

    @Override
    public void showShareInfo(ShareInfoBean shareInfo) {
        ViewUpdater.showShareInfo(this, shareInfo);
    }

    @Override
    public void showCountedText(int code, String text) {
        ViewUpdater.showIndexedTip(this, code, text);
    }

    @Override
    public void showMenuText(String text) {
        ViewUpdater.showSearchTip(this, text);
    }

    @Override
    public void showBadgeText(String text) {
        ViewUpdater.showFlagTip(this, text);
    }

    @Override
    public void showObjectParams(HashMap<String, Object> map) {
        ViewUpdater.showPayParams(this, map);
    }

    @Override
    public void showResultWrapper(ResultWrapper wrapper) {
        ViewUpdater.showResult(this, wrapper);
    }

    @Override
    public void showToastText(String text) {
        ViewUpdater.showStatusLabel(this, text);
    }

    @Override
    public void showSnackText(String text) {
        ViewUpdater.showRegisterTip(this, text);
    }

    @Override
    public void showCartItem(CartModel cartItem) {
        ViewUpdater.showCartItem(this, cartItem);
    }

    @Override
    public void showResultWithText(ResultWrapper result, String text) {
        ViewUpdater.showResultMessage(this, result, text);
    }

    @Override
    public void showAddress(AddressBean address) {
        ViewUpdater.showAddress(this, address);
    }

    @Override
    public void showDialogText(String text) {
        ViewUpdater.showPhoneTip(this, text);
    }

    @Override
    public void showCategoryPackets(List<CategoryPacketBean> list) {
        ViewUpdater.showSectionList(this, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_category;
    }

    @Override
    public void showProductDetail(ProductDetailView product) {
        ViewUpdater.showProductDetail(this, product);
    }

    @Override
    public void showTagText(String tag) {
        ViewUpdater.showCountTip(this, tag);
    }

    @Override
    public void showEquityInfo(EquityCarInfo data) {
        ViewUpdater.showEquityInfo(this, data);
    }

    @Override
    public void showExtraParams(HashMap<String, String> paramsMap) {
        ViewUpdater.showUserParams(this, paramsMap);
    }

    @Override
    public void showSectionText(String text) {
        ViewUpdater.showLinkTip(this, text);
    }

    @Override
    public void showPageText(String text) {
        ViewUpdater.showStatusTip(this, text);
    }

    @Override
    public void showDetailText(String text) {
        ViewUpdater.showMenuTip(this, text);
    }

    @Override
    public void showCoupons(List<CouponView> coupons) {
        ViewUpdater.showPageList(this, coupons);
    }

    @Override
    public void showStatusLabel(String date) {
        ViewUpdater.showStateTip(this, date);
    }

    @Override
    public void showObjectData(HashMap<String, Object> paramsMap) {
        ViewUpdater.showRefreshParams(this, paramsMap);
    }

    @Override
    public void showDisplayText(String display) {
        ViewUpdater.showImageTip(this, display);
    }

    @Override
    public void showSettingsMap(HashMap<String, String> siteSetting) {
        ViewUpdater.showTextParams(this, siteSetting);
    }

    @Override
    public void showChipText(String badge) {
        ViewUpdater.showRefreshTip(this, badge);
    }

    /**
     * The Boolean is forwarded as is, null included.
     */
    @Override
    public void showToggle(Boolean show) {
        ViewUpdater.showToggleState(this, show);
    }

    @Override
    public void showChannelText(String message) {
        ViewUpdater.showPrompt(this, message);
    }

    @Override
    public void showTabText(String tag) {
        ViewUpdater.showSnackTip(this, tag);
    }

    @Override
    public void showQueryMap(HashMap<String, String> paramsMap) {
        ViewUpdater.showExtraParams(this, paramsMap);
    }

    @Override
    public void showProductGrid(List<ProductView> products) {
        ViewUpdater.showTabList(this, products);
    }

    @Override
    public void showPlaceholderText(String url) {
        ViewUpdater.showUrlTip(this, url);
    }

    @Override
    public void showRowText(String text) {
        ViewUpdater.showAddressTip(this, text);
    }

    @Override
    public void showHeaderMap(HashMap<String, String> params) {
        ViewUpdater.showBannerParams(this, params);
    }

    @Override
    public void showObjectMap(HashMap<String, Object> params) {
        ViewUpdater.showShareParams(this, params);
    }

    @Override
    public void showPanicBuyFailure(PanicBuyFailResultBean failResult) {
        ViewUpdater.showPanicBuyFailure(this, failResult);
    }

    @Override
    public void showOptionMap(HashMap<String, String> map) {
        ViewUpdater.showCategoryParams(this, map);
    }

    @Override
    public void showInfoText(String msg) {
        ViewUpdater.showToastTip(this, msg);
    }

    @Override
    public void showLineText(String text) {
        ViewUpdater.showCodeTip(this, text);
    }

    /**
     * Takes the same two arguments as showResultWithText but goes to a different ViewUpdater
     * method, showResultCode instead of showResultMessage.
     */
    @Override
    public void showResultAndText(ResultWrapper result, String text) {
        ViewUpdater.showResultCode(this, result, text);
    }


    @Override
    public void showCategories(List<CategoryView> list) {
        // A null or empty list leaves every view untouched and requests no products.
        if (list != null && list.size() > 0) {
            // For example, with "extra_model" 2 and five categories, category 2 is highlighted and
            // scrolled to, and its sublist fills the left list. Its first sub-category id is then
            // requested at the current pageIndex, which is not reset here.
            setAdapterData(0, categoryAdapter, list);
            categoryAdapter.selectedPosition = selectedCategoryIndex;
            categoryAdapter.notifyDataSetChanged();
            mMRecyclerView.scrollToPosition(selectedCategoryIndex);
            //对应左边
            setAdapterData(0, leftAdapter, list.get(selectedCategoryIndex).getSublist());
            //选中第一个分类查询
            selectedCategoryId = list.get(selectedCategoryIndex).getSublist().get(0).getId();
            ((MallPresenter) getPresenter()).loadFilteredProducts("", pageIndex, 10, selectedCategoryId, 0, 0, 0, 0, null, false, false, false, "", 0, 0);
        }
    }


    @Override
    public void showHotProductList(List<ProductView> productList) {
        // bindAdapterData receives the refresh layout and the empty-layout resource. If an empty
        // view exists, it is then given the text 暂无商品 and the default_4 icon, and next_default is
        // set INVISIBLE, so it keeps its space.
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, productAdapter, productList);
        if (productAdapter.getEmptyView() != null) {
            // The lookups go through lin_view inside the empty layout, so layout_empty_search must
            // contain lin_view with iv_default, tv_default and next_default, or the setters below
            // fail.
            View view = productAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView iv_default = view.findViewById(R.id.iv_default);
            TextView tv_default = view.findViewById(R.id.tv_default);
            TextView next_default = view.findViewById(R.id.next_default);
            tv_default.setText("暂无商品");
            next_default.setVisibility(View.INVISIBLE);
            iv_default.setBackgroundResource(R.drawable.default_4);
        }
    }

    @Override
    public void showCaptionText(String caption) {
        // After toasting, binds a null product list and then applies the same empty-view
        // customising as showHotProductList.
        showToast(caption);
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, productAdapter, null);
        if (productAdapter.getEmptyView() != null) {
            View view = productAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView iv_default = view.findViewById(R.id.iv_default);
            TextView tv_default = view.findViewById(R.id.tv_default);
            TextView next_default = view.findViewById(R.id.next_default);
            tv_default.setText("暂无商品");
            next_default.setVisibility(View.INVISIBLE);
            iv_default.setBackgroundResource(R.drawable.default_4);
        }
    }
}

package com.eltatix.businessmember.activity.panicbuy;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.eltatix.businessmember.activity.mine.adpater.PanicBuyFinishAdapter;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.DeliveryAddressBean;
import com.eltatix.businessmember.activity.mine.bean.NearByPickupPointBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.panicbuy.bean.RushProductUserBean;
import com.eltatix.businessmember.activity.shop.bean.CartModel;
import com.eltatix.businessmember.activity.shop.bean.CategoryPacketBean;
import com.eltatix.businessmember.activity.shop.bean.ConfirmOrderBean;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.activity.shop.bean.OrderPay;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.m7.imkfsdk.chat.model.OrderInfoParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.text.TextHelper;
import app.mall.presenter.MallPresenter;
import app.presenter.Presenter;
import app.view.shop.ShopView;
import app.view.shop.ViewUpdater;

import java.util.HashMap;
import java.util.List;

/**
 * Screen listing the users who rushed to buy one item. showRushUsers is the callback that fills
 * the list here; most other ShopView callbacks hand their arguments to ViewUpdater together with
 * this activity.
 */
public class PanicBuyShopNameListActivity extends JYKMVPActivity implements ShopView {
    /**
     * Filled by PanicBuyShopNameListActivity_ViewBinding, which throws if the layout lacks this
     * id.
     */
    @BindView(R.id.panicBuyFinishRv)
    public RecyclerView mPanicBuyFinishRv;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    public PanicBuyFinishAdapter adapter;
    /**
     * The three ids come from the launching intent and stay 0 when it carries none. All three go
     * unchanged into every page request.
     */
    public int goodId;
    public int sessionId;
    public int nowMaxId;
    /**
     * Every loadPagedOrders call below casts getPresenter() to MallPresenter, so returning another
     * presenter type fails with ClassCastException at the first request.
     */
    @Override
    public Presenter createPresenter() {
        return new MallPresenter(this);
    }

    /**
     * This layout must contain panicBuyFinishRv and smartRefreshLayout, or binding throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_panic_buy_shop_goods_name;
    }

    /**
     * 初始化视图
     */
    @Override
    public void initViews() {
        setHeaderTitle("抢购者名单");
        // Without extras the ids keep their default of 0, and the first request is still sent with
        // them.
        if (getIntent().getExtras() != null) {
            goodId = getIntent().getExtras().getInt("goodId", 0);
            // The key is "SessionId" with a capital S, unlike the other two keys. Extras keys are
            // case-sensitive, so a sender using "sessionId" leaves this at 0.
            sessionId = getIntent().getExtras().getInt("SessionId", 0);
            nowMaxId = getIntent().getExtras().getInt("nowMaxId", 0);
        }
        // Refresh and load-more are set up before the first request is made.
        setupRefreshLoadMore(mSmartRefreshLayout);

        // A RecyclerView lays out nothing without a layout manager, so this must be set before any
        // data arrives.
        mPanicBuyFinishRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts without a list and gets its rows through showRushUsers. The first
        // request then asks for pageIndex with a page size of 20. Its second argument is
        // recomputed from BaseApplication.instance.chatManager on every request and is not stored.
        adapter = new PanicBuyFinishAdapter(null);
        mPanicBuyFinishRv.setAdapter(adapter);
        ((MallPresenter) getPresenter()).loadPagedOrders( goodId, TextHelper.autoIdOf(BaseApplication.instance.chatManager),sessionId,nowMaxId,  pageIndex, 20);
    }

   /**
    * Hands the received page to bindAdapterData for this adapter. layout_panic_buy_no_data is the
    * view used for an empty result.
    */
   @Override
    public void showRushUsers(List<RushProductUserBean> data, int pCount) {
        bindAdapterData(mSmartRefreshLayout,R.layout.layout_panic_buy_no_data,adapter,data);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Reads pageIndex without changing it. The page size of 20 must match the other two requests
     * so that pages line up.
     */
    @Override
    public void onLoadNextPage() {
        ((MallPresenter) getPresenter()).loadPagedOrders( goodId, TextHelper.autoIdOf(BaseApplication.instance.chatManager),sessionId,nowMaxId,  pageIndex , 20);
    }

    /**
     * pageIndex is reset to 1 before the request, so a refresh always starts from the first page.
     * nowMaxId is kept as it came from the intent.
     */
    @Override
    public void onRefreshData() {
        pageIndex = 1;
        ((MallPresenter) getPresenter()).loadPagedOrders( goodId, TextHelper.autoIdOf(BaseApplication.instance.chatManager),sessionId,nowMaxId,  pageIndex, 20);
    }

    /**
     * Paired with onHide, which dismisses the dialog shown here.
     */
    @Override
    public void onShow() {
        showLoadingDialog();
    }

    /**
     * Chip text is shown as a toast here, not through ViewUpdater.
     */
    @Override
    public void showChipText(String s) {
        showToast(s);
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    /**
     * Most callbacks from here on forward their arguments to the ViewUpdater method of the same
     * name, passing this activity first.
     */
    @Override
    public void showNearbyPickupPoints(List<NearByPickupPointBean> atmBeans) {
        ViewUpdater.showNearbyPickupPoints(this, atmBeans);
    }

    @Override
    public void showLoadingText(String s) {
        ViewUpdater.showLoadingText(this, s);
    }

    @Override
    public void showBannerText(String s) {
        ViewUpdater.showBannerText(this, s);
    }

    @Override
    public void showProductList(List<ProductView> productList) {
        ViewUpdater.showProductList(this, productList);
    }

    @Override
    public void onRequestComplete() {

    }

    @Override
    public void showNoticeText(String s) {
        ViewUpdater.showNoticeText(this, s);
    }

    @Override
    public void showTitleText(String s) {
        ViewUpdater.showTitleText(this, s);
    }

    @Override
    public void showSubtitleText(String s) {
        ViewUpdater.showSubtitleText(this, s);
    }

    @Override
    public void showHotProductList(List<ProductView> hotProducts) {
        ViewUpdater.showHotProductList(this, hotProducts);
    }

    @Override
    public void showCouponForItem(String sectionId, CouponView coupon) {
        ViewUpdater.showCouponForItem(this, sectionId, coupon);
    }

    @Override
    public void showErrorText(String e) {
        ViewUpdater.showErrorText(this, e);
    }

    @Override
    public void showEmptyText(String s) {
        ViewUpdater.showEmptyText(this, s);
    }

    @Override
    public void showChatOrder(OrderInfoParams orderInfoParams) {
        ViewUpdater.showChatOrder(this, orderInfoParams);
    }

    @Override
    public void showCartData(CartModel cartView) {
        ViewUpdater.showCartData(this, cartView);
    }

    @Override
    public void showLinkText(String s) {
        ViewUpdater.showLinkText(this, s);
    }

    @Override
    public void showTipText(String s) {
        ViewUpdater.showTipText(this, s);
    }

    @Override
    public void showHintText(String s) {
        ViewUpdater.showHintText(this, s);
    }

    @Override
    public void showPanicBuyProduct(PanicBuyProductDetailView panicBuyProductDetailView) {
        ViewUpdater.showPanicBuyProduct(this, panicBuyProductDetailView);
    }

    @Override
    public void showMessageText(String s) {
        ViewUpdater.showMessageText(this, s);
    }

    @Override
    public void showCaptionText(String s) {
        ViewUpdater.showCaptionText(this, s);
    }

    @Override
    public void showResultData(ResultWrapper resultWrapper) {
        ViewUpdater.showResultData(this, resultWrapper);
    }

    @Override
    public void showLabelText(String label) {
        ViewUpdater.showLabelText(this, label);
    }

    @Override
    public void showCodeText(String s) {
        ViewUpdater.showCodeText(this, s);
    }

    @Override
    public void showPhoneText(String s) {
        ViewUpdater.showPhoneText(this, s);
    }

    @Override
    public void showCategories(List<CategoryView> categoryList) {
        ViewUpdater.showCategories(this, categoryList);
    }

    @Override
    public void showUrlText(String s) {
        ViewUpdater.showUrlText(this, s);
    }

    @Override
    public void showNameText(String s) {
        ViewUpdater.showNameText(this, s);
    }

    @Override
    public void showAddressText(String s) {
        ViewUpdater.showAddressText(this, s);
    }

    @Override
    public void showDateText(String s) {
        ViewUpdater.showDateText(this, s);
    }

    @Override
    public void showStatusText(String statusInfo) {
        ViewUpdater.showStatusText(this, statusInfo);
    }

    @Override
    public void showSearchText(String s) {
        ViewUpdater.showSearchText(this, s);
    }

    @Override
    public void showParamsMap(HashMap<String, String> params) {
        ViewUpdater.showParamsMap(this, params);
    }

    @Override
    public void showDeliveryAddress(DeliveryAddressBean deliveryAddress) {
        ViewUpdater.showDeliveryAddress(this, deliveryAddress);
    }

    @Override
    public void showAvatarText(String s) {
        ViewUpdater.showAvatarText(this, s);
    }

    @Override
    public void showCountText(String s) {
        ViewUpdater.showCountText(this, s);
    }

    @Override
    public void showPointsRanges(List<PointsRangeView> pointsRangeList) {
        ViewUpdater.showPointsRanges(this, pointsRangeList);
    }

    @Override
    public void showPriceText(String s) {
        ViewUpdater.showPriceText(this, s);
    }

    @Override
    public void showBrandText(String s) {
        ViewUpdater.showBrandText(this, s);
    }

    @Override
    public void showItemText(String s) {
        ViewUpdater.showItemText(this, s);
    }

    @Override
    public void showChannelImages(List<MainThemeTemplateBean.ChannelImagesBean> channelImages) {
        ViewUpdater.showChannelImages(this, channelImages);
    }

    @Override
    @RequiresApi(api = 23)
    public void initSystemUi() {

    }

    @Override
    public void showDescText(String s) {
        ViewUpdater.showDescText(this, s);
    }

    @Override
    public void showImageText(String s) {
        ViewUpdater.showImageText(this, s);
    }

    @Override
    public void showFormParams(HashMap<String, String> params) {
        ViewUpdater.showFormParams(this, params);
    }

    @Override
    public void showLinkLabel(String s) {
        ViewUpdater.showLinkLabel(this, s);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        ViewUpdater.showUserInfo(this, userInfo);
    }

    @Override
    public void showIndexedText(int index, String statusLabel) {

    }

    @Override
    public void showFilterParams(HashMap<String, String> filterParams) {
        ViewUpdater.showFilterParams(this, filterParams);
    }

    @Override
    public void showSubmitText(String s) {
        ViewUpdater.showSubmitText(this, s);
    }

    @Override
    public void showOrderPay(OrderPay orderPay) {
        ViewUpdater.showOrderPay(this, orderPay);
    }

    @Override
    public void showFooterText(String footerText) {
        ViewUpdater.showFooterText(this, footerText);
    }

    @Override
    public void showConfirmOrder(ConfirmOrderBean confirmOrder) {
        ViewUpdater.showConfirmOrder(this, confirmOrder);
    }

    @Override
    public void showShareInfo(ShareInfoBean shareInfo) {
        ViewUpdater.showShareInfo(this, shareInfo);
    }

    @Override
    public void showCountedText(int couponCount, String s) {
        ViewUpdater.showCountedText(this, couponCount, s);
    }

    @Override
    public void showMenuText(String s) {
        ViewUpdater.showMenuText(this, s);
    }

    @Override
    public void showBadgeText(String s) {
        ViewUpdater.showBadgeText(this, s);
    }

    @Override
    public void showObjectParams(HashMap<String, Object> objectParams) {
        ViewUpdater.showObjectParams(this, objectParams);
    }

    @Override
    public void showResultWrapper(ResultWrapper resultWrapper) {
        ViewUpdater.showResultWrapper(this, resultWrapper);
    }

    @Override
    public void showToastText(String s) {
        ViewUpdater.showToastText(this, s);
    }

    @Override
    public void showSnackText(String s) {
        ViewUpdater.showSnackText(this, s);
    }

    @Override
    public void showCartItem(CartModel cartView) {
        ViewUpdater.showCartItem(this, cartView);
    }

    @Override
    public void showResultWithText(ResultWrapper resultWrapper, String s) {
        ViewUpdater.showResultWithText(this, resultWrapper, s);
    }

    @Override
    public void showAddress(AddressBean selectedAddress) {
        ViewUpdater.showAddress(this, selectedAddress);
    }

    @Override
    public void showDialogText(String s) {
        ViewUpdater.showDialogText(this, s);
    }

    @Override
    public void showCategoryPackets(List<CategoryPacketBean> categories) {
        ViewUpdater.showCategoryPackets(this, categories);
    }

    @Override
    public void showProductDetail(ProductDetailView productDetail) {
        ViewUpdater.showProductDetail(this, productDetail);
    }

    @Override
    public void showTagText(String tagText) {
        ViewUpdater.showTagText(this, tagText);
    }

    @Override
    public void showEquityInfo(EquityCarInfo equityInfo) {
        ViewUpdater.showEquityInfo(this, equityInfo);
    }

    @Override
    public void showExtraParams(HashMap<String, String> extraParams) {
        ViewUpdater.showExtraParams(this, extraParams);
    }

    @Override
    public void showSectionText(String s) {
        ViewUpdater.showSectionText(this, s);
    }

    @Override
    public void showPageText(String pageText) {
        ViewUpdater.showPageText(this, pageText);
    }

    @Override
    public void showDetailText(String s) {
        ViewUpdater.showDetailText(this, s);
    }

    @Override
    public void showCoupons(List<CouponView> coupons) {
        ViewUpdater.showCoupons(this, coupons);
    }

    @Override
    public void showStatusLabel(String statusLabel) {
        ViewUpdater.showStatusLabel(this, statusLabel);
    }

    @Override
    public void showObjectData(HashMap<String, Object> objectData) {
        ViewUpdater.showObjectData(this, objectData);
    }

    @Override
    public void showDisplayText(String displayText) {
        ViewUpdater.showDisplayText(this, displayText);
    }

    @Override
    public void showSettingsMap(HashMap<String, String> settingsMap) {
        ViewUpdater.showSettingsMap(this, settingsMap);
    }

    @Override
    public void showToggle(Boolean isToggleOn) {
        ViewUpdater.showToggle(this, isToggleOn);
    }

    @Override
    public void showChannelText(String channelText) {
        ViewUpdater.showChannelText(this, channelText);
    }

    @Override
    public void showTabText(String tabText) {
        ViewUpdater.showTabText(this, tabText);
    }

    @Override
    public void showQueryMap(HashMap<String, String> queryMap) {
        ViewUpdater.showQueryMap(this, queryMap);
    }

    @Override
    public void showProductGrid(List<ProductView> productGrid) {
        ViewUpdater.showProductGrid(this, productGrid);
    }

    @Override
    public void showPlaceholderText(String placeholderText) {
        ViewUpdater.showPlaceholderText(this, placeholderText);
    }

    @Override
    public void showRowText(String rowText) {
        ViewUpdater.showRowText(this, rowText);
    }

    @Override
    public void showHeaderMap(HashMap<String, String> headerMap) {
        ViewUpdater.showHeaderMap(this, headerMap);
    }

    @Override
    public void showObjectMap(HashMap<String, Object> objectMap) {
        ViewUpdater.showObjectMap(this, objectMap);
    }

    @Override
    public void showPanicBuyFailure(PanicBuyFailResultBean panicBuyFailResultBean) {
        ViewUpdater.showPanicBuyFailure(this, panicBuyFailResultBean);
    }

    @Override
    public void showOptionMap(HashMap<String, String> optionMap) {
        ViewUpdater.showOptionMap(this, optionMap);
    }

    @Override
    public void showInfoText(String infoText) {
        ViewUpdater.showInfoText(this, infoText);
    }

    @Override
    public void showLineText(String lineText) {
        ViewUpdater.showLineText(this, lineText);
    }

    @Override
    public void showResultAndText(ResultWrapper resultWrapper, String s) {
        ViewUpdater.showResultAndText(this, resultWrapper, s);
    }

}

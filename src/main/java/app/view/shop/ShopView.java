/*
 * Declares the callbacks a shop screen can receive; every method has an empty default body, so a
 * screen implements only those it displays and every other call drops its arguments. The only
 * defaults with behaviour are onShow and onHide, which forward to showLoading and hideLoading;
 * those two are also empty, so a loading indicator appears only where a screen overrides them.
 * Many names share one argument type, for example showProductList, showHotProductList,
 * showProductGrid and onProductsLoaded, and a screen's override runs only for the exact name that
 * is called.
 */
package app.view.shop;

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
import com.eltatix.businessmember.activity.shop.bean.CartModel;
import com.eltatix.businessmember.activity.shop.bean.CategoryPacketBean;
import com.eltatix.businessmember.activity.shop.bean.ConfirmOrderBean;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.activity.shop.bean.OrderPay;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.m7.imkfsdk.chat.model.OrderInfoParams;

import app.presenter.ViewContract;

import java.util.HashMap;
import java.util.List;

/**
 * Interface methods are implicitly public, so a screen overriding any of these must declare its
 * override public.
 */
public interface ShopView extends ViewContract {

    // Screens that name these showLoading/hideLoading get the presenters' onShow/onHide there.
    @Override
    default void onShow() { showLoading(); }

    /**
     * A screen that overrides onShow or onHide replaces this forwarding, so showLoading or
     * hideLoading then runs only if that override calls it.
     */
    @Override
    default void onHide() { hideLoading(); }

	/**
	 * The list arrives as the caller passed it, possibly empty or null; the default ignores both
	 * cases, and an override that iterates it must check first.
	 */
	default void showProductList(List<ProductView> data) {}

	default void showCountText(String content) {}

	default void showLoadingText(String content) {}

	/**
	 * OrderInfoParams comes from the com.m7.imkfsdk chat SDK, the same type taken by
	 * onServiceOrderInfo, onCreateOrderSuccess and showOrderInfo.
	 */
	default void showChatOrder(OrderInfoParams data) {}

	default void showDeliveryAddress(DeliveryAddressBean data) {}
    
	default void showShareInfo(ShareInfoBean data) {}

	/**
	 * showCartItem, showCartData, showCheckOrder, onCartLoaded and onCartChanged all take a
	 * CartModel, but each is its own method; overriding one leaves the others empty.
	 */
	default void showCartItem(CartModel data) {}
    
	default void showHotProductList(List<ProductView> data) {}

	default void showErrorText(String content) {}

	default void showCategoryPackets(List<CategoryPacketBean> data) {}

	default void showStatusText(String content) {}

	default void showCartData(CartModel data) {}

	default void showPanicBuyFailure(PanicBuyFailResultBean data) {}

	/**
	 * Same list type as showRowList and onPointsRangesLoaded.
	 */
	default void showPointsRanges(List<PointsRangeView> data) {}
    
	/**
	 * The index reaches an override unchecked, so one that uses it as a list position must check
	 * bounds itself; for example, index 5 on a three-item list would throw
	 * IndexOutOfBoundsException.
	 */
	default void showIndexedText(int index, String content) {}

	default void showChannelText(String content) {}

	default void showAvatarText(String content) {}

	default void showUserInfo(UserInfo data) {}

	default void showMenuText(String content) {}

	default void showDisplayText(String content) {}

	/**
	 * Takes the same list-and-int shape as onRushUsersLoaded.
	 */
	default void showRushUsers(List<RushProductUserBean> data, int index) {}

	default void showLinkLabel(String content) {}

	default void showSubmitText(String content) {}

	default void showNoticeText(String content) {}

	default void showPhoneText(String content) {}

	/**
	 * Same shape as showCouponResult and onCouponExchangeReady: a text together with the
	 * CouponView it concerns.
	 */
	default void showCouponForItem(String content, CouponView data) {}

	/**
	 * showResultWithText, showResultAndText, showResultText, showResultMessage, showResultCode,
	 * onCartResult and onCartDeleteResult all take a ResultWrapper and a String.
	 */
	default void showResultWithText(ResultWrapper data, String content) {}

	default void showBadgeText(String content) {}

	default void showEmptyText(String content) {}

	default void showSearchText(String content) {}

	default void showHintText(String content) {}

	default void showSubtitleText(String content) {}

	default void showRowText(String content) {}

	default void showEquityInfo(EquityCarInfo data) {}

	/**
	 * Same int-and-String shape as showIndexedText, with the int passed through unchecked.
	 */
	default void showCountedText(int index, String content) {}

	default void showOrderPay(OrderPay data) {}

	default void showSnackText(String content) {}

	/**
	 * The String-to-String maps taken by these callbacks reach an override by reference, exactly
	 * as the caller built them; the defaults neither read nor change them.
	 */
	default void showQueryMap(HashMap<String, String> data) {}

	default void showTabText(String content) {}

	default void showMessageText(String content) {}

	default void showCategories(List<CategoryView> data) {}

	default void showExtraParams(HashMap<String, String> data) {}

	default void showTitleText(String content) {}

	default void showResultWrapper(ResultWrapper data) {}

	default void showPageText(String content) {}

	default void showLabelText(String content) {}

	default void showProductDetail(ProductDetailView data) {}

	default void showHeaderMap(HashMap<String, String> data) {}

	/**
	 * Values in these String-to-Object maps must be cast by an override; a cast to the wrong type
	 * throws ClassCastException there and not at the caller.
	 */
	default void showObjectParams(HashMap<String, Object> data) {}

	default void showFilterParams(HashMap<String, String> data) {}

	/**
	 * Takes the nested ChannelImagesBean type of MainThemeTemplateBean, as onChannelImagesLoaded
	 * does.
	 */
	default void showChannelImages(List<MainThemeTemplateBean.ChannelImagesBean> data) {}

	default void showObjectMap(HashMap<String, Object> data) {}

	default void showNearbyPickupPoints(List<NearByPickupPointBean> data) {}

	default void showDetailText(String content) {}

	default void showBannerText(String content) {}

	/**
	 * The Boolean is boxed and may be null; an override that unboxes it, for example in an if,
	 * throws NullPointerException on null.
	 */
	default void showToggle(Boolean data) {}

	default void showTagText(String content) {}

	default void showObjectData(HashMap<String, Object> data) {}

	default void showOptionMap(HashMap<String, String> data) {}

	default void showPanicBuyProduct(PanicBuyProductDetailView data) {}

	default void showNameText(String content) {}

	default void showBrandText(String content) {}

	default void showStatusLabel(String content) {}

	default void showDialogText(String content) {}

	default void showProductGrid(List<ProductView> data) {}

	default void showParamsMap(HashMap<String, String> data) {}

	default void showPriceText(String content) {}

	default void showDateText(String content) {}

	default void showImageText(String content) {}

	default void showAddressText(String content) {}

	/**
	 * Same type as onConfirmOrderLoaded; a screen that overrides only one of the two sees only
	 * calls made under that name.
	 */
	default void showConfirmOrder(ConfirmOrderBean data) {}

	/**
	 * AddressBean is also taken by showDefaultAddress and onDefaultAddressLoaded, while
	 * DeliveryAddressBean goes to showDeliveryAddress and onDeliveryAddressLoaded.
	 */
	default void showAddress(AddressBean data) {}

	default void showFormParams(HashMap<String, String> data) {}

	default void showCodeText(String content) {}

	default void showResultData(ResultWrapper data) {}

	default void showLineText(String content) {}

	default void showSectionText(String content) {}

	default void showSettingsMap(HashMap<String, String> data) {}

	default void showItemText(String content) {}

	default void showUrlText(String content) {}

	default void showCoupons(List<CouponView> data) {}

	default void showStateText(String content) {}

	default void showNoteText(String content) {}

	default void showTipText(String content) {}

	default void showCaptionText(String content) {}

	default void showToastText(String content) {}

	default void showRemarkText(String content) {}

	/**
	 * Identical in shape to showResultWithText above; the two names are separate override points.
	 */
	default void showResultAndText(ResultWrapper data, String content) {}

	default void showFooterText(String content) {}

	default void showPlaceholderText(String content) {}

	default void showInfoText(String content) {}

    // The same callbacks under the names that other implementers override. Like the ones above,
    // each is a no-op unless the implementing screen overrides it.
    default void showProductListError(String error) {}
    /**
     * Below, the names mostly begin with on or pair a success with a failure callback, for example
     * onPayOrderSuccess with onPayFail.
     */
    default void onAddressState(HashMap<String, String> map) {}
    default void showRequestKey(HashMap<String, String> keyMap) {}
    default void showFailMessage(String message) {}
    /**
     * Overloads onRequestError(String); a call with a code and a message picks this form, and
     * onRequestFailed and onAuthFailed share the same shape under other names.
     */
    default void onRequestError(int code, String message) {}
    default void showChipText(String message) {}
    /**
     * Takes nothing, so a screen learns only that a request ended; onLoadComplete and
     * onEmptyResult are likewise argument-free.
     */
    default void onRequestComplete() {}
    default void showLinkText(String message) {}
    default void showDescText(String message) {}
    default void showOrderMessage(String message) {}
    default void showNearbyPickupPointsError(String message) {}
    default void showCartItemError(String message) {}
    default void showSubmitMessage(String message) {}
    default void showCheckOrder(CartModel result) {}
    default void showDefaultAddress(AddressBean address) {}
    default void showDefaultAddressError(String message) {}
    default void showNotice(String message) {}
    default void showMemberCenter(HashMap<String, Object> map) {}
    default void onCreateOrderFail(String msg) {}
    default void onCreateOrderSuccess(OrderInfoParams params) {}
    default void onPayFail(String msg) {}
    default void onPayOrderSuccess(OrderPay pay) {}
    /**
     * Reached both directly and through onShow, so an override here runs on either path.
     */
    default void showLoading() {}
    default void onRechargeInfoSuccess(EquityCarInfo info) {}
    /**
     * Reached both directly and through onHide.
     */
    default void hideLoading() {}
    default void showMessage(String msg) {}
    default void onLoadComplete() {}
    default void showNoteTip(String s) {}
    default void showHeaderText(String msg) {}
    default void showApiText(String msg) {}
    /**
     * Overloads showResultText(String) further down; the argument count decides which one runs.
     */
    default void showResultText(ResultWrapper result, String text) {}
    default void showUserParams(HashMap<String, String> map) {}
    default void showBannerParams(HashMap<String, String> params) {}
    default void showRecommendProductList(List<ProductView> products) {}
    default void showResultMessage(ResultWrapper wrapped, String message) {}
    default void showCouponText(String text) {}
    default void showOrderText(String text) {}
    default void showShareText(String text) {}
    default void showCouponResult(String text, CouponView coupon) {}
    default void showCouponList(List<CouponView> coupons) {}
    default void showRowList(List<PointsRangeView> items) {}
    /**
     * Same int-and-String shape as the onRequestError overload above.
     */
    default void onRequestFailed(int code, String msg) {}
    default void showErrorDialog(String msg) {}
    default void showNoticeTip(String noticeText) {}
    default void onNearbyPickupPointsFailed(String msg) {}
    default void showNoticeMessage(String message) {}
    default void showWarningMessage(String message) {}
    default void showErrorMessage(String message) {}
    default void showPromptMessage(String message) {}
    default void showToastMessage(String message) {}
    default void onAddCartSuccess(String s) {}
    default void onCollectSuccess(String s) {}
    /**
     * Receives only an id string, not the collection state; onCollectStateChanged carries a
     * Boolean instead.
     */
    default void showCollectCanceled(String collectId) {}
    default void onMessageCount(HashMap<String, String> map) {}
    default void showLabelLine(String message) {}
    default void showAmountText(String message) {}
    default void showResultText(String message) {}
    /**
     * The only show method without arguments.
     */
    default void showChannelInfo() {}
    default void showNumberText(String message) {}
    default void showResultCode(ResultWrapper rsp, String s) {}
    default void onConfigLoaded(HashMap<String, String> beans) {}
    default void onUserInfoLoaded(UserInfo userInfo) {}
    default void onShareInfoLoaded(ShareInfoBean shareInfoBean) {}
    default void onShareMessage(String msg) {}
    default void onServiceOrderInfo(OrderInfoParams params) {}
    default void onCategoryPacketsLoaded(List<CategoryPacketBean> beans) {}
    default void onPayDataLoaded(HashMap<String, String> data) {}
    default void onOrderMapLoaded(HashMap<String, String> beans) {}
    default void onCartItemIdLoaded(String id) {}
    default void onRulesLoaded(HashMap<String, String> beans) {}
    default void onDefaultAddressLoaded(AddressBean addressBean) {}
    default void onLogisticsMessage(String msg) {}
    /**
     * A screen that handles authentication failures overrides this; with the default, the code and
     * message are dropped.
     */
    default void onAuthFailed(int code, String msg) {}
    default void onCouponMessage(String msg) {}
    default void onConfirmMessage(String msg) {}
    default void onDeleteMessage(String msg) {}
    default void onSubmitResult(ResultWrapper r) {}
    default void onPickupMessage(String msg) {}
    default void onLoadError(String e) {}
    default void onExchangeCheckError(String record) {}
    default void onProductsLoadFailed(String message) {}
    default void onSearchProductsFailed(String message) {}
    default void onCouponsLoadFailed(String message) {}
    default void onCollectMessage(String msg) {}
    default void onCancelOrderMessage(String msg) {}
    default void onOrderCreated(String id) {}
    default void onCountsLoaded(HashMap<String, String> beans) {}
    default void onDeliveryAddressLoaded(DeliveryAddressBean deliveryAddressBean) {}
    default void onRecordResult(String record) {}
    default void onEmptyResult() {}
    default void onRelatedProductsLoaded(List<ProductView> data) {}
    default void onCouponsLoaded(List<CouponView> data) {}
    default void onCouponExchangeReady(String msg, CouponView couponView) {}
    default void onCouponExchanged(String msg) {}
    default void onExchangeError(String data) {}
    default void onStatusMapLoaded(HashMap<String, String> beans) {}
    default void onPanicBuyDetailLoaded(PanicBuyProductDetailView proInfo) {}
    /**
     * The int comes second and is passed through as given.
     */
    default void onRushUsersLoaded(List<RushProductUserBean> joinUserAvatar, int btnstatus) {}
    default void onPanicBuyFailed(PanicBuyFailResultBean panicBuyFailResultBean) {}
    default void onAddressLoaded(String address) {}
    default void onLotteryResult(String lotteryResults) {}
    default void onOrderIdLoaded(String orderId) {}
    /**
     * Like the other String-to-Object maps, values need casting in an override.
     */
    default void onStatisticsLoaded(HashMap<String, Object> beans) {}
    default void onSummaryLoaded(HashMap<String, Object> beans) {}
    default void onExtraDataLoaded(HashMap<String, Object> beans) {}
    default void onNearbyPickupPointsLoaded(List<NearByPickupPointBean> nearByPickupPointBeans) {}
    default void onRemarkLoaded(String mark) {}
    default void onShopCartTypeLoaded(String shopCartType) {}
    default void onCartLoaded(CartModel cartModel) {}
    default void onEquityCardLoaded(EquityCarInfo equityCarInfo) {}
    default void onSendGiveawayLoaded(String sendGiveway) {}
    default void onCartChanged(CartModel cartModel) {}
    default void onProductsLoaded(List<ProductView> data) {}
    default void onCartResult(ResultWrapper r, String id) {}
    default void onPointsRecord(String record) {}
    default void onCartDeleteResult(ResultWrapper r, String id) {}
    default void onProductIdLoaded(String id) {}
    default void onNoticeMessages(String messages) {}
    default void onChannelImagesLoaded(List<MainThemeTemplateBean.ChannelImagesBean> data) {}
    /**
     * Overloads the int-and-String form; one String argument picks this one.
     */
    default void onRequestError(String e) {}
    default void onAboutLoaded(String about) {}
    default void onOrderPayLoaded(OrderPay b) {}
    default void onPointsRangesLoaded(List<PointsRangeView> pointsRangeViews) {}
    default void onBalanceLoaded(String balance) {}
    default void onRefundMessage(String msg) {}
    default void onSearchProductsLoaded(List<ProductView> data) {}
    default void onDetailDataLoaded(String data) {}
    default void onCategoriesLoaded(List<CategoryView> categoryViews) {}
    default void onTipMessage(String message) {}
    default void onRedPacketRecord(String record) {}
    default void onOrderMessage(String message) {}
    default void onGiftRecord(String record) {}
    default void onEvaluateMessage(String message) {}
    default void onConfirmOrderLoaded(ConfirmOrderBean bean) {}
    default void onCheckResult(ResultWrapper r) {}
    default void onGiveawayLoaded(String giveaway) {}
    default void onRequestMessage(String message) {}
    default void onSettingsLoaded(HashMap<String, String> beans) {}
    default void onNoticeMapLoaded(HashMap<String, String> message) {}
    default void onMessageIdLoaded(String messageId) {}
    default void onCartUpdateMessage(String msg) {}
    default void onExchangeRecord(String record) {}
    /**
     * Boxed like showToggle, so null reaches an override that must not unbox it unchecked.
     */
    default void onCollectStateChanged(Boolean collected) {}
    /**
     * Takes no argument; an override has to fetch any data it needs itself.
     */
    default void onRefresh() {}
    default void onPayResult(String result) {}
    default void onReceiveMessage(String msg) {}
    default void onCategoryMessage(String msg) {}
    default void onGoodsMessage(String msg) {}
    default void onCartMessage(String msg) {}
    default void onAddressMessage(String msg) {}
    default void onProductDetailLoaded(ProductDetailView view) {}
    default void onPayMessage(String msg) {}

    // Called by the presenters; screens that show the result override them.
    default void showEquityText(String msg) {}
    /**
     * The raw List leaves element types unchecked at compile time, so an override that casts an
     * element can fail with ClassCastException at run time.
     */
    default void showNotifications(List list) {}
    default void showOrderInfoError(String msg) {}
    /**
     * Pairs with showOrderInfoError above: success delivers the chat SDK's OrderInfoParams,
     * failure only a message.
     */
    default void showOrderInfo(OrderInfoParams orderInfoParams) {}
    default void showUserCouponText(String msg) {}
}

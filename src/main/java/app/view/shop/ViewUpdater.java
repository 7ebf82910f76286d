/*
 * Holds static helpers that take a ShopView plus values shaped like ShopView's own callbacks, and
 * return at once. No body reads its arguments or calls into the view, so a call neither updates
 * the screen nor throws on a null view or null value. Calling ViewUpdater.showConfirmOrder(view,
 * bean) does not reach an override of view.showConfirmOrder; a screen's override runs only when
 * the view method itself is called.
 */
package app.view.shop;

import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.DeliveryAddressBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.shop.bean.CartModel;
import com.eltatix.businessmember.activity.shop.bean.ConfirmOrderBean;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.activity.shop.bean.OrderPay;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.m7.imkfsdk.chat.model.OrderInfoParams;

import java.util.HashMap;
import java.util.List;

/**
 * Declared final, so no subclass can give the helpers other bodies; it keeps the implicit public
 * no-argument constructor even though every member is static.
 */
public final class ViewUpdater {

    /**
     * ShopView has no method of this name; the ResultWrapper passed in is not forwarded anywhere.
     */
    public static void showOperationResult(ShopView view, ResultWrapper result) {}

    /**
     * The String helpers ending in Tip take a message the view never receives; most have no
     * same-named ShopView method, except showNoteTip.
     */
    public static void showCartTip(ShopView view, String message) {}

    public static void showChipTip(ShopView view, String message) {}

    public static void showMarkTip(ShopView view, String message) {}

    public static void showHint(ShopView view, String text) {}

    public static void showDialogTip(ShopView view, String message) {}

    public static void showFlagTip(ShopView view, String message) {}

    /**
     * Raw List parameters accept a list of any element type, or null, without a cast or check.
     */
    public static void showImageList(ShopView view, List data) {}

    /**
     * Shares its name and argument type with ShopView.showConfirmOrder but does not call it.
     */
    public static void showConfirmOrder(ShopView view, ConfirmOrderBean data) {}

    public static void showGroupList(ShopView view, List data) {}

    /**
     * Mirrors ShopView.showProductDetail in name and type only.
     */
    public static void showProductDetail(ShopView view, ProductDetailView data) {}

    public static void showDetailText(ShopView view, String content) {}

    public static void showInputTip(ShopView view, String message) {}

    public static void showEmptyHint(ShopView view, String message) {}

    /**
     * AddressBean goes nowhere here; a screen gets an address only through ShopView's own
     * showAddress, showDefaultAddress or onDefaultAddressLoaded.
     */
    public static void showAddress(ShopView view, AddressBean data) {}

    public static void showTimeTip(ShopView view, String message) {}

    public static void showPriceTip(ShopView view, String message) {}

    public static void showOptionList(ShopView view, List data) {}

    /**
     * Raw HashMap parameters accept maps with any key and value types, including null.
     */
    public static void showPayParams(ShopView view, HashMap params) {}

    public static void showBubbleTip(ShopView view, String message) {}

    public static void showTagTip(ShopView view, String message) {}

    /**
     * Mirrors ShopView.showUserInfo without invoking it.
     */
    public static void showUserInfo(ShopView view, UserInfo data) {}

    public static void showCouponParams(ShopView view, HashMap params) {}

    public static void showLoginTip(ShopView view, String message) {}

    public static void showRefreshParams(ShopView view, HashMap params) {}

    /**
     * Matches ShopView.showResultCode in name and in the ResultWrapper-plus-String shape.
     */
    public static void showResultCode(ShopView view, ResultWrapper result, String message) {}

    public static void showSectionList(ShopView view, List data) {}

    public static void showLabelTip(ShopView view, String message) {}

    public static void showResult(ShopView view, ResultWrapper data) {}

    public static void showCategoryParams(ShopView view, HashMap params) {}

    public static void showSymbolTip(ShopView view, String message) {}

    public static void showPlaceholderTip(ShopView view, String message) {}

    public static void showBadgeTip(ShopView view, String message) {}

    public static void showTabList(ShopView view, List data) {}

    /**
     * Same name as ShopView.showStatusLabel, with the view passed first instead of being the
     * receiver.
     */
    public static void showStatusLabel(ShopView view, String message) {}

    public static void showBrandTip(ShopView view, String message) {}

    public static void showOrderTip(ShopView view, String message) {}

    public static void showCodeTip(ShopView view, String message) {}

    /**
     * Mirrors ShopView.showShareInfo, whose override is not reached from here.
     */
    public static void showShareInfo(ShopView view, ShareInfoBean data) {}

    public static void showAddressTip(ShopView view, String message) {}

    public static void showPrompt(ShopView view, String text) {}

    public static void showStatusTip(ShopView view, String message) {}

    public static void showTitleTip(ShopView view, String message) {}

    public static void showSearchTip(ShopView view, String message) {}

    /**
     * Takes the same PanicBuyFailResultBean as ShopView.showPanicBuyFailure and onPanicBuyFailed.
     */
    public static void showPanicBuyFailure(ShopView view, PanicBuyFailResultBean data) {}

    public static void showSelectTip(ShopView view, String message) {}

    public static void showCartItem(ShopView view, CartModel data) {}

    /**
     * The one Tip helper whose name also exists in ShopView, as showNoteTip(String).
     */
    public static void showNoteTip(ShopView view, String message) {}

    public static void showCountTip(ShopView view, String message) {}

    public static void showSubmitTip(ShopView view, String message) {}

    public static void showFilterParams(ShopView view, HashMap params) {}

    /**
     * OrderInfoParams is the chat SDK type that ShopView.showChatOrder also takes.
     */
    public static void showChatParams(ShopView view, OrderInfoParams data) {}

    public static void showItemParams(ShopView view, HashMap params) {}

    /**
     * Same String-and-CouponView shape as ShopView.showCouponForItem.
     */
    public static void showCouponView(ShopView view, String message, CouponView data) {}

    /**
     * ShopView.showRowList takes a typed List of PointsRangeView, while this raw List accepts any
     * list.
     */
    public static void showRowList(ShopView view, List data) {}

    public static void showAlertTip(ShopView view, String message) {}

    public static void showPageList(ShopView view, List data) {}

    public static void showProductParams(ShopView view, HashMap params) {}

    public static void showUserParams(ShopView view, HashMap params) {}

    /**
     * Raw List here, typed List of CategoryPacketBean on ShopView.showCategoryPackets.
     */
    public static void showCategoryPackets(ShopView view, List data) {}

    public static void showDateTip(ShopView view, String message) {}

    /**
     * Mirrors ShopView.showEquityInfo; the EquityCarInfo is not forwarded.
     */
    public static void showEquityInfo(ShopView view, EquityCarInfo data) {}

    public static void showSubtitleTip(ShopView view, String message) {}

    public static void showBannerParams(ShopView view, HashMap params) {}

    public static void showWarningTip(ShopView view, String message) {}

    /**
     * ShopView's method for this type is showPanicBuyProduct or onPanicBuyDetailLoaded; none of
     * them is called from here.
     */
    public static void showPanicBuyDetail(ShopView view, PanicBuyProductDetailView data) {}

    public static void showUrlTip(ShopView view, String message) {}

    public static void showAvatarTip(ShopView view, String message) {}

    public static void showResultMessage(ShopView view, ResultWrapper result, String message) {}

    public static void showMenuTip(ShopView view, String message) {}

    public static void showFooterTip(ShopView view, String message) {}

    /**
     * The Boolean stays boxed and is never unboxed, so null is accepted.
     */
    public static void showToggleState(ShopView view, Boolean toggle) {}

    /**
     * The int is primitive; passing a null Integer here throws NullPointerException at the call
     * site while unboxing, before the empty body runs.
     */
    public static void showIndexedTip(ShopView view, int index, String message) {}

    /**
     * Mirrors ShopView.showOrderPay in name and type.
     */
    public static void showOrderPay(ShopView view, OrderPay data) {}

    public static void showDescTip(ShopView view, String message) {}

    public static void showSnackTip(ShopView view, String message) {}

    public static void showExtraParams(ShopView view, HashMap params) {}

    public static void showLinkTip(ShopView view, String message) {}

    /**
     * Takes a CartModel like ShopView's showCartItem, showCartData and onCartLoaded, which differ
     * only in name.
     */
    public static void showCartModel(ShopView view, CartModel data) {}

    public static void showItemList(ShopView view, List data) {}

    public static void showToastTip(ShopView view, String message) {}

    public static void showRefreshTip(ShopView view, String message) {}

    public static void showPhoneTip(ShopView view, String message) {}

    public static void showCaptionTip(ShopView view, String message) {}

    public static void showImageTip(ShopView view, String message) {}

    public static void showTextParams(ShopView view, HashMap params) {}

    /**
     * Mirrors ShopView.showDeliveryAddress without calling it.
     */
    public static void showDeliveryAddress(ShopView view, DeliveryAddressBean data) {}

    public static void showLinkLabel(ShopView view, String message) {}

    /**
     * A list and an int, like ShopView.showRushUsers, whose list is typed.
     */
    public static void showListAtIndex(ShopView view, List data, int index) {}

    public static void showNameTip(ShopView view, String message) {}

    // Callbacks of the index search screens that those screens do not use: no effect, like the rest.
    public static void onAboutLoaded(ShopView v, Object a1) {}
    public static void onAddressLoaded(ShopView v, Object a1) {}
    public static void onAddressMessage(ShopView v, Object a1) {}
    public static void onBalanceLoaded(ShopView v, Object a1) {}
    public static void onCancelOrderMessage(ShopView v, Object a1) {}
    public static void onCartChanged(ShopView v, Object a1) {}
    /**
     * The two-value helpers take both values as Object; the typed ShopView.onCartDeleteResult
     * takes a ResultWrapper and a String.
     */
    public static void onCartDeleteResult(ShopView v, Object a1, Object a2) {}
    public static void onCartItemIdLoaded(ShopView v, Object a1) {}
    public static void onCartLoaded(ShopView v, Object a1) {}
    public static void onCartMessage(ShopView v, Object a1) {}
    /**
     * Same two-Object shape as onCartDeleteResult, mirroring ShopView.onCartResult by name.
     */
    public static void onCartResult(ShopView v, Object a1, Object a2) {}
    public static void onCartUpdateMessage(ShopView v, Object a1) {}
    public static void onCategoriesLoaded(ShopView v, Object a1) {}
    public static void onCategoryMessage(ShopView v, Object a1) {}
    public static void onCategoryPacketsLoaded(ShopView v, Object a1) {}
    public static void onChannelImagesLoaded(ShopView v, Object a1) {}
    public static void onCheckResult(ShopView v, Object a1) {}
    public static void onCollectMessage(ShopView v, Object a1) {}
    public static void onCollectStateChanged(ShopView v, Object a1) {}
    public static void onConfigLoaded(ShopView v, Object a1) {}
    public static void onConfirmMessage(ShopView v, Object a1) {}
    public static void onConfirmOrderLoaded(ShopView v, Object a1) {}
    public static void onCountsLoaded(ShopView v, Object a1) {}
    public static void onCouponMessage(ShopView v, Object a1) {}
    public static void onDeleteMessage(ShopView v, Object a1) {}
    public static void onDeliveryAddressLoaded(ShopView v, Object a1) {}
    public static void onDetailDataLoaded(ShopView v, Object a1) {}
    public static void onEquityCardLoaded(ShopView v, Object a1) {}
    public static void onEvaluateMessage(ShopView v, Object a1) {}
    public static void onExchangeRecord(ShopView v, Object a1) {}
    public static void onExtraDataLoaded(ShopView v, Object a1) {}
    public static void onGiftRecord(ShopView v, Object a1) {}
    public static void onGiveawayLoaded(ShopView v, Object a1) {}
    public static void onGoodsMessage(ShopView v, Object a1) {}
    /**
     * ShopView.onLoadError takes a String; here any object, or null, is accepted.
     */
    public static void onLoadError(ShopView v, Object a1) {}
    public static void onLogisticsMessage(ShopView v, Object a1) {}
    public static void onLotteryResult(ShopView v, Object a1) {}
    public static void onMessageIdLoaded(ShopView v, Object a1) {}
    /**
     * Name shared with ShopView.onPanicBuyDetailLoaded, whose typed override is not reached from
     * here.
     */
    public static void onPanicBuyDetailLoaded(ShopView v, Object a1) {}
    public static void onPanicBuyFailed(ShopView v, Object a1) {}
    public static void onNoticeMapLoaded(ShopView v, Object a1) {}
    public static void onNoticeMessages(ShopView v, Object a1) {}
    public static void onOrderCreated(ShopView v, Object a1) {}
    public static void onOrderIdLoaded(ShopView v, Object a1) {}
    public static void onOrderMapLoaded(ShopView v, Object a1) {}
    public static void onOrderMessage(ShopView v, Object a1) {}
    public static void onPayDataLoaded(ShopView v, Object a1) {}
    public static void onPayMessage(ShopView v, Object a1) {}
    public static void onPayResult(ShopView v, Object a1) {}
    public static void onPickupMessage(ShopView v, Object a1) {}
    public static void onPointsRangesLoaded(ShopView v, Object a1) {}
    public static void onPointsRecord(ShopView v, Object a1) {}
    public static void onProductDetailLoaded(ShopView v, Object a1) {}
    public static void onProductIdLoaded(ShopView v, Object a1) {}
    public static void onReceiveMessage(ShopView v, Object a1) {}
    public static void onRecordResult(ShopView v, Object a1) {}
    public static void onRedPacketRecord(ShopView v, Object a1) {}
    public static void onRefundMessage(ShopView v, Object a1) {}
    public static void onRelatedProductsLoaded(ShopView v, Object a1) {}
    public static void onRemarkLoaded(ShopView v, Object a1) {}
    /**
     * Only one onRequestError helper exists here; ShopView has both a String and an int-and-String
     * form.
     */
    public static void onRequestError(ShopView v, Object a1) {}
    /**
     * Two Objects here against ShopView's int-and-String form; an int passed first is boxed to
     * Integer.
     */
    public static void onRequestFailed(ShopView v, Object a1, Object a2) {}
    public static void onRequestMessage(ShopView v, Object a1) {}
    public static void onRulesLoaded(ShopView v, Object a1) {}
    public static void onSendGiveawayLoaded(ShopView v, Object a1) {}
    public static void onServiceOrderInfo(ShopView v, Object a1) {}
    public static void onSettingsLoaded(ShopView v, Object a1) {}
    public static void onShareInfoLoaded(ShopView v, Object a1) {}
    public static void onShareMessage(ShopView v, Object a1) {}
    public static void onShopCartTypeLoaded(ShopView v, Object a1) {}
    public static void onStatisticsLoaded(ShopView v, Object a1) {}
    public static void onStatusMapLoaded(ShopView v, Object a1) {}
    public static void onSubmitResult(ShopView v, Object a1) {}
    public static void onSummaryLoaded(ShopView v, Object a1) {}
    public static void onTipMessage(ShopView v, Object a1) {}
    /**
     * Name shared with ShopView.onUserInfoLoaded, which takes a UserInfo.
     */
    public static void onUserInfoLoaded(ShopView v, Object a1) {}
    /**
     * The show helpers below mirror ShopView's String callbacks by name, taking Object in place of
     * String.
     */
    public static void showAmountText(ShopView v, Object a1) {}
    public static void showAvatarText(ShopView v, Object a1) {}
    public static void showBadgeText(ShopView v, Object a1) {}
    public static void showBannerText(ShopView v, Object a1) {}
    public static void showBrandText(ShopView v, Object a1) {}
    public static void showCaptionText(ShopView v, Object a1) {}
    public static void showChannelText(ShopView v, Object a1) {}
    public static void showChipText(ShopView v, Object a1) {}
    public static void showCodeText(ShopView v, Object a1) {}
    public static void showCountText(ShopView v, Object a1) {}
    /**
     * ShopView.showCountedText takes an int and a String; here both arrive as Object.
     */
    public static void showCountedText(ShopView v, Object a1, Object a2) {}
    public static void showDateText(ShopView v, Object a1) {}
    public static void showDescText(ShopView v, Object a1) {}
    public static void showDialogText(ShopView v, Object a1) {}
    public static void showEmptyText(ShopView v, Object a1) {}
    public static void showErrorText(ShopView v, Object a1) {}
    public static void showFooterText(ShopView v, Object a1) {}
    /**
     * No ShopView method has this name.
     */
    public static void showGoodsTip(ShopView v, Object a1) {}
    public static void showHintText(ShopView v, Object a1) {}
    public static void showImageText(ShopView v, Object a1) {}
    public static void showInfoText(ShopView v, Object a1) {}
    public static void showLabelLine(ShopView v, Object a1) {}
    public static void showLabelText(ShopView v, Object a1) {}
    public static void showLineText(ShopView v, Object a1) {}
    public static void showLinkText(ShopView v, Object a1) {}
    public static void showMessageText(ShopView v, Object a1) {}
    public static void showNameText(ShopView v, Object a1) {}
    public static void showNoticeText(ShopView v, Object a1) {}
    public static void showNumberText(ShopView v, Object a1) {}
    /**
     * ShopView.showObjectMap takes a String-to-Object map; here any object is accepted.
     */
    public static void showObjectMap(ShopView v, Object a1) {}
    public static void showPageText(ShopView v, Object a1) {}
    public static void showPhoneText(ShopView v, Object a1) {}
    public static void showPriceText(ShopView v, Object a1) {}
    public static void showRemarkText(ShopView v, Object a1) {}
    /**
     * A single Object argument; ShopView also has a ResultWrapper-and-String showResultText, which
     * has no counterpart here.
     */
    public static void showResultText(ShopView v, Object a1) {}
    /**
     * Three-argument form mirroring ShopView.showResultWithText.
     */
    public static void showResultWithText(ShopView v, Object a1, Object a2) {}
    public static void showRowText(ShopView v, Object a1) {}
    public static void showSectionText(ShopView v, Object a1) {}
    public static void showSnackText(ShopView v, Object a1) {}
    public static void showSubtitleText(ShopView v, Object a1) {}
    public static void showTagText(ShopView v, Object a1) {}
    public static void showTipText(ShopView v, Object a1) {}
    public static void showTitleText(ShopView v, Object a1) {}
    public static void showToastText(ShopView v, Object a1) {}
    public static void showUrlText(ShopView v, Object a1) {}

    // Further callbacks that implementers hand over unused: no effect, like the rest.
    public static void onDefaultAddressLoaded(ShopView view, AddressBean value) {}
    public static void onNearbyPickupPointsLoaded(ShopView view, List value) {}
    public static void onOrderPayLoaded(ShopView view, OrderPay value) {}
    /**
     * Mirrors ShopView.onRushUsersLoaded; the int cannot be null.
     */
    public static void onRushUsersLoaded(ShopView view, List a1, int a2) {}
    public static void showAddressText(ShopView view, String value) {}
    public static void showCartData(ShopView view, CartModel value) {}
    public static void showCategories(ShopView view, List value) {}
    public static void showChannelImages(ShopView view, List value) {}
    public static void showChatOrder(ShopView view, OrderInfoParams value) {}
    /**
     * Same String-and-CouponView shape as ShopView.showCouponForItem.
     */
    public static void showCouponForItem(ShopView view, String a1, CouponView a2) {}
    public static void showCoupons(ShopView view, List value) {}
    public static void showDisplayText(ShopView view, String value) {}
    public static void showFormParams(ShopView view, HashMap value) {}
    public static void showHeaderMap(ShopView view, HashMap value) {}
    public static void showHotProductList(ShopView view, List value) {}
    public static void showItemText(ShopView view, String value) {}
    /**
     * No ShopView method has this name.
     */
    public static void showItemsA(ShopView view, List value) {}
    public static void showLoadingText(ShopView view, String value) {}
    public static void showMenuText(ShopView view, String value) {}
    /**
     * Mirrors ShopView.showPanicBuyProduct in name and type.
     */
    public static void showPanicBuyProduct(ShopView view, PanicBuyProductDetailView value) {}
    public static void showNearbyPickupPoints(ShopView view, List value) {}
    public static void showObjectData(ShopView view, HashMap value) {}
    public static void showObjectParams(ShopView view, HashMap value) {}
    public static void showOptionMap(ShopView view, HashMap value) {}
    public static void showParamsMap(ShopView view, HashMap value) {}
    public static void showPlaceholderText(ShopView view, String value) {}
    public static void showPointsRanges(ShopView view, List value) {}
    public static void showProductGrid(ShopView view, List value) {}
    public static void showProductList(ShopView view, List value) {}
    public static void showQueryMap(ShopView view, HashMap value) {}
    /**
     * No ShopView method has this name.
     */
    public static void showRegisterTip(ShopView view, String value) {}
    /**
     * Typed to match ShopView.showResultAndText: a ResultWrapper followed by a String.
     */
    public static void showResultAndText(ShopView view, ResultWrapper a1, String a2) {}
    public static void showResultData(ShopView view, ResultWrapper value) {}
    public static void showResultWrapper(ShopView view, ResultWrapper value) {}
    public static void showSearchText(ShopView view, String value) {}
    public static void showSettingsMap(ShopView view, HashMap value) {}
    /**
     * No ShopView method has this name; the map is not read.
     */
    public static void showShareParams(ShopView view, HashMap value) {}
    /**
     * No ShopView method has this name; the nearest ShopView name, showStateText, is not called
     * from here.
     */
    public static void showStateTip(ShopView view, String value) {}
    public static void showStatusText(ShopView view, String value) {}
    public static void showSubmitText(ShopView view, String value) {}
    public static void showTabText(ShopView view, String value) {}
    /**
     * Same boxed Boolean as ShopView.showToggle; null passes through without unboxing.
     */
    public static void showToggle(ShopView view, Boolean value) {}
}

package app.view.shop;

import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.MileNixFailResultBean;
import com.eltatix.businessmember.activity.mainhome.bean.MileNixProductDetailView;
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
 * Static helpers that each take a ShopView plus one payload. Every method body is empty, so no
 * call reads its arguments, touches the view or throws, even when view or the payload is null.
 */
public final class ViewUpdater {

    /**
     * Like every method here, this returns without effect; nothing from result reaches the view.
     */
    public static void showOperationResult(ShopView view, ResultWrapper result) {}

    public static void showCartTip(ShopView view, String message) {}

    public static void showChipTip(ShopView view, String message) {}

    public static void showMarkTip(ShopView view, String message) {}

    public static void showHint(ShopView view, String text) {}

    public static void showDialogTip(ShopView view, String message) {}

    public static void showFlagTip(ShopView view, String message) {}

    /**
     * List parameters are raw, so any element type compiles; none of ShopView's typed list methods
     * are called from here.
     */
    public static void showImageList(ShopView view, List data) {}

    public static void showConfirmOrder(ShopView view, ConfirmOrderBean data) {}

    public static void showGroupList(ShopView view, List data) {}

    public static void showProductDetail(ShopView view, ProductDetailView data) {}

    public static void showDetailText(ShopView view, String content) {}

    public static void showInputTip(ShopView view, String message) {}

    public static void showEmptyHint(ShopView view, String message) {}

    public static void showAddress(ShopView view, AddressBean data) {}

    public static void showTimeTip(ShopView view, String message) {}

    public static void showPriceTip(ShopView view, String message) {}

    public static void showOptionList(ShopView view, List data) {}

    /**
     * HashMap parameters are raw too, unlike ShopView, which declares String-to-String and
     * String-to-Object maps.
     */
    public static void showPayParams(ShopView view, HashMap params) {}

    public static void showBubbleTip(ShopView view, String message) {}

    public static void showTagTip(ShopView view, String message) {}

    public static void showUserInfo(ShopView view, UserInfo data) {}

    public static void showCouponParams(ShopView view, HashMap params) {}

    public static void showLoginTip(ShopView view, String message) {}

    public static void showRefreshParams(ShopView view, HashMap params) {}

    /**
     * showResultCode and showResultMessage take the same arguments, and both do nothing.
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

    public static void showStatusLabel(ShopView view, String message) {}

    public static void showBrandTip(ShopView view, String message) {}

    public static void showOrderTip(ShopView view, String message) {}

    public static void showCodeTip(ShopView view, String message) {}

    public static void showShareInfo(ShopView view, ShareInfoBean data) {}

    public static void showAddressTip(ShopView view, String message) {}

    public static void showPrompt(ShopView view, String text) {}

    public static void showStatusTip(ShopView view, String message) {}

    public static void showTitleTip(ShopView view, String message) {}

    public static void showSearchTip(ShopView view, String message) {}

    public static void showMileNixFailure(ShopView view, MileNixFailResultBean data) {}

    public static void showSelectTip(ShopView view, String message) {}

    /**
     * showCartItem and showCartModel accept the same CartModel, and neither has any effect.
     */
    public static void showCartItem(ShopView view, CartModel data) {}

    public static void showNoteTip(ShopView view, String message) {}

    public static void showCountTip(ShopView view, String message) {}

    public static void showSubmitTip(ShopView view, String message) {}

    public static void showFilterParams(ShopView view, HashMap params) {}

    public static void showChatParams(ShopView view, OrderInfoParams data) {}

    public static void showItemParams(ShopView view, HashMap params) {}

    /**
     * The message comes before the coupon here, matching ShopView.showCouponForItem.
     */
    public static void showCouponView(ShopView view, String message, CouponView data) {}

    public static void showRowList(ShopView view, List data) {}

    public static void showAlertTip(ShopView view, String message) {}

    public static void showPageList(ShopView view, List data) {}

    public static void showProductParams(ShopView view, HashMap params) {}

    public static void showUserParams(ShopView view, HashMap params) {}

    public static void showCategoryPackets(ShopView view, List data) {}

    public static void showDateTip(ShopView view, String message) {}

    public static void showEquityInfo(ShopView view, EquityCarInfo data) {}

    public static void showSubtitleTip(ShopView view, String message) {}

    public static void showBannerParams(ShopView view, HashMap params) {}

    public static void showWarningTip(ShopView view, String message) {}

    public static void showMileNixDetail(ShopView view, MileNixProductDetailView data) {}

    public static void showUrlTip(ShopView view, String message) {}

    public static void showAvatarTip(ShopView view, String message) {}

    public static void showResultMessage(ShopView view, ResultWrapper result, String message) {}

    public static void showMenuTip(ShopView view, String message) {}

    public static void showFooterTip(ShopView view, String message) {}

    /**
     * Takes a boxed Boolean, so null compiles and, with an empty body, is accepted.
     */
    public static void showToggleState(ShopView view, Boolean toggle) {}

    /**
     * The index is passed before the message; showListAtIndex takes the list first and the index
     * last.
     */
    public static void showIndexedTip(ShopView view, int index, String message) {}

    public static void showOrderPay(ShopView view, OrderPay data) {}

    public static void showDescTip(ShopView view, String message) {}

    public static void showSnackTip(ShopView view, String message) {}

    public static void showExtraParams(ShopView view, HashMap params) {}

    public static void showLinkTip(ShopView view, String message) {}

    public static void showCartModel(ShopView view, CartModel data) {}

    public static void showItemList(ShopView view, List data) {}

    public static void showToastTip(ShopView view, String message) {}

    public static void showRefreshTip(ShopView view, String message) {}

    public static void showPhoneTip(ShopView view, String message) {}

    public static void showCaptionTip(ShopView view, String message) {}

    public static void showImageTip(ShopView view, String message) {}

    public static void showTextParams(ShopView view, HashMap params) {}

    public static void showDeliveryAddress(ShopView view, DeliveryAddressBean data) {}

    public static void showLinkLabel(ShopView view, String message) {}

    /**
     * Index needs no bounds check, since the body never uses it.
     */
    public static void showListAtIndex(ShopView view, List data, int index) {}

    public static void showNameTip(ShopView view, String message) {}

}

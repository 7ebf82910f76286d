package app.view.shop;

import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.CategoryView;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.MileNixFailResultBean;
import com.eltatix.businessmember.activity.mainhome.bean.MileNixProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.PointsRangeView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductView;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.DeliveryAddressBean;
import com.eltatix.businessmember.activity.mine.bean.NearByPickupPointBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.milenix.bean.RushProductUserBean;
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
 * Display callbacks for shop screens, built on ViewContract. Each method hands one payload to the
 * implementation, which decides what is shown and how null or empty input is treated.
 */
public interface ShopView extends ViewContract {

	void showProductList(List<ProductView> data);

	void showCountText(String content);

	void showLoadingText(String content);

	void showChatOrder(OrderInfoParams data);

	void showDeliveryAddress(DeliveryAddressBean data);
    
	void showShareInfo(ShareInfoBean data);

	void showCartItem(CartModel data);
    
	void showHotProductList(List<ProductView> data);

	void showErrorText(String content);

	void showCategoryPackets(List<CategoryPacketBean> data);

	void showStatusText(String content);

	void showCartData(CartModel data);

	void showMileNixFailure(MileNixFailResultBean data);

	void showPointsRanges(List<PointsRangeView> data);
    
	/**
	 * Index comes first, then text; showCountedText uses the same order.
	 */
	void showIndexedText(int index, String content);

	void showChannelText(String content);

	void showAvatarText(String content);

	void showUserInfo(UserInfo data);

	void showMenuText(String content);

	void showDisplayText(String content);

	/**
	 * Here the list comes first and the index second, the reverse of showIndexedText.
	 */
	void showRushUsers(List<RushProductUserBean> data, int index);

	void showLinkLabel(String content);

	void showSubmitText(String content);

	void showNoticeText(String content);

	void showPhoneText(String content);

	/**
	 * Text comes before the coupon, the same order ViewUpdater.showCouponView uses.
	 */
	void showCouponForItem(String content, CouponView data);

	/**
	 * ResultWrapper comes first, then text; showResultAndText has the same shape.
	 */
	void showResultWithText(ResultWrapper data, String content);

	void showBadgeText(String content);

	void showEmptyText(String content);

	void showSearchText(String content);

	void showHintText(String content);

	void showSubtitleText(String content);

	void showRowText(String content);

	void showEquityInfo(EquityCarInfo data);

	void showCountedText(int index, String content);

	void showOrderPay(OrderPay data);

	void showSnackText(String content);

	/**
	 * Map payloads come in two kinds. String-to-String maps are used by this method and by the
	 * header, filter, option, form, settings, params and extra methods; String-to-Object maps are
	 * used by the three showObject methods.
	 */
	void showQueryMap(HashMap<String, String> data);

	void showTabText(String content);

	void showMessageText(String content);

	void showCategories(List<CategoryView> data);

	void showExtraParams(HashMap<String, String> data);

	void showTitleText(String content);

	void showResultWrapper(ResultWrapper data);

	void showPageText(String content);

	void showLabelText(String content);

	void showProductDetail(ProductDetailView data);

	void showHeaderMap(HashMap<String, String> data);

	void showObjectParams(HashMap<String, Object> data);

	void showFilterParams(HashMap<String, String> data);

	void showChannelImages(List<MainThemeTemplateBean.ChannelImagesBean> data);

	void showObjectMap(HashMap<String, Object> data);

	void showNearbyPickupPoints(List<NearByPickupPointBean> data);

	void showDetailText(String content);

	void showBannerText(String content);

	/**
	 * Takes a boxed Boolean, so callers may pass null.
	 */
	void showToggle(Boolean data);

	void showTagText(String content);

	void showObjectData(HashMap<String, Object> data);

	void showOptionMap(HashMap<String, String> data);

	void showMileNixProduct(MileNixProductDetailView data);

	void showNameText(String content);

	void showBrandText(String content);

	void showStatusLabel(String content);

	void showDialogText(String content);

	void showProductGrid(List<ProductView> data);

	void showParamsMap(HashMap<String, String> data);

	void showPriceText(String content);

	void showDateText(String content);

	void showImageText(String content);

	void showAddressText(String content);

	void showConfirmOrder(ConfirmOrderBean data);

	void showAddress(AddressBean data);

	void showFormParams(HashMap<String, String> data);

	void showCodeText(String content);

	void showResultData(ResultWrapper data);

	void showLineText(String content);

	void showSectionText(String content);

	void showSettingsMap(HashMap<String, String> data);

	void showItemText(String content);

	void showUrlText(String content);

	void showCoupons(List<CouponView> data);

	void showStateText(String content);

	void showNoteText(String content);

	void showTipText(String content);

	void showCaptionText(String content);

	void showToastText(String content);

	void showRemarkText(String content);

	void showResultAndText(ResultWrapper data, String content);

	void showFooterText(String content);

	void showPlaceholderText(String content);

	void showInfoText(String content);

}

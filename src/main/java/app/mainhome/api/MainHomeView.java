/*
 * Gathers in one interface over ViewContract the callbacks through which a screen is handed
 * results and failures: message strings, beans, lists, maps, ResultWrapper values and int or boxed
 * codes. Nothing runs by default except in onShow and onHide, which forward to showLoading and
 * hideLoading, and those two are empty as well. A screen therefore reacts only to the callbacks it
 * overrides, and any other call returns without effect. Many names are overloaded by parameter
 * type or count, and one payload often has several callbacks under different names, so an override
 * catches only calls made to its exact signature.
 */
package app.mainhome.api;

import com.eltatix.businessmember.activity.index.bean.EquityCenterBean;
import com.eltatix.businessmember.activity.index.bean.EquityCenterDetailBean;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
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
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import app.presenter.ViewContract;

import java.util.HashMap;
import java.util.List;

/**
 * View contract on top of ViewContract. Every method has an empty default body, so an implementer
 * overrides only the callbacks it shows.
 */
public interface MainHomeView extends ViewContract {

    // Screens that name these showLoading/hideLoading get the presenters' onShow/onHide there.
    @Override
    default void onShow() { showLoading(); }

    /**
     * Pairs with onShow. Override showLoading and hideLoading together: each default is empty, so
     * a loader drawn in a showLoading override would never be removed by onHide unless hideLoading
     * is overridden too.
     */
    @Override
    default void onHide() { hideLoading(); }

    /**
     * From here to presentView111 each callback takes one payload, or two for a few. With the
     * empty default, a screen that does not override a callback drops that payload without error,
     * and the caller gets nothing back either way.
     */
    default void presentCouponFailed(String msg) {}

    default void presentView2(String msg) {}

    default void presentView3(String msg) {}

    /**
     * The map-typed callbacks differ in value type: presentView4, presentView87, presentView102,
     * presentView109, presentView1 and presentView103 take HashMap<String, Object>, and most
     * others take HashMap<String, String>. Both erase to HashMap, so an override written with the
     * other type argument fails to compile as a name clash instead of quietly becoming a new
     * method.
     */
    default void presentView4(HashMap<String, Object> map) {}

    default void presentView5(String msg) {}

    /**
     * Message first, then the coupon; onCouponReceivedEvent, onReceiveCouponSuccess,
     * onCouponCheckSuccess and onNeedPayPassword take the same two types in the same order.
     */
    default void presentCouponReceived(String msg, CouponView data) {}

    default void presentView7(String msg) {}

    default void presentView8(HashMap<String, String> map) {}

    default void presentView9(String s1) {}

    default void presentEquityDetail(EquityCenterDetailBean equityCenterDetailBean) {}

    default void presentView11(String msg) {}

    default void presentUnfollowFailed(String s) {}

    default void presentView13(String s) {}

    default void presentView14(String msg) {}

    default void presentView15(String s) {}

    default void presentView16(String s) {}

    default void presentRushProductDetail(PanicBuyProductDetailView detailView) {}

    default void presentMainTheme(MainThemeBean jsonElement) {}

    /**
     * Overloaded by count with presentView19(String, int) further down. A call with one String
     * reaches this method and a call with a String and an int reaches the other, so overriding one
     * leaves the other empty.
     */
    default void presentView19(String msg) {}

    default void presentView20(String s1) {}

    default void presentView21(String url) {}

    default void presentView22(String msg) {}

    default void presentView23(String s1) {}

    default void presentView24(String s) {}

    default void presentView25(String s) {}

    default void presentView26(String s1) {}

    default void presentMerchantGoodsFailed(String s) {}


    default void presentView28(String apply) {}

    default void presentFollowedStores(List<FollowStoreListBean> s) {}

    default void presentView30(String msg) {}

    /**
     * Overloaded with presentView31(Integer) further down: presentView31("x") and presentView31(5)
     * reach different methods. presentView31(null) does not compile, because neither String nor
     * Integer is more specific, so a null must be cast to choose one.
     */
    default void presentView31(String msg) {}

    default void presentMoreChannels(List<ChanelMoreBean> lists) {}

    /**
     * Boxed Integer, so the value may be null, and an override that unboxes it, as in msg + 1,
     * throws NullPointerException. Because presentView33(String) also exists, a bare null argument
     * is ambiguous and does not compile.
     */
    default void presentView33(Integer msg) {}

    default void presentView34(String msg) {}

    default void presentRuleTextFailed(String code) {}

    default void presentView36(HashMap<String, String> map) {}

    default void presentView37(String s) {}

    default void presentView38(String s) {}

    default void presentView39(HashMap<String, String> map) {}

    default void presentFollowedStoresFailed(String id) {}

    default void presentView41(String s) {}

    default void presentView42(ResultWrapper jsonElement) {}

    default void presentStoreResults(List<MachListBean> lists) {}

    default void presentView44(String msg) {}

    default void presentView45(HashMap<String, String> map) {}

    default void presentStoreResultsFailed(String s) {}

    default void presentMerchantGoods(List<MchGoodsBean> list) {}

    default void presentView48(String s1) {}

    default void presentRuleText(String s) {}

    default void presentIndexRush(IndexRushBean s1) {}

    default void presentEquityList(List<EquityCenterBean> s) {}

    default void presentView52(ResultWrapper jsonElement) {}

    default void presentView53(HashMap<String, String> map) {}

    default void presentUserInfo(UserInfo msg) {}

    default void presentOrderCount(OrderCountBean orderCountBean) {}

    default void presentRushTitles(List<PanicBuyTitleBean> lists) {}

    /**
     * intervalId comes before msg here, the reverse of updateUnfollowed in MainHomeViewHelper.
     */
    default void presentUnauthorized(int intervalId, String msg) {}

    default void presentClassifications(List<ClassificationBean> classificationBeans) {}

    default void presentView59(String msg) {}

    default void presentMerchantInfo(MchInfoIndex mchInfoIndex) {}

    default void presentShareInfo(ShareInfoBean jsonElement) {}

    /**
     * Takes the int before the message, as presentUnauthorized, presentView94, onEvent62 and
     * onEvent94 do; presentUnfollowed below takes its two arguments the other way round.
     */
    default void presentView62(int intervalId, String msg) {}

    default void presentView63(ResultWrapper jsonElement) {}

    default void presentThemeTemplateFailed(String msg) {}

    default void presentThemeTemplate(MainThemeTemplateBean jsonElement) {}

    default void presentView66(String msg) {}

    /**
     * Message first, then the int, the same order updateUnfollowed uses in the helper;
     * onUnfollowedEvent, onCancelCollectSuccess and onDeleteSuccess share this order.
     */
    default void presentUnfollowed(String msg, int shareFlag) {}

    default void presentView68(String s1) {}

    default void presentView69(ResultWrapper jsonElement) {}

    default void presentView70(String msg) {}

    default void presentView71(String s1) {}

    default void presentView72(String msg) {}

    default void presentView73(String msg) {}

    default void presentParcels(List<ParceBean> list) {}

    default void presentView75(String s1) {}

    default void presentMoreChannelsFailed(String s1) {}

    default void presentView77(String s) {}

    default void presentView78(String s) {}

    default void presentView79(ResultWrapper jsonElement, String s) {}

    default void presentView80(String data) {}

    default void presentRushProducts(List<PanicBuyProductBean> list) {}

    default void presentView82(String s) {}

    /**
     * The coupon type is the class nested two levels inside MchInfoIndex. onMerchantCouponEvent,
     * showPayPasswordDialog and onCouponSelected take the same type after a String.
     */
    default void presentMerchantCoupon(String msg, MchInfoIndex.MchDiscounts.MchCouponPreferential coupon) {}

    default void presentView84(String msg) {}

    default void presentProductDetail(ProductDetailView htmlResultWrapper) {}

    default void presentEquityCardInfo(EquityCarInfo jsonElement) {}

    /**
     * Overloaded with presentView87(String) further down. A map and a string reach different
     * methods, and presentView87(null) is ambiguous, so it needs a cast to HashMap or String.
     */
    default void presentView87(HashMap<String, Object> map) {}

    default void presentView88(String s) {}

    default void presentView89(String key) {}

    default void presentView90(String key) {}

    default void presentCoupons(List<CouponView> s) {}

    default void presentView92(String s) {}

    default void presentView93(String s1) {}

    default void presentView94(int pure, String msg) {}

    default void presentView95(HashMap<String, String> map) {}

    default void presentView96(String s) {}

    /**
     * Boxed Boolean: an override that tests it directly, as in if (msg), throws
     * NullPointerException when null arrives. The same holds for onEvent97 and onRealNameChecked.
     */
    default void presentView97(Boolean msg) {}

    default void presentView98(String msg) {}

    default void presentCouponExchanged(String s1) {}

    default void presentView100(String s) {}

    default void presentView101(HashMap<String, String> map) {}

    default void presentView102(HashMap<String, Object> map) {}

    default void presentRushFailResult(PanicBuyFailResultBean panicBuyFailResultBean) {}

    default void presentView104(HashMap<String, String> s) {}

    default void presentView105(String apply) {}

    default void presentView106(String s) {}

    default void presentView107(String s) {}

    default void presentView108(String s1) {}

    default void presentView109(HashMap<String, Object> s) {}

    /**
     * Overloaded by count with presentView110(ResultWrapper, String) further down, so one String
     * argument lands here and the two-argument form lands there.
     */
    default void presentView110(String s) {}

    default void presentView111(String s) {}

    // The same callbacks under the names that other implementers override. Like the ones above,
    // each is a no-op unless the implementing screen overrides it.
    default void onSignResult(HashMap<String, Object> map) {}
    /**
     * Reached both from onShow and by direct calls. The default does nothing, so without an
     * override neither route shows anything.
     */
    default void showLoading() {}
    default void hideLoading() {}
    // Lazy-loading hooks of the equity-centre pages.
    default void lazyLoad() {}
    default void lazyLoadData() {}
    default void refreshData() {}
    default void onRequestFinished() {}
    /**
     * onError, onRequestFailed, onRequestError, onLoadFailed and onRequestFail each come as a
     * code-and-message form and a message-only form. These are separate overloads, and a screen
     * that overrides only one of them ignores calls made to the other.
     */
    default void onError(int code, String msg) {}
    default void onRequestFailed(int code, String msg) {}
    default void showEmpty(String s) {}
    default void showToastMessage(String s) {}
    default void onAutoPayStateSuccess(ResultWrapper wrapper) {}
    default void onAutoPayStateFailed(String msg) {}
    default void onUserInfo(UserInfo userInfo) {}
    default void onRequestError(int requestCode, String message) {}
    default void onAutoPayAuth(ResultWrapper resultWrapper) {}
    default void onAutoPayOpened(String info) {}
    default void onLoginExpired(int requestId, String err) {}
    default void onModuleTitleFailed(String err) {}
    default void onWechatBindFailed(String err) {}
    default void onAddressStateFailed(String err) {}
    default void onPrizeTakeFailed(String err) {}
    default void onTitlesFailed(String err) {}
    default void onAddressState(HashMap<String, String> data) {}
    default void onRushResult(HashMap<String, String> data) {}
    default void onPanicBuyProductsFailed(String err) {}
    default void onPanicBuyTitles(List<PanicBuyTitleBean> heads) {}
    default void onProductStockFailed(String err) {}
    default void onQueueStartFailed(String err) {}
    default void onQueueCancelFailed(String err) {}
    default void onRushFailed(String err) {}
    default void onAutoPayAuthFailed(String err) {}
    default void onShareInfoFailed(String err) {}
    default void onRushCountFailed(String err) {}
    default void onLotteryFailed(String err) {}
    default void onOpenAutoPayFailed(String err) {}
    default void onPrizeTaken(ResultWrapper resultWrapper, String msg) {}
    default void onQueueStarted(HashMap<String, String> data) {}
    default void onQueueCanceled(HashMap<String, String> data) {}
    default void onShareInfo(ShareInfoBean shareInfoBean) {}
    default void onModuleTitle(HashMap<String, String> data) {}
    default void onWechatBindState(HashMap<String, Object> data) {}
    default void onLotteryResult(PanicBuyFailResultBean detail) {}
    default void onRushCount(HashMap<String, String> data) {}
    default void onProductStock(HashMap<String, String> data) {}
    default void onPanicBuyProducts(List<PanicBuyProductBean> list) {}
    default void showHint(String message) {}
    default void onError(String message) {}
    default void onRequestError(String message) {}
    default void onLoadError(String message) {}
    default void onMessageResult(String message) {}
    default void onRequestKeyResult(HashMap<String, String> data) {}
    default void onUserInfoResult(UserInfo userData) {}
    default void onOrderCountResult(OrderCountBean bean) {}
    default void onSessionError(int code, String response) {}
    default void onShareInfoResult(ShareInfoBean bean) {}
    default void onHelpDetailResult(HashMap<String, String> map) {}
    default void onExchangeFail(String msg) {}
    default void onNeedPayPassword(String msg, CouponView couponView) {}
    default void onRushListFail(String msg) {}
    default void onCouponListFail(String msg) {}
    default void onMainTheme(MainThemeBean bean) {}
    default void onReceiveCouponFail(String msg) {}
    default void onMchList(List<MachListBean> list) {}
    default void onMchListFail(String msg) {}
    default void onRushList(IndexRushBean bean) {}
    default void onClassification(List<ClassificationBean> list) {}
    /**
     * Separate from showLoading: onShow never calls this method, and onHide never calls
     * onHideLoading, displayProgress or dismissProgress, so a loader driven only through these is
     * untouched by onShow and onHide.
     */
    default void onShowLoading() {}
    default void onRequestFail(String msg) {}
    default void onCouponList(List<CouponView> list) {}
    default void onNearbyMchFail(String msg) {}
    default void onExchangeSuccess(String msg) {}
    default void onHideLoading() {}
    default void onHelpDetail(HashMap<String, String> hashMap) {}
    default void onHelpDetailFail(String msg) {}
    default void onEquityCenterListLoaded(List<EquityCenterBean> equityCenterBeans) {}
    default void onEquityCenterListFailed(String result) {}
    default void showMessage(String msg) {}
    default void showEquityCategories(List<EquityCenterBean> result) {}
    default void onLoadFailed(int code, String message) {}
    default void onWechatBindUrlLoaded(HashMap<String, Object> maps) {}
    default void onComplete() {}
    default void onAndroidVersionError(String androidVersion) {}
    default void onUpdateHeadPhotoSuccess(String head) {}
    default void onUpdateBirthdaySuccess(String success) {}
    default void onUpdateMemberInfoError(String updatemMemberInfo) {}
    default void onSuccessMessage(String success) {}
    default void onUploadImageSuccess(String url) {}
    default void onUpdateGenderSuccess(String msg) {}
    default void onUpdateNicknameSuccess(String message) {}
    default void onFamilyMessage(String family) {}
    default void onKeyInfo(HashMap<String, String> keyMap) {}
    default void onFailure(int code, String msg) {}
    default void onMessage(String message) {}
    default void onAuthSignError(String msg) {}
    default void onBindError(String msg) {}
    default void onBindAli(String msg) {}
    default void onAuthSign(HashMap<String, Object> resultMap) {}
    default void onUpdateNicknameFail(String error) {}
    default void onRequestComplete() {}
    default void onQrCodeContent(String data) {}
    default void showTel(String str) {}
    default void onProductStockLoaded(HashMap<String, String> msg) {}
    default void onCautionAddFailed(String result) {}
    default void onExtraInfo(String msg) {}
    default void onCautionAdded(HashMap<String, String> msg) {}
    default void onRushGoodsFailed(String message) {}
    default void onPanicBuyFailed(String msg) {}
    default void onCautionCancelled(HashMap<String, String> msg) {}
    default void onExtraTip(String msg) {}
    default void onTradeRecordsResult(ResultWrapper msg, String type) {}
    default void onRushGoodsLoaded(List<PanicBuyProductBean> msg) {}
    default void onServiceCheckFailed(String msg) {}
    default void onPanicBuyResult(HashMap<String, String> msg) {}
    default void onExtraNotice(String msg) {}
    default void onBindStateLoaded(HashMap<String, Object> msg) {}
    default void onFailResultLoaded(PanicBuyFailResultBean msg) {}
    default void onRushCountLoaded(HashMap<String, String> msg) {}
    default void onCautionCancelFailed(String message) {}
    default void presentEmptyView() {}
    default void showError(String message) {}
    default void onHeadPhotoSaved(String editUserInfo) {}
    default void onResult(int code, String res) {}
    default void onHeadPhotoUploaded(String UploadImage) {}
    default void onGenderSet(String result) {}
    default void showEquityCenterDetail(EquityCenterDetailBean resultWrapper) {}
    default void showEquityCarInfo(EquityCarInfo resultWrapper) {}
    default void onLoadFailed(String resultWrapper) {}
    default void onErrorCode(int code, String resultWrapper) {}
    default void onRequestFailed(String resultWrapper) {}
    default void initParams() {}
    default void onExchangeCouponFail(String errorMsg) {}
    default void onExchangeCouponSuccess(String msg) {}
    default void showPayPasswordDialog(String data, MchInfoIndex.MchDiscounts.MchCouponPreferential coupon) {}
    default void showNoticeDialog(String data) {}
    default void showMchInfo(MchInfoIndex data) {}
    default void onMchInfoFail(int code, String msg) {}
    default void onCollectFail(String data) {}
    default void onCancelCollectFail(String data) {}
    default void onStoreListFail(String data) {}
    default void onGoodsListFail(String data) {}
    default void onCollectSuccess(Integer data) {}
    default void onCancelCollectSuccess(String data, int merChatId) {}
    default void onMemberCardActivitySuccess(ResultWrapper data) {}
    default void showErrorMessage(String msg) {}
    default void showMchList(List<MachListBean> data) {}
    default void showGoodsList(List<MchGoodsBean> data) {}
    default void showRequestError(String error) {}
    default void initEvent() {}
    /**
     * From here to onEvent111 the event callbacks mostly mirror the present callbacks, with the
     * same number and the same parameter types; for example, onEvent62 takes an int and a String
     * like presentView62. presentStoreResults, presentStoreResultsFailed, presentUnauthorized and
     * presentClassifications have no onEvent counterpart.
     */
    default void onCouponFailedEvent(String data) {}
    default void onEvent2(String data) {}
    default void onEvent3(String data) {}
    default void onEvent4(HashMap<String, Object> data) {}
    default void onEvent5(String haveUnread) {}
    default void onCouponReceivedEvent(String msg, CouponView data) {}
    default void onEvent7(String data) {}
    default void onEvent8(HashMap<String, String> msgInfo) {}
    default void onEvent9(String data) {}
    default void onEquityDetailEvent(EquityCenterDetailBean data) {}
    default void onEvent11(String data) {}
    default void onUnfollowFailedEvent(String data) {}
    default void onEvent13(String data) {}
    default void onEvent14(String data) {}
    default void onEvent15(String data) {}
    default void onEvent16(String data) {}
    default void onRushProductDetailEvent(PanicBuyProductDetailView data) {}
    default void onMainThemeEvent(MainThemeBean data) {}
    default void onEvent19(String data) {}
    default void onEvent20(String data) {}
    default void onEvent21(String data) {}
    default void onEvent22(String data) {}
    default void onEvent23(String data) {}
    default void onEvent24(String data) {}
    default void onEvent25(String data) {}
    default void onEvent26(String data) {}
    default void onMerchantGoodsFailedEvent(String data) {}
    default void onEvent28(String data) {}
    default void onFollowedStoresEvent(List<FollowStoreListBean> data) {}
    default void onEvent30(String data) {}
    default void onEvent31(String data) {}
    default void onMoreChannelsEvent(List<ChanelMoreBean> data) {}
    default void onEvent33(Integer data) {}
    default void onEvent34(String data) {}
    default void onRuleTextFailedEvent(String data) {}
    default void onEvent36(HashMap<String, String> response) {}
    default void onEvent37(String data) {}
    default void onEvent38(String resp) {}
    default void onEvent39(HashMap<String, String> data) {}
    default void onFollowedStoresFailedEvent(String resp) {}
    default void onEvent41(String data) {}
    default void onEvent42(ResultWrapper data) {}
    default void onEvent44(String data) {}
    default void onEvent45(HashMap<String, String> response) {}
    default void onMerchantGoodsEvent(List<MchGoodsBean> resp) {}
    default void onEvent48(String data) {}
    default void onRuleTextEvent(String data) {}
    default void onIndexRushEvent(IndexRushBean data) {}
    default void onEquityListEvent(List<EquityCenterBean> data) {}
    default void onEvent52(ResultWrapper data) {}
    default void onEvent53(HashMap<String, String> data) {}
    default void onUserInfoEvent(UserInfo data) {}
    default void onOrderCountEvent(OrderCountBean data) {}
    default void onRushTitlesEvent(List<PanicBuyTitleBean> data) {}
    default void onEvent59(String data) {}
    default void onMerchantInfoEvent(MchInfoIndex data) {}
    default void onShareInfoEvent(ShareInfoBean data) {}
    default void onEvent62(int eventId, String msg) {}
    default void onEvent63(ResultWrapper data) {}
    default void onThemeTemplateFailedEvent(String data) {}
    default void onThemeTemplateEvent(MainThemeTemplateBean data) {}
    default void onEvent66(String data) {}
    default void onUnfollowedEvent(String data, int concat) {}
    default void onEvent68(String data) {}
    default void onEvent69(ResultWrapper data) {}
    default void onEvent70(String data) {}
    default void onEvent71(String data) {}
    default void onEvent72(String data) {}
    default void onEvent73(String data) {}
    default void onParcelsEvent(List<ParceBean> data) {}
    default void onEvent75(String data) {}
    default void onMoreChannelsFailedEvent(String data) {}
    default void onEvent77(String data) {}
    default void onEvent78(String data) {}
    default void onEvent79(ResultWrapper data, String msg) {}
    default void onEvent80(String data) {}
    default void onRushProductsEvent(List<PanicBuyProductBean> data) {}
    default void onEvent82(String data) {}
    default void onMerchantCouponEvent(String id, MchInfoIndex.MchDiscounts.MchCouponPreferential data) {}
    default void onEvent84(String data) {}
    default void onProductDetailEvent(ProductDetailView data) {}
    default void onEquityCardInfoEvent(EquityCarInfo data) {}
    default void onEvent87(HashMap<String, Object> data) {}
    default void onEvent88(String data) {}
    default void onEvent89(String data) {}
    default void onEvent90(String data) {}
    default void onCouponsEvent(List<CouponView> data) {}
    default void onEvent92(String data) {}
    default void onEvent93(String data) {}
    default void onEvent94(int eventId, String msg) {}
    default void onEvent95(HashMap<String, String> data) {}
    default void onEvent96(String data) {}
    default void onEvent97(Boolean isAppEffect) {}
    default void onEvent98(String data) {}
    default void onCouponExchangedEvent(String data) {}
    default void onEvent100(String data) {}
    default void onEvent101(HashMap<String, String> data) {}
    default void onEvent102(HashMap<String, Object> data) {}
    default void onRushFailResultEvent(PanicBuyFailResultBean data) {}
    default void onEvent104(HashMap<String, String> data) {}
    default void onEvent105(String data) {}
    default void onEvent106(String data) {}
    default void onEvent107(String data) {}
    default void onEvent108(String data) {}
    default void onEvent109(HashMap<String, Object> data) {}
    default void onEvent110(String data) {}
    default void onEvent111(String data) {}
    /**
     * From here to presentView124 the present names are reused with other types or counts, or are
     * new numbers. Each is its own method with its own empty body, so an override of an earlier
     * overload does not receive calls made to these.
     */
    default void presentView31(Integer msg) {}
    default void presentView33(String msg) {}
    default void presentView112(String msg) {}
    default void presentView87(String msg) {}
    default void presentView113(String msg) {}
    default void presentView110(ResultWrapper msg, String str) {}
    default void presentView19(String msg, int mchPlatformId) {}
    default void presentView114(String msg) {}
    default void presentView29(PanicBuyFailResultBean msg) {}
    default void presentView1(HashMap<String, Object> msg) {}
    default void presentView103(HashMap<String, Object> msg) {}
    default void presentView115(String msg) {}
    default void presentView116(String msg) {}
    default void presentView117(String msg) {}
    default void presentView118(String msg) {}
    default void presentView119(String msg) {}
    default void presentView120(String msg) {}
    default void presentView121(String msg) {}
    default void presentView122(String msg) {}
    default void presentView123(HashMap<String, String> msg) {}
    default void presentView124(List<FollowStoreListBean> msg) {}
    default void onMchListLoaded(List<MachListBean> list) {}
    default void onFail(String msg) {}
    default void onThemeTemplateLoaded(MainThemeTemplateBean result) {}
    default void onStoreListLoaded(List<MachListBean> machListBeans) {}
    default void onSearchRushProductsFailed(String resultMessage) {}
    default void displayProgress() {}
    default void dismissProgress() {}
    default void exit() {}
    default void showStoreList(List<MachListBean> dataList) {}
    default void showStoreListError(String t) {}
    default void showClassificationList(List<ClassificationBean> classificationBeans) {}
    default void adjustStatusBar() {}
    default void retryLoad() {}
    default void renderTheme(MainThemeTemplateBean result) {}
    default void onScanCodeSuccess(String companyService) {}
    default void onChangeLockCustomerSuccess(String coalisionCompanyList) {}
    default void onRequestFail(int code, String msg) {}
    default void onNotice(String message) {}
    default void onTemplateLoaded(MainThemeTemplateBean bean) {}
    default void showCouponPayDialog(String productId, CouponView couponView) {}
    default void onCouponCheckSuccess(String message, CouponView couponView) {}
    default void onTemplateLoadFail(String msg) {}
    default void onCouponCheckFail(String msg) {}

    // Called by the presenters; screens that show the result override them.
    default void onMarkMessageReadFailed(int code, String msg) {}
    default void onMarkMessageReadSuccess(String msg) {}
    default void onAllCategoriesFailed(String msg) {}
    /**
     * Raw List: an override must also declare a raw List and cast each element itself. A
     * List<SomeBean> parameter has the same erasure but is not an override, so it fails to compile
     * as a name clash.
     */
    default void onAllCategoriesSuccess(List list) {}
    default void onAuthExpired(String msg) {}
    default void onAuthFailed(String msg) {}
    /**
     * Raw HashMap, with the same override rule as the raw List callbacks: declare a raw HashMap
     * and cast the keys and values that are read.
     */
    default void onAuthLoaded(HashMap map) {}
    default void onSaveBirthdayFailed(String msg) {}
    default void onSaveBirthdaySuccess(String msg) {}
    /**
     * Primitive int here, so no null can arrive; onCollectSuccess takes a boxed Integer, which
     * can.
     */
    default void onFollowMerchantSuccess(int code) {}
    default void onSetAutoPayStateFailed(String msg) {}
    default void onSetAutoPayStateSuccess(String msg) {}
    default void onSaveGenderFailed(String msg) {}
    default void onSaveGenderSuccess(String msg) {}
    default void onRushSessionsFailed(String msg) {}
    default void onRushSessionsSuccess(List list) {}
    default void onIndustriesFailed(String msg) {}
    default void onIndustriesSuccess(List list) {}
    default void onCouponFailed(String msg) {}
    default void onCouponRecordsFailed(String msg) {}
    default void onCouponRecordsSuccess(List list) {}
    default void onCouponSelected(String msg, MchInfoIndex.MchDiscounts.MchCouponPreferential coupon) {}
    default void onDataFailed(String msg) {}
    default void onDataLoaded(String msg) {}
    default void onDeleteSuccess(String msg, int code) {}
    default void onDetailFailed(String msg) {}
    default void onDetailLoaded(ResultWrapper resultWrapper) {}
    default void onEquityCarInfoFailed(String msg) {}
    default void onEquityCarInfoSuccess(EquityCarInfo equityCarInfo) {}
    default void onEquityCenterDetailFailed(String msg) {}
    default void onEquityCenterDetailSuccess(EquityCenterDetailBean equityCenterDetailBean) {}
    default void onExchangeCouponFailed(String msg) {}
    default void onAddCautionFailed(String msg) {}
    default void onAddCautionSuccess(HashMap map) {}
    default void onIndexInfoFailed(String msg) {}
    default void onIndexInfoSuccess(HashMap map) {}
    default void onAgentLoginViewFailed(String msg) {}
    default void onAgentLoginViewSuccess(HashMap map) {}
    default void onMerchantGoodsFailed(String msg) {}
    default void onMerchantGoodsSuccess(List<MchGoodsBean> list) {}
    default void onItemListFailed(String msg) {}
    default void onItemListLoaded(List list) {}
    default void onListFailed(String msg) {}
    default void onListLoaded(List list) {}
    default void onMainThemeFailed(String msg) {}
    default void onMainThemeSuccess(MainThemeBean mainThemeBean) {}
    default void onMainThemeTemplateFailed(String msg) {}
    default void onMainThemeTemplateSuccess(MainThemeTemplateBean mainThemeTemplateBean) {}
    default void onMapFailed(String msg) {}
    default void onMapLoaded(HashMap map) {}
    default void onMerchantInfoFailed(String msg) {}
    default void onMerchantInfoSuccess(MchInfoIndex mchInfoIndex) {}
    default void onPanicBuyDetailFailed(String msg) {}
    default void onPanicBuyDetailSuccess(PanicBuyProductDetailView panicBuyProductDetailView) {}
    default void onPanicBuyFailResultFailed(String msg) {}
    default void onPanicBuyFailResultSuccess(PanicBuyFailResultBean panicBuyFailResultBean) {}
    default void onLoadProductStockFailed(String msg) {}
    default void onLoadProductStockSuccess(HashMap map) {}
    default void onCouponsFailed(String msg) {}
    default void onCouponsSuccess(List list) {}
    default void onOperationFailed(String msg) {}
    default void onOrderCountFailed(String msg) {}
    default void onOrderCountSuccess(OrderCountBean orderCountBean) {}
    default void onBindParentFailed(String msg) {}
    default void onBindParentSuccess(ResultWrapper resultWrapper) {}
    default void onProductDetailFailed(String msg) {}
    default void onProductDetailSuccess(ProductDetailView productDetailView) {}
    default void onMoreChannelsFailed(String msg) {}
    default void onMoreChannelsSuccess(List list) {}
    default void onRealNameChecked(Boolean flag) {}
    default void onRealNameFailed(int code, String msg) {}
    default void onReceiveCouponFailed(String msg) {}
    default void onReceiveCouponSuccess(String msg, CouponView couponView) {}
    default void onCancelCautionFailed(String msg) {}
    default void onCancelCautionSuccess(HashMap map) {}
    default void onRequestFailure(int code, String msg) {}
    default void onResultDataFailed(String msg) {}
    default void onResultDataLoaded(String msg) {}
    default void onRushListFailed(String msg) {}
    default void onRushListSuccess(IndexRushBean indexRushBean) {}
    default void onWechatBindStateFailed(String msg) {}
    default void onWechatBindStateSuccess(HashMap map) {}
    default void onShareInfoSuccess(ShareInfoBean shareInfoBean) {}
    default void onHasAddressFailed(String msg) {}
    default void onHasAddressSuccess(HashMap map) {}
    default void onSaveHeadPhotoFailed(String msg) {}
    default void onSaveHeadPhotoSuccess(String msg) {}
    default void onHelpDetailFailed(String msg) {}
    default void onHelpDetailSuccess(HashMap map) {}
    default void onStoreListByGeoFailed(String msg) {}
    default void onStoreListByGeoSuccess(List<MachListBean> list) {}
    default void onSearchRushProductsSuccess(List list) {}
    default void onStringFailed(String msg) {}
    default void onStringLoaded(String msg) {}
    default void onAuthKeyFailed(String msg) {}
    default void onAuthKeySuccess(HashMap map) {}
    default void onTextFailed(String msg) {}
    default void onTextLoaded(String msg) {}
    default void onSubmitTaskWelfareFailed(String msg) {}
    default void onSubmitTaskWelfareSuccess(ResultWrapper resultWrapper, String msg) {}
    default void onUploadImageFailed(String msg) {}
    default void onUserInfoFailed(String msg) {}
    default void onUserInfoSuccess(UserInfo userInfo) {}
    default void onStartRushFailed(String msg) {}
    default void onStartRushSuccess(HashMap map) {}
    default void onSaveNicknameFailed(String msg) {}
    default void onSaveNicknameSuccess(String msg) {}
    default void onWrapperFailed(String msg) {}
    default void onWrapperLoaded(ResultWrapper resultWrapper) {}
}

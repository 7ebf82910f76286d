/*
 * Declares the callbacks through which results reach a member screen. A caller holding a
 * MemberView invokes whichever callback matches the data it has, and the screen class reacts only
 * in the methods it overrides. Every callback except two returns at once. onShow and onHide,
 * inherited from ViewContract, pass the call to showLoading and hideLoading, so a screen that
 * overrides only those two still reacts to the contract's show and hide calls. Many names are
 * overloaded with different parameter types, so the argument's static type picks the callback; the
 * interface has no fields, so callbacks share no state and need no call order.
 */
package app.member.view;

import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.BindListBean;
import com.eltatix.businessmember.activity.mine.bean.CKTeamBean;
import com.eltatix.businessmember.activity.mine.bean.CkLevelBean;
import com.eltatix.businessmember.activity.mine.bean.CollectGoodsModel;
import com.eltatix.businessmember.activity.mine.bean.DeliveryAddressBean;
import com.eltatix.businessmember.activity.mine.bean.HelpinfoBean;
import com.eltatix.businessmember.activity.mine.bean.IdentificationNumberBean;
import com.eltatix.businessmember.activity.mine.bean.LockDetailBean;
import com.eltatix.businessmember.activity.mine.bean.MchMemberRecordBean;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.activity.mine.bean.MemberRecordBean;
import com.eltatix.businessmember.activity.mine.bean.MemberRecordClassFiyBean;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkGoodBean;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkMchBean;
import com.eltatix.businessmember.activity.mine.bean.MineOrderBean;
import com.eltatix.businessmember.activity.mine.bean.NearByPickupPointBean;
import com.eltatix.businessmember.activity.mine.bean.PanicBuyOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.mine.bean.RushOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.mine.bean.SignDate;
import com.eltatix.businessmember.activity.mine.bean.SignSuccessDate;
import com.eltatix.businessmember.activity.mine.bean.UserCouponBean;
import com.eltatix.businessmember.activity.mine.bean.UserIntergeRecordBean;
import com.eltatix.businessmember.activity.mine.bean.UserShare;
import com.eltatix.businessmember.activity.mine.bean.WechatDetailBean;
import com.eltatix.businessmember.activity.mine.bean.WidthrawRuleView;
import com.eltatix.businessmember.activity.mine.bean.WxIndex;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.activity.shop.bean.OrderPay;
import com.eltatix.businessmember.activity.shop.bean.RoundOrder;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.businessmember.activity.shop.bean.TopupTelephone;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.m7.imkfsdk.chat.model.OrderInfoParams;

import app.presenter.ViewContract;

import java.util.HashMap;
import java.util.List;

/**
 * Callback contract a member screen implements, on top of ViewContract. Every method has an empty
 * default body, so an implementer overrides only the callbacks it shows.
 */
public interface MemberView extends ViewContract {

    // Screens that name these showLoading/hideLoading get the presenters' onShow/onHide there.
    @Override
    default void onShow() { showLoading(); }

    @Override
    default void onHide() { hideLoading(); }

    /**
     * The list is typed to NearByPickupPointBean, so a list of another bean type does not compile
     * here. The default ignores the argument, so a null or empty list does no harm unless an
     * override iterates it without checking for null.
     */
    default void onPickupPoints(List<NearByPickupPointBean> pickupPoints) {}

    /**
     * Only an order ID string reaches the screen. The default drops it, so nothing refreshes after
     * an address update unless the screen overrides this method.
     */
    default void onAddressUpdated(String orderID) {}

    /**
     * The single String, named item, is never read by the default, so any value, null included,
     * passes through without effect.
     */
    default void onAddressDeleted(String item) {}

    /**
     * onAddressResult is overloaded for ResultWrapper and for String, and the static type of the
     * argument picks one at compile time. A bare null literal matches both, so such a call does
     * not compile until the null is cast to one of the two types.
     */
    default void onAddressResult(ResultWrapper result) {}

    default void onAddressResult(String message) {}

    /**
     * The coupon code arrives as plain text and nothing here validates it. An override that shows
     * or parses it must handle null and malformed values itself.
     */
    default void onCouponCodeLoaded(String couponCode) {}

    /**
     * Takes List<RoundOrder>, the same type as onRoundOrderList and onMoreRoundOrders further
     * down. They are separate methods, so overriding one leaves the others as no-ops, and a caller
     * must use the exact name the screen overrides.
     */
    default void onRoundOrders(List<RoundOrder> orderList) {}

    default void onCouponTip(String tip) {}

    /**
     * onCouponNote has a second overload that takes an int before the String. The two differ in
     * arity, so a call with one argument always reaches this one and a call with two arguments
     * reaches the other.
     */
    default void onCouponNote(String tip) {}

    /**
     * ParceBean also arrives through onParce, onParcelDetail and onGetIndexSuccess. A screen
     * overriding only this one receives nothing when a caller uses one of the other names.
     */
    default void onParcelLoaded(ParceBean parcel) {}

    default void onMemberCardLoaded(MemberCardBean memberCard) {}

    default void onCollectGoods(List<CollectGoodsModel> collectGoods) {}

    default void onShopCartLoaded(ShopCarBean shopCart) {}

    /**
     * The element type is the nested class CkLevelBean.AgentRevenuesBean, so a plain
     * List<CkLevelBean> does not fit. onTopupList, onLevelList and onCashAgentDetailsSuccess take
     * the same element type under other names.
     */
    default void onAgentRevenues(List<CkLevelBean.AgentRevenuesBean> agentRevenues) {}

    /**
     * Overloaded further down by onLevelTextChanged(String). This two-argument form is picked only
     * when the arguments come in int, String order, because Java does not reorder arguments to
     * find a match.
     */
    default void onLevelTextChanged(int level, String text) {}

    default void onLevelNameLoaded(String name) {}

    /**
     * OrderInfoParams comes from the imported chat model package. The default does nothing with
     * it, so nothing opens unless the screen overrides this method or another one with the same
     * parameter type, such as onChatOrderInfo, onAfterSaleReady or onOrderInfo(OrderInfoParams).
     */
    default void onChatOrderReady(OrderInfoParams orderInfoParams) {}

    default void onFeedbackSent(String orderID) {}

    default void onFeedbackTip(String tip) {}

    default void onFeedbackNote(String tip) {}

    /**
     * AlipayOrWeChatPayParameter also arrives through onEquityPayParameter, onCardPayParameter,
     * onRechargePayParameter, onPayInfo and several others. Each is its own method, so a screen
     * that acts in one of them does nothing when the caller picks a different name.
     */
    default void onPayParameter(AlipayOrWeChatPayParameter payParameter) {}

    default void onPayTip(String tip) {}

    default void onPayNote(String tip) {}

    /**
     * ResultWrapper is generic, as showPointsValue's ResultWrapper<String> shows, but here it is
     * taken raw. A wrapper binds whatever its type argument, and nothing checks what it carries.
     */
    default void onPayResult(ResultWrapper result) {}

    /**
     * The status comes as text. The default neither compares nor stores it, so which status values
     * matter is decided only by an overriding screen.
     */
    default void onPayStatus(String status) {}

    default void onPayMessage(String message) {}

    default void onRefreshed(String message) {}

    default void onPointsRecords(List<UserIntergeRecordBean> records) {}

    default void onPointsTip(String tip) {}

    default void onCkLevelLoaded(CkLevelBean ckLevel) {}

    default void onInviteCodeLoaded(String code) {}

    default void onInviteTip(String tip) {}

    /**
     * The element type must be exactly HashMap<String, String>. Generics are invariant, so a
     * List<LinkedHashMap<String, String>> does not compile here, even though each of its elements
     * would be accepted by a HashMap<String, String> parameter on its own.
     */
    default void onInviteMaps(List<HashMap<String, String>> inviteMaps) {}

    /**
     * Declared as HashMap rather than Map, so a caller holding a TreeMap or another Map must copy
     * it into a HashMap first. A LinkedHashMap is accepted because it extends HashMap, and it
     * keeps its insertion order for an override that walks the entries.
     */
    default void onInviteDetails(HashMap<String, String> details) {}

    default void onHelpItems(List<HelpinfoBean> helpInfo) {}

    default void onHelpTip(String tip) {}

    default void onHelpNote(String tip) {}

    default void onHelpTitle(String helpTitle) {}

    default void onFootprintMerchants(List<MineFootMarkMchBean> merchants) {}

    default void onFootprintTip(String tip) {}

    default void onFootprintNote(String tip) {}

    default void onFootprintTime(String date) {}

    default void onOrderTitle(String orderTitle) {}

    default void onOrderDetails(HashMap<String, String> details) {}

    default void onOrderNote(String tip) {}

    default void onOrderList(List<MineOrderBean> orders) {}

    /**
     * The parameter name bankTip does not change what may be passed: any String, null included,
     * binds. The default reads nothing.
     */
    default void onAccountTip(String bankTip) {}

    default void onAccountNote(String tip) {}

    default void onAccountName(String bankName) {}

    default void onAccountStatus(String status) {}

    default void onBankNameLoaded(String bankName) {}

    default void onBankResult(ResultWrapper result) {}

    default void onBankDetails(HashMap<String, String> details) {}

    /**
     * Boolean is the boxed type and may be null. The default never reads it, but an override that
     * assigns it to a boolean or tests it in an if unboxes it and throws NullPointerException on
     * null. Boolean.TRUE.equals(agree) avoids that.
     */
    default void onAgreementChanged(Boolean agree) {}

    default void onAgreementTip(String agreeResult) {}

    default void onAgreementNote(String tip) {}

    default void onWechatDetail(WechatDetailBean wechatDetail) {}

    default void onTeamTip(String teamTip) {}

    default void onBindNote(String tip) {}

    default void onBindListLoaded(BindListBean bindList) {}

    default void onBindTip(String bindResult) {}

    default void onShareUrl(String shareUrl) {}

    default void onShareTip(String shareTip) {}

    default void onShareNote(String friendsTypeText) {}

    default void onFootprintGoods(List<MineFootMarkGoodBean> goods) {}

    default void onFootprintName(String name) {}

    /**
     * The parameter is named binLabel. Java ignores parameter names when it matches calls, so only
     * the String type and the method name bind a call here.
     */
    default void onUserTip(String binLabel) {}

    default void onUserNote(String orderTipSubTypeText) {}

    default void onLoginMessage(String message) {}

    default void onLoginTip(String tip) {}

    default void onLoginDetails(HashMap<String, String> details) {}

    /**
     * Carries a page of orders with the current page number. Nothing in this interface keeps the
     * page number between calls. onMineOrderPage, onOrderListPage and onMineOrdersPage take the
     * same pair of types under other names.
     */
    default void onOrderPage(List<MineOrderBean> orders, int currentPage) {}

    default void onLoginNote(String tip) {}

    /**
     * Values are typed Object, so an override must cast each value it reads and gets a
     * ClassCastException if the runtime type differs. A missing key gives null from HashMap.get
     * rather than an exception.
     */
    default void onLoginObjectMap(HashMap<String, Object> objectMap) {}

    default void onPhoneChanged(String message) {}

    /**
     * WxIndex also arrives through onWxIndex, onOrderLoaded and onGetAccessTokenSuccess. These are
     * four distinct methods, each a no-op by default.
     */
    default void onWxIndexLoaded(WxIndex wxIndex) {}

    default void onPhoneTip(String tip) {}

    default void onPhoneFlag(Boolean flag) {}

    default void onPhoneNote(String tip) {}

    default void onPhoneStatus(String status) {}

    default void onRegisterTip(String tip) {}

    default void onUserShareLoaded(UserShare userShare) {}

    default void onRegisterMessage(String message) {}

    default void onRegisterNote(String tip) {}

    default void onRoundOrderList(List<RoundOrder> orderList) {}

    default void onSignTip(String tip) {}

    default void onSignNote(String tip) {}

    default void onSignDetails(HashMap<String, String> details) {}

    /**
     * Pairs an int index with text. The default reads neither, so what the index selects is
     * settled between the caller and the overriding screen.
     */
    default void onSignTextChanged(int index, String text) {}

    default void onCouponsLoaded(List<UserCouponBean> rows) {}

    default void onSignName(String treasureRule) {}

    default void onSignStatus(String status) {}

    default void onRushOrderPage(List<RushOrderBean> orders, int currentPage) {}

    /**
     * UserInfo reaches screens under several names, among them onPersonalInfo, onUserInfo,
     * onUserLoaded, onMemberInfoSuccess and onAlipayBound(UserInfo). Overriding one of them
     * handles only calls made under that exact name.
     */
    default void onUserInfoLoaded(UserInfo userInfo) {}

    default void onOrderCountLoaded(OrderCountBean orderCount) {}

    default void onTeamList(List<CKTeamBean> teamList) {}

    default void onMemberRecords(List<MemberRecordBean> memberRecords) {}

    /**
     * Same parameter list as onLevelTextChanged(int, String), but a separate method, so an
     * override of one is not called for the other.
     */
    default void onLevelChanged(int index, String text) {}

    default void onLevelTip(String tip) {}

    default void onLevelNote(String tip) {}

    default void onLevelName(String levelName) {}

    default void onLevelStatus(String levelStatus) {}

    default void onTopupTip(String tip) {}

    default void onOrderPayLoaded(OrderPay orderPay) {}

    default void onTopupTextChanged(int index, String text) {}

    default void onTopupNote(String tip) {}

    default void onShareInfoLoaded(ShareInfoBean shareInfo) {}

    default void onAddressList(List<AddressBean> addressList) {}

    default void onAddressTip(String addAddressTipName) {}

    default void onAddressNote(String tip) {}

    default void onRecordTextChanged(int index, String text) {}

    default void onRecordResult(ResultWrapper result) {}

    /**
     * Another boxed Boolean. An override that unboxes anonymousFlag must rule out null first, or
     * it throws NullPointerException.
     */
    default void onRecordFlag(Boolean anonymousFlag) {}

    default void onRecordTip(String tip) {}

    default void onRecordNote(String tip) {}

    default void onRecordName(String name) {}

    default void onMemberCardList(List<MemberCardBean> memberCards) {}

    default void onIdentityTip(String tip) {}

    default void onIdentityNote(String tip) {}

    /**
     * The values of the content map are typed Object. onIdentityMapUpdated just below takes the
     * same type, so a screen that wants one handler for both can have one override call the other.
     */
    default void onIdentityObjectMap(HashMap<String, Object> objectMap) {}

    default void onIdentityMapUpdated(HashMap<String, Object> contentMap) {}

    default void onIdentityStatus(String status) {}

    default void onParcelList(List<ParceBean> parcelList) {}

    default void onParcelTip(String tip) {}

    default void onParcelNote(String tip) {}

    default void onTeamNote(String tip) {}

    default void onTeamStatus(String status) {}

    default void onTeamObjectMap(HashMap<String, Object> objectMap) {}

    /**
     * SignSuccessDate also arrives through Cartok and onIntegralgetCard further down. Each is a
     * separate no-op by default.
     */
    default void onSignSuccess(SignSuccessDate signSuccess) {}

    default void onShopTip(String tip) {}

    default void onShopNote(String tip) {}

    default void onShopStatus(String status) {}

    default void onNicknameChanged(String message) {}

    default void onNicknameTip(String tip) {}

    default void onNicknameNote(String tip) {}

    default void onNicknameStatus(String status) {}

    /**
     * EquityCarInfo also comes through onEquityCarInfo and onVipCartCarshSuccess.
     */
    default void onEquityCarLoaded(EquityCarInfo equityCar) {}

    default void onEquityObjectMap(HashMap<String, Object> objectMap) {}

    default void onEquityTip(String tip) {}

    default void onEquityNote(String tip) {}

    default void onEquityPayParameter(AlipayOrWeChatPayParameter payParameter) {}

    default void onBalanceChanged(String message) {}

    default void onBalanceTip(String tip) {}

    default void onBalanceNote(String tip) {}

    default void onBalanceStatus(String status) {}

    default void onCodeSent(String message) {}

    default void onCodeVerified(String message) {}

    default void onCodeTip(String tip) {}

    /**
     * onTopupTelephone is overloaded further down with a String parameter, and a bare null matches
     * both. There is also onTopupTelePhone with a capital P, which is a different method because
     * Java names are case-sensitive, so an override of one spelling is never called for the other.
     */
    default void onTopupTelephone(TopupTelephone topupTelephone) {}

    /**
     * The String comes first and the int second, the reverse of onStatusTextChanged and most other
     * text callbacks here. Because the types differ, passing the two arguments in the other order
     * fails to compile instead of silently swapping them.
     */
    default void onCountdownChanged(String text, int position) {}

    default void onStatusTextChanged(int index, String text) {}

    default void onMchMemberRecords(List<MchMemberRecordBean> mchMemberRecords) {}

    /**
     * LockDetailBean also comes through onLockDetail, onUserId and onLockCkDetailSuccess. All four
     * are separate defaults that do nothing.
     */
    default void onLockDetailLoaded(LockDetailBean lockDetail) {}

    default void onLockTip(String tip) {}

    default void onAgreementFlag(Boolean agreementFlag) {}

    default void onAgreementStatus(String status) {}

    default void onCardTip(String tip) {}

    default void onCardNote(String tip) {}

    default void onCardPayParameter(AlipayOrWeChatPayParameter payParameter) {}

    default void onCardObjectMap(HashMap<String, Object> objectMap) {}

    default void onNameUpdated(String message) {}

    default void onNameTip(String tip) {}

    default void onNameNote(String tip) {}

    default void onNameStatus(String status) {}

    default void onNameTextChanged(int index, String text) {}

    default void onCardDetails(HashMap<String, String> details) {}

    default void onCardStatus(String status) {}

    /**
     * Takes WidthrawRuleView, spelled as its class is. The same type arrives through
     * onTxGuideSuccess.
     */
    default void onWithdrawRule(WidthrawRuleView withdrawRule) {}

    default void onWithdrawTip(String tip) {}

    /**
     * LevelIndex is also taken by onLevelIndex, onUserData and onLevelGuideSuccess.
     */
    default void onLevelIndexLoaded(LevelIndex levelIndex) {}

    default void onSignDateLoaded(SignDate signDate) {}

    default void onSignDateTip(String tip) {}

    /**
     * The parameter is the nested DeliveryAddressBean.DeliveryBean, not the outer bean.
     * onDelivery, onCouponTime(DeliveryBean) and onWebSiteSuccess take the same nested type.
     */
    default void onDeliveryLoaded(DeliveryAddressBean.DeliveryBean obtainedData) {}

    default void onDeliveryTip(String tip) {}

    default void onDeliveryNote(String tip) {}

    default void onWithdrawStatus(String status) {}

    default void onWithdrawDetails(HashMap<String, String> details) {}

    /**
     * PanicBuyOrderBean also comes through onPanicBuyOrder, onPanicOrder, onCollectLoaded and
     * onNewCerTifySuccess.
     */
    default void onPanicOrderLoaded(PanicBuyOrderBean panicOrder) {}

    default void onPanicObjectMap(HashMap<String, Object> objectMap) {}

    /**
     * MemberRecordClassFiyBean is shared with onMemberRecordClassify, onRecordClassifyLoaded,
     * onMemoUpdated, onMyJiaoYiRecordSuccess and onMemberRecordsLoaded.
     */
    default void onRecordClassify(MemberRecordClassFiyBean recordClassify) {}

    /**
     * IdentificationNumberBean is also taken by onIdentificationNumber, onIdentityNumber,
     * onIdCodeService, onIdentificationNumberLoaded and onIdentityCodeSuccess.
     */
    default void onIdentityNumberLoaded(IdentificationNumberBean identificationNumber) {}

    // The same callbacks under the names that other implementers override. Like the ones above,
    // each is a no-op unless the implementing screen overrides it.
    default void onAgentName(String agentNames) {}
    /**
     * Failure callbacks in this block take either a message alone or, like onCodeFailed and
     * onError, an int code before it. The caller picks the form by the arguments it has, and the
     * default drops both.
     */
    default void onPointsValueFailed(String message) {}
    /**
     * Unlike most ResultWrapper parameters here, this one has the type argument String, so a
     * wrapper declared with another type argument does not compile at the call site.
     */
    default void showPointsValue(ResultWrapper<String> resultWrapper) {}
    default void onPointsRecordLoaded(List<UserIntergeRecordBean> useIntergeRecordBeans) {}
    default void onPointsRecordFailed(String message) {}
    default void onCodeFailed(int code, String message) {}
    default void onShareInfoFailed(String message) {}
    /**
     * onError exists in an int, String form and in a String-only form further down. Arity picks
     * between them, and a screen that overrides only one receives nothing from calls made through
     * the other.
     */
    default void onError(int code, String msg) {}
    default void onFootprintDeleted(String str) {}
    default void onTopupList(List<CkLevelBean.AgentRevenuesBean> list) {}
    default void onTopupName(String code) {}
    /**
     * Differs from onTopupTelephone only in the case of one letter, yet it is a separate method
     * with the same parameter type.
     */
    default void onTopupTelePhone(TopupTelephone topupTelephone) {}
    default void onLoadFinished() {}
    /**
     * onShareResult is also declared further down with a String parameter, so a null argument must
     * be cast to pick one.
     */
    default void onShareResult(ResultWrapper wrapper) {}
    /**
     * Here the int is named status and the String code, as in the pay, sign and bind failure
     * callbacks that follow. The default reads neither, so what they hold is fixed only by callers
     * and overriding screens.
     */
    default void onOrderFailed(int status, String code) {}
    default void onPayFailed(int status, String code) {}
    default void onSignFailed(int status, String code) {}
    default void onBindFailed(int status, String code) {}
    default void onRechargeParameter(AlipayOrWeChatPayParameter parameter) {}
    default void onOrderPayParameter(AlipayOrWeChatPayParameter parameter) {}
    /**
     * Boxed Boolean flag. An override that branches on it directly throws NullPointerException
     * when the caller passes null.
     */
    default void onCollectChanged(Boolean flag) {}
    default void onSignChanged(Boolean flag) {}
    default void onPayDetails(HashMap<String, String> result) {}
    default void onShareDetails(HashMap<String, String> result) {}
    /**
     * Four object maps in a row, for order, pay, sign and share, share one parameter type. A
     * caller that uses the wrong name still compiles, and a screen that overrides only the
     * intended one ignores the call.
     */
    default void onOrderObjectMap(HashMap<String, Object> result) {}
    default void onPayObjectMap(HashMap<String, Object> result) {}
    default void onSignObjectMap(HashMap<String, Object> result) {}
    default void onShareObjectMap(HashMap<String, Object> result) {}
    default void onMemberCards(List<MemberCardBean> list) {}
    default void onEquityCarInfo(EquityCarInfo info) {}
    /**
     * onTextAtPosition takes the String before the int, like onCountdownChanged and unlike the
     * int-first text callbacks.
     */
    default void onTextAtPosition(String code, int position) {}
    default void onLockDetail(LockDetailBean bean) {}
    default void onLevelIndex(LevelIndex index) {}
    default void onSignDate(SignDate date) {}
    default void onPanicBuyOrder(PanicBuyOrderBean bean) {}
    default void onMemberRecordClassify(MemberRecordClassFiyBean bean) {}
    default void onIdentificationNumber(IdentificationNumberBean bean) {}
    default void onAvatarTip(String code) {}
    default void onAvatarNote(String code) {}
    default void onPasswordTip(String code) {}
    default void onPasswordNote(String code) {}
    default void onCartNote(String code) {}
    default void onCartMessage(String code) {}
    default void onCollectNote(String code) {}
    default void onCollectMessage(String code) {}
    default void onEquityMessage(String code) {}
    default void onGiftTip(String code) {}
    default void onGiftNote(String code) {}
    default void onLockNote(String code) {}
    default void onMemberTip(String code) {}
    default void onMemberMessage(String code) {}
    default void onPickupTip(String code) {}
    default void onPickupNote(String code) {}
    default void onRushTip(String code) {}
    default void onRushNote(String code) {}
    default void onWechatTip(String code) {}
    default void onWechatNote(String code) {}
    default void onWithdrawMessage(String code) {}
    default void onBankTip(String code) {}
    default void onBankNote(String code) {}
    default void onTeamMessage(String code) {}
    default void onTopupMessage(String code) {}
    default void onTopupStatus(String code) {}
    default void onPointsNote(String code) {}
    default void onPointsMessage(String code) {}
    default void onInviteNote(String code) {}
    default void onInviteMessage(String code) {}
    default void onLoginStatus(String code) {}
    default void onRegisterStatus(String code) {}
    default void onShareMessage(String code) {}
    default void onHelpMessage(String code) {}
    default void onFeedbackMessage(String code) {}
    default void onFootprintMessage(String code) {}
    /**
     * showHint and showMessage both take one String. Neither is called by onShow or onHide, so
     * they fire only when a caller names them.
     */
    default void showHint(String message) {}
    default void onRefreshRequested(String flag) {}
    default void onLoadError(int code, String message) {}
    default void onLoadFailed(int code, String message) {}
    default void onMemberCardFailed(String message) {}
    /**
     * The map is HashMap<String, String>. Nothing here reads, copies or stores its contents.
     */
    default void onPrivateKeyLoaded(HashMap<String, String> newValue) {}
    default void onMessage(String message) {}
    default void onStatusMessage(int status, String newValue) {}
    /**
     * Two-argument overload of onCouponNote, with the int first.
     */
    default void onCouponNote(int code, String couponNote) {}
    default void onPersonalInfo(UserInfo userInfo) {}
    default void onPersonalInfoMsg(int code, String msg) {}
    default void onOrderNoMap(HashMap<String, Object> map) {}
    default void onGetPayInfoMsg(String message) {}
    /**
     * The parameter is named payTypeStr, but its type is AlipayOrWeChatPayParameter, and the type
     * is what callers must pass.
     */
    default void onPayInfoPayTypeMap(AlipayOrWeChatPayParameter payTypeStr) {}
    default void onResult(String message) {}
    /**
     * onFailure, onErrorCode, onRequestError and onLoadError all take an int code and a message,
     * and only the name tells them apart. onFailure and onRequestError also have String-only
     * overloads further down.
     */
    default void onFailure(int code, String message) {}
    default void onErrorCode(int code, String message) {}
    default void onShopTextChanged(int count, String value) {}
    default void onOrderPayResult(ResultWrapper data) {}
    default void onEquityTime(String balance) {}
    default void onEquityList(List<UserIntergeRecordBean> recordBeans) {}
    default void onShop(String shopStatus) {}
    default void onMapList(List<HashMap<String, String>> list) {}
    default void onLoginMap(HashMap<String, String> data) {}
    default void onWithIndexResult(ResultWrapper data) {}
    default void onCouponInfo(String orderNumber) {}
    default void onRegisterMap(HashMap<String, String> data) {}
    default void onCouponTitle(String text) {}
    default void onNicknameName(String name) {}
    default void onFootprintDetails(HashMap<String, String> details) {}
    /**
     * onUserShare is overloaded for String here and for UserShare further down. A null literal is
     * ambiguous between them and needs a cast.
     */
    default void onUserShare(String success) {}
    default void onWithdrawNote(String note) {}
    default void onParcelCollected(String msg) {}
    default void onTopupLoaded(TopupTelephone telephone) {}
    /**
     * The int follows the message here, unlike the many int-first callbacks.
     */
    default void onMessageWithType(String message, int type) {}
    default void onEquityTextChanged(int textLength, String string) {}
    default void onApplySuccess(String toast) {}
    default void onServiceNote(String note) {}
    default void onCodeTextChanged(int i, String msg) {}
    default void onServiceTip(String tip) {}
    default void onServiceNumber(String serviceNumber) {}
    default void onServiceName(String serviceName) {}
    default void onRecordObjectData(HashMap<String, String> data) {}
    default void onError(String msg) {}
    default void onShopTipX(String tip) {}
    default void onPayHint(String hint) {}
    default void onRequestError(int code, String msg) {}
    /**
     * Takes no arguments, so nothing passed identifies which countdown ended. The default does
     * nothing.
     */
    default void countdownFinished() {}
    default void onSignRemark(String remark) {}
    default void onPhotoTitle(String title) {}
    default void onRecordLabel(String label) {}
    default void onRecordHint(String hint) {}
    default void onBalanceText(String text) {}
    default void onBalanceLabel(String label) {}
    default void onTopupText(String text) {}
    default void onTopupLabel(String label) {}
    default void onIdentityDetails(HashMap<String, Object> map) {}
    /**
     * Reached from the default onShow, so a screen that overrides only this reacts to onShow. If a
     * class also inherits a default showLoading() from another interface, Java requires it to
     * override the method to resolve the clash, and that override then also receives onShow.
     */
    default void showLoading() {}
    default void showMessage(String message) {}
    /**
     * Counterpart of showLoading, reached from the default onHide. An override runs both for
     * direct calls and for calls to onHide that the screen has not overridden.
     */
    default void hideLoading() {}
    default void onNotice(String message) {}
    default void onStringStatus(String text) {}
    default void onRechargeResult(String message) {}
    default void onUserMap(HashMap<String, String> map) {}
    default void onFootMarkTip(String text) {}
    default void onWalletTip(String text) {}
    default void onWalletNote(String text) {}
    default void onOrderMessage(String s) {}
    default void onCouponMessage(String text) {}
    /**
     * The int is named state here, while onRushOrderPage, with the same types, names it
     * currentPage. Java ignores parameter names, so only the method name decides which override
     * runs.
     */
    default void onRushOrders(List<RushOrderBean> data, int state) {}
    default void onRecordClassifyLoaded(MemberRecordClassFiyBean bean) {}
    default void onWithdrawName(String text) {}
    /**
     * The camel-case names in this run, such as requestCertifyVerifySuccess, follow the same rule
     * as the on-prefixed ones: each is an empty default called only by that exact name.
     */
    default void requestCertifyVerifySuccess(HashMap<String, String> result) {}
    default void updateAccountStatusSuccess(HashMap<String, String> result) {}
    default void submitRealNameFail(String content) {}
    default void submitRealNameSuccess(ResultWrapper data) {}
    default void getAuthSignSuccess(HashMap<String, Object> data) {}
    default void requestCertifyVerifyFail(String data) {}
    default void updateAccountStatusFail(String data) {}
    default void verifyCouponFail(String data) {}
    default void verifyCouponSuccess(String data) {}
    default void uploadImageFail(String data) {}
    default void onMchIncomeTip(String msg) {}
    /**
     * Takes the bean rather than the String of the same-named overload above, and the caller's
     * static argument type picks between them.
     */
    default void onUserShare(UserShare share) {}
    default void onOrderPay(OrderPay pay) {}
    /**
     * String-only overload of onTopupTextChanged. The int, String form is declared earlier.
     */
    default void onTopupTextChanged(String text) {}
    default void onRecordObjectMap(HashMap<String, Object> map) {}
    default void onSignText(String text) {}
    default void onAddressDetail(HashMap<String, String> map) {}
    default void onPanicOrder(PanicBuyOrderBean panicBuyOrderBean) {}
    default void onIdentityNumber(IdentificationNumberBean identificationNumberBean) {}
    default void onInviteCodeBound(ResultWrapper wrapper) {}
    default void onErrorMessage(String message) {}
    /**
     * No arguments. The default does nothing, so an empty-result state appears only if the screen
     * overrides this.
     */
    default void onNoData() {}
    default void onOrderInfoParams(OrderInfoParams data) {}
    default void onAddressName(String name) {}
    default void onUserInfoUpdated(String result) {}
    /**
     * onCardList also has a String overload further down, so a null argument needs a cast.
     */
    default void onCardList(List<MemberCardBean> cards) {}
    default void onLevelObjectMap(HashMap<String, Object> obj) {}
    default void onRecordTitle(String title) {}
    default void onPayName(String name) {}
    default void onBindFlag(Boolean flag) {}
    default void onPaymentCode(String code) {}
    default void onGiftCode(String code) {}
    default void onMemberBinding(String result) {}
    default void onPaymentStatus(String status) {}
    default void onLevelTitle(String title) {}
    default void onLevelHint(String hint) {}
    default void onPanicDetails(HashMap<String, String> details) {}
    default void onPickupPointsTip(String msg) {}
    default void onBankName(String msg) {}
    default void onBindList(BindListBean bean) {}
    default void onPayFlag(Boolean flag) {}
    default void onWechatDetailTip(String msg) {}
    default void onTeamName(String msg) {}
    default void onSetSendCodeTextChanged(int i, String msg) {}
    /**
     * Overloaded by onCouponResult(String) further down.
     */
    default void onCouponResult(ResultWrapper result) {}
    default void onWithdrawDetailsCode(String msg) {}
    default void onReceiveExperienceTip(String msg) {}
    default void onWithdrawBalance(String msg) {}
    default void onPayAppUrl(String url) {}
    default void onPaySuccess(String msg) {}
    default void onBindResult(String msg) {}
    default void onPayInfo(AlipayOrWeChatPayParameter parameter) {}
    default void onSetSendCode(String msg) {}
    default void onSetSendCodeNote(String msg) {}
    default void onSetSendCodeTip(String msg) {}
    default void onSignRecordTip(String msg) {}
    default void onCouponTime(String time) {}
    default void onCountdownTextChanged(int i, String msg) {}
    default void onMemberNote(String msg) {}
    default void onUserDetails(HashMap<String, String> map) {}
    default void onFailure(String message) {}
    default void onRequestError(String message) {}
    default void onRequestFailure(String message) {}
    default void onFailureMessage(String message) {}
    /**
     * Boxed Boolean again. Null is a possible third value that an override must treat apart from
     * true and false.
     */
    default void onJoinQueueResult(Boolean success) {}
    /**
     * No arguments, so an override learns only that the call happened.
     */
    default void onComplete() {}
    default void onReload(String message) {}
    default void onOrderChanged(String message) {}
    default void onOrderListChanged(String message) {}
    default void onAvatarResult(String message) {}
    default void onBindWrapper(ResultWrapper wrapper) {}
    default void onCancelResult(String message) {}
    default void onCardResult(String message) {}
    /**
     * onParce, onMemberCard and onShopCar repeat bean types that earlier callbacks such as
     * onParcelLoaded, onMemberCardLoaded and onShopCartLoaded take. Each pair is two distinct
     * methods.
     */
    default void onParce(ParceBean data) {}
    default void onMemberCard(MemberCardBean data) {}
    default void onShopCar(ShopCarBean bean) {}
    default void onCollectError(int viewId, String message) {}
    default void onCodeResult(String message) {}
    default void onCommentResult(String message) {}
    default void onConfirmResult(String message) {}
    default void onDeleteResult(String message) {}
    default void onExchangeResult(String message) {}
    default void onFeedbackResult(String message) {}
    default void onVerifyWrapper(ResultWrapper wrapper) {}
    default void onFollowResult(String message) {}
    default void onGiftResult(String message) {}
    default void onIdentityResult(String message) {}
    default void onIntegralRecords(List<UserIntergeRecordBean> list) {}
    default void onIntegralResult(String note) {}
    default void onCkLevel(CkLevelBean bean) {}
    default void onInviteResult(String message) {}
    default void onLevelResult(String message) {}
    default void onKeyValueList(List<HashMap<String, String>> data) {}
    default void onAccountInfo(HashMap<String, String> map) {}
    default void onHelpInfos(List<HelpinfoBean> data) {}
    default void onLockResult(String note) {}
    default void onLoginResult(String message) {}
    default void onLogoutResult(String message) {}
    default void onFootMarkMchs(List<MineFootMarkMchBean> data) {}
    default void onLogisticsResult(String message) {}
    default void onMemberResult(String message) {}
    default void onNicknameResult(String message) {}
    default void onOrderResult(String message) {}
    default void onAlipayInfo(HashMap<String, String> data) {}
    default void onPasswordResult(String message) {}
    default void onMineOrders(List<MineOrderBean> list) {}
    default void onPhoneResult(String message) {}
    default void onPickupResult(String message) {}
    default void onPrizeResult(String message) {}
    default void onReceiveResult(String message) {}
    default void onApplyWrapper(ResultWrapper wrapper) {}
    default void onBankCardInfo(HashMap<String, String> data) {}
    default void onSignState(Boolean isAgree) {}
    default void onRefundResult(String message) {}
    default void onRegisterResult(String payNote) {}
    default void onRenewResult(String message) {}
    default void onReportResult(String message) {}
    default void onShareResult(String message) {}
    default void onSignResult(String message) {}
    default void onSubmitResult(String payNote) {}
    default void onFootMarkGoods(List<MineFootMarkGoodBean> list) {}
    default void onTaskResult(String message) {}
    default void onTeamResult(String message) {}
    default void onTransferResult(String message) {}
    default void onUnbindResult(String message) {}
    default void onUnlockResult(String message) {}
    default void onRealNameInfo(HashMap<String, String> data) {}
    /**
     * The int is named orderState, while onOrderPage names the same position currentPage. The
     * default uses neither.
     */
    default void onMineOrdersPage(List<MineOrderBean> data, int orderState) {}
    default void onUpgradeResult(String message) {}
    default void onOrderDetail(HashMap<String, Object> data) {}
    default void onVerifyResult(String message) {}
    default void onWxIndex(WxIndex wxIndex) {}
    /**
     * onWithdrawResult is paired with a ResultWrapper overload further down.
     */
    default void onWithdrawResult(String note) {}
    default void onBindState(Boolean isAgree) {}
    default void onWechatResult(String note) {}
    default void onBindCardResult(String status) {}
    default void onAuditResult(String message) {}
    default void onApplyResult(String message) {}
    default void onCollectResult(String text) {}
    default void onMoreRoundOrders(List<RoundOrder> orders) {}
    default void onUncollectResult(String note) {}
    default void onFavoriteResult(String message) {}
    default void onWechatInfo(HashMap<String, String> map) {}
    default void onOrderError(int viewId, String message) {}
    default void onUserCoupons(List<UserCouponBean> data) {}
    default void onCouponResult(String message) {}
    default void onLotteryResult(String status) {}
    default void onUserInfo(UserInfo info) {}
    default void onOrderCount(OrderCountBean bean) {}
    default void onCkTeams(List<CKTeamBean> data) {}
    default void onClockResult(String note) {}
    default void onRevenueResult(String payNote) {}
    default void onAgentResult(String message) {}
    default void onEvaluateResult(String status) {}
    default void onGoodsResult(String message) {}
    default void onPayError(int viewId, String message) {}
    default void onCartResult(String message) {}
    default void onShareInfo(ShareInfoBean bean) {}
    default void onQrCodeResult(String message) {}
    default void onQueryResult(String message) {}
    default void onAddressError(int viewId, String message) {}
    default void onUpgradeWrapper(ResultWrapper wrapper) {}
    default void onPasswordState(Boolean isAgree) {}
    default void onMessageResult(String message) {}
    default void onNoticeResult(String payNote) {}
    default void onSettingResult(String message) {}
    default void onFreezeResult(String note) {}
    default void onUnfreezeResult(String payNote) {}
    default void onPayDetail(HashMap<String, Object> data) {}
    default void onWithdrawDetail(HashMap<String, Object> data) {}
    default void onReserveResult(String status) {}
    default void onParceList(List<ParceBean> data) {}
    default void onStockResult(String note) {}
    default void onDeliveryResult(String message) {}
    default void onVoucherResult(String payNote) {}
    default void onRedPacketResult(String status) {}
    default void onRechargeDetail(HashMap<String, Object> data) {}
    default void onStoreResult(String payNote) {}
    default void onBalanceResult(String message) {}
    default void onScoreResult(String status) {}
    default void onCheckResult(String message) {}
    default void onModifyResult(String note) {}
    default void onUploadResult(String message) {}
    default void onSaveResult(String message) {}
    default void onAgentDetail(HashMap<String, Object> data) {}
    default void onRemindResult(String message) {}
    default void onDefaultAddressResult(String message) {}
    default void onRechargePayParameter(AlipayOrWeChatPayParameter parameter) {}
    default void onTopupResult(String message) {}
    default void onVipResult(String message) {}
    default void onEquityResult(String message) {}
    default void onActivateResult(String status) {}
    default void onRewardResult(String message) {}
    default void onSendResult(String message) {}
    default void onUnbindCardResult(String message) {}
    /**
     * The int is named seconds. The default starts nothing, so a countdown based on it runs only
     * if the screen overrides this two-argument form, not the one-argument onCodeSent.
     */
    default void onCodeSent(String message, int seconds) {}
    default void onWithdrawError(int viewId, String message) {}
    default void onDrawResult(String message) {}
    default void onAuthState(Boolean isAgree) {}
    default void onHintResult(String status) {}
    default void onInvoiceResult(String message) {}
    default void onRateResult(String payNote) {}
    default void onTeamDetail(HashMap<String, Object> data) {}
    default void onTimeResult(String message) {}
    default void onContactResult(String message) {}
    default void onServiceResult(String payNote) {}
    default void onShopResult(String status) {}
    default void onSignError(int viewId, String message) {}
    default void onWithdrawInfo(HashMap<String, String> data) {}
    default void onRuleResult(String status) {}
    default void onBonusResult(String message) {}
    default void onIncomeResult(String message) {}
    /**
     * DeliveryBean again, under yet another name.
     */
    default void onDelivery(DeliveryAddressBean.DeliveryBean bean) {}
    default void onExpressResult(String message) {}
    default void onPosterResult(String message) {}
    default void onScanResult(String status) {}
    default void onPhoneInfo(HashMap<String, String> data) {}
    default void onIncomeDetail(HashMap<String, Object> data) {}
    default void onRushOrderList(List<RushOrderBean> list, int page) {}
    default void onOrderDeleted(String msg) {}
    default void onReceiveTip(String receiveTip) {}
    default void onOrderToast(String orderToast) {}
    /**
     * String-only overload of onLoadFailed, beside the int, String form declared earlier.
     */
    default void onLoadFailed(String msg) {}
    default void onNearbyPickupPoints(List<NearByPickupPointBean> list) {}
    default void onPickupPointsFailed(String message) {}
    default void onOrderCountFailed(String message) {}
    default void onAddAddressResult(ResultWrapper result) {}
    default void onAddressListFailed(String message) {}
    default void onSignFailed(String message) {}
    default void onParcelDetail(ParceBean bean) {}
    default void onMemberCardDetail(MemberCardBean bean) {}
    default void onTopupFailed(int code, String message) {}
    default void onWithdrawRuleFailed(String message) {}
    default void onChatOrderInfo(OrderInfoParams params) {}
    default void onHelpInfoFailed(String message) {}
    default void onLockDetailFailed(String message) {}
    default void onCouponListFailed(String message) {}
    default void onCancelOrderSuccess(String message) {}
    default void onDeleteAddressSuccess(String message) {}
    /**
     * ResultWrapper overload of onIntegralResult. The String form is earlier.
     */
    default void onIntegralResult(ResultWrapper result) {}
    default void onMemberRecordFailed(String message) {}
    default void onMemberCardListFailed(String message) {}
    default void onIntegralRecordFailed(String message) {}
    default void onBindListFailed(String message) {}
    default void onTopupTelephoneFailed(String message) {}
    default void onMchMemberRecordFailed(String message) {}
    default void onMchRecordSummary(HashMap<String, String> map) {}
    default void onHelpInfoList(List<HelpinfoBean> list) {}
    default void onSignDateFailed(String message) {}
    default void onCollectGoodsFailed(String message) {}
    default void onPayParameterFailed(String message) {}
    default void onFootMarkMerchants(List<MineFootMarkMchBean> list) {}
    default void onConfirmReceiptSuccess(String message) {}
    default void onUnbindCardSuccess(String message) {}
    default void onChatOrderFailed(String message) {}
    default void onSignSuccessFailed(String message) {}
    default void onPickupOrderFailed(String message) {}
    default void onShareFailed(String message) {}
    default void onParcelFailed(String message) {}
    default void onWithdrawFailed(String message) {}
    default void onBindAccountSuccess(String message) {}
    default void onWithdrawResult(ResultWrapper result) {}
    default void onPickupState(Boolean flag) {}
    default void onMemberRecordClassifyFailed(String message) {}
    default void onBindAccountFailed(String message) {}
    default void onPayFailed(String message) {}
    default void onCancelOrderFailed(String message) {}
    default void onCreateOrderFailed(String message) {}
    default void onWithdrawSuccess(String message) {}
    default void onUnbindAccountSuccess(String message) {}
    default void onVerifyCodeFailed(String message) {}
    default void onCkTeamFailed(String message) {}
    default void onUserShareFailed(String message) {}
    default void onDeleteAddressFailed(String message) {}
    default void onOrderInfoFailed(String message) {}
    default void onAccountBalance(HashMap<String, String> map) {}
    default void onMineOrderPage(List<MineOrderBean> list, int page) {}
    default void onShopCarFailed(String message) {}
    default void onMemberCardDetailFailed(String message) {}
    default void onEditAddressSuccess(String message) {}
    default void onPayPasswordState(Boolean flag) {}
    default void onShopCarUpdated(String message) {}
    default void onVerifyCodeSent(String message) {}
    default void onShopCarDeleted(String message) {}
    default void onPanicOrderFailed(String message) {}
    default void onParcelListFailed(String message) {}
    default void onPanicOrderCancelled(String message) {}
    default void onPanicOrderInfo(HashMap<String, String> map) {}
    default void onPickupFailed(int code, String message) {}
    default void onCouponList(List<UserCouponBean> list) {}
    default void onRoundOrderFailed(String message) {}
    default void onShopCarAdded(String message) {}
    default void onCkTeamList(List<CKTeamBean> list) {}
    default void onCreateOrderSuccess(String message) {}
    default void onSignRule(String message) {}
    default void onCheckPayFailed(String message) {}
    default void onCkTeamTotal(String message) {}
    default void onUserInfoFailed(String message) {}
    default void onCreateOrderError(int code, String message) {}
    default void onPayCancelled(String message) {}
    default void onMemberRecordTotal(String message) {}
    default void onCkLevelFailed(String message) {}
    default void onPayPasswordFailed(int code, String message) {}
    /**
     * ResultWrapper overload of onBindResult, alongside the String form.
     */
    default void onBindResult(ResultWrapper result) {}
    default void onWithdrawState(Boolean flag) {}
    default void onShareSuccess(String message) {}
    default void onSetDefaultAddressSuccess(String message) {}
    default void onBindPhoneSuccess(String message) {}
    default void onCustomerServiceFailed(String message) {}
    default void onCollectCancelled(String message) {}
    default void onParcelInfo(HashMap<String, Object> map) {}
    default void onWithdrawConfig(HashMap<String, Object> map) {}
    default void onAgentRevenueFailed(String message) {}
    default void onAddressDetailFailed(String message) {}
    default void onLockStatus(String message) {}
    default void onCollectFailed(String message) {}
    default void onWechatInfoFailed(String message) {}
    /**
     * HashMap overload of onCouponInfo, whose String form is earlier, so a null argument needs a
     * cast.
     */
    default void onCouponInfo(HashMap<String, Object> map) {}
    default void onAddressDefaultFailed(String message) {}
    default void onFootMarkFailed(String message) {}
    default void onAccountInfoFailed(String message) {}
    default void onPickupCodeFailed(String message) {}
    default void onConfirmReceiptFailed(String message) {}
    default void onRefundSuccess(String message) {}
    default void onTopupSuccess(String message) {}
    default void onAddressInfo(HashMap<String, Object> map) {}
    default void onUserShareSuccess(String message) {}
    default void onMineOrderFailed(String message) {}
    default void onPanicOrderDeleted(String message) {}
    default void onMemberCardBound(String message) {}
    default void onRushOrderFailed(String message) {}
    default void onWithdrawRecordFailed(String message) {}
    default void onCouponFailed(String message) {}
    default void onOrderPayFailed(String message) {}
    default void onTopupOrderFailed(String message) {}
    /**
     * Here the message comes before the int code, the reverse of onPickupFailed and onTopupFailed.
     * Mixing up the two orders fails to compile, which catches swapped arguments.
     */
    default void onRefundFailed(String message, int code) {}
    default void onPickupPointFailed(int code, String message) {}
    default void onMchRecordFailed(String message) {}
    default void onTopupState(Boolean flag) {}
    default void onUnbindAccountFailed(String message) {}
    default void onLevelIndexFailed(String message) {}
    default void onBindPhoneFailed(String message) {}
    default void onVerifyInfo(HashMap<String, Object> map) {}
    default void onOrderPayCancelled(String message) {}
    default void onParcelSaved(String message) {}
    default void onAccountBalanceFailed(String message) {}
    default void onInviteFailed(String message) {}
    default void onWechatBindFailed(int code, String message) {}
    default void onPanicOrderSummary(HashMap<String, String> map) {}
    default void onVerifyFailed(String message) {}
    default void onPayStateChecked(String message) {}
    default void onFootMarkCleared(String message) {}
    default void onEquityCarFailed(String message) {}
    default void onWxIndexFailed(String message) {}
    default void onEquityCarBound(String message) {}
    default void onWechatAccount(HashMap<String, String> map) {}
    default void onCollectInfo(HashMap<String, Object> map) {}
    default void onOnLevelChanged(int type, String path) {}
    /**
     * onCkLoaded, onCkLevel, onCkLevelLoaded and onSaveCkInfoSuccess all take CkLevelBean.
     */
    default void onCkLoaded(CkLevelBean bean) {}
    default void onBindRefreshed(String code) {}
    default void onCreditCardLoaded(MemberCardBean bean) {}
    default void onCollectGoodsList(List<CollectGoodsModel> list) {}
    default void onCartLoaded(ShopCarBean bean) {}
    default void onLevelList(List<CkLevelBean.AgentRevenuesBean> list) {}
    default void onFreezeChanged(int isFreeze, String text) {}
    default void onLevelNameUpdated(String s) {}
    default void onAfterSaleReady(OrderInfoParams params) {}
    default void onAgreementName(String text) {}
    /**
     * ResultWrapper overload of onTopupResult.
     */
    default void onTopupResult(ResultWrapper result) {}
    default void onOrderSigned(String text) {}
    default void onLevelAmount(List<UserIntergeRecordBean> list) {}
    default void onInviteCode(String s) {}
    default void onQrCode(String text) {}
    default void onPageStatus(List<HashMap<String, String>> list) {}
    default void onPayMap(HashMap<String, String> map) {}
    default void onOrderTime(List<HelpinfoBean> list) {}
    default void onFreezeStatus(String text) {}
    default void onPageTime(String text) {}
    default void onPayTime(String text) {}
    default void onFootprintList(List<MineFootMarkMchBean> list) {}
    default void onPanicOrderTime(String text) {}
    default void onOrderObtained(String text) {}
    default void onOrderMap(HashMap<String, String> map) {}
    default void onOrderStatus(String text) {}
    default void onOrderIds(List<MineOrderBean> list) {}
    /**
     * One-argument overload of onLevelTextChanged.
     */
    default void onLevelTextChanged(String text) {}
    default void onStatusText(String text) {}
    default void onOrderText(String text) {}
    default void onOrderPrice(String text) {}
    default void onBankUpdated(String text) {}
    default void onBankDetail(HashMap<String, String> map) {}
    default void onSignFlag(Boolean flag) {}
    default void onFreezeNote(String text) {}
    default void onTeamTitle(String text) {}
    default void onCodeTime(String text) {}
    /**
     * String overload of onTopupList, whose other form takes a list of AgentRevenuesBean. A null
     * argument matches both.
     */
    default void onTopupList(String text) {}
    default void onShopList(List<MineFootMarkGoodBean> list) {}
    default void onTopupCode(String text) {}
    default void onCollectSigned(String text) {}
    default void onCouponCode(String text) {}
    default void onIdentityName(String text) {}
    /**
     * onOrderInfo has a HashMap<String, String> form here and an OrderInfoParams form further
     * down.
     */
    default void onOrderInfo(HashMap<String, String> map) {}
    default void onOrderListPage(List<MineOrderBean> list, int page) {}
    default void onFootprintObjectCount(HashMap<String, Object> map) {}
    default void onFreezeName(String text) {}
    default void onOrderLoaded(WxIndex index) {}
    default void onStoreName(String text) {}
    default void onStoreUpdated(Boolean isRefresh) {}
    default void onFreezeText(String text) {}
    default void onOrderName(String text) {}
    default void onOrderExit(String text) {}
    default void onUserStatus(UserShare share) {}
    default void onOrderAddress(String text) {}
    default void onCardList(String s) {}
    default void onHelpInfo(List<RoundOrder> list) {}
    default void onOrderInfoText(String s) {}
    default void onOrderPayMap(HashMap<String, String> map) {}
    default void onCollectName(int type, String text) {}
    default void onSignTime(List<UserCouponBean> list) {}
    default void onIntegralCode(String text) {}
    default void onCouponStatus(List<RushOrderBean> list, int page) {}
    default void onUserLoaded(UserInfo info) {}
    default void onOrderData(OrderCountBean bean) {}
    default void onLevelData(List<CKTeamBean> list) {}
    default void onTopupTime(List<MemberRecordBean> list) {}
    default void onStoreText(String text) {}
    default void onOrderDate(String text) {}
    default void onOrderDesc(String text) {}
    default void onExitName(String text) {}
    /**
     * Takes a String, not a Boolean like the other flag callbacks, so a caller holding a Boolean
     * must convert it first.
     */
    default void onTopupFlag(String text) {}
    default void onTopupPay(OrderPay pay) {}
    default void onPointsTextChanged(int type, String text) {}
    default void onOrderTip(String text) {}
    default void onCouponUrl(ShareInfoBean bean) {}
    default void onSiloList(List<AddressBean> list) {}
    default void onCouponName(String text) {}
    default void onHelpPay(int type, String text) {}
    default void onTopupMap(String text) {}
    /**
     * String overload of onTopupTelephone.
     */
    default void onTopupTelephone(String s) {}
    default void onPanicBuyName(String text) {}
    default void onPanicBuyInfo(List<MemberCardBean> list) {}
    /**
     * String overload of onCollectInfo. The HashMap<String, Object> form is earlier.
     */
    default void onCollectInfo(String text) {}
    default void onCollectMap(HashMap<String, Object> map) {}
    default void onHelpMap(HashMap<String, Object> map) {}
    default void onShopExit(String text) {}
    default void onPayList(List<ParceBean> list) {}
    default void onCardTime(String text) {}
    default void onCardBalance(String text) {}
    default void onTeamExit(String text) {}
    default void onTeamMap(HashMap<String, Object> map) {}
    default void Cartok(SignSuccessDate date) {}
    default void onOrderId(String text) {}
    default void onStoreId(String text) {}
    default void onOrderAddressTip(String text) {}
    default void onUserName(String text) {}
    default void onOrderCode(String text) {}
    default void onAddressText(String text) {}
    default void onOrderTotal(String text) {}
    default void onRushDetails(HashMap<String, Object> map) {}
    default void onOrderCanceled(String text) {}
    default void onPayCode(AlipayOrWeChatPayParameter pay) {}
    default void onCommissionText(String text) {}
    default void onHelpName(String text) {}
    /**
     * String overload of onUserMap. The HashMap form is earlier.
     */
    default void onUserMap(String text) {}
    default void onCodeSend(String text) {}
    default void onCodeVeriry(String text) {}
    default void onCollectTime(String text) {}
    default void onUserTelephone(TopupTelephone telephone) {}
    default void onDownTime(String text, int progress) {}
    default void onTopupText(int type, String text) {}
    default void onShareList(List<MchMemberRecordBean> list) {}
    /**
     * Despite the name onUserId, the parameter is a LockDetailBean, and the type is what callers
     * must supply.
     */
    default void onUserId(LockDetailBean bean) {}
    default void onAccLock(String text) {}
    default void onUserFlag(Boolean flag) {}
    default void onUserExit(String text) {}
    default void onRecordText(String text) {}
    default void onAccPay(AlipayOrWeChatPayParameter pay) {}
    default void onCanceled(HashMap<String, Object> map) {}
    default void onTelephoneName(String text) {}
    default void onStatusTime(String text) {}
    default void onBankBalance(String text) {}
    default void onPayInfoNote(String text) {}
    default void onHelpText(int type, String text) {}
    default void onBankLoaded(HashMap<String, String> map) {}
    default void onIdCard(String text) {}
    default void onBankPay(String text) {}
    default void onUserData(LevelIndex index) {}
    default void onOrderStatusNote(String text) {}
    /**
     * DeliveryBean overload of onCouponTime, whose other form takes a String.
     */
    default void onCouponTime(DeliveryAddressBean.DeliveryBean bean) {}
    default void onPayTotal(String text) {}
    default void onCollectLoaded(PanicBuyOrderBean bean) {}
    default void onCouponDetails(HashMap<String, Object> map) {}
    default void onMemoUpdated(MemberRecordClassFiyBean bean) {}
    default void onIdCodeService(IdentificationNumberBean bean) {}
    /**
     * initTitle takes nothing and returns nothing, and the default leaves the screen as it is.
     */
    default void initTitle() {}
    /**
     * onTokenInvalid gets an int code and a reason. The default does nothing, so a screen must
     * override this to react to the call.
     */
    default void onTokenInvalid(int code, String reason) {}
    default void onSubmitSuccess(String msg) {}
    /**
     * String-only overload of onBindFailed. The int, String form is earlier.
     */
    default void onBindFailed(String msg) {}
    default void onRequestFailed(String msg) {}
    default void onSubmitFailed(String msg) {}
    default void onAuthKeysLoaded(HashMap<String, String> resultMap) {}
    /**
     * onAlipayBound is overloaded for UserInfo here and for String further down, so a null
     * argument must be cast.
     */
    default void onAlipayBound(UserInfo userInfo) {}
    default void onAuthSignLoaded(HashMap<String, Object> maps) {}
    default void onQueryFailed(String msg) {}
    default void onShareStatus(String status) {}
    default void onSendSmsTip(String tip) {}
    default void onAuthSignFailed(String msg) {}
    default void onCertifyInitialized(HashMap<String, String> hashMap) {}
    default void onAlipayBound(String msg) {}
    default void onCertifyResult(HashMap<String, String> result) {}
    default void onRealNameBound(ResultWrapper wrapper) {}
    default void onCertifyResultFailed(String message) {}
    default void onRealNameBindFailed(String message) {}
    default void onBindFinished(String message) {}
    default void onCertifyInitFailed(String message) {}
    default void onFailed(String errStr) {}
    default void onSetDefaultSuccess(String message) {}
    /**
     * onToolbarBack and onTitleLeftClick take no arguments. The defaults do nothing, so a call
     * changes nothing unless a screen overrides them.
     */
    default void onToolbarBack() {}
    default void onDeleteSuccess(String message) {}
    default void onSaveSuccess(String message) {}
    /**
     * UserShare overload of onRegisterMessage, whose first form takes a String.
     */
    default void onRegisterMessage(UserShare share) {}
    default void onTitleLeftClick() {}
    default void onRefresh(String msg) {}
    default void onRequestMessage(String msg) {}
    default void onIdentificationNumberLoaded(IdentificationNumberBean idCard) {}
    default void onTipStatus(String msg) {}
    /**
     * OrderInfoParams overload of onOrderInfo.
     */
    default void onOrderInfo(OrderInfoParams params) {}
    default void onCountTextChanged(int length, String text) {}
    default void onCardClassifyTip(String levelName) {}
    default void onPanicNote(String noteName) {}
    default void onLevelPic(String levelPic) {}
    default void onNearByPickupPointList(List<NearByPickupPointBean> pavilionBeanList) {}
    default void onUpdateAddressSuccess(String message) {}
    default void onSaveAddressResult(ResultWrapper resultWrapper) {}
    default void onActUserCard(String message) {}
    default void onVipGuideSuccess(String message) {}
    default void onVipAddressSuccess(String message) {}
    default void onGetIndexSuccess(ParceBean parceBean) {}
    default void onMyCodeCardSuccess(MemberCardBean memberCardBean) {}
    default void onCollectGoodsListSuccess(List<CollectGoodsModel> list) {}
    default void onAddShopCartSuccess(ShopCarBean shopCarBean) {}
    default void onCashAgentDetailsSuccess(List<CkLevelBean.AgentRevenuesBean> info) {}
    default void onGetCkTextSuccess(int i, String message) {}
    default void onGetCkNameSuccess(String message) {}
    default void onChatIndexSuccess(OrderInfoParams params) {}
    default void onChatQuestionSuccess(String text) {}
    default void onChatGuideSuccess(String message) {}
    default void onChatNameSuccess(String message) {}
    default void onPayParamSuccess(AlipayOrWeChatPayParameter alipayOrWeChatPayParameter) {}
    default void onOrderPayGuideSuccess(String message) {}
    default void onPayWayNameSuccess(String message) {}
    default void onCheckPaySuccess(ResultWrapper resultWrapper) {}
    default void onPayTextSuccess(String message) {}
    default void onPeopleGuideSuccess(String message) {}
    default void onRefreshData(String data) {}
    default void onIntergeRecordSuccess(List<UserIntergeRecordBean> intergeRecordList) {}
    default void onIntergeNorSuccess(String message) {}
    default void onSaveCkInfoSuccess(CkLevelBean bean) {}
    default void onMyCodeRegCodeSuccess(String regCode) {}
    default void onRegCodeSuccess(String message) {}
    default void onRegCodeRecordSuccess(List<HashMap<String, String>> list) {}
    default void onIsQuanXianSuccess(HashMap<String, String> map) {}
    default void onHelpListSuccess(List<HelpinfoBean> list) {}
    default void onHelpGuideSuccess(String message) {}
    default void onHelpOrNotSuccess(String message) {}
    default void onHelpCenterSuccess(String message) {}
    default void onGetFootShopingSuccess(List<MineFootMarkMchBean> list) {}
    default void onFootMarkUserSuccess(String message) {}
    default void onStillCarePointSuccess(String message) {}
    default void onReceiveCardSuccess(String message) {}
    default void onOrderCardSuccess(String message) {}
    default void onOrderIsQuanXianSuccess(HashMap<String, String> hashMap) {}
    default void onOrderCardPointSuccess(String message) {}
    default void onMineOrderListSuccess(List<MineOrderBean> orderRecordList) {}
    default void onAccountListGuideSuccess(String message) {}
    default void onAccountListNorSuccess(String message) {}
    default void onNextAccountTrueNameSuccess(String message) {}
    default void onBankGuideSuccess(String message) {}
    default void onAllBankNamesSuccess(String banknmae) {}
    default void onChangeCardSuccess(ResultWrapper resultWrapper) {}
    default void onBankDetailsSuccess(HashMap<String, String> hashMap) {}
    default void onHasProtocolSuccess(Boolean isProtocol) {}
    default void onProtocolAndBandGuidSuccess(String message) {}
    default void onProtocolAndBandNorSuccess(String message) {}
    default void onQueryWxSuccess(WechatDetailBean weChatDetailBean) {}
    default void onMyCkTeamNameSuccess(String message) {}
    default void onIsBandWxAndZfbSuccess(BindListBean bindListBean) {}
    default void onBandGuideSuccess(String message) {}
    default void onGetShareSetUrlSuccess(String message) {}
    default void onTopShareTextSuccess(String text) {}
    default void onGravityShareTextSuccess(String message) {}
    default void onGetFootShopingGoodsSuccess(List<MineFootMarkGoodBean> mineFootMarkGoodBeanList) {}
    default void onTopFootMarkTextSuccess(String message) {}
    default void onKeFuSuccess(String message) {}
    default void onKeFuGuideSuccess(String message) {}
    default void onWxLoginSuccess(String userinfo) {}
    default void onLoginGuideSuccess(String message) {}
    default void onNeedBandPhoneSuccess(HashMap<String, String> hashMap) {}
    /**
     * The int is named total here, while similar list-and-int callbacks name it page or
     * currentPage. The default uses neither argument, so whether the int is a count or a page
     * number is fixed by the caller.
     */
    default void onGetOrderListSuccess(List<MineOrderBean> orderRecordList, int total) {}
    default void onCancelLoginSuccess(String message) {}
    default void onAlipayLoginSuccess(HashMap<String, Object> mHashMap) {}
    default void onUnBandGuideSuccess(String message) {}
    default void onGetAccessTokenSuccess(WxIndex wxIndex) {}
    default void onBandGuideSuccess2(String message) {}
    default void onIsUnBandPhoneSuccess(Boolean message) {}
    default void onSetPwdNorSuccess(String message) {}
    default void onSetPwdGuideSuccess(String message) {}
    default void onTopRegTextSuccess(String message) {}
    default void onIndexMcardSuccess(UserShare describeBean) {}
    default void onRegResultSuccess(String message) {}
    default void onSetPwdGuideSuccess2(String message) {}
    /**
     * onGetCardDetailSuccess is overloaded for String here and for HashMap<String, String> further
     * down.
     */
    default void onGetCardDetailSuccess(String message) {}
    default void onGetCardDetailNotice(String message) {}
    default void onSignDetailSuccess(HashMap<String, String> signDetialValue) {}
    /**
     * The int is named day. Nothing here checks its range.
     */
    default void onSignSuccessTip(int day, String message) {}
    default void onMyCouponsSuccess(List<UserCouponBean> cardList) {}
    default void onSignTermSuccess(String message) {}
    default void onRushListSunccess(List<RushOrderBean> shopingCartBeanList, int total) {}
    default void onMemberInfoSuccess(UserInfo userInfo) {}
    default void onMineOrderCountSuccess(OrderCountBean orderCountBean) {}
    default void onCkTeamListSuccess(List<CKTeamBean> cardCount) {}
    default void onIntegeRecorSuccess(List<MemberRecordBean> intergeRecordList) {}
    default void onCkTuWenSuccess(String message) {}
    default void onCkPromiseSuccess(String message) {}
    default void onMyCkNameSuccess(String message) {}
    default void onCkStatusSuccess(String mCkstatus) {}
    default void onChargeddGuideSuccess(String message) {}
    default void onAlipayOrderSuccess(OrderPay orderPay) {}
    /**
     * Parameter names such as retult are kept as declared. They do not affect callers, who bind by
     * type and position only.
     */
    default void onMyChargedSuccess(int retult, String message) {}
    default void onMyWalletNorSuccess(String message) {}
    default void onShopingTopSuccess(ShareInfoBean shareInfoBean) {}
    default void onAddressListSuccess(List<AddressBean> addressList) {}
    default void onMessageSuccess(String message) {}
    default void onSaveSetUserNameSuccess(String type) {}
    default void onGetChangeCardGuideSuccess(int result, String message) {}
    default void onAddChangeCardSuccess(ResultWrapper resultWrapper) {}
    default void onIsHaveChangeCardSuccess(Boolean isHaveChange) {}
    default void onChangeCardTopSuccess(String message) {}
    default void onChangeCardNorSuccess(String message) {}
    default void onChangeCardNextSuccess(String message) {}
    default void onMyMemberShipCardSuccess(List<MemberCardBean> memberCardBeanList) {}
    default void onGetOnLineCardSuccess(String message) {}
    default void onGetCardCodeNorSuccess(String message) {}
    default void onQueryCardPayOrderSuccess(HashMap<String, Object> map) {}
    default void onReflashPayOrderSuccess(HashMap<String, Object> map) {}
    default void onGetMycardPayGuideSuccess(String message) {}
    default void onGetParcelListSuccess(List<ParceBean> parceBeanList) {}
    default void onGetParcelGuideSuccess(String message) {}
    default void onParcelNorSuccess(String message) {}
    default void onMyCkTeamNorSuccess(String message) {}
    default void onTeamNamePromiseSuccess(String message) {}
    default void onTeamNameOrderSuccess(HashMap<String, Object> orderView) {}
    default void onIntegralgetCard(SignSuccessDate signSuccessDate) {}
    default void onGetFinishShoping(String message) {}
    default void onFinishShopNorSuccess(String message) {}
    default void onFinishShopPromiseSuccess(String message) {}
    default void onNickNameISRegSuccess(String message) {}
    default void onUserNickNameSuccess(String message) {}
    default void onGetNickNameNorSuccess(String message) {}
    default void onBandNickNameSuccess(String message) {}
    default void onVipCartCarshSuccess(EquityCarInfo equityCarInfo) {}
    default void onIsVipSuccess(HashMap<String, Object> vipcard) {}
    default void onVipCartCarshGuideSuccess(String message) {}
    default void onVipCartCarshNorSuccess(String message) {}
    default void onEquityPaySuccess(AlipayOrWeChatPayParameter payParameter) {}
    default void onMycodeCardSucess(String myCardCode) {}
    default void onMyBalanceSuccess(String balance) {}
    default void onGetBalanceGuideSuccess(String message) {}
    default void onBalanceNorSuccess(String message) {}
    default void onBalancePromiseSuccess(String message) {}
    default void onMyPhoneCodeSuccess(String message) {}
    default void onCheckPhoneCodeSuccess(String message) {}
    default void onPhoneCodeNorSuccess(String message) {}
    default void onPhoneSuccess(TopupTelephone rechargeMobile) {}
    /**
     * String before int, like onCountdownChanged and onDownTime.
     */
    default void onUpdaeterTime(String ts, int time) {}
    default void onNavigSuccess(int result, String message) {}
    default void onGetTeamDetailsSuccess(List<MchMemberRecordBean> cardList) {}
    default void onLockCkDetailSuccess(LockDetailBean lockDetailBean) {}
    default void onMySlockTuWenSuccess(String message) {}
    default void onAgreeMentResultSuccess(Boolean ishave) {}
    default void onAgreeMentNorSuccess(String message) {}
    default void onOrderGuideSuccess(String message) {}
    default void onOrderNorSuccess(String message) {}
    default void onBandOrderPayCardSuccess(AlipayOrWeChatPayParameter payParameter) {}
    default void onQueryPayOrderSuccess(HashMap<String, Object> map) {}
    default void onNickNameSuccess(String message) {}
    default void onUserUserNameSuccess(String message) {}
    default void onUserTopNickNameSuccess(String message) {}
    default void onGetUserNameSuccess(String message) {}
    default void onGetNicknameSuccess(int result, String message) {}
    default void onGetCardDetailSuccess(HashMap<String, String> idCardDetail) {}
    default void onNameSuccess(String message) {}
    default void onTxGuideSuccess(WidthrawRuleView widthrawRuleView) {}
    default void onTxNorSuccess(String message) {}
    default void onLevelGuideSuccess(LevelIndex levelIndex) {}
    default void onCupSignInSuccess(SignDate signDate) {}
    default void onCupSignInRegResultSuccess(String message) {}
    default void onWebSiteSuccess(DeliveryAddressBean.DeliveryBean deliverdess) {}
    default void onTipMessageSuccess(String tipMessage) {}
    default void onGetWebSiteNorSuccess(String message) {}
    default void onGetTxActiongSuccess(String txMesaage) {}
    default void onTxMessageSuccess(HashMap<String, String> txdetailMessage) {}
    default void onNewCerTifySuccess(PanicBuyOrderBean idCardModel) {}
    default void onMyCardPayGuideSuccess(HashMap<String, Object> map) {}
    default void onMyJiaoYiRecordSuccess(MemberRecordClassFiyBean memberRecordClassFiyBeanList) {}
    default void onIdentityCodeSuccess(IdentificationNumberBean identNum) {}
    /**
     * String-only overload of onLoadError.
     */
    default void onLoadError(String message) {}
    default void onRechargeOrderCreated(ResultWrapper wrapper) {}

    // Called by the presenters; screens that show the result override them.
    default void onMemberRecordsLoaded(MemberRecordClassFiyBean bean) {}
    /**
     * AlipayOrWeChatPayParameter once more. See onPayParameter for the other names that take it.
     */
    default void onPayParameterLoaded(AlipayOrWeChatPayParameter parameter) {}
    default void onBankCardFailed(String msg) {}
    /**
     * Raw HashMap, so any HashMap binds whatever its key and value types. An override sees keys
     * and values as Object and must cast them.
     */
    default void onBankCardLoaded(HashMap map) {}
    default void onBankSignFailed(String msg) {}
    default void onBankSignLoaded(HashMap map) {}
    default void onCartNumFailed(String msg) {}
    default void onCartNumUpdated(String msg) {}
    default void onCategoryListFailed(String msg) {}
    /**
     * Raw List, so a list of any element type binds, and the same holds for each raw list callback
     * in this block. An override must cast each element it reads and gets a ClassCastException on
     * a mismatch.
     */
    default void onCategoryListLoaded(List list) {}
    default void onChatOrderInfoFailed(String msg) {}
    default void onChatOrderInfoLoaded(OrderInfoParams orderInfoParams) {}
    default void onCodeQueried(String msg) {}
    default void onCodeQueryFailed(String msg) {}
    default void onCouponCheckFailed(String msg) {}
    default void onCouponChecked(String msg) {}
    default void onCreditRecordsFailed(String msg) {}
    default void onCreditRecordsLoaded(List list) {}
    default void onDeleteFailed(String msg) {}
    default void onDeleted(String msg) {}
    default void onDeliveryOptionsFailed(String msg) {}
    default void onDeliveryOptionsLoaded(List list) {}
    default void onDetailFailed(String msg) {}
    default void onDetailLoaded(String msg) {}
    default void onGoodsListFailed(String msg) {}
    default void onGoodsListLoaded(List list) {}
    default void onHistoryFailed(String msg) {}
    default void onHistoryLoaded(List list) {}
    default void onHomeListFailed(String msg) {}
    default void onHomeListLoaded(List list) {}
    default void onImageUploadFailed(String msg) {}
    default void onImageUploaded(String msg) {}
    default void onIntegralRecordsFailed(String msg) {}
    default void onIntegralRecordsLoaded(List list) {}
    default void onInviteCodeChecked(String msg) {}
    default void onInviteCodeFailed(String msg) {}
    default void onInviteListFailed(String msg) {}
    default void onInviteListLoaded(List list) {}
    default void onInviteSummaryFailed(String msg) {}
    default void onInviteSummaryLoaded(HashMap map) {}
    default void onLevelConfigFailed(String msg) {}
    default void onLevelConfigLoaded(HashMap map) {}
    default void onLevelRecordsFailed(String msg) {}
    default void onLevelRecordsLoaded(List list) {}
    default void onMemberListFailed(String msg) {}
    default void onMemberListLoaded(List list) {}
    default void onMemberRecordsFailed(String msg) {}
    default void onNearbyStoresFailed(String msg) {}
    default void onNearbyStoresLoaded(List list) {}
    default void onOrderCreated(String msg) {}
    default void onOrderPageFailed(String msg) {}
    /**
     * A raw list plus an int named code. The default reads neither, so what the int means rests
     * with the caller and the override.
     */
    default void onOrderPageLoaded(List list, int code) {}
    default void onOrderRecordsFailed(String msg) {}
    default void onOrderRecordsLoaded(List list) {}
    default void onPersonalInfoFailed(String msg) {}
    default void onPersonalInfoLoaded(HashMap map) {}
    default void onPointRecordsFailed(String msg) {}
    default void onPointRecordsLoaded(List list, int code) {}
    default void onRealNameFailed(String msg) {}
    /**
     * Raw ResultWrapper, as in onRealNameBound and submitRealNameSuccess earlier. These share the
     * type but are separate methods.
     */
    default void onRealNameSubmitted(ResultWrapper resultWrapper) {}
    default void onRefundListFailed(String msg) {}
    default void onSearchFailed(String msg) {}
    default void onSearchResultsLoaded(List list) {}
    default void onGroupBuyCancelFailed(String msg) {}
    default void onGroupBuyCancelled(String msg) {}
    default void onShopCartFailed(String msg) {}
    default void onShopListFailed(String msg) {}
    default void onShopListLoaded(List list) {}
    default void onShopOrdersFailed(String msg) {}
    default void onShopOrdersLoaded(List list) {}
    /**
     * Int code before the message, like onCodeFailed. onSmsCodeSent takes only the message.
     */
    default void onSmsCodeFailed(int code, String msg) {}
    default void onSmsCodeSent(String msg) {}
    default void onSummaryFailed(String msg) {}
    default void onSummaryLoaded(String msg) {}
    default void onUserConfigFailed(String msg) {}
    default void onUserConfigLoaded(ResultWrapper resultWrapper) {}
    default void onUserDetailFailed(String msg) {}
    default void onUserDetailLoaded(HashMap map) {}
    default void onUserRecordsFailed(String msg) {}
    default void onUserRecordsLoaded(List list) {}
    default void onWalletSummaryFailed(String msg) {}
    /**
     * Takes a raw HashMap. A second overload that differs only in HashMap's type arguments cannot
     * be added, because both would erase to the same signature.
     */
    default void onWalletSummaryLoaded(HashMap map) {}
}

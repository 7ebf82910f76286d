/*
 * Gathers static methods that each take a MemberView followed by the data of one result: a single
 * value, two values, or a list and an int. Every body is empty, so no argument is read, no
 * callback on the view runs and, with no fields, nothing is recorded; a call returns at once, and
 * calls may come in any order. Many parameters are raw List, raw HashMap or Object, so these
 * methods accept element and value types that MemberView's typed callbacks would reject.
 */
package app.member.view;

import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.BindListBean;
import com.eltatix.businessmember.activity.mine.bean.CkLevelBean;
import com.eltatix.businessmember.activity.mine.bean.DeliveryAddressBean;
import com.eltatix.businessmember.activity.mine.bean.IdentificationNumberBean;
import com.eltatix.businessmember.activity.mine.bean.LockDetailBean;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.activity.mine.bean.MemberRecordClassFiyBean;
import com.eltatix.businessmember.activity.mine.bean.PanicBuyOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.mine.bean.SignDate;
import com.eltatix.businessmember.activity.mine.bean.SignSuccessDate;
import com.eltatix.businessmember.activity.mine.bean.UserShare;
import com.eltatix.businessmember.activity.mine.bean.WechatDetailBean;
import com.eltatix.businessmember.activity.mine.bean.WidthrawRuleView;
import com.eltatix.businessmember.activity.mine.bean.WxIndex;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.activity.shop.bean.OrderPay;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.businessmember.activity.shop.bean.TopupTelephone;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.m7.imkfsdk.chat.model.OrderInfoParams;

import java.util.HashMap;
import java.util.List;

/**
 * Declared final, so it cannot be subclassed. With no constructor written, Java still supplies the
 * implicit public no-argument one, though every member is static and needs no instance.
 */
public final class MemberViewUpdater {
    /**
     * Each method in this first group takes the view first and one or two values after it. The
     * body is empty, so view is never dereferenced and a null view does not throw.
     */
    public static void showIdentityTip(MemberView view, String tip) {
    }

    /**
     * The list parameter is raw, so any list binds, including the
     * List<CkLevelBean.AgentRevenuesBean> that MemberView's onTopupList takes. Nothing is passed
     * on to the view.
     */
    public static void showTopupList(MemberView view, List list) {
    }

    /**
     * Receives the same bean as MemberView.onUserShareLoaded but calls no method on view, so an
     * override there is not reached from here.
     */
    public static void showUserShare(MemberView view, UserShare userShare) {
    }

    /**
     * A raw ResultWrapper binds here whatever its type argument, and nothing inside reads it.
     */
    public static void handleFootprintResult(MemberView view, ResultWrapper result) {
    }

    /**
     * showTip carries no subject in its name. The String is not read, so null and any text behave
     * the same.
     */
    public static void showTip(MemberView view, String tip) {
    }

    /**
     * The order ID is a String and is neither parsed nor checked.
     */
    public static void showOrderId(MemberView view, String orderId) {
    }

    public static void showWithdrawTip(MemberView view, String tip) {
    }

    /**
     * Raw List, where MemberView.onAgentRevenues takes the typed
     * List<CkLevelBean.AgentRevenuesBean>. A caller can pass a list of any element type here
     * without a compile error.
     */
    public static void showAgentRevenues(MemberView view, List agentRevenues) {
    }

    public static void showBalanceTip(MemberView view, String tip) {
    }

    public static void showNicknameStatus(MemberView view, String status) {
    }

    public static void showHelpTitle(MemberView view, String helpTitle) {
    }

    /**
     * Raw HashMap, so both HashMap<String, String> and HashMap<String, Object> bind, matching
     * either kind of details map that the view callbacks use.
     */
    public static void showTeamDetails(MemberView view, HashMap details) {
    }

    public static void showParcelTip(MemberView view, String tip) {
    }

    /**
     * The parameter is named invalidList. The body does not read it, so its contents have no
     * effect.
     */
    public static void showShopList(MemberView view, List invalidList) {
    }

    /**
     * Raw HashMap for card details, where MemberView.onCardDetails wants HashMap<String, String>.
     * Any HashMap binds here.
     */
    public static void showCardDetails(MemberView view, HashMap details) {
    }

    public static void showFootprintTip(MemberView view, String tip) {
    }

    public static void showTelephoneTip(MemberView view, String tip) {
    }

    /**
     * An int index and a text, in that order. The pair reaches no view callback.
     */
    public static void showTelephoneText(MemberView view, int index, String text) {
    }

    /**
     * Takes a mark and a count of seconds but schedules nothing. No timer starts and no later call
     * reaches the view, whatever totalSeconds is, zero or negative included.
     */
    public static void showCountdown(MemberView view, String mark, int totalSeconds) {
    }

    /**
     * SignDate is also what MemberView.onSignDateLoaded, onSignDate and onCupSignInSuccess take.
     * None of them is called from here.
     */
    public static void showSignDate(MemberView view, SignDate signDate) {
    }

    public static void showWechatDetail(MemberView view, WechatDetailBean wechatDetail) {
    }

    public static void showEquityNote(MemberView view, String mark) {
    }

    public static void showPhone(MemberView view, String phone) {
    }

    public static void showNickname(MemberView view, String nickname) {
    }

    public static void showOrderTip(MemberView view, String tip) {
    }

    /**
     * LevelIndex in, nothing out. The view's onLevelIndexLoaded is not called.
     */
    public static void showLevelIndex(MemberView view, LevelIndex levelIndex) {
    }

    /**
     * Raw List of pickup points. MemberView.onPickupPoints takes List<NearByPickupPointBean>,
     * which also binds here, but the body passes nothing on.
     */
    public static void showPickupPoints(MemberView view, List pickupPoints) {
    }

    public static void showEquityText(MemberView view, int index, String text) {
    }

    public static void showSignName(MemberView view, String signName) {
    }

    public static void showTeamTip(MemberView view, String tip) {
    }

    /**
     * The Boolean arrives boxed and is never unboxed in this body, so null passes without a
     * NullPointerException.
     */
    public static void showAgreementChecked(MemberView view, Boolean checked) {
    }

    /**
     * Takes LockDetailBean, the type behind MemberView.onLockDetailLoaded and onLockDetail. No
     * call goes to either.
     */
    public static void showLockDetail(MemberView view, LockDetailBean lockDetail) {
    }

    /**
     * WxIndex is accepted and not read.
     */
    public static void showWxIndex(MemberView view, WxIndex wxIndex) {
    }

    public static void showOrderPayTip(MemberView view, String tip) {
    }

    public static void showEquityTime(MemberView view, String time) {
    }

    public static void showOrderPayTime(MemberView view, String orderId) {
    }

    public static void showUserNote(MemberView view, String tip) {
    }

    /**
     * Takes the nested DeliveryAddressBean.DeliveryBean, the same type as
     * MemberView.onDeliveryLoaded. The later onDelivery and onDeliveryLoaded methods of this class
     * widen it to Object.
     */
    public static void showDeliveryAddress(MemberView view, DeliveryAddressBean.DeliveryBean delivery) {
    }

    /**
     * Raw HashMap for a rush order, so string-valued and object-valued maps both bind.
     */
    public static void showRushOrder(MemberView view, HashMap rushOrder) {
    }

    public static void showProfileTip(MemberView view, String time) {
    }

    /**
     * The amount is text and is not parsed, so a value that is not a number does not throw here.
     */
    public static void showWithdrawAmount(MemberView view, String withdrawMoney) {
    }

    public static void showBindNote(MemberView view, String tip) {
    }

    /**
     * showPayInfo is overloaded further down with a String parameter. A bare null matches both and
     * needs a cast to compile.
     */
    public static void showPayInfo(MemberView view, AlipayOrWeChatPayParameter payInfo) {
    }

    /**
     * Raw List, where MemberView.onMchMemberRecords takes List<MchMemberRecordBean>.
     */
    public static void showMchMemberRecords(MemberView view, List mchMemberRecords) {
    }

    /**
     * showCollectItems also has a String overload further down, so a null argument needs a cast
     * here as well.
     */
    public static void showCollectItems(MemberView view, List collectItems) {
    }

    public static void showWithdrawName(MemberView view, String withdrawType) {
    }

    public static void showPayNote(MemberView view, String word) {
    }

    public static void showBalance(MemberView view, String balance) {
    }

    public static void showOrderCodeNote(MemberView view, String time) {
    }

    public static void showFootprintName(MemberView view, String title) {
    }

    /**
     * A raw list of cart items, not read.
     */
    public static void showCartList(MemberView view, List cartItems) {
    }

    public static void showSignTip(MemberView view, String tip) {
    }

    /**
     * The parameter is named levelList while the method is showCardList. Only the raw List type
     * matters to callers.
     */
    public static void showCardList(MemberView view, List levelList) {
    }

    public static void showAddressText(MemberView view, int index, String text) {
    }

    public static void showShopName(MemberView view, String shopName) {
    }

    /**
     * Raw ResultWrapper for a level result. Its content is not inspected.
     */
    public static void handleLevelResult(MemberView view, ResultWrapper result) {
    }

    public static void showBalanceNote(MemberView view, String tip) {
    }

    public static void showRuleText(MemberView view, String instructionForUse) {
    }

    public static void showCollectTip(MemberView view, String tip) {
    }

    /**
     * showLevelText has an int, String form here and a String-only form later, and arity decides
     * between them.
     */
    public static void showLevelText(MemberView view, int index, String text) {
    }

    public static void showShareName(MemberView view, String tip) {
    }

    /**
     * OrderCountBean, the type of MemberView.onOrderCountLoaded, onOrderCount and onOrderData.
     * None of them is invoked.
     */
    public static void showOrderCount(MemberView view, OrderCountBean orderCount) {
    }

    /**
     * setPayFlag keeps nothing. The class declares no fields, so a later call cannot read the flag
     * back, and repeated calls with different values leave no trace.
     */
    public static void setPayFlag(MemberView view, Boolean payFlag) {
    }

    public static void showOrderStatus(MemberView view, String orderStatus) {
    }

    public static void showShareTip(MemberView view, String tip) {
    }

    public static void showLevelName(MemberView view, String name) {
    }

    /**
     * The OrderInfoParams argument is not read and no callback on view runs, so nothing starts
     * from this call.
     */
    public static void startChatOrder(MemberView view, OrderInfoParams orderInfoParams) {
    }

    /**
     * A list and a page number. The page is not checked against anything, so zero or negative
     * values pass silently.
     */
    public static void showCartPage(MemberView view, List invalidList, int currentPage) {
    }

    /**
     * Same parameter type as MemberView.onPayParameter and several other pay callbacks. None is
     * invoked from here.
     */
    public static void showPayParameter(MemberView view, AlipayOrWeChatPayParameter payParameter) {
    }

    public static void showLevelNote(MemberView view, String tip) {
    }

    public static void showOrderNote(MemberView view, String text) {
    }

    public static void showCouponTitle(MemberView view, String title) {
    }

    public static void showLevelTip(MemberView view, String content) {
    }

    /**
     * Raw List of revenues, accepted without any check on its element type.
     */
    public static void showRevenueList(MemberView view, List revenueList) {
    }

    /**
     * Raw HashMap of rush items.
     */
    public static void showRushItems(MemberView view, HashMap rushItems) {
    }

    /**
     * ParceBean accepted. The view's onParcelLoaded does not run.
     */
    public static void showParcel(MemberView view, ParceBean parcel) {
    }

    public static void showPhoneTip(MemberView view, String tip) {
    }

    public static void showTopupNote(MemberView view, String title) {
    }

    public static void showBalanceStatus(MemberView view, String status) {
    }

    /**
     * Raw List, where MemberView.onAddressList takes List<AddressBean>.
     */
    public static void showAddressList(MemberView view, List addressList) {
    }

    /**
     * showPagedList and showCartPage share the List, int shape, and both return at once.
     */
    public static void showPagedList(MemberView view, List orderList, int currentPage) {
    }

    public static void showPhoneStatus(MemberView view, String status) {
    }

    public static void showBindList(MemberView view, BindListBean bindList) {
    }

    public static void showFootprintTime(MemberView view, String footTime) {
    }

    public static void showAccountName(MemberView view, String name) {
    }

    public static void showCardNo(MemberView view, String orderCode) {
    }

    public static void showAgreementNote(MemberView view, String tip) {
    }

    /**
     * Raw HashMap of order details. MemberView.onOrderDetails is typed HashMap<String, String>,
     * but this method accepts any HashMap.
     */
    public static void showOrderDetails(MemberView view, HashMap orderDetails) {
    }

    /**
     * Raw List, where MemberView.onMemberRecords takes List<MemberRecordBean>.
     */
    public static void showMemberRecords(MemberView view, List memberRecords) {
    }

    /**
     * Takes the WidthrawRuleView bean, spelled as its class is.
     */
    public static void showWithdrawRule(MemberView view, WidthrawRuleView withdrawRule) {
    }

    public static void showPayType(MemberView view, String payType) {
    }

    public static void showLoginMessage(MemberView view, String message) {
    }

    public static void showRecordText(MemberView view, String state) {
    }

    public static void showPayStatus(MemberView view, String errorMsg) {
    }

    public static void showRecordName(MemberView view, String recordType) {
    }

    public static void showSignList(MemberView view, List signList) {
    }

    /**
     * Raw list for equity entries. MemberView.onEquityList's element type is
     * UserIntergeRecordBean, which also binds here.
     */
    public static void showEquityList(MemberView view, List equityList) {
    }

    public static void showRushDetails(MemberView view, HashMap rushDetails) {
    }

    /**
     * handleResult is the general form of the handle methods here, each taking a raw
     * ResultWrapper. None of them branches on its content.
     */
    public static void handleResult(MemberView view, ResultWrapper result) {
    }

    public static void showPanicName(MemberView view, String state) {
    }

    public static void showLabel(MemberView view, String label) {
    }

    public static void showMchMember(MemberView view, String mchMember) {
    }

    public static void showParcelNote(MemberView view, String tip) {
    }

    public static void showOrderMap(MemberView view, HashMap map) {
    }

    /**
     * Raw HashMap for an identity object map, so any key and value types bind.
     */
    public static void showIdentityMapUpdated(MemberView view, HashMap objectMap) {
    }

    public static void showCardObjectMap(MemberView view, HashMap objectMap) {
    }

    public static void showAddressTip(MemberView view, String tip) {
    }

    public static void showBankName(MemberView view, String bankType) {
    }

    public static void showCodeTip(MemberView view, String tip) {
    }

    public static void showOrderCodeTip(MemberView view, String tip) {
    }

    public static void showEquityTip(MemberView view, String instructionForUse) {
    }

    public static void showTeamName(MemberView view, String teamName) {
    }

    public static void showPanicOrder(MemberView view, PanicBuyOrderBean panicOrder) {
    }

    /**
     * Another raw ResultWrapper handler. The pay result is not inspected.
     */
    public static void handlePayResult(MemberView view, ResultWrapper result) {
    }

    /**
     * EquityCarInfo accepted and not read.
     */
    public static void showEquityCar(MemberView view, EquityCarInfo equityCar) {
    }

    public static void showPayTip(MemberView view, String mark) {
    }

    public static void showRecordNote(MemberView view, String tip) {
    }

    public static void showUserTime(MemberView view, String time) {
    }

    public static void showAvatar(MemberView view, String avatar) {
    }

    public static void showLoginDetails(MemberView view, HashMap details) {
    }

    public static void showSignDetails(MemberView view, HashMap details) {
    }

    public static void showGiftCode(MemberView view, String giftCode) {
    }

    public static void showUserMap(MemberView view, HashMap map) {
    }

    public static void showProfileName(MemberView view, String tip) {
    }

    public static void showCouponTime(MemberView view, String time) {
    }

    public static void showNoteName(MemberView view, String tip) {
    }

    public static void showLevelStatus(MemberView view, String status) {
    }

    public static void showAddressName(MemberView view, String addressType) {
    }

    /**
     * ShareInfoBean, the type of MemberView.onShareInfoLoaded.
     */
    public static void showShareInfo(MemberView view, ShareInfoBean shareInfo) {
    }

    public static void showTopupName(MemberView view, String topupType) {
    }

    public static void showTeamObjectMap(MemberView view, HashMap objectMap) {
    }

    public static void showRecordTime(MemberView view, String time) {
    }

    public static void showTelephoneNote(MemberView view, String tip) {
    }

    public static void showTelephoneTime(MemberView view, String time) {
    }

    public static void showAddressNote(MemberView view, String tip) {
    }

    public static void showMemberCard(MemberView view, MemberCardBean memberCard) {
    }

    /**
     * SignSuccessDate, the type MemberView also delivers through Cartok and onIntegralgetCard.
     */
    public static void showSignSuccess(MemberView view, SignSuccessDate signSuccess) {
    }

    /**
     * ShopCarBean accepted, and the view's onShopCartLoaded is not reached.
     */
    public static void showShopCart(MemberView view, ShopCarBean shopCart) {
    }

    /**
     * IdentificationNumberBean, named data here.
     */
    public static void showIdentityNumber(MemberView view, IdentificationNumberBean data) {
    }

    public static void showIdentityHint(MemberView view, String hint) {
    }

    /**
     * showParcelName is overloaded later with a raw List parameter. String and List share no
     * subtype relation, so a null argument matches both and does not compile without a cast.
     */
    public static void showParcelName(MemberView view, String name) {
    }

    public static void showOrderTime(MemberView view, String tip) {
    }

    public static void showCouponCode(MemberView view, String couponCode) {
    }

    public static void showTeamList(MemberView view, List teamList) {
    }

    public static void showLevelHint(MemberView view, String hint) {
    }

    public static void showProfileNote(MemberView view, String tip) {
    }

    /**
     * OrderPay accepted. MemberView.onOrderPayLoaded is not called.
     */
    public static void showOrderPay(MemberView view, OrderPay orderPay) {
    }

    public static void showIdentityNote(MemberView view, String tip) {
    }

    public static void showIdentityText(MemberView view, String text) {
    }

    public static void showIdentityLabel(MemberView view, String label) {
    }

    public static void showAccountTip(MemberView view, String tip) {
    }

    /**
     * CkLevelBean accepted and not read.
     */
    public static void showCkLevel(MemberView view, CkLevelBean ckLevel) {
    }

    public static void showFootprintList(MemberView view, List mchList) {
    }

    public static void showAccountNote(MemberView view, String tip) {
    }

    public static void showBindTip(MemberView view, String tip) {
    }

    public static void showHelpTip(MemberView view, String tip) {
    }

    public static void showHelpNote(MemberView view, String tip) {
    }

    /**
     * showStatusText has this int, String form and a String-only form later.
     */
    public static void showStatusText(MemberView view, int index, String text) {
    }

    public static void showLoginTip(MemberView view, String tip) {
    }

    public static void showOrderList(MemberView view, List orderList) {
    }

    /**
     * MemberRecordClassFiyBean, spelled as its class is.
     */
    public static void showRecordClassify(MemberView view, MemberRecordClassFiyBean recordClassify) {
    }

    public static void showAgreementFlag(MemberView view, Boolean agreementFlag) {
    }

    /**
     * TopupTelephone accepted. Compare showTelPhone and showTelephoneName further down, which take
     * the same or a wider type.
     */
    public static void showTopupTelephone(MemberView view, TopupTelephone topupTelephone) {
    }

    public static void showLoginNote(MemberView view, String tip) {
    }

    public static void showRegisterTip(MemberView view, String tip) {
    }

    public static void showHelpText(MemberView view, int index, String text) {
    }

    public static void showRegisterNote(MemberView view, String tip) {
    }

    public static void showWithdrawDetails(MemberView view, HashMap details) {
    }

    public static void showPayList(MemberView view, List payList) {
    }

    /**
     * As with setPayFlag, the flag is not stored.
     */
    public static void setRecordFlag(MemberView view, Boolean anonymousFlag) {
    }

    public static void showShopTip(MemberView view, String tip) {
    }

    public static void showShopNote(MemberView view, String tip) {
    }

    public static void showCardTip(MemberView view, String tip) {
    }

    public static void showCardNote(MemberView view, String tip) {
    }

    public static void showShareList(MemberView view, List shareList) {
    }

    /**
     * UserInfo accepted. The view's onUserInfoLoaded does not run.
     */
    public static void showUserInfo(MemberView view, UserInfo userInfo) {
    }

    public static void showEquityPayParameter(MemberView view, AlipayOrWeChatPayParameter payParameter) {
    }

    public static void showDeliveryTip(MemberView view, String tip) {
    }

    /**
     * Last method of the first group. The methods after the next comment keep the same view-first
     * shape.
     */
    public static void showDeliveryNote(MemberView view, String tip) {
    }

    // Further callbacks that implementers hand over unused: no effect, like the rest.
    public static void handlePanicResult(MemberView view, ResultWrapper value) {}
    /**
     * From here on the names mostly mirror MemberView callbacks, with the view added as the first
     * parameter. Inside a class that implements MemberView, an unqualified call such as
     * onAccountBalance(view, map) does not reach these even under a static import, because the
     * inherited method of the same name shadows the imported one. Such calls must be qualified
     * with MemberViewUpdater.
     */
    public static void handleShareResult(MemberView view, ResultWrapper value) {}
    public static void onAccountBalance(MemberView view, HashMap value) {}
    public static void onAccountBalanceFailed(MemberView view, String value) {}
    public static void onAccountInfo(MemberView view, HashMap value) {}
    public static void onAccountInfoFailed(MemberView view, String value) {}
    public static void onAccountListGuideSuccess(MemberView view, String value) {}
    public static void onAccountListNorSuccess(MemberView view, String value) {}
    public static void onAccountName(MemberView view, String value) {}
    public static void onAccountNote(MemberView view, String value) {}
    public static void onAccountStatus(MemberView view, String value) {}
    public static void onAccountTip(MemberView view, String value) {}
    public static void onActUserCard(MemberView view, String value) {}
    public static void onActivateResult(MemberView view, String value) {}
    public static void onAddAddressResult(MemberView view, ResultWrapper value) {}
    public static void onAddChangeCardSuccess(MemberView view, ResultWrapper value) {}
    public static void onAddShopCartSuccess(MemberView view, ShopCarBean value) {}
    public static void onAddressDefaultFailed(MemberView view, String value) {}
    public static void onAddressDeleted(MemberView view, String value) {}
    public static void onAddressDetailFailed(MemberView view, String value) {}
    /**
     * Where there are two values after the view, the parameters are named a1 and a2. Here they are
     * an int and a String, in the same order as MemberView.onAddressError.
     */
    public static void onAddressError(MemberView view, int a1, String a2) {}
    public static void onAddressInfo(MemberView view, HashMap value) {}
    /**
     * onAddressList and onAddressListSuccess both take a raw List, and each returns without
     * reading it.
     */
    public static void onAddressList(MemberView view, List value) {}
    public static void onAddressListFailed(MemberView view, String value) {}
    public static void onAddressListSuccess(MemberView view, List value) {}
    public static void onAddressName(MemberView view, String value) {}
    public static void onAddressNote(MemberView view, String value) {}
    /**
     * The value is typed Object, so both a ResultWrapper and a String bind, covering MemberView's
     * two onAddressResult overloads in one method. A bare null also binds without a cast, since
     * this class has no other onAddressResult.
     */
    public static void onAddressResult(MemberView view, Object value) {}
    public static void onAddressTip(MemberView view, String value) {}
    public static void onAddressUpdated(MemberView view, String value) {}
    public static void onAgentDetail(MemberView view, HashMap value) {}
    public static void onAgentResult(MemberView view, String value) {}
    public static void onAgentRevenueFailed(MemberView view, String value) {}
    public static void onAgentRevenues(MemberView view, List value) {}
    public static void onAgreeMentNorSuccess(MemberView view, String value) {}
    /**
     * Boxed Boolean, not unboxed here, so null is accepted.
     */
    public static void onAgreeMentResultSuccess(MemberView view, Boolean value) {}
    public static void onAgreementChanged(MemberView view, Boolean value) {}
    public static void onAgreementFlag(MemberView view, Boolean value) {}
    public static void onAgreementNote(MemberView view, String value) {}
    public static void onAgreementStatus(MemberView view, String value) {}
    public static void onAgreementTip(MemberView view, String value) {}
    public static void onAlipayInfo(MemberView view, HashMap value) {}
    /**
     * Raw HashMap, where MemberView.onAlipayLoginSuccess takes HashMap<String, Object>.
     */
    public static void onAlipayLoginSuccess(MemberView view, HashMap value) {}
    public static void onAlipayOrderSuccess(MemberView view, OrderPay value) {}
    public static void onAllBankNamesSuccess(MemberView view, String value) {}
    public static void onApplyResult(MemberView view, String value) {}
    public static void onApplySuccess(MemberView view, String value) {}
    public static void onApplyWrapper(MemberView view, ResultWrapper value) {}
    public static void onAuditResult(MemberView view, String value) {}
    public static void onAuthState(MemberView view, Boolean value) {}
    public static void onAvatarResult(MemberView view, String value) {}
    public static void onBalanceChanged(MemberView view, String value) {}
    public static void onBalanceNorSuccess(MemberView view, String value) {}
    public static void onBalanceNote(MemberView view, String value) {}
    public static void onBalancePromiseSuccess(MemberView view, String value) {}
    public static void onBalanceResult(MemberView view, String value) {}
    public static void onBalanceStatus(MemberView view, String value) {}
    public static void onBalanceTip(MemberView view, String value) {}
    public static void onBandGuideSuccess(MemberView view, String value) {}
    public static void onBandGuideSuccess2(MemberView view, String value) {}
    public static void onBandNickNameSuccess(MemberView view, String value) {}
    public static void onBandOrderPayCardSuccess(MemberView view, AlipayOrWeChatPayParameter value) {}
    public static void onBankCardInfo(MemberView view, HashMap value) {}
    public static void onBankDetails(MemberView view, HashMap value) {}
    public static void onBankDetailsSuccess(MemberView view, HashMap value) {}
    public static void onBankGuideSuccess(MemberView view, String value) {}
    public static void onBankName(MemberView view, String value) {}
    public static void onBankNameLoaded(MemberView view, String value) {}
    public static void onBankResult(MemberView view, ResultWrapper value) {}
    public static void onBindAccountFailed(MemberView view, String value) {}
    public static void onBindAccountSuccess(MemberView view, String value) {}
    public static void onBindCardResult(MemberView view, String value) {}
    public static void onBindFlag(MemberView view, Boolean value) {}
    public static void onBindList(MemberView view, BindListBean value) {}
    public static void onBindListFailed(MemberView view, String value) {}
    public static void onBindListLoaded(MemberView view, BindListBean value) {}
    public static void onBindNote(MemberView view, String value) {}
    public static void onBindPhoneFailed(MemberView view, String value) {}
    public static void onBindPhoneSuccess(MemberView view, String value) {}
    /**
     * Object again, spanning the String and ResultWrapper forms of MemberView.onBindResult. A
     * primitive argument would be boxed to its wrapper type and bind as well.
     */
    public static void onBindResult(MemberView view, Object value) {}
    public static void onBindState(MemberView view, Boolean value) {}
    public static void onBindTip(MemberView view, String value) {}
    public static void onBindWrapper(MemberView view, ResultWrapper value) {}
    public static void onBonusResult(MemberView view, String value) {}
    public static void onCancelLoginSuccess(MemberView view, String value) {}
    public static void onCancelOrderFailed(MemberView view, String value) {}
    public static void onCancelOrderSuccess(MemberView view, String value) {}
    public static void onCancelResult(MemberView view, String value) {}
    public static void onCardDetails(MemberView view, HashMap value) {}
    public static void onCardList(MemberView view, List value) {}
    public static void onCardNote(MemberView view, String value) {}
    public static void onCardObjectMap(MemberView view, HashMap value) {}
    public static void onCardPayParameter(MemberView view, AlipayOrWeChatPayParameter value) {}
    public static void onCardResult(MemberView view, String value) {}
    public static void onCardStatus(MemberView view, String value) {}
    public static void onCardTip(MemberView view, String value) {}
    public static void onCartResult(MemberView view, String value) {}
    public static void onCashAgentDetailsSuccess(MemberView view, List value) {}
    public static void onChangeCardNextSuccess(MemberView view, String value) {}
    public static void onChangeCardNorSuccess(MemberView view, String value) {}
    /**
     * Raw ResultWrapper, as in the other change-card and check-pay methods nearby.
     */
    public static void onChangeCardSuccess(MemberView view, ResultWrapper value) {}
    public static void onChangeCardTopSuccess(MemberView view, String value) {}
    public static void onChargeddGuideSuccess(MemberView view, String value) {}
    public static void onChatGuideSuccess(MemberView view, String value) {}
    public static void onChatIndexSuccess(MemberView view, OrderInfoParams value) {}
    public static void onChatNameSuccess(MemberView view, String value) {}
    public static void onChatOrderFailed(MemberView view, String value) {}
    public static void onChatOrderInfo(MemberView view, OrderInfoParams value) {}
    public static void onChatOrderReady(MemberView view, OrderInfoParams value) {}
    public static void onChatQuestionSuccess(MemberView view, String value) {}
    public static void onCheckPayFailed(MemberView view, String value) {}
    public static void onCheckPaySuccess(MemberView view, ResultWrapper value) {}
    public static void onCheckPhoneCodeSuccess(MemberView view, String value) {}
    public static void onCheckResult(MemberView view, String value) {}
    public static void onCkLevel(MemberView view, CkLevelBean value) {}
    public static void onCkLevelFailed(MemberView view, String value) {}
    public static void onCkLevelLoaded(MemberView view, CkLevelBean value) {}
    public static void onCkPromiseSuccess(MemberView view, String value) {}
    public static void onCkStatusSuccess(MemberView view, String value) {}
    public static void onCkTeamFailed(MemberView view, String value) {}
    public static void onCkTeamList(MemberView view, List value) {}
    public static void onCkTeamListSuccess(MemberView view, List value) {}
    public static void onCkTeamTotal(MemberView view, String value) {}
    public static void onCkTeams(MemberView view, List value) {}
    public static void onCkTuWenSuccess(MemberView view, String value) {}
    public static void onClockResult(MemberView view, String value) {}
    public static void onCodeResult(MemberView view, String value) {}
    /**
     * onCodeSent is overloaded here as in MemberView: one String, or a String followed by an int.
     */
    public static void onCodeSent(MemberView view, String value) {}
    /**
     * The int comes second, as in MemberView.onCodeSent(String, int), so passing it first does not
     * compile.
     */
    public static void onCodeSent(MemberView view, String a1, int a2) {}
    public static void onCodeTextChanged(MemberView view, int a1, String a2) {}
    public static void onCodeTip(MemberView view, String value) {}
    public static void onCodeVerified(MemberView view, String value) {}
    public static void onCollectCancelled(MemberView view, String value) {}
    public static void onCollectError(MemberView view, int a1, String a2) {}
    public static void onCollectFailed(MemberView view, String value) {}
    public static void onCollectGoods(MemberView view, List value) {}
    public static void onCollectGoodsFailed(MemberView view, String value) {}
    public static void onCollectGoodsListSuccess(MemberView view, List value) {}
    public static void onCollectInfo(MemberView view, HashMap value) {}
    public static void onCollectResult(MemberView view, String value) {}
    public static void onCommentResult(MemberView view, String value) {}
    public static void onConfirmReceiptFailed(MemberView view, String value) {}
    public static void onConfirmReceiptSuccess(MemberView view, String value) {}
    public static void onConfirmResult(MemberView view, String value) {}
    public static void onContactResult(MemberView view, String value) {}
    /**
     * String, then int, matching MemberView.onCountdownChanged.
     */
    public static void onCountdownChanged(MemberView view, String a1, int a2) {}
    public static void onCountdownTextChanged(MemberView view, int a1, String a2) {}
    public static void onCouponCodeLoaded(MemberView view, String value) {}
    public static void onCouponFailed(MemberView view, String value) {}
    /**
     * Object spans MemberView's String and HashMap forms of onCouponInfo.
     */
    public static void onCouponInfo(MemberView view, Object value) {}
    public static void onCouponList(MemberView view, List value) {}
    public static void onCouponListFailed(MemberView view, String value) {}
    public static void onCouponNote(MemberView view, String value) {}
    /**
     * Object spans the ResultWrapper and String forms of onCouponResult.
     */
    public static void onCouponResult(MemberView view, Object value) {}
    public static void onCouponTime(MemberView view, String value) {}
    public static void onCouponTip(MemberView view, String value) {}
    public static void onCouponTitle(MemberView view, String value) {}
    public static void onCouponsLoaded(MemberView view, List value) {}
    public static void onCreateOrderError(MemberView view, int a1, String a2) {}
    public static void onCreateOrderFailed(MemberView view, String value) {}
    public static void onCreateOrderSuccess(MemberView view, String value) {}
    public static void onCupSignInRegResultSuccess(MemberView view, String value) {}
    public static void onCupSignInSuccess(MemberView view, SignDate value) {}
    public static void onCustomerServiceFailed(MemberView view, String value) {}
    public static void onDefaultAddressResult(MemberView view, String value) {}
    public static void onDeleteAddressFailed(MemberView view, String value) {}
    public static void onDeleteAddressSuccess(MemberView view, String value) {}
    public static void onDeleteResult(MemberView view, String value) {}
    /**
     * onDelivery and onDeliveryLoaded take Object where MemberView takes
     * DeliveryAddressBean.DeliveryBean. Any argument binds, and nothing checks its type.
     */
    public static void onDelivery(MemberView view, Object value) {}
    public static void onDeliveryLoaded(MemberView view, Object value) {}
    public static void onDeliveryNote(MemberView view, String value) {}
    public static void onDeliveryResult(MemberView view, String value) {}
    public static void onDeliveryTip(MemberView view, String value) {}
    public static void onDrawResult(MemberView view, String value) {}
    public static void onEditAddressSuccess(MemberView view, String value) {}
    public static void onEquityCarBound(MemberView view, String value) {}
    public static void onEquityCarFailed(MemberView view, String value) {}
    public static void onEquityCarInfo(MemberView view, EquityCarInfo value) {}
    public static void onEquityCarLoaded(MemberView view, EquityCarInfo value) {}
    public static void onEquityList(MemberView view, List value) {}
    public static void onEquityNote(MemberView view, String value) {}
    public static void onEquityObjectMap(MemberView view, HashMap value) {}
    public static void onEquityPayParameter(MemberView view, AlipayOrWeChatPayParameter value) {}
    public static void onEquityPaySuccess(MemberView view, AlipayOrWeChatPayParameter value) {}
    public static void onEquityResult(MemberView view, String value) {}
    public static void onEquityTextChanged(MemberView view, int a1, String a2) {}
    public static void onEquityTime(MemberView view, String value) {}
    public static void onEquityTip(MemberView view, String value) {}
    public static void onEvaluateResult(MemberView view, String value) {}
    public static void onExchangeResult(MemberView view, String value) {}
    public static void onExpressResult(MemberView view, String value) {}
    public static void onFavoriteResult(MemberView view, String value) {}
    public static void onFeedbackNote(MemberView view, String value) {}
    public static void onFeedbackResult(MemberView view, String value) {}
    public static void onFeedbackSent(MemberView view, String value) {}
    public static void onFeedbackTip(MemberView view, String value) {}
    public static void onFinishShopNorSuccess(MemberView view, String value) {}
    public static void onFinishShopPromiseSuccess(MemberView view, String value) {}
    public static void onFollowResult(MemberView view, String value) {}
    public static void onFootprintDetails(MemberView view, HashMap value) {}
    public static void onFootprintGoods(MemberView view, List value) {}
    public static void onFootprintMerchants(MemberView view, List value) {}
    public static void onFootprintName(MemberView view, String value) {}
    public static void onFootprintNote(MemberView view, String value) {}
    public static void onFootprintTime(MemberView view, String value) {}
    public static void onFootprintTip(MemberView view, String value) {}
    public static void onFreezeResult(MemberView view, String value) {}
    public static void onFootMarkCleared(MemberView view, String value) {}
    public static void onFootMarkFailed(MemberView view, String value) {}
    public static void onFootMarkGoods(MemberView view, List value) {}
    public static void onFootMarkMchs(MemberView view, List value) {}
    public static void onFootMarkMerchants(MemberView view, List value) {}
    public static void onFootMarkUserSuccess(MemberView view, String value) {}
    /**
     * WxIndex, as in MemberView.onGetAccessTokenSuccess.
     */
    public static void onGetAccessTokenSuccess(MemberView view, WxIndex value) {}
    public static void onGetBalanceGuideSuccess(MemberView view, String value) {}
    public static void onGetCardCodeNorSuccess(MemberView view, String value) {}
    public static void onGetCardDetailNotice(MemberView view, String value) {}
    /**
     * Object spans MemberView's String and HashMap forms of onGetCardDetailSuccess.
     */
    public static void onGetCardDetailSuccess(MemberView view, Object value) {}
    public static void onGetChangeCardGuideSuccess(MemberView view, int a1, String a2) {}
    public static void onGetCkNameSuccess(MemberView view, String value) {}
    public static void onGetCkTextSuccess(MemberView view, int a1, String a2) {}
    public static void onGetFinishShoping(MemberView view, String value) {}
    public static void onGetFootShopingGoodsSuccess(MemberView view, List value) {}
    public static void onGetFootShopingSuccess(MemberView view, List value) {}
    public static void onGetIndexSuccess(MemberView view, ParceBean value) {}
    public static void onGetMycardPayGuideSuccess(MemberView view, String value) {}
    public static void onGetNickNameNorSuccess(MemberView view, String value) {}
    public static void onGetNicknameSuccess(MemberView view, int a1, String a2) {}
    public static void onGetOnLineCardSuccess(MemberView view, String value) {}
    /**
     * A List and an int named a1 and a2. The int is not range-checked.
     */
    public static void onGetOrderListSuccess(MemberView view, List a1, int a2) {}
    public static void onGetParcelGuideSuccess(MemberView view, String value) {}
    public static void onGetParcelListSuccess(MemberView view, List value) {}
    public static void onGetShareSetUrlSuccess(MemberView view, String value) {}
    public static void onGetTeamDetailsSuccess(MemberView view, List value) {}
    public static void onGetTxActiongSuccess(MemberView view, String value) {}
    public static void onGetUserNameSuccess(MemberView view, String value) {}
    public static void onGetWebSiteNorSuccess(MemberView view, String value) {}
    public static void onGiftCode(MemberView view, String value) {}
    public static void onGiftResult(MemberView view, String value) {}
    public static void onGoodsResult(MemberView view, String value) {}
    public static void onGravityShareTextSuccess(MemberView view, String value) {}
    public static void onHasProtocolSuccess(MemberView view, Boolean value) {}
    public static void onHelpCenterSuccess(MemberView view, String value) {}
    public static void onHelpGuideSuccess(MemberView view, String value) {}
    public static void onHelpInfoFailed(MemberView view, String value) {}
    public static void onHelpInfoList(MemberView view, List value) {}
    public static void onHelpInfos(MemberView view, List value) {}
    public static void onHelpItems(MemberView view, List value) {}
    public static void onHelpListSuccess(MemberView view, List value) {}
    public static void onHelpNote(MemberView view, String value) {}
    public static void onHelpOrNotSuccess(MemberView view, String value) {}
    public static void onHelpTip(MemberView view, String value) {}
    public static void onHelpTitle(MemberView view, String value) {}
    public static void onIdentificationNumber(MemberView view, IdentificationNumberBean value) {}
    public static void onIdentityCodeSuccess(MemberView view, IdentificationNumberBean value) {}
    public static void onIdentityMapUpdated(MemberView view, HashMap value) {}
    public static void onIdentityNote(MemberView view, String value) {}
    public static void onIdentityNumberLoaded(MemberView view, IdentificationNumberBean value) {}
    public static void onIdentityObjectMap(MemberView view, HashMap value) {}
    public static void onIdentityResult(MemberView view, String value) {}
    public static void onIdentityStatus(MemberView view, String value) {}
    public static void onIdentityTip(MemberView view, String value) {}
    public static void onIncomeDetail(MemberView view, HashMap value) {}
    public static void onIncomeResult(MemberView view, String value) {}
    /**
     * UserShare, the type MemberView.onIndexMcardSuccess takes.
     */
    public static void onIndexMcardSuccess(MemberView view, UserShare value) {}
    public static void onIntegeRecorSuccess(MemberView view, List value) {}
    public static void onIntegralRecordFailed(MemberView view, String value) {}
    public static void onIntegralRecords(MemberView view, List value) {}
    /**
     * Object covers both onIntegralResult forms, String and ResultWrapper.
     */
    public static void onIntegralResult(MemberView view, Object value) {}
    public static void onIntegralgetCard(MemberView view, SignSuccessDate value) {}
    public static void onIntergeNorSuccess(MemberView view, String value) {}
    public static void onIntergeRecordSuccess(MemberView view, List value) {}
    public static void onInviteCodeLoaded(MemberView view, String value) {}
    public static void onInviteDetails(MemberView view, HashMap value) {}
    public static void onInviteFailed(MemberView view, String value) {}
    public static void onInviteMaps(MemberView view, List value) {}
    public static void onInviteResult(MemberView view, String value) {}
    public static void onInviteTip(MemberView view, String value) {}
    public static void onInvoiceResult(MemberView view, String value) {}
    /**
     * BindListBean, the type also taken by onBindList and onBindListLoaded in this class.
     */
    public static void onIsBandWxAndZfbSuccess(MemberView view, BindListBean value) {}
    public static void onIsHaveChangeCardSuccess(MemberView view, Boolean value) {}
    public static void onIsQuanXianSuccess(MemberView view, HashMap value) {}
    public static void onIsUnBandPhoneSuccess(MemberView view, Boolean value) {}
    public static void onIsVipSuccess(MemberView view, HashMap value) {}
    public static void onKeFuGuideSuccess(MemberView view, String value) {}
    public static void onKeFuSuccess(MemberView view, String value) {}
    public static void onKeyValueList(MemberView view, List value) {}
    public static void onLevelGuideSuccess(MemberView view, LevelIndex value) {}
    public static void onLevelHint(MemberView view, String value) {}
    public static void onLevelIndex(MemberView view, LevelIndex value) {}
    public static void onLevelIndexFailed(MemberView view, String value) {}
    public static void onLevelIndexLoaded(MemberView view, LevelIndex value) {}
    public static void onLevelName(MemberView view, String value) {}
    public static void onLevelNameLoaded(MemberView view, String value) {}
    public static void onLevelNote(MemberView view, String value) {}
    public static void onLevelObjectMap(MemberView view, HashMap value) {}
    public static void onLevelResult(MemberView view, String value) {}
    public static void onLevelStatus(MemberView view, String value) {}
    public static void onLevelTextChanged(MemberView view, int a1, String a2) {}
    public static void onLevelTip(MemberView view, String value) {}
    public static void onLevelTitle(MemberView view, String value) {}
    /**
     * LockDetailBean again, under its MemberView name onLockCkDetailSuccess.
     */
    public static void onLockCkDetailSuccess(MemberView view, LockDetailBean value) {}
    public static void onLockDetail(MemberView view, LockDetailBean value) {}
    public static void onLockDetailFailed(MemberView view, String value) {}
    public static void onLockDetailLoaded(MemberView view, LockDetailBean value) {}
    public static void onLockResult(MemberView view, String value) {}
    public static void onLockStatus(MemberView view, String value) {}
    public static void onLockTip(MemberView view, String value) {}
    public static void onLoginDetails(MemberView view, HashMap value) {}
    public static void onLoginGuideSuccess(MemberView view, String value) {}
    public static void onLoginMap(MemberView view, HashMap value) {}
    public static void onLoginMessage(MemberView view, String value) {}
    public static void onLoginNote(MemberView view, String value) {}
    public static void onLoginObjectMap(MemberView view, HashMap value) {}
    public static void onLoginResult(MemberView view, String value) {}
    public static void onLoginTip(MemberView view, String value) {}
    public static void onLogisticsResult(MemberView view, String value) {}
    public static void onLogoutResult(MemberView view, String value) {}
    public static void onLotteryResult(MemberView view, String value) {}
    public static void onMapList(MemberView view, List value) {}
    public static void onMchMemberRecordFailed(MemberView view, String value) {}
    public static void onMchMemberRecords(MemberView view, List value) {}
    public static void onMchRecordFailed(MemberView view, String value) {}
    public static void onMchRecordSummary(MemberView view, HashMap value) {}
    public static void onMemberBinding(MemberView view, String value) {}
    public static void onMemberCard(MemberView view, MemberCardBean value) {}
    public static void onMemberCardBound(MemberView view, String value) {}
    public static void onMemberCardDetail(MemberView view, MemberCardBean value) {}
    public static void onMemberCardDetailFailed(MemberView view, String value) {}
    public static void onMemberCardFailed(MemberView view, String value) {}
    public static void onMemberCardList(MemberView view, List value) {}
    public static void onMemberCardListFailed(MemberView view, String value) {}
    public static void onMemberCardLoaded(MemberView view, MemberCardBean value) {}
    public static void onMemberCards(MemberView view, List value) {}
    public static void onMemberInfoSuccess(MemberView view, UserInfo value) {}
    public static void onMemberNote(MemberView view, String value) {}
    public static void onMemberRecordClassify(MemberView view, MemberRecordClassFiyBean value) {}
    public static void onMemberRecordClassifyFailed(MemberView view, String value) {}
    public static void onMemberRecordFailed(MemberView view, String value) {}
    public static void onMemberRecordTotal(MemberView view, String value) {}
    public static void onMemberRecords(MemberView view, List value) {}
    public static void onMemberResult(MemberView view, String value) {}
    public static void onMemberTip(MemberView view, String value) {}
    public static void onMessageResult(MemberView view, String value) {}
    public static void onMessageSuccess(MemberView view, String value) {}
    /**
     * String before int, matching MemberView.onMessageWithType.
     */
    public static void onMessageWithType(MemberView view, String a1, int a2) {}
    public static void onPanicBuyOrder(MemberView view, PanicBuyOrderBean value) {}
    public static void onMineOrderCountSuccess(MemberView view, OrderCountBean value) {}
    public static void onMineOrderFailed(MemberView view, String value) {}
    public static void onMineOrderListSuccess(MemberView view, List value) {}
    public static void onMineOrderPage(MemberView view, List a1, int a2) {}
    public static void onMineOrders(MemberView view, List value) {}
    public static void onMineOrdersPage(MemberView view, List a1, int a2) {}
    public static void onModifyResult(MemberView view, String value) {}
    public static void onMoreRoundOrders(MemberView view, List value) {}
    public static void onMyBalanceSuccess(MemberView view, String value) {}
    public static void onMyCardPayGuideSuccess(MemberView view, HashMap value) {}
    public static void onMyChargedSuccess(MemberView view, int a1, String a2) {}
    public static void onMyCkNameSuccess(MemberView view, String value) {}
    public static void onMyCkTeamNameSuccess(MemberView view, String value) {}
    public static void onMyCkTeamNorSuccess(MemberView view, String value) {}
    public static void onMyCodeCardSuccess(MemberView view, MemberCardBean value) {}
    public static void onMyCodeRegCodeSuccess(MemberView view, String value) {}
    public static void onMyCouponsSuccess(MemberView view, List value) {}
    public static void onMyJiaoYiRecordSuccess(MemberView view, MemberRecordClassFiyBean value) {}
    public static void onMyMemberShipCardSuccess(MemberView view, List value) {}
    public static void onMyPhoneCodeSuccess(MemberView view, String value) {}
    public static void onMySlockTuWenSuccess(MemberView view, String value) {}
    public static void onMyWalletNorSuccess(MemberView view, String value) {}
    public static void onMycodeCardSucess(MemberView view, String value) {}
    public static void onNameNote(MemberView view, String value) {}
    public static void onNameStatus(MemberView view, String value) {}
    public static void onNameSuccess(MemberView view, String value) {}
    public static void onNameTextChanged(MemberView view, int a1, String a2) {}
    public static void onNameTip(MemberView view, String value) {}
    public static void onNameUpdated(MemberView view, String value) {}
    /**
     * Int before String.
     */
    public static void onNavigSuccess(MemberView view, int a1, String a2) {}
    public static void onNearByPickupPointList(MemberView view, List value) {}
    public static void onNearbyPickupPoints(MemberView view, List value) {}
    public static void onNeedBandPhoneSuccess(MemberView view, HashMap value) {}
    /**
     * PanicBuyOrderBean, the same type as onPanicBuyOrder and onPanicOrderLoaded here.
     */
    public static void onNewCerTifySuccess(MemberView view, PanicBuyOrderBean value) {}
    public static void onNextAccountTrueNameSuccess(MemberView view, String value) {}
    public static void onNickNameISRegSuccess(MemberView view, String value) {}
    public static void onNickNameSuccess(MemberView view, String value) {}
    public static void onNicknameName(MemberView view, String value) {}
    public static void onNicknameNote(MemberView view, String value) {}
    public static void onNicknameResult(MemberView view, String value) {}
    public static void onNicknameStatus(MemberView view, String value) {}
    public static void onNicknameTip(MemberView view, String value) {}
    public static void onNoticeResult(MemberView view, String value) {}
    public static void onOrderCardPointSuccess(MemberView view, String value) {}
    public static void onOrderCardSuccess(MemberView view, String value) {}
    public static void onOrderCount(MemberView view, OrderCountBean value) {}
    public static void onOrderCountFailed(MemberView view, String value) {}
    public static void onOrderCountLoaded(MemberView view, OrderCountBean value) {}
    public static void onOrderDetail(MemberView view, HashMap value) {}
    public static void onOrderDetails(MemberView view, HashMap value) {}
    public static void onOrderError(MemberView view, int a1, String a2) {}
    public static void onOrderGuideSuccess(MemberView view, String value) {}
    public static void onOrderInfoFailed(MemberView view, String value) {}
    public static void onOrderInfoParams(MemberView view, OrderInfoParams value) {}
    public static void onOrderIsQuanXianSuccess(MemberView view, HashMap value) {}
    public static void onOrderList(MemberView view, List value) {}
    public static void onOrderNorSuccess(MemberView view, String value) {}
    public static void onOrderNote(MemberView view, String value) {}
    public static void onOrderPage(MemberView view, List a1, int a2) {}
    public static void onOrderPay(MemberView view, OrderPay value) {}
    public static void onOrderPayCancelled(MemberView view, String value) {}
    public static void onOrderPayFailed(MemberView view, String value) {}
    public static void onOrderPayGuideSuccess(MemberView view, String value) {}
    public static void onOrderPayLoaded(MemberView view, OrderPay value) {}
    public static void onOrderPayResult(MemberView view, ResultWrapper value) {}
    public static void onOrderResult(MemberView view, String value) {}
    public static void onOrderTitle(MemberView view, String value) {}
    public static void onPanicDetails(MemberView view, HashMap value) {}
    public static void onPanicObjectMap(MemberView view, HashMap value) {}
    public static void onPanicOrderCancelled(MemberView view, String value) {}
    public static void onPanicOrderDeleted(MemberView view, String value) {}
    public static void onPanicOrderFailed(MemberView view, String value) {}
    public static void onPanicOrderInfo(MemberView view, HashMap value) {}
    public static void onPanicOrderLoaded(MemberView view, PanicBuyOrderBean value) {}
    public static void onPanicOrderSummary(MemberView view, HashMap value) {}
    public static void onParce(MemberView view, ParceBean value) {}
    public static void onParceList(MemberView view, List value) {}
    public static void onParcelCollected(MemberView view, String value) {}
    public static void onParcelDetail(MemberView view, ParceBean value) {}
    public static void onParcelFailed(MemberView view, String value) {}
    public static void onParcelInfo(MemberView view, HashMap value) {}
    public static void onParcelList(MemberView view, List value) {}
    public static void onParcelListFailed(MemberView view, String value) {}
    public static void onParcelLoaded(MemberView view, ParceBean value) {}
    public static void onParcelNorSuccess(MemberView view, String value) {}
    public static void onParcelNote(MemberView view, String value) {}
    public static void onParcelSaved(MemberView view, String value) {}
    public static void onParcelTip(MemberView view, String value) {}
    public static void onPasswordResult(MemberView view, String value) {}
    public static void onPasswordState(MemberView view, Boolean value) {}
    public static void onPayAppUrl(MemberView view, String value) {}
    public static void onPayCancelled(MemberView view, String value) {}
    public static void onPayDetail(MemberView view, HashMap value) {}
    public static void onPayError(MemberView view, int a1, String a2) {}
    public static void onPayFailed(MemberView view, String value) {}
    public static void onPayFlag(MemberView view, Boolean value) {}
    public static void onPayInfo(MemberView view, AlipayOrWeChatPayParameter value) {}
    public static void onPayMessage(MemberView view, String value) {}
    public static void onPayName(MemberView view, String value) {}
    public static void onPayNote(MemberView view, String value) {}
    public static void onPayParamSuccess(MemberView view, AlipayOrWeChatPayParameter value) {}
    public static void onPayParameter(MemberView view, AlipayOrWeChatPayParameter value) {}
    public static void onPayParameterFailed(MemberView view, String value) {}
    public static void onPayPasswordFailed(MemberView view, int a1, String a2) {}
    public static void onPayPasswordState(MemberView view, Boolean value) {}
    public static void onPayResult(MemberView view, ResultWrapper value) {}
    public static void onPayStateChecked(MemberView view, String value) {}
    public static void onPayStatus(MemberView view, String value) {}
    public static void onPaySuccess(MemberView view, String value) {}
    public static void onPayTextSuccess(MemberView view, String value) {}
    public static void onPayTip(MemberView view, String value) {}
    public static void onPayWayNameSuccess(MemberView view, String value) {}
    public static void onPaymentCode(MemberView view, String value) {}
    public static void onPaymentStatus(MemberView view, String value) {}
    public static void onPeopleGuideSuccess(MemberView view, String value) {}
    public static void onPhoneChanged(MemberView view, String value) {}
    public static void onPhoneCodeNorSuccess(MemberView view, String value) {}
    public static void onPhoneFlag(MemberView view, Boolean value) {}
    public static void onPhoneInfo(MemberView view, HashMap value) {}
    public static void onPhoneNote(MemberView view, String value) {}
    public static void onPhoneResult(MemberView view, String value) {}
    public static void onPhoneStatus(MemberView view, String value) {}
    public static void onPhoneSuccess(MemberView view, TopupTelephone value) {}
    public static void onPhoneTip(MemberView view, String value) {}
    public static void onPickupCodeFailed(MemberView view, String value) {}
    public static void onPickupFailed(MemberView view, int a1, String a2) {}
    public static void onPickupOrderFailed(MemberView view, String value) {}
    public static void onPickupPointFailed(MemberView view, int a1, String a2) {}
    public static void onPickupPoints(MemberView view, List value) {}
    public static void onPickupPointsFailed(MemberView view, String value) {}
    public static void onPickupPointsTip(MemberView view, String value) {}
    public static void onPickupResult(MemberView view, String value) {}
    public static void onPickupState(MemberView view, Boolean value) {}
    public static void onPointsRecords(MemberView view, List value) {}
    public static void onPointsTip(MemberView view, String value) {}
    public static void onPosterResult(MemberView view, String value) {}
    public static void onPrizeResult(MemberView view, String value) {}
    public static void onProtocolAndBandGuidSuccess(MemberView view, String value) {}
    public static void onProtocolAndBandNorSuccess(MemberView view, String value) {}
    public static void onQrCodeResult(MemberView view, String value) {}
    public static void onQueryCardPayOrderSuccess(MemberView view, HashMap value) {}
    public static void onQueryPayOrderSuccess(MemberView view, HashMap value) {}
    public static void onQueryResult(MemberView view, String value) {}
    /**
     * WechatDetailBean, as in onWechatDetail.
     */
    public static void onQueryWxSuccess(MemberView view, WechatDetailBean value) {}
    public static void onRateResult(MemberView view, String value) {}
    public static void onRealNameInfo(MemberView view, HashMap value) {}
    public static void onReceiveCardSuccess(MemberView view, String value) {}
    public static void onReceiveExperienceTip(MemberView view, String value) {}
    public static void onReceiveResult(MemberView view, String value) {}
    public static void onRechargeDetail(MemberView view, HashMap value) {}
    public static void onRechargePayParameter(MemberView view, AlipayOrWeChatPayParameter value) {}
    public static void onRechargeResult(MemberView view, String value) {}
    public static void onRecordClassify(MemberView view, MemberRecordClassFiyBean value) {}
    public static void onRecordFlag(MemberView view, Boolean value) {}
    public static void onRecordName(MemberView view, String value) {}
    public static void onRecordNote(MemberView view, String value) {}
    public static void onRecordObjectData(MemberView view, HashMap value) {}
    public static void onRecordResult(MemberView view, ResultWrapper value) {}
    public static void onRecordTextChanged(MemberView view, int a1, String a2) {}
    public static void onRecordTip(MemberView view, String value) {}
    public static void onRecordTitle(MemberView view, String value) {}
    public static void onRedPacketResult(MemberView view, String value) {}
    public static void onReflashPayOrderSuccess(MemberView view, HashMap value) {}
    public static void onRefreshData(MemberView view, String value) {}
    public static void onRefreshed(MemberView view, String value) {}
    /**
     * String before int, like MemberView.onRefundFailed, while the other failure methods here put
     * the int first.
     */
    public static void onRefundFailed(MemberView view, String a1, int a2) {}
    public static void onRefundResult(MemberView view, String value) {}
    public static void onRefundSuccess(MemberView view, String value) {}
    public static void onRegCodeRecordSuccess(MemberView view, List value) {}
    public static void onRegCodeSuccess(MemberView view, String value) {}
    public static void onRegResultSuccess(MemberView view, String value) {}
    public static void onRegisterMap(MemberView view, HashMap value) {}
    public static void onRegisterMessage(MemberView view, String value) {}
    public static void onRegisterNote(MemberView view, String value) {}
    public static void onRegisterResult(MemberView view, String value) {}
    public static void onRegisterTip(MemberView view, String value) {}
    public static void onRemindResult(MemberView view, String value) {}
    public static void onRenewResult(MemberView view, String value) {}
    public static void onReportResult(MemberView view, String value) {}
    public static void onReserveResult(MemberView view, String value) {}
    public static void onRevenueResult(MemberView view, String value) {}
    public static void onRewardResult(MemberView view, String value) {}
    public static void onRoundOrderFailed(MemberView view, String value) {}
    public static void onRoundOrderList(MemberView view, List value) {}
    public static void onRoundOrders(MemberView view, List value) {}
    public static void onRuleResult(MemberView view, String value) {}
    /**
     * Keeps the spelling onRushListSunccess that MemberView uses. A call spelled any other way
     * matches no method and does not compile.
     */
    public static void onRushListSunccess(MemberView view, List a1, int a2) {}
    public static void onRushOrderFailed(MemberView view, String value) {}
    public static void onRushOrderPage(MemberView view, List a1, int a2) {}
    public static void onRushOrders(MemberView view, List a1, int a2) {}
    public static void onSaveAddressResult(MemberView view, ResultWrapper value) {}
    /**
     * CkLevelBean once more.
     */
    public static void onSaveCkInfoSuccess(MemberView view, CkLevelBean value) {}
    public static void onSaveResult(MemberView view, String value) {}
    public static void onSaveSetUserNameSuccess(MemberView view, String value) {}
    public static void onScanResult(MemberView view, String value) {}
    public static void onScoreResult(MemberView view, String value) {}
    public static void onSendResult(MemberView view, String value) {}
    public static void onServiceName(MemberView view, String value) {}
    public static void onServiceNote(MemberView view, String value) {}
    public static void onServiceNumber(MemberView view, String value) {}
    public static void onServiceResult(MemberView view, String value) {}
    public static void onServiceTip(MemberView view, String value) {}
    public static void onSetDefaultAddressSuccess(MemberView view, String value) {}
    public static void onSetPwdGuideSuccess(MemberView view, String value) {}
    public static void onSetPwdGuideSuccess2(MemberView view, String value) {}
    public static void onSetPwdNorSuccess(MemberView view, String value) {}
    public static void onSetSendCode(MemberView view, String value) {}
    public static void onSetSendCodeNote(MemberView view, String value) {}
    public static void onSetSendCodeTextChanged(MemberView view, int a1, String a2) {}
    public static void onSetSendCodeTip(MemberView view, String value) {}
    public static void onSettingResult(MemberView view, String value) {}
    public static void onShareFailed(MemberView view, String value) {}
    public static void onShareInfo(MemberView view, ShareInfoBean value) {}
    public static void onShareInfoFailed(MemberView view, String value) {}
    public static void onShareInfoLoaded(MemberView view, ShareInfoBean value) {}
    public static void onShareNote(MemberView view, String value) {}
    public static void onShareResult(MemberView view, String value) {}
    public static void onShareSuccess(MemberView view, String value) {}
    public static void onShareTip(MemberView view, String value) {}
    public static void onShareUrl(MemberView view, String value) {}
    public static void onShop(MemberView view, String value) {}
    public static void onShopCar(MemberView view, ShopCarBean value) {}
    public static void onShopCarAdded(MemberView view, String value) {}
    public static void onShopCarDeleted(MemberView view, String value) {}
    public static void onShopCarFailed(MemberView view, String value) {}
    public static void onShopCarUpdated(MemberView view, String value) {}
    public static void onShopCartLoaded(MemberView view, ShopCarBean value) {}
    public static void onShopNote(MemberView view, String value) {}
    public static void onShopResult(MemberView view, String value) {}
    public static void onShopStatus(MemberView view, String value) {}
    public static void onShopTextChanged(MemberView view, int a1, String a2) {}
    public static void onShopTip(MemberView view, String value) {}
    public static void onShopingTopSuccess(MemberView view, ShareInfoBean value) {}
    public static void onSignDate(MemberView view, SignDate value) {}
    public static void onSignDateFailed(MemberView view, String value) {}
    public static void onSignDateLoaded(MemberView view, SignDate value) {}
    public static void onSignDateTip(MemberView view, String value) {}
    public static void onSignDetailSuccess(MemberView view, HashMap value) {}
    public static void onSignDetails(MemberView view, HashMap value) {}
    public static void onSignError(MemberView view, int a1, String a2) {}
    public static void onSignFailed(MemberView view, String value) {}
    public static void onSignName(MemberView view, String value) {}
    public static void onSignNote(MemberView view, String value) {}
    public static void onSignRecordTip(MemberView view, String value) {}
    public static void onSignResult(MemberView view, String value) {}
    public static void onSignRule(MemberView view, String value) {}
    public static void onSignState(MemberView view, Boolean value) {}
    public static void onSignStatus(MemberView view, String value) {}
    public static void onSignSuccess(MemberView view, SignSuccessDate value) {}
    public static void onSignSuccessFailed(MemberView view, String value) {}
    public static void onSignSuccessTip(MemberView view, int a1, String a2) {}
    public static void onSignTermSuccess(MemberView view, String value) {}
    public static void onSignTextChanged(MemberView view, int a1, String a2) {}
    public static void onSignTip(MemberView view, String value) {}
    public static void onStatusTextChanged(MemberView view, int a1, String a2) {}
    public static void onStillCarePointSuccess(MemberView view, String value) {}
    public static void onStockResult(MemberView view, String value) {}
    public static void onStoreResult(MemberView view, String value) {}
    public static void onSubmitResult(MemberView view, String value) {}
    public static void onTaskResult(MemberView view, String value) {}
    public static void onTeamDetail(MemberView view, HashMap value) {}
    public static void onTeamList(MemberView view, List value) {}
    public static void onTeamName(MemberView view, String value) {}
    public static void onTeamNameOrderSuccess(MemberView view, HashMap value) {}
    public static void onTeamNamePromiseSuccess(MemberView view, String value) {}
    public static void onTeamNote(MemberView view, String value) {}
    public static void onTeamObjectMap(MemberView view, HashMap value) {}
    public static void onTeamResult(MemberView view, String value) {}
    public static void onTeamStatus(MemberView view, String value) {}
    public static void onTeamTip(MemberView view, String value) {}
    public static void onTimeResult(MemberView view, String value) {}
    public static void onTipMessageSuccess(MemberView view, String value) {}
    public static void onTopFootMarkTextSuccess(MemberView view, String value) {}
    public static void onTopRegTextSuccess(MemberView view, String value) {}
    public static void onTopShareTextSuccess(MemberView view, String value) {}
    public static void onTopupFailed(MemberView view, int a1, String a2) {}
    public static void onTopupLoaded(MemberView view, TopupTelephone value) {}
    public static void onTopupName(MemberView view, String value) {}
    public static void onTopupNote(MemberView view, String value) {}
    public static void onTopupOrderFailed(MemberView view, String value) {}
    public static void onTopupResult(MemberView view, String value) {}
    public static void onTopupState(MemberView view, Boolean value) {}
    public static void onTopupSuccess(MemberView view, String value) {}
    public static void onTopupTelephone(MemberView view, TopupTelephone value) {}
    public static void onTopupTelephoneFailed(MemberView view, String value) {}
    public static void onTopupTextChanged(MemberView view, int a1, String a2) {}
    public static void onTopupTip(MemberView view, String value) {}
    public static void onTransferResult(MemberView view, String value) {}
    /**
     * WidthrawRuleView, also taken by onWithdrawRule.
     */
    public static void onTxGuideSuccess(MemberView view, WidthrawRuleView value) {}
    public static void onTxMessageSuccess(MemberView view, HashMap value) {}
    public static void onTxNorSuccess(MemberView view, String value) {}
    public static void onUnBandGuideSuccess(MemberView view, String value) {}
    public static void onUnbindAccountFailed(MemberView view, String value) {}
    public static void onUnbindAccountSuccess(MemberView view, String value) {}
    public static void onUnbindCardResult(MemberView view, String value) {}
    public static void onUnbindCardSuccess(MemberView view, String value) {}
    public static void onUnbindResult(MemberView view, String value) {}
    public static void onUncollectResult(MemberView view, String value) {}
    public static void onUnfreezeResult(MemberView view, String value) {}
    public static void onUnlockResult(MemberView view, String value) {}
    public static void onUpdaeterTime(MemberView view, String a1, int a2) {}
    public static void onUpdateAddressSuccess(MemberView view, String value) {}
    public static void onUpgradeResult(MemberView view, String value) {}
    public static void onUpgradeWrapper(MemberView view, ResultWrapper value) {}
    public static void onUploadResult(MemberView view, String value) {}
    public static void onUserCoupons(MemberView view, List value) {}
    public static void onUserDetails(MemberView view, HashMap value) {}
    public static void onUserInfo(MemberView view, UserInfo value) {}
    public static void onUserInfoFailed(MemberView view, String value) {}
    public static void onUserInfoLoaded(MemberView view, UserInfo value) {}
    public static void onUserInfoUpdated(MemberView view, String value) {}
    public static void onUserNickNameSuccess(MemberView view, String value) {}
    public static void onUserNote(MemberView view, String value) {}
    /**
     * Object covers both of MemberView's onUserShare forms, String and UserShare.
     */
    public static void onUserShare(MemberView view, Object value) {}
    public static void onUserShareFailed(MemberView view, String value) {}
    public static void onUserShareLoaded(MemberView view, UserShare value) {}
    public static void onUserShareSuccess(MemberView view, String value) {}
    public static void onUserTip(MemberView view, String value) {}
    public static void onUserTopNickNameSuccess(MemberView view, String value) {}
    public static void onUserUserNameSuccess(MemberView view, String value) {}
    public static void onVerifyCodeFailed(MemberView view, String value) {}
    public static void onVerifyCodeSent(MemberView view, String value) {}
    public static void onVerifyFailed(MemberView view, String value) {}
    public static void onVerifyInfo(MemberView view, HashMap value) {}
    public static void onVerifyResult(MemberView view, String value) {}
    public static void onVerifyWrapper(MemberView view, ResultWrapper value) {}
    public static void onVipAddressSuccess(MemberView view, String value) {}
    public static void onVipCartCarshGuideSuccess(MemberView view, String value) {}
    public static void onVipCartCarshNorSuccess(MemberView view, String value) {}
    /**
     * EquityCarInfo, as in onEquityCarInfo and onEquityCarLoaded.
     */
    public static void onVipCartCarshSuccess(MemberView view, EquityCarInfo value) {}
    public static void onVipGuideSuccess(MemberView view, String value) {}
    public static void onVipResult(MemberView view, String value) {}
    public static void onVoucherResult(MemberView view, String value) {}
    /**
     * Object, where MemberView.onWebSiteSuccess takes a DeliveryBean.
     */
    public static void onWebSiteSuccess(MemberView view, Object value) {}
    public static void onWechatAccount(MemberView view, HashMap value) {}
    public static void onWechatBindFailed(MemberView view, int a1, String a2) {}
    public static void onWechatDetail(MemberView view, WechatDetailBean value) {}
    public static void onWechatDetailTip(MemberView view, String value) {}
    public static void onWechatInfo(MemberView view, HashMap value) {}
    public static void onWechatInfoFailed(MemberView view, String value) {}
    public static void onWechatNote(MemberView view, String value) {}
    public static void onWechatResult(MemberView view, String value) {}
    public static void onWechatTip(MemberView view, String value) {}
    public static void onWithIndexResult(MemberView view, ResultWrapper value) {}
    public static void onWithdrawBalance(MemberView view, String value) {}
    public static void onWithdrawConfig(MemberView view, HashMap value) {}
    public static void onWithdrawDetail(MemberView view, HashMap value) {}
    public static void onWithdrawDetails(MemberView view, HashMap value) {}
    public static void onWithdrawDetailsCode(MemberView view, String value) {}
    public static void onWithdrawError(MemberView view, int a1, String a2) {}
    public static void onWithdrawFailed(MemberView view, String value) {}
    public static void onWithdrawInfo(MemberView view, HashMap value) {}
    public static void onWithdrawMessage(MemberView view, String value) {}
    public static void onWithdrawNote(MemberView view, String value) {}
    public static void onWithdrawRecordFailed(MemberView view, String value) {}
    /**
     * Object covers onWithdrawResult's String and ResultWrapper forms.
     */
    public static void onWithdrawResult(MemberView view, Object value) {}
    public static void onWithdrawRule(MemberView view, WidthrawRuleView value) {}
    public static void onWithdrawRuleFailed(MemberView view, String value) {}
    public static void onWithdrawState(MemberView view, Boolean value) {}
    public static void onWithdrawStatus(MemberView view, String value) {}
    public static void onWithdrawSuccess(MemberView view, String value) {}
    public static void onWithdrawTip(MemberView view, String value) {}
    public static void onWxIndex(MemberView view, WxIndex value) {}
    public static void onWxIndexLoaded(MemberView view, WxIndex value) {}
    public static void onWxLoginSuccess(MemberView view, String value) {}
    /**
     * The set methods in this run take boxed Booleans and store nothing, since the class has no
     * fields.
     */
    public static void setAgreementChecked(MemberView view, Boolean value) {}
    public static void setCollectFlag(MemberView view, Boolean value) {}
    public static void setOrderAgreementChecked(MemberView view, Boolean value) {}
    public static void setOrderFlag(MemberView view, Boolean value) {}
    public static void setSignFlag(MemberView view, Boolean value) {}
    public static void showAddressDetail(MemberView view, HashMap value) {}
    public static void showAddressHint(MemberView view, String value) {}
    public static void showAgentName(MemberView view, String value) {}
    public static void showAgentTitle(MemberView view, String value) {}
    public static void showAvatarNote(MemberView view, String value) {}
    public static void showAvatarTip(MemberView view, String value) {}
    public static void showBalanceChange(MemberView view, String value) {}
    public static void showBalanceHint(MemberView view, String value) {}
    public static void showBalanceLabel(MemberView view, String value) {}
    public static void showBalanceText(MemberView view, String value) {}
    public static void showBankNote(MemberView view, String value) {}
    public static void showBankTip(MemberView view, String value) {}
    public static void showBindFailed(MemberView view, int a1, String a2) {}
    public static void showCardClassifyTip(MemberView view, String value) {}
    public static void showCardStatus(MemberView view, String value) {}
    public static void showCartMessage(MemberView view, String value) {}
    public static void showCartName(MemberView view, String value) {}
    public static void showCartNote(MemberView view, String value) {}
    public static void showCartTip(MemberView view, String value) {}
    public static void showCodeText(MemberView view, String value) {}
    public static void showCollectDetails(MemberView view, HashMap value) {}
    /**
     * String overload of showCollectItems. The raw List form is earlier.
     */
    public static void showCollectItems(MemberView view, String value) {}
    public static void showCollectMessage(MemberView view, String value) {}
    public static void showCollectName(MemberView view, String value) {}
    public static void showCollectNote(MemberView view, String value) {}
    public static void showCountText(MemberView view, int a1, String a2) {}
    public static void showCouponDetails(MemberView view, HashMap value) {}
    /**
     * showCouponItems has a HashMap form here and an int, String form next, and arity picks
     * between them.
     */
    public static void showCouponItems(MemberView view, HashMap value) {}
    public static void showCouponItems(MemberView view, int a1, String a2) {}
    public static void showCouponList(MemberView view, List value) {}
    public static void showCouponMessage(MemberView view, String value) {}
    public static void showCouponTip(MemberView view, String value) {}
    public static void showCoupons(MemberView view, List value) {}
    /**
     * showDelivery and showDeliveryBean both take Object.
     */
    public static void showDelivery(MemberView view, Object value) {}
    public static void showDeliveryBean(MemberView view, Object value) {}
    public static void showEquityCarInfo(MemberView view, EquityCarInfo value) {}
    public static void showEquityMessage(MemberView view, String value) {}
    public static void showFeedbackMessage(MemberView view, String value) {}
    public static void showFootprintDetails(MemberView view, HashMap value) {}
    public static void showFootprintGoods(MemberView view, List value) {}
    public static void showFootprintMessage(MemberView view, String value) {}
    public static void showFootprintNote(MemberView view, String value) {}
    public static void showFootMarkGoods(MemberView view, List value) {}
    public static void showFootMarkTip(MemberView view, String value) {}
    public static void showGiftName(MemberView view, String value) {}
    public static void showGiftNote(MemberView view, String value) {}
    public static void showGiftTip(MemberView view, String value) {}
    public static void showHelpMessage(MemberView view, String value) {}
    /**
     * IdentificationNumberBean, as in showIdentityNumber earlier.
     */
    public static void showIdentificationNumber(MemberView view, IdentificationNumberBean value) {}
    public static void showIdentityCaption(MemberView view, String value) {}
    public static void showIdentityDetails(MemberView view, HashMap value) {}
    public static void showIdentityName(MemberView view, String value) {}
    public static void showIdentityStatus(MemberView view, String value) {}
    public static void showIdentityTitle(MemberView view, String value) {}
    public static void showInviteMessage(MemberView view, String value) {}
    public static void showInviteNote(MemberView view, String value) {}
    public static void showLevelLabel(MemberView view, int a1, String a2) {}
    public static void showLevelRevenues(MemberView view, List value) {}
    /**
     * String-only overload of showLevelText.
     */
    public static void showLevelText(MemberView view, String value) {}
    public static void showLockNote(MemberView view, String value) {}
    public static void showLockTip(MemberView view, String value) {}
    public static void showLoginStatus(MemberView view, String value) {}
    public static void showMemberCardList(MemberView view, List value) {}
    public static void showMemberCards(MemberView view, List value) {}
    public static void showMemberLevelPic(MemberView view, String value) {}
    public static void showMemberMessage(MemberView view, String value) {}
    public static void showMemberName(MemberView view, String value) {}
    public static void showMemberNote(MemberView view, String value) {}
    public static void showMemberRecordClassify(MemberView view, MemberRecordClassFiyBean value) {}
    public static void showMemberTip(MemberView view, String value) {}
    public static void showMessageText(MemberView view, String value) {}
    public static void showPanicBuyOrder(MemberView view, PanicBuyOrderBean value) {}
    public static void showNameTip(MemberView view, String value) {}
    public static void showNicknameChanged(MemberView view, String value) {}
    public static void showNicknameNote(MemberView view, String value) {}
    public static void showNicknameTip(MemberView view, String value) {}
    public static void showOrderCode(MemberView view, String value) {}
    public static void showOrderFailed(MemberView view, int a1, String a2) {}
    public static void showOrderMessage(MemberView view, String value) {}
    public static void showOrderObjects(MemberView view, HashMap value) {}
    public static void showOrderPage(MemberView view, List a1, int a2) {}
    public static void showOrderPayNote(MemberView view, String value) {}
    public static void showOrderPayParameter(MemberView view, AlipayOrWeChatPayParameter value) {}
    public static void showPanicNote(MemberView view, String value) {}
    public static void showPanicObjectMap(MemberView view, HashMap value) {}
    public static void showPanicTip(MemberView view, String value) {}
    /**
     * Object parameter, so any value binds.
     */
    public static void showParcelDetails(MemberView view, Object value) {}
    public static void showParcelHint(MemberView view, String value) {}
    public static void showParcelList(MemberView view, List value) {}
    /**
     * Raw List overload of showParcelName.
     */
    public static void showParcelName(MemberView view, List value) {}
    public static void showParcels(MemberView view, List value) {}
    public static void showPasswordNote(MemberView view, String value) {}
    public static void showPasswordTip(MemberView view, String value) {}
    /**
     * AlipayOrWeChatPayParameter accepted and not read.
     */
    public static void showPayCode(MemberView view, AlipayOrWeChatPayParameter value) {}
    public static void showPayDetails(MemberView view, HashMap value) {}
    public static void showPayFailed(MemberView view, int a1, String a2) {}
    public static void showPayHint(MemberView view, String value) {}
    /**
     * String overload of showPayInfo.
     */
    public static void showPayInfo(MemberView view, String value) {}
    public static void showPayInfoNote(MemberView view, String value) {}
    public static void showPayInfoTip(MemberView view, String value) {}
    public static void showPayLabel(MemberView view, String value) {}
    public static void showPayMap(MemberView view, HashMap value) {}
    public static void showPayName(MemberView view, String value) {}
    public static void showPayObjects(MemberView view, HashMap value) {}
    public static void showPickupNote(MemberView view, String value) {}
    public static void showPickupTip(MemberView view, String value) {}
    public static void showPointsHint(MemberView view, String value) {}
    public static void showPointsMessage(MemberView view, String value) {}
    public static void showPointsNote(MemberView view, String value) {}
    public static void showPointsText(MemberView view, int a1, String a2) {}
    public static void showPointsTip(MemberView view, String value) {}
    public static void showRechargeParameter(MemberView view, AlipayOrWeChatPayParameter value) {}
    public static void showRecordHint(MemberView view, String value) {}
    public static void showRecordLabel(MemberView view, String value) {}
    public static void showRecordMemo(MemberView view, String value) {}
    public static void showRecordObjectMap(MemberView view, HashMap value) {}
    public static void showRecordTip(MemberView view, String value) {}
    public static void showRecordTitle(MemberView view, String value) {}
    public static void showRegisterMessage(MemberView view, String value) {}
    public static void showRegisterStatus(MemberView view, String value) {}
    public static void showRushName(MemberView view, String value) {}
    public static void showRushNote(MemberView view, String value) {}
    public static void showRushOrders(MemberView view, List a1, int a2) {}
    public static void showRushTip(MemberView view, String value) {}
    public static void showShareMap(MemberView view, HashMap value) {}
    public static void showShareMessage(MemberView view, String value) {}
    public static void showShareObjects(MemberView view, HashMap value) {}
    public static void showShareStatus(MemberView view, String value) {}
    public static void showShareTime(MemberView view, String value) {}
    public static void showShopText(MemberView view, int a1, String a2) {}
    public static void showSignContent(MemberView view, String value) {}
    public static void showSignFailed(MemberView view, int a1, String a2) {}
    public static void showSignNameNote(MemberView view, String value) {}
    public static void showSignNote(MemberView view, String value) {}
    public static void showSignObjects(MemberView view, HashMap value) {}
    public static void showSignRemark(MemberView view, String value) {}
    public static void showSignText(MemberView view, String value) {}
    /**
     * String-only overload of showStatusText.
     */
    public static void showStatusText(MemberView view, String value) {}
    public static void showTeamHint(MemberView view, String value) {}
    public static void showTeamMessage(MemberView view, String value) {}
    public static void showTeamNote(MemberView view, String value) {}
    public static void showTeamNotice(MemberView view, String value) {}
    public static void showTeamObjects(MemberView view, HashMap value) {}
    public static void showTeamStatus(MemberView view, String value) {}
    public static void showTeamTipText(MemberView view, String value) {}
    public static void showTeamTitle(MemberView view, String value) {}
    /**
     * TopupTelephone, the same type as showTopupTelephone.
     */
    public static void showTelPhone(MemberView view, TopupTelephone value) {}
    /**
     * Object parameter, so any value binds, TopupTelephone included.
     */
    public static void showTelephoneName(MemberView view, Object value) {}
    public static void showTextAtPosition(MemberView view, String a1, int a2) {}
    public static void showTopupLabel(MemberView view, String value) {}
    public static void showTopupMessage(MemberView view, String value) {}
    public static void showTopupStatus(MemberView view, String value) {}
    /**
     * showTopupText is overloaded: a String here, an int and a String next.
     */
    public static void showTopupText(MemberView view, String value) {}
    public static void showTopupText(MemberView view, int a1, String a2) {}
    public static void showTopupTip(MemberView view, String value) {}
    public static void showUserDetails(MemberView view, HashMap value) {}
    public static void showUserTip(MemberView view, String value) {}
    public static void showWalletNote(MemberView view, String value) {}
    public static void showWalletTip(MemberView view, String value) {}
    public static void showWechatNote(MemberView view, String value) {}
    public static void showWechatTip(MemberView view, String value) {}
    public static void showWithdrawMessage(MemberView view, String value) {}
    /**
     * showWithdrawNote takes Object, while the other withdraw methods here take String or HashMap.
     */
    public static void showWithdrawNote(MemberView view, Object value) {}
    public static void showWithdrawStatus(MemberView view, String value) {}
    /**
     * The last method, and like the others in the class it returns at once.
     */
    public static void showWithdrawText(MemberView view, String value) {}
}

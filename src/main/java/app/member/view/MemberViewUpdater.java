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
import com.eltatix.businessmember.activity.mine.bean.MileNixOrderBean;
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
 * Holds only static helpers and has no fields, so no MemberView reference is kept between calls.
 * Each helper takes the target view as its first argument.
 */
public final class MemberViewUpdater {
    /**
     * Most helpers here share the signature (MemberView, String). Swapping one call for another
     * still compiles, so only the method name ties a call to the value it is meant for.
     */
    public static void showIdentityTip(MemberView view, String tip) {
    }

    /**
     * List and HashMap parameters in this class are raw, so their element types are not checked
     * against the typed callbacks in MemberView. A list of the wrong bean type compiles and fails
     * with a ClassCastException only where an element is read as the concrete bean.
     */
    public static void showTopupList(MemberView view, List list) {
    }

    public static void showUserShare(MemberView view, UserShare userShare) {
    }

    /**
     * handleFootprintResult, handleLevelResult, handleResult and handlePayResult all take a
     * ResultWrapper. Calling the wrong one is not caught by the compiler.
     */
    public static void handleFootprintResult(MemberView view, ResultWrapper result) {
    }

    public static void showTip(MemberView view, String tip) {
    }

    public static void showOrderId(MemberView view, String orderId) {
    }

    public static void showWithdrawTip(MemberView view, String tip) {
    }

    public static void showAgentRevenues(MemberView view, List agentRevenues) {
    }

    public static void showBalanceTip(MemberView view, String tip) {
    }

    public static void showNicknameStatus(MemberView view, String status) {
    }

    public static void showHelpTitle(MemberView view, String helpTitle) {
    }

    /**
     * MemberView uses HashMap<String, String> for detail maps and HashMap<String, Object> for
     * object maps. This raw map accepts either, so reading a value as String can throw
     * ClassCastException.
     */
    public static void showTeamDetails(MemberView view, HashMap details) {
    }

    public static void showParcelTip(MemberView view, String tip) {
    }

    public static void showShopList(MemberView view, List invalidList) {
    }

    public static void showCardDetails(MemberView view, HashMap details) {
    }

    public static void showFootprintTip(MemberView view, String tip) {
    }

    public static void showTelephoneTip(MemberView view, String tip) {
    }

    public static void showTelephoneText(MemberView view, int index, String text) {
    }

    public static void showCountdown(MemberView view, String mark, int totalSeconds) {
    }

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

    public static void showLevelIndex(MemberView view, LevelIndex levelIndex) {
    }

    public static void showPickupPoints(MemberView view, List pickupPoints) {
    }

    public static void showEquityText(MemberView view, int index, String text) {
    }

    public static void showSignName(MemberView view, String signName) {
    }

    public static void showTeamTip(MemberView view, String tip) {
    }

    /**
     * The parameter is a boxed Boolean, so null is a legal argument. Any code that unboxes it,
     * such as an if test on the value, throws NullPointerException on null. The same holds for
     * setPayFlag, showAgreementFlag and setRecordFlag.
     */
    public static void showAgreementChecked(MemberView view, Boolean checked) {
    }

    public static void showLockDetail(MemberView view, LockDetailBean lockDetail) {
    }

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
     * Takes the nested DeliveryBean, not the outer DeliveryAddressBean, so callers must pass the
     * inner object.
     */
    public static void showDeliveryAddress(MemberView view, DeliveryAddressBean.DeliveryBean delivery) {
    }

    public static void showRushOrder(MemberView view, HashMap rushOrder) {
    }

    public static void showProfileTip(MemberView view, String time) {
    }

    public static void showWithdrawAmount(MemberView view, String withdrawMoney) {
    }

    public static void showBindNote(MemberView view, String tip) {
    }

    /**
     * showPayInfo, showPayParameter and showEquityPayParameter share the
     * AlipayOrWeChatPayParameter type. The compiler accepts any of them for the same argument.
     */
    public static void showPayInfo(MemberView view, AlipayOrWeChatPayParameter payInfo) {
    }

    public static void showMchMemberRecords(MemberView view, List mchMemberRecords) {
    }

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

    public static void showCartList(MemberView view, List cartItems) {
    }

    public static void showSignTip(MemberView view, String tip) {
    }

    public static void showCardList(MemberView view, List levelList) {
    }

    public static void showAddressText(MemberView view, int index, String text) {
    }

    public static void showShopName(MemberView view, String shopName) {
    }

    public static void handleLevelResult(MemberView view, ResultWrapper result) {
    }

    public static void showBalanceNote(MemberView view, String tip) {
    }

    public static void showRuleText(MemberView view, String instructionForUse) {
    }

    public static void showCollectTip(MemberView view, String tip) {
    }

    public static void showLevelText(MemberView view, int index, String text) {
    }

    public static void showShareName(MemberView view, String tip) {
    }

    public static void showOrderCount(MemberView view, OrderCountBean orderCount) {
    }

    public static void setPayFlag(MemberView view, Boolean payFlag) {
    }

    public static void showOrderStatus(MemberView view, String orderStatus) {
    }

    public static void showShareTip(MemberView view, String tip) {
    }

    public static void showLevelName(MemberView view, String name) {
    }

    /**
     * Takes the chat SDK's OrderInfoParams type directly, so this class needs that library on the
     * compile classpath.
     */
    public static void startChatOrder(MemberView view, OrderInfoParams orderInfoParams) {
    }

    /**
     * The page number travels beside the list because the list carries no page information of its
     * own.
     */
    public static void showCartPage(MemberView view, List invalidList, int currentPage) {
    }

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

    public static void showRevenueList(MemberView view, List revenueList) {
    }

    public static void showRushItems(MemberView view, HashMap rushItems) {
    }

    public static void showParcel(MemberView view, ParceBean parcel) {
    }

    public static void showPhoneTip(MemberView view, String tip) {
    }

    public static void showTopupNote(MemberView view, String title) {
    }

    public static void showBalanceStatus(MemberView view, String status) {
    }

    public static void showAddressList(MemberView view, List addressList) {
    }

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

    public static void showOrderDetails(MemberView view, HashMap orderDetails) {
    }

    public static void showMemberRecords(MemberView view, List memberRecords) {
    }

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

    public static void showEquityList(MemberView view, List equityList) {
    }

    public static void showRushDetails(MemberView view, HashMap rushDetails) {
    }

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

    public static void showPanicOrder(MemberView view, MileNixOrderBean panicOrder) {
    }

    public static void handlePayResult(MemberView view, ResultWrapper result) {
    }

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

    public static void showSignSuccess(MemberView view, SignSuccessDate signSuccess) {
    }

    public static void showShopCart(MemberView view, ShopCarBean shopCart) {
    }

    public static void showIdentityNumber(MemberView view, IdentificationNumberBean data) {
    }

    public static void showIdentityHint(MemberView view, String hint) {
    }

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

    public static void showStatusText(MemberView view, int index, String text) {
    }

    public static void showLoginTip(MemberView view, String tip) {
    }

    public static void showOrderList(MemberView view, List orderList) {
    }

    public static void showRecordClassify(MemberView view, MemberRecordClassFiyBean recordClassify) {
    }

    public static void showAgreementFlag(MemberView view, Boolean agreementFlag) {
    }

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

    public static void showUserInfo(MemberView view, UserInfo userInfo) {
    }

    public static void showEquityPayParameter(MemberView view, AlipayOrWeChatPayParameter payParameter) {
    }

    public static void showDeliveryTip(MemberView view, String tip) {
    }

    public static void showDeliveryNote(MemberView view, String tip) {
    }
}

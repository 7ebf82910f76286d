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
import com.eltatix.businessmember.activity.mine.bean.MineGalnoRixGoodBean;
import com.eltatix.businessmember.activity.mine.bean.MineGalnoRixMchBean;
import com.eltatix.businessmember.activity.mine.bean.MineOrderBean;
import com.eltatix.businessmember.activity.mine.bean.NearByPickupPointBean;
import com.eltatix.businessmember.activity.mine.bean.MileNixOrderBean;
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
 * Callback contract a member screen implements, on top of ViewContract. Every method is abstract
 * with no default body, so adding one here forces each implementing class to implement it before
 * it compiles.
 */
public interface MemberView extends ViewContract {

    /**
     * Lists here carry their element type, unlike the raw lists in MemberViewUpdater. A raw list
     * passed in is accepted with an unchecked warning, and its elements are checked only when
     * read.
     */
    void onPickupPoints(List<NearByPickupPointBean> pickupPoints);

    void onAddressUpdated(String orderID);

    void onAddressDeleted(String item);

    /**
     * Several callbacks take a ResultWrapper: address, pay, bank and record. The argument type
     * alone does not tell an implementation which flow it came from.
     */
    void onAddressResult(ResultWrapper result);

    void onCouponCodeLoaded(String couponCode);

    void onRoundOrders(List<RoundOrder> orderList);

    void onCouponTip(String tip);

    void onCouponNote(String tip);

    void onParcelLoaded(ParceBean parcel);

    void onMemberCardLoaded(MemberCardBean memberCard);

    void onCollectGoods(List<CollectGoodsModel> collectGoods);

    void onShopCartLoaded(ShopCarBean shopCart);

    void onAgentRevenues(List<CkLevelBean.AgentRevenuesBean> agentRevenues);

    /**
     * Has the same (int, String) signature as onLevelChanged. A swap between the two compiles, so
     * only the name keeps them apart.
     */
    void onLevelTextChanged(int level, String text);

    void onLevelNameLoaded(String name);

    void onChatOrderReady(OrderInfoParams orderInfoParams);

    void onFeedbackSent(String orderID);

    void onFeedbackTip(String tip);

    void onFeedbackNote(String tip);

    /**
     * onPayParameter, onEquityPayParameter and onCardPayParameter share the same parameter type.
     * An implementation cannot tell them apart by argument.
     */
    void onPayParameter(AlipayOrWeChatPayParameter payParameter);

    void onPayTip(String tip);

    void onPayNote(String tip);

    void onPayResult(ResultWrapper result);

    void onPayStatus(String status);

    void onPayMessage(String message);

    void onRefreshed(String message);

    void onPointsRecords(List<UserIntergeRecordBean> records);

    void onPointsTip(String tip);

    void onCkLevelLoaded(CkLevelBean ckLevel);

    void onInviteCodeLoaded(String code);

    void onInviteTip(String tip);

    /**
     * Each map is one entry of String keys to String values. The type allows both an empty list
     * and a list holding empty maps, so both can arrive.
     */
    void onInviteMaps(List<HashMap<String, String>> inviteMaps);

    void onInviteDetails(HashMap<String, String> details);

    void onHelpItems(List<HelpinfoBean> helpInfo);

    void onHelpTip(String tip);

    void onHelpNote(String tip);

    void onHelpTitle(String helpTitle);

    void onFootprintMerchants(List<MineGalnoRixMchBean> merchants);

    void onFootprintTip(String tip);

    void onFootprintNote(String tip);

    void onFootprintTime(String date);

    void onOrderTitle(String orderTitle);

    void onOrderDetails(HashMap<String, String> details);

    void onOrderNote(String tip);

    void onOrderList(List<MineOrderBean> orders);

    void onAccountTip(String bankTip);

    void onAccountNote(String tip);

    void onAccountName(String bankName);

    void onAccountStatus(String status);

    void onBankNameLoaded(String bankName);

    void onBankResult(ResultWrapper result);

    void onBankDetails(HashMap<String, String> details);

    /**
     * The parameter is a boxed Boolean, so null can arrive. Unboxing it, for example in an if
     * test, throws NullPointerException. onPhoneFlag, onRecordFlag and onAgreementFlag take the
     * same type.
     */
    void onAgreementChanged(Boolean agree);

    void onAgreementTip(String agreeResult);

    void onAgreementNote(String tip);

    void onWechatDetail(WechatDetailBean wechatDetail);

    void onTeamTip(String teamTip);

    void onBindNote(String tip);

    void onBindListLoaded(BindListBean bindList);

    void onBindTip(String bindResult);

    void onShareUrl(String shareUrl);

    void onShareTip(String shareTip);

    void onShareNote(String friendsTypeText);

    void onFootprintGoods(List<MineGalnoRixGoodBean> goods);

    void onFootprintName(String name);

    void onUserTip(String binLabel);

    void onUserNote(String orderTipSubTypeText);

    void onLoginMessage(String message);

    void onLoginTip(String tip);

    void onLoginDetails(HashMap<String, String> details);

    /**
     * Paged counterpart of onOrderList. The page number arrives with the orders, which onOrderList
     * does not carry.
     */
    void onOrderPage(List<MineOrderBean> orders, int currentPage);

    void onLoginNote(String tip);

    /**
     * Values are Object, so each read needs a cast, and a wrong cast throws ClassCastException.
     * Detail callbacks such as onLoginDetails use String values instead.
     */
    void onLoginObjectMap(HashMap<String, Object> objectMap);

    void onPhoneChanged(String message);

    void onWxIndexLoaded(WxIndex wxIndex);

    void onPhoneTip(String tip);

    void onPhoneFlag(Boolean flag);

    void onPhoneNote(String tip);

    void onPhoneStatus(String status);

    void onRegisterTip(String tip);

    void onUserShareLoaded(UserShare userShare);

    void onRegisterMessage(String message);

    void onRegisterNote(String tip);

    void onRoundOrderList(List<RoundOrder> orderList);

    void onSignTip(String tip);

    void onSignNote(String tip);

    void onSignDetails(HashMap<String, String> details);

    void onSignTextChanged(int index, String text);

    void onCouponsLoaded(List<UserCouponBean> rows);

    void onSignName(String treasureRule);

    void onSignStatus(String status);

    /**
     * Like onOrderPage, this pairs the rows with their page number. The list alone does not say
     * which page it holds.
     */
    void onRushOrderPage(List<RushOrderBean> orders, int currentPage);

    void onUserInfoLoaded(UserInfo userInfo);

    void onOrderCountLoaded(OrderCountBean orderCount);

    void onTeamList(List<CKTeamBean> teamList);

    void onMemberRecords(List<MemberRecordBean> memberRecords);

    void onLevelChanged(int index, String text);

    void onLevelTip(String tip);

    void onLevelNote(String tip);

    void onLevelName(String levelName);

    void onLevelStatus(String levelStatus);

    void onTopupTip(String tip);

    void onOrderPayLoaded(OrderPay orderPay);

    void onTopupTextChanged(int index, String text);

    void onTopupNote(String tip);

    void onShareInfoLoaded(ShareInfoBean shareInfo);

    void onAddressList(List<AddressBean> addressList);

    void onAddressTip(String addAddressTipName);

    void onAddressNote(String tip);

    void onRecordTextChanged(int index, String text);

    void onRecordResult(ResultWrapper result);

    void onRecordFlag(Boolean anonymousFlag);

    void onRecordTip(String tip);

    void onRecordNote(String tip);

    void onRecordName(String name);

    void onMemberCardList(List<MemberCardBean> memberCards);

    void onIdentityTip(String tip);

    void onIdentityNote(String tip);

    void onIdentityObjectMap(HashMap<String, Object> objectMap);

    void onIdentityMapUpdated(HashMap<String, Object> contentMap);

    void onIdentityStatus(String status);

    void onParcelList(List<ParceBean> parcelList);

    void onParcelTip(String tip);

    void onParcelNote(String tip);

    void onTeamNote(String tip);

    void onTeamStatus(String status);

    void onTeamObjectMap(HashMap<String, Object> objectMap);

    void onSignSuccess(SignSuccessDate signSuccess);

    void onShopTip(String tip);

    void onShopNote(String tip);

    void onShopStatus(String status);

    void onNicknameChanged(String message);

    void onNicknameTip(String tip);

    void onNicknameNote(String tip);

    void onNicknameStatus(String status);

    void onEquityCarLoaded(EquityCarInfo equityCar);

    void onEquityObjectMap(HashMap<String, Object> objectMap);

    void onEquityTip(String tip);

    void onEquityNote(String tip);

    void onEquityPayParameter(AlipayOrWeChatPayParameter payParameter);

    void onBalanceChanged(String message);

    void onBalanceTip(String tip);

    void onBalanceNote(String tip);

    void onBalanceStatus(String status);

    void onCodeSent(String message);

    void onCodeVerified(String message);

    void onCodeTip(String tip);

    void onTopupTelephone(TopupTelephone topupTelephone);

    /**
     * Unlike the other text callbacks here, the String comes before the int. Overrides must keep
     * this order.
     */
    void onCountdownChanged(String text, int position);

    void onStatusTextChanged(int index, String text);

    void onMchMemberRecords(List<MchMemberRecordBean> mchMemberRecords);

    void onLockDetailLoaded(LockDetailBean lockDetail);

    void onLockTip(String tip);

    void onAgreementFlag(Boolean agreementFlag);

    void onAgreementStatus(String status);

    void onCardTip(String tip);

    void onCardNote(String tip);

    void onCardPayParameter(AlipayOrWeChatPayParameter payParameter);

    void onCardObjectMap(HashMap<String, Object> objectMap);

    void onNameUpdated(String message);

    void onNameTip(String tip);

    void onNameNote(String tip);

    void onNameStatus(String status);

    void onNameTextChanged(int index, String text);

    void onCardDetails(HashMap<String, String> details);

    void onCardStatus(String status);

    void onWithdrawRule(WidthrawRuleView withdrawRule);

    void onWithdrawTip(String tip);

    void onLevelIndexLoaded(LevelIndex levelIndex);

    void onSignDateLoaded(SignDate signDate);

    void onSignDateTip(String tip);

    /**
     * Receives the nested DeliveryBean, not the outer DeliveryAddressBean.
     */
    void onDeliveryLoaded(DeliveryAddressBean.DeliveryBean obtainedData);

    void onDeliveryTip(String tip);

    void onDeliveryNote(String tip);

    void onWithdrawStatus(String status);

    void onWithdrawDetails(HashMap<String, String> details);

    void onPanicOrderLoaded(MileNixOrderBean panicOrder);

    void onPanicObjectMap(HashMap<String, Object> objectMap);

    void onRecordClassify(MemberRecordClassFiyBean recordClassify);

    void onIdentityNumberLoaded(IdentificationNumberBean identificationNumber);
}

/*
 * Declares the callbacks a screen implements to receive presenter results, and any of them can be
 * called on any implementer because none is abstract. onShow and onHide are the only defaults with
 * a body; they forward to showLoading and hideLoading. Several names are overloaded, and many
 * show/push pairs differ in parameter type, so an override is reached only if it matches the exact
 * signature.
 */
package app.message.view;

import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.message.bean.MessageList;
import com.eltatix.businessmember.activity.message.bean.MessageSetting;
import com.eltatix.businessmember.activity.message.bean.MsgCountBean;
import com.eltatix.businessmember.activity.message.bean.MsgIndexListBean;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;
import com.eltatix.businessmember.activity.message.bean.PacketRecordsBean;
import com.eltatix.businessmember.activity.message.bean.RefundReasonListBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.activity.mine.bean.PanicBuyOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import app.presenter.ViewContract;

import java.util.HashMap;
import java.util.List;

/**
 * The contract every callback in app.member.presenter casts presenter.view to. Every method has an
 * empty default body, so an implementer overrides only the callbacks it shows.
 */
public interface MessageView extends ViewContract {

    // Screens that name these showLoading/hideLoading get the presenters' onShow/onHide there.
    @Override
    default void onShow() { showLoading(); }

    /**
     * StringListCallback, StringSuccessCallback and TextErrorCallback call onHide. Overriding
     * hideLoading catches those calls, while an override of onHide itself skips hideLoading unless
     * it calls it.
     */
    @Override
    default void onHide() { hideLoading(); }
    default void showNotice(String notice) {}

    /**
     * showMemberCard and pushMemberCard take the same bean but are independent methods. A screen
     * that overrides only one of them ignores calls to the other.
     */
    default void showMemberCard(MemberCardBean payload) {}

    /**
     * onPayParameterLoaded further down takes the same parameter bean, and each of the two stays a
     * no-op until it is overridden.
     */
    default void showPayParameter(AlipayOrWeChatPayParameter payParameter) {}

    /**
     * pushMsgCount takes the same MsgCountBean and is a separate override point.
     */
    default void showMsgCount(MsgCountBean msgCountBean) {}

    default void showHint(String hint) {}

    default void showTitle(String title) {}

    /**
     * OrderDetailCallback.onSuccess delivers its bean here. showOrderInfo, showRefundOrderDetail,
     * pushOrderStatus and onOrderDetailLoaded take the same bean type, but the callback reaches
     * none of them.
     */
    default void showOrderDetail(OrderDetailBean detail) {}

    default void showStatus(String status) {}

    /**
     * Takes an OrderDetailBean, whereas showStatus above takes a String.
     */
    default void showOrderStatus(OrderDetailBean status) {}

    default void showSwitchState(Boolean value) {}

    default void showLabel(String label) {}

    /**
     * pushList takes the same List<MsgIndexListBean>. showMessageList takes List<MessageList>, as
     * does pushItems.
     */
    default void showMsgIndexList(List<MsgIndexListBean> msgIndexList) {}

    default void showNotes(String text) {}

    default void showMessageList(List<MessageList> messageAllList) {}

    default void showOption(String target) {}

    default void showQuery(String query) {}

    default void showTip(String tip) {}

    default void showInfo(String info) {}

    /**
     * RefundReasonCallback.onSuccess delivers its list here after its inactive check.
     */
    default void showRefundReasons(List<RefundReasonListBean> reasonListBean) {}

    default void showSubtitle(String text) {}

    default void showDialog(String message) {}

    /**
     * The signature uses HashMap rather than Map, so a caller holding another Map type must copy
     * it into a HashMap first. showConfigMap and pushParams share this type.
     */
    default void showParams(HashMap<String, String> params) {}

    /**
     * One of many (int, String) callbacks. Only showFailure is the one the onUnauthorized handlers
     * call.
     */
    default void showCodeMessage(int code, String message) {}

    default void showUserInfo(UserInfo userInfo) {}

    /**
     * Every onUnauthorized handler in the callback classes ends here. StringSuccessCallback calls
     * onHide before it, TextErrorCallback calls onHide after it, and the rest do not call onHide.
     */
    default void showFailure(int code, String message) {}

    default void showEmpty(String tip) {}

    default void showCaption(String caption) {}

    default void showShareInfo(ShareInfoBean info) {}

    /**
     * Success target of StringAlertCallback; its error path uses showAlertText instead.
     */
    default void showAlert(String alert) {}

    /**
     * Success target of MessageSettingCallback. Its error text goes to showSettingNotice, not to
     * showMessageSettingFailure or showSettingError.
     */
    default void showMessageSetting(MessageSetting settingBean) {}

    default void showBanner(String banner) {}

    /**
     * TextErrorCallback calls this for success text, and with an empty string for an error whose
     * code equals RCode.HTTP_204.code().
     */
    default void showText(String text) {}

    default void showDetail(String detail) {}

    default void showRecords(List<PacketRecordsBean> recordsBeans) {}

    /**
     * OrderDetailCallback sends its error message here, not to showOrderDetailFailure.
     */
    default void showFailureText(String value) {}

    default void showParcels(List<ParceBean> parceBeans) {}

    /**
     * The argument order is ResultWrapper then String, the same order pushResult uses.
     */
    default void showResultWrapper(ResultWrapper payload, String target) {}

    default void showHeader(String header) {}

    default void showSummary(String summary) {}

    default void showSettingNotice(String value) {}

    default void showAlertText(String value) {}

    /**
     * Error target of TextErrorCallback for every code except the one equal to
     * RCode.HTTP_204.code().
     */
    default void showErrorCode(int code, String message) {}

    default void showFooter(String footer) {}

    default void showBadge(String badge) {}

    /**
     * Error target of StringListCallback, called right after onHide.
     */
    default void showRetryMessage(String msg) {}

    default void showMessage(String msg) {}

    default void showStatusCode(int code, String message) {}

    default void showLabelText(String text) {}

    /**
     * Success target of StringSuccessCallback, called after onHide; its error goes to
     * showErrorMessage.
     */
    default void showMessageText(String value) {}

    /**
     * Success target of StringListCallback, called after onHide.
     */
    default void showStringList(List<String> list) {}

    default void showHintText(String text) {}

    /**
     * Error target of RefundReasonCallback, which does not use showRefundReasonsFailure.
     */
    default void showErrorText(String text) {}

    default void showPrompt(String message) {}

    default void showCodeNotice(int code, String notice) {}

    /**
     * Overloaded by showPanicBuyFailure(String) further down. A bare null argument matches both
     * overloads and will not compile without a cast.
     */
    default void showPanicBuyFailure(PanicBuyFailResultBean failResultBean) {}

    default void showErrorMessage(String message) {}

    default void showPanicBuyOrder(PanicBuyOrderBean orderBean) {}

    // The same callbacks under the names that other implementers override. Like the ones above,
    // each is a no-op unless the implementing screen overrides it.
    default void showContent(String content) {}
    default void showCodeStatus(int code, String content) {}
    default void showSettingError(String error) {}
    default void showReason(String reason) {}
    default void showSuccess(String text) {}
    default void showWarning(String text) {}
    default void showCodeResult(int code, String message) {}
    default void showResult(String result) {}
    /**
     * Takes the same element type as showRecords above; the two differ only in name.
     */
    default void showPacketRecords(List<PacketRecordsBean> packetRecordsBeanList) {}
    default void showError(String error) {}
    default void showErrorWithCode(int code, String message) {}
    default void pushLabel(String label) {}
    default void pushNote(String note) {}
    default void pushSubtitle(String subtitle) {}
    default void pushLabelText(String label) {}
    default void pushSummary(String summary) {}
    default void pushCount(String count) {}
    default void pushBanner(String banner) {}
    default void pushInfo(String info) {}
    default void pushAlert(String alert) {}
    default void pushNotes(String notes) {}
    default void pushPrompt(String prompt) {}
    default void pushHeader(String header) {}
    default void pushTitle(String title) {}
    default void pushMessageText(String messageText) {}
    default void pushQuery(String query) {}
    default void pushStatus(String status) {}
    default void pushTime(String time) {}
    default void pushBody(String body) {}
    default void pushMessage(String message) {}
    default void pushDetail(String detail) {}
    default void pushFooter(String footer) {}
    default void pushStatusText(String statusText) {}
    default void pushText(String text) {}
    default void pushCaption(String caption) {}
    default void pushNotice(String notice) {}
    default void pushOption(String option) {}
    default void pushHint(String hint) {}
    default void pushResult(ResultWrapper wrapper, String msg) {}
    default void pushItems(List<MessageList> items) {}
    default void pushList(List<MsgIndexListBean> list) {}
    default void pushMessageSetting(MessageSetting messageSetting) {}
    /**
     * Takes List<String>, while showParcels takes List<ParceBean>, so overriding one does not
     * cover the other.
     */
    default void pushParcels(List<String> parcels) {}
    /**
     * Takes List<ParceBean>. The RefundReasonListBean list goes to showRefundReasons instead.
     */
    default void pushRefundReasons(List<ParceBean> refundReasons) {}
    default void pushPacketList(List<PacketRecordsBean> packetRecords) {}
    /**
     * Takes List<RefundReasonListBean>, the same type showRefundReasons takes, not the
     * PacketRecordsBean list that showRecords takes.
     */
    default void pushRecords(List<RefundReasonListBean> records) {}
    default void pushCode(int status, String reason) {}
    default void pushStatusCode(int status, String reason) {}
    /**
     * Boxed Boolean, like showSwitchState and showCheckResult. An override that unboxes a null
     * argument throws NullPointerException.
     */
    default void onJoinResult(Boolean status) {}
    default void pushUserInfo(UserInfo userInfo) {}
    default void onComplete() {}
    default void pushParams(HashMap<String, String> map0) {}
    default void showFailMessage(String failResultBean) {}
    default void showWarnMessage(String resultBean) {}
    default void pushMsgCount(MsgCountBean msgCountBean) {}
    default void pushShareInfo(ShareInfoBean info) {}
    default void onOrderDetailLoaded(OrderDetailBean orderDetailBean) {}
    default void onOrderChanged(String orderNumber) {}
    /**
     * onFailure, onRequestError and pushFailure have the same (int, String) shape as showFailure
     * but are separate methods. The onUnauthorized handlers call only showFailure.
     */
    default void onFailure(int statusCode, String msg) {}
    default void onRequestError(int statusCode, String msg) {}
    /**
     * Empty like every other default here, so without an override the forwarding from onHide has
     * no effect.
     */
    default void hideLoading() {}
    default void pushFailure(int statusCode, String msg) {}
    default void pushMemberCard(MemberCardBean memberCardBean) {}
    default void pushOrderStatus(OrderDetailBean orderDetailBean) {}
    default void onOrderRemoved(String msg) {}
    default void showTipMessage(String msg) {}
    default void pushPanicBuyFailure(PanicBuyFailResultBean failResultBean) {}
    default void pushPanicBuyOrder(PanicBuyOrderBean orderBean) {}
    /**
     * Target of the default onShow; it stays empty unless the screen overrides it.
     */
    default void showLoading() {}
    default void onPayParameterLoaded(AlipayOrWeChatPayParameter bean) {}
    /**
     * Takes the same OrderDetailBean type as showOrderDetail, but OrderDetailCallback does not
     * call this one.
     */
    default void showOrderInfo(OrderDetailBean orderDetail) {}
    default void showCode(int code, String msg) {}
    default void showID(String id) {}
    default void onLoadComplete() {}
    default void showBannerAccount(String bannerAccount) {}
    default void showSettingMessage(String message) {}
    default void showToastMessage(String msg) {}
    default void showToastText(String msg) {}
    default void onRefundSuccess(String refundNo) {}
    default void showTime(String message) {}
    default void showSuccessMessage(String msg) {}
    /**
     * Overloads showSummary(String), so showSummary(null) is ambiguous and needs a cast.
     */
    default void showSummary(ShareInfoBean bean) {}
    default void showPacketRecordsFailure(String msg) {}
    default void showConfigMap(HashMap<String, String> map) {}
    default void showMemberCardFailure(String msg) {}
    default void onPayCancel() {}
    default void showPayParameterFailure(String msg) {}
    default void showMsgCountFailure(String msg) {}
    default void showOrderDetailFailure(String msg) {}
    default void showRefundOrderDetail(OrderDetailBean bean) {}
    default void showCheckResult(Boolean result) {}
    default void showRefundOrderDetailFailure(String msg) {}
    default void showCheckResultFailure(String msg) {}
    default void showMsgIndexListFailure(String msg) {}
    default void showMessageListFailure(String msg) {}
    default void showRefundReasonsFailure(String msg) {}
    default void showShareInfoFailure(String msg) {}
    /**
     * showOrderActionFailure, showRefundActionFailure, showPayFailure and showMessageActionFailure
     * carry an int code with the text, unlike the String-only failure callbacks around them.
     */
    default void showOrderActionFailure(int code, String msg) {}
    default void showMessageSettingFailure(String msg) {}
    default void showParceListFailure(String msg) {}
    default void showUploadedImagesFailure(String msg) {}
    /**
     * Overload of showPanicBuyFailure(PanicBuyFailResultBean); a String argument selects this
     * form.
     */
    default void showPanicBuyFailure(String msg) {}
    default void showPanicBuyOrderFailure(String msg) {}
    default void showDeleteMessageSuccess(String msg) {}
    /**
     * Same List<ParceBean> type as showParcels, but the two are separate callbacks.
     */
    default void showParceList(List<ParceBean> list) {}
    default void showDeleteMessageFailure(String msg) {}
    default void showPayResult(String msg) {}
    default void showReadMessageSuccess(String msg) {}
    default void showReadMessageFailure(String msg) {}
    default void showRefundActionFailure(int code, String msg) {}
    default void showSaveSettingSuccess(String msg) {}
    default void showSaveSettingFailure(String msg) {}
    default void showCancelOrderSuccess(String msg) {}
    default void showCancelOrderFailure(String msg) {}
    default void showPayFailure(int code, String msg) {}
    default void showConfirmReceiptSuccess(String msg) {}
    default void showConfirmReceiptFailure(String msg) {}
    /**
     * Takes List<String>, the same type as pushParcels and showStringList.
     */
    default void showUploadedImages(List<String> list) {}
    default void showApplyRefundSuccess(String msg) {}
    default void showApplyRefundFailure(String msg) {}
    default void showCancelRefundSuccess(String msg) {}
    default void showMessageActionFailure(int code, String msg) {}
    default void showPanicBuyFailResult(PanicBuyFailResultBean bean) {}
    default void showCancelRefundFailure(String msg) {}
    default void onSubmitSuccess(String message) {}
    /**
     * The count arrives as a String, as in pushCount, not as the MsgCountBean that showMsgCount
     * takes.
     */
    default void showCount(String count) {}
    default void showCodeHint(int code, String message) {}
    default void showMessageStatus(String statusMessage) {}

    // Called by the presenters; screens that show the result override them.
    default void showMemberCardError(String msg) {}
    /**
     * Separate from showPanicBuyFailure(String) and showPanicBuyOrderFailure, which also take a
     * String. Overriding those leaves calls here a no-op.
     */
    default void showPurchaseError(String msg) {}
}

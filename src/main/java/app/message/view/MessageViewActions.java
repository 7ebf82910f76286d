/*
 * Static helpers that each take a MessageView and a value and return without reading either, so
 * every call is a no-op whatever the arguments, a null view included. The names echo MessageView's
 * callbacks, but none forwards to them: MessageViewActions.showAlert(view, s) never reaches an
 * overriding view.showAlert(s). The class holds no state, so the calls need no order.
 */
package app.message.view;

import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.message.bean.MessageSetting;
import com.eltatix.businessmember.activity.message.bean.MsgCountBean;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.activity.mine.bean.PanicBuyOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import java.util.HashMap;
import java.util.List;

public final class MessageViewActions {

    /**
     * Ignores both arguments and does not call the view's pushNotice.
     */
    public static void pushNotice(MessageView view, String value) {
    }

    /**
     * Raw List parameter, so a list of any element type is accepted and the call site gets no
     * unchecked warning.
     */
    public static void pushList(MessageView view, List value) {
    }

    public static void pushHint(MessageView view, String value) {
    }

    /**
     * MessageView itself declares no pushOrderDetail, so this static has no instance method of the
     * same name.
     */
    public static void pushOrderDetail(MessageView view, OrderDetailBean value) {
    }

    public static void pushTitle(MessageView view, String value) {
    }

    public static void pushOrderStatus(MessageView view, OrderDetailBean detail) {
    }

    public static void pushStatus(MessageView view, String value) {
    }

    /**
     * Takes the same PanicBuyOrderBean that a view's pushPanicBuyOrder takes, and neither one
     * reaches the other.
     */
    public static void pushPanicBuyOrder(MessageView view, PanicBuyOrderBean result) {
    }

    public static void pushLabel(MessageView view, String label) {
    }

    /**
     * Raw HashMap, so HashMap<String, String> or any other key and value types compile here.
     */
    public static void pushParams(MessageView view, HashMap value) {
    }

    public static void pushNotes(MessageView view, String value) {
    }

    public static void pushShareInfo(MessageView view, ShareInfoBean value) {
    }

    public static void pushMessageText(MessageView view, String value) {
    }

    /**
     * A MessageSetting passed here is dropped. MessageSettingCallback calls
     * view.showMessageSetting directly instead.
     */
    public static void pushMessageSetting(MessageView view, MessageSetting payload) {
    }

    public static void pushOption(MessageView view, String action) {
    }

    /**
     * The parameter order is ResultWrapper then String, as in MessageView.pushResult.
     */
    public static void pushResult(MessageView view, ResultWrapper body, String details) {
    }

    public static void pushQuery(MessageView view, String search) {
    }

    /**
     * A UserInfo passed here is dropped; the view's showUserInfo and pushUserInfo are separate and
     * are not reached.
     */
    public static void pushUserInfo(MessageView view, UserInfo payload) {
    }

    /**
     * Overloaded by pushFailure(MessageView, String) further down. pushFailure(view, null)
     * resolves to that overload, while an int followed by a String resolves to this one.
     */
    public static void pushFailure(MessageView view, int code, String value) {
    }

    public static void pushTip(MessageView view, String message) {
    }

    /**
     * pushCode, pushStatusCode and pushErrorCode share the (MessageView, int, String) shape and
     * the empty body, so choosing one over another changes nothing.
     */
    public static void pushCode(MessageView view, int code, String message) {
    }

    public static void pushInfo(MessageView view, String info) {
    }

    public static void pushStatusCode(MessageView view, int code, String message) {
    }

    /**
     * Raw List, like pushList and pushRecords, so the element type the caller intends is never
     * checked.
     */
    public static void pushItems(MessageView view, List items) {
    }

    public static void pushErrorCode(MessageView view, int code, String message) {
    }

    /**
     * Boxed Boolean parameter; null is accepted and, with an empty body, is never unboxed.
     */
    public static void pushToggle(MessageView view, Boolean value) {
    }

    public static void pushText(MessageView view, String textValue) {
    }

    public static void pushSubtitle(MessageView view, String value) {
    }

    public static void pushBody(MessageView view, String value) {
    }

    /**
     * Raw List. MessageView.pushRecords takes List<RefundReasonListBean>, but this static accepts
     * any list.
     */
    public static void pushRecords(MessageView view, List list) {
    }

    public static void pushCaption(MessageView view, String caption) {
    }

    public static void pushBanner(MessageView view, String banner) {
    }

    public static void pushDetail(MessageView view, String value) {
    }

    /**
     * Raw List. MessageView.pushParcels takes List<String> and showParcels takes List<ParceBean>,
     * and this static accepts either.
     */
    public static void pushParcels(MessageView view, List beans) {
    }

    public static void pushHeader(MessageView view, String value) {
    }

    public static void pushSummary(MessageView view, String summary) {
    }

    public static void pushFooter(MessageView view, String value) {
    }

    public static void pushAlert(MessageView view, String notice) {
    }

    public static void pushBadge(MessageView view, String message) {
    }

    /**
     * MessageView itself declares no pushLink, pushSuffix, pushRemark or pushReason, so these
     * statics have no instance method of the same name.
     */
    public static void pushLink(MessageView view, String url) {
    }

    public static void pushMessage(MessageView view, String value) {
    }

    public static void pushLabelText(MessageView view, String value) {
    }

    public static void pushSuffix(MessageView view, String suffix) {
    }

    /**
     * Drops the AlipayOrWeChatPayParameter it receives. A screen gets that bean only through
     * MessageView.showPayParameter or onPayParameterLoaded.
     */
    public static void pushPayParameter(MessageView view, AlipayOrWeChatPayParameter value) {
    }

    public static void pushRemark(MessageView view, String remark) {
    }

    public static void pushReason(MessageView view, String reason) {
    }

    public static void pushTime(MessageView view, String value) {
    }

    /**
     * Raw List. MessageView.pushRefundReasons takes List<ParceBean> and showRefundReasons takes
     * List<RefundReasonListBean>, and both are accepted here.
     */
    public static void pushRefundReasons(MessageView view, List reasons) {
    }

    public static void pushStatusText(MessageView view, String value) {
    }

    /**
     * The MemberCardBean is ignored; the view's showMemberCard and pushMemberCard stay uncalled.
     */
    public static void pushMemberCard(MessageView view, MemberCardBean value) {
    }

    public static void pushCount(MessageView view, String value) {
    }

    /**
     * Raw List, whereas MessageView.pushPacketList takes List<PacketRecordsBean>.
     */
    public static void pushPacketList(MessageView view, List packets) {
    }

    public static void pushNote(MessageView view, String value) {
    }

    /**
     * Ignores the PanicBuyFailResultBean. MessageView has two showPanicBuyFailure overloads, and
     * this reaches neither.
     */
    public static void pushPanicBuyFailure(MessageView view, PanicBuyFailResultBean results) {
    }

    public static void pushPrompt(MessageView view, String value) {
    }

    public static void pushMsgCount(MessageView view, MsgCountBean payload) {
    }

    // Further callbacks that implementers hand over unused: no effect, like the rest.
    public static void pushBannerText(MessageView view, String value) {}
    /**
     * From here on, each static keeps the same view-first signature and empty body as the ones
     * above.
     */
    public static void pushCodeMessage(MessageView view, int a1, String a2) {}
    public static void pushCodeNotice(MessageView view, int a1, String a2) {}
    public static void pushEmpty(MessageView view, String value) {}
    /**
     * Overload of pushFailure(MessageView, int, String); this one is chosen when only a String
     * follows the view.
     */
    public static void pushFailure(MessageView view, String value) {}
    public static void pushMessageStatus(MessageView view, String value) {}
    /**
     * Raw List, while MessageView.showMsgIndexList and pushList take List<MsgIndexListBean>.
     */
    public static void pushMsgIndexList(MessageView view, List value) {}
    public static void pushNoticeText(MessageView view, String value) {}
    public static void pushPacketRecords(MessageView view, List value) {}
    public static void pushResultText(MessageView view, String value) {}
    public static void pushSettingError(MessageView view, String value) {}
    /**
     * MessageView itself declares no pushStringList, and the list goes nowhere.
     */
    public static void pushStringList(MessageView view, List value) {}
    public static void pushTitleText(MessageView view, String value) {}
    public static void pushToast(MessageView view, String value) {}
    /**
     * Same name as MessageView.showAlert, which StringAlertCallback calls on the view directly.
     * Calling this static instead would leave the alert unshown.
     */
    public static void showAlert(MessageView view, String value) {}
    public static void showApplyRefundFailure(MessageView view, String value) {}
    public static void showApplyRefundSuccess(MessageView view, String value) {}
    public static void showBadge(MessageView view, String value) {}
    public static void showBanner(MessageView view, String value) {}
    public static void showBannerAccount(MessageView view, String value) {}
    public static void showCancelOrderFailure(MessageView view, String value) {}
    public static void showCancelOrderSuccess(MessageView view, String value) {}
    public static void showCancelRefundFailure(MessageView view, String value) {}
    public static void showCancelRefundSuccess(MessageView view, String value) {}
    public static void showCaption(MessageView view, String value) {}
    /**
     * Boxed Boolean that the empty body never unboxes, so null causes no exception here.
     */
    public static void showCheckResult(MessageView view, Boolean value) {}
    public static void showCheckResultFailure(MessageView view, String value) {}
    /**
     * Has the (MessageView, int, String) shape, like showCodeMessage and showCodeStatus below, and
     * checks the int against no range.
     */
    public static void showCode(MessageView view, int a1, String a2) {}
    public static void showCodeMessage(MessageView view, int a1, String a2) {}
    public static void showCodeStatus(MessageView view, int a1, String a2) {}
    public static void showConfirmReceiptFailure(MessageView view, String value) {}
    public static void showConfirmReceiptSuccess(MessageView view, String value) {}
    public static void showContent(MessageView view, String value) {}
    public static void showDeleteMessageFailure(MessageView view, String value) {}
    public static void showDeleteMessageSuccess(MessageView view, String value) {}
    public static void showDetail(MessageView view, String value) {}
    public static void showEmpty(MessageView view, String value) {}
    public static void showError(MessageView view, String value) {}
    public static void showErrorCode(MessageView view, int a1, String a2) {}
    public static void showErrorMessage(MessageView view, String value) {}
    /**
     * RefundReasonCallback calls view.showErrorText, not this static; only that instance call
     * reaches an overriding screen.
     */
    public static void showErrorText(MessageView view, String value) {}
    public static void showFooter(MessageView view, String value) {}
    public static void showHeader(MessageView view, String value) {}
    public static void showHint(MessageView view, String value) {}
    public static void showID(MessageView view, String value) {}
    public static void showLabel(MessageView view, String value) {}
    public static void showMemberCard(MessageView view, MemberCardBean value) {}
    public static void showMemberCardFailure(MessageView view, String value) {}
    public static void showMessage(MessageView view, String value) {}
    public static void showMessageActionFailure(MessageView view, int a1, String a2) {}
    /**
     * Raw List, while MessageView.showMessageList takes List<MessageList>.
     */
    public static void showMessageList(MessageView view, List value) {}
    public static void showMessageListFailure(MessageView view, String value) {}
    /**
     * Receives the same kind of MessageSetting that MessageSettingCallback hands to the view's
     * showMessageSetting, but does nothing with it.
     */
    public static void showMessageSetting(MessageView view, MessageSetting value) {}
    public static void showMessageSettingFailure(MessageView view, String value) {}
    public static void showMessageText(MessageView view, String value) {}
    public static void showPanicBuyFailResult(MessageView view, PanicBuyFailResultBean value) {}
    public static void showPanicBuyFailure(MessageView view, String value) {}
    public static void showPanicBuyOrder(MessageView view, PanicBuyOrderBean value) {}
    public static void showPanicBuyOrderFailure(MessageView view, String value) {}
    public static void showMsgCount(MessageView view, MsgCountBean value) {}
    public static void showMsgCountFailure(MessageView view, String value) {}
    public static void showMsgIndexList(MessageView view, List value) {}
    public static void showMsgIndexListFailure(MessageView view, String value) {}
    public static void showOrderActionFailure(MessageView view, int a1, String a2) {}
    /**
     * OrderDetailCallback sends its data to view.showOrderDetail, whereas this static of the same
     * name discards its bean.
     */
    public static void showOrderDetail(MessageView view, OrderDetailBean value) {}
    public static void showOrderDetailFailure(MessageView view, String value) {}
    public static void showOrderInfo(MessageView view, OrderDetailBean value) {}
    /**
     * Raw List in place of the List<PacketRecordsBean> that MessageView.showPacketRecords takes.
     */
    public static void showPacketRecords(MessageView view, List value) {}
    /**
     * Raw HashMap here, against HashMap<String, String> on MessageView.showParams.
     */
    public static void showParams(MessageView view, HashMap value) {}
    public static void showParceList(MessageView view, List value) {}
    public static void showParceListFailure(MessageView view, String value) {}
    /**
     * Raw List, which accepts the List<ParceBean> that MessageView.showParcels takes, or any other
     * list.
     */
    public static void showParcels(MessageView view, List value) {}
    public static void showPayParameter(MessageView view, AlipayOrWeChatPayParameter value) {}
    public static void showPayParameterFailure(MessageView view, String value) {}
    public static void showPrompt(MessageView view, String value) {}
    public static void showReadMessageFailure(MessageView view, String value) {}
    public static void showReadMessageSuccess(MessageView view, String value) {}
    public static void showReason(MessageView view, String value) {}
    public static void showRefundActionFailure(MessageView view, int a1, String a2) {}
    /**
     * Takes the same OrderDetailBean type as showOrderDetail and showOrderInfo above, and ignores
     * it in the same way.
     */
    public static void showRefundOrderDetail(MessageView view, OrderDetailBean value) {}
    public static void showRefundOrderDetailFailure(MessageView view, String value) {}
    /**
     * Raw List, so any list compiles, whereas MessageView.showRefundReasons requires
     * List<RefundReasonListBean>.
     */
    public static void showRefundReasons(MessageView view, List value) {}
    public static void showRefundReasonsFailure(MessageView view, String value) {}
    /**
     * ResultWrapper first, then String, matching MessageView.showResultWrapper.
     */
    public static void showResultWrapper(MessageView view, ResultWrapper a1, String a2) {}
    /**
     * StringListCallback calls the view's showRetryMessage after onHide; this static does neither.
     */
    public static void showRetryMessage(MessageView view, String value) {}
    public static void showSaveSettingFailure(MessageView view, String value) {}
    public static void showSaveSettingSuccess(MessageView view, String value) {}
    public static void showSettingError(MessageView view, String value) {}
    /**
     * The view method with this name is what MessageSettingCallback's error path calls; this
     * static ignores its text.
     */
    public static void showSettingNotice(MessageView view, String value) {}
    /**
     * Ignores its ShareInfoBean, the same type MessageView.showShareInfo takes.
     */
    public static void showShareInfo(MessageView view, ShareInfoBean value) {}
    public static void showShareInfoFailure(MessageView view, String value) {}
    /**
     * Raw List, while MessageView.showStringList takes List<String>.
     */
    public static void showStringList(MessageView view, List value) {}
    public static void showSubtitle(MessageView view, String value) {}
    public static void showSuccess(MessageView view, String value) {}
    /**
     * Only a String form exists here, while MessageView also has showSummary(ShareInfoBean).
     */
    public static void showSummary(MessageView view, String value) {}
    public static void showSwitchState(MessageView view, Boolean value) {}
    /**
     * TextErrorCallback calls the view's showText, including with an empty string for a code equal
     * to RCode.HTTP_204.code(). This static discards any text.
     */
    public static void showText(MessageView view, String value) {}
    public static void showTip(MessageView view, String value) {}
    public static void showTitle(MessageView view, String value) {}
    /**
     * Raw List, while MessageView.showUploadedImages takes List<String>.
     */
    public static void showUploadedImages(MessageView view, List value) {}
    public static void showUploadedImagesFailure(MessageView view, String value) {}
    public static void showUserInfo(MessageView view, UserInfo value) {}
    /**
     * Like the rest, returns at once and leaves the view untouched.
     */
    public static void showWarning(MessageView view, String value) {}
}

package app.message.view;

import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.MileNixFailResultBean;
import com.eltatix.businessmember.activity.message.bean.MessageSetting;
import com.eltatix.businessmember.activity.message.bean.MsgCountBean;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.activity.mine.bean.MileNixOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import java.util.HashMap;
import java.util.List;

/**
 * Static helpers, one per kind of view update, each taking the target view as its first argument.
 * As shown, every helper returns without touching the view, so calling one has no visible effect.
 */
public final class MessageViewActions {

    public static void pushNotice(MessageView view, String value) {
    }

    /**
     * List parameters here are raw types, so any element type is accepted without compile-time
     * checks, unlike the typed lists in MessageView.
     */
    public static void pushList(MessageView view, List value) {
    }

    public static void pushHint(MessageView view, String value) {
    }

    public static void pushOrderDetail(MessageView view, OrderDetailBean value) {
    }

    public static void pushTitle(MessageView view, String value) {
    }

    public static void pushOrderStatus(MessageView view, OrderDetailBean detail) {
    }

    public static void pushStatus(MessageView view, String value) {
    }

    public static void pushMileNixOrder(MessageView view, MileNixOrderBean result) {
    }

    public static void pushLabel(MessageView view, String label) {
    }

    /**
     * Raw HashMap: keys and values are not limited to String here, although MessageView.showParams
     * declares HashMap<String, String>.
     */
    public static void pushParams(MessageView view, HashMap value) {
    }

    public static void pushNotes(MessageView view, String value) {
    }

    public static void pushShareInfo(MessageView view, ShareInfoBean value) {
    }

    public static void pushMessageText(MessageView view, String value) {
    }

    public static void pushMessageSetting(MessageView view, MessageSetting payload) {
    }

    public static void pushOption(MessageView view, String action) {
    }

    /**
     * Takes the ResultWrapper together with a separate string, matching the two-argument
     * showResultWrapper in MessageView.
     */
    public static void pushResult(MessageView view, ResultWrapper body, String details) {
    }

    public static void pushQuery(MessageView view, String search) {
    }

    public static void pushUserInfo(MessageView view, UserInfo payload) {
    }

    /**
     * The code-plus-message helpers share one signature, so swapping one for another still
     * compiles while reaching a different method.
     */
    public static void pushFailure(MessageView view, int code, String value) {
    }

    public static void pushTip(MessageView view, String message) {
    }

    public static void pushCode(MessageView view, int code, String message) {
    }

    public static void pushInfo(MessageView view, String info) {
    }

    public static void pushStatusCode(MessageView view, int code, String message) {
    }

    public static void pushItems(MessageView view, List items) {
    }

    public static void pushErrorCode(MessageView view, int code, String message) {
    }

    /**
     * Boxed Boolean, so null is accepted along with true and false.
     */
    public static void pushToggle(MessageView view, Boolean value) {
    }

    public static void pushText(MessageView view, String textValue) {
    }

    public static void pushSubtitle(MessageView view, String value) {
    }

    public static void pushBody(MessageView view, String value) {
    }

    public static void pushRecords(MessageView view, List list) {
    }

    public static void pushCaption(MessageView view, String caption) {
    }

    public static void pushBanner(MessageView view, String banner) {
    }

    public static void pushDetail(MessageView view, String value) {
    }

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

    public static void pushLink(MessageView view, String url) {
    }

    public static void pushMessage(MessageView view, String value) {
    }

    public static void pushLabelText(MessageView view, String value) {
    }

    public static void pushSuffix(MessageView view, String suffix) {
    }

    public static void pushPayParameter(MessageView view, AlipayOrWeChatPayParameter value) {
    }

    public static void pushRemark(MessageView view, String remark) {
    }

    public static void pushReason(MessageView view, String reason) {
    }

    public static void pushTime(MessageView view, String value) {
    }

    /**
     * Raw list, while showRefundReasons expects List<RefundReasonListBean>.
     */
    public static void pushRefundReasons(MessageView view, List reasons) {
    }

    public static void pushStatusText(MessageView view, String value) {
    }

    public static void pushMemberCard(MessageView view, MemberCardBean value) {
    }

    public static void pushCount(MessageView view, String value) {
    }

    public static void pushPacketList(MessageView view, List packets) {
    }

    public static void pushNote(MessageView view, String value) {
    }

    public static void pushMileNixFailure(MessageView view, MileNixFailResultBean results) {
    }

    public static void pushPrompt(MessageView view, String value) {
    }

    public static void pushMsgCount(MessageView view, MsgCountBean payload) {
    }

}

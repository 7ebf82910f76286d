package app.message.view;

import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.MileNixFailResultBean;
import com.eltatix.businessmember.activity.message.bean.MessageList;
import com.eltatix.businessmember.activity.message.bean.MessageSetting;
import com.eltatix.businessmember.activity.message.bean.MsgCountBean;
import com.eltatix.businessmember.activity.message.bean.MsgIndexListBean;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;
import com.eltatix.businessmember.activity.message.bean.PacketRecordsBean;
import com.eltatix.businessmember.activity.message.bean.RefundReasonListBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.activity.mine.bean.MileNixOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import app.presenter.ViewContract;

import java.util.HashMap;
import java.util.List;

/**
 * The contract every callback in app.member.presenter casts presenter.view to. onHide is called on
 * it but is not declared here, so it comes from ViewContract.
 */
public interface MessageView extends ViewContract {
    void showNotice(String notice);

    void showMemberCard(MemberCardBean payload);

    void showPayParameter(AlipayOrWeChatPayParameter payParameter);

    void showMsgCount(MsgCountBean msgCountBean);

    void showHint(String hint);

    void showTitle(String title);

    void showOrderDetail(OrderDetailBean detail);

    void showStatus(String status);

    void showOrderStatus(OrderDetailBean status);

    /**
     * Boxed Boolean, so implementations may receive null.
     */
    void showSwitchState(Boolean value);

    void showLabel(String label);

    void showMsgIndexList(List<MsgIndexListBean> msgIndexList);

    void showNotes(String text);

    void showMessageList(List<MessageList> messageAllList);

    void showOption(String target);

    void showQuery(String query);

    void showTip(String tip);

    void showInfo(String info);

    void showRefundReasons(List<RefundReasonListBean> reasonListBean);

    void showSubtitle(String text);

    void showDialog(String message);

    /**
     * Typed as String to String; a raw map from MessageViewActions.pushParams needs a cast to
     * reach this.
     */
    void showParams(HashMap<String, String> params);

    void showCodeMessage(int code, String message);

    void showUserInfo(UserInfo userInfo);

    /**
     * Every onUnauthorized callback lands here, including after the presenter is inactive.
     */
    void showFailure(int code, String message);

    void showEmpty(String tip);

    void showCaption(String caption);

    void showShareInfo(ShareInfoBean info);

    void showAlert(String alert);

    void showMessageSetting(MessageSetting settingBean);

    void showBanner(String banner);

    /**
     * TextErrorCallback passes an empty string for a 204 response, so implementations must accept
     * empty text.
     */
    void showText(String text);

    void showDetail(String detail);

    void showRecords(List<PacketRecordsBean> recordsBeans);

    void showFailureText(String value);

    void showParcels(List<ParceBean> parceBeans);

    void showResultWrapper(ResultWrapper payload, String target);

    void showHeader(String header);

    void showSummary(String summary);

    void showSettingNotice(String value);

    void showAlertText(String value);

    /**
     * Receives every non-204 error code from TextErrorCallback, along with the server message.
     */
    void showErrorCode(int code, String message);

    void showFooter(String footer);

    void showBadge(String badge);

    void showRetryMessage(String msg);

    void showMessage(String msg);

    void showStatusCode(int code, String message);

    void showLabelText(String text);

    void showMessageText(String value);

    void showStringList(List<String> list);

    void showHintText(String text);

    void showErrorText(String text);

    void showPrompt(String message);

    void showCodeNotice(int code, String notice);

    void showMileNixFailure(MileNixFailResultBean failResultBean);

    void showErrorMessage(String message);

    void showMileNixOrder(MileNixOrderBean orderBean);

}

/*
 * Shows a web page in an embedded AgentWeb view under a toolbar title, loaded either from the
 * launching intent's web-title and web-url extras, as SplashActivity's agreement links send them,
 * or from a sticky PagedRequest event. The event path sets eventHandled so initViews skips the
 * intent load, records read state locally or marks the message read through the presenter, and
 * triggers the load through loadHandler. finishToSplash, taken from the event, makes both the
 * toolbar arrow and the back key return to SplashActivity instead of closing the page. The show*
 * callbacks forward their arguments to MessageViewActions, and three of them do nothing.
 */
package com.eltatix.businessmember.activity.splash.ui;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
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
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.just.agentweb.AgentWeb;

import app.util.AppUtils;
import app.request.params.PagedRequest;
import app.member.presenter.MemberPresenter;
import app.message.view.MessageView;
import app.message.view.MessageViewActions;
import app.ui.common.AgentWebHelper;
import app.presenter.Presenter;
import app.common.KvStore;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebCommonActivity extends JYKMVPActivity implements MessageView {

    /**
     * webTitle and webUrl are set from the intent extras in initViews or from the event in
     * onBackPageEvent, and loadHandler reads both.
     */
    public String webTitle ;
    public String webUrl ;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.webViewLayout)
    public FrameLayout webViewLayout;
    @BindView(R.id.toolbarBack)
    public AppCompatImageView toolbarBack;
    /**
     * Stays null until a page is created; onBackPressed and onDestroy both check for null before
     * using it.
     */
    public AgentWeb agentWeb;

    // 返回时是否跳转到启动页
    public boolean finishToSplash = false;
    // 页面是否已由事件加载
    public boolean eventHandled = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_common;
    }

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }


    @Override
    public void onBackClick() {

    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    /**
     * Each message, whatever its what value, reapplies webTitle and creates a fresh AgentWeb for
     * webUrl, replacing any earlier agentWeb reference; onBackPageEvent sends it after setting
     * both fields.
     */
    @SuppressLint("HandlerLeak")
    public Handler loadHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            toolbarTitle.setText(webTitle);
            agentWeb = AgentWebHelper.createAgentWeb(WebCommonActivity.this, webViewLayout,webUrl, null, AgentWebHelper.webViewClient);
        }
    };


    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        // Loads from the intent only when extras exist and no sticky event has already set the
        // page, so the event's title and URL are not replaced by a second load.
        if (getIntent().getExtras() != null && !eventHandled) {
            webTitle = getIntent().getStringExtra("web-title");
            webUrl = getIntent().getStringExtra("web-url");
            toolbarTitle.setText(webTitle);
            agentWeb = AgentWebHelper.createAgentWeb(this, webViewLayout,webUrl, null, AgentWebHelper.webViewClient);
        }
    }

    @Override
    public void initListeners() {
        // The toolbar arrow follows the same finishToSplash rule as onBackPressed, but otherwise
        // always finishes without consulting agentWeb.
        toolbarBack.setOnClickListener(view -> {
            if (finishToSplash) {
                jumpActivity(SplashActivity.class,true);
            } else{
                finish();
            }
        });
    }

    /**
     * Sticky delivery means a PagedRequest posted before this activity registers still reaches it
     * on registration; MAIN mode runs the handler on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBackPageEvent(PagedRequest pagedRequest) {
        // The guard skips events arriving before creation or after finishing, and in that case the
        // sticky event is not removed and stays available.
        if (isCreate() && !isFinish() && pagedRequest !=null) {
            if (pagedRequest != null) {
                // count 11 takes the message-detail branch. Every other count shows logistics and
                // calls markMessageAsRead with the type.
                if(pagedRequest.count==11){
                    webTitle = "消息详情";
                    // system_message_state holds comma-separated autoID-type pairs; with cache
                    // "7-2", user 7 and type 3 give condition "7-3", which is not found, so
                    // "7-2,7-3" is stored.
                    String cacheString = KvStore.getString("system_message_state");
                    // An empty cache splits into a single empty string, which never matches a
                    // condition, and the else branch below then writes the first pair without a
                    // leading comma.
                    String[] temp = cacheString.split("\\,");
                    String condition = BaseApplication.instance.chatManager.getCurrentUser().getAutoID()+"-"+pagedRequest.type;
                    boolean existence = false;
                    for (String s : temp) {
                        // Matching ignores case and the loop does not stop at the first hit; a
                        // pair already present is never appended again.
                        if (s.equalsIgnoreCase(condition)) {
                            existence = true;
                        }
                    }
                    if (!existence) {
                        StringBuilder sb = new StringBuilder();
                        if (cacheString.length() > 0) {
                            sb.append(cacheString);
                            sb.append(",");
                            sb.append(BaseApplication.instance.chatManager.getCurrentUser().getAutoID());
                            sb.append("-");
                            sb.append(pagedRequest.type);
                        }else{
                            sb.append(BaseApplication.instance.chatManager.getCurrentUser().getAutoID());
                            sb.append("-");
                            sb.append(pagedRequest.type);
                        }
                        // The rebuilt string replaces the whole stored value.
                        KvStore.put("system_message_state", sb.toString());
                    }
                }else{
                    // Logistics messages are marked read through the presenter rather than in the
                    // system_message_state cache.
                    webTitle = "物流信息";
                    ((MemberPresenter)getPresenter()).markMessageAsRead(pagedRequest.type);
                }
                // pagedRequest.name carries the page address and enabled carries the
                // back-to-splash flag.
                webUrl = pagedRequest.name;
                finishToSplash = pagedRequest.enabled;
                eventHandled = true;
                // The load is posted rather than done inline; loadHandler applies webTitle and
                // webUrl when the message is handled.
                loadHandler.sendEmptyMessage(0);
            }
            // Removing the sticky event keeps it from being delivered again to a later instance
            // that registers.
            AppUtils.removeStickyEvent(pagedRequest);
        }
    }

    /**
     * super.onBackPressed is never called, so back handling depends entirely on the branches
     * below.
     */
    @Override
    public void onBackPressed() {
        // finishToSplash wins over web history. Otherwise the page closes when no page is loaded
        // or agentWeb.a() returns false.
        if (finishToSplash){
            jumpActivity(SplashActivity.class,true);
        }else{
            if (agentWeb == null || !agentWeb.a()) {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (agentWeb != null) {
            agentWeb.q.b();
        }
    }

    /**
     * Registration is what lets onBackPageEvent receive the sticky PagedRequest;
     * unregisterEventBus below undoes it.
     */
    @Override
    public void registerEventBus() {
        AppUtils.registerEventBus(this); // 注册EventBus
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregisterEventBus(this);
    }

    /**
     * Each forwarding callback passes this activity and its argument to MessageViewActions; the
     * target names do not follow the callback names, so check the pairing before changing one.
     */
    @Override
    public void showMessage(String text) {
        MessageViewActions.pushNotice(this,text);
    }

    @Override
    public void showContent(String text) {
        MessageViewActions.pushLabel(this,text);
    }

    @Override
    public void showTitle(String src) {
        MessageViewActions.pushTitleText(this,src);
    }

    @Override
    public void showParams(HashMap<String, String> params) {
        MessageViewActions.pushParams(this,params);
    }

    @Override
    public void showCodeNotice(int code, String msg) {
        MessageViewActions.pushStatusCode(this,code,msg);
    }

    /**
     * Left empty, unlike showCodeNotice and showCodeMessage, so this callback reaches no
     * MessageViewActions call.
     */
    @Override
    public void showCodeStatus(int code, String msg) {
    }

    @Override
    public void showSwitchState(Boolean isOpen) {
        MessageViewActions.pushToggle(this,isOpen);
    }

    @Override
    public void showSettingNotice(String settingResult) {
        MessageViewActions.pushMessageText(this,settingResult);
    }

    @Override
    public void showStringList(List<String> data) {
        MessageViewActions.pushParcels(this,data);
    }

    @Override
    public void showSettingError(String settingStatus) {
        MessageViewActions.pushDetail(this,settingStatus);

    }

    @Override
    public void showMessageSetting(MessageSetting data) {
        MessageViewActions.pushMessageSetting(this,data);

    }

    @Override
    public void showMemberCard(MemberCardBean memberCardBean) {
        MessageViewActions.pushMemberCard(this,memberCardBean);
    }


    @Override
    public void showMsgCount(MsgCountBean msgCountBean) {
        MessageViewActions.pushMsgCount(this,msgCountBean);
    }

    @Override
    public void showPayParameter(AlipayOrWeChatPayParameter alipayOrWeChatPayParameter) {
        MessageViewActions.pushPayParameter(this,alipayOrWeChatPayParameter);
    }

    @Override
    public void showFailureText(String text) {
        MessageViewActions.pushTitle(this,text);
    }

    @Override
    public void showErrorText(String text) {
        MessageViewActions.pushSubtitle(this,text);
    }

    /**
     * showOrderDetail goes to pushOrderStatus while showOrderStatus further down goes to
     * pushOrderDetail.
     */
    @Override
    public void showOrderDetail(OrderDetailBean detailBean) {
        MessageViewActions.pushOrderStatus(this,detailBean);
    }

    @Override
    public void showHintText(String text) {
        MessageViewActions.pushText(this,text);
    }

    @Override
    public void showMessageText(String text) {
        MessageViewActions.pushAlert(this,text);
    }

    @Override
    public void showRetryMessage(String message) {
        MessageViewActions.pushBanner(this,message);
    }

    @Override
    public void showErrorCode(int code, String message) {
        MessageViewActions.pushFailure(this,code,message);
    }

    @Override
    public void showUserInfo(UserInfo data) {
        MessageViewActions.pushUserInfo(this,data);
    }

    @Override
    public void showDetail(String result) {
        MessageViewActions.pushNotes(this,result);
    }


    @Override
    public void showShareInfo(ShareInfoBean info) {
        MessageViewActions.pushShareInfo(this,info);
    }

    @Override
    public void showMsgIndexList(List<MsgIndexListBean> msgIndexListBeans) {
        MessageViewActions.pushList(this,msgIndexListBeans);
    }

    @Override
    public void showReason(String reason) {
        MessageViewActions.pushReason(this,reason);
    }

    @Override
    public void showPanicBuyFailure(PanicBuyFailResultBean panicBuyFailResultBean) {
        MessageViewActions.pushPanicBuyFailure(this,panicBuyFailResultBean);
    }

    @Override
    public void showMessageList(List<MessageList> messageList) {
        MessageViewActions.pushItems(this,messageList);
    }


    @Override
    public void showSuccess(String result) {
        MessageViewActions.pushMessage(this,result);
    }

    @Override
    public void showWarning(String warning) {
        MessageViewActions.pushCount(this,warning);
    }

    @Override
    public void showInfo(String message) {
        MessageViewActions.pushBadge(this,message);
    }

    @Override
    public void showEmpty(String empty) {
        MessageViewActions.pushStatusText(this,empty);
    }


    @Override
    public void showErrorMessage(String message) {
        MessageViewActions.pushFooter(this,message);
    }


    /**
     * Refund reasons go to pushRecords; showParcels further down is the one that calls
     * pushRefundReasons.
     */
    @Override
    public void showRefundReasons(List<RefundReasonListBean> refundReasonListBeans) {

        MessageViewActions.pushRecords(this,refundReasonListBeans);
    }

    @Override
    public void showPrompt(String prompt) {
        MessageViewActions.pushStatus(this,prompt);
    }


    @Override
    public void showBadge(String text) {
        MessageViewActions.pushNote(this,text);

    }

    @Override
    public void showHeader(String message) {
        MessageViewActions.pushLink(this,message);
    }

    @Override
    public void showSummary(String message) {
        MessageViewActions.pushBody(this,message);
    }


    @Override
    public void showAlertText(String message) {
        MessageViewActions.pushHeader(this,message);
    }

    @Override
    public void showOrderStatus(OrderDetailBean data) {
        MessageViewActions.pushOrderDetail(this,data);
    }

    @Override
    public void showLabel(String text) {
        MessageViewActions.pushQuery(this,text);
    }

    @Override
    public void showAlert(String alert) {
        MessageViewActions.pushSummary(this,alert);
    }

    @Override
    public void showStatus(String status) {
        MessageViewActions.pushOption(this,status);
    }

    @Override
    public void showDialog(String message) {
        MessageViewActions.pushLabelText(this,message);
    }

    @Override
    public void showBanner(String message) {
        MessageViewActions.pushSuffix(this,message);
    }

    @Override
    public void showCodeMessage(int errorCode, String errorMessage) {
        MessageViewActions.pushErrorCode(this,errorCode,errorMessage);
    }

    /**
     * Empty like showCodeStatus; the code and message are dropped.
     */
    @Override
    public void showCodeResult(int code, String msg) {
    }

    @Override
    public void showTip(String tip) {
        MessageViewActions.pushTip(this,tip);
    }

    @Override
    public void showNotice(String notice) {
        MessageViewActions.pushNoticeText(this,notice);
    }

    @Override
    public void showToast(String text) {
        MessageViewActions.pushToast(this,text);
    }

    @Override
    public void showResult(String result) {
        MessageViewActions.pushResultText(this,result);
    }

    @Override
    public void showHint(String hint) {
        MessageViewActions.pushHint(this,hint);
    }

    @Override
    public void showPanicBuyOrder(PanicBuyOrderBean panicBuyOrderBean) {
        MessageViewActions.pushPanicBuyOrder(this,panicBuyOrderBean);
    }

    /**
     * Parcels are passed to pushRefundReasons, the counterpart of showRefundReasons above going to
     * pushRecords.
     */
    @Override
    public void showParcels(List<ParceBean> parcels) {
        MessageViewActions.pushRefundReasons(this,parcels);
    }
    @Override
    public void showPacketRecords(List<PacketRecordsBean> packetRecordsBeans) {
        MessageViewActions.pushPacketList(this,packetRecordsBeans);
    }

    /**
     * No body, so captions are ignored on this screen.
     */
    @Override
    public void showCaption(String caption) {

    }

    /**
     * Both the wrapped result and the alert text are forwarded together in one call.
     */
    @Override
    public void showResultWrapper(ResultWrapper result, String alert) {
        MessageViewActions.pushResult(this,result,alert);
    }
}

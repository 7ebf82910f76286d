/*
 * Handles XG push SDK callbacks and turns notification taps into events posted through
 * AppUtils.postEvent. On a tap, the notification's custom content is parsed by Gson into a
 * MessageParamBean, and its type picks which event is posted. isActivityOnTop lets the tap handler
 * choose between two event kinds, depending on whether the screen a message targets is already in
 * front. A registration result triggers BaseApplication's initComponents, and each displayed
 * notification posts a fixed pair of events. All other result callbacks are empty.
 */
package com.eltatix.businessmember.baseUi.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.google.gson.Gson;
import com.eltatix.businessmember.activity.message.IntegralActivity;
import com.eltatix.businessmember.activity.message.MessageListActivity;
import com.eltatix.businessmember.activity.message.OrderDetailsActivity;
import com.eltatix.businessmember.activity.mine.CouponActivity;
import com.eltatix.businessmember.activity.mine.MchMemberCardActivity;
import com.eltatix.businessmember.activity.mine.MemberLevelActivity;
import com.eltatix.businessmember.activity.mine.PanicBuyOrderDetailsActivity;
import com.eltatix.businessmember.activity.mine.ParcelListActivity;
import com.eltatix.businessmember.activity.mine.PullNewValueActivity;
import com.eltatix.businessmember.activity.mine.RechargeRecordActivity;
import com.eltatix.businessmember.activity.mine.SignActivity;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.bean.MessageParamBean;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import app.request.params.ContentRequest;
import app.request.params.EmptyRequest;
import app.request.params.PagedRefreshRequest;
import app.request.params.PagedRequest;
import app.config.AppConfig;
import app.util.AppUtils;
import app.text.TextHelper;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

public class MessageReceiver extends XGPushBaseReceiver {

    @Override
    public void onRegisterResult(Context context, int i, XGPushRegisterResult XGPushRegisterResult) {
        // Runs for any result code i, so components are initialized whether or not registration
        // reports success.
        BaseApplication.instance.initComponents();
    }

    @Override
    public void onUnregisterResult(Context context, int i) {

    }

    @Override
    public void onSetTagResult(Context context, int i, String s) {
    }

    @Override
    public void onSetAccountResult(Context context, int i, String s) {

    }

    @Override
    public void onDeleteTagResult(Context context, int i, String s) {

    }

    @Override
    public void onDeleteAccountResult(Context context, int i, String s) {

    }

    @Override
    public void onSetAttributeResult(Context context, int i, String s) {
    }

    @Override
    public void onDeleteAttributeResult(Context context, int i, String s) {
    }

    @Override
    public void onQueryTagsResult(Context context, int i, String s, String s1) {

    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage XGPushTextMessage) {
        String content = XGPushTextMessage.getContent();
    }

    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult XGPushClickedResult) {
        String s = XGPushClickedResult.toString();
        String customContent = XGPushClickedResult.getCustomContent();
        // Gson returns null for null or empty custom content, which the next line turns into an
        // early return. Malformed JSON throws from fromJson instead.
        MessageParamBean messageParamBean = new Gson().fromJson(XGPushClickedResult.getCustomContent(), MessageParamBean.class);
        if (messageParamBean == null) return;
        // Only action type 0 is handled; any other action type leaves the method without posting
        // anything.
        if (XGPushClickedResult.getActionType() == 0) {
            // Two dispatch chains follow. With null content, each handled type posts a
            // PagedRequest whose first flag is true, with no check of the front activity. With
            // content present, most types first ask isActivityOnTop about their target activity
            // and then post either a ContentRequest with flag true or a PagedRequest with flag
            // false.
            if (XGPushClickedResult.getContent() == null) {
                // When messageInfoUrl is empty, initComponents runs before dispatch; type 11 below
                // concatenates messageInfoUrl with ext.
                if (AppConfig.messageInfoUrl.equalsIgnoreCase("")) {
                    BaseApplication.instance.initComponents();
                }

                // Types absent from this chain, such as 20, match no branch and post nothing. Type
                // 18 is matched but its branch is empty.
                if (messageParamBean.getType() == 9) {
                    // Types 9, 10, 12 to 17, 19, 42 and 43 pass type, args and ext through
                    // unchanged, in that order.
                    AppUtils.postEvent(new PagedRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));

                } else if (messageParamBean.getType() == 10) {
                    AppUtils.postEvent(new PagedRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));

                } else if (messageParamBean.getType() == 11) {
                    // For type 11 the third event argument becomes a URL and args moves to the
                    // fourth slot. For example, messageInfoUrl "base/" with ext "77" gives
                    // "base/77".
                    String url = AppConfig.messageInfoUrl + messageParamBean.getExt();
                    AppUtils.postEvent(new PagedRequest(true, messageParamBean.getType(), url, messageParamBean.getArgs()));

                } else if (messageParamBean.getType() == 12) {
                    AppUtils.postEvent(new PagedRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));

                } else if (messageParamBean.getType() == 13) {
                    AppUtils.postEvent(new PagedRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));

                } else if (messageParamBean.getType() == 14) {
                    AppUtils.postEvent(new PagedRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));

                } else if (messageParamBean.getType() == 15) {
                    AppUtils.postEvent(new PagedRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                } else if (messageParamBean.getType() == 16) {
                    AppUtils.postEvent(new PagedRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                } else if (messageParamBean.getType() == 17) {
                    AppUtils.postEvent(new PagedRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                } else if (messageParamBean.getType() == 18) {
                    // type 18 is not handled
                } else if (messageParamBean.getType() == 19) {
                    AppUtils.postEvent(new PagedRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                } else if (messageParamBean.getType() == 40) {
                    // Type 40 builds its URL the same way, but from logisticsUrl plus ext, again
                    // swapping args into the fourth slot.
                    String url = AppConfig.logisticsUrl + messageParamBean.getExt();
                    AppUtils.postEvent(new PagedRequest(true, messageParamBean.getType(), url, messageParamBean.getArgs()));
                } else if (messageParamBean.getType() == 41) {
                    // Type 41 posts no event on this path; it only calls TextHelper.enqueueTask
                    // with the fixed arguments true, 1 and 2.
                    TextHelper.enqueueTask(true, 1, 2);
                } else if (messageParamBean.getType() == 42) {
                    AppUtils.postEvent(new PagedRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                } else if (messageParamBean.getType() == 43) {
                    AppUtils.postEvent(new PagedRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));

                }

            } else {
                // From here each branch tests whether its target activity is in front. If it is
                // not, a ContentRequest with flag true is posted; if it is, a PagedRequest with
                // flag false. For type 9 the target is OrderDetailsActivity.
                if (messageParamBean.getType() == 9) {
                    if (!isActivityOnTop(OrderDetailsActivity.class, context)) {
                        AppUtils.postEvent(new ContentRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                    } else {
                        AppUtils.postEvent(new PagedRequest(false, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                    }

                } else if (messageParamBean.getType() == 10) {
                    if (!isActivityOnTop(CouponActivity.class, context)) {
                        AppUtils.postEvent(new ContentRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));

                    } else {
                        AppUtils.postEvent(new PagedRequest(false, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                    }

                } else if (messageParamBean.getType() == 11) {
                    // Types 11 and 40 both test WebCommonActivity. Only the on-top path builds a
                    // URL from the base plus ext, while the ContentRequest path passes the raw
                    // args and ext.
                    if (!isActivityOnTop(WebCommonActivity.class, context)) {
                        AppUtils.postEvent(new ContentRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                    } else {
                        String url = AppConfig.messageInfoUrl + messageParamBean.getExt();
                        AppUtils.postEvent(new PagedRequest(false, messageParamBean.getType(), url, messageParamBean.getArgs()));
                    }
                } else if (messageParamBean.getType() == 12) {
                    // Type 12 picks its target from ext's first character. "R" or "r" tests
                    // PanicBuyOrderDetailsActivity, and anything else tests OrderDetailsActivity.
                    // substring(0, 1) requires ext to be non-null and at least one character long.
                    if (messageParamBean.getExt().substring(0, 1).equalsIgnoreCase("R")) {
                        if (!isActivityOnTop(PanicBuyOrderDetailsActivity.class, context)) {
                            AppUtils.postEvent(new ContentRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                        } else {
                            AppUtils.postEvent(new PagedRequest(false, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                        }

                    } else {
                        if (!isActivityOnTop(OrderDetailsActivity.class, context)) {
                            AppUtils.postEvent(new ContentRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                        } else {
                            AppUtils.postEvent(new PagedRequest(false, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                        }
                    }
                } else if (messageParamBean.getType() == 13) {
                    if (!isActivityOnTop(MessageListActivity.class, context)) {
                        AppUtils.postEvent(new ContentRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                    } else {
                        AppUtils.postEvent(new PagedRequest(false, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                    }
                } else if (messageParamBean.getType() == 14) {
                    if (!isActivityOnTop(IntegralActivity.class, context)) {
                        AppUtils.postEvent(new ContentRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                    } else {
                        AppUtils.postEvent(new PagedRequest(false, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                    }
                } else if (messageParamBean.getType() == 15) {
                    if (!isActivityOnTop(RechargeRecordActivity.class, context)) {
                        AppUtils.postEvent(new ContentRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                    } else {
                        AppUtils.postEvent(new PagedRequest(false, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                    }
                } else if (messageParamBean.getType() == 16) {
                    if (!isActivityOnTop(MchMemberCardActivity.class, context)) {
                        AppUtils.postEvent(new ContentRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                    } else {
                        AppUtils.postEvent(new PagedRequest(false, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                    }
                } else if (messageParamBean.getType() == 17) {
                    if (!isActivityOnTop(MemberLevelActivity.class, context)) {
                        AppUtils.postEvent(new ContentRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                    } else {
                        AppUtils.postEvent(new PagedRequest(false, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                    }
                } else if (messageParamBean.getType() == 18) {
                    // type 18 is not handled
                } else if (messageParamBean.getType() == 19) {
                    if (!isActivityOnTop(PullNewValueActivity.class, context)) {
                        AppUtils.postEvent(new ContentRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                    } else {
                        AppUtils.postEvent(new PagedRequest(false, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                    }
                } else if (messageParamBean.getType() == 40) {
                    if (!isActivityOnTop(WebCommonActivity.class, context)) {
                        AppUtils.postEvent(new ContentRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                    } else {
                        String url = AppConfig.logisticsUrl + messageParamBean.getExt();
                        AppUtils.postEvent(new PagedRequest(false, messageParamBean.getType(), url, messageParamBean.getArgs()));
                    }
                } else if (messageParamBean.getType() == 41) {
                    // Type 41 skips the on-top test and posts two events in order: a
                    // PagedRefreshRequest with fixed arguments true, 1 and 2, then a PagedRequest
                    // carrying type and args but not ext.
                    AppUtils.postEvent(new PagedRefreshRequest(true, 1, 2));
                    AppUtils.postEvent(new PagedRequest(false, messageParamBean.getType(), messageParamBean.getArgs()));
                } else if (messageParamBean.getType() == 42) {
                    if (!isActivityOnTop(ParcelListActivity.class, context)) {
                        AppUtils.postEvent(new ContentRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                    } else {
                        AppUtils.postEvent(new PagedRequest(false, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                    }
                } else if (messageParamBean.getType() == 43) {
                    if (!isActivityOnTop(SignActivity.class, context)) {
                        AppUtils.postEvent(new ContentRequest(true, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                    } else {
                        AppUtils.postEvent(new PagedRequest(false, messageParamBean.getType(), messageParamBean.getArgs(), messageParamBean.getExt()));
                    }

                }
            }

        }
    }

    /**
     * Reads the class name of the top activity of the first task that ActivityManager reports. It
     * returns false when no task is reported or the name is empty. Otherwise it returns whether
     * that name contains cls's full name. Example: top
     * "com.eltatix.businessmember.activity.mine.PanicBuyOrderDetailsActivity" tested against
     * OrderDetailsActivity from the activity.message package gives false, because the package
     * parts differ.
     */
    public static boolean isActivityOnTop(Class cls, Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) asks for at most one entry, so index 0 below is the front task when
        // the list is non-empty.
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        String nowClsNameTmp = null;
        if (taskInfo != null && taskInfo.size() > 0) {
            nowClsNameTmp = taskInfo.get(0).topActivity.
                    getClassName().toString();
        }
        if (StringUtils.isEmpty(nowClsNameTmp)) {
            return false;
        }
        // The log line evaluates the same contains test that is returned, so the logged Boolean
        // matches the result.
        AppUtils.printLog("-------------", nowClsNameTmp + "类存在于栈顶；指定类：" + cls + "   返回Boolean值：" + nowClsNameTmp.contains(cls.getName()));
        // Substring test of the top activity's full class name against cls's full name.
        return nowClsNameTmp.contains(cls.getName());
    }

    /**
     * Each displayed notification posts an EmptyRequest with flag true and then a PagedRequest
     * with flag false, in that order, whatever the notification's content.
     */
    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult XGPushShowedResult) {
        String content = XGPushShowedResult.getContent();
        AppUtils.postEvent(new EmptyRequest(true));
        AppUtils.postEvent(new PagedRequest(false));
    }
}

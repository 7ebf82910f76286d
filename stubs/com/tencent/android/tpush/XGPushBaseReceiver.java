// Stand-in for Tencent push (TPNS) XGPushBaseReceiver: there is no push service; onReceive turns a broadcast into
// one callback. Intent form (action -> callback; extras):
//   ACTION_NOTIFICATION_CLICKED -> onNotificationClickedResult; "content", "customContent" (String), "actionType" (int, default 0)
//   ACTION_NOTIFICATION_SHOWED  -> onNotificationShowedResult; "content"
//   ACTION_TEXT_MESSAGE         -> onTextMessage; "content"
//   ACTION_REGISTER_RESULT      -> onRegisterResult; "errorCode" (int, default 0)
//   ACTION_UNREGISTER_RESULT    -> onUnregisterResult; "errorCode"
// The manifest must register the app's subclass for these actions.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_CLICKED = "com.tencent.android.tpush.action.NOTIFICATION_CLICKED";
    public static final String ACTION_NOTIFICATION_SHOWED = "com.tencent.android.tpush.action.NOTIFICATION_SHOWED";
    public static final String ACTION_TEXT_MESSAGE = "com.tencent.android.tpush.action.TEXT_MESSAGE";
    public static final String ACTION_REGISTER_RESULT = "com.tencent.android.tpush.action.REGISTER_RESULT";
    public static final String ACTION_UNREGISTER_RESULT = "com.tencent.android.tpush.action.UNREGISTER_RESULT";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = String.valueOf(intent.getAction());
        int code = intent.getIntExtra("errorCode", 0);
        if (ACTION_NOTIFICATION_CLICKED.equals(action)) onNotificationClickedResult(context, new XGPushClickedResult(intent));
        else if (ACTION_NOTIFICATION_SHOWED.equals(action)) onNotificationShowedResult(context, new XGPushShowedResult(intent));
        else if (ACTION_TEXT_MESSAGE.equals(action)) onTextMessage(context, new XGPushTextMessage(intent));
        else if (ACTION_REGISTER_RESULT.equals(action)) onRegisterResult(context, code, new XGPushRegisterResult());
        else if (ACTION_UNREGISTER_RESULT.equals(action)) onUnregisterResult(context, code);
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onQueryTagsResult(Context context, int errorCode, String data, String operateName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult result);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult result);
}

// Stand-in for Tencent push (TPNS) XGPushClickedResult: a notification click, read from the broadcast extras (see XGPushBaseReceiver).
package com.tencent.android.tpush;

import android.content.Intent;

public class XGPushClickedResult {
    private final String content, customContent;
    private final int actionType;

    public XGPushClickedResult(Intent intent) {
        content = intent.getStringExtra("content");
        customContent = intent.getStringExtra("customContent");
        actionType = intent.getIntExtra("actionType", 0);
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    public int getActionType() {
        return actionType;
    }
}

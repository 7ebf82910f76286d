// Stand-in for Tencent push (TPNS) XGPushShowedResult: a shown notification, read from the broadcast extras (see XGPushBaseReceiver).
package com.tencent.android.tpush;

import android.content.Intent;

public class XGPushShowedResult {
    private final String content;

    public XGPushShowedResult(Intent intent) {
        content = intent.getStringExtra("content");
    }

    public String getContent() {
        return content;
    }
}

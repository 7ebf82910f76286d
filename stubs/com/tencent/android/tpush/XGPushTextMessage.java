// Stand-in for Tencent push (TPNS) XGPushTextMessage: a pass-through text message, read from the broadcast extras (see XGPushBaseReceiver).
package com.tencent.android.tpush;

import android.content.Intent;

public class XGPushTextMessage {
    private final String content;

    public XGPushTextMessage(Intent intent) {
        content = intent.getStringExtra("content");
    }

    public String getContent() {
        return content;
    }
}

// Stand-in for Tencent push (TPNS) XGPushManager: there is no push service, so registerPush hands the callback a
// device token made on this device (flag 0) at once.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.UUID;

public class XGPushManager {
    public static void registerPush(Context context, XGIOperateCallback callback) {
        callback.onSuccess(UUID.randomUUID().toString().replace("-", ""), 0);
    }
}

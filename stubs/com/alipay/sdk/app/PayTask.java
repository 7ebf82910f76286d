// Stand-in for the Alipay payment SDK's PayTask: nothing is paid; payV2 answers "cancelled" (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return c_2.CANCELED.map();
    }
}

// Stand-in for Alipay's face-verification SDK entry: the service it builds reports nothing verified.
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;

import java.util.HashMap;
import java.util.Map;

public class ServiceFactory {
    public static void init(Context context) {
    }

    public static ServiceFactory create(Context context) {
        return new ServiceFactory();
    }

    /** The service answers every request, on the main thread, with an empty result: no Alipay app, nothing verified. */
    public IService build() {
        return new IService() {
            @Override
            public void startService(Map<String, String> params, boolean showLoading, final ICallback callback) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(new HashMap<String, String>());
                    }
                });
            }
        };
    }
}

// Stand-in for the 7moor customer-service KfStartHelper: there is no chat service, so initSdkChat only logs; the
// settings (card, SDK config, image loader) are kept.
package com.m7.imkfsdk;

import android.app.Activity;
import android.util.Log;

import com.moor.imkf.listener.IMoorImageLoader;
import com.moor.imkf.model.entity.NewCardInfo;

public class KfStartHelper {
    private static final KfStartHelper INSTANCE = new KfStartHelper(null);
    public NewCardInfo cardInfo;
    public KfSDKConfig sdkConfig;
    public IMoorImageLoader imageLoader;

    public KfStartHelper(Activity activity) {
    }

    public static KfStartHelper getInstance() {
        return INSTANCE;
    }

    public void init(int requestUrl, boolean foregroundService) {
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        Log.i("KfStartHelper", "customer service chat is not available: " + userName);
    }

    public void setNewCardInfo(NewCardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setSdkConfig(KfSDKConfig config) {
        sdkConfig = config;
    }

    public void setImageLoader(IMoorImageLoader loader) {
        imageLoader = loader;
    }
}

/*
 * Handles push registration results. On success it posts a KeywordRequest event with the device
 * token and saves the token under "pushToken"; failures are ignored. data must be non-null.
 */
package app.helper;

import com.tencent.android.tpush.XGIOperateCallback;

import app.request.params.KeywordRequest;
import app.common.KvStore;
import app.util.AppUtils;

public class PushTokenCallback implements XGIOperateCallback {

    @Override
    public void onSuccess(Object data, int flag) {
        String text = "注册成功，设备token为：" + data;
        AppUtils.postEvent(new KeywordRequest(data.toString()));
        KvStore.put("pushToken", data.toString());
    }

    @Override
    public void onFail(Object data, int errCode, String msg) {
    }

}

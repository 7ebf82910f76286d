/*
 * ShareSDK PlatformActionListener that reports a share's outcome as a short toast for success,
 * failure or cancel. It does not inspect the platform, the action code or the result data.
 */
package app.shop.callback;

import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;

import app.util.AppUtils;

import java.util.HashMap;

/**
 * 商品详情分享回调.
 */
public class ShopDetailsShareListener implements PlatformActionListener {

    /**
     * Only the context is kept for the toasts, and the activity argument is not stored.
     */
    public final Context context;

    public ShopDetailsShareListener(ShopDetailsActivity activity, Context context) {
        this.context = context;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        AppUtils.showToast(context, "分享成功", Toast.LENGTH_SHORT);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // The throwable is dropped, so the cause of the failure is neither shown nor logged.
        AppUtils.showToast(context, "分享失败", Toast.LENGTH_SHORT);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        AppUtils.showToast(context, "分享取消", Toast.LENGTH_SHORT);
    }
}

/*
 * ShareSDK PlatformActionListener for share results on the product details page, turning cancel,
 * success and error into short toasts. It does not read the platform, the action code or the
 * result map.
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
 * 商品详情点击分享结果回调.
 */
public class ShopDetailsShareResultListener implements PlatformActionListener {
    /**
     * Only the context is stored, and the activity argument goes unused.
     */
    public final Context context;

    public ShopDetailsShareResultListener(ShopDetailsActivity shopDetailsActivity, Context context) {
        this.context = context;
    }

    // 分享取消
    @Override
    public void onCancel(Platform platform, int action) {
        AppUtils.showToast(context, "分享取消", Toast.LENGTH_SHORT);
    }
    // 分享成功
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        AppUtils.showToast(context, "分享成功", Toast.LENGTH_SHORT);
    }
    // 错误
    @Override
    public void onError(Platform platform, int action, Throwable throwable) {

        // The throwable is dropped here, so the cause of the failure is not shown or logged.
        AppUtils.showToast(context, "分享失败", Toast.LENGTH_SHORT);
    }
}

/*
 * Static helpers that start an Activity of the given class from another Activity, optionally with
 * extras or a request code, and optionally finish the caller afterwards; the shorter overloads
 * pass a null Bundle, which skips putExtras.
 */
package com.eltatix.mobile.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * @Description:  页面跳转工具类
 */
public class ActivityUtils {
    public static void jumpActivity(Activity context, Class<? extends Activity> c, boolean isFinish){
        jumpActivity(context, c, null, isFinish);
    }

    public static void jumpActivity(Activity context, Class<? extends Activity> c, Bundle bundle, boolean isFinish){
        Intent intent = new Intent(context, c);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
        // finish is called only after startActivity, so the new screen is launched before the
        // current one is closed.
        if (isFinish) {
            context.finish();
        }
    }

    public static void jumpActivityForResult(Activity context, Class<? extends Activity> c, int requestCode, boolean isFinish){
        jumpActivityForResult(context, c, null, requestCode, isFinish);
    }

    public static void jumpActivityForResult(Activity context, Class<? extends Activity> c, Bundle bundle, int requestCode, boolean isFinish){
        Intent intent = new Intent(context, c);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivityForResult(intent, requestCode);
        if (isFinish) {
            context.finish();
        }
    }
}

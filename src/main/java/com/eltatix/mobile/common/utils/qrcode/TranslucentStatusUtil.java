/*
 * Gives a placeholder LinearLayout the status bar's height on KitKat and later, so content below
 * it clears a translucent status bar. The height comes from reading the platform's internal
 * dimension resource id by reflection.
 */
package com.eltatix.mobile.common.utils.qrcode;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

/**
 * 初始化 透明状态栏界面（部分黑色背景）
 */

public class TranslucentStatusUtil {

    /**
     * 初始化 透明状态栏界面（部分黑色背景）
     * @param activity
     * @param mLayout
     */
    public static void initState(Activity activity,LinearLayout mLayout){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 透明时状态背景的布局管理器
            mLayout.setVisibility(View.VISIBLE);
            int status = getStatusBarHeight(activity);
            // The cast holds only when mLayout's parent is a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayout.getLayoutParams();
            layoutParams.height = status;
            mLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * 获取状态栏高度
     * @param activity
     * @return
     */
    public static int getStatusBarHeight(Activity activity) {
        // Stays 0 if any reflection step throws, leaving the placeholder zero height.
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field's value is a resource id, turned into text and parsed back to an int.
            int x = Integer.parseInt(field.get(o).toString());
            result = activity.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}

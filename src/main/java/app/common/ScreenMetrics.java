/*
 * Reads the display size in pixels into static fields; the first getInstance call captures it, and
 * later calls return the cached instance and ignore their context.
 */
package app.common;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * @desc: 用于获取设备屏幕宽高
 */
public class ScreenMetrics {

    public static int screenWidth ;
    public static int screenHeight ;


    /**
     * Each construction overwrites the static width and height.
     */
    public ScreenMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;
    }

    public static ScreenMetrics instance;

    public static ScreenMetrics getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenMetrics(context);
        }
        return instance;
    }
}

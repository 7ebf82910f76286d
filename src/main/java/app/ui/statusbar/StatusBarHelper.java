package app.ui.statusbar;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Status bar set-up of a screen, on ImmersionBar: settings are collected and take effect in init() (or apply()).
 * Several settings go by more than one name; each name is the one its callers use.
 */
public class StatusBarHelper {
    /** Settings a screen may set directly before init(). */
    public static class BarParams {
        public boolean fitWindow, darkFont;
        public Integer statusBarColor;
    }

    public final ImmersionBar bar;
    public final BarParams barParams = new BarParams();

    public StatusBarHelper(Activity activity) {
        bar = ImmersionBar.with(activity);
    }

    public static StatusBarHelper with(Activity activity) { return new StatusBarHelper(activity); }
    public static StatusBarHelper of(Activity activity) { return with(activity); }

    public static int getStatusBarHeight(Activity activity) { return ImmersionBar.getStatusBarHeight(activity); }

    public void init() {
        if (barParams.fitWindow) bar.fitsSystemWindows(true);
        if (barParams.darkFont) bar.statusBarDarkFont(true, 0.2f);
        if (barParams.statusBarColor != null) bar.statusBarColorInt(barParams.statusBarColor);
        bar.init();
    }
    public void apply() { init(); }

    /** Dark status bar text and icons; alpha darkens the bar where dark text is not supported. */
    public StatusBarHelper statusBarDarkFont(boolean dark, float alpha) { bar.statusBarDarkFont(dark, alpha); return this; }
    public StatusBarHelper setStatusBarDarkFont(boolean dark, float alpha) { return statusBarDarkFont(dark, alpha); }
    public StatusBarHelper setDarkFont(boolean dark, float alpha) { return statusBarDarkFont(dark, alpha); }
    public StatusBarHelper setDarkMode(boolean dark, float alpha) { return statusBarDarkFont(dark, alpha); }
    public StatusBarHelper setStatusBarStyle(boolean dark, float alpha) { return statusBarDarkFont(dark, alpha); }
    public StatusBarHelper setTranslucent(boolean dark, float alpha) { return statusBarDarkFont(dark, alpha); }
    public StatusBarHelper setBarBackground(boolean dark, float alpha) { return statusBarDarkFont(dark, alpha); }
    public StatusBarHelper setDarkFont(boolean dark) { bar.statusBarDarkFont(dark); return this; }
    public StatusBarHelper navigationBarDarkIcon(boolean dark, float alpha) { bar.navigationBarDarkIcon(dark, alpha); return this; }

    public StatusBarHelper statusBarColor(int colorRes) { bar.statusBarColor(colorRes); return this; }
    public StatusBarHelper setStatusBarColor(int colorRes) { return statusBarColor(colorRes); }

    /** Whether the content starts below the status bar. */
    public StatusBarHelper fitsSystemWindows(boolean fits) { bar.fitsSystemWindows(fits); return this; }
    public StatusBarHelper setFitsSystemWindows(boolean fits) { return fitsSystemWindows(fits); }
    public StatusBarHelper setLightMode(boolean fits) { return fitsSystemWindows(fits); }
    public StatusBarHelper setFullScreen(boolean fullScreen) { bar.fullScreen(fullScreen); return this; }

    public StatusBarHelper titleBar(int viewId) { bar.titleBar(viewId); return this; }
    public StatusBarHelper addTag(String tag) { bar.addTag(tag); return this; }
}

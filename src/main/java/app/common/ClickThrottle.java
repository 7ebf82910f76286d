/*
 * Debounces clicks with one static timestamp shared by the 500 ms check, the 1000 ms check and
 * every alias, so a call through any of them restarts the window for all.
 */
package app.common;

public class ClickThrottle {
    /**
     * Starts at 0, so the first check passes.
     */
    public static long lastClickTime = 0;

    /**
     * 判断是否500毫秒后才进行下一次点击
     *
     * @return 返回是否可继续点击
     */
    public static boolean isOver500msSinceLast() {
        // lastClickTime is updated on both paths, so rapid taps keep being refused: taps at 0, 300
        // and 700 ms return true, false, false, because each comes less than 500 ms after the one
        // before.
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime >= 500) {
            lastClickTime = nowTime;
            return true;
        } else {
            lastClickTime = nowTime;
            return false;
        }
    }

    /**
     * 判断是否1000毫秒后才进行下一次点击
     *
     * @return 返回是否可继续点击
     */
    public static boolean isOver1000msSinceLast() {
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime >= 1000) {
            lastClickTime = nowTime;
            return true;
        } else {
            lastClickTime = nowTime;
            return false;
        }
    }

    // Other names the callers use for the 500 ms check.
    public static boolean canClick() { return isOver500msSinceLast(); }
    public static boolean canProceed() { return isOver500msSinceLast(); }
    public static boolean isClickAllowed() { return isOver500msSinceLast(); }
    public static boolean isClickable() { return isOver500msSinceLast(); }
    public static boolean isFastClick() { return isOver500msSinceLast(); }
    public static boolean isNotFastClick() { return isOver500msSinceLast(); }
    public static boolean isValidClick() { return isOver500msSinceLast(); }
}

package app.common;

public class ClickThrottle {
    public static long lastClickTime = 0;

    /**
     * 判断是否500毫秒后才进行下一次点击
     *
     * @return 返回是否可继续点击
     */
    public static boolean isOver500msSinceLast() {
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

}

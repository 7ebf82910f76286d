package support;

import app.text.TextHelper;

import network.util.NetUtils;

/**
 * The network log helpers of TextHelper, plus describeThrowable and print.
 */
public class LogHelper extends TextHelper {
    public static String describeThrowable(Throwable t, StringBuilder sb) {
        return stringOfThrowable(t, sb);
    }

    public static void print(String tag, String message) {
        NetUtils.logMynetInfo(tag, message);
    }
}

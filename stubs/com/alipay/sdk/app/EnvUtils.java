// Stand-in for the Alipay SDK's EnvUtils: a() tells whether the sandbox is in use (it is not).
package com.alipay.sdk.app;

public class EnvUtils {
    public static boolean a() {
        return false;
    }
}

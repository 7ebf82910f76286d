// Stand-in for the 7moor customer-service IMChatManager: keeps the foreground-service setting.
package com.moor.imkf;

public class IMChatManager {
    public static boolean useForegroundService;

    public static void setUSE_ForegroundService(boolean use) {
        useForegroundService = use;
    }
}

package app.net;

import com.tencent.bugly.crashreport.CrashReport;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance;

    public CrashHandler() {
    }


    /**
     * Sends the throwable to CrashReport as a caught exception; nothing else happens here.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        String strcrash = throwable.getMessage();
        CrashReport.postCatchedException(throwable);
    }
}

package app.net;

import com.tencent.bugly.crashreport.CrashReport;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance;

    private final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }


    /**
     * Sends the throwable to CrashReport as a caught exception, then passes it on to the
     * previous default handler, if there is one.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        String strcrash = throwable.getMessage();
        CrashReport.postCatchedException(throwable);
        if (defaultHandler != null && defaultHandler != this) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}

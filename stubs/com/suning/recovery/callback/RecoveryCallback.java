// Stand-in for the Recovery crash-restart library's RecoveryCallback (the app implements it).
package com.suning.recovery.callback;

public interface RecoveryCallback extends g.t.a.a.a {
    void stackTrace(String stackTrace);

    void cause(String cause);

    void exception(String type, String className, String methodName, int line);

    void throwable(Throwable throwable);

    void doSomething();
}

package app.common.lib.base.util.error.handler;

import android.app.Activity;

import app.util.AppUtils2;

/** What a screen does after showing an unauthorized/error message: the session ends and login opens. */
public final class ErrorHandler {
    public static void handle(Activity activity) {
        AppUtils2.startLogin(activity);
    }
}

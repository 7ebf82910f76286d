package app.common.lib.base.util.error.handler;

import android.app.Activity;

import app.util.AppUtils;

/** What a screen does after showing an unauthorized/error message: the session ends and login opens. */
public final class ErrorHandler {
    public static void handle(Activity activity) {
        AppUtils.startLogin(activity);
    }
}

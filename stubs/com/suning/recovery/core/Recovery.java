// Stand-in for the Recovery crash-restart library's Recovery: keeps its settings (minified fields a..g as the startup
// code sets them) and, on init(), installs the g.t.a.b.a crash handler around the default one. No activity is
// restarted. The silent mode is read from the crash count that the handler records.
package com.suning.recovery.core;

import android.app.Application;
import android.content.Context;

import com.suning.recovery.callback.RecoveryCallback;
import com.suning.recovery.exception.RecoveryException;

public class Recovery {
    private static final Recovery INSTANCE = new Recovery();

    public Context a;
    /** debug */
    public boolean b;
    /** recover the activity stack */
    public boolean c;
    /** main page */
    public Class<?> d;
    public g.t.a.a.a e;
    /** silent */
    public boolean f;
    public SilentMode g;
    private boolean recoverInBackground;

    public enum SilentMode {
        RESTART;

        /** Mode for a stored value counted from 1, or null when none matches. */
        public static SilentMode getMode(int value) {
            return value > 0 && value <= values().length ? values()[value - 1] : null;
        }
    }

    public static Recovery getInstance() {
        return INSTANCE;
    }

    public static Recovery b() {
        return INSTANCE;
    }

    public Recovery debug(boolean debug) {
        b = debug;
        return this;
    }

    public Recovery recoverInBackground(boolean background) {
        recoverInBackground = background;
        return this;
    }

    public Recovery recoverStack(boolean stack) {
        c = stack;
        return this;
    }

    public Recovery mainPage(Class<?> page) {
        d = page;
        return this;
    }

    public Recovery callback(RecoveryCallback callback) {
        e = callback;
        return this;
    }

    public Recovery silent(boolean silent, SilentMode mode) {
        f = silent;
        g = mode == null ? SilentMode.RESTART : mode;
        return this;
    }

    public SilentMode getRecoveryMode(Context context) {
        SilentMode mode = SilentMode.getMode(Integer.parseInt(context.getSharedPreferences("recovery_silent_info",
                Context.MODE_PRIVATE).getString("crash_count", "0")));
        return mode == null ? SilentMode.RESTART : mode;
    }

    public void init(Context context) {
        if (context == null) throw new RecoveryException("Context can not be null!");
        a = context instanceof Application ? context : context.getApplicationContext();
        g.t.a.b.a handler = new g.t.a.b.a(Thread.getDefaultUncaughtExceptionHandler());
        handler.f = a; // static; reached through the instance because the field g hides the package g
        handler.b = e;
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }
}

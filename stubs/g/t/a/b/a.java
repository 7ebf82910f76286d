// Stand-in for the Recovery crash-restart library's minified crash handler (g.t.a.b.a): on an uncaught exception it
// counts the crash in the "recovery_silent_info" preferences ("crash_count", a string, read back by the startup code
// to pick the silent mode), tells a RecoveryCallback, then passes the exception on to the handler it wraps.
package g.t.a.b;

import android.content.Context;
import android.content.SharedPreferences;

import com.suning.recovery.callback.RecoveryCallback;

public class a implements Thread.UncaughtExceptionHandler {
    public static Context f;
    public g.t.a.a.a b;
    private final Thread.UncaughtExceptionHandler wrapped;

    public a(Thread.UncaughtExceptionHandler wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            if (f != null) {
                SharedPreferences sp = f.getSharedPreferences("recovery_silent_info", Context.MODE_PRIVATE);
                int count = Integer.parseInt(sp.getString("crash_count", "0"));
                sp.edit().putString("crash_count", String.valueOf(count + 1)).commit();
            }
            if (b instanceof RecoveryCallback) ((RecoveryCallback) b).throwable(e);
        } catch (RuntimeException ignored) {
        }
        if (wrapped != null) wrapped.uncaughtException(t, e);
    }
}

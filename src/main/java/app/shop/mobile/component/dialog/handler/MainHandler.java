package app.shop.mobile.component.dialog.handler;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler, for delayed UI work. */
public class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}

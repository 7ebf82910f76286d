// Stand-in for the OpenInstall SDK's minified entry point (g.h.a.c_2): c() keeps the app key, b(Context) marks the SDK
// initialized (flag b), a(Intent, listener) is the wake-up call. There is no attribution server, so wake-up hands
// the listener nothing.
package g.h.a;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class c_2 {
    public static boolean b;
    public static String appKey;

    public static void c(Context context, String key) {
        appKey = key;
    }

    public static void b(Context context) {
        h.a.a.a.a_2.a.a = context.getApplicationContext();
        b = true;
    }

    public static void a(Intent intent, g.h.a.d.b listener) {
        Log.i("OpenInstall", "wake-up: no data");
    }
}

// Stand-in for the OpenInstall SDK's minified logger (g.h.a.e.a): logs a request error.
package g.h.a.e;

import android.util.Log;

import io.openinstall.sdk.co;

public class a {
    public static void a(co.a error) {
        Log.e("OpenInstall", String.valueOf(error));
    }
}

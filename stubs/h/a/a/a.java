// Stand-in for the OpenInstall SDK's minified singleton (h.a.a.a, held in a_2.a): a is the application context,
// set by g.h.a.c_2.b(Context).
package h.a.a;

import android.content.Context;

public class a {
    public Context a;

    public static class a_2 {
        public static final h.a.a.a a = new h.a.a.a();
    }
}

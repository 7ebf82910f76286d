// Stand-in for the ShareTrace SDK's minified config singleton (n.a.a.a.b.a): the application and the app key.
package n.a.a.a.b;

import android.app.Application;

public class a {
    private static final a INSTANCE = new a();
    public Application a;
    public String c;

    public static a a() {
        return INSTANCE;
    }
}

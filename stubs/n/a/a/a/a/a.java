// Stand-in for the ShareTrace SDK's minified clipboard holder (n.a.a.a.a.a): keeps the ClipboardManager it is given.
package n.a.a.a.a;

import android.content.ClipboardManager;

public class a {
    private static final a INSTANCE = new a();
    public ClipboardManager a_4;

    public static a b() {
        return INSTANCE;
    }
}

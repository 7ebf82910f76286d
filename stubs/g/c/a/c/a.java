// Stand-in for Android-PickerView's minified CustomListener (g.c.a.c.a): handed the inflated custom layout.
package g.c.a.c;

import android.view.View;

public interface a {
    void customLayout(View v);
}

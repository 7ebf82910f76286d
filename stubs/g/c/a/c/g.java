// Stand-in for Android-PickerView's minified OnTimeSelectListener (g.c.a.c.g).
package g.c.a.c;

import android.view.View;

import java.util.Date;

public interface g {
    void onTimeSelect(Date date, View v);
}

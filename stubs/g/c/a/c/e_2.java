// Stand-in for Android-PickerView's minified OnOptionsSelectListener (g.c.a.c.e_2): told the picked option of each
// wheel when the user confirms.
package g.c.a.c;

import android.view.View;

public interface e_2 {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

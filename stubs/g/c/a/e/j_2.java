// Stand-in for Android-PickerView's minified WheelOptions (g.c.a.e.j_2): wheels a/b/c, their lists d/e/f,
// g linkage (on), i/j the listeners that refill the next wheel, k a change listener (never set here).
package g.c.a.e;

import android.content.Context;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class j_2 {
    public WheelView a, b, c;
    public List d, e, f;
    public boolean g = true;
    public OnItemSelectedListener i, j;
    public Object k;

    public j_2(Context context) {
        a = new WheelView(context);
        b = new WheelView(context);
        c = new WheelView(context);
    }
}

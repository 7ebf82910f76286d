// Stand-in for Android-PickerView's minified PickerOptions (g.c.a.b.a), with the fields the app sets: Q context,
// a/b options/time listeners, N custom layout id, f its CustomListener, O parent (else the activity's content),
// T title, t which time wheels, v/u start/end, w selected date, j/k/l selected options. The other fields are
// styling and wheel settings that this stand-in does not apply.
package g.c.a.b;

import android.content.Context;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

import g.c.a.c.e_2;

public class a {
    public Context Q;
    public e_2 a;
    public g.c.a.c.g b;
    public g.c.a.c.a f;
    public int N;
    public ViewGroup O;
    public boolean z;
    public String T;
    public boolean[] t = {true, true, true, false, false, false};
    public Calendar u, v, w;
    public int j, k, l;
    public String B, C, D, E, F, G;
    public int U, V, W, Y, Z, a0, e0, m0;
    public float g0;
    public boolean h0, i0, n0;
    public WheelView.DividerType l0;

    public a(int type) {
    }
}

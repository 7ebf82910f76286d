// Stand-in for Android-PickerView's minified first-wheel listener (g.c.a.e.g_2): a new first option refills the
// second wheel from e, then the third through j.
package g.c.a.e;

import com.contrarywind.listener.OnItemSelectedListener;

import java.util.List;

public class g_2 implements OnItemSelectedListener {
    private final j_2 w;

    public g_2(j_2 options) {
        w = options;
    }

    @Override
    public void onItemSelected(int index) {
        if (w.e == null) return;
        w.b.setAdapter(new g.c.a.a.a<>((List) w.e.get(index)));
        w.b.setCurrentItem(0);
        if (w.j != null) w.j.onItemSelected(0);
    }
}

// Stand-in for Android-PickerView's minified second-wheel listener (g.c.a.e.h_2): a new second option refills the
// third wheel from f.
package g.c.a.e;

import com.contrarywind.listener.OnItemSelectedListener;

import java.util.List;

public class h_2 implements OnItemSelectedListener {
    private final j_2 w;

    public h_2(j_2 options) {
        w = options;
    }

    @Override
    public void onItemSelected(int index) {
        if (w.f == null) return;
        w.c.setAdapter(new g.c.a.a.a<>((List) ((List) w.f.get(w.a.getCurrentItem())).get(index)));
        w.c.setCurrentItem(0);
    }
}

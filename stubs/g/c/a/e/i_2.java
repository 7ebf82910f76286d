// Stand-in for Android-PickerView's minified third-wheel listener (g.c.a.e.i_2): would tell the change listener k,
// which nothing sets here.
package g.c.a.e;

import com.contrarywind.listener.OnItemSelectedListener;

public class i_2 implements OnItemSelectedListener {
    public i_2(j_2 options) {
    }

    @Override
    public void onItemSelected(int index) {
    }
}

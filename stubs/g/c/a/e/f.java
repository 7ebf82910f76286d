// Stand-in for Android-PickerView's minified TimePickerView (g.c.a.e.f): one numeric wheel for each of year, month,
// day, hour, minute, second that e.t turns on, between e.v and e.u, starting at e.w; i() hands the date to e.b.
package g.c.a.e;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

import picker.adapter.NumericWheelAdapter;

public class f extends BasePicker {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheel = new WheelView[6];

    public f(g.c.a.b.a options) {
        super(options);
        Calendar now = Calendar.getInstance();
        Calendar selected = options.w != null ? options.w : now;
        int[] min = {(options.v != null ? options.v : now).get(Calendar.YEAR) - (options.v != null ? 0 : 100), 1, 1, 0, 0, 0};
        int[] max = {(options.u != null ? options.u : now).get(Calendar.YEAR) + (options.u != null ? 0 : 100), 12, 31, 23, 59, 59};
        for (int n = 0; n < 6; n++) {
            if (options.t == null || !options.t[n]) continue;
            wheel[n] = new WheelView(options.Q);
            wheel[n].setAdapter(new NumericWheelAdapter(min[n], max[n]));
            wheel[n].setCurrentItem(selected.get(FIELDS[n]) + (n == 1 ? 1 : 0) - min[n]);
            addWheel(wheel[n]);
        }
    }

    @Override
    public void i() {
        Calendar c = (Calendar) (e.w != null ? e.w : Calendar.getInstance()).clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        int day = -1;
        for (int n = 0; n < 6; n++) {
            if (wheel[n] == null) continue;
            int value = (Integer) wheel[n].getAdapter().getItem(wheel[n].getCurrentItem());
            if (n == 2) day = value;
            else c.set(FIELDS[n], n == 1 ? value - 1 : value);
        }
        c.set(Calendar.DAY_OF_MONTH, day < 0 ? Math.min(e.w != null ? e.w.get(Calendar.DAY_OF_MONTH) : 1, c.getActualMaximum(Calendar.DAY_OF_MONTH)) : Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (e.b != null) e.b.onTimeSelect(c.getTime(), root);
    }
}

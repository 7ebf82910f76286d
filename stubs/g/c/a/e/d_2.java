// Stand-in for Android-PickerView's minified OptionsPickerView (g.c.a.e.d_2): p holds the three option wheels; i()
// hands their current items to e.a.
package g.c.a.e;

public class d_2<T> extends BasePicker {
    public j_2 p;

    public d_2(g.c.a.b.a options) {
        super(options);
        p = new j_2(options.Q);
        addWheel(p.a);
        addWheel(p.b);
        addWheel(p.c);
    }

    @Override
    public void i() {
        if (e.a != null) e.a.onOptionsSelect(p.a.getCurrentItem(), p.b.getCurrentItem(), p.c.getCurrentItem(), root);
    }
}

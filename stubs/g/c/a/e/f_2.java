// Stand-in for Android-PickerView's TimePickerView under its second minified name (g.c.a.e.f_2).
package g.c.a.e;

public class f_2 extends f {
    public f_2(g.c.a.b.a options) {
        super(options);
    }
}

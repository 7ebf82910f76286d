// Stand-in for Android-PickerView's OnTimeSelectListener under its second minified name (g.c.a.c.g_2).
package g.c.a.c;

public interface g_2 extends g {
}

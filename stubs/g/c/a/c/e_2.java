// Stand-in for Android-PickerView's minified OnOptionsSelectListener (g.c.a.c.e_2): the app implements no method.
package g.c.a.c;

public interface e_2 {
}

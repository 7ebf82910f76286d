// Stand-in for Android-PickerView's wheel item contract (IPickerViewData, minified g.e.b.a): the text a wheel shows.
package g.e.b;

public interface a {
    String getPickerViewText();
}

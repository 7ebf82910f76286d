// Stand-in for Android-PickerView's minified ArrayWheelAdapter (g.c.a.a.a): the items of a list.
package g.c.a.a;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class a<T> implements WheelAdapter<T> {
    private final List<T> items;

    public a(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        return items.get(index);
    }
}

// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): a View that holds an adapter and a current
// item, draws that item (an IPickerViewData by its picker text), and steps to the previous / next item when its
// upper / lower half is tapped.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    public enum DividerType { FILL }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private int currentItem;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        setMinimumHeight((int) (paint.getTextSize() * 4));
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return adapter == null ? 0 : Math.max(0, Math.min(currentItem, adapter.getItemsCount() - 1));
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public void setIsOptions(boolean options) {
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || adapter == null || adapter.getItemsCount() == 0) return true;
        int next = getCurrentItem() + (event.getY() < getHeight() / 2f ? -1 : 1);
        if (next >= 0 && next < adapter.getItemsCount()) {
            setCurrentItem(next);
            if (listener != null) listener.onItemSelected(next);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) return;
        Object item = adapter.getItem(getCurrentItem());
        canvas.drawText(item instanceof g.e.b.a ? ((g.e.b.a) item).getPickerViewText() : String.valueOf(item), getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
    }
}

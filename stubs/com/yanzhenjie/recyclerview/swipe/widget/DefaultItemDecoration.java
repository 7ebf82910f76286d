// Stand-in for SwipeRecyclerView 1.x DefaultItemDecoration: a divider of the given colour below each item.
package com.yanzhenjie.recyclerview.swipe.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultItemDecoration extends RecyclerView.ItemDecoration {
    private static final int HEIGHT = 4;
    private final Paint paint = new Paint();

    public DefaultItemDecoration(int color) {
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, HEIGHT);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + HEIGHT, paint);
        }
    }
}

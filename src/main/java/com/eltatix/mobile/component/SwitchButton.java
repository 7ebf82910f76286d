package com.eltatix.mobile.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A two-state switch drawn as a rounded track with a knob. A tap flips opened before the click listener runs, so the
 * listener reads the new state.
 */
public class SwitchButton extends View {
    public boolean opened;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    @Override
    public boolean performClick() {
        setOpened(!opened);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * dp), widthSpec), resolveSize((int) (30 * dp), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = Math.min(getWidth(), 2 * h), r = h / 2, x = getWidth() - w;
        paint.setColor(opened ? 0xFFFF762B : 0xFFDDDDDD);
        canvas.drawRoundRect(x, 0, x + w, h, r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(opened ? x + w - r : x + r, r, r - 2, paint);
    }
}

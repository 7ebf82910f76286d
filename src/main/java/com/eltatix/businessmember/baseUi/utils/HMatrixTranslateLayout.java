/*
 * LinearLayout whose children are drawn shifted vertically on every dispatchDraw. The shift is
 * computed from getLeft(), pivotX and parentWidth, and the owner must supply parentWidth through
 * setParentWidth.
 */
package com.eltatix.businessmember.baseUi.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout that shifts its content upwards by a tenth of its horizontal
 * distance from the parent's center.
 */
public class HMatrixTranslateLayout extends LinearLayout {

    public int pivotX = 0;

    public int parentWidth = 0;

    public HMatrixTranslateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {

        canvas.save();

        // When pivotX is zero, it becomes half the width on the first draw and is then kept, even
        // if the width changes later.
        if (pivotX == 0) pivotX = getWidth() / 2;

        // Example: parentWidth 1000, left 300 and width 200 give pivotX 100, so the shift is -|300
        // + 100 - 500| / 10 = -10 and the children draw 10 px higher.
        float deltaX = (float) -Math.abs(getLeft() + pivotX - parentWidth / 2) / 10;

        Matrix matrix = canvas.getMatrix();
        matrix.setTranslate(0, deltaX);

        canvas.concat(matrix);
        super.dispatchDraw(canvas);

        canvas.restore();
    }
    public void setParentWidth(int parentWidth) {
        this.parentWidth = parentWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

/*
 * Draws a span's text in the colorWhite resource over a rounded rectangle of a chosen color.
 * getSize measures the text and stores the padded width in mSize, and draw reuses that width, so
 * draw relies on getSize having run first for the same span.
 */
package com.eltatix.mobile.component.RadiusBackgroundSpan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.eltatix.mobile.common.R;

public class RadiusBackgroundSpan extends ReplacementSpan {

    /**
     * Width last returned by getSize, used by draw as the rectangle's width.
     */
    private int mSize;

    private int mColor;

    private int mRadius;
    private Context mContext;

    public RadiusBackgroundSpan(int mColor, int mRadius, Context mContext) {
        this.mColor = mColor;
        this.mRadius = mRadius;
        this.mContext = mContext;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float width = paint.measureText(text, start, end);
        // Pads the text by one radius on each side plus 4px, e.g. 50px of text with radius 8 gives
        // 50 + 16 + 4 = 70.
        mSize = (int) (width + 2 * mRadius + 4);
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        paint.getColor();
        paint.setColor(mColor);
        paint.setAntiAlias(true);
        // The box runs from 2px above the ascent to 2px below the descent around baseline y.
        RectF rectF = new RectF(x, y + paint.ascent() - 2, x + mSize, y + paint.descent() + 2);
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        paint.setColor(mContext.getResources().getColor(R.color.colorWhite));
        // Text starts one radius in, matching the left padding counted in getSize.
        canvas.drawText(text, start, end, x + mRadius, y, paint);
    }
}

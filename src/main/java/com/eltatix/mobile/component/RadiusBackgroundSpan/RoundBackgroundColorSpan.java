/*
 * Replaces a span with its text on a rounded background, using fixed pixel padding and
 * caller-chosen background and text colors, and restores the paint's color after drawing.
 */
package com.eltatix.mobile.component.RadiusBackgroundSpan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBackgroundColorSpan extends ReplacementSpan {

    private int bgColor;
    private int textColor;

    public RoundBackgroundColorSpan(int bgColor,int textColor) {
        super();
        this.bgColor = bgColor;
        this.textColor=textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Reserves 60px beyond the text width while draw fills only 40px of it, leaving 20px of
        // spacing after the box.
        return (int) paint.measureText(text, start, end) + 60;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Saved so the paint leaves draw with the color it came in with.
        int color = paint.getColor();
        paint.setColor(bgColor);
        // The box fills the line height minus 1px at top and bottom, 20px of padding each side of
        // the text, corner radius 15.
        canvas.drawRoundRect(new RectF(x, top + 1, (int) paint.measureText(text, start, end) + 40 + x, bottom - 1), 15, 15, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + 20, y, paint);
        paint.setColor(color);

    }
}

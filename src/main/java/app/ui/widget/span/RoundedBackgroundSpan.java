/*
 * Draws its text in white on a rounded rectangle of the given color; draw reuses the width that
 * getSize measured.
 */
package app.ui.widget.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.eltatix.mobile.common.R;

public class RoundedBackgroundSpan extends ReplacementSpan {

    public int color;
    public int width;
    public int radius; //圆角半径

    public Context context;

    public RoundedBackgroundSpan(int color,int radius,Context context) {

        this.color = color;
        this.radius = radius;
        this.context = context;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Text width plus one radius on each side and 4 px, e.g. 40 px of text with radius 6 gives
        // 56.
        width = (int) (paint.measureText(text, start, end) + radius * 2 + 4);
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        paint.getColor();
        paint.setColor(color);
        paint.setAntiAlias(true);
        // ascent is negative, so the box runs from 4 px above the font's ascent to 2 px below its
        // descent.
        RectF oval3 = new RectF(x, y + paint.ascent() - 4, x + width, y + paint.descent() + 2);//设置个新的长方形
        canvas.drawRoundRect(oval3, radius, radius, paint);//第二个参数是x半径，第三个参数是y半径
        // The text starts radius pixels into the box, leaving that much background before it.
        paint.setColor(context.getResources().getColor(R.color.colorWhite));
        canvas.drawText(text, start, end, x + radius, y, paint);
    }
}

// Stand-in for xiaozhiguang TagTextView: a TextView whose text can start with a tag. a(start, end, text) draws
// text[start, end) on the tag background (setTagsBackgroundStyle) in the tag colour and size; b(context, drawable,
// text, w, h) puts a w x h dp picture before the text.
package com.xiaozhiguang.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TagTextView extends TextView {
    private int tagBackground;
    private int tagTextColor = Color.WHITE;
    private float tagTextSize;

    public TagTextView(Context context) {
        this(context, null);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tagTextSize = getTextSize();
    }

    public void setTagsBackgroundStyle(int drawableRes) {
        tagBackground = drawableRes;
    }

    public void setTagTextColor(String color) {
        tagTextColor = Color.parseColor(color);
    }

    public void setTagTextSize(int sp) {
        tagTextSize = sp * getResources().getDisplayMetrics().scaledDensity;
    }

    public void a(int start, int end, String text) {
        SpannableString s = new SpannableString(text);
        s.setSpan(new ReplacementSpan() {
            @Override
            public int getSize(Paint paint, CharSequence t, int from, int to, Paint.FontMetricsInt fm) {
                return (int) tagPaint(paint).measureText(t, from, to);
            }

            @Override
            public void draw(Canvas canvas, CharSequence t, int from, int to, float x, int top, int y, int bottom, Paint paint) {
                Paint p = tagPaint(paint);
                Drawable bg = tagBackground == 0 ? null : ContextCompat.getDrawable(getContext(), tagBackground);
                if (bg != null) {
                    bg.setBounds((int) x, top, (int) (x + p.measureText(t, from, to)), bottom);
                    bg.draw(canvas);
                }
                canvas.drawText(t, from, to, x, y, p);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(s);
    }

    private Paint tagPaint(Paint paint) {
        Paint p = new Paint(paint);
        p.setTextSize(tagTextSize);
        p.setColor(tagTextColor);
        return p;
    }

    public void b(Context context, int drawableRes, String text, int widthDp, int heightDp) {
        float density = context.getResources().getDisplayMetrics().density;
        Drawable d = ContextCompat.getDrawable(context, drawableRes);
        SpannableString s = new SpannableString("  " + text);
        if (d != null) {
            d.setBounds(0, 0, (int) (widthDp * density), (int) (heightDp * density));
            s.setSpan(new ImageSpan(d), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(s);
    }
}

package com.eltatix.mobile.font;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.io.InputStream;

/** Bold TextView that can show a small image tag (a raw or drawable image) in front of its text. */
public class PingFangBoldFontTagTextView extends AppCompatTextView {

    public PingFangBoldFontTagTextView(Context context) {
        super(context);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    public PingFangBoldFontTagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    /** Shows text after the image resId, drawn width x height dp. */
    public void setTagText(Context context, int resId, String text, int width, int height) {
        Bitmap bitmap = null;
        try (InputStream in = context.getResources().openRawResource(resId)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException ignored) {
            // closing the raw stream failed; keep whatever was decoded
        }
        Drawable tag = bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : ContextCompat.getDrawable(context, resId);
        float density = context.getResources().getDisplayMetrics().density;
        tag.setBounds(0, 0, (int) (width * density), (int) (height * density));
        SpannableString spannable = new SpannableString("  " + text);
        spannable.setSpan(new ImageSpan(tag), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannable);
    }

    /** Same as setTagText, under the name the list adapters call. */
    public void b(Context context, int resId, String text, int width, int height) {
        setTagText(context, resId, text, width, height);
    }
}

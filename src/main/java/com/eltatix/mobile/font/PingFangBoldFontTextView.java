package com.eltatix.mobile.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** TextView in the app's bold face (the system bold face here). */
public class PingFangBoldFontTextView extends AppCompatTextView {

    public PingFangBoldFontTextView(Context context) {
        super(context);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    public PingFangBoldFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}

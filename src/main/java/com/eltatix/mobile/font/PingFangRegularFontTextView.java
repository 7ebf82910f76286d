package com.eltatix.mobile.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** TextView in the app's regular face (the system face here). */
public class PingFangRegularFontTextView extends AppCompatTextView {

    public PingFangRegularFontTextView(Context context) {
        super(context);
    }

    public PingFangRegularFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.eltatix.mobile.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** EditText in the app's regular face (the system face here). */
public class PingFangRegularFontEditText extends AppCompatEditText {

    public PingFangRegularFontEditText(Context context) {
        super(context);
    }

    public PingFangRegularFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

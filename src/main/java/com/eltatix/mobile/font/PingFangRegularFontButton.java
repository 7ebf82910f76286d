package com.eltatix.mobile.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** Button in the app's regular face (the system face here). */
public class PingFangRegularFontButton extends AppCompatButton {

    public PingFangRegularFontButton(Context context) {
        super(context);
    }

    public PingFangRegularFontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

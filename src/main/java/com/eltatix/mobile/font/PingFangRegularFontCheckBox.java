package com.eltatix.mobile.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** CheckBox in the app's regular face (the system face here). */
public class PingFangRegularFontCheckBox extends AppCompatCheckBox {

    public PingFangRegularFontCheckBox(Context context) {
        super(context);
    }

    public PingFangRegularFontCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

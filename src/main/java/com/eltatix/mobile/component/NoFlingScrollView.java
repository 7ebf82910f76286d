package com.eltatix.mobile.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** ScrollView that stops where the finger leaves it: a fling does not carry the scroll on. */
public class NoFlingScrollView extends ScrollView {

    public NoFlingScrollView(Context context) {
        super(context);
    }

    public NoFlingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void fling(int velocityY) {
    }
}

package com.eltatix.mobile.component.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** ViewPager of the picture preview: one picture per page. */
public class PicShowViewPager extends ViewPager {

    public PicShowViewPager(Context context) {
        super(context);
    }

    public PicShowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

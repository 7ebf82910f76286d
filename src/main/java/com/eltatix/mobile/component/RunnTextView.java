package com.eltatix.mobile.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

import app.ui.widget.AnimatedTextUpdater;

/** TextView that counts an amount up from zero to the value it is given. */
public class RunnTextView extends AppCompatTextView {

    public final DecimalFormat numberFormat = new DecimalFormat("0.00");

    public RunnTextView(Context context) {
        super(context);
    }

    public RunnTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMoney(float money) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, money);
        animator.setDuration(1000);
        animator.addUpdateListener(new AnimatedTextUpdater(this));
        animator.start();
    }
}

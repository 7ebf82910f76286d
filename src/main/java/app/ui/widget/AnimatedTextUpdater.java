/*
 * Writes each animation frame's value into a RunnTextView through its numberFormat. The animator
 * must produce Float values, and values of zero or below leave the text as it is.
 */
package app.ui.widget;

import android.animation.ValueAnimator;

import com.eltatix.mobile.component.RunnTextView;

/**
 * 金额数增加动画监听器
 */
public class AnimatedTextUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final RunnTextView textView;

    public AnimatedTextUpdater(RunnTextView tv) {
        this.textView = tv;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        final float animatedValue = (float) animator.getAnimatedValue();
        if (animatedValue > 0) {
            textView.setText(textView.numberFormat.format(animatedValue));
        }
    }
}

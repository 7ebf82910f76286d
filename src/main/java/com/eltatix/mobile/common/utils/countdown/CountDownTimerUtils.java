package com.eltatix.mobile.common.utils.countdown;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.eltatix.mobile.common.R;

/**
 * @Describe  获取验证码
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    private String userName;
    private Drawable mOriginalBackground;
    /**
     * @param millisInFuture
     *      The number of millis in the future from the call to {@link #start()}
     *   	until the countdown is done and {@link #onFinish()} is called.
     * @param countDownInterval
     *      The interval along the way to receive
     *      {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        // Click is disabled and the gray background set as soon as the timer is built, before
        // start(); only onFinish re-enables clicking.
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        mTextView.setClickable(false);
        mOriginalBackground = mTextView.getBackground();
        mTextView.setBackgroundResource(R.drawable.bg_gray_14);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the value, so 59999 ms shows as 59.
        mTextView.setText(millisUntilFinished / 1000 + "秒后可重新发送");
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        // Colors the first two characters: for "59秒后…" that is both digits, for "9秒后…" the digit
        // and 秒.
        spannableString.setSpan(colorSpan,0,2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);//重新获得点击
        mTextView.setBackground(mOriginalBackground);
    }
}

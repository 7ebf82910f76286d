package com.eltatix.mobile.common.utils.countdown;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.eltatix.mobile.common.R;

/**
 * @Describe 设置支付密码 验证码验证
 */
public class CountDownTimerUtilsForSet extends CountDownTimer {
    private TextView mTextView;
    private String userName;
    /**
     * @param millisInFuture
     *      The number of millis in the future from the call to {@link #start()}
     *   	until the countdown is done and {@link #onFinish()} is called.
     * @param countDownInterval
     *      The interval along the way to receive
     *      {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtilsForSet(TextView textView, long millisInFuture, long countDownInterval,String userName) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        this.userName = userName;
        // The view is locked and grayed at construction, before start() is called.
        mTextView.setClickable(false);
        mTextView.setBackgroundResource(R.drawable.bg_gray_14);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the value, so 59999 ms shows as 59.
        mTextView.setText(millisUntilFinished / 1000 + "秒后可重新发送");
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        // Colors the first two characters: both digits for "59秒后…", the digit and 秒 for "9秒后…".
        spannableString.setSpan(colorSpan,0,2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);//重新获得点击
        // Finishing switches to the orange background, unlike the gray one set in the constructor,
        // marking the view as clickable again.
        mTextView.setBackgroundResource(R.drawable.bg_orange);
    }
}

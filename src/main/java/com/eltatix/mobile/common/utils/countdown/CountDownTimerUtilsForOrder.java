package com.eltatix.mobile.common.utils.countdown;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.eltatix.mobile.common.utils.TimeUtils;

/**
 * @Describe 订单详情倒计时
 */
public class CountDownTimerUtilsForOrder extends CountDownTimer {
    private TextView mTextView;
    private int typeValue;

    /**
     * @param millisInFuture    The number of millis in the future from the call to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtilsForOrder(TextView textView, int millisInFuture, long countDownInterval,int typeValue) {
        // millisInFuture is an int here, so the longest countdown is Integer.MAX_VALUE ms, about
        // 24.8 days.
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        this.typeValue = typeValue;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Only type 4 shows the auto-confirm-receipt text; every other value shows the auto-close
        // text.
        if(typeValue == 4){
            mTextView.setText("卖家已发货 （剩"+ TimeUtils.ms2DHMS(0,millisUntilFinished)+"自动确认收货" + "）");
        }else{
            mTextView.setText("剩"+ TimeUtils.ms2DHMS(0,millisUntilFinished)+"自动关闭");
        }
    }

    @Override
    public void onFinish() {
        // The finish text is the same whatever typeValue is.
        mTextView.setText("超时关闭/取消订单");
    }
}

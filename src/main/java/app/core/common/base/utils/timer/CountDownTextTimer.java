package app.core.common.base.utils.timer;

import android.widget.TextView;

import com.eltatix.mobile.common.utils.TimeUtils;
import com.eltatix.mobile.common.utils.countdown.CountDownTimerUtilsForOrder;

/**
 * The time left of an order shown on a label (type 4: until receipt is confirmed, else until the order closes).
 * With a date (a pending refund), the label shows the date and the time left until the refund goes through
 * automatically, and the date alone when done.
 */
public class CountDownTextTimer extends CountDownTimerUtilsForOrder {
    public final TextView textView;
    public final String date;

    public CountDownTextTimer(TextView textView, int millisInFuture, long countDownInterval, int type) {
        this(textView, millisInFuture, countDownInterval, type, null);
    }

    public CountDownTextTimer(TextView textView, int millisInFuture, long countDownInterval, int type, String date) {
        super(textView, millisInFuture, countDownInterval, type);
        this.textView = textView;
        this.date = date;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (date == null) super.onTick(millisUntilFinished);
        else textView.setText(date + "  剩" + TimeUtils.ms2DHMS(0, millisUntilFinished) + "自动退款");
    }

    @Override
    public void onFinish() {
        if (date == null) super.onFinish();
        else textView.setText(date);
    }
}

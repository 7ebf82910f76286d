package app.common.widget;

import android.widget.TextView;

import com.eltatix.mobile.common.utils.countdown.CountDownTimerUtils;

/**
 * The resend countdown of a "get verification code" label: "N秒后可重新发送" while counting (not clickable), then
 * "重新获取验证码" again.
 */
public class CodeCountDownTimer extends CountDownTimerUtils {
    public CodeCountDownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(textView, millisInFuture, countDownInterval);
    }

    /** The flag of the account screens' caller is not used by the countdown. */
    public CodeCountDownTimer(TextView textView, long millisInFuture, long countDownInterval, boolean flag) {
        this(textView, millisInFuture, countDownInterval);
    }
}

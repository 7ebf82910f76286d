/*
 * Counts down on the code-binding screen and writes the remaining seconds into tv_time on each
 * tick. When time runs out, it reloads product details for memberId through the activity's
 * presenter. Both steps do nothing while activity.isCodeShown is false.
 */
package app.mine.callback;

import android.os.CountDownTimer;

import com.eltatix.businessmember.activity.mine.CodeBindActivity;

import app.member.presenter2.MemberPresenter;

public class CodeBindCountDownTimer extends CountDownTimer {

    public final CodeBindActivity activity;

    public CodeBindCountDownTimer(CodeBindActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        if (!activity.isCodeShown) {
            return;
        }
        //实时刷新
        activity.tv_time.setText(millisUntilFinished / 1000 + "");
    }

    @Override
    public void onFinish() {

        if (!activity.isCodeShown) {
            return;
        }
        // A null memberId skips the reload, and a non-numeric one makes Integer.parseInt throw.
        if (activity.memberId != null) {
            ((MemberPresenter) activity.getPresenter()).loadProductDetail(Integer.parseInt(activity.memberId));
        }
    }
}

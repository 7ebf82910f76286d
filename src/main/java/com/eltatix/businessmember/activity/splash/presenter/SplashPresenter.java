/*
 * Drives the splash screen's timed hand-off to the main page. startCountDownTimer sets the
 * isRunCountDownTimer flag and starts a two-second countdown that ticks once a second. When the
 * countdown finishes, the view's jumpMainPage is called. cancelCountDownTimer clears the flag
 * before stopping the timer, and both timer callbacks check that flag first, so a tick or finish
 * that still arrives after cancelling does nothing.
 */
package com.eltatix.businessmember.activity.splash.presenter;

import android.os.CountDownTimer;

import com.eltatix.businessmember.activity.splash.model.SplashModel;
import com.eltatix.businessmember.activity.splash.view.ISplashView;
import com.eltatix.mobile.common.mvp.BasePresenter;

public class SplashPresenter extends BasePresenter<ISplashView, SplashModel> {
    /**
     * 闪屏页面的倒计时时长
     */
    private static final long SPLASH_COUNTDOWN_TIME = 2000;
    /**
     * 闪屏页面倒计时的间隔时间
     */
    private static final long COUNTDOWN_TIME_INTERVAL = 1000;
    private SplashPresenter.SplashCountDownTimer mCountDownTimer;
    /**
     * Shared between the presenter and the inner timer: true from start until cancel.
     */
    private boolean isRunCountDownTimer;

    public SplashPresenter(ISplashView view) {
        super(view);
    }

    @Override
    public SplashModel createModel() {
        return new SplashModel();
    }

    /**
     * 开始启动计时器
     */
    public void startCountDownTimer() {
        isRunCountDownTimer = true;
        mCountDownTimer = new SplashPresenter.SplashCountDownTimer(SPLASH_COUNTDOWN_TIME,
                COUNTDOWN_TIME_INTERVAL);
        mCountDownTimer.start();
    }

    /**
     * 关闭计时器
     */
    public void cancelCountDownTimer() {
        isRunCountDownTimer = false;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            // The reference is dropped, so a second cancel, or a cancel before any start, skips
            // the timer work.
            mCountDownTimer = null;
        }
    }

    /**
     * 闪屏页面的倒计时类，结束后跳转主页
     */
    private class SplashCountDownTimer extends CountDownTimer {

        public SplashCountDownTimer(final long millisInFuture, final long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(final long millisUntilFinished) {
            if (!isRunCountDownTimer) {
                return;
            }
        }
        @Override
        public void onFinish() {
            // Skipping here keeps a cancelled screen from navigating to the main page.
            if (!isRunCountDownTimer) {
                return;
            }


            view.jumpMainPage();
        }
    }
}

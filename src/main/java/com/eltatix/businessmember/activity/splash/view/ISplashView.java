/*
 * Operations a splash screen offers: showing and updating countdown text, and opening the main
 * page.
 */
package com.eltatix.businessmember.activity.splash.view;

import com.eltatix.mobile.common.mvp.IBaseView;

public interface ISplashView extends IBaseView {
    void showCountDownView();

    void updateCountDownView(String countDown);

    void jumpMainPage();
}

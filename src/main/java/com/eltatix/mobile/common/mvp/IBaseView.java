/*
 * Minimal view contract that the presenter's view must meet: show or hide a loading indicator.
 */
package com.eltatix.mobile.common.mvp;

/**
 * @Description:  view基类
 */
public interface IBaseView {
    void showLoading();
    void hideLoading();
}

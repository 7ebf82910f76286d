/*
 * Base fragment whose subclasses supply getLayoutId, initView and initData. On the first
 * onCreateView the layout is inflated into rootView, then initView runs, a white status bar with
 * dark icons is set through ImmersionBar, the loading dialog is built, and initData runs last.
 */
package com.eltatix.businessmember.baseUi.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltatix.businessmember.R;
import com.eltatix.mobile.component.dialog.LoadingUtil;

import com.gyf.immersionbar.ImmersionBar;

public abstract class SingleFragment extends BaseFragment {
    public View rootView;
    public Dialog loadingDialog4;
    public void setupImmersionBar() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarColor(R.color.white);
        statusBarHelper.statusBarDarkFont(true, 0.2f);
        statusBarHelper.keyboardEnable(false);
        statusBarHelper.init();

    }
    @Override
    @Nullable
    public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
        // the view is created only once and reused afterwards
        if (rootView == null) {
            // Later onCreateView calls return the same rootView and skip all of this setup, so
            // initView and initData run once unless rootView is reset.
            rootView = inflater.inflate(getLayoutId(), container, false);
            initView(rootView);
            setupImmersionBar();
            // Built before initData, so initData can already show loadingDialog4. Touching outside
            // does not dismiss it, but setCancelable(true) lets the back key cancel it.
            loadingDialog4 = new LoadingUtil(getActivity());
            loadingDialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog4.setCanceledOnTouchOutside(false);
            loadingDialog4.setCancelable(true);
            initData();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /** 初始化View视图 */
    public abstract void initView(View rootView);
    /** 获取布局文件Id */
    public abstract int getLayoutId();
    /** 初始化数据 */
    public abstract void initData();

}

/*
 * Fragment base that adds a presenter and a LoadingUtil dialog to BaseFragment and builds its view
 * only once. onCreateView inflates the layout on the first call, runs the setup hooks, wires an
 * optional back_btn and creates the dialog, then returns the same cached rootView on later calls.
 * onDestroy dismisses the dialog and releases and clears the presenter, which getPresenter
 * recreates on demand.
 */
package com.eltatix.businessmember.baseUi.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltatix.businessmember.R;
import com.eltatix.mobile.component.dialog.LoadingUtil;

import com.gyf.immersionbar.ImmersionBar;
import kf.jump.FragmentFinishClickListener;
import app.presenter.Presenter;

/**
 * <p> fragment 带 mvp 基类 </p>
 */
public abstract class BaseMVPFragment<P extends Presenter> extends BaseFragment {

    public P presenter;
    /**
     * 全局引入loading界面
     */
    public Dialog loadingDialog2;

    public View rootView;

    public boolean initialized = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept across view recreation, so inflation and every hook in this block run
        // once per fragment instance, and a later onCreateView returns the old view.
        if (null == rootView) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            bindViews(rootView);
            initView(rootView);
            initViews(rootView);
            LinearLayout bask_btn = (LinearLayout) rootView.findViewById(R.id.back_btn);
            // The back button is optional; a layout without back_btn simply skips this step.
            if (bask_btn != null) {
                bask_btn.setOnClickListener(new FragmentFinishClickListener(this));
            }
            initListeners();
            initStatusBar();
            // The dialog uses the host activity as its context.
            loadingDialog2 = new LoadingUtil(getActivity());
            // 去除title标题栏
            loadingDialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // 弹窗时不可销毁
            loadingDialog2.setCanceledOnTouchOutside(false);
            // 弹窗可销毁
            loadingDialog2.setCancelable(true);
            initExtras();
            initViews();
            // initialized is set just before initData, so initData and anything it triggers
            // already see true.
            initialized = true;
            initData();
        }
        return rootView;
    }

    public void bindViews(@Nullable View rootView) {
    }

    // Other names subclasses give bindViews and getLayoutId; onCreateView calls them too.
    public void initView(View rootView) {
    }

    public void initViews(View rootView) {
    }

    public int getLayoutResId() {
        return 0;
    }

    /**
     * 很明显，这个方法可选实行
     */
    public void initListeners() {
    }

    public void initExtras() {
    }

    public void initStatusBar() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarColor(R.color.white); // 设置状态栏颜色
        statusBarHelper.statusBarDarkFont(true, 0.2f);
        statusBarHelper.keyboardEnable(false);
        statusBarHelper.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog2 != null && loadingDialog2.isShowing()) {
            loadingDialog2.dismiss();
        }
        if (null != presenter) {
            presenter.release();
            // Cleared after release, so a later getPresenter builds a fresh instance and calls
            // resume on it.
            presenter = null;
        }
    }

    public abstract P createPresenter();

    /**
     * 显示dialog
     */
    public void showLoadingDialog() {
        if (loadingDialog2 != null && !loadingDialog2.isShowing()) {
            loadingDialog2.show();
        }
    }

    // Other names callers use for the loading helpers; onPageResume is called from onResume.
    public void showDialog() {
        showLoadingDialog();
    }

    public void dismissDialog() {
        dismissLoadingDialog();
    }

    public void onPageResume() {
    }

    /**
     * dialog隐藏
     */
    public void dismissLoadingDialog() {
        if (loadingDialog2 != null && loadingDialog2.isShowing()) {
            loadingDialog2.dismiss();
        }
    }

    public int getLayoutId() {
        // getLayoutResId returns 0 unless overridden, so subclasses must supply a layout through
        // one of the two.
        return getLayoutResId();
    }

    public void initViews() {
    }

    public void initData() {
    }

    public P getPresenter() {
        if (null == presenter) {
            // Lazy: created on first call and resumed once; later calls return the same instance
            // until onDestroy clears it.
            presenter = createPresenter();
            presenter.resume();
        }
        return presenter;
    }
}

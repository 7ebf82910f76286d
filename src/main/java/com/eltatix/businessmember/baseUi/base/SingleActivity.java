/*
 * Base activity for screens that set up their own presenter. onCreate sets the layout, binds views
 * with ButterKnife, runs initViews and initListener, styles a white status bar and builds a
 * LoadingUtil dialog, then calls initPresenter before initData. onDestroy dismisses a showing
 * dialog before the framework teardown and unbinds the views after it.
 */
package com.eltatix.businessmember.baseUi.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eltatix.businessmember.R;
import com.eltatix.mobile.component.dialog.LoadingUtil;

import com.gyf.immersionbar.ImmersionBar;

public abstract class SingleActivity extends BaseActivity {

    public Dialog loadingDialog;
    public Unbinder unbinder;

    public void initStatusBar() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        // 设置状态栏颜色
        statusBarHelper.statusBarColor(R.color.white);
        statusBarHelper.statusBarDarkFont(true, 0.2f);
        statusBarHelper.keyboardEnable(false);
        statusBarHelper.init();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public void initData() {
    }

    /** Another name subclasses give their listener setup; onCreate calls it after initViews. */
    public void initListener() {
    }

    public abstract void initPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind, so the bound views exist when initViews runs.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initViews();
        initListener();
        // 设置状态栏
        initStatusBar();
        loadingDialog = new LoadingUtil(this);
        // 去除title标题栏
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 弹窗时不可销毁
        loadingDialog.setCanceledOnTouchOutside(false);
        // 弹窗可销毁
        loadingDialog.setCancelable(true);
        // Runs before initData, so the presenter exists while initData runs.
        initPresenter();
        initData();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy, whereas BaseMVPActivity dismisses its
        // dialog after it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        unbinder.unbind();
    }
}

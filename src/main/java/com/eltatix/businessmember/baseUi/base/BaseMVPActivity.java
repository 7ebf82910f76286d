/*
 * Base activity that ties a lazily created presenter, a ButterKnife binding, a standard title bar
 * and a LoadingUtil progress dialog to the activity lifecycle. onCreate runs a fixed sequence of
 * empty hooks that subclasses override under whichever names they use, with layout inflation and
 * view binding first and data loading last. Many methods are aliases that forward to a single
 * implementation: the title-bar setters go to setTitleBarStyle or setTitleBar, and showDialog and
 * gotoWaitView go to showLoadingDialog. onDestroy dismisses the dialog, releases the presenter and
 * unbinds the views.
 */
package com.eltatix.businessmember.baseUi.base;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.splash.ui.SplashActivity;
import com.eltatix.mobile.component.dialog.LoadingUtil;

import com.gyf.immersionbar.ImmersionBar;
import app.presenter.Presenter;

/**
 * <p>描述：带界面切换动画的MVPactivity</p>
 * <p> 1.初始化View控件
 * 2.Activity界面跳转
 * 3.Dialog显示、隐藏
 * 4.Toast显示
 * 5.绑定生命周期
 * 6.封装ButterKnife
 * 7.隐藏软键盘
 * 8.数据初始化
 */
public abstract class BaseMVPActivity<P extends Presenter> extends BaseActivity {

    public Unbinder unbinder;

    /**
     * 全局进度条,dialog
     */
    public Dialog loadingDialog;

    /**
     * 返回（销毁）
     */
    public void onBackClick() {
        // Subclasses override this or one of the other names for the title bar's back action.
        onTitleBackClick();
        onTitleLeftClick();
        onLeftClick();
        onToolbarBack();
        toBack();
        // closePage runs last. All six hooks run on every back press, so a subclass overriding
        // more than one gets each of them called.
        closePage();
    }

    public void onTitleBackClick() {
    }

    public void onTitleLeftClick() {
    }

    public void onLeftClick() {
    }

    public void onToolbarBack() {
    }

    public void toBack() {
    }

    public void closePage() {
    }

    public void setTitleBar(String title) {
        // Nothing happens when the layout has no title_view. When it does, the back, title and
        // back_image views are used without null checks, so such layouts must contain them.
        View titleview = findViewById(R.id.title_view);
        if (titleview != null) {
            LinearLayout back = (LinearLayout) findViewById(R.id.back);
            TextView titleTV = (TextView) findViewById(R.id.title);
            ImageView backImage = (ImageView) findViewById(R.id.back_image);
            titleTV.setTextColor(getResources().getColor(R.color.color25));
            titleview.setBackgroundColor(getResources().getColor(R.color.transparent));
            backImage.setBackgroundResource(R.drawable.back);
            titleTV.setText(title);
            // The back area routes to onBackClick, which fans out to the subclass hooks.
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackClick();
                }
            });
        }
    }

    /**
     * 显示dialog
     */
    public void showLoadingDialog() {
        // Until onCreate builds loadingDialog this does nothing, so hooks that run before that
        // point cannot show it; a dialog that is already showing is left alone.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void setTitleBarStyle(String title, Drawable backdrawable, int backgroundcolor, int titlecolor) {
        View titleview = findViewById(R.id.title_view);
        if (titleview != null) {
            LinearLayout back = (LinearLayout) findViewById(R.id.back);
            TextView titleTV = (TextView) findViewById(R.id.title);
            ImageView backImage = (ImageView) findViewById(R.id.back_image);

            titleTV.setTextColor(titlecolor);
            titleview.setBackgroundColor(backgroundcolor);
            // A null drawable keeps the back image from the layout. The two ints are color values
            // passed straight to setTextColor and setBackgroundColor, not resource ids.
            if (backdrawable != null) {
                backImage.setBackgroundDrawable(backdrawable);
            }
            titleTV.setText(title);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackClick();
                }
            });
        }
    }

    // Other names callers use for the title bar and loading helpers.
    public void initTitleBar(String title, Drawable backdrawable, int backgroundcolor, int titlecolor) {
        setTitleBarStyle(title, backdrawable, backgroundcolor, titlecolor);
    }

    public void setTitleBar(String title, Drawable backdrawable, int backgroundcolor, int titlecolor) {
        setTitleBarStyle(title, backdrawable, backgroundcolor, titlecolor);
    }

    public void initTitle(String title, Drawable backdrawable, int backgroundcolor, int titlecolor) {
        setTitleBarStyle(title, backdrawable, backgroundcolor, titlecolor);
    }

    public void showDialog() {
        showLoadingDialog();
    }

    public void setTitleText(String title) {
        setTitleBar(title);
    }

    public void setHeaderTitle(String title) {
        setTitleBar(title);
    }

    public void gotoWaitView() {
        showLoadingDialog();
    }

    /** Called by subclasses from onResume; nothing to do here. */
    public void onPageResume() {
    }

    /**
     * dialog隐藏
     */
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    public void initStatusBar() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        // 设置状态栏颜色
        statusBarHelper.statusBarColor(R.color.transparent);
        statusBarHelper.statusBarDarkFont(true, 0.2f);
        statusBarHelper.keyboardEnable(false);
        // The settings above take effect only when init applies them.
        statusBarHelper.init();
    }

    public void beforeCreate() {
    }

    public int getLayoutId() {
        // getResLayoutId returns 0 unless overridden, so a subclass must override one of the two
        // to give setContentView a real layout.
        return getResLayoutId();
    }

    public int getResLayoutId() {
        return 0;
    }

    // The hooks below are empty here; onCreate calls each of them, and subclasses override the
    // names they use (initViews or initView, initListeners or initListener, ...).
    public void initParams() {
    }

    public void initViews() {
    }

    public void initViews(Bundle savedInstanceState) {
    }

    public void initView() {
    }

    public void initTitle() {
    }

    public void initImmersionBar() {
    }

    public void adjustStatusBar() {
    }

    public void initSystemUi() {
    }

    public void initListener() {
    }

    public void initEvent() {
    }

    public void initExtras() {
    }

    public void initOther() {
    }

    public void afterBind() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // beforeCreate runs ahead of super.onCreate, and so ahead of BaseActivity's EventRouter
        // registrations.
        beforeCreate();
        super.onCreate(savedInstanceState);

        // A non-null bundle means the activity is being recreated after being destroyed. The app
        // then restarts at SplashActivity in a cleared task, yet this onCreate still goes on to
        // set up the layout.
        if (savedInstanceState != null) {
            //  界面意外销毁的时候内存重启
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // Views are bound before any hook, so every hook from here on can use the bound fields.
        initParams();
        initViews();
        initViews(savedInstanceState);
        initView();
        initTitle();
        afterBind();
        initStatusBar();
        initImmersionBar();
        adjustStatusBar();
        initSystemUi();
        // The dialog is built only here, after the view and status bar hooks, so only
        // initListeners and the hooks after it can show it.
        loadingDialog = new LoadingUtil(this);
        // 去除title标题栏
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 弹窗时不可销毁
        loadingDialog.setCanceledOnTouchOutside(false);
        // 弹窗可销毁
        loadingDialog.setCancelable(true);
        initListeners();
        initListener();
        initEvent();
        initData();
        loadData();
        initExtras();
        initOther();
    }

    public void initListeners() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, clearing BaseActivity's activity reference and unregistering
        // from EventBus before the dialog and presenter are torn down.
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (presenter != null) {
            // The presenter is released but the field is not cleared, so getPresenter keeps
            // returning the released instance.
            presenter.release();
        }
        unbinder.unbind();
    }

    public P presenter;

    // Declared as Presenter so a subclass of JYKMVPActivity<X> may also return the plain type.
    public abstract Presenter createPresenter();

    public P getPresenter() {
        if (presenter == null) {
            // Lazy: the first call creates the presenter, casts it to P and calls resume once;
            // later calls return the same instance.
            presenter = (P) createPresenter();
            presenter.resume();
        }
        return presenter;
    }

}

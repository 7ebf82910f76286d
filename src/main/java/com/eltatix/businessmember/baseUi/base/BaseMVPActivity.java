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

import g.j.a.i_2;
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

    /**
     * Bound in onCreate and unbound in onDestroy.
     */
    public Unbinder unbinder;

    /**
     * 全局进度条,dialog
     */
    public Dialog loadingDialog;

    /**
     * 返回（销毁）
     */
    public abstract void onBackClick();

    /**
     * Does nothing if the layout has no title_view. When title_view exists, back, title and
     * back_image are expected to exist too.
     */
    public void setTitleBar(String title) {
        View titleview = findViewById(R.id.title_view);
        if (titleview != null) {
            LinearLayout back = (LinearLayout) findViewById(R.id.back);
            TextView titleTV = (TextView) findViewById(R.id.title);
            ImageView backImage = (ImageView) findViewById(R.id.back_image);
            titleTV.setTextColor(getResources().getColor(R.color.color25));
            titleview.setBackgroundColor(getResources().getColor(R.color.transparent));
            backImage.setBackgroundResource(R.drawable.back);
            titleTV.setText(title);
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
        // Does nothing before onCreate has built the dialog, or while it is already showing.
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

    /**
     * dialog隐藏
     */
    public void dismissDialog() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    public void initStatusBar() {
        i_2 statusBarHelper = i_2.r(this);
        // 设置状态栏颜色
        statusBarHelper.n(R.color.transparent);
        statusBarHelper.o(true, 0.2f);
        statusBarHelper.i(false);
        statusBarHelper.g();
    }

    public void beforeCreate() {
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public void afterBind() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so it comes before BaseActivity registers its routes and
        // before any content view exists.
        beforeCreate();
        super.onCreate(savedInstanceState);

        // A non-null state means the activity is being recreated. The app restarts at
        // SplashActivity in a cleared task, but this activity still goes through the setup below.
        if (savedInstanceState != null) {
            //  界面意外销毁的时候内存重启
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // The order matters: content view, then ButterKnife binding, then initViews, which relies
        // on the bound views.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initViews();
        afterBind();
        initStatusBar();
        // The dialog is built after initViews and afterBind, so showLoadingDialog does nothing
        // inside them.
        loadingDialog = new LoadingUtil(this);
        // 去除title标题栏
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 弹窗时不可销毁
        loadingDialog.setCanceledOnTouchOutside(false);
        // 弹窗可销毁
        loadingDialog.setCancelable(true);
        // Listeners and data come last, once views and the dialog exist.
        initListeners();
        initData();
    }

    public abstract void initListeners();

    public abstract void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released only if getPresenter created one. The field is kept afterwards.
        if (presenter != null) {
            presenter.release();
        }
        unbinder.unbind();
    }

    public P presenter;

    public abstract P createPresenter();

    /**
     * Created lazily on the first call and resumed only then. createPresenter must not return
     * null.
     */
    public P getPresenter() {
        if (presenter == null) {
            presenter = createPresenter();
            presenter.resume();
        }
        return presenter;
    }

}

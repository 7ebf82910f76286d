/*
 * Template for a frameless dialog fragment that fills the screen and hides the status and
 * navigation bars. onCreate applies the frameless style, and onCreateView inflates the subclass
 * layout. It then sets the window's system-bar flags and calls initViews, setupDialog and fillData
 * in that order. onStart stretches the window to match its parent, makes outside taps cancel the
 * dialog and applies the window animation when isAnimated returns true. Subclasses keep their view
 * references in fields assigned by initViews, which is why that hook must run before the other
 * two.
 */
package com.eltatix.mobile.component.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.eltatix.mobile.common.R;

/**
 * 无边框、全屏的对话框基类，并隐藏系统栏
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * 设定是否需要对话框增加打开关闭动画效果
     *
     * @return true - 需要动画
     */
    public abstract boolean isAnimated();

    // 获取所需的资源ID
    public abstract int getLayoutId();

    // 填充数据
    public abstract void fillData();

    // 初始化Views
    public abstract void initViews(View view);

    // 设置对话框
    public abstract void setupDialog();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置无边框样式，需在onCreateView之前调用
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.customdialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // 由窗口绘制系统栏背景，并隐藏状态栏和navigation bar
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getDialog().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // initViews runs first because subclasses' setupDialog and fillData work on the view
        // fields it assigns; if the order is swapped, those fields are still null.
        initViews(view);
        setupDialog();
        fillData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart, after onCreateView, so outside-touch cancelling is switched back
        // on each time the dialog starts, whatever setupDialog set earlier.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        if (window != null) {
            // Sizing is applied to the dialog's window itself; the inflated layout alone would not
            // make the dialog cover the screen.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            if (isAnimated()) {
                window.setWindowAnimations(R.style.dialogWindowAnim);
            }
        }
    }

}

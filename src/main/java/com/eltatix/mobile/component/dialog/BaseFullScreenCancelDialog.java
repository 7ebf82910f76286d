/*
 * Template for a frameless full-screen dialog fragment with a dimmed background that leaves the
 * system bars visible. onCreate sets the frameless style, and onCreateView inflates the subclass
 * layout. It then calls initViews, setListeners, fillData and setupDialog in that order. onStart
 * stretches the window to match its parent, sets a 0.7 dim and adds the window animation when
 * isAnimated is true. Unlike the sibling bases, onStart does not touch outside-touch cancelling,
 * so whatever a subclass sets in setupDialog stays in force.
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
 * 无边框、全屏、背景变暗的对话框基类
 */
public abstract class BaseFullScreenCancelDialog extends DialogFragment {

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

    // 设置监听器
    public abstract void setListeners();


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
        // 由窗口绘制系统栏背景
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setListeners and fillData come after initViews because both work on view fields that
        // initViews assigns; setupDialog runs last here.
        initViews(view);
        setListeners();
        fillData();
        setupDialog();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            // A dim amount of 0.7 darkens what lies behind the dialog to 70% of full dimming; the
            // range is 0 for none to 1 for fully dark.
            window.setDimAmount(0.7f);
            if (isAnimated()) {
                window.setWindowAnimations(R.style.dialogWindowAnim);
            }
        }
    }

}

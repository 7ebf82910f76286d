/*
 * Nested scroll view that reports touch interception and vertical scroll position to a listener.
 * OnScrollChangedListener declares no methods. Each non-null listener is cast to
 * MchListDetailNewActivity.ScrollSyncListener, so any listener passed to setCallbacks must
 * implement that type.
 */
package com.eltatix.businessmember.baseUi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.eltatix.businessmember.activity.index.MchListDetailNewActivity;

/**
 * 需要监听的TabLayout对应的区域的ScrollView
 */

public class CustomScrollView extends NestedScrollView {
    /**
     * When null, events are handled normally and nothing is forwarded.
     */
    public OnScrollChangedListener callbacks;

    /**
     * 设置滚动接口
     */
    public void setCallbacks(OnScrollChangedListener callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * 定义一个回调接口,监听滚动
     */
    public interface OnScrollChangedListener {
    }

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Called each time the view checks whether to intercept a touch, before the normal
        // interception logic decides.
        if (callbacks != null) {
            ((MchListDetailNewActivity.ScrollSyncListener)callbacks).onAnchorTop();
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 实现 当滚动到相应的位置 TabLayout随着切换高亮
     * @param left  滚动到的在X轴的距离
     * @param top  滚动到的在Y轴的距离
     * @param oldLeft  滚动之前的X轴的距离
     * @param oldTop  滚动之前的Y轴的距离
     */
    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        // super runs first so the scroll state is updated before the listener sees the new offset.
        // Only the vertical offset top is forwarded.
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (callbacks != null) {
            ((MchListDetailNewActivity.ScrollSyncListener)callbacks).onScroll(top);
        }
    }
}

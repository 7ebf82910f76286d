package com.eltatix.mobile.component.indexbar.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.indexbar.bean.BaseIndexBean;

import java.util.List;

/**
 * Draws a group title above the first entry of each suspension tag, and keeps the current group's title pinned
 * at the top of the list. mHeaderViewCount adapter rows come before the first entry of mDatas.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    public static int COLOR_TITLE_BG = 0xFFDEDEDE;
    public static int COLOR_TITLE_FONT = 0xFF999999;
    public List<? extends BaseIndexBean> mDatas;
    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Rect mBounds = new Rect();
    public int mTitleHeight;
    public int mHeaderViewCount;

    public SuspensionDecoration(Context context, List<? extends BaseIndexBean> datas) {
        mDatas = datas;
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
    }

    String tag(int p) {
        return mDatas == null || p < 0 || p >= mDatas.size() || !mDatas.get(p).isShowSuspension() ? null : mDatas.get(p).getSuspensionTag();
    }

    /** True when entry p starts a group. */
    boolean titled(int p) {
        String t = tag(p);
        return t != null && (p == 0 || !t.equals(tag(p - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int p = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() - mHeaderViewCount;
        outRect.set(0, titled(p) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int p = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition() - mHeaderViewCount;
            if (titled(p)) drawTitle(c, parent, child.getTop() - mTitleHeight, tag(p));
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) return;
        String t = tag(((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition() - mHeaderViewCount);
        if (t != null) drawTitle(c, parent, parent.getPaddingTop(), t);
    }

    void drawTitle(Canvas c, RecyclerView parent, int top, String text) {
        mPaint.setColor(COLOR_TITLE_BG);
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mTitleHeight, mPaint);
        mPaint.setColor(COLOR_TITLE_FONT);
        mPaint.getTextBounds(text, 0, text.length(), mBounds);
        c.drawText(text, parent.getPaddingLeft() + mTitleHeight / 2f, top + (mTitleHeight + mBounds.height()) / 2f, mPaint);
    }
}

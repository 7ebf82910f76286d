package com.eltatix.mobile.component.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.indexbar.bean.BaseIndexBean;
import app.indexbar.helper.IndexBarDataHelperImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Vertical letter bar beside an indexed list. Touching a letter shows it in the overlay view and scrolls the list
 * to the first entry with that letter (mHeaderViewCount rows further down).
 */
public class IndexBar extends View {
    public IndexBarDataHelperImpl mDataHelper = new IndexBarDataHelperImpl();
    public int mHeaderViewCount;
    public List<String> mIndexList = new ArrayList<>();
    public LinearLayoutManager mLayoutManager;
    public TextView mOverlayTextView;
    public List<BaseIndexBean> mSourceDatas;
    /** Letters taken from the data instead of the fixed A-Z and #. */
    public boolean mUseRealIndex;
    public float mGapHeight;
    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        initIndexList();
    }

    public IndexBarDataHelperImpl getDataHelper() {
        return mDataHelper;
    }

    public void initIndexList() {
        mIndexList = mUseRealIndex ? new ArrayList<>() : new ArrayList<>(Arrays.asList("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".split("")));
    }

    public void updateIndexHeight() {
        mGapHeight = mIndexList.isEmpty() ? 0 : (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexList.size();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateIndexHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexList.size(); i++) {
            float y = getPaddingTop() + mGapHeight * i + (mGapHeight - fm.bottom - fm.top) / 2;
            canvas.drawText(String.valueOf(mIndexList.get(i)), getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexList.isEmpty() || mGapHeight <= 0) return super.onTouchEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (mOverlayTextView != null) mOverlayTextView.setVisibility(GONE);
            return true;
        }
        int i = Math.max(0, Math.min(mIndexList.size() - 1, (int) ((event.getY() - getPaddingTop()) / mGapHeight)));
        String tag = mIndexList.get(i);
        if (mOverlayTextView != null) {
            mOverlayTextView.setVisibility(VISIBLE);
            mOverlayTextView.setText(tag);
        }
        if (mLayoutManager != null && mSourceDatas != null)
            for (int p = 0; p < mSourceDatas.size(); p++)
                if (tag.equals(mSourceDatas.get(p).getBaseIndexTag())) {
                    mLayoutManager.scrollToPositionWithOffset(p + mHeaderViewCount, 0);
                    break;
                }
        return true;
    }
}

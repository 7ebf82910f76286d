package com.eltatix.businessmember.activity.qrcord.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.eltatix.businessmember.R;

/**
 * Draws a drawable as a scan line moving down the view and redraws about every 10 ms once the view has
 * been measured.
 */
public class ScanLineView extends View {

    /**
     * 扫描的边框区域的padding
     */
    public static int scanPadding;
    /**
     * 扫描线的高度
     */
    public static int lineThickness;

    /**
     * 当前扫描线的位置
     */
    public int linePosition;
    /**
     * 扫描区域的bottom
     */
    public int frameBottom;

    /**
     * True until the first draw that has a frame. It gates the one-time copy of frame.top and
     * frame.bottom into linePosition and frameBottom.
     */
    public boolean needsInit = true;
    public Rect frame;

    public Paint paint;

    public ScanLineView(Context context) {
        super(context);
        initView(context);
    }

    public ScanLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ScanLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Converts dp to px, rounding with +0.5f. For example, at density 3.0 the padding is 20*3+0.5
     * = 60.5, giving 60 px, and the thickness is 2*3+0.5 = 6.5, giving 6 px.
     */
    public final void initView(Context context) {
        scanPadding = (int) (20 * context.getResources().getDisplayMetrics().density + 0.5f);
        lineThickness = (int) (2 * context.getResources().getDisplayMetrics().density + 0.5f);
        int w = this.getWidth();
        int h = this.getHeight();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int width = this.getMeasuredWidth();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Before onMeasure has created the frame, no redraw is scheduled, so the loop starts with
        // the first draw after measurement.
        if (this.frame == null) {
            return;
        }
        if (this.needsInit) {
            this.needsInit = false;
            this.linePosition = this.frame.top;
            this.frameBottom = this.frame.bottom;
        }
        // With a frame from 0 to 100, successive draws place the line at 10, 20 … 90. Then 100 >=
        // 100 sends it back to 0, so the bottom edge itself is never drawn.
        this.linePosition += 10;  //扫描线的移动距离，根据实际项目的效果来确定，距离大了，扫描线就会移动的很快
        if (this.linePosition >= this.frameBottom) {
            this.linePosition = this.frame.top;  //扫描线到达扫描区域底部后，重置位置
        }

        //这个矩形用来确定扫描线的显示位置
        Rect lineRect = new Rect();
        // For example, if the frame is 1080 wide and the padding is 60, the line spans x 60 to
        // 1020. It is lineThickness tall, starting at linePosition.
        lineRect.left = this.frame.left + scanPadding;
        lineRect.right = this.frame.right - scanPadding;
        lineRect.top = this.linePosition;
        lineRect.bottom = lineRect.top + lineThickness;//扫描线的显示只占一条线，为了比较细显示效果比较好。

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.return_top);
        // Passing a null source rect stretches the whole bitmap into lineRect.
        canvas.drawBitmap(bitmap, null, lineRect, paint);

        //延迟10毫秒，在进行刷新，使这个移动过程显示有一定的时间间隔，使线条的移动好看
        postInvalidateDelayed(10, this.frame.left, this.frame.top, this.frame.right, this.frame.bottom);
    }

    @Override
    public void onMeasure(int width, int height) {
        super.onMeasure(width, height);
        // The rectangle is in the view's own coordinates, starting at 0,0, and is replaced on
        // every measure pass.
        this.frame = new Rect(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());
    }
}

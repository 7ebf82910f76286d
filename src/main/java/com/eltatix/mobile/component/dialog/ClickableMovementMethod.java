/*
 * Makes ClickableSpan ranges in a TextView respond to touch: a press selects the span's range, and
 * a release over it calls its onClick. A shared instance is created lazily by getInstance.
 */
package com.eltatix.mobile.component.dialog;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableMovementMethod extends BaseMovementMethod {

    /**
     * Created on the first getInstance call and then reused; the public constructor still allows
     * separate instances.
     */
    private static ClickableMovementMethod sInstance;

    public ClickableMovementMethod() {super();}

    public static ClickableMovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new ClickableMovementMethod();
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();

        // Other actions, such as MOVE and CANCEL, fall through to return false.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates by removing padding and adding
            // scroll, so the lookup hits the right character in padded or scrolled text.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int preoff = layout.getOffsetForHorizontal(line, x);

            // Only spans covering the touched offset count; when several overlap, the first one
            // returned is used.
            ClickableSpan[] link = buffer.getSpans(preoff, preoff, ClickableSpan.class);
            if (link.length > 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                } else {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                // Returning true consumes the event so the TextView does not handle the tap
                // further.
                return true;
            } else {

                // A touch outside any span clears a highlight left by an earlier press.
                Selection.removeSelection(buffer);
                return false;
            }
        }
        return false;
    }

    @Override
    public void initialize(TextView widget, Spannable buffer) {
        // Starts with no selection so no span looks highlighted before a touch.
        Selection.removeSelection(buffer);
    }
}

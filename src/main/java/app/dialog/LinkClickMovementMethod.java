/*
 * Makes ClickableSpans in a TextView respond to touches: a press selects the span under the finger
 * as a highlight and a release runs its onClick, while moves and other actions are not consumed.
 */
package app.dialog;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkClickMovementMethod extends BaseMovementMethod {
    @Override
    public void initialize(TextView widget, final Spannable text) {
        Selection.removeSelection(text);
    }

    /**
     * Shared instance, created lazily by MessageDialog.setMessage and reused for every message
     * view.
     */
    public static LinkClickMovementMethod instance;

    @Override
    public boolean onTouchEvent(TextView widget, final Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Touch coordinates become layout coordinates by removing the padding and adding the
            // scroll offset; otherwise taps would map to the wrong character.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-length range returns every span covering that offset; only the first one is
            // used when spans overlap.
            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);


            if (links.length > 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
                }
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }

        return false;
    }




}

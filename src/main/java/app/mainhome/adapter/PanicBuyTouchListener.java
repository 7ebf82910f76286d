package app.mainhome.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.eltatix.businessmember.activity.mainhome.adapter.PanicBuyAdapter;

public class PanicBuyTouchListener implements View.OnTouchListener {

    public PanicBuyTouchListener(PanicBuyAdapter adapter) {
    }

    /**
     * Returning true consumes every touch, so the view's own touch handling never runs.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}

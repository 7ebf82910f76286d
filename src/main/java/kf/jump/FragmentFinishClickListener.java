/*
 * Click listener that closes its MVP fragment by calling finish on it, whichever view was clicked.
 */
package kf.jump;

import android.view.View;

import com.eltatix.businessmember.baseUi.base.BaseMVPFragment;

public class FragmentFinishClickListener implements View.OnClickListener {
    public final BaseMVPFragment fragment;

    public FragmentFinishClickListener(BaseMVPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.finish();
    }
}

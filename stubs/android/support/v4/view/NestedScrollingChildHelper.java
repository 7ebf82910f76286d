// Stand-in for the legacy support library: the served SmartRefreshLayout kernel (io.github.scwang90) is built
// against it and links to this class; it maps onto its AndroidX successor.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}

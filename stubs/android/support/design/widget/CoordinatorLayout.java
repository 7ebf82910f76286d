// Stand-in for the legacy support library: the served SmartRefreshLayout kernel (io.github.scwang90) is built
// against it and links to this class; it maps onto its AndroidX successor.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}

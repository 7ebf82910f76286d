// Stand-in for the legacy support library: the served SmartRefreshLayout kernel (io.github.scwang90) is built
// against it and links to this class; it maps onto its AndroidX successor.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}

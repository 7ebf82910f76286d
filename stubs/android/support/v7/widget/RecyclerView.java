// Stand-in for the legacy support library: the served SmartRefreshLayout kernel (io.github.scwang90) is built
// against it and links to this class; it maps onto its AndroidX successor.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}

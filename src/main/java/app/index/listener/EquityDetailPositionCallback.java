/*
 * Stores the children adapter and a group position as an OnChildClickListener.
 * EquityChildClickListener casts to this type to reach the adapter's skuSelectListener and uses
 * position as the group index when marking the selected SKU.
 */
package app.index.listener;

import com.eltatix.businessmember.activity.index.adapter.EquityCenterChildrenItemAdapter;
import com.eltatix.businessmember.activity.index.adapter.EquityCenterDetailChildrenAdapter;

public class EquityDetailPositionCallback implements EquityCenterChildrenItemAdapter.OnChildClickListener {
    public final EquityCenterDetailChildrenAdapter adapter;
    public final int position;

    public EquityDetailPositionCallback(EquityCenterDetailChildrenAdapter childrenAdapter, int pos) {
        this.adapter = childrenAdapter;
        this.position = pos;
    }
}

/*
 * Relays item-child clicks from a grid in the city header to the CityHeadAdapter's grid-item
 * listener, passing the clicked view, its position and the object captured at construction.
 */
package app.index.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.activity.index.CityLocationChildClickListener;
import com.eltatix.businessmember.activity.index.adapter.CityHeadAdapter;

public class CityHeadChildObjectListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final CityHeadAdapter adapter;
    public final Object data;

    public CityHeadChildObjectListener(CityHeadAdapter adapter, Object data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CityHeadAdapter.OnGridItemClickListener listener = adapter.gridItemClickListener;
        // Clicks are ignored while no grid listener is set; a set listener must be a
        // CityLocationChildClickListener, or the cast throws.
        if (listener != null) {
            Object data = this.data;
            ((CityLocationChildClickListener) listener).onChildClick(view, i, data);
        }
    }
}

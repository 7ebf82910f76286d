/*
 * Relays item-child clicks from a grid in the city header to the CityHeadAdapter's grid-item
 * listener, handing over the clicked view, its position and the CityAMapLocationBean given at
 * construction.
 */
package app.index.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.activity.index.CityLocationChildClickListener;
import com.eltatix.businessmember.activity.index.adapter.CityHeadAdapter;
import com.eltatix.businessmember.activity.index.bean.CityAMapLocationBean;

public class CityHeadItemChildListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final CityHeadAdapter adapter;
    public final CityAMapLocationBean bean;

    public CityHeadItemChildListener(CityHeadAdapter adapter, CityAMapLocationBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CityHeadAdapter.OnGridItemClickListener listener = adapter.gridItemClickListener;
        // The grid listener is read per click, so a null one makes the click a no-op; a non-null
        // one has to be a CityLocationChildClickListener because it is cast before onChildClick is
        // called.
        if (listener != null) {
            CityAMapLocationBean bean = this.bean;
            ((CityLocationChildClickListener) listener).onChildClick(view, i, bean);
        }
    }
}

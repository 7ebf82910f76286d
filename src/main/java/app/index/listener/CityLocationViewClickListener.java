/*
 * Hands a click on a location view in the city header to the CityHeadAdapter's location listener,
 * along with the stored CityAMapLocationBean.
 */
package app.index.listener;

import android.view.View;

import com.eltatix.businessmember.activity.index.CityLocationClickListener;
import com.eltatix.businessmember.activity.index.adapter.CityHeadAdapter;
import com.eltatix.businessmember.activity.index.bean.CityAMapLocationBean;

public class CityLocationViewClickListener implements View.OnClickListener {
    public final CityHeadAdapter adapter;
    public final CityAMapLocationBean bean;

    public CityLocationViewClickListener(CityHeadAdapter adapter, CityAMapLocationBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // Requires the adapter's locationClickListener to be set to a CityLocationClickListener
        // before clicks arrive, since it is cast and invoked directly.
        CityHeadAdapter.OnLocationClickListener listener = adapter.locationClickListener;
        CityAMapLocationBean bean = this.bean;
        ((CityLocationClickListener) listener).onLocationClick(view, bean);
    }
}

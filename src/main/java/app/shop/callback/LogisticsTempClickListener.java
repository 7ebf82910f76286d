/*
 * Records which logistics template the user tapped in the popup list. A tap on the name view
 * copies that template's name and id into the activity and marks it selected in the adapter,
 * without applying it yet. Taps on other child views are ignored.
 */
package app.shop.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.shop.LooseOrderActivity;
import com.eltatix.businessmember.activity.shop.adapter.TempAdapter;
import com.eltatix.businessmember.activity.shop.bean.Logisticstemp;

import java.util.List;

/**
 * 快递模板列表点击事件回调.
 */
public class LogisticsTempClickListener implements BaseQuickAdapter.OnItemChildClickListener{
    public final LooseOrderActivity activity;
    public final List tempList;
    public final TempAdapter adapter;

    public LogisticsTempClickListener(LooseOrderActivity activity, List tempList, TempAdapter adapter) {
        this.activity = activity;
        this.tempList = tempList;
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId()==R.id.tv_name){
            // tempList is a raw List, so each element is cast to Logisticstemp; position must
            // index the same list that the adapter shows.
            activity.tempName = ((Logisticstemp)tempList.get(position)).getTempName();
            activity.tempId = ((Logisticstemp)tempList.get(position)).getId();
            adapter.selectedId = activity.tempId;
            // A full refresh makes the previously selected row redraw too, against the new
            // selectedId.
            adapter.notifyDataSetChanged();

        }
    }
}

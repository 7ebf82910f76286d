/*
 * A LinearLayoutManager that reports it cannot scroll vertically, so a list using it does not
 * scroll on its own. The adapter argument is not stored.
 */
package app.index.listener;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltatix.businessmember.activity.index.adapter.TemplateId004MchsCliassfiyListAdapter;

public class Template004NonScrollLinearLayoutManager extends LinearLayoutManager {

    public Template004NonScrollLinearLayoutManager(TemplateId004MchsCliassfiyListAdapter adapter, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

/*
 * Linear layout manager whose canScrollVertically always returns false, so the RecyclerView using
 * it does not scroll vertically by itself.
 */
package app.index.listener;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltatix.businessmember.activity.index.adapter.TemplateId006MchsListAdapter;

public class NonScrollLinearLayoutManager extends LinearLayoutManager {
    public NonScrollLinearLayoutManager(TemplateId006MchsListAdapter adapter, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

/*
 * Links a SmartRefreshLayout and the team RecyclerView to ChangkeLevelTeamActivity and clears both
 * references in unbind. A second unbind call throws.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChangkeLevelTeamActivity_ViewBinding implements Unbinder {
    public ChangkeLevelTeamActivity target;

    @UiThread
    public ChangkeLevelTeamActivity_ViewBinding(ChangkeLevelTeamActivity target, View source) {
        this.target = target;

        // If refreshLayout is missing, the lookup throws before teamList is tried, so neither
        // field is set.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.teamList = Utils.findRequiredViewAsType(source, R.id.teamList, "field 'teamList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangkeLevelTeamActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.teamList = null;
    }
}

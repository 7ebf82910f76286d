/*
 * Binds HelpListActivity's RecyclerView and SmartRefreshLayout to its fields, and clears both in
 * unbind, which throws if called twice.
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

public class HelpListActivity_ViewBinding implements Unbinder {
    public HelpListActivity target;

    /**
     * Both ids must exist under source with the given classes, or the lookup throws.
     */
    @UiThread
    public HelpListActivity_ViewBinding(HelpListActivity target, View source) {
        this.target = target;

        target.mMHelpView = Utils.findRequiredViewAsType(source, R.id.mHelpView, "field 'mMHelpView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMHelpView = null;
        target.mRefreshLayout = null;
    }
}

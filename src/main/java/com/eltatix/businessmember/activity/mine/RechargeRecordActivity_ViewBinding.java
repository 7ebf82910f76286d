/*
 * Binds the record list, the SmartRefreshLayout and the select text of a RechargeRecordActivity to
 * fields by resource id. unbind nulls them and throws if it is called after the bindings are
 * already cleared.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RechargeRecordActivity_ViewBinding implements Unbinder {
    public RechargeRecordActivity target;

    @UiThread
    public RechargeRecordActivity_ViewBinding(RechargeRecordActivity target, View source) {
        this.target = target;

        target.mRecordList = Utils.findRequiredViewAsType(source, R.id.recordList, "field 'mRecordList'", RecyclerView.class);
        // Each lookup fails with an exception naming the quoted field if its id is missing or
        // belongs to another widget type, so the layout must keep all three ids.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mSelect = Utils.findRequiredViewAsType(source, R.id.select, "field 'mSelect'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecordList = null;
        target.mSmartRefreshLayout = null;
        target.mSelect = null;
    }
}

/*
 * Binds the record list, the SmartRefreshLayout and the total-count text of a
 * RechargeRecordSelectResultActivity to fields by resource id. unbind clears them and throws on a
 * second call.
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

public class RechargeRecordSelectResultActivity_ViewBinding implements Unbinder {
    public RechargeRecordSelectResultActivity target;

    @UiThread
    public RechargeRecordSelectResultActivity_ViewBinding(RechargeRecordSelectResultActivity target, View source) {
        this.target = target;

        target.mRecordList = Utils.findRequiredViewAsType(source, R.id.recordList, "field 'mRecordList'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        // The layout id total_count uses underscores while the field is mTotalCount. The quoted
        // field name only labels the exception thrown when the view is missing or is not a
        // TextView.
        target.mTotalCount = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'mTotalCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeRecordSelectResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecordList = null;
        target.mSmartRefreshLayout = null;
        target.mTotalCount = null;
    }
}

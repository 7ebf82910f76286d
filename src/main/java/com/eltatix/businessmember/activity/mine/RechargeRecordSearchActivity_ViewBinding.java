/*
 * Binds the classfiyList RecyclerView, the start and end time texts and the reset and query texts
 * of a RechargeRecordSearchActivity to fields by resource id. unbind releases all five and may run
 * only once.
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

public class RechargeRecordSearchActivity_ViewBinding implements Unbinder {
    public RechargeRecordSearchActivity target;

    @UiThread
    public RechargeRecordSearchActivity_ViewBinding(RechargeRecordSearchActivity target, View source) {
        this.target = target;

        // The id and the field both keep the spelling classfiy, so a rename must change the layout
        // id, the field and this lookup together.
        target.mClassfiyList = Utils.findRequiredViewAsType(source, R.id.classfiyList, "field 'mClassfiyList'", RecyclerView.class);
        target.mStartTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'mStartTime'", TextView.class);
        target.mEndTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'mEndTime'", TextView.class);
        target.mReset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'mReset'", TextView.class);
        target.mQuery = Utils.findRequiredViewAsType(source, R.id.query, "field 'mQuery'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeRecordSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set before the fields are cleared, so the binding no longer holds the activity once this
        // method returns.
        this.target = null;

        target.mClassfiyList = null;
        target.mStartTime = null;
        target.mEndTime = null;
        target.mReset = null;
        target.mQuery = null;
    }
}

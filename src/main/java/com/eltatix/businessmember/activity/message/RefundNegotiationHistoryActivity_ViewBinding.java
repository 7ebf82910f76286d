/*
 * Binds the single RecyclerView of RefundNegotiationHistoryActivity into its negotiationList field
 * and clears it on unbind. The lookup throws if the id is missing or is not a RecyclerView.
 * Because target is nulled first, a second unbind throws IllegalStateException.
 */
package com.eltatix.businessmember.activity.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class RefundNegotiationHistoryActivity_ViewBinding implements Unbinder {
    public RefundNegotiationHistoryActivity target;

    @UiThread
    public RefundNegotiationHistoryActivity_ViewBinding(RefundNegotiationHistoryActivity target, View source) {
        this.target = target;

        target.negotiationList = Utils.findRequiredViewAsType(source, R.id.negotiationList, "field 'negotiationList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundNegotiationHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.negotiationList = null;
    }
}

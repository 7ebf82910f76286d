/*
 * Binds twelve views of LooseOrderDetailActivity's layout to its fields. They are a RecyclerView,
 * a SmartRefreshLayout, eight text views, a ProgressBar and an ImageView. unbind resets them all
 * to null and refuses a repeated call.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LooseOrderDetailActivity_ViewBinding implements Unbinder {
    public LooseOrderDetailActivity target;

    @UiThread
    public LooseOrderDetailActivity_ViewBinding(LooseOrderDetailActivity target, View source) {
        this.target = target;

        // Each id must resolve to the stated class, or the lookup throws before the remaining
        // fields are assigned.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // This id is stored in a field named refreshLayout, whereas the other activities here
        // store the same id in mRefreshLayout. The assignment needs the activity to declare
        // exactly this field name.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.pay_id = Utils.findRequiredViewAsType(source, R.id.pay_id, "field 'pay_id'", AppCompatTextView.class);
        target.order_no = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'order_no'", AppCompatTextView.class);
        target.order_look = Utils.findRequiredViewAsType(source, R.id.order_look, "field 'order_look'", AppCompatTextView.class);
        target.order_type = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'order_type'", AppCompatTextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", AppCompatTextView.class);
        target.deal_money = Utils.findRequiredViewAsType(source, R.id.deal_money, "field 'deal_money'", AppCompatTextView.class);
        target.issue_money = Utils.findRequiredViewAsType(source, R.id.issue_money, "field 'issue_money'", AppCompatTextView.class);
        target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", AppCompatTextView.class);
        // The progress id must hold a ProgressBar. tv_progress above is a separate text view that
        // is bound on its own.
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LooseOrderDetailActivity target = this.target;
        // A call after the bindings were cleared throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.pay_id = null;
        target.order_no = null;
        target.order_look = null;
        target.order_type = null;
        target.time = null;
        target.deal_money = null;
        target.issue_money = null;
        target.tv_progress = null;
        target.progress = null;
        target.iv_icon = null;
    }
}

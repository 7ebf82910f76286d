/*
 * Attaches a SmartRefreshLayout and the RecyclerView of income rows to ChangkeLevelIncomeActivity,
 * then detaches them in unbind. unbind throws if it is called a second time.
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

public class ChangkeLevelIncomeActivity_ViewBinding implements Unbinder {
    public ChangkeLevelIncomeActivity target;

    @UiThread
    public ChangkeLevelIncomeActivity_ViewBinding(ChangkeLevelIncomeActivity target, View source) {
        this.target = target;

        // Both lookups are required, so a layout without either id fails the binding instead of
        // leaving a null field.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.incomeList = Utils.findRequiredViewAsType(source, R.id.incomeList, "field 'incomeList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangkeLevelIncomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.incomeList = null;
    }
}

/*
 * Binds and releases the two views of MchProductListActivity. The constructor looks each id up in
 * the given root view and writes the result into the activity's public fields, and unbind clears
 * them again. unbind can run only once; a second call throws because target is already null.
 */
package com.eltatix.businessmember.activity.index;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MchProductListActivity_ViewBinding implements Unbinder {
    public MchProductListActivity target;

    @UiThread
    public MchProductListActivity_ViewBinding(MchProductListActivity target, View source) {
        this.target = target;

        // The quoted field name only labels the exception raised when the id is missing or has
        // another type.
        target.productRV = Utils.findRequiredViewAsType(source, R.id.productRV, "field 'productRV'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MchProductListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productRV = null;
        target.mRefreshLayout = null;
    }
}

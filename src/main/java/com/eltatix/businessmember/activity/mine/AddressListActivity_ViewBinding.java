/*
 * Binds the address list's RecyclerView, refresh layout and push button into AddressListActivity
 * on construction, and releases them in unbind(). A lookup throws if an id is missing or has
 * another type, so the constructor either fills all three fields or stops at the first bad one.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddressListActivity_ViewBinding implements Unbinder {
    public AddressListActivity target;

    @UiThread
    public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
        this.target = target;

        target.mAddressRV = Utils.findRequiredViewAsType(source, R.id.AddressRV, "field 'mAddressRV'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mPushBtn = Utils.findRequiredViewAsType(source, R.id.pushBtn, "field 'mPushBtn'", AppCompatButton.class);
    }

    /**
     * A second call fails because this.target is already null; otherwise each field set by the
     * constructor is nulled, so the activity stops holding these views.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddressListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAddressRV = null;
        target.mRefreshLayout = null;
        target.mPushBtn = null;
    }
}

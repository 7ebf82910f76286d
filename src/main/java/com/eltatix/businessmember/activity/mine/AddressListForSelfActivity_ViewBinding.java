/*
 * Binds the self-pickup address list views into AddressListForSelfActivity and clears them in
 * unbind(). It mirrors the plain address list binding but also binds the title bar as mHeadView.
 * The push button is looked up only into a local, so the layout must still contain pushBtn even
 * though the activity gets no field for it.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddressListForSelfActivity_ViewBinding implements Unbinder {
    public AddressListForSelfActivity target;

    @UiThread
    public AddressListForSelfActivity_ViewBinding(AddressListForSelfActivity target, View source) {
        this.target = target;

        target.mAddressRV = Utils.findRequiredViewAsType(source, R.id.AddressRV, "field 'mAddressRV'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        AppCompatButton pushBtn = Utils.findRequiredViewAsType(source, R.id.pushBtn, "field 'mPushBtn'", AppCompatButton.class);
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mHeadView'", RelativeLayout.class);
    }

    /**
     * Nulls exactly the three fields the constructor assigned; a second call throws because
     * this.target was cleared on the first.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddressListForSelfActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAddressRV = null;
        target.mRefreshLayout = null;
        target.mHeadView = null;
    }
}

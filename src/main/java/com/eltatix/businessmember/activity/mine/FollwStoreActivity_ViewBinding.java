/*
 * Binds six views of FollwStoreActivity's layout to its fields: a RecyclerView, a
 * SmartRefreshLayout, a check box, two text views and a RelativeLayout. unbind resets the same six
 * fields to null.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FollwStoreActivity_ViewBinding implements Unbinder {
    public FollwStoreActivity target;

    /**
     * Lookups run in order, and the first id that is missing or of the wrong class throws, which
     * leaves every later field unset.
     */
    @UiThread
    public FollwStoreActivity_ViewBinding(FollwStoreActivity target, View source) {
        this.target = target;

        target.mTvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'mTvSetting'", AppCompatTextView.class);
        target.mPayCheckAll = Utils.findRequiredViewAsType(source, R.id.payCheckAll, "field 'mPayCheckAll'", AppCompatCheckBox.class);
        target.mTvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'mTvDel'", AppCompatTextView.class);
        target.mRlDel = Utils.findRequiredViewAsType(source, R.id.rl_del, "field 'mRlDel'", RelativeLayout.class);
        target.mMyCollectRV = Utils.findRequiredViewAsType(source, R.id.myCollectRV, "field 'mMyCollectRV'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollwStoreActivity target = this.target;
        // A call after the bindings were cleared throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSetting = null;
        target.mPayCheckAll = null;
        target.mTvDel = null;
        target.mRlDel = null;
        target.mMyCollectRV = null;
        target.mRefreshLayout = null;
    }
}

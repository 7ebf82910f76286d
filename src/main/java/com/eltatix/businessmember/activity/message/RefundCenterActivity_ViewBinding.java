/*
 * Binds five views from an inflated refund-center layout onto fields of RefundCenterActivity and
 * clears them in unbind. The constructor looks up each id under source with a class check, and
 * unbind nulls the same five fields once; a second unbind throws.
 */
package com.eltatix.businessmember.activity.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefundCenterActivity_ViewBinding implements Unbinder {

    public RefundCenterActivity target;

    @UiThread
    public RefundCenterActivity_ViewBinding(RefundCenterActivity target, View source) {
        this.target = target;

        target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBack'", LinearLayout.class);
        // searchEt must be an AppCompatTextView or a subclass, because that is the class checked.
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'mSearchEt'", AppCompatTextView.class);

        // Looked up only to verify the views exist; not bound to fields
        AppCompatImageView empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", AppCompatImageView.class);
        AppCompatTextView goSearchTv = Utils.findRequiredViewAsType(source, R.id.go_search_tv, "field 'mGoSearchTv'", AppCompatTextView.class);

        // tablayout is bound as a RecyclerView, so the layout must declare one under that id.
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", RecyclerView.class);
        target.mRefundRv = Utils.findRequiredViewAsType(source, R.id.refund_rv, "field 'mRefundRv'", RecyclerView.class);
        // The layout must declare a SmartRefreshLayout under refreshLayout.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RefundCenterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the five assigned fields are cleared; the two local lookups need no clearing.
        target.mToolbarBack = null;
        target.mSearchEt = null;


        target.mTablayout = null;
        target.mRefundRv = null;
        target.mRefreshLayout = null;
    }
}

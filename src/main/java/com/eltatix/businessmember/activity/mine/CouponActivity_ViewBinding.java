/*
 * Gives CouponActivity a RadioGroup of four coupon filter buttons, the order RecyclerView and its
 * SmartRefreshLayout. The constructor casts each view in order. unbind clears all seven references
 * once and throws if it runs again.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponActivity_ViewBinding implements Unbinder {
    public CouponActivity target;

    @UiThread
    public CouponActivity_ViewBinding(CouponActivity target, View source) {
        this.target = target;

        // The four buttons are stored separately from their group, so the activity can reach each
        // button directly; every one of them is required in the layout.
        target.mCouponAll = Utils.findRequiredViewAsType(source, R.id.coupon_all, "field 'mCouponAll'", AppCompatRadioButton.class);
        target.mCoupon1 = Utils.findRequiredViewAsType(source, R.id.coupon_1, "field 'mCoupon1'", AppCompatRadioButton.class);
        target.mCoupon2 = Utils.findRequiredViewAsType(source, R.id.coupon_2, "field 'mCoupon2'", AppCompatRadioButton.class);
        target.mCoupon3 = Utils.findRequiredViewAsType(source, R.id.coupon_3, "field 'mCoupon3'", AppCompatRadioButton.class);
        // The group is looked up after its buttons, so a missing button fails before this line
        // runs.
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
        target.mOrderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'mOrderRv'", RecyclerView.class);
        // This id matches the refresh layout used by the income and team screens, but each binding
        // searches only its own source view.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seven fields set above are nulled in the same order they were assigned.
        target.mCouponAll = null;
        target.mCoupon1 = null;
        target.mCoupon2 = null;
        target.mCoupon3 = null;
        target.mRadioGroup = null;
        target.mOrderRv = null;
        target.mRefreshLayout = null;
    }
}

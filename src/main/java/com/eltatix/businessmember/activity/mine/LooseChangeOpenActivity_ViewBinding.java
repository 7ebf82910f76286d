/*
 * Binds ten views of LooseChangeOpenActivity's layout to its fields. Seven are AppCompatTextView
 * and three are LinearLayout containers, including the header. unbind resets all ten to null and
 * throws if the binding was already cleared.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class LooseChangeOpenActivity_ViewBinding implements Unbinder {
    public LooseChangeOpenActivity target;

    @UiThread
    public LooseChangeOpenActivity_ViewBinding(LooseChangeOpenActivity target, View source) {
        this.target = target;

        // These text fields must all be AppCompatTextView. Only order_total, userObtainTotal and
        // the header are looked up as LinearLayouts.
        target.total_amount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'total_amount'", AppCompatTextView.class);
        target.total_quantity = Utils.findRequiredViewAsType(source, R.id.total_quantity, "field 'total_quantity'", AppCompatTextView.class);
        target.loose_total_amount = Utils.findRequiredViewAsType(source, R.id.loose_total_amount, "field 'loose_total_amount'", AppCompatTextView.class);
        target.order_total = Utils.findRequiredViewAsType(source, R.id.order_total, "field 'order_total'", LinearLayout.class);
        target.userObtainTotal = Utils.findRequiredViewAsType(source, R.id.userObtainTotal, "field 'userObtainTotal'", LinearLayout.class);
        target.tv_userObtainTotal = Utils.findRequiredViewAsType(source, R.id.tv_userObtainTotal, "field 'tv_userObtainTotal'", AppCompatTextView.class);
        target.tv_ordertotal = Utils.findRequiredViewAsType(source, R.id.tv_ordertotal, "field 'tv_ordertotal'", AppCompatTextView.class);
        target.under_way = Utils.findRequiredViewAsType(source, R.id.under_way, "field 'under_way'", AppCompatTextView.class);
        target.free_admission = Utils.findRequiredViewAsType(source, R.id.free_admission, "field 'free_admission'", AppCompatTextView.class);
        // The header here uses id titleview as a LinearLayout. This differs in both id and class
        // from the RelativeLayout title_view bound to mHeaderView in DeliveryMethodActivity.
        target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mHeaderView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LooseChangeOpenActivity target = this.target;
        // This guards against a second unbind, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.total_amount = null;
        target.total_quantity = null;
        target.loose_total_amount = null;
        target.order_total = null;
        target.userObtainTotal = null;
        target.tv_userObtainTotal = null;
        target.tv_ordertotal = null;
        target.under_way = null;
        target.free_admission = null;
        target.mHeaderView = null;
    }
}

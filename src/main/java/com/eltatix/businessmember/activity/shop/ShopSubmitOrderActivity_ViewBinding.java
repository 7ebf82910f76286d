/*
 * Connects ShopSubmitOrderActivity's view fields to the widgets of an inflated layout and clears
 * them again when asked. The constructor looks up each id under source, checks its class and
 * assigns the view to the activity, which can use those fields only after that. unbind() may be
 * called once: it clears the binding's activity reference, then nulls each field the constructor
 * set.
 */
package com.eltatix.businessmember.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class ShopSubmitOrderActivity_ViewBinding implements Unbinder {
    public ShopSubmitOrderActivity target;

    /**
     * Marked to run on the main thread. If any id is missing or has another class, Butterknife
     * throws, naming the field from the quoted text. Fields bound before the failing lookup stay
     * set on target.
     */
    @UiThread
    public ShopSubmitOrderActivity_ViewBinding(ShopSubmitOrderActivity target, View source) {
        this.target = target;
        target.mNoAddressTv = Utils.findRequiredViewAsType(source, R.id.no_address_tv, "field 'mNoAddressTv'", AppCompatTextView.class);
        target.mNamePhoneTv = Utils.findRequiredViewAsType(source, R.id.name_phone_tv, "field 'mNamePhoneTv'", TextView.class);
        target.mDetailsAddressTv = Utils.findRequiredViewAsType(source, R.id.details_address_tv, "field 'mDetailsAddressTv'", TextView.class);
        target.mAddressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'mAddressLayout'", LinearLayout.class);
        target.mAddressView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'mAddressView'", LinearLayout.class);
        // mHeadView here is a LinearLayout read from R.id.mHeadView, unlike the RelativeLayout
        // field of the same name in the details binding; each binding checks only against its own
        // activity's layout.
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.mHeadView, "field 'mHeadView'", LinearLayout.class);
        target.mTotalNumTv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'mTotalNumTv'", AppCompatTextView.class);
        target.gross_merchandise_value = Utils.findRequiredViewAsType(source, R.id.gross_merchandise_value, "field 'gross_merchandise_value'", AppCompatTextView.class);
        target.gross_freight = Utils.findRequiredViewAsType(source, R.id.gross_freight, "field 'gross_freight'", AppCompatTextView.class);
        // Looked up only to verify the view exists; no field holds it
        Utils.findRequiredViewAsType(source, R.id.totalRedPacket, "field 'totalRedPacket'", AppCompatTextView.class);
        target.mTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'mTotalMoneyTv'", AppCompatTextView.class);
        // The submit control must be an AppCompatButton in the layout for this cast to succeed.
        target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'mSubmitBtn'", AppCompatButton.class);
        target.mOrderList = Utils.findRequiredViewAsType(source, R.id.orderList, "field 'mOrderList'", RecyclerView.class);
        target.mToggleLin = Utils.findRequiredViewAsType(source, R.id.toggle_lin, "field 'mToggleLin'", RelativeLayout.class);
        target.mToggleSelect = Utils.findRequiredViewAsType(source, R.id.toggle_select, "field 'mToggleSelect'", ImageView.class);
        target.mIntegral_tv0 = Utils.findRequiredViewAsType(source, R.id.integral_tv0, "field 'mIntegral_tv0'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopSubmitOrderActivity target = this.target;
        // A second call throws, because this.target is nulled just below on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is reset here, in the same order. totalRedPacket
        // was only checked, so it has no entry.
        target.mNoAddressTv = null;
        target.mNamePhoneTv = null;
        target.mDetailsAddressTv = null;
        target.mAddressLayout = null;
        target.mAddressView = null;
        target.mHeadView = null;
        target.mTotalNumTv = null;
        target.gross_merchandise_value = null;
        target.gross_freight = null;
        target.mTotalMoneyTv = null;
        target.mSubmitBtn = null;
        target.mOrderList = null;
        target.mToggleLin = null;
        target.mToggleSelect = null;
        target.mIntegral_tv0 = null;
    }
}

/*
 * Binds the ten views of MchTopupCardActivity into its public fields by id, and releases them on
 * unbind. The constructor is marked @UiThread and takes the inflated root view. Each lookup
 * requires the id to exist and to match the requested type: a RecyclerView, a ToggleButton or a
 * TextView. unbind checks target, clears it, then nulls each field, so the activity must not use
 * these views afterwards, and a second unbind throws.
 */
package com.eltatix.businessmember.activity.index;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class MchTopupCardActivity_ViewBinding implements Unbinder {
    public MchTopupCardActivity target;

    @UiThread
    public MchTopupCardActivity_ViewBinding(MchTopupCardActivity target, View source) {
        this.target = target;

        // The quoted string only names the field in the exception raised when this lookup fails.
        target.rv_gearpos = Utils.findRequiredViewAsType(source, R.id.rv_gearpos, "field 'rv_gearpos'", RecyclerView.class);
        target.mBalance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'mBalance'", TextView.class);
        target.mchNameView = Utils.findRequiredViewAsType(source, R.id.mchName, "field 'mchNameView'", TextView.class);
        target.mPayBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'mPayBtn'", TextView.class);
        target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
        // Looked up as a ToggleButton, so any other view class under tb_toggle fails the type
        // check.
        target.tb_toggle=Utils.findRequiredViewAsType(source, R.id.tb_toggle, "field 'tb_toggle'", ToggleButton.class);
        target.tv_shopname=Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tv_shopname'", TextView.class);
        target.tv_topupban=Utils.findRequiredViewAsType(source,R.id.tv_topupban, "field 'tv_topupban'", TextView.class);
        target.tv_giftban=Utils.findRequiredViewAsType(source, R.id.tv_giftban, "field 'tv_giftban'", TextView.class);
        target.tv_intoban=Utils.findRequiredViewAsType(source, R.id.tv_intoban, "field 'tv_intoban'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MchTopupCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the check above rejects any repeat call.
        this.target = null;

        target.rv_gearpos = null;
        target.mBalance = null;
        target.mchNameView = null;
        target.mPayBtn = null;
        target.agreement = null;
        target.tb_toggle=null;
        target.tv_shopname=null;
        target.tv_topupban = null;
        target.tv_giftban = null;
        target.tv_intoban = null;

    }
}

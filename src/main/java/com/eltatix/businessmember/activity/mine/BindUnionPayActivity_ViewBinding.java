/*
 * Binds views from the BindUnionPayActivity layout to the activity's fields through ButterKnife's
 * Unbinder contract. The constructor looks up each required id under source and casts it to the
 * field's type. unbind hands the references back exactly once, so it must only run after the
 * constructor has finished.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class BindUnionPayActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind clears it; that null is what makes a second unbind throw.
     */
    public BindUnionPayActivity target;

    @UiThread
    public BindUnionPayActivity_ViewBinding(BindUnionPayActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or has another view type, and the
        // description string names the field in the message; a failure part-way leaves earlier
        // fields already assigned.
        target.mAccImg2 = Utils.findRequiredViewAsType(source, R.id.acc_Img2, "field 'mAccImg2'", AppCompatImageView.class);
        target.mSave = Utils.findRequiredViewAsType(source, R.id.save, "field 'mSave'", TextView.class);
        // Looked up only so that a missing view still fails the binding.
        Utils.findRequiredViewAsType(source, R.id.textview_rule, "field 'mTextviewRule'", AppCompatTextView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.saveLayout, "field 'mLayout'", LinearLayout.class);
        target.mInclude = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mInclude'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local first so the fields below can still be nulled after this.target is
        // cleared.
        BindUnionPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAccImg2 = null;
        target.mSave = null;
        target.mLayout = null;
        target.mInclude = null;
    }
}

/*
 * Binds the name and idNumber inputs, the certify button and the two certification images of a
 * RealNameCertifyActivity to its fields by resource id. unbind clears them again and may be called
 * only once.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class RealNameCertifyActivity_ViewBinding implements Unbinder {
    public RealNameCertifyActivity target;

    @UiThread
    public RealNameCertifyActivity_ViewBinding(RealNameCertifyActivity target, View source) {
        this.target = target;

        // The id real_name differs from the field name, so renaming either the layout id or the
        // field means changing this line to match.
        target.mRealName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'mRealName'", EditText.class);
        target.mIdNumber = Utils.findRequiredViewAsType(source, R.id.idNumber, "field 'mIdNumber'", EditText.class);
        target.mGoCertify = Utils.findRequiredViewAsType(source, R.id.goCertify, "field 'mGoCertify'", AppCompatButton.class);
        target.mCertifyPerson = Utils.findRequiredViewAsType(source, R.id.certify_person, "field 'mCertifyPerson'", ImageView.class);
        target.mCertifyCountry = Utils.findRequiredViewAsType(source, R.id.certify_country, "field 'mCertifyCountry'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RealNameCertifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops the activity first, while the local copy keeps it in reach for the
        // field clearing below.
        this.target = null;

        target.mRealName = null;
        target.mIdNumber = null;
        target.mGoCertify = null;
        target.mCertifyPerson = null;
        target.mCertifyCountry = null;
    }
}

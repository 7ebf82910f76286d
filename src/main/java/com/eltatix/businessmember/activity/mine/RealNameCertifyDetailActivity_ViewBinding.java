/*
 * Binds three text views of a RealNameCertifyDetailActivity, all of the
 * PingFangRegularFontTextView type, to its fields by resource id and clears them again in unbind.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.eltatix.mobile.font.PingFangRegularFontTextView;

public class RealNameCertifyDetailActivity_ViewBinding implements Unbinder {
    public RealNameCertifyDetailActivity target;

    @UiThread
    public RealNameCertifyDetailActivity_ViewBinding(RealNameCertifyDetailActivity target, View source) {
        this.target = target;

        // The layout id here is name, not real_name as on the editable certify screen, while the
        // field keeps the name mRealName.
        target.mRealName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mRealName'", PingFangRegularFontTextView.class);
        target.mIdNumber = Utils.findRequiredViewAsType(source, R.id.idNumber, "field 'mIdNumber'", PingFangRegularFontTextView.class);
        // Here goCertify must be a PingFangRegularFontTextView, not a button as on the other
        // certify screens, and any other view type makes the lookup throw.
        target.mGoCertify = Utils.findRequiredViewAsType(source, R.id.goCertify, "field 'mGoCertify'", PingFangRegularFontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RealNameCertifyDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRealName = null;
        target.mIdNumber = null;
        target.mGoCertify = null;
    }
}

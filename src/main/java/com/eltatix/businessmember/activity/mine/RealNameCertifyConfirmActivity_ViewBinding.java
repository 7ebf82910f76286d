/*
 * Binds the certify button and the tips text of a RealNameCertifyConfirmActivity to its fields
 * when constructed, and sets both back to null in unbind. A second unbind throws because target is
 * already cleared.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class RealNameCertifyConfirmActivity_ViewBinding implements Unbinder {
    public RealNameCertifyConfirmActivity target;

    @UiThread
    public RealNameCertifyConfirmActivity_ViewBinding(RealNameCertifyConfirmActivity target, View source) {
        this.target = target;

        // Throws if goCertify is absent from source or is not an AppCompatButton.
        target.mGoCertify = Utils.findRequiredViewAsType(source, R.id.goCertify, "field 'mGoCertify'", AppCompatButton.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RealNameCertifyConfirmActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoCertify = null;
        target.tips = null;
    }
}

/*
 * Binds a time TextView and a code ImageView to CodeBindActivity, and unbind nulls both again. It
 * may be called only once.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class CodeBindActivity_ViewBinding implements Unbinder {
    public CodeBindActivity target;

    @UiThread
    public CodeBindActivity_ViewBinding(CodeBindActivity target, View source) {
        this.target = target;

        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // iv_code must be an ImageView under source, or the binding stops here after tv_time is
        // already set.
        target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CodeBindActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_time = null;
        target.iv_code = null;
    }
}

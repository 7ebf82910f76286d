/*
 * Connects views from an inflated layout to fields of a BindAccountActivity and later releases
 * them. The constructor finds each view by id inside the source view, and unbind clears those
 * fields again, allowing only one unbind per binding.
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

public class BindAccountActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null, which marks the bindings as
     * cleared.
     */
    public BindAccountActivity activity;

    @UiThread
    public BindAccountActivity_ViewBinding(BindAccountActivity activity, View source) {
        this.activity = activity;
        // Each lookup throws if the id is missing from source or the view has another type; the
        // quoted text names the field in that error.
        activity.tv_wxsta = Utils.findRequiredViewAsType(source, R.id.tv_wxsta, "field 'tv_wxsta'", TextView.class);
        activity.tv_wxbind = Utils.findRequiredViewAsType(source, R.id.tv_wxbind, "field 'tv_wxbind'", TextView.class);
        activity.tv_alista = Utils.findRequiredViewAsType(source, R.id.tv_alista, "field 'tv_alista'", TextView.class);
        activity.tv_alibind = Utils.findRequiredViewAsType(source, R.id.tv_alibind, "field 'tv_alibind'", TextView.class);
        activity.tv_ysfsta = Utils.findRequiredViewAsType(source, R.id.tv_ysfsta, "field 'tv_ysfsta'", TextView.class);
        activity.tv_ysfbind = Utils.findRequiredViewAsType(source, R.id.tv_ysfbind, "field 'tv_ysfbind'", TextView.class);
        // The view with this id must be an ImageView.
        activity.tv_help = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tv_help'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindAccountActivity target = activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this before the fields makes any later unbind call fail at the null check.
        activity = null;
        target.tv_wxsta = null;
        target.tv_wxbind = null;
        target.tv_alista = null;
        target.tv_alibind = null;
        target.tv_ysfsta = null;
        target.tv_ysfbind = null;
        target.tv_help = null;
    }
}

/*
 * ButterKnife binding for MessageSettingActivity. The constructor looks up six views in the given
 * source view by id and stores each in the matching public field of the activity. unbind nulls
 * those fields and drops the activity reference, so a second call fails.
 */
package com.eltatix.businessmember.activity.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.eltatix.mobile.component.SwitchButton;

public class MessageSettingActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses this to detect a repeated call.
     */
    public MessageSettingActivity target;

    @UiThread
    public MessageSettingActivity_ViewBinding(MessageSettingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a SwitchButton.
        // The string argument names the field in that error message.
        target.messageSwitch = Utils.findRequiredViewAsType(source, R.id.sbtn_message, "field 'messageSwitch'",
                SwitchButton.class);
        target.messageSystem = Utils.findRequiredViewAsType(source, R.id.sbtn_system, "field 'messageSystem'",
                SwitchButton.class);
        target.messageLogistics = Utils.findRequiredViewAsType(source, R.id.sbtn_logistics, "field 'messageLogistics'",
                SwitchButton.class);
        target.messageInteract = Utils.findRequiredViewAsType(source, R.id.sbtn_interact, "field 'messageInteract'",
                SwitchButton.class);
        target.messageService = Utils.findRequiredViewAsType(source, R.id.sbtn_service, "field 'messageService'",
                SwitchButton.class);
        // The overlay that setSwitchesEnabled toggles between clickable and non-clickable.
        target.lin_click= Utils.findRequiredViewAsType(source, R.id.lin_click, "field 'lin_click'",
                LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The reference is read into a local and the field is cleared before the views are
        // released. A second unbind then reaches the throw instead of touching the activity.
        MessageSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageSwitch = null;
        target.messageSystem = null;
        target.messageLogistics = null;
        target.messageInteract = null;
        target.messageService = null;
        target.lin_click = null;
    }
}

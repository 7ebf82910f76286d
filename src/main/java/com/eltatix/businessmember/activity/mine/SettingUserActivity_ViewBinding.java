/*
 * Binds the twenty view fields of SettingUserActivity with ButterKnife and releases them again.
 * The constructor looks up each view by id in the given source view and stores it in the matching
 * public field of the activity. unbind() then sets every one of those fields to null and can run
 * only once per binding.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.eltatix.mobile.component.SwitchButton;

public class SettingUserActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(). Null here marks the bindings as already
     * released.
     */
    public SettingUserActivity target;

    @UiThread
    public SettingUserActivity_ViewBinding(SettingUserActivity target, View source) {
        this.target = target;

        target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", AppCompatImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_auth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tv_auth'", TextView.class);
        target.tv_sock = Utils.findRequiredViewAsType(source, R.id.tv_sock, "field 'tv_sock'", TextView.class);
        target.mPasswordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'mPasswordLayout'", LinearLayout.class);
        target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'mInfoLayout'", LinearLayout.class);
        target.mMessageLayout = Utils.findRequiredViewAsType(source, R.id.message_push_layout, "field 'mMessageLayout'", LinearLayout.class);
        target.mCheckRefreshLayout = Utils.findRequiredViewAsType(source, R.id.check_refresh_layout, "field 'mCheckRefreshLayout'", LinearLayout.class);
        target.mCleanLayout = Utils.findRequiredViewAsType(source, R.id.clean_layout, "field 'mCleanLayout'", LinearLayout.class);
        target.auth_layout = Utils.findRequiredViewAsType(source, R.id.auth_layout, "field 'auth_layout'", LinearLayout.class);
        target.mUnregisterLayout = Utils.findRequiredViewAsType(source, R.id.unregister_layout, "field 'mUnregisterLayout'", LinearLayout.class);
        target.mAboutLayout = Utils.findRequiredViewAsType(source, R.id.about_layout, "field 'mAboutLayout'", LinearLayout.class);
        target.addresslayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addresslayout'", LinearLayout.class);
        target.accountbindlayout = Utils.findRequiredViewAsType(source, R.id.accountbind_layout, "field 'accountbindlayout'", LinearLayout.class);
        target.withdrawlayout = Utils.findRequiredViewAsType(source, R.id.withdraw_layout, "field 'withdrawlayout'", LinearLayout.class);
        target.lockclientlayout = Utils.findRequiredViewAsType(source, R.id.lockclient_layout, "field 'lockclientlayout'", LinearLayout.class);
        target.mExitBtn = Utils.findRequiredViewAsType(source, R.id.exit_btn, "field 'mExitBtn'", Button.class);
        target.mPushMessageSwitch = Utils.findRequiredViewAsType(source, R.id.push_message_switch, "field 'mPushMessageSwitch'", SwitchButton.class);
        target.mAutomaticDeductionSwitch = Utils.findRequiredViewAsType(source, R.id.automaticDeduction_switch, "field 'mAutomaticDeductionSwitch'", SwitchButton.class);
        target.mDeductionAgreement = Utils.findRequiredViewAsType(source,R.id.deductionAgreement,"field 'mDeductionAgreement'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and cleared before any field is touched, so a second call finds null
        // and throws instead of unbinding twice.
        SettingUserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the layout's views. Every field
        // set in the constructor is cleared here, and a field added there needs a matching line
        // here.
        target.iv_photo = null;
        target.tv_name = null;
        target.tv_auth = null;
        target.tv_sock = null;
        target.mPasswordLayout = null;
        target.mInfoLayout = null;
        target.mMessageLayout = null;
        target.mCheckRefreshLayout = null;
        target.mCleanLayout = null;
        target.auth_layout = null;
        target.mUnregisterLayout = null;
        target.mAboutLayout = null;
        target.addresslayout = null;
        target.accountbindlayout = null;
        target.withdrawlayout = null;
        target.lockclientlayout = null;
        target.mExitBtn = null;
        target.mPushMessageSwitch = null;
        target.mAutomaticDeductionSwitch = null;
        target.mDeductionAgreement = null;
    }
}

/*
 * Binds EditAddressActivity to four input views and a save button, and unbind resets those five
 * fields to null. Three row containers are looked up only to require that they exist.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
    public EditAddressActivity target;

    /**
     * The layout must hold all eight ids with the stated classes. That includes the three
     * containers that are only checked, or the first failing lookup throws.
     */
    @UiThread
    public EditAddressActivity_ViewBinding(EditAddressActivity target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AppCompatEditText.class);
        // Only checked for presence; the result is not stored
        Utils.findRequiredViewAsType(source, R.id.ll_avatarPart, "field 'mLlAvatarPart'", LinearLayout.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", AppCompatEditText.class);
        Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
        // tv_area is bound as a plain AppCompatTextView, while tv_name, tv_phone and tv_address
        // must be AppCompatEditText; a mismatch makes the lookup throw.
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'mLlArea'", LinearLayout.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", AppCompatEditText.class);
        target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.saveBtn, "field 'mSaveBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditAddressActivity target = this.target;
        // This throws on a repeated call, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvPhone = null;
        target.mTvArea = null;
        target.mTvAddress = null;
        target.mSaveBtn = null;
    }
}

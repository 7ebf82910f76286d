/*
 * Connects NicknameActivity's four view fields to views found by id under a source view, and
 * clears them again. The constructor looks up each one as a required view of the stated type,
 * which fails when the id is missing or the widget type differs. unbind can succeed only once.
 */
package com.eltatix.businessmember.activity.login.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class NicknameActivity_ViewBinding implements Unbinder {
    public NicknameActivity target;

    @UiThread
    public NicknameActivity_ViewBinding(NicknameActivity target, View source) {
        this.target = target;

        target.lin_skip = Utils.findRequiredViewAsType(source, R.id.lin_skip, "field 'lin_skip'", AppCompatTextView.class);
        target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", AppCompatButton.class);
        target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", AppCompatEditText.class);
        target.et_close = Utils.findRequiredViewAsType(source, R.id.et_close, "field 'et_close'", AppCompatImageView.class);
    }

    /**
     * target is read and nulled before the fields are cleared, so a second call throws
     * IllegalStateException instead of clearing them again.
     */
    @CallSuper
    @Override
    public void unbind() {
        NicknameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lin_skip = null;
        target.btn_next = null;
        target.et_nickname = null;
        target.et_close = null;
    }
}

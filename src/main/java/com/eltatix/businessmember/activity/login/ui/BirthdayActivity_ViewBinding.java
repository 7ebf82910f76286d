/*
 * Binds BirthdayActivity's three @BindView fields from a root view and clears them again. unbind
 * works once per binding: it nulls target first, so a second call throws IllegalStateException.
 */
package com.eltatix.businessmember.activity.login.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class BirthdayActivity_ViewBinding implements Unbinder {

    public BirthdayActivity target;

    @UiThread
    public BirthdayActivity_ViewBinding(BirthdayActivity birthdayActivity, View view) {
        this.target = birthdayActivity;
        // findRequiredViewAsType throws if an id is missing or has another type; the quoted field
        // name goes into that error.
        birthdayActivity.lin_skip = Utils.findRequiredViewAsType(view, R.id.lin_skip, "field 'lin_skip'", AppCompatTextView.class);
        birthdayActivity.btn_next = Utils.findRequiredViewAsType(view, R.id.btn_next, "field 'btn_next'", AppCompatButton.class);
        birthdayActivity.lin_birthday = Utils.findRequiredViewAsType(view, R.id.lin_birthday, "field 'lin_birthday'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BirthdayActivity birthdayActivity = this.target;
        if (birthdayActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes a repeat unbind fail at once.
        this.target = null;

        birthdayActivity.lin_skip = null;
        birthdayActivity.btn_next = null;
        birthdayActivity.lin_birthday = null;
    }

}

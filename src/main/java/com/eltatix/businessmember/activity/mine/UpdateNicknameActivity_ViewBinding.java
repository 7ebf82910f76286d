/*
 * Connects UpdateNicknameActivity's save button, nickname field and clear icon to views looked up
 * by id in the given root view. unbind undoes this by clearing the same three fields.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class UpdateNicknameActivity_ViewBinding implements Unbinder {
  public UpdateNicknameActivity target;

  @UiThread
  public UpdateNicknameActivity_ViewBinding(UpdateNicknameActivity target, View source) {
    // Kept so that unbind can later clear the fields of this same activity.
    this.target = target;

    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", AppCompatEditText.class);
    target.et_close = Utils.findRequiredViewAsType(source, R.id.et_close, "field 'et_close'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateNicknameActivity target = this.target;
    // A second unbind throws, because the first one sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are cleared, the activity no longer holds the views, and any later use of them
    // fails.
    target.tv_save = null;
    target.et_nickname = null;
    target.et_close = null;
  }
}

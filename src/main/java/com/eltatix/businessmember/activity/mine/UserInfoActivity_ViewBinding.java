/*
 * Fills UserInfoActivity's view fields from the root view by id and clears them again in unbind.
 * The constructor looks up ten ids but assigns only seven fields. The other three lookups only
 * require that those views exist with the stated type.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  public UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", AppCompatImageView.class);
    // The result is discarded, so this call only demands that ll_avatarPart exists as a
    // LinearLayout; unbind has nothing to clear for it.
    Utils.findRequiredViewAsType(source, R.id.ll_avatarPart, "field 'mLlAvatarPart'", LinearLayout.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", AppCompatTextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", AppCompatTextView.class);
    // mTvSex is looked up as a plain TextView, while the name and phone use AppCompatTextView. The
    // view in the layout must match the class each call asks for, or the lookup fails.
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.lin_sex = Utils.findRequiredViewAsType(source, R.id.lin_sex, "field 'lin_sex'", LinearLayout.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    // Like ll_avatarPart, ll_sign is only checked and never stored.
    Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'mLlSign'", LinearLayout.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    // ll_sex is checked but not stored; the sex row that the activity uses is lin_sex.
    Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'mLlSex'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seven assigned fields are nulled; the three checked-only views were never stored.
    target.mImgAvatar = null;
    target.mTvUsername = null;
    target.mTvPhone = null;
    target.mTvSex = null;
    target.lin_sex = null;
    target.iv_sex = null;
    target.mTvBirthday = null;
  }
}

/*
 * Binds a banner, a back image, a background image and a header container to fields on the
 * activity, and clears them on unbind. Every lookup is required and type-checked, so the layout
 * must contain all four ids with matching classes.
 */
package com.eltatix.businessmember.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.youth.banner.Banner;

public class ID001TemplateActivity_ViewBinding implements Unbinder {
  public ID001TemplateActivity target;

  @UiThread
  public ID001TemplateActivity_ViewBinding(ID001TemplateActivity target, View source) {
    this.target = target;

    // Banner comes from the youth banner library. R.id.banner must be that class here, unlike the
    // equity detail screen, which binds the same id as a ViewPager2.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'backImage'", ImageView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeaderView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ID001TemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.backImage = null;
    target.bg = null;
    target.mHeaderView = null;
  }
}

/*
 * Finds ten views in the given root by resource id, stores nine of them on fields of a
 * ToShopMchActivity, and only checks that the tenth exists. Unbind then nulls the nine stored
 * fields. The constructor runs on the UI thread and needs every id present with the stated type.
 * Unbind works once, guarded by the target reference it clears.
 */
package com.eltatix.businessmember.activity.panicbuy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class ToShopMchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks bindings already released.
   */
  public ToShopMchActivity target;

  @UiThread
  public ToShopMchActivity_ViewBinding(ToShopMchActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail with an error naming the
    // quoted field.
    target.mAddressMainImg = Utils.findRequiredViewAsType(source, R.id.address_main_img, "field 'mAddressMainImg'", AppCompatImageView.class);
    target.mAddressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'mAddressName'", TextView.class);
    target.mAddressAdd = Utils.findRequiredViewAsType(source, R.id.address_add, "field 'mAddressAdd'", TextView.class);
    target.mAddressDistanceTv = Utils.findRequiredViewAsType(source, R.id.address_distance_tv, "field 'mAddressDistanceTv'", TextView.class);
    // Looked up only to require the view; the result is not stored on the target.
    LinearLayout addressDistanceLin = Utils.findRequiredViewAsType(source, R.id.address_distance_lin, "field 'mAddressDistanceLin'", LinearLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'mNavigationView'", LinearLayout.class);
    target.mDialNumberView = Utils.findRequiredViewAsType(source, R.id.dialNumberView, "field 'mDialNumberView'", LinearLayout.class);
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layoutView, "field 'layoutView'", LinearLayout.class);
    // The header field is filled from the title_view id and must be a RelativeLayout in the
    // layout.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mHeadView'", RelativeLayout.class);
    target.tv_business = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tv_business'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToShopMchActivity target = this.target;
    // Repeating unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the nine stored fields are cleared; the address_distance_lin view was never assigned,
    // so it needs no line here.
    target.mAddressMainImg = null;
    target.mAddressName = null;
    target.mAddressAdd = null;
    target.mAddressDistanceTv = null;
    target.mNavigationView = null;
    target.mDialNumberView = null;
    target.layoutView = null;
    target.mHeadView = null;
    target.tv_business = null;
  }
}

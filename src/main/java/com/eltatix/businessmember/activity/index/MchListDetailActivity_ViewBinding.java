/*
 * Butter Knife binder for MchListDetailActivity: the constructors find ten views under the
 * activity's decor view or a given root, cast them and store them in the activity's fields, and
 * unbind sets those fields back to null.
 */
package com.eltatix.businessmember.activity.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MchListDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound; unbind sets this to null, so a second call can be detected.
   */
  private MchListDetailActivity target;

  public MchListDetailActivity_ViewBinding(MchListDetailActivity target) {
    // The one-argument form uses the window's decor view as the root, so every bound ID must be
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MchListDetailActivity_ViewBinding(MchListDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has a different type; the
    // quoted field name is used in that error message.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mShopDetailsAdddress = Utils.findRequiredViewAsType(source, R.id.shop_details_adddress, "field 'mShopDetailsAdddress'", TextView.class);
    target.mShopDetailsToLin = Utils.findRequiredViewAsType(source, R.id.shop_details_to_lin, "field 'mShopDetailsToLin'", LinearLayout.class);
    target.mShopDetailsPhoneLin = Utils.findRequiredViewAsType(source, R.id.shop_details_phone_lin, "field 'mShopDetailsPhoneLin'", LinearLayout.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", TextView.class);
    target.mMchList = Utils.findRequiredViewAsType(source, R.id.mchList, "field 'mMchList'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    MchListDetailActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views.
    target.mBanner = null;
    target.mShopDetailsAdddress = null;
    target.mShopDetailsToLin = null;
    target.mShopDetailsPhoneLin = null;
    target.mHeader = null;
    target.mMchList = null;
    target.mSmartRefreshLayout = null;
    target.mBack = null;
    target.mTitle = null;
    target.mScrollview = null;
  }
}

/*
 * Looks up the views of a MoreChannleActivity layout inside a given root view and stores them in
 * the activity's fields, then clears those fields again on unbind. The constructor must run on the
 * UI thread with a source view that holds every listed id with the listed view type. unbind may be
 * called once, after which the binding keeps no reference to the activity.
 */
package com.eltatix.businessmember.activity.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoreChannleActivity_ViewBinding implements Unbinder {
  public MoreChannleActivity target;

  @UiThread
  public MoreChannleActivity_ViewBinding(MoreChannleActivity target, View source) {
    this.target = target;

    target.mSearchRecordRv = Utils.findRequiredViewAsType(source, R.id.searchRecordRv, "field 'mSearchRecordRv'", RecyclerView.class);
    // The recent-record layout is still looked up, so a missing id or wrong type fails here, but
    // the found view is not stored on the target.
    Utils.findRequiredViewAsType(source, R.id.recentRecordLayout, "field 'mRecentRecordLayout'", LinearLayout.class);
    target.mMchShopRv = Utils.findRequiredViewAsType(source, R.id.mchShopRv, "field 'mMchShopRv'", RecyclerView.class);
    // Like the recent-record layout, the refresh layout is only checked to exist with the right
    // type and is not assigned to the target.
    Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mNearbyBusinessView = Utils.findRequiredViewAsType(source, R.id.nearbyBusiness, "field 'mNearbyBusinessView'", RadioButton.class);
    target.mShopCouponView = Utils.findRequiredViewAsType(source, R.id.shop_coupon, "field 'mShopCouponView'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreChannleActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchRecordRv = null;
    target.mMchShopRv = null;
    target.mNearbyBusinessView = null;
    target.mShopCouponView = null;
    target.radioGroup = null;
  }
}

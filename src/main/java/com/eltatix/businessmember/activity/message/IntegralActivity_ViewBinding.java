/*
 * Binds IntegralActivity's views by id from the given root, then releases them. Each lookup casts
 * the view to the named class and throws if the id is missing or the class does not match. Only
 * six of the looked-up views are stored in activity fields, and unbind nulls exactly those six.
 * One binding can be unbound once.
 */
package com.eltatix.businessmember.activity.message;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.eltatix.mobile.component.viewpager.MyViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IntegralActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the binding as already cleared.
   */
  public IntegralActivity target;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException, quoting the field description,
    // when the view is missing or has the wrong class. Layout mismatches surface during binding.
    target.mToolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbarRightImg, "field 'mToolbarRightImg'", AppCompatImageView.class);
    View view = source;
    Utils.findRequiredViewAsType(view, R.id.mainLayout, "field 'mMainLayout'", RelativeLayout.class);
    Utils.findRequiredViewAsType(view, R.id.tv_Cash_out, "field 'mTvCashOut'", AppCompatTextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(view, R.id.tv_balance, "field 'mTvBalance'", AppCompatTextView.class);
    Utils.findRequiredViewAsType(view, R.id.shop_recommend, "field 'mShopRecommend'", AppCompatRadioButton.class);
    Utils.findRequiredViewAsType(view, R.id.shop_fullamount, "field 'mShopFullamount'", AppCompatRadioButton.class);
    Utils.findRequiredViewAsType(view, R.id.shop_exchange, "field 'mShopExchange'", AppCompatRadioButton.class);
    // The activity attaches its sort listener to this group in initListeners, so it must be bound
    // before that call.
    target.mRadioGroup = Utils.findRequiredViewAsType(view, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    Utils.findRequiredViewAsType(view, R.id.mViewPager, "field 'mMViewPager'", MyViewPager.class);
    Utils.findRequiredViewAsType(view, R.id.tv_yue, "field 'mTvYue'", AppCompatTextView.class);
    Utils.findRequiredViewAsType(view, R.id.tv_all, "field 'mTvAll'", AppCompatTextView.class);
    Utils.findRequiredViewAsType(view, R.id.rl, "field 'mRl'", RelativeLayout.class);
    target.mBillRV = Utils.findRequiredViewAsType(view, R.id.billRV, "field 'mBillRV'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // initStatusBar casts this view's layout params to LinearLayout.LayoutParams, so its parent in
    // the layout must be a LinearLayout.
    target.mHeaderView = Utils.findRequiredViewAsType(view, R.id.title_view, "field 'mHeaderView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralActivity target = this.target;
    // Clearing this.target before the fields makes a second unbind throw rather than pass
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are cleared. After this, any use of them inside
    // the activity sees null.
    target.mToolbarRightImg = null;
    target.mTvBalance = null;
    target.mRadioGroup = null;
    target.mBillRV = null;
    target.mRefreshLayout = null;
    target.mHeaderView = null;
  }
}

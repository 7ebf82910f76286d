/*
 * Fills the four view fields of a PicPreviewActivity from an inflated layout by id and clears them
 * again in unbind; the same fields carry BindView marks in the activity. Unbind may run only once
 * per binding.
 */
package com.eltatix.businessmember.activity.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.eltatix.mobile.component.viewpager.PicShowViewPager;

public class PicPreviewActivity_ViewBinding implements Unbinder {
  public PicPreviewActivity target;

  @UiThread
  public PicPreviewActivity_ViewBinding(PicPreviewActivity target, View source) {
    this.target = target;

    // The pager must be the custom PicShowViewPager or a subclass, or the required lookup throws
    // an IllegalStateException naming mMViewpager.
    target.mMViewpager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'mMViewpager'", PicShowViewPager.class);
    target.mBackImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'mBackImage'", AppCompatImageView.class);
    target.mPageTv = Utils.findRequiredViewAsType(source, R.id.pageTv, "field 'mPageTv'", AppCompatTextView.class);
    target.mDescribeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'mDescribeTv'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind trips the check above.
    this.target = null;

    target.mMViewpager = null;
    target.mBackImage = null;
    target.mPageTv = null;
    target.mDescribeTv = null;
  }
}

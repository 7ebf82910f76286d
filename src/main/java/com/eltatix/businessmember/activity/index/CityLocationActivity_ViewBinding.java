/*
 * Binds the views of a city-picking screen's layout to fields on the given activity, and clears
 * those fields again later. The constructor looks up each view by resource id under the root view
 * and stores it, type-checked, on the activity. unbind sets the same fields to null and can run
 * only once per instance.
 */
package com.eltatix.businessmember.activity.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.eltatix.mobile.component.indexbar.IndexBar;

public class CityLocationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null afterwards marks the binding as cleared.
   */
  public CityLocationActivity target;

  @UiThread
  public CityLocationActivity_ViewBinding(CityLocationActivity target, View source) {
    this.target = target;

    // Each lookup is required. If the id is absent or the view has another class, the call throws
    // with the quoted field description, and the fields assigned before it stay set.
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBack'", LinearLayout.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'mSearchEt'", AppCompatEditText.class);
    target.mSearchResultRv = Utils.findRequiredViewAsType(source, R.id.searchResultRv, "field 'mSearchResultRv'", RecyclerView.class);
    target.mCityRecyclerview = Utils.findRequiredViewAsType(source, R.id.cityRecyclerview, "field 'mCityRecyclerview'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.mOverlayTv = Utils.findRequiredViewAsType(source, R.id.overlayTv, "field 'mOverlayTv'", AppCompatTextView.class);
    target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.containerLayout, "field 'mContainerLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mSearchEt = null;
    target.mSearchResultRv = null;
    target.mCityRecyclerview = null;
    target.mIndexBar = null;
    target.mOverlayTv = null;
    target.mContainerLayout = null;
  }
}

/*
 * Attaches the views of a SignActivity's layout to that activity's fields and later detaches them.
 * The constructor finds each view by resource id under the given root and stores it in the
 * matching field of the target; unbind clears the same fields again. The constructor must run
 * before the activity reads any of these fields, and unbind works once per instance, after which
 * the activity must not use them.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.eltatix.mobile.component.SwitchButton;
import com.eltatix.mobile.font.PingFangBoldFontTextView;

public class SignActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind recognises that it
   * has already run.
   */
  public SignActivity target;

  /**
   * Each lookup throws an exception naming the quoted field if the id is absent under source or
   * the view has another type, so a layout change fails here rather than as a null field later.
   */
  @UiThread
  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    // mInclude and mTitleView are two distinct views, found under the ids title_view and
    // titleView, even though both are RelativeLayouts.
    target.mInclude = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mInclude'", RelativeLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
    target.date_rv = Utils.findRequiredViewAsType(source, R.id.date_rv, "field 'date_rv'", RecyclerView.class);
    target.iv_scgw = Utils.findRequiredViewAsType(source, R.id.iv_scgw, "field 'iv_scgw'", AppCompatImageView.class);
    target.iv_ddxf = Utils.findRequiredViewAsType(source, R.id.iv_ddxf, "field 'iv_ddxf'", AppCompatImageView.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_continuous = Utils.findRequiredViewAsType(source, R.id.tv_continuous, "field 'tv_continuous'", TextView.class);
    target.sbtn_sign = Utils.findRequiredViewAsType(source, R.id.sbtn_sign, "field 'sbtn_sign'", SwitchButton.class);
    target.tv_signgo = Utils.findRequiredViewAsType(source, R.id.tv_signgo, "field 'tv_signgo'", TextView.class);
    // tv_balance and tv_stroll are cast to PingFangBoldFontTextView, so the layout must declare
    // that view type or a subclass for these ids.
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", PingFangBoldFontTextView.class);
    target.tv_stroll = Utils.findRequiredViewAsType(source, R.id.tv_stroll, "field 'tv_stroll'", PingFangBoldFontTextView.class);
  }

  /**
   * Drops every view reference taken in the constructor so the views can be released with the
   * activity's layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any second call is rejected by the check above.
    this.target = null;

    target.mInclude = null;
    target.mTitleView = null;
    target.title = null;
    target.mScrollview = null;
    target.date_rv = null;
    target.iv_scgw = null;
    target.iv_ddxf = null;
    target.tv_rule = null;
    target.tv_tips = null;
    target.tv_continuous = null;
    target.sbtn_sign = null;
    target.tv_signgo = null;
    target.tv_balance = null;
    target.tv_stroll = null;
  }
}

/*
 * Connects six views of an OrderPayResultActivity's layout, found by id, to its fields: three
 * TextViews, one LinearLayout and two AppCompatButtons. The constructor fills every field and
 * unbind nulls the same six, so the two stay in step. Each binding is meant for a single bind and
 * unbind pair.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class OrderPayResultActivity_ViewBinding implements Unbinder {
  public OrderPayResultActivity target;

  @UiThread
  public OrderPayResultActivity_ViewBinding(OrderPayResultActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class stops construction with an exception naming the
    // field.
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'mIntegralTv'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.lin_btn = Utils.findRequiredViewAsType(source, R.id.lin_btn, "field 'lin_btn'", LinearLayout.class);
    target.mOrderBtn = Utils.findRequiredViewAsType(source, R.id.order_btn, "field 'mOrderBtn'", AppCompatButton.class);
    target.mReturnIndexBtn = Utils.findRequiredViewAsType(source, R.id.return_index_btn, "field 'mReturnIndexBtn'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayResultActivity target = this.target;
    // Calling unbind a second time lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIntegralTv = null;
    target.tv_title = null;
    target.tv_hint = null;
    target.lin_btn = null;
    target.mOrderBtn = null;
    target.mReturnIndexBtn = null;
  }
}

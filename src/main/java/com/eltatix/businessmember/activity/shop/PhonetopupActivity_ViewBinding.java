/*
 * Links the views of an inflated layout to ten fields of a PhonetopupActivity by id, and unbind
 * releases them by setting each of those fields to null. The constructor must run before the
 * activity touches the fields, and unbind works only once.
 */
package com.eltatix.businessmember.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.eltatix.mobile.font.PingFangRegularFontButton;

public class PhonetopupActivity_ViewBinding implements Unbinder {
  public PhonetopupActivity target;

  @UiThread
  public PhonetopupActivity_ViewBinding(PhonetopupActivity target, View source) {
    this.target = target;

    // The required lookup throws an IllegalStateException naming the quoted field if the id is
    // absent or the view has another class.
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.inputEt, "field 'inputEt'", AppCompatEditText.class);
    // Bound as a RecyclerView, so the view under topup_money must be one.
    target.topupmoney = Utils.findRequiredViewAsType(source, R.id.topup_money, "field 'topupmoney'", RecyclerView.class);
    target.ivservice = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivservice'", ImageView.class);
    target.ivclose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivclose'", ImageView.class);
    target.ivscgw = Utils.findRequiredViewAsType(source, R.id.iv_scgw, "field 'ivscgw'", AppCompatImageView.class);
    target.ivddxf = Utils.findRequiredViewAsType(source, R.id.iv_ddxf, "field 'ivddxf'", AppCompatImageView.class);
    // The submit view must be the custom PingFangRegularFontButton class or extend it; any other
    // button under this id makes the lookup fail.
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'submitBtn'", PingFangRegularFontButton.class);
    target.lin_package = Utils.findRequiredViewAsType(source, R.id.lin_package, "field 'lin_package'", LinearLayout.class);
    target.tv_package = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tv_package'", AppCompatTextView.class);
    target.exchange = Utils.findRequiredViewAsType(source, R.id.exchange, "field 'exchange'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhonetopupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields so any repeated unbind throws above.
    this.target = null;

    target.inputEt = null;
    target.topupmoney = null;
    target.ivservice = null;
    target.ivclose = null;
    target.ivscgw = null;
    target.ivddxf = null;
    target.submitBtn = null;
    target.lin_package = null;
    target.tv_package = null;
    target.exchange = null;
  }
}

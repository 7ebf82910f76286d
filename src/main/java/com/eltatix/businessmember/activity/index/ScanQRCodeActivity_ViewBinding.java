/*
 * Wires the QR scanning screen to ScanQRCodeActivity: the constructor finds the scanner view, the
 * flashlight icon, its state label and its row, the back icon and the back layout in the given
 * root view and assigns them to the activity's fields. unbind later nulls those same six fields.
 * The fields are usable only between construction and unbind, and a second unbind throws.
 */
package com.eltatix.businessmember.activity.index;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.eltatix.mobile.common.utils.qrcode.ZXingView;

public class ScanQRCodeActivity_ViewBinding implements Unbinder {
  public ScanQRCodeActivity target;

  @UiThread
  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target, View source) {
    this.target = target;

    // Each lookup both finds the view by id and checks it against the requested class, failing
    // immediately with the quoted field name if either check fails.
    target.mZxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZxingview'", ZXingView.class);
    target.mFlashingLightImage = Utils.findRequiredViewAsType(source, R.id.flashing_light_image, "field 'mFlashingLightImage'", AppCompatImageView.class);
    target.mFlashingLightStateTv = Utils.findRequiredViewAsType(source, R.id.flashing_light_state_tv, "field 'mFlashingLightStateTv'", AppCompatTextView.class);
    target.mFlashingLightLayout = Utils.findRequiredViewAsType(source, R.id.flashing_light_Layout, "field 'mFlashingLightLayout'", LinearLayout.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'mToolbarBack'", AppCompatImageView.class);
    // The title view is looked up only so that a missing or mistyped view fails here; it stays in
    // a local and is never stored on the activity, which is why unbind has no line for it.
    AppCompatTextView scanTitle = Utils.findRequiredViewAsType(source, R.id.scan_title, "field 'mScanTitle'", AppCompatTextView.class);
    target.mBackLin = Utils.findRequiredViewAsType(source, R.id.back_lin, "field 'mBackLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanQRCodeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The binding's own reference is cleared before the fields, so a later call reaches the null
    // check above and throws instead of clearing twice.
    this.target = null;

    target.mZxingview = null;
    target.mFlashingLightImage = null;
    target.mFlashingLightStateTv = null;
    target.mFlashingLightLayout = null;
    target.mToolbarBack = null;
    target.mBackLin = null;
  }
}

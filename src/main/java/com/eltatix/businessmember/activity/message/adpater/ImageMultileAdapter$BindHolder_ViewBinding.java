/*
 * Wires the five views of one image-grid holder from an inflated row and releases them again. The
 * constructor looks up each view by id as a required view of the stated type and stores it on the
 * holder. unbind clears the stored target first and then nulls every holder field, so a second
 * unbind call throws IllegalStateException instead of running on an already cleared holder.
 */
package com.eltatix.businessmember.activity.message.adpater;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class ImageMultileAdapter$BindHolder_ViewBinding implements Unbinder {
  public ImageMultileAdapter.BindHolder target;

  @UiThread
  public ImageMultileAdapter$BindHolder_ViewBinding(ImageMultileAdapter.BindHolder target,
      View source) {
    this.target = target;

    target.addLayout = Utils.findRequiredViewAsType(source, R.id.addLayout, "field 'addLayout'", LinearLayout.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", CardView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
    target.deleteImage = Utils.findRequiredViewAsType(source, R.id.deleteImage, "field 'deleteImage'", AppCompatImageView.class);
    target.picLayout = Utils.findRequiredViewAsType(source, R.id.picLayout, "field 'picLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageMultileAdapter.BindHolder target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addLayout = null;
    target.cardLayout = null;
    target.imageView = null;
    target.deleteImage = null;
    target.picLayout = null;
  }
}

/*
 * Binds a scrolling template screen's views to fields on the activity, and clears them in unbind.
 * These are the back and title images, title row, header, list, nested scroll container,
 * background and title text. Construction assigns all eight fields in order, and unbind resets the
 * same eight.
 */
package com.eltatix.businessmember.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class ID002TemplateActivity_ViewBinding implements Unbinder {
  public ID002TemplateActivity target;

  @UiThread
  public ID002TemplateActivity_ViewBinding(ID002TemplateActivity target, View source) {
    this.target = target;

    target.backImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'backImage'", ImageView.class);
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.titleImage, "field 'titleImage'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", LinearLayout.class);
    // The header id recurs across the template screens, but it is bound here as a LinearLayout. A
    // different container class in this layout would fail the type check.
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeaderView'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'mListView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ID002TemplateActivity target = this.target;
    // Prevents a double unbind. The local copy lets the fields be cleared after the instance field
    // is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImage = null;
    target.titleImage = null;
    target.titleView = null;
    target.mHeaderView = null;
    target.mListView = null;
    target.scrollView = null;
    target.bg = null;
    target.title = null;
  }
}

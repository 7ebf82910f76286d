/*
 * Carries the template 004 activity for the recommend list adapter;
 * Template004RecommendCouponActions reaches the activity through its field.
 */
package app.ui.callbacks;

import com.eltatix.businessmember.activity.index.ID004TemplateActivity;
import com.eltatix.businessmember.activity.index.adapter.TemplateId004RecommandAdapter;

public class Template004RecommendAdapterListener implements TemplateId004RecommandAdapter.RecommandItemListener {
 public final ID004TemplateActivity activity;

 public Template004RecommendAdapterListener(ID004TemplateActivity activity) {
  this.activity = activity;
 }
}

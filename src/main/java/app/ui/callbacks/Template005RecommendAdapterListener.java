/*
 * Carries the template 005 activity for the recommend list adapter;
 * Template005RecommendCouponActions reaches the activity through its field.
 */
package app.ui.callbacks;

import com.eltatix.businessmember.activity.index.ID005TemplateActivity;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005RecommandAdapter;

public class Template005RecommendAdapterListener implements TemplateId005RecommandAdapter.RecommandListener {
 public final ID005TemplateActivity activity;

 public Template005RecommendAdapterListener(ID005TemplateActivity activity) {
  this.activity = activity;
 }
}

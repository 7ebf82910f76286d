/*
 * Wires fifteen views of the member level screen into a MemberLevelActivity: a title container,
 * three recycler lists, a ViewPager, several text views including one in a PingFang bold font, and
 * five image views. The constructor fills all the fields from source in one pass, and unbind nulls
 * the same fifteen. A field added to one method must also be added to the other. Calling unbind
 * twice throws.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.eltatix.mobile.font.PingFangBoldFontTextView;

public class MemberLevelActivity_ViewBinding implements Unbinder {
  public MemberLevelActivity target;

  @UiThread
  public MemberLevelActivity_ViewBinding(MemberLevelActivity target, View source) {
    this.target = target;

    // mInclude takes the title_rel container, so the field name and the id differ, and renaming
    // either side means keeping the other in step.
    target.mInclude = Utils.findRequiredViewAsType(source, R.id.title_rel, "field 'mInclude'", RelativeLayout.class);
    target.message_rv = Utils.findRequiredViewAsType(source, R.id.message_rv, "field 'message_rv'", RecyclerView.class);
    target.quest_rv = Utils.findRequiredViewAsType(source, R.id.quest_rv, "field 'quest_rv'", RecyclerView.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    target.tv_consumption = Utils.findRequiredViewAsType(source, R.id.tv_consumption, "field 'tv_consumption'", TextView.class);
    target.tv_shopping = Utils.findRequiredViewAsType(source, R.id.tv_shopping, "field 'tv_shopping'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The level name view must be a PingFangBoldFontTextView, not just any TextView, or the lookup
    // throws.
    target.tv_levelname = Utils.findRequiredViewAsType(source, R.id.tv_levelname, "field 'tv_levelname'", PingFangBoldFontTextView.class);
    target.tv_chance = Utils.findRequiredViewAsType(source, R.id.tv_chance, "field 'tv_chance'", TextView.class);
    target.iv_qggl = Utils.findRequiredViewAsType(source, R.id.iv_qggl, "field 'iv_qggl'", ImageView.class);
    target.iv_mfby = Utils.findRequiredViewAsType(source, R.id.iv_mfby, "field 'iv_mfby'", ImageView.class);
    target.iv_thwy = Utils.findRequiredViewAsType(source, R.id.iv_thwy, "field 'iv_thwy'", ImageView.class);
    target.iv_srhl = Utils.findRequiredViewAsType(source, R.id.iv_srhl, "field 'iv_srhl'", ImageView.class);
    target.iv_zskf = Utils.findRequiredViewAsType(source, R.id.iv_zskf, "field 'iv_zskf'", ImageView.class);
    // The field recyclerView maps to the short id rv, which is separate from message_rv and
    // quest_rv bound above.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is released, so the activity holds no view references after unbind.
    target.mInclude = null;
    target.message_rv = null;
    target.quest_rv = null;
    target.tv_rule = null;
    target.tv_consumption = null;
    target.tv_shopping = null;
    target.viewPager = null;
    target.tv_levelname = null;
    target.tv_chance = null;
    target.iv_qggl = null;
    target.iv_mfby = null;
    target.iv_thwy = null;
    target.iv_srhl = null;
    target.iv_zskf = null;
    target.recyclerView = null;
  }
}

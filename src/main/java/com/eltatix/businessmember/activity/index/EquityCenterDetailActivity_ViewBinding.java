/*
 * Binds the detail screen's views to fields on the activity, then releases them. These are a
 * ViewPager2 pager with a RecyclerView indicator, a tab bar, a header, a buy area, an icon,
 * several text views and a declaration block. The constructor reads each view from the root by id
 * with a type check and writes it to the activity. unbind clears exactly the fields the
 * constructor set. The instance must be built before unbind, and unbind works only once.
 */
package com.eltatix.businessmember.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.eltatix.businessmember.R;

public class EquityCenterDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind. unbind sets it to null before clearing the
   * fields, so any later call fails at the null check.
   */
  public EquityCenterDetailActivity target;

  @UiThread
  public EquityCenterDetailActivity_ViewBinding(EquityCenterDetailActivity target, View source) {
    this.target = target;

    // R.id.banner here must resolve to a ViewPager2. A layout whose banner view is another class
    // fails the type check instead of binding.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ViewPager2.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", RecyclerView.class);
    target.tablayoutReal = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'tablayoutReal'", TabLayout.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.headview, "field 'mHeaderView'", LinearLayout.class);
    // mBuyBtn is typed as a LinearLayout, not a button, so the layout's buyBtn element must be a
    // LinearLayout or a subclass of it.
    target.mBuyBtn = Utils.findRequiredViewAsType(source, R.id.buyBtn, "field 'mBuyBtn'", LinearLayout.class);
    target.mEquityIcon = Utils.findRequiredViewAsType(source, R.id.equityIcon, "field 'mEquityIcon'", ImageView.class);
    target.mEquityName = Utils.findRequiredViewAsType(source, R.id.equityName, "field 'mEquityName'", TextView.class);
    target.mNoticeTv = Utils.findRequiredViewAsType(source, R.id.noticeTv, "field 'mNoticeTv'", TextView.class);
    target.mPacketTv = Utils.findRequiredViewAsType(source, R.id.packetTv, "field 'mPacketTv'", TextView.class);
    target.mFullPriceOrder = Utils.findRequiredViewAsType(source, R.id.fullPriceOrder, "field 'mFullPriceOrder'", TextView.class);
    target.mPacketNoticeTv = Utils.findRequiredViewAsType(source, R.id.packet_noticeTv, "field 'mPacketNoticeTv'", TextView.class);
    target.platformDeclarationView = Utils.findRequiredViewAsType(source, R.id.platformDeclarationView, "field 'platformDeclarationView'", LinearLayout.class);
    target.platformDeclarationTitle = Utils.findRequiredViewAsType(source, R.id.platformDeclarationTitle, "field 'platformDeclarationTitle'", TextView.class);
    target.platformDeclarationContent = Utils.findRequiredViewAsType(source, R.id.platformDeclarationContent, "field 'platformDeclarationContent'", TextView.class);
    target.noticeImg = Utils.findRequiredViewAsType(source, R.id.noticeImg, "field 'noticeImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityCenterDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the view tree be released while the activity object lives on. Any
    // activity code that reads these fields after unbind gets null.
    target.mBanner = null;
    target.mIndicator = null;
    target.tablayoutReal = null;
    target.mHeaderView = null;
    target.mBuyBtn = null;
    target.mEquityIcon = null;
    target.mEquityName = null;
    target.mNoticeTv = null;
    target.mPacketTv = null;
    target.mFullPriceOrder = null;
    target.mPacketNoticeTv = null;
    target.platformDeclarationView = null;
    target.platformDeclarationTitle = null;
    target.platformDeclarationContent = null;
    target.noticeImg = null;
  }
}

/*
 * Binds seven views into a MineFootMarkActivity: tabs, a recycler list with a refresh layout, a
 * setting text, a check-all box, a delete text and a delete container. unbind releases the same
 * seven fields and throws if the binding was already cleared.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineFootMarkActivity_ViewBinding implements Unbinder {
  public MineFootMarkActivity target;

  @UiThread
  public MineFootMarkActivity_ViewBinding(MineFootMarkActivity target, View source) {
    this.target = target;

    // Here R.id.tablayout must be a TabLayout, while MineOrderActivity_ViewBinding reads the same
    // id as a RecyclerView, so each layout defines it with a different view class.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // This field is refreshLayout without the m prefix the other fields use, and its name matches
    // its id directly.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'mTvSetting'", AppCompatTextView.class);
    target.mPayCheckAll = Utils.findRequiredViewAsType(source, R.id.payCheckAll, "field 'mPayCheckAll'", AppCompatCheckBox.class);
    target.mTvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'mTvDel'", AppCompatTextView.class);
    target.mRlDel = Utils.findRequiredViewAsType(source, R.id.rl_del, "field 'mRlDel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFootMarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.mTvSetting = null;
    target.mPayCheckAll = null;
    target.mTvDel = null;
    target.mRlDel = null;
  }
}

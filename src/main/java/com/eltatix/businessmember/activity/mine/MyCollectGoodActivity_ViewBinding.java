/*
 * Looks up six views inside a given root view and stores them in fields of MyCollectGoodActivity,
 * then clears those fields again on request. The constructor fills the fields by resource id,
 * checked against the expected view class. unbind nulls the same fields, so it must follow the
 * constructor and may run only once.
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

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCollectGoodActivity_ViewBinding implements Unbinder {
  /**
   * Points to the activity while its fields are bound; unbind sets it to null, and that null is
   * how a second unbind call is detected.
   */
  public MyCollectGoodActivity target;

  @UiThread
  public MyCollectGoodActivity_ViewBinding(MyCollectGoodActivity target, View source) {
    this.target = target;

    // Throws if source has no view with this id or the view is not of the given class; the quoted
    // string names the field in that error message.
    target.mTvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'mTvSetting'", AppCompatTextView.class);
    target.mPayCheckAll = Utils.findRequiredViewAsType(source, R.id.payCheckAll, "field 'mPayCheckAll'", AppCompatCheckBox.class);
    target.mTvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'mTvDel'", AppCompatTextView.class);
    target.mRlDel = Utils.findRequiredViewAsType(source, R.id.rl_del, "field 'mRlDel'", RelativeLayout.class);
    target.mMyCollectRV = Utils.findRequiredViewAsType(source, R.id.myCollectRV, "field 'mMyCollectRV'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the lines below can still reach
    // the activity after this binding stops holding it.
    MyCollectGoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity with no references to these views after
    // unbinding.
    target.mTvSetting = null;
    target.mPayCheckAll = null;
    target.mTvDel = null;
    target.mRlDel = null;
    target.mMyCollectRV = null;
    target.mRefreshLayout = null;
  }
}

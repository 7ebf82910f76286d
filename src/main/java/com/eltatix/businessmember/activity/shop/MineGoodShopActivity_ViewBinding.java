/*
 * Connects the views of an inflated layout to fields of a MineGoodShopActivity: the constructor
 * resolves each id under source to a view of the stated class and stores it in the activity, and
 * unbind later releases the stored views by setting the fields to null. Field names and ids do not
 * always match, as with mRecyclerView coming from recycler_view, so the id passed to each lookup,
 * not the field name, decides which view is bound. A binding can be unbound only once.
 */
package com.eltatix.businessmember.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineGoodShopActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; null after unbind.
   */
  public MineGoodShopActivity target;

  @UiThread
  public MineGoodShopActivity_ViewBinding(MineGoodShopActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field when the id is missing
    // or the found view is not of the given class, so a layout change shows up at construction
    // time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mOtherRecyclerView = Utils.findRequiredViewAsType(source, R.id.other_recycler_view, "field 'mOtherRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'mTvSetting'", AppCompatTextView.class);
    // Bound as a check box, so the payCheckAll view must be an AppCompatCheckBox or a subclass of
    // it.
    target.mPayCheckAll = Utils.findRequiredViewAsType(source, R.id.payCheckAll, "field 'mPayCheckAll'", AppCompatCheckBox.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", AppCompatTextView.class);
    target.mDeleteGoods = Utils.findRequiredViewAsType(source, R.id.deleteGoods, "field 'mDeleteGoods'", AppCompatTextView.class);
    target.mMoveToFavorites = Utils.findRequiredViewAsType(source, R.id.moveToFavorites, "field 'mMoveToFavorites'", AppCompatTextView.class);
    target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'mTotalPrice'", AppCompatTextView.class);
    target.mTotalPacket = Utils.findRequiredViewAsType(source, R.id.totalPacket, "field 'mTotalPacket'", AppCompatTextView.class);
    target.mGoToResultView = Utils.findRequiredViewAsType(source, R.id.goToResultView, "field 'mGoToResultView'", LinearLayout.class);
    target.mScrollTop = Utils.findRequiredViewAsType(source, R.id.scrollTop, "field 'mScrollTop'", ImageView.class);
    // Typed as NestedScrollView, so any view extending it in the layout also satisfies the lookup.
    target.mStickyNestedScrollView = Utils.findRequiredViewAsType(source, R.id.stickyNestedScrollView, "field 'mStickyNestedScrollView'", NestedScrollView.class);
    target.mRemoveProductTitle = Utils.findRequiredViewAsType(source, R.id.removeProductTitle, "field 'mRemoveProductTitle'", TextView.class);
    // Only the container is typed as a CardView; the title, count and clear views beside it are
    // plain TextViews.
    target.mRemoveProductView = Utils.findRequiredViewAsType(source, R.id.removeProductView, "field 'mRemoveProductView'", CardView.class);
    target.mRemovedGoodsCount = Utils.findRequiredViewAsType(source, R.id.removedGoodsCount, "field 'mRemovedGoodsCount'", TextView.class);
    target.mRemovedGoodsClear = Utils.findRequiredViewAsType(source, R.id.removedGoodsClear, "field 'mRemovedGoodsClear'", TextView.class);
    RelativeLayout rlDel = Utils.findRequiredViewAsType(source, R.id.rl_del, "field 'mRlDel'", RelativeLayout.class);
    LinearLayout contentLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineGoodShopActivity target = this.target;
    // Fails on a second call because the first one already set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields the constructor assigned into the activity, in the same order.
    target.mRecyclerView = null;
    target.mOtherRecyclerView = null;
    target.refreshLayout = null;
    target.mTvSetting = null;
    target.mPayCheckAll = null;
    target.mTvPay = null;
    target.mDeleteGoods = null;
    target.mMoveToFavorites = null;
    target.mTotalPrice = null;
    target.mTotalPacket = null;
    target.mGoToResultView = null;
    target.mScrollTop = null;
    target.mStickyNestedScrollView = null;
    target.mRemoveProductTitle = null;
    target.mRemoveProductView = null;
    target.mRemovedGoodsCount = null;
    target.mRemovedGoodsClear = null;
  }
}

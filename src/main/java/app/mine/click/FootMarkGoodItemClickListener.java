/*
 * Opens the detail screen for a product tapped in a nested footprint list, or only shows a toast
 * when that product's state is 2. The outer group comes from the holder's adapter position and the
 * product from the inner click position. Both are looked up through the activity reached via the
 * main adapter's item listener, and after navigating that activity leaves manage mode.
 */
package app.mine.click;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.mine.MineFootMarkActivity;
import com.eltatix.businessmember.activity.mine.MineFootMarkGoodItemClickListener;
import com.eltatix.businessmember.activity.mine.adpater.MineFootMarkGoodMainAdapter;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkGoodBean;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.ShopRechargeDetailsActivity;

import app.util.AppUtils;

public class FootMarkGoodItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   /**
    * Row holder in the outer list; its adapter position selects the group whose records the inner
    * click position indexes.
    */
   public final BaseViewHolder holder;
   public final MineFootMarkGoodMainAdapter mainAdapter;

   public FootMarkGoodItemClickListener(MineFootMarkGoodMainAdapter mainAdapter, BaseViewHolder holder) {
      this.mainAdapter = mainAdapter;
      this.holder = holder;
   }

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      MineFootMarkGoodMainAdapter.ItemClickListener itemClickListener = mainAdapter.itemClickListener;
      // Nothing happens when the main adapter has no item listener; a set listener must be a
      // MineFootMarkGoodItemClickListener.
      if (itemClickListener != null) {
         // Outer group index: with the holder at position 1 and an inner click at position 3, the
         // product read below is record 3 of group 1 in the activity's goodAdapter data.
         int adapterPosition = holder.getAdapterPosition();
         MineFootMarkGoodItemClickListener listener = (MineFootMarkGoodItemClickListener) itemClickListener;
         if (((MineFootMarkGoodBean) listener.activity.goodAdapter.getData().get(adapterPosition))
               .getRecords().get(position).getProductState() == 2) {
            AppUtils.showToast(listener.activity, "\u5546\u54c1\u5df2\u5931\u6548");
         } else {
            Bundle bundle = new Bundle();
            bundle.putInt("goodId", ((MineFootMarkGoodBean) listener.activity.goodAdapter.getData().get(adapterPosition))
                  .getRecords().get(position).getProductId());
            // Goods type 0 opens the regular product screen; every other type opens the recharge
            // product screen, both with the same goodId bundle.
            if (((MineFootMarkGoodBean) listener.activity.goodAdapter.getData().get(adapterPosition))
                  .getRecords().get(position).getGoodsType() == 0) {
               listener.activity.jumpActivity(ShopDetailsActivity.class, bundle, false);
            } else {
               listener.activity.jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
            }
            // Only the navigation branch leaves manage mode: the flag is cleared, the setting
            // label is reset and the delete bar is hidden; a state-2 toast leaves them as they
            // were.
            MineFootMarkActivity activity = listener.activity;
            activity.manageMode = false;
            activity.mTvSetting.setText("\u7ba1\u7406");
            listener.activity.mRlDel.setVisibility(View.GONE);
         }
      }
   }
}

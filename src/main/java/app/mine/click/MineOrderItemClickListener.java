/*
 * Opens an order detail screen when an order row is tapped, choosing the screen from the order's
 * status and type. The order is read from the activity's orderAdapter at the holder's adapter
 * position, and that activity is reached through the MineOrderAdapter's action listener. Every
 * branch sends the same three extras: the order number, a refund flag set to false and the order
 * product id.
 */
package app.mine.click;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.message.OrderDetailsActivity;
import com.eltatix.businessmember.activity.mine.MineOrderActivityActionListener;
import com.eltatix.businessmember.activity.mine.ServiceOrderDetailsActivity;
import com.eltatix.businessmember.activity.mine.adpater.MineOrderAdapter;
import com.eltatix.businessmember.activity.mine.bean.MineOrderBean;

public class MineOrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   public final MineOrderAdapter adapter;
   public final BaseViewHolder holder;

   public MineOrderItemClickListener(MineOrderAdapter adapter, BaseViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
      // The field is read through this because the parameter named adapter shadows it; the
      // parameter is the clicked adapter, not the MineOrderAdapter.
      MineOrderAdapter.OrderActionListener listener = this.adapter.listener;
      // No click is handled unless the order adapter has a listener; a set listener must be a
      // MineOrderActivityActionListener, whose this$0 activity owns the order data.
      if (listener != null) {
         int adapterPosition = holder.getAdapterPosition();
         MineOrderActivityActionListener actionListener = (MineOrderActivityActionListener) listener;
         // Status 2 takes precedence over type: an order with status 2 always opens the service
         // order details, whatever its type.
         if (((MineOrderBean) actionListener.this$0.orderAdapter.getData().get(adapterPosition)).getOrderStatus() == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_orderNumber",
                  ((MineOrderBean) actionListener.this$0.orderAdapter.getData().get(adapterPosition)).getOrderNo());
            bundle.putBoolean("extra_canApplyRefund", false);
            bundle.putInt("orderProductId",
                  ((MineOrderBean) actionListener.this$0.orderAdapter.getData().get(adapterPosition)).getOrderProductId());
            actionListener.this$0.jumpActivity(ServiceOrderDetailsActivity.class, bundle, false);
         } else if (((MineOrderBean) actionListener.this$0.orderAdapter.getData().get(adapterPosition)).getOrderType() != 1
               && ((MineOrderBean) actionListener.this$0.orderAdapter.getData().get(adapterPosition)).getOrderType() != 6) {
            // Reached for any order not in status 2 whose type is neither 1 nor 6, such as status
            // 3 with type 2, which opens the general order details.
            Bundle bundle = new Bundle();
            bundle.putString("extra_orderNumber",
                  ((MineOrderBean) actionListener.this$0.orderAdapter.getData().get(adapterPosition)).getOrderNo());
            bundle.putBoolean("extra_canApplyRefund", false);
            bundle.putInt("orderProductId",
                  ((MineOrderBean) actionListener.this$0.orderAdapter.getData().get(adapterPosition)).getOrderProductId());
            actionListener.this$0.jumpActivity(OrderDetailsActivity.class, bundle, false);
         } else {
            // Orders of type 1 or 6 that are not in status 2 fall here and, like status 2, open
            // the service order details.
            Bundle bundle = new Bundle();
            bundle.putString("extra_orderNumber",
                  ((MineOrderBean) actionListener.this$0.orderAdapter.getData().get(adapterPosition)).getOrderNo());
            bundle.putBoolean("extra_canApplyRefund", false);
            bundle.putInt("orderProductId",
                  ((MineOrderBean) actionListener.this$0.orderAdapter.getData().get(adapterPosition)).getOrderProductId());
            actionListener.this$0.jumpActivity(ServiceOrderDetailsActivity.class, bundle, false);
         }
      }
   }
}

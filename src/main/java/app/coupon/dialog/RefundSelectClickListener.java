/*
 * Handles the check area of a return row. At click time it asks the holder for its current adapter
 * position and passes it to the adapter's OnRefundSelectListener. It does nothing while that
 * listener is unset.
 */
package app.coupon.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class RefundSelectClickListener implements View.OnClickListener {
    public final GoodsReturnDialog.GoodsReturnAdapter adapter;
    public final BaseViewHolder holder;

    public RefundSelectClickListener(GoodsReturnDialog.GoodsReturnAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        GoodsReturnDialog.GoodsReturnAdapter.OnRefundSelectListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemCheck(holder.getAdapterPosition());
        }
    }
}

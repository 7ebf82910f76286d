/*
 * Applies a SKU selection on the equity center detail screen when a child SKU item is tapped. The
 * item adapter's clickListener, an EquityDetailPositionCallback carrying the group position, leads
 * to the children adapter's skuSelectListener. That listener is cast to
 * EquityCenterDetailActivity$c, whose this$0 is the activity. The method then sets the notice
 * text, the selected SKU id, the buy button background and the packet label. It shows or hides the
 * full-price order button from the current tab's controlled flag, rewrites isShow on every SKU in
 * val$b, and refreshes val$c.
 */
package app.index.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.EquityCenterDetailActivity;
import com.eltatix.businessmember.activity.index.EquityCenterDetailActivity$c;
import com.eltatix.businessmember.activity.index.adapter.EquityCenterChildrenItemAdapter;
import com.eltatix.businessmember.activity.index.adapter.EquityCenterDetailChildrenAdapter;
import com.eltatix.businessmember.activity.index.bean.EquityCenterDetailBean;

import java.util.List;

public class EquityChildClickListener implements View.OnClickListener {
    public final EquityCenterChildrenItemAdapter adapter;
    public final EquityCenterDetailBean.EquitySkusBean skuBean;
    /**
     * Read at click time through getAdapterPosition, so the SKU index reflects the holder's
     * current place in the list.
     */
    public final BaseViewHolder holder;

    public EquityChildClickListener(EquityCenterChildrenItemAdapter itemAdapter, EquityCenterDetailBean.EquitySkusBean sku, BaseViewHolder baseHolder) {
        this.adapter = itemAdapter;
        this.skuBean = sku;
        this.holder = baseHolder;
    }

    @Override
    public void onClick(View view) {
        EquityCenterChildrenItemAdapter.OnChildClickListener clickListener = adapter.clickListener;
        if (clickListener != null) {
            EquityCenterDetailBean.EquitySkusBean sku = skuBean;
            // This can be RecyclerView.NO_POSITION (-1) while a layout is pending. In that case no
            // j matches, and every isShow becomes false.
            int adapterPosition = holder.getAdapterPosition();
            int selectedPosition = adapter.selectedPosition;
            EquityDetailPositionCallback positionCallback = (EquityDetailPositionCallback) clickListener;
            EquityCenterDetailChildrenAdapter.OnSkuSelectListener skuSelectListener = positionCallback.adapter.skuSelectListener;
            if (skuSelectListener != null) {
                int groupPosition = positionCallback.position;
                EquityCenterDetailActivity$c selectCallback = (EquityCenterDetailActivity$c) skuSelectListener;
                EquityCenterDetailActivity activity = selectCallback.this$0;
                activity.mNoticeTv.setText(sku.getNotice());
                activity.selectedSkuId = sku.getSkuId();
                // The comparison is strictly greater, so points equal to getReadPack() count as
                // enough. For example, points 50 against getReadPack() 50 gives false: the
                // exchange label is set and mPacketTv is enabled.
                boolean notEnoughPacket = sku.getPoints() > selectCallback.val$a.getReadPack();
                // The controlled flag comes from the product at the selected tab's index in
                // activity.products, so that index must be within the list.
                if (activity.products.get(activity.tablayoutReal.getSelectedTabPosition()).getProduct().isIsControlled()) {
                    // controlled products can only be exchanged with red packets
                    if (notEnoughPacket) {
                        activity.mBuyBtn.setBackgroundResource(R.drawable.equity_controller_enable);
                        activity.mPacketTv.setText("\u7ea2\u5305\u4e0d\u8db3");
                        activity.mPacketTv.setEnabled(false);
                    } else {
                        activity.mBuyBtn.setBackgroundResource(R.drawable.equity_controller_able);
                        activity.mPacketTv.setText("\u7ea2\u5305\u5151\u6362");
                        activity.mPacketTv.setEnabled(true);
                    }
                    // Controlled products get the full-price button disabled and removed from
                    // layout, leaving the packet button as the only purchase control.
                    activity.mFullPriceOrder.setEnabled(false);
                    activity.mFullPriceOrder.setVisibility(View.GONE);
                } else {
                    if (notEnoughPacket) {
                        activity.mBuyBtn.setBackgroundResource(R.drawable.equity_detail_buy_enable);
                        activity.mPacketTv.setText("\u7ea2\u5305\u4e0d\u8db3");
                        activity.mPacketTv.setEnabled(false);
                    } else {
                        activity.mBuyBtn.setBackgroundResource(R.drawable.equity_detail_buy_able);
                        activity.mPacketTv.setText("\u7ea2\u5305\u5151\u6362");
                        activity.mPacketTv.setEnabled(true);
                    }
                    // Both branches set mFullPriceOrder's state explicitly, so the state left by a
                    // previous selection is always overwritten.
                    activity.mFullPriceOrder.setEnabled(true);
                    activity.mFullPriceOrder.setVisibility(View.VISIBLE);
                }
                // mark only the clicked sku of the clicked group as shown
                for (int i = 0; i < selectCallback.val$b.size(); i++) {
                    for (int j = 0; j < ((List) selectCallback.val$b.get(i)).size(); j++) {
                        EquityCenterDetailBean.EquitySkusBean item = (EquityCenterDetailBean.EquitySkusBean) ((List) selectCallback.val$b.get(i)).get(j);
                        ((List) selectCallback.val$b.get(i)).remove(j);
                        item.setIsShow(i == groupPosition && j == adapterPosition);
                        ((List) selectCallback.val$b.get(i)).add(j, item);
                    }
                }
                // Notified once, after all flags are rewritten, so the redraw sees the final
                // state.
                selectCallback.val$c.notifyDataSetChanged();
            }
        }
    }
}

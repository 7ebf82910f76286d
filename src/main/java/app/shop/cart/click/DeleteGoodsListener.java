/*
 * Asks for confirmation before removing one cart product. On click it reaches the activity through
 * a chain of casts: the children adapter's delete listener must be a SpecSelectListener, and that
 * listener's group adapter's header listener must be a MineGoodShopActions. It then shows a
 * MessageDialog that back and outside touches cannot cancel, and hands the choice to a
 * CartDecreaseListener with the shop and product positions.
 */
package app.shop.cart.click;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.shop.MineGoodShopActions;
import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopChildrenAdapter;
import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopGroupAdapter;

import app.dialog.MessageDialog;
import app.shop.callback.CartDecreaseListener;
import app.text.TextHelper;

/**
 * 删除商品监听器
 */
public class DeleteGoodsListener implements View.OnClickListener {
    private final MineGoodShopChildrenAdapter adapter;
    private final BaseViewHolder viewHolder;

    public DeleteGoodsListener(MineGoodShopChildrenAdapter adapter, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        MineGoodShopChildrenAdapter.OnDeleteClickListener listener = adapter.deleteClickListener;
        if (listener != null) {
            // getLayoutPosition gives the product row within this shop's child list, while the
            // shop position below comes from the group holder.
            int position = viewHolder.getLayoutPosition();
            // This cast throws ClassCastException if a listener of any other type was registered
            // as the delete listener.
            SpecSelectListener specListener = (SpecSelectListener) listener;
            MineGoodShopGroupAdapter.OnHeaderSelectListener headerListener = specListener.groupAdapter.headerSelectListener;
            if (headerListener != null) {
                int parentPosition = specListener.holder.getAdapterPosition();
                MineGoodShopActions actions = (MineGoodShopActions) headerListener;
                MessageDialog dialog = new MessageDialog(actions.activity);
                dialog.titleView.setText("");
                TextHelper.applyTextAndFields(dialog.messageView,
                        "确定删除这1件商品吗?", dialog, "确定", "取消");
                dialog.setBackCancelable(false);
                dialog.setOutsideCancelable(false);
                // Both positions are captured when the dialog opens, so the CartDecreaseListener
                // keeps those indices even if rows change before confirm.
                dialog.listener = new CartDecreaseListener(actions, parentPosition, position);
                dialog.showDialog();
            }
        }
    }
}

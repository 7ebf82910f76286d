/*
 * Asks for confirmation before moving one cart product to favorites, using the same cast chain as
 * the delete flow. The delete listener must be a SpecSelectListener, and its group adapter's
 * header listener must be a MineGoodShopActions. The dialog's confirm and cancel labels are the
 * move and reconsider texts, and the choice goes to a CartIncreaseListener with the shop and
 * product positions.
 */
package app.shop.cart.click;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.shop.MineGoodShopActions;
import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopChildrenAdapter;
import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopGroupAdapter;

import app.dialog.MessageDialog;
import app.shop.callback.CartIncreaseListener;
import app.text.TextHelper;

/**
 * 商品转入收藏夹监听器
 */
public class MoveToFavoritesListener implements View.OnClickListener {
    private final MineGoodShopChildrenAdapter adapter;
    private final BaseViewHolder viewHolder;

    public MoveToFavoritesListener(MineGoodShopChildrenAdapter adapter, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        MineGoodShopChildrenAdapter.OnDeleteClickListener listener = adapter.deleteClickListener;
        if (listener != null) {
            // Unlike DeleteGoodsListener, which uses getLayoutPosition, this listener uses
            // getAdapterPosition for the product row.
            int position = viewHolder.getAdapterPosition();
            SpecSelectListener specListener = (SpecSelectListener) listener;
            MineGoodShopGroupAdapter.OnHeaderSelectListener headerListener = specListener.groupAdapter.headerSelectListener;
            // Both listeners are checked before the dialog is built, so a missing header listener
            // drops the click without any feedback.
            if (headerListener != null) {
                int parentPosition = specListener.holder.getAdapterPosition();
                MineGoodShopActions actions = (MineGoodShopActions) headerListener;
                MessageDialog dialog = new MessageDialog(actions.activity);
                dialog.titleView.setText("");
                TextHelper.applyTextAndFields(dialog.messageView,
                        "确定将这1款商品移入收藏夹吗?", dialog, "移入收藏夹", "我再想想");
                dialog.setBackCancelable(false);
                dialog.setOutsideCancelable(false);
                // The indices are fixed at click time and are not refreshed before confirm.
                dialog.listener = new CartIncreaseListener(actions, parentPosition, position);
                dialog.showDialog();
            }
        }
    }
}

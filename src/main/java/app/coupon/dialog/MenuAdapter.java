/*
 * Renders menu rows from one layout, writing each item's toString() as the label and showing the
 * divider under every row except the last.
 */
package app.coupon.dialog;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;

public final class MenuAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public MenuAdapter() {
        super(R.layout.item_menu);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {

        helper.setText(R.id.tv_menu_text, getItem(helper.getAdapterPosition()).toString());
        // The item is read by adapter position, not from the passed item. With three rows,
        // positions 0 and 1 keep the divider and position 2 hides it; a single row hides it as
        // well.
        if (helper.getAdapterPosition() == 0) { //第一项
            if (getItemCount() == 1) {//只一项
                helper.setGone(R.id.v_menu_line, true);
            } else {
                helper.setGone(R.id.v_menu_line, false);
            }
        } else if (helper.getAdapterPosition() == getItemCount() - 1) { //最后一项
            helper.setGone(R.id.v_menu_line, true);
        } else {
            helper.setGone(R.id.v_menu_line, false);
        }
    }
}

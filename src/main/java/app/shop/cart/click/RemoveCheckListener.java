/*
 * Toggles the checked flag of a row in the invalid-goods list, swaps its check icon to match, and
 * then reports the row's position and new flag to the adapter's checkChangeListener when one is
 * set. The flag and icon change even when no listener is attached.
 */
package app.shop.cart.click;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.shop.adapter.RemoveGoodShopChildrenAdapter;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;

/** 失效商品勾选监听器 */
public class RemoveCheckListener implements View.OnClickListener {
    public final RemoveGoodShopChildrenAdapter adapter;
    public final BaseViewHolder holder;
    public final ImageView imageView;

    public RemoveCheckListener(RemoveGoodShopChildrenAdapter adapter, BaseViewHolder holder, ImageView imageView) {
        this.adapter = adapter;
        this.holder = holder;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        final int position = holder.getAdapterPosition();
        final ShopCarBean.FailureProductsBean group = adapter.mData.get(position);
        final boolean selected = !group.isChecked();
        group.setChecked(selected);
        if (group.isChecked()) {
            imageView.setBackgroundResource(R.drawable.ic_check_selected_orange);
        } else {
            imageView.setBackgroundResource(R.drawable.ic_check_normal_orange);
        }
        if (adapter.checkChangeListener != null) {
            // The listener receives the flag after the toggle, so tapping an unchecked row reports
            // true.
            adapter.checkChangeListener.onCheckChanged(holder.getAdapterPosition(), group.isChecked());
        }
    }
}

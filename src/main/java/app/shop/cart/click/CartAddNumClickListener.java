/*
 * Click handler for a RemoveGoodShopChildrenAdapter row that sends a one-item cart-count change.
 * It runs only when the adapter's deleteClickListener is set, reaches the shop page through that
 * listener, reads the row's cart id and passes it to MemberPresenter.updateCartCount.
 */
package app.shop.cart.click;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.shop.MineGoodShopCallback;
import com.eltatix.businessmember.activity.shop.adapter.RemoveGoodShopChildrenAdapter;
import com.eltatix.businessmember.activity.shop.bean.NumChangesBean;
import com.eltatix.businessmember.activity.shop.bean.ShopCarAddNumBean;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;

import java.util.ArrayList;

import app.member.presenter2.MemberPresenter;

public class CartAddNumClickListener implements View.OnClickListener {
    private final RemoveGoodShopChildrenAdapter adapter;
    private final BaseViewHolder holder;

    public CartAddNumClickListener(RemoveGoodShopChildrenAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.deleteClickListener != null) {
            int soloPosition = holder.getLayoutPosition();
            MineGoodShopCallback callback = (MineGoodShopCallback) adapter.deleteClickListener;
            // The row is looked up in the page's removedChildrenAdapter list by layout position,
            // so that list must hold this row at the same index, or get throws
            // IndexOutOfBoundsException.
            ShopCarBean.FailureProductsBean data = callback.this$0.removedChildrenAdapter.getData().get(soloPosition);
            ShopCarAddNumBean bean = new ShopCarAddNumBean();
            ArrayList<NumChangesBean> list = new ArrayList<>();
            // The flag true is the only difference from CartReduceNumClickListener, which sends
            // the same entry with false.
            list.add(new NumChangesBean(data.getCartId(), 0, true));
            bean.setNumChanges(list);
            ((MemberPresenter) callback.this$0.getPresenter()).updateCartCount(bean);
        }
    }
}

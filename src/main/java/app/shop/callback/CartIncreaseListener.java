/*
 * Confirm and cancel handler for a cart message dialog. Cancel only closes the dialog. Confirm
 * looks up the product at the stored group and child positions in the activity's group adapter and
 * sends one quantity change, with flag true, through the presenter's updateCartCount.
 */
package app.shop.callback;

import com.eltatix.businessmember.activity.shop.MineGoodShopActions;
import com.eltatix.businessmember.activity.shop.bean.NumChangesBean;
import com.eltatix.businessmember.activity.shop.bean.ShopCarAddNumBean;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.MessageDialogListener;
import app.member.presenter2.MemberPresenter;

import java.util.ArrayList;

/**
 * 购物车确认弹窗回调，提交数量变更（标记为 true）.
 */
public class CartIncreaseListener implements MessageDialogListener{
    public final MineGoodShopActions owner;
    public final int groupPosition;
    public final int childPosition;

    public CartIncreaseListener(MineGoodShopActions owner, int groupPosition, int childPosition) {
        this.owner = owner;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onCancel(BaseDialogActivty baseDialogActivty) {
        baseDialogActivty.dismiss();
    }

    @Override
    public void onConfirm(BaseDialogActivty baseDialogActivty) {
        // The positions are captured when the listener is built, so at confirm time the adapter
        // data must still hold that group and product, or get() throws IndexOutOfBoundsException.
        ShopCarBean.ShopsBean.ProductsBean products = owner.activity.groupAdapter.getData().get(groupPosition)
                .getProducts().get(childPosition);
        ShopCarAddNumBean shopCarAddNumBean = new ShopCarAddNumBean();
        ArrayList<NumChangesBean> numChanges = new ArrayList<>();
        // Count 0 and flag true go together for this product's cart id; onConfirm does not dismiss
        // the dialog, unlike onCancel.
        numChanges.add(new NumChangesBean(products.getCartId(), 0, true));
        shopCarAddNumBean.setNumChanges(numChanges);
        ((MemberPresenter) owner.activity.getPresenter()).updateCartCount(shopCarAddNumBean);
    }
}

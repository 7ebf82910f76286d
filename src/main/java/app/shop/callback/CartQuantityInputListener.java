/*
 * Handles the number typed into the cart quantity dialog. Blank or non-integer text shows a toast
 * and leaves the dialog open. A parsed count is sent as one quantity change, with flag false, for
 * the captured product through the presenter's updateCartCount, after which the keyboard is hidden
 * and the dialog closed.
 */
package app.shop.callback;

import android.text.TextUtils;

import com.eltatix.businessmember.activity.shop.MineGoodShopActions;
import com.eltatix.businessmember.activity.shop.bean.NumChangesBean;
import com.eltatix.businessmember.activity.shop.bean.ShopCarAddNumBean;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.GoodsCountDialog;
import app.dialog.GoodsCountListener;
import app.member.presenter2.MemberPresenter;

import java.util.ArrayList;

/**
 * 更改购物车商品数量回调.
 */
public class CartQuantityInputListener implements GoodsCountListener{
    public final MineGoodShopActions owner;
    public final ShopCarBean.ShopsBean.ProductsBean product;
    public final GoodsCountDialog dialogCallback;

    public CartQuantityInputListener(MineGoodShopActions owner, ShopCarBean.ShopsBean.ProductsBean product, GoodsCountDialog dialogCallback) {
        this.owner = owner;
        this.product = product;
        this.dialogCallback = dialogCallback;
    }

    @Override
    public void onConfirm(BaseDialogActivty baseDialogActivty, String s) {
        if (TextUtils.isEmpty(s)) {
            owner.activity.showToast("请输入数量");
            return;
        } else {
            // The keyboard is hidden as soon as any text exists, even if parsing then fails.
            owner.activity.hideKeyboard();
        }
        int count;
        try {
            // parseInt accepts a leading sign, so "0" or "-3" pass through as counts, while "12a"
            // or "99999999999" fall into the catch.
            count = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            // Non-numeric or out-of-int-range input is refused the same way as empty input.
            owner.activity.showToast("请输入数量");
            return;
        }

        ShopCarAddNumBean shopCarAddNumBean = new ShopCarAddNumBean();
        ArrayList<NumChangesBean> numChanges = new ArrayList<>();
        // The typed number is sent as the count itself: input "5" yields NumChangesBean(cartId, 5,
        // false).
        numChanges.add(new NumChangesBean(product.getCartId(), count, false));
        shopCarAddNumBean.setNumChanges(numChanges);
        ((MemberPresenter) owner.activity.getPresenter()).updateCartCount(shopCarAddNumBean);
        owner.activity.hideKeyboard();
        baseDialogActivty.dismiss();
    }
}

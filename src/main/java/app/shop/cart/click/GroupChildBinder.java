/*
 * Bundles, for a count-change listener on a shop's product list, the group and children adapters,
 * the shop bean, the shop's check box image and the shop row's holder. All five fields are final
 * and assigned once in the constructor, so each instance stays tied to the one shop row it was
 * created for.
 */
package app.shop.cart.click;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopChildrenAdapter;
import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopGroupAdapter;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;

/** 商品组子项绑定 */
public class GroupChildBinder implements MineGoodShopChildrenAdapter.OnCountChangeListener {
    public final MineGoodShopGroupAdapter groupAdapter;
    public final MineGoodShopChildrenAdapter childrenAdapter;
    public final ShopCarBean.ShopsBean shop;
    public final ImageView imageView;
    public final BaseViewHolder holder;

    public GroupChildBinder(MineGoodShopGroupAdapter groupAdapter, MineGoodShopChildrenAdapter childrenAdapter,
            ShopCarBean.ShopsBean shop, ImageView imageView, BaseViewHolder holder) {
        this.groupAdapter = groupAdapter;
        this.childrenAdapter = childrenAdapter;
        this.shop = shop;
        this.imageView = imageView;
        this.holder = holder;
    }
}

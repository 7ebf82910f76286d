/*
 * Toggles one cart product's checked state and carries the change up to its shop row and the cart
 * footer. The click flips the product bean and its icon, rebuilds the group adapter's products
 * list from the checked items, and syncs the shop checkbox. Through the group adapter's select
 * listener it then recomputes the total price, the red packet text, the item count, the select-all
 * box and the enabled look of the delete and favorites buttons. It relies on the count listener
 * being a GroupChildBinder and the select listener being a MineGoodShopSelectActions.
 */
package app.shop.cart.click;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.shop.MineGoodShopSelectActions;
import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopChildrenAdapter;
import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopGroupAdapter;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;

import java.util.ArrayList;
import java.util.List;

import app.common.MoneyFormatter;
import app.helper.StyledTextBuilder;
import app.text.TextHelper;
import app.util.AppUtils;

/**
 * 商品勾选监听器
 */
public class ProductCheckListener implements View.OnClickListener {
    private final MineGoodShopChildrenAdapter adapter;
    private final BaseViewHolder viewHolder;
    private final ImageView checkIcon;

    public ProductCheckListener(MineGoodShopChildrenAdapter adapter, BaseViewHolder viewHolder, ImageView checkIcon) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.checkIcon = checkIcon;
    }

    @Override
    public void onClick(View v) {
        // The adapter position indexes mData directly, so it must point to a valid row when the
        // click arrives.
        int position = viewHolder.getAdapterPosition();
        ShopCarBean.ShopsBean.ProductsBean product = (ShopCarBean.ShopsBean.ProductsBean) adapter.mData.get(position);
        // The bean holds the state; the icon below is set from the bean's new value and is not
        // toggled on its own.
        product.setChecked(!product.isChecked());
        if (product.isChecked()) {
            checkIcon.setBackgroundResource(R.drawable.ic_check_selected_orange);
        } else {
            checkIcon.setBackgroundResource(R.drawable.ic_check_normal_orange);
        }
        MineGoodShopChildrenAdapter.OnCountChangeListener countListener = adapter.countChangeListener;
        viewHolder.getAdapterPosition();
        product.isChecked();
        // The count listener is used without a null check and cast to GroupChildBinder to reach
        // the shop's group adapter, child adapter, shop bean, shop icon and holder.
        GroupChildBinder cc = (GroupChildBinder) countListener;
        MineGoodShopGroupAdapter mineGoodShopGroupAdapter = cc.groupAdapter;
        MineGoodShopChildrenAdapter mineGoodShopChildrenAdapter = cc.childrenAdapter;
        // The list is rebuilt from the child adapter's data on every click, so the group products
        // field ends up holding this shop's currently checked products.
        ArrayList<ShopCarBean.ShopsBean.ProductsBean> checkedList = new ArrayList<>();
        for (ShopCarBean.ShopsBean.ProductsBean item : (List<ShopCarBean.ShopsBean.ProductsBean>) mineGoodShopChildrenAdapter.mData) {
            if (item.isChecked()) {
                checkedList.add(item);
            }
        }
        mineGoodShopGroupAdapter.products = checkedList;
        MineGoodShopChildrenAdapter mineGoodShopChildrenAdapter1 = cc.childrenAdapter;
        // Collects products whose isReSelection is false; their count is compared below with the
        // number of checked products.
        List<ShopCarBean.ShopsBean.ProductsBean> unselectedList = new ArrayList<>();
        for (ShopCarBean.ShopsBean.ProductsBean item : (List<ShopCarBean.ShopsBean.ProductsBean>) mineGoodShopChildrenAdapter1.mData) {
            if (!item.isReSelection()) {
                unselectedList.add(item);
            }
        }
        // 店铺内可选商品全部勾选时同步勾选店铺，否则取消店铺勾选
        if (unselectedList.size() == cc.groupAdapter.products.size()) {
            // Both branches act only when the shop's isSelectAll is true; otherwise the shop icon
            // and bean are left alone. Example: 3 eligible products with 3 checked marks the shop
            // as checked, and 3 eligible with 2 checked unmarks it.
            if (cc.shop.isSelectAll()) {
                cc.imageView.setBackgroundResource(R.drawable.ic_check_selected_orange);
                // The shop bean at the group holder's position is updated together with the icon.
                cc.groupAdapter.mData.get(cc.holder.getAdapterPosition()).setChecked(true);
            }
        } else {
            if (cc.shop.isSelectAll()) {
                cc.imageView.setBackgroundResource(R.drawable.ic_check_normal_orange);
                cc.groupAdapter.mData.get(cc.holder.getAdapterPosition()).setChecked(false);
            }
        }
        // Footer updates run only when a select listener is registered, and that listener must be
        // a MineGoodShopSelectActions.
        MineGoodShopGroupAdapter.OnProductSelectListener listener = cc.groupAdapter.selectListener;
        if (listener != null) {
            MineGoodShopSelectActions actions = (MineGoodShopSelectActions) listener;
            StyledTextBuilder builder = AppUtils.styledText("¥");
            // The total is formatted by MoneyFormatter and placed after the yen sign at
            // relativeSize 1.4f, the same two-flush pattern used for the top-up amount.
            String totalPrice = MoneyFormatter.formatPrice(actions.activity.groupAdapter.getTotalPrice());
            builder.flush();
            builder.text = totalPrice;
            builder.relativeSize = 1.4f;
            builder.flush();
            actions.activity.mTotalPrice.setText(builder.result);
            actions.activity.mTotalPacket.setText(TextHelper.newBuilderOf("本次下单即可获得").append(actions.activity.groupAdapter.getRedPacketTotal()).append("红包").toString());
            List<ShopCarBean.ShopsBean.ProductsBean> selectedList = actions.activity.groupAdapter.getCheckedProducts();
            // Sums quantities, not rows: two checked products with counts 2 and 3 make the pay
            // button read 去结算(5).
            int count = 0;
            int i = 0;
            for (; i < selectedList.size(); i++) {
                count += selectedList.get(i).getCount();
            }
            actions.activity.mTvPay.setText("去结算(" + count + ")");
            // Counts the products eligible for select-all: those with isReSelection false, or
            // every product while flag is true. Example: with flag false, 4 products of which 1
            // has isReSelection true give 3.
            int selectedItems = 0;
            for (ShopCarBean.ShopsBean item : actions.activity.groupAdapter.getData()) {
                for (int i1 = 0; i1 < item.getProducts().size(); i1++) {
                    if (!item.getProducts().get(i1).isReSelection() || actions.activity.flag) {
                        selectedItems++;
                    }
                }
            }
            // Select-all is checked only when the checked list size equals that eligible count,
            // for example 3 checked of 3 eligible; any mismatch clears it.
            if (selectedItems == selectedList.size()) {
                actions.activity.mPayCheckAll.setChecked(true);
            } else {
                actions.activity.mPayCheckAll.setChecked(false);
            }
            // With at least one checked product, the delete and favorites buttons get active
            // colors, backgrounds and clicks; with none, they are greyed out and made unclickable.
            if (selectedList.size() > 0) {
                // The red packet line shows only while flag is false.
                if (!actions.activity.flag) {
                    actions.activity.mTotalPacket.setVisibility(View.VISIBLE);
                } else {
                    actions.activity.mTotalPacket.setVisibility(View.INVISIBLE);
                }
                TextHelper.setActivityTextColor(actions.activity, com.eltatix.mobile.common.R.color.color_333333, actions.activity.mDeleteGoods);
                TextHelper.setActivityTextColor(actions.activity, com.eltatix.mobile.common.R.color.color_FF4B25, actions.activity.mMoveToFavorites);
                actions.activity.mDeleteGoods.setBackgroundResource(R.drawable.bg_shape_333333_15);
                actions.activity.mMoveToFavorites.setBackgroundResource(R.drawable.bg_shape_ff4b25_15);
                actions.activity.mDeleteGoods.setClickable(true);
                actions.activity.mMoveToFavorites.setClickable(true);
            } else {
                // With nothing checked, the red packet line is hidden whatever the value of flag.
                actions.activity.mTotalPacket.setVisibility(View.INVISIBLE);
                TextHelper.setActivityTextColor(actions.activity, com.eltatix.mobile.common.R.color.color_bbbbbb, actions.activity.mDeleteGoods);
                TextHelper.setActivityTextColor(actions.activity, com.eltatix.mobile.common.R.color.color_bbbbbb, actions.activity.mMoveToFavorites);
                actions.activity.mDeleteGoods.setBackgroundResource(R.drawable.bg_shape_bbbbbb_15);
                actions.activity.mMoveToFavorites.setBackgroundResource(R.drawable.bg_shape_bbbbbb_15);
                actions.activity.mDeleteGoods.setClickable(false);
                actions.activity.mMoveToFavorites.setClickable(false);
            }
        }
    }
}

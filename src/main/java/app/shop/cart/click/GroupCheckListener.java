/*
 * Handles a tap on a shop's header check box in the cart. It flips the shop's checked flag and
 * updates the icon. It copies the new flag onto every product in that shop's children adapter and
 * posts a refresh of that list. It then reaches the activity through the group adapter's select
 * listener, cast to MineGoodShopSelectActions, and recomputes the bottom bar: total price, red
 * packet text, checkout count, the select-all box, and whether the delete and move-to-favorites
 * buttons are enabled.
 */
package app.shop.cart.click;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.shop.MineGoodShopSelectActions;
import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopChildrenAdapter;
import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopGroupAdapter;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import app.helper.StyledTextBuilder;
import app.common.MoneyFormatter;
import app.text.TextHelper;
import app.util.AppUtils;

import java.util.List;

/** 商品组选择监听器 */
public class GroupCheckListener implements View.OnClickListener {
    public final MineGoodShopGroupAdapter groupAdapter;
    public final BaseViewHolder holder;
    public final ImageView imageView;
    public final MineGoodShopChildrenAdapter childrenAdapter;

    public GroupCheckListener(MineGoodShopGroupAdapter groupAdapter, BaseViewHolder holder, ImageView imageView, MineGoodShopChildrenAdapter childrenAdapter) {
        this.groupAdapter = groupAdapter;
        this.holder = holder;
        this.imageView = imageView;
        this.childrenAdapter = childrenAdapter;
    }

    @Override
    public void onClick(View v) {
        // With no select listener set, nothing changes, not even the shop's checked flag.
        if (groupAdapter.selectListener != null) {
            final int position = holder.getAdapterPosition();
            // mData is indexed directly with the holder's position read at click time, so the shop
            // object is the one shown in this row now.
            final ShopCarBean.ShopsBean group = groupAdapter.mData.get(position);
            final boolean selected = !group.isChecked();
            group.setChecked(selected);
            if (group.isChecked()) {
                imageView.setBackgroundResource(R.drawable.ic_check_selected_orange);
            } else {
                imageView.setBackgroundResource(R.drawable.ic_check_normal_orange);
            }
            //刷新子条目状态
            final MineGoodShopChildrenAdapter childrenAdapter = this.childrenAdapter;
            final boolean isChecked = group.isChecked();
            // The unchecked cast assumes the children adapter's mData holds ProductsBean items.
            // Each product takes the shop's new flag, whatever its previous state.
            for (ShopCarBean.ShopsBean.ProductsBean children : (List<ShopCarBean.ShopsBean.ProductsBean>) childrenAdapter.mData) {
                children.setChecked(isChecked);
            }
            // The refresh is posted to a Handler on the current thread's looper rather than run
            // inline, so the children list redraws after this click handler returns.
            new Handler().post(new NotifyDataChangedRunnable(childrenAdapter));
            MineGoodShopGroupAdapter.OnProductSelectListener selectListener = groupAdapter.selectListener;
            int childPos = holder.getAdapterPosition();
            boolean isChecked1 = group.isChecked();
            MineGoodShopSelectActions action = (MineGoodShopSelectActions) selectListener;
            // 刷新合计价格
            TextView textView = action.activity.mTotalPrice;
            // applySpans runs for the currency sign before text and relativeSize change, then
            // again for the formatted total at relativeSize 1.4.
            StyledTextBuilder builder = AppUtils.newStyledText("¥");
            String totalPrice = MoneyFormatter.format(action.activity.groupAdapter.getTotalPrice());
            builder.applySpans();
            builder.text = totalPrice;
            builder.relativeSize = 1.4f;
            builder.applySpans();
            textView.setText(builder.spannable);
            TextView textView2 = action.activity.mTotalPacket;
            CharSequence concatenatedText = TextHelper.newBuilderOf("本次下单即可获得")
                    .append(action.activity.groupAdapter.getRedPacketTotal()).append("红包").toString();
            textView2.setText(concatenatedText);
            // The checkout label counts units, not products. For example, two checked products
            // with counts 3 and 2 give 去结算(5).
            List<ShopCarBean.ShopsBean.ProductsBean> products = action.activity.groupAdapter.getCheckedProducts();
            int totalItems = 0; // 初始化计数器
            for (int i = 0; i < products.size(); i++) {
                totalItems += products.get(i).getCount();
            }
            String orderProductCountText = "去结算(" + totalItems + ")";
            action.activity.mTvPay.setText(orderProductCountText);
            // This counts every product in every shop that is not marked isReSelection, or every
            // product when flag is true. The select-all box is ticked only when that number equals
            // the number of checked products. Example: one shop with 3 products, one of them
            // marked isReSelection, and flag false gives 2, so select-all ticks only when exactly
            // 2 products are checked.
            int loginProductCount = 0;
            for (ShopCarBean.ShopsBean element : action.activity.groupAdapter.getData()) {
                for (int i = 0; i < element.getProducts().size(); i++) {
                    if (!element.getProducts().get(i).isReSelection() || action.activity.flag) {
                        // 无需重新选择，或处于编辑状态
                        loginProductCount = loginProductCount + 1;
                    }
                }
            }
            if (loginProductCount == products.size()) {
                action.activity.mPayCheckAll.setChecked(true);
            } else {
                action.activity.mPayCheckAll.setChecked(false);
            }
            //编辑状态分类
            if (products.size() > 0) {
                // With at least one product checked, the red packet line is visible unless flag is
                // true. Both action buttons get their active colours and backgrounds and become
                // clickable.
                if (!action.activity.flag) {
                    //未处于编辑状态
                    action.activity.mTotalPacket.setVisibility(View.VISIBLE);
                } else {
                    //处于编辑状态
                    action.activity.mTotalPacket.setVisibility(View.INVISIBLE);
                }
                TextHelper.setActivityTextColor(action.activity, com.eltatix.mobile.common.R.color.color_333333, action.activity.mDeleteGoods);
                TextHelper.setActivityTextColor(action.activity, com.eltatix.mobile.common.R.color.color_FF4B25, action.activity.mMoveToFavorites);
                action.activity.mDeleteGoods.setBackgroundResource(R.drawable.bg_shape_333333_15);
                action.activity.mMoveToFavorites.setBackgroundResource(R.drawable.bg_shape_ff4b25_15);
                action.activity.mDeleteGoods.setClickable(true);
                action.activity.mMoveToFavorites.setClickable(true);
            } else {
                // With nothing checked, the red packet line is hidden whatever flag is, and both
                // buttons are greyed out and made unclickable.
                action.activity.mTotalPacket.setVisibility(View.INVISIBLE);
                TextHelper.setActivityTextColor(action.activity, com.eltatix.mobile.common.R.color.color_bbbbbb, action.activity.mDeleteGoods);
                TextHelper.setActivityTextColor(action.activity, com.eltatix.mobile.common.R.color.color_bbbbbb, action.activity.mMoveToFavorites);
                action.activity.mDeleteGoods.setBackgroundResource(R.drawable.bg_shape_bbbbbb_15);
                action.activity.mMoveToFavorites.setBackgroundResource(R.drawable.bg_shape_bbbbbb_15);
                action.activity.mDeleteGoods.setClickable(false);
                action.activity.mMoveToFavorites.setClickable(false);
            }
            return;
        }
    }
}

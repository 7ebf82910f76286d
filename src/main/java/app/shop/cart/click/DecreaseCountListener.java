/*
 * Handles a tap on a cart row's minus button. It reaches the activity through a chain of
 * listeners: the children adapter's delete listener is cast to SpecSelectListener, and that
 * listener's group adapter's header listener is cast to MineGoodShopActions, which holds the
 * activity. It then refreshes the total price and red packet texts from the group adapter's
 * current data. Last, it asks the presenter to set a lower count for the tapped product. The
 * totals are computed before the request is built, so they show the counts held before this
 * change.
 */
package app.shop.cart.click;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.shop.MineGoodShopActions;
import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopChildrenAdapter;
import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopGroupAdapter;
import com.eltatix.businessmember.activity.shop.bean.NumChangesBean;
import com.eltatix.businessmember.activity.shop.bean.ShopCarAddNumBean;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import app.member.presenter2.MemberPresenter;
import app.helper.StyledTextBuilder;
import app.common.MoneyFormatter;
import app.text.TextHelper;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/** 减少数量监听器 */
public class DecreaseCountListener implements View.OnClickListener {
    public final MineGoodShopChildrenAdapter adapter;
    public final BaseViewHolder holder;

    public DecreaseCountListener(MineGoodShopChildrenAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int newCount;
        // Without the delete listener there is no path to the activity, so the tap is ignored.
        if (adapter.deleteClickListener != null) {
            // The child position indexes this shop's product list. The group position comes from
            // the SpecSelectListener's own holder, which is the shop row that owns this child
            // list.
            final int childPos = holder.getAdapterPosition();
            SpecSelectListener specListener = (SpecSelectListener) adapter.deleteClickListener;
            MineGoodShopGroupAdapter.OnHeaderSelectListener headerSelectListener = specListener.groupAdapter.headerSelectListener;
            if (headerSelectListener != null) {
                int groupPos = specListener.holder.getAdapterPosition();
                MineGoodShopActions action = (MineGoodShopActions) headerSelectListener;
                TextView textView = action.activity.mTotalPrice;
                // Order matters here: applySpans runs once for the currency sign before text and
                // relativeSize are replaced, and then runs again for the formatted total at
                // relativeSize 1.4.
                StyledTextBuilder builder = AppUtils.newStyledText("¥");
                String totalPrice = MoneyFormatter.format(action.activity.groupAdapter.getTotalPrice());
                builder.applySpans();
                builder.text = totalPrice;
                builder.relativeSize = 1.4f;
                builder.applySpans();
                textView.setText(builder.spannable);
                TextView textView2 = action.activity.mTotalPacket;
                String concatenatedText = TextHelper.newBuilderOf("本次下单即可获得")
                        .append(action.activity.groupAdapter.getRedPacketTotal()).append("红包").toString();
                textView2.setText(concatenatedText);
                // The product is looked up in the group adapter's data, not the children
                // adapter's, by indexing first with the shop row's position and then with the
                // product row's position.
                List<ShopCarBean.ShopsBean.ProductsBean> products = action.activity.groupAdapter.getData().get(groupPos).getProducts();
                ShopCarBean.ShopsBean.ProductsBean productInfo = products.get(childPos);
                // The request carries a list of changes, which here holds a single entry for the
                // tapped cart item.
                ShopCarAddNumBean request = new ShopCarAddNumBean();
                List<NumChangesBean> numChanges = new ArrayList<>();
                // At or below originOrderCount nothing is sent and a toast names the minimum.
                // Example: count 5, originOrderCount 2, stepNum 1 sends 4, while count 2 shows the
                // toast. Above the minimum it never sends less: count 3, stepNum 2 sends 2.
                if (productInfo.getCount() <= productInfo.getOriginOrderCount()) {
                    action.activity.showToast(TextHelper.newBuilderOf("此商品至少购买")
                            .append(productInfo.getOriginOrderCount()).append("件").toString());
                    return;
                } else {
                    newCount = Math.max(productInfo.getCount() - productInfo.getStepNum(), productInfo.getOriginOrderCount());
                    // The value sent is the new total count, not the step, and the change is keyed
                    // by the product's cart id.
                    NumChangesBean changeInfo = new NumChangesBean(productInfo.getCartId(), newCount, false);
                    numChanges.add(changeInfo);
                    request.setNumChanges(numChanges);
                    ((MemberPresenter) action.activity.getPresenter()).updateCartCount(request);
                }
            }
            return;
        }
    }
}

/*
 * Handles a tap on a cart row's plus button. It follows the same listener chain as the minus
 * handler: the children adapter's delete listener (a SpecSelectListener) leads to the group
 * adapter's header listener (a MineGoodShopActions), which holds the activity. It refreshes the
 * total price and red packet texts, then sends the product's count raised by one step to the
 * presenter.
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

/** 增加数量监听器 */
public class IncreaseCountListener implements View.OnClickListener {
    public final MineGoodShopChildrenAdapter adapter;
    public final BaseViewHolder holder;

    public IncreaseCountListener(MineGoodShopChildrenAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int newCount;
        if (adapter.deleteClickListener != null) {
            final int childPos = holder.getAdapterPosition();
            // The group position comes from the SpecSelectListener's holder, which belongs to the
            // shop row. The child position comes from this listener's own holder.
            SpecSelectListener specListener = (SpecSelectListener) adapter.deleteClickListener;
            MineGoodShopGroupAdapter.OnHeaderSelectListener headerSelectListener = specListener.groupAdapter.headerSelectListener;
            if (headerSelectListener != null) {
                int groupPos = specListener.holder.getAdapterPosition();
                MineGoodShopActions action = (MineGoodShopActions) headerSelectListener;
                TextView textView = action.activity.mTotalPrice;
                StyledTextBuilder builder = AppUtils.newStyledText("¥");
                String totalPrice = MoneyFormatter.format(action.activity.groupAdapter.getTotalPrice());
                // applySpans runs for the currency sign before text and relativeSize are replaced,
                // then again for the formatted total at relativeSize 1.4.
                builder.applySpans();
                builder.text = totalPrice;
                builder.relativeSize = 1.4f;
                builder.applySpans();
                textView.setText(builder.spannable);
                TextView textView2 = action.activity.mTotalPacket;
                String concatenatedText = TextHelper.newBuilderOf("本次下单即可获得")
                        .append(action.activity.groupAdapter.getRedPacketTotal()).append("红包").toString();
                textView2.setText(concatenatedText);
                // Products are read from the group adapter's data, indexed first by shop position
                // and then by product position.
                List<ShopCarBean.ShopsBean.ProductsBean> products = action.activity.groupAdapter.getData().get(groupPos).getProducts();
                ShopCarBean.ShopsBean.ProductsBean productInfo = products.get(childPos);
                ShopCarAddNumBean request = new ShopCarAddNumBean();
                List<NumChangesBean> numChanges = new ArrayList<>();
                // No upper bound is applied in this method. For example, count 4 with stepNum 3
                // sends 7.
                newCount = productInfo.getCount() + productInfo.getStepNum();
                // The change is keyed by cart id and carries the new total count rather than the
                // step.
                NumChangesBean changeInfo = new NumChangesBean(productInfo.getCartId(), newCount, false);
                numChanges.add(changeInfo);
                request.setNumChanges(numChanges);
                ((MemberPresenter) action.activity.getPresenter()).updateCartCount(request);
            }
            return;
        }
    }
}

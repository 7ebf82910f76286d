/*
 * Handles a tap on one of a merchant's products in a nested list. If the "isLoginApp" flag is
 * false it opens the login screen; otherwise it opens the product detail page for the tapped
 * product. The merchant row comes from the outer holder's adapter position and the product from
 * the inner tap position, both looked up in the adapter held by the click listener.
 */
package app.index.listener;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.index.adapter.TemplateId006MchsListAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;

import app.common.KvStore;
import app.ui.callbacks.Id006MchsListListener;

public class Template006MchsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TemplateId006MchsListAdapter adapter;
    public final BaseViewHolder holder;
    public final MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX item;

    public Template006MchsItemClickListener(TemplateId006MchsListAdapter adapter, BaseViewHolder holder, MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX x) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = x;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TemplateId006MchsListAdapter.OnMchClickListener listener = this.adapter.clickListener;
        if (listener != null) {
            // Taken at click time, so the row index reflects where the holder currently sits in
            // the outer list, not where it was bound.
            int parentPosition = holder.getAdapterPosition();
            Id006MchsListListener mchsListListener = (Id006MchsListListener) listener;
            // Login state is read from KvStore on every tap; when the flag is false the login
            // screen opens and no product lookup happens.
            if (!KvStore.getBoolean("isLoginApp")) {
                mchsListListener.activity.jumpActivity(LoginActivity.class, false);
            } else {
                Bundle bundle = new Bundle();
                // Example: tapping the third product (position 2) in the merchant row at
                // parentPosition 1 sends getData().get(1).getFourProducts().get(2).getProductId()
                // as "goodId"; the data comes from the listener's adapter, not from the adapter
                // passed to onItemClick.
                bundle.putInt("goodId",
                        ((MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX) mchsListListener.adapter.getData()
                                .get(parentPosition)).getFourProducts().get(position).getProductId());
                mchsListListener.activity.jumpActivity(ShopDetailsActivity.class, bundle, false);
            }
        }
    }
}

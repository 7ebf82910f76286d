/*
 * Opens the product detail screen for a product tapped inside one merchant row. The row comes from
 * the holder captured at construction, and the product comes from the clicked position. The
 * handler reaches the hosting activity through the list adapter's listener, cast to
 * RecommandPositionHolder, then the banner listener chain. A user who is not logged in is sent to
 * login instead.
 */
package app.index.listener;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005BannerMchsRecommandAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005MchsRecommandListAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005RecommandAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;

import app.common.KvStore;
import app.ui.callbacks.Template005RecommendAdapterListener;

public class MchProductClickListener implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Holder of the merchant row this listener was created for; its position is read again on each
     * click.
     */
    public final BaseViewHolder holder;
    public final TemplateId005MchsRecommandListAdapter listAdapter;
    public final MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean bean;

    public MchProductClickListener(TemplateId005MchsRecommandListAdapter listAdapter, BaseViewHolder holder, MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean bean) {
        this.listAdapter = listAdapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TemplateId005MchsRecommandListAdapter.ClickListener clickListener = listAdapter.listener;
        if (clickListener != null) {
            // The adapter position is read at click time, not bind time, so it follows the row if
            // the row has moved.
            int positionForProduct = holder.getAdapterPosition();
            // Row data is then taken from this holder's listAdapter, not from the listAdapter
            // field of this class.
            RecommandPositionHolder positionHolder = (RecommandPositionHolder) clickListener;
            TemplateId005BannerMchsRecommandAdapter.MchsBannerListener bannerListener = positionHolder.bannerAdapter.listener;
            if (bannerListener != null) {
                // The clicked position selects the product within getFourProducts().
                int productId = ((MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean) positionHolder.listAdapter.getData().get(positionForProduct)).getFourProducts().get(position).getProductId();
                // Throws ClassCastException unless the banner listener is a
                // Template005MchsRecommandListener.
                TemplateId005RecommandAdapter.RecommandListener recommendListener = ((Template005MchsRecommandListener) bannerListener).adapter.itemClickListener;
                if (recommendListener != null) {
                    Template005RecommendAdapterListener handler = (Template005RecommendAdapterListener) recommendListener;
                    if (!KvStore.getBoolean("isLoginApp")) {
                        handler.activity.jumpActivity(LoginActivity.class, false);
                    } else {
                        Bundle bundle = new Bundle();
                        // Example: row 2, product 1 sends
                        // getData().get(2).getFourProducts().get(1).getProductId() as the int
                        // extra "goodId".
                        bundle.putInt("goodId", productId);
                        handler.activity.jumpActivity(ShopDetailsActivity.class, bundle, false);
                    }
                }
            }
        }
    }

}

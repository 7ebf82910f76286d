/*
 * Opens a goods details page when a goods item in the template-005 banner goods list is tapped.
 * The tapped product is read from listAdapter at the tapped position. The banner adapter's
 * listener leads to the recommend adapter's itemClickListener, which supplies the activity that
 * navigates. If either listener is null, nothing happens. The product id is passed as "goodId" in
 * a Bundle, and the goods type decides which of two detail activities starts.
 */
package app.index.listener;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005BannerGoodsRecommandAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005GoodsRecommandListAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005RecommandAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.ShopRechargeDetailsActivity;

import app.ui.callbacks.Template005RecommendAdapterListener;

public class BannerGoodsClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The start of the listener chain. Its listener is read on every tap, so a listener set after
     * construction is still used.
     */
    public final TemplateId005BannerGoodsRecommandAdapter bannerAdapter;
    public final TemplateId005GoodsRecommandListAdapter listAdapter;

    public BannerGoodsClickListener(TemplateId005BannerGoodsRecommandAdapter bannerAdapter, TemplateId005GoodsRecommandListAdapter goodsListAdapter) {
        this.bannerAdapter = bannerAdapter;
        this.listAdapter = goodsListAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int goodsPosition) {
        TemplateId005BannerGoodsRecommandAdapter.GoodsBannerListener listener = bannerAdapter.listener;
        if (listener != null) {
            // The position indexes listAdapter's data, not the adapter argument of this method. It
            // must be within listAdapter's list, or get throws.
            MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean goodsItem = (MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean) listAdapter.getData().get(goodsPosition);
            // The banner listener is the Template005GoodsRecommandListener the recommend adapter sets.
            TemplateId005RecommandAdapter.RecommandListener clickListener = ((Template005GoodsRecommandListener) listener).adapter.itemClickListener;
            if (clickListener != null) {
                // Throws ClassCastException if itemClickListener is any other RecommandListener
                // implementation.
                Template005RecommendAdapterListener recommendListener = (Template005RecommendAdapterListener) clickListener;
                Bundle bundle = new Bundle();
                bundle.putInt("goodId", goodsItem.getProductId());
                // goods type 0 opens the normal goods page, others the recharge goods page
                if (goodsItem.getGoodsType() == 0) {
                    recommendListener.activity.jumpActivity(ShopDetailsActivity.class, bundle, false);
                } else {
                    recommendListener.activity.jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
                }
            }
        }
    }
}

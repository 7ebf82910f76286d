/*
 * Opens a goods details page when a goods item in the template-004 recommended goods list is
 * tapped. The tapped product comes from listAdapter at the given position. The recommend adapter's
 * clickListener, cast to Template004RecommendAdapterListener, supplies the activity that
 * navigates. The product id goes into a Bundle as "goodId", and getGoodsType chooses between
 * ShopDetailsActivity and ShopRechargeDetailsActivity. Nothing happens while clickListener is
 * null.
 */
package app.index.listener;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId004GoodsRecommandListAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId004RecommandAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.ShopRechargeDetailsActivity;

import app.ui.callbacks.Template004RecommendAdapterListener;

public class GoodsRecommendItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TemplateId004RecommandAdapter recommendAdapter;
    public final TemplateId004GoodsRecommandListAdapter listAdapter;

    public GoodsRecommendItemClickListener(TemplateId004RecommandAdapter recommandAdapter, TemplateId004GoodsRecommandListAdapter goodsListAdapter) {
        this.recommendAdapter = recommandAdapter;
        this.listAdapter = goodsListAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int goodsPosition) {
        // Read from the adapter on each tap, so it may be set or replaced after this object is
        // built.
        TemplateId004RecommandAdapter.RecommandItemListener clickListener = recommendAdapter.clickListener;
        if (clickListener != null) {
            MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean clickGoodsBean = (MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean) listAdapter.getData().get(goodsPosition);
            // Throws ClassCastException if clickListener is any other RecommandItemListener
            // implementation.
            Template004RecommendAdapterListener listener = (Template004RecommendAdapterListener) clickListener;
            Bundle bundle = new Bundle();
            bundle.putInt("goodId", clickGoodsBean.getProductId());
            // goods type 0 opens the normal goods page, others the recharge goods page
            if (clickGoodsBean.getGoodsType() == 0) {
                listener.activity.jumpActivity(ShopDetailsActivity.class, bundle, false);
            } else {
                listener.activity.jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
            }
        }
    }
}

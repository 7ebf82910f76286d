/*
 * Opens the detail page for a tapped product in a recommendation list. The product is read from
 * the list adapter's data at the tapped position, its id is passed under "goodId", and its goods
 * type chooses the regular or recharge detail screen. Navigation goes through the activity of the
 * recommendation adapter's listener.
 */
package app.index.listener;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId007GoodsRecommandListAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId007RecommandAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.ShopRechargeDetailsActivity;

import app.ui.callbacks.RecommendListListener;

public class Template007GoodsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TemplateId007RecommandAdapter adapter;
    public final TemplateId007GoodsRecommandListAdapter listAdapter;

    public Template007GoodsItemClickListener(TemplateId007RecommandAdapter adapter, TemplateId007GoodsRecommandListAdapter listAdapter) {
        this.adapter = adapter;
        this.listAdapter = listAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The outer adapter's recommandListener is read per tap; when unset the tap is ignored,
        // and when set it must be a RecommendListListener, because it is cast to reach its
        // activity.
        TemplateId007RecommandAdapter.RecommandListener listener = this.adapter.recommandListener;
        if (listener != null) {
            MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean product =
                    (MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean) listAdapter.getData().get(position);
            RecommendListListener recommendListListener = (RecommendListListener) listener;
            Bundle bundle = new Bundle();
            // No login flag is checked on this path, unlike the merchant product listener; the id
            // is passed to either screen under "goodId".
            bundle.putInt("goodId", product.getProductId());
            // goods type 0 opens the regular detail page, others the recharge page
            if (product.getGoodsType() == 0) {
                recommendListListener.activity.jumpActivity(ShopDetailsActivity.class, bundle, false);
            } else {
                recommendListListener.activity.jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
            }
        }
    }
}

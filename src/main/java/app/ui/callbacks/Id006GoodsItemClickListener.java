/*
 * Opens a product detail screen when a row of the ID006 goods list is tapped. The row's product id
 * goes into a Bundle under goodId, and the row's goods type picks the screen. Type 0 opens
 * ShopDetailsActivity, and every other value opens ShopRechargeDetailsActivity.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.activity.index.ID006TemplateActivity;
import com.eltatix.businessmember.activity.index.adapter.TemplateId006GoodsListAdapter;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.ShopRechargeDetailsActivity;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;

public class Id006GoodsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ID006TemplateActivity activity;
    /**
     * Its data is read by position and cast to ProductsBeanX, so a row of any other type would
     * throw.
     */
    public final TemplateId006GoodsListAdapter adapter;

    public Id006GoodsItemClickListener(
            ID006TemplateActivity activity, TemplateId006GoodsListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adatpter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("goodId", ((MainThemeTemplateBean.ChannelClassifiesBean.ProductsBeanX) adapter.getData().get(position)).getProductId());
        if (((MainThemeTemplateBean.ChannelClassifiesBean.ProductsBeanX) adapter.getData().get(position)).getGoodsType() == 0) {
            activity.jumpActivity(ShopDetailsActivity.class, bundle, false);
        } else {
            activity.jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
        }
    }
}

/*
 * Handles product taps from a goods and merchant grid by opening a product page through the
 * activity held by the goods adapter's click callback. The product id travels in a Bundle under
 * "goodId", and the goods type picks the regular or recharge detail screen. Merchant taps do
 * nothing through this listener.
 */
package app.index.listener;

import android.os.Bundle;

import com.eltatix.businessmember.activity.index.Template006ActivityCallback;
import com.eltatix.businessmember.activity.index.adapter.TemplateId006GoodsAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId006GoodsMchsAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.ShopRechargeDetailsActivity;

public class Template006GoodsItemListener implements TemplateId006GoodsMchsAdapter.OnItemActionListener {
    public final TemplateId006GoodsAdapter adapter;

    public Template006GoodsItemListener(TemplateId006GoodsAdapter adapter) {
        this.adapter = adapter;
    }


    /**
     * Merchant taps have no effect through this listener.
     */
    @Override
    public void onMchClick(int position, MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX mch) {

    }

    @Override
    public void onProductClick(int position, MainThemeTemplateBean.ChannelClassifiesBean.ProductsBeanX product) {
        // The callback is read per tap and must be a Template006ActivityCallback, whose activity
        // performs the navigation; with no callback set the tap is ignored.
        TemplateId006GoodsAdapter.GoodsClickListener callback = adapter.itemClickListener;
        if (callback != null) {
            Template006ActivityCallback activityCallback = (Template006ActivityCallback) callback;
            Bundle bundle = new Bundle();
            // Both target screens receive the product id under the same "goodId" key; unlike the
            // merchant path, no login flag is checked before opening them.
            bundle.putInt("goodId", product.getProductId());
            // goods type 0 opens the regular detail page, others the recharge page
            if (product.getGoodsType() == 0) {
                activityCallback.activity.jumpActivity(ShopDetailsActivity.class, bundle, false);
            } else {
                activityCallback.activity.jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
            }
        }
    }

}

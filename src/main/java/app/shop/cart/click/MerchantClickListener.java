/*
 * Handles a tap on a shop header in the cart by opening that shop's detail page. It acts only when
 * the group adapter has a header listener and the shop's mchCollectionType is 0 or 1; other values
 * ignore the tap. When the stored isLoginApp flag is false, it opens the login screen instead and
 * does not pass the mchId along.
 */
package app.shop.cart.click;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.index.MchListDetailNewActivity;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.shop.MineGoodShopActions;
import com.eltatix.businessmember.activity.shop.adapter.MineGoodShopGroupAdapter;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import app.common.KvStore;

/** 商家点击监听器 */
public class MerchantClickListener implements View.OnClickListener {
    public final MineGoodShopGroupAdapter groupAdapter;
    public final ShopCarBean.ShopsBean shop;
    public final BaseViewHolder holder;

    public MerchantClickListener(MineGoodShopGroupAdapter groupAdapter, ShopCarBean.ShopsBean shop, BaseViewHolder holder) {
        this.groupAdapter = groupAdapter;
        this.shop = shop;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (groupAdapter.headerSelectListener != null) {
            if (this.shop.getMchCollectionType() == 0 || this.shop.getMchCollectionType() == 1) {
                MineGoodShopGroupAdapter.OnHeaderSelectListener shopDetailsListener = groupAdapter.headerSelectListener;
                final int groupPos = holder.getAdapterPosition();
                String mchId = shop.getMchId();
                MineGoodShopActions action = (MineGoodShopActions) shopDetailsListener;
                // KvStore holds the login flag under the key isLoginApp, and this is read fresh on
                // every tap.
                if (!KvStore.getBoolean("isLoginApp")) {
                    action.activity.jumpActivity(LoginActivity.class, false);
                } else {
                    //传递data数据
                    MachListBean machListBean = new MachListBean();
                    machListBean.setMchId(mchId);
                    Bundle b = new Bundle();
                    b.putSerializable("machList", machListBean);
                    action.activity.jumpActivity(MchListDetailNewActivity.class, b, false);
                }
            }
        }
    }
}

/*
 * Handles the popup's action for a chosen order: it either opens AddressListForSelfActivity with
 * one product's id, sku and quantity, or sends one buyProductAgain request per product of the
 * order through the presenter. Status 2, and any other status with order type 1 or 6, take the
 * address path; every other case takes the request path, which first resets the activity's request
 * and response counters and its buyAgainShops list. Either way the popup is dismissed at the end
 * if it is still showing.
 */
package app.mine.callback;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.eltatix.businessmember.activity.mine.AddressListForSelfActivity;
import com.eltatix.businessmember.activity.mine.MineOrderActivity;
import com.eltatix.businessmember.activity.mine.bean.MineOrderBean;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.businessmember.application.BaseApplication;

import app.member.presenter2.MemberPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Click listener for the order action in the popup window of MineOrderActivity.
 */
public class OrderActionClickListener implements View.OnClickListener {
    
    private final MineOrderActivity activity;
    private final MineOrderBean orderBean;
    private final PopupWindow popupWindow;

    public OrderActionClickListener(MineOrderActivity activity, MineOrderBean orderBean, PopupWindow popupWindow) {
        this.activity = activity;
        this.orderBean = orderBean;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // The status comes from the adapter row at selectedPosition while the rest of the method
        // reads orderBean, so both must refer to the same order.
        int orderStatus = ((MineOrderBean) activity.orderAdapter.getData().get(activity.selectedPosition)).getOrderStatus();
        
        if (orderStatus == 2) {
            // 再次购买
            Bundle bundle = new Bundle();
            // Only the order's top-level productId, skuId and quantity are passed here, not the
            // entries of getProdInfos.
            bundle.putInt("productId", orderBean.getProductId());
            bundle.putInt("skuId", orderBean.getSkuId());
            bundle.putInt("num", orderBean.getQuantity());
            activity.jumpActivity(AddressListForSelfActivity.class, bundle, false);
        } else {
            // 其他状态
            if (((MineOrderBean) activity.orderAdapter.getData().get(activity.selectedPosition)).getOrderType() != 1 
                && ((MineOrderBean) activity.orderAdapter.getData().get(activity.selectedPosition)).getOrderType() != 6) {
                // These are reset before the requests below go out. totalProductCount equals the
                // number of buyProductAgain calls this loop makes.
                activity.requestCount = 0;
                activity.responseCount = 0;
                activity.totalProductCount = orderBean.getProdInfos().size();
                activity.buyAgainShops.clear();
                // One ShopsBean collects every product of the order, each marked checked, and
                // joins buyAgainShops only after the loop.
                ShopCarBean.ShopsBean shopsBean = new ShopCarBean.ShopsBean();
                List<ShopCarBean.ShopsBean.ProductsBean> products = new ArrayList<>();
                
                // There is one buyProductAgain call per product. An empty product list sends
                // nothing but still stores a shop with no products.
                for (int i = 0; i < orderBean.getProdInfos().size(); i++) {
                    ShopCarBean.ShopsBean.ProductsBean productsBean = new ShopCarBean.ShopsBean.ProductsBean();
                    productsBean.setChecked(true);
                    productsBean.setProdcutId(orderBean.getProdInfos().get(i).getProductId());
                    productsBean.setOriginOrderCount(orderBean.getProdInfos().get(i).getOriginOrderCount());
                    products.add(productsBean);
                    HashMap<String, Object> hashmap = new HashMap<>();
                    // A fresh map is built per product, so an InvitationCode added for one product
                    // never carries into the next request.
                    hashmap.put("productId", orderBean.getProdInfos().get(i).getProductId());
                    hashmap.put("skuId", orderBean.getProdInfos().get(i).getSkuId());
                    hashmap.put("num", orderBean.getProdInfos().get(i).getOriginOrderCount());
                    
                    // 判断是否有分享
                    if (BaseApplication.sharedMap.size() > 0 
                        && BaseApplication.sharedMap.containsKey(String.valueOf(orderBean.getProdInfos().get(i).getProductId()))) {
                        // 存在分享记录
                        long processTime = (Long) BaseApplication.sharedMap.get(String.valueOf(orderBean.getProdInfos().get(i).getProductId()));
                        // The value stored under a product id must be a Long timestamp in
                        // milliseconds, or the cast above throws.
                        long currentTime = System.currentTimeMillis();
                        System.out.println("截取结果: " + (currentTime - processTime));
                        // 3600 * 1000 ms is one hour. Example: product 42 maps to timestamp
                        // 1000000 and now is 2000000; the gap 1000000 is within 3600000, so the
                        // code stored under key "1000000" is sent. An older share, or a timestamp
                        // with no code entry, sends no InvitationCode.
                        if ((currentTime - processTime) <= 3600 * 1000 && 
                            BaseApplication.sharedMap.containsKey(String.valueOf(processTime))) {
                            // 有效的分享记录
                            hashmap.put("InvitationCode", BaseApplication.sharedMap.get(String.valueOf(processTime)).toString());
                        }
                    }
                    ((MemberPresenter) activity.getPresenter()).buyProductAgain(hashmap);
                }
                shopsBean.setProducts(products);
                // Since buyAgainShops was cleared before the loop, it holds exactly this one shop
                // afterwards.
                activity.buyAgainShops.add(shopsBean);
            } else {
                // 再次购买
                Bundle bundle = new Bundle();
                bundle.putInt("productId", orderBean.getProductId());
                bundle.putInt("skuId", orderBean.getSkuId());
                bundle.putInt("num", orderBean.getQuantity());
                activity.jumpActivity(AddressListForSelfActivity.class, bundle, false);
            }
        }
        // 关闭popupwindow
        if (popupWindow != null && popupWindow.isShowing()) {
            // The null check lets the listener work without a popup, and a popup already closed is
            // left alone.
            popupWindow.dismiss();
        }
    }
}

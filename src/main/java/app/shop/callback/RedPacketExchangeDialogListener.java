/*
 * Share-sheet callback for the product on the recharge details page. Builds an absolute image URL
 * first. Item 0 then shares to a session and item 1 to the timeline, each with the product title,
 * a description picked by product type, extraInfo and that image. Other indices do nothing, and
 * cancel dismisses the dialog.
 */
package app.shop.callback;

import com.eltatix.businessmember.activity.shop.ShopRechargeDetailsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.config.AppConfig;
import app.dialog.SharedStyleDialogListener;
import app.util.AppUtils;

/**
 * 充值详情页分享弹窗回调.
 */
public class RedPacketExchangeDialogListener implements SharedStyleDialogListener{

    public final ShopRechargeDetailsActivity activity;
    public final String extraInfo;

    public RedPacketExchangeDialogListener(ShopRechargeDetailsActivity activity, String extraInfo) {
        this.activity = activity;
        this.extraInfo = extraInfo;
    }

    @Override
    public void onCancel(BaseDialogActivty baseDialogActivty) {
        baseDialogActivty.dismiss();
    }

    @Override
    public void onItemClick(BaseDialogActivty baseDialogActivty, int i) {
        // 相对路径的图片需拼接静态资源地址
        String mainImage=  AppUtils.isAbsoluteUrl(activity.productDetail.getMainImage())?
                activity.productDetail.getMainImage(): AppConfig.getInstance().staticUrl +activity.productDetail.getMainImage();
        // The image URL is built before the switch, so it is built even for an index that shares
        // nothing. A relative path such as img/p.jpg becomes staticUrl + "img/p.jpg" with no
        // separator added.
        switch (i) {
            case 0:
                // Product type 5 selects the red-packet exchange text; every other type, including
                // 0, gets the full-amount red-packet text.
                AppUtils.shareToSession(activity, activity.productDetail.getTitle(),
                        activity.productDetail.getProductType()==5?
                                "红包兑换商品：线上、线下消费所得红包均可免费兑换商品或优惠券":
                                "全额送红包：商城消费即送红包，所得红包可免费兑换商品或优惠券",
                        extraInfo,
                        mainImage);
                break;
            case 1:
                AppUtils.shareToTimeline(activity, activity.productDetail.getTitle(),
                        activity.productDetail.getProductType()==5?
                                "红包兑换商品：线上、线下消费所得红包均可免费兑换商品或优惠券":
                                "全额送红包：商城消费即送红包，所得红包可免费兑换商品或优惠券",
                        extraInfo,
                        mainImage, null);

                break;
        }
    }
}

/*
 * Callbacks a shop screen implements to receive the results of shop requests. Most requests have a
 * pair of methods: a success method that takes the parsed data and a failed method that takes a
 * message. Every method except onNextError has an empty default body, so an implementer overrides
 * only the pairs its screen uses. onNextError has no default and must always be implemented; it
 * takes an error code as well as a message.
 */
package com.eltatix.businessmember.activity.shop.view;

import com.eltatix.businessmember.activity.mainhome.bean.BannerList;
import com.eltatix.businessmember.activity.mainhome.bean.CategoryView;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.PointsRangeView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductView;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.shop.bean.CartModel;
import com.eltatix.businessmember.activity.shop.bean.CategoryPacketBean;
import com.eltatix.mobile.common.mvp.IBaseView;

import java.util.HashMap;
import java.util.List;

public interface IShopView extends IBaseView {

    /* *
     *获取轮播图
     *
     * @param response */
    default void onBannerListSucess(List<BannerList> response) {

    }

    /**
     * Called instead of onBannerListSucess when the banner request fails; by default the message
     * is ignored.
     */
    default void onBannerListFailed(String message) {

    }

    /**
     * 商品详情
     *
     * @param response
     */
    default void getProductDetailSucess(ProductDetailView response) {

    }

    default void getProductDetailFailed(String message) {

    }

    /**
     * 优惠买单，商品列表
     *
     * @param response
     */
    default void onGetProductsSucess(List<ProductView> response) {

    }

    /**
     * Failure counterpart of onGetProductsSucess; the points mall list reports through its own
     * pair, onPointsProductListSucess and onPointsProductListFailed, even though it also delivers
     * ProductView items.
     */
    default void onGetProductsFailed(String message) {

    }

    /**
     * 积分赠送范围
     *
     * @param response
     */
    default void onGetPointsRangeSucess(List<PointsRangeView> response) {

    }

    default void onGetPointsRangeFailed(String message) {

    }

    /**
     * 优惠买单，优惠券列表
     *
     * @param response
     */
    default void onGetCouponListSucess(List<CouponView> response) {

    }

    default void onGetCouponListFailed(String message) {

    }


    // 首页商品分类
    default void onAllcategorySucess(List<CategoryView> response) {

    }

    /**
     * Delivers categories as raw key/value maps rather than CategoryView objects; it pairs with
     * onGetAllcategoryFailed, while onAllcategorySucess pairs with onAllcategoryFailed.
     */
    default void onGetAllcategorySucess(List<HashMap<String,Object>> response) {

    }

    default void onAllcategoryFailed(String message) {

    }

    default void onGetAllcategoryFailed(String message) {

    }

    // 获取默认收货地址
    default void getAddressDefaultSucess(AddressBean response) {

    }

    default void getAddressDefaultFailed(String message) {

    }

    // 验证库存
    default void verifyStockSucess(CartModel response) {

    }

    default void verifyStockFailed(String message) {

    }

    // 添加或减少购物车商品数量
    default void addOrReduceCartInfoSucess(CartModel response) {

    }

    default void addOrReduceCartInfoFailed(String message) {

    }

    // 普通订单
    default void ordinaryOrderSucess(HashMap<String, Object> response) {

    }

    /**
     * Failure of the ordinary order; on success this order, like the red envelope order, receives
     * an untyped map whose keys the implementer reads by name.
     */
    default void ordinaryOrderFailed(String message) {

    }

    // 红包订单
    default void redEnvelopeOrderSucess(HashMap<String, Object> response) {

    }

    default void redEnvelopeOrderFailed(String message) {

    }

    // 分享优惠券。兑换优惠券
    default void ChangeCouponSuccess(String response) {

    }

    default void ChangeCouponFailed(String message) {

    }

    // 获取分享优惠券。兑换优惠券 活动说明
    default void ChangeCouponAlertSuccess(String response, CouponView couponView) {

    }

    /**
     * Failure counterpart of ChangeCouponAlertSuccess, which receives the explanation text
     * together with the CouponView it describes.
     */
    default void ChangeCouponAlertFailed(String message) {

    }


    /**
     * 添加商品收藏
     *
     * @param id
     */
    default void addUserCollectSucess(String id) {

    }

    /**
     * On success, the add and cancel collect callbacks hand back the product id rather than a
     * response body, which tells the screen which item changed.
     */
    default void addUserCollectFailed(String message) {

    }

    /**
     * 取消商品收藏
     *
     * @param id
     */
    default void cancleUserCollectSucess(String id) {

    }

    default void cancleUserCollectFailed(String message) {

    }

    /**
     * 获取积分商城商品列表
     *
     * @param response
     */
    default void onPointsProductListSucess(List<ProductView> response) {

    }

    default void onPointsProductListFailed(String message) {

    }

    /**
     * 获取所有分类
     *
     * @param response
     */
    default void onGetAllCategoryPacketListSucess(List<CategoryPacketBean> response) {

    }

    /**
     * Failure of the category packet request, kept separate from the two category failure
     * callbacks above.
     */
    default void onGetAllCategoryPacketListFailed(String message) {

    }

    /**
     * 网络失败
     *
     * @param errorCode
     * @param msg
     */
    void onNextError(int errorCode, String msg);


}

/*
 * Bridges the shop screens and their backend calls: each public request method passes its
 * arguments to a ShopModel, and the callback it supplies reports the outcome to IShopView. Most
 * requests wrap the call in showLoading/hideLoading, while the banner, category-packet and both
 * coupon methods leave the spinner alone. Success and failure results are delivered only while
 * isFinish() is false, but onNextError is always forwarded. Two ShopModel instances are involved:
 * mMainModel serves almost every request, while the two coupon methods use the inherited model.
 * Once destory() has run, mMainModel is null, so no request method other than the two coupon calls
 * may be invoked afterwards.
 */
package com.eltatix.businessmember.activity.shop.presenter;

import com.eltatix.businessmember.activity.mainhome.bean.BannerList;
import com.eltatix.businessmember.activity.mainhome.bean.CategoryView;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.PointsRangeView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductView;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.shop.bean.CartModel;
import com.eltatix.businessmember.activity.shop.bean.CategoryPacketBean;
import com.eltatix.businessmember.activity.shop.model.ShopModel;
import com.eltatix.businessmember.activity.shop.view.IShopView;
import com.eltatix.mobile.common.mvp.BasePresenter;
import com.eltatix.mobile.common.net.http.RxHttpClient;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import java.util.HashMap;
import java.util.List;

/**
 * Every request follows one template, so a new endpoint should copy an existing method and keep
 * its isFinish() guards and hideLoading placement.
 */
public class ShopPresenter extends BasePresenter<IShopView, ShopModel> {

    /**
     * Created eagerly and kept apart from the model returned by createModel; destory() releases it
     * and sets it to null, which is why the mMainModel-based request methods must not run after
     * teardown.
     */
    private ShopModel mMainModel = new ShopModel();

    public ShopPresenter(IShopView view) {
        super(view);
    }

    /**
     * Returns a fresh ShopModel that is distinct from mMainModel, so the coupon methods, which go
     * through model, share no model instance with the other requests.
     */
    @Override
    public ShopModel createModel() {
        return new ShopModel();
    }

    /**
     * The base cleanup runs first, then mMainModel is destroyed and cleared; the null check makes
     * a second call do nothing extra for mMainModel.
     */
    @Override
    public void destory() {
        super.destory();

        if (mMainModel != null) {
            mMainModel.destroy();
            mMainModel = null;
        }
    }

    /**
     * Loads banners without a loading indicator, so a slow or failed banner call never leaves a
     * spinner on screen.
     */
    public void getBannerList(int bannerType) {
        mMainModel.getBannerList(bannerType, new RxHttpClient.HttpCallback<List<BannerList>>() {

            @Override
            public void onSucccess(List<BannerList> o, String msg) {
                // The response can arrive after the screen has closed; in that case the result is
                // dropped instead of being delivered to a view that is gone.
                if (isFinish()) return;
                view.onBannerListSucess(o);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (isFinish()) return;
                view.onBannerListFailed(errMsg);
            }

            // This path has no isFinish() check, so the view receives the status code and message
            // even after the screen has finished.
            @Override
            public void onNextError(int statusCode, String errmsg) {
                view.onNextError(statusCode, errmsg);
            }
        });
    }

    /**
     * The eight filter and paging values are passed to the model in the same order they are
     * received. A success delivers the whole list, which may be empty, to onGetProductsSucess.
     */
    public void GetProducts(String Keyword, int CategoryId, int SortType, int PageIndex, int PageSize, int Type,int BrandId, int stockType) {
        // The loading indicator is shown before the request starts and is hidden in each callback;
        // when isFinish() is true, the success and failure callbacks return before hideLoading.
        view.showLoading();
        mMainModel.GetProducts(Keyword, CategoryId, SortType, PageIndex, PageSize, Type,BrandId,stockType,new RxHttpClient.HttpCallback<List<ProductView>>() {

            @Override
            public void onSucccess(List<ProductView> o, String msg) {
                if (isFinish()) return;
                view.onGetProductsSucess(o);
                // The view gets the data before the spinner is hidden, so any list update finishes
                // while loading is still displayed.
                view.hideLoading();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (isFinish()) return;
                view.onGetProductsFailed(errMsg);
                view.hideLoading();
            }

            // hideLoading runs here as well, so this error path does not leave the indicator
            // showing.
            @Override
            public void onNextError(int statusCode, String errmsg) {
                view.onNextError(statusCode, errmsg);
                view.hideLoading();
            }
        });
    }

    /**
     * Passes the coordinates, text filter, sort settings, status, paging and product scope
     * straight through to the model, with no checks on their values.
     */
    public void getCouponList(double lng, double lat, String keyword, String sortField, String sortType, int status, int pageIndex, int itemCount, int myCollected, int productType, int productId) {
        view.showLoading();
        mMainModel.getCouponList(lng, lat, keyword, sortField, sortType, status, pageIndex, itemCount, myCollected, productType, productId, new RxHttpClient.HttpCallback<List<CouponView>>() {
            @Override
            public void onSucccess(List<CouponView> o, String msg) {
                if (isFinish()) return;
                view.onGetCouponListSucess(o);
                view.hideLoading();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (isFinish()) return;
                view.onGetCouponListFailed(errMsg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int statusCode, String errmsg) {
                view.onNextError(statusCode, errmsg);
                view.hideLoading();
            }
        });
    }

    /**
     * Takes no arguments and returns the available points ranges to onGetPointsRangeSucess,
     * showing the loading indicator while the call runs.
     */
    public void GetPointsRange() {
        view.showLoading();
        mMainModel.GetPointsRange(new RxHttpClient.HttpCallback<List<PointsRangeView>>() {

            @Override
            public void onSucccess(List<PointsRangeView> o, String msg) {
                if (isFinish()) return;
                view.onGetPointsRangeSucess(o);
                view.hideLoading();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (isFinish()) return;
                view.onGetPointsRangeFailed(errMsg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int statusCode, String errmsg) {
                view.onNextError(statusCode, errmsg);
                view.hideLoading();
            }
        });
    }

    /**
     * 获取分类套餐
     */
    public void GetAllCategoryPacketList() {
        // This call runs without showLoading, so none of its callbacks touch the loading
        // indicator.
        mMainModel.AllCategoryPacketList(new RxHttpClient.HttpCallback<List<CategoryPacketBean>>() {

            @Override
            public void onSucccess(List<CategoryPacketBean> o, String msg) {
                if (isFinish()) return;
                view.onGetAllCategoryPacketListSucess(o);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (isFinish()) return;
                view.onGetAllCategoryPacketListFailed(errMsg);
            }

            @Override
            public void onNextError(int statusCode, String errmsg) {
                view.onNextError(statusCode, errmsg);
            }
        });
    }


    /**
     * The order of the model arguments differs from this method's own signature: CategoryId comes
     * fifth here, but it is passed to the model after FilterType, and BrandId stays last in both.
     * Callers must follow this method's order, and the model gets the reordered one.
     */
    public void GetPointsProductList(String Keyword, int PageIndex, int PageSize, int CategoryId, String OrderField, int OrderType, int FilterType, int MinPoints, int MaxPoints, int stockType,int BrandId) {
        view.showLoading();
        // For example, GetPointsProductList("", 1, 20, 5, f, 0, 2, 0, 100, s, 9) reaches the model
        // as ("", 1, 20, f, 0, 2, 5, 0, 100, s, 9).
        mMainModel.GetPointsProductList(Keyword, PageIndex, PageSize, OrderField, OrderType, FilterType, CategoryId, MinPoints, MaxPoints, stockType,BrandId, new RxHttpClient.HttpCallback<List<ProductView>>() {

            @Override
            public void onSucccess(List<ProductView> o, String msg) {
                if (isFinish()) return;
                view.onPointsProductListSucess(o);
                view.hideLoading();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (isFinish()) return;
                view.onPointsProductListFailed(errMsg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int statusCode, String errmsg) {
                view.onNextError(statusCode, errmsg);
                view.hideLoading();
            }
        });
    }

    /**
     * Fetches the full category list for the view, with the loading indicator shown while the call
     * runs.
     */
    public void getAllcategory() {
        view.showLoading();
        mMainModel.getAllcategory(new RxHttpClient.HttpCallback<List<CategoryView>>() {

            @Override
            public void onSucccess(List<CategoryView> o, String msg) {
                if (isFinish()) return;
                view.onAllcategorySucess(o);
                view.hideLoading();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (isFinish()) return;
                view.onAllcategoryFailed(errMsg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int statusCode, String errmsg) {
                view.onNextError(statusCode, errmsg);
                view.hideLoading();
            }
        });
    }

    /**
     * Asks for the detail of one product by id. The callback type is a single ProductDetailView,
     * not a list, and it goes to getProductDetailSucess.
     */
    public void getProductDetail(int productId) {
        view.showLoading();
        mMainModel.getProductDetail(productId, new RxHttpClient.HttpCallback<ProductDetailView>() {

            @Override
            public void onSucccess(ProductDetailView o, String msg) {
                if (isFinish()) return;
                view.getProductDetailSucess(o);
                view.hideLoading();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (isFinish()) return;
                view.getProductDetailFailed(errMsg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int statusCode, String errmsg) {
                view.onNextError(statusCode, errmsg);
                view.hideLoading();
            }
        });
    }

    /**
     * Removes productId from the user's collection. The String result from the model is passed on
     * unchanged to cancleUserCollectSucess.
     */
    public void cancleUserCollect(int productId) {
        view.showLoading();
        mMainModel.cancleUserCollect(productId, new RxHttpClient.HttpCallback<String>() {

            @Override
            public void onSucccess(String o, String msg) {
                if (isFinish()) return;
                view.cancleUserCollectSucess(o);
                view.hideLoading();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (isFinish()) return;
                view.cancleUserCollectFailed(errMsg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int statusCode, String errmsg) {
                view.onNextError(statusCode, errmsg);
                view.hideLoading();
            }
        });
    }


    /**
     * Unlike cancelling, adding a collect comes back as a ResultWrapper, and the view receives its
     * payload instead of the wrapper.
     */
    public void addUserCollect(int productId) {
        view.showLoading();
        mMainModel.addUserCollect(productId, new RxHttpClient.HttpCallback<ResultWrapper>() {

            @Override
            public void onSucccess(ResultWrapper t, String msg) {
                if (isFinish()) return;
                // getData() is called on t without a null check, so this line depends on the model
                // always returning a non-null wrapper on success.
                view.addUserCollectSucess(t.getData());
                view.hideLoading();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (isFinish()) return;
                view.addUserCollectFailed(errMsg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int statusCode, String errmsg) {
                view.onNextError(statusCode, errmsg);
                view.hideLoading();
            }
        });
    }

    /**
     * 获取默认地址信息
     */
    public void getAddressDefault() {
        // A success passes the AddressBean straight to the view, and a failure passes only the
        // error message.
        view.showLoading();
        mMainModel.getAddressDefault(new RxHttpClient.HttpCallback<AddressBean>() {

            @Override
            public void onSucccess(AddressBean o, String msg) {
                if (isFinish()) return;
                view.getAddressDefaultSucess(o);
                view.hideLoading();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (isFinish()) return;
                view.getAddressDefaultFailed(errMsg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int statusCode, String errmsg) {
                view.onNextError(statusCode, errmsg);
                view.hideLoading();
            }
        });
    }

    /**
     * 商品加入进/减出购物车
     */
    public void addOrReduceCartInfo(HashMap<String, Object> data1) {
        // data1 is sent unchanged as the request body, so the caller's map alone decides whether
        // the quantity goes up or down.
        view.showLoading();
        mMainModel.addOrReduceCartInfo(data1, new RxHttpClient.HttpCallback<CartModel>() {

            @Override
            public void onSucccess(CartModel o, String msg) {
                if (isFinish()) return;
                view.addOrReduceCartInfoSucess(o);
                view.hideLoading();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (isFinish()) return;
                view.addOrReduceCartInfoFailed(errMsg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int statusCode, String errmsg) {
                view.onNextError(statusCode, errmsg);
                view.hideLoading();
            }
        });
    }

    /**
     * 效验购买的商品是否有库存
     */
    public void verifyStock(HashMap<String, Object> data1) {
        view.showLoading();
        // This uses the same model call as addOrReduceCartInfo, including its CartModel response.
        // Only the view callbacks differ, so which map the caller builds decides whether the
        // server treats the request as a stock check.
        mMainModel.addOrReduceCartInfo(data1, new RxHttpClient.HttpCallback<CartModel>() {

            @Override
            public void onSucccess(CartModel o, String msg) {
                if (isFinish()) return;
                view.verifyStockSucess(o);
                view.hideLoading();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (isFinish()) return;
                view.verifyStockFailed(errMsg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int statusCode, String errmsg) {
                view.onNextError(statusCode, errmsg);
                view.hideLoading();
            }
        });
    }

    /**
     * 红包生成商品订单
     */
    public void redEnvelopeOrder(HashMap<String, Object> data1) {
        view.showLoading();
        // Shares generateOrders with ordinaryOrder. The contents of data1 set the order type, and
        // the success or failure goes to the red-envelope callbacks.
        mMainModel.generateOrders(data1, new RxHttpClient.HttpCallback<HashMap<String, Object>>() {

            @Override
            public void onSucccess(HashMap<String, Object> o, String msg) {
                if (isFinish()) return;
                view.redEnvelopeOrderSucess(o);
                view.hideLoading();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (isFinish()) return;
                view.redEnvelopeOrderFailed(errMsg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int statusCode, String errmsg) {
                view.onNextError(statusCode, errmsg);
                view.hideLoading();
            }
        });
    }

    /**
     * 普通购买生成商品订单
     */
    public void ordinaryOrder(HashMap<String, Object> data1) {
        view.showLoading();
        // Sends data1 through the same generateOrders call as redEnvelopeOrder, but reports the
        // resulting map to the ordinary-order callbacks.
        mMainModel.generateOrders(data1, new RxHttpClient.HttpCallback<HashMap<String, Object>>() {

            @Override
            public void onSucccess(HashMap<String, Object> o, String msg) {
                if (isFinish()) return;
                view.ordinaryOrderSucess(o);
                view.hideLoading();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (isFinish()) return;
                view.ordinaryOrderFailed(errMsg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int statusCode, String errmsg) {
                view.onNextError(statusCode, errmsg);
                view.hideLoading();
            }
        });
    }

    /**
     * 兑换优惠券
     */
    public void ChangeCoupon(String userCouponId, String verifyCode, String token) {
        // Goes through the inherited model, not mMainModel, so it still works after destory() has
        // cleared mMainModel. No loading indicator is used here.
        model.ChangeCoupon(userCouponId, verifyCode, token, new RxHttpClient.HttpCallback<ResultWrapper>() {

            @Override
            public void onSucccess(ResultWrapper t, String msg) {
                if (isFinish()) return;
                view.ChangeCouponSuccess(t.getData());
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (isFinish()) return;
                view.ChangeCouponFailed(errMsg);
            }
            @Override
            public void onNextError(int statusCode, String errmsg) {
                view.onNextError(statusCode, errmsg);
            }
        });
    }
    /**
     * 兑换优惠券
     */
    public void ChangeCouponAlert(int userCouponId,CouponView couponView  ) {
        // couponView is never sent to the server; the closure keeps it so the success callback can
        // tell the view which coupon the result belongs to.
        model.ChangeCouponAlert(userCouponId, new RxHttpClient.HttpCallback<String>() {

            @Override
            public void onSucccess(String t, String msg) {
                if (isFinish()) return;
                // The server string and the caller's CouponView are delivered together, so the
                // view does not need to look up the coupon again.
                view.ChangeCouponAlertSuccess(t,couponView);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (isFinish()) return;
                view.ChangeCouponAlertFailed(errMsg);
            }
            @Override
            public void onNextError(int statusCode, String errmsg) {
                view.onNextError(statusCode, errmsg);
            }
        });
    }
}

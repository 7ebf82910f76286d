/*
 * Wraps the shop screens' server calls so that callers get results through callbacks. Each public
 * method gets the HttpLayer singleton, picks an API group, and builds the request. It runs that
 * request on RxJava's io scheduler, sends the result back on the Android main thread, and routes
 * it to the caller's HttpCallback through RxHttpClient.subscriberResponse. The class has no fields
 * of its own, and it keeps no state between calls. Some methods also read the saved city location
 * or the user's id from BaseApplication at call time, so that data must be set before those
 * methods run.
 */
package com.eltatix.businessmember.activity.shop.model;

import com.eltatix.businessmember.activity.mainhome.bean.BannerList;
import com.eltatix.businessmember.activity.mainhome.bean.CategoryView;
import com.eltatix.businessmember.activity.mainhome.bean.ClassificationBean;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.PointsRangeView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductView;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.shop.bean.CartModel;
import com.eltatix.businessmember.activity.shop.bean.CategoryPacketBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.utils.ToolUtil;
import com.eltatix.businessmember.http.layer.HttpLayer;
import com.eltatix.mobile.common.mvp.BaseModel;
import com.eltatix.mobile.common.net.http.RxHttpClient;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopModel extends BaseModel {
    /**
     * Nothing to prepare, because every request method fetches HttpLayer afresh when it is called.
     */
    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }

    /**
     * The type value goes to the banner API unchanged; the io/main scheduler pair keeps network
     * work off the UI thread while letting the callback update views directly.
     */
    public void getBannerList(int type, RxHttpClient.HttpCallback<List<BannerList>> subscriber) {

        HttpLayer.getInstance().getBannerApi().getBannerList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(subscriber));
    }

    /**
     * Always sends the fixed string "0" as the only argument, so callers cannot choose another
     * value.
     */
    public void getMachClassification(RxHttpClient.HttpCallback<List<ClassificationBean>> subscriber) {
        HttpLayer
                .getInstance()
                .getShopApi()
                .getMachClassification("0").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(subscriber));
    }


    /**
     * The argument order differs from this method's own order. keyWord moves to after the city
     * code, and longitude, latitude and code are read from the saved city info and placed between
     * type and keyWord. Saved city info must exist, or the chained getters fail before any request
     * is sent.
     */
    public void GetProducts(String keyWord, int mbid, int sortType, int pageindex, int pagesice, int type,
                            int score, int type2, RxHttpClient.HttpCallback<List<ProductView>> subscriber) {
        HttpLayer
                .getInstance()
                .getProductApi()
                .GetProducts(mbid, sortType, pageindex, pagesice, type, BaseApplication.getInstance().getBaseSaving().getCityInfo().getmLongitude(),
                        BaseApplication.getInstance().getBaseSaving().getCityInfo().getmLatitude(), BaseApplication.getInstance().getBaseSaving().getCityInfo().getCode(), keyWord, score, type2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(subscriber));
    }

    /**
     * Unlike the product listings, all location values here come from the caller rather than from
     * saved city info, and they pass through in the same order.
     */
    public void getCouponList(double longitude, double latitude, String cName, String sName, String cityCode, int doMain, int couponTypeId, int activityId, int districtId, int pageIndex, int pageSize, RxHttpClient.HttpCallback<List<CouponView>> subscriber) {
        HttpLayer
                .getInstance()
                .getCouponApi()
                .getCouponList(longitude, latitude, cName, sName, cityCode, doMain, couponTypeId, activityId, districtId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(subscriber));
    }

    /**
     * 积分商品列表
     */
    public void GetPointsProductList(String keyword, int mbid, int sortType, String unit, int pageindex, int pagesice, int integra, int price, int type2,
                                     int typeId, int type, RxHttpClient.HttpCallback<List<ProductView>> subscriber) {
        // Same pattern as the product list: the three saved city values are placed between
        // pagesice and integra, and every other argument keeps its place.
        HttpLayer
                .getInstance()
                .getProductApi()
                .GetPointsProductList(keyword, mbid, sortType, unit, pageindex, pagesice,
                        BaseApplication.getInstance().getBaseSaving().getCityInfo().getmLongitude(),
                        BaseApplication.getInstance().getBaseSaving().getCityInfo().getmLatitude(),
                        BaseApplication.getInstance().getBaseSaving().getCityInfo().getCode(), integra, price, type2, typeId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(subscriber));
    }

    //积分范围
    public void GetPointsRange(RxHttpClient.HttpCallback<List<PointsRangeView>> subscriber) {
        // Takes no filter, so every call asks the server for the same range list.
        HttpLayer
                .getInstance()
                .getProductApi()
                .GetPointsRange()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(subscriber));
    }

    /**
     * Needs no arguments; the callback receives a list of category packets.
     */
    public void AllCategoryPacketList(RxHttpClient.HttpCallback<List<CategoryPacketBean>> subscriber) {
        HttpLayer
                .getInstance()
                .getProductApi()
                .getAllCategoryPacketList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(subscriber));
    }

    /**
     * The choice is made again on every call, and both branches deliver the same list type to the
     * same callback, so callers cannot tell which endpoint answered.
     */
    public void getAllcategory(RxHttpClient.HttpCallback<List<CategoryView>> subscriber) {
        // Huawei devices use a separate category endpoint
        if (ToolUtil.isHuaWei()) {
            HttpLayer
                    .getInstance()
                    .getProductApi()
                    .getAllcategoryHuawi()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RxHttpClient.subscriberResponse(subscriber));
        } else {
            HttpLayer
                    .getInstance()
                    .getProductApi()
                    .getAllcategory()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RxHttpClient.subscriberResponse(subscriber));
        }

    }

    /**
     * Returns a single detail object instead of a list.
     */
    public void getProductDetail(int productId, RxHttpClient.HttpCallback<ProductDetailView> subscriber) {

        HttpLayer
                .getInstance()
                .getProductApi()
                .getProductDetail(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(subscriber));
    }

    /**
     * Removing a collect sends the id inside a request body, while adding one passes the raw int;
     * the two calls are not symmetric.
     */
    public void cancleUserCollect(int id, RxHttpClient.HttpCallback<String> subscriber) {
        // Wraps the single id in a list of strings before conversion, so id 42 becomes the
        // one-element list ["42"].
        List<String> body = new ArrayList<>();
        body.add(String.valueOf(id));
        HttpLayer
                .getInstance()
                .getProductApi()
                .CancleUserCollect(HttpLayer.createRequestBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(subscriber));
    }

    /**
     * The callback receives the full ResultWrapper, so the caller inspects the outcome itself.
     */
    public void addUserCollect(int id, RxHttpClient.HttpCallback<ResultWrapper> subscriber) {
        HttpLayer
                .getInstance()
                .getProductApi()
                .AddUserCollect(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(subscriber));
    }

    /**
     * Takes no arguments and returns one address object.
     */
    public void getAddressDefault(RxHttpClient.HttpCallback<AddressBean> subscriber) {
        HttpLayer
                .getInstance()
                .getProductApi()
                .getAddressDefault()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(subscriber));
    }

    /**
     * The caller builds the map, and its keys are converted into the request body unchanged; this
     * method adds nothing.
     */
    public void addOrReduceCartInfo(HashMap<String, Object> body, RxHttpClient.HttpCallback<CartModel> subscriber) {
        HttpLayer
                .getInstance()
                .getProductApi()
                .addOrReduceCartInfo(HttpLayer.createRequestBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(subscriber));
    }

    //generateOrders  生成订单
    public void generateOrders(HashMap<String, Object> body, RxHttpClient.HttpCallback<HashMap<String, Object>> subscriber) {
        // The response comes back as a raw map, so callers read the order fields by key.
        HttpLayer
                .getInstance()
                .getProductApi()
                .generateOrders(HttpLayer.createRequestBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(subscriber));
    }

    /**
     * The request body holds only couponId, couponPwd and userId; the type argument is not put
     * into it.
     */
    public void ChangeCoupon(String type, String couponId, String couponPwd, RxHttpClient.HttpCallback<ResultWrapper> subscriber) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("couponId", couponId);
        body.put("couponPwd", couponPwd);
        // The user id is read at call time from saved user info and converted to a string, so an
        // AutoID of 1057 is sent as "1057"; saved user info must be present.
        body.put("userId", String.valueOf(BaseApplication.getInstance().getBaseSaving().getUserInfo().getAutoID()));
        HttpLayer
                .getInstance()
                .getCouponApi()
                .ChangeCoupon(HttpLayer.createRequestBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(subscriber));
    }

    /**
     * The coupon id is passed as an int directly, not wrapped in a request body.
     */
    public void ChangeCouponAlert(int couponId, RxHttpClient.HttpCallback<String> subscriber) {
        HttpLayer
                .getInstance()
                .getCouponApi()
                .changeCouponAlert(couponId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(subscriber));
    }
}

/*
 * Wraps the member-area HTTP endpoints for coupons, delivery addresses, help entries, orders,
 * pickup points, payment and favourites. Each method gets an API object from the HttpLayer
 * singleton and makes one call. The call runs on the RxJava IO scheduler, and its result is
 * switched to the Android main thread and passed to the caller's callback through
 * RxHttpClient.subscriberResponse. The methods share no state and can be called in any order, and
 * init and destroy do nothing. Beans, maps and lists sent as bodies go through
 * HttpLayer.createRequestBody, while simple ids and paging values are passed as plain arguments.
 */
package com.eltatix.businessmember.activity.mine.model;

import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.CollectGoodsModel;
import com.eltatix.businessmember.activity.mine.bean.HelpinfoBean;
import com.eltatix.businessmember.activity.mine.bean.MineOrderBean;
import com.eltatix.businessmember.activity.mine.bean.NearByPickupPointBean;
import com.eltatix.businessmember.activity.mine.bean.UserCouponBean;
import com.eltatix.businessmember.http.layer.HttpLayer;
import com.eltatix.mobile.common.mvp.BaseModel;
import com.eltatix.mobile.common.net.http.RxHttpClient;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Holds no fields, so every request is independent and its outcome reaches only the callback
 * passed to that call.
 */
public class MineModel extends BaseModel {
    /**
     * Left empty because the model keeps nothing to set up, and destroy is empty for the same
     * reason.
     */
    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }

    /**
     * 卡券列表
     */
    public void getCoupList(int page, int state, String type, RxHttpClient.HttpCallback<List<UserCouponBean>> callback) {
        // subscribeOn moves the network work to the IO scheduler so the calling thread is not
        // blocked, and the page size sent is always 20 whatever page the caller asks for.
        HttpLayer.getInstance()
                .getMineApi()
                .getCoupList(page, 20, state, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //为消费绑定主线程
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    /**
     * 获取常用收货地址列表
     */
    public void getAddressList(RxHttpClient.HttpCallback<List<AddressBean>> callback) {
        HttpLayer.getInstance()
                .getMineApi()
                .getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //为消费绑定主线程
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    /**
     * 添加常用收货地址
     */
    public void addAddress(AddressBean bean, RxHttpClient.HttpCallback<ResultWrapper> callback) {
        // The whole bean is turned into the request body by createRequestBody, so every field set
        // on it is sent, and updateAddress below builds its body the same way.
        HttpLayer.getInstance()
                .getMineApi()
                .addAddress(HttpLayer.createRequestBody(bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //为消费绑定主线程
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    /**
     * 修改常用收货地址
     */
    public void updateAddress(AddressBean bean, RxHttpClient.HttpCallback<ResultWrapper> callback) {
        HttpLayer.getInstance()
                .getMineApi()
                .updateAddress(HttpLayer.createRequestBody(bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //为消费绑定主线程
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    /**
     * 删除常用收货地址
     */
    public void deleteAddress(String addressId, RxHttpClient.HttpCallback<ResultWrapper> callback) {
        // Unlike setDefaultAddresst, which passes the id straight to the API, deletion sends the
        // id inside a one-entry map body keyed addressId.
        HashMap<String, Object> params = new HashMap<>();
        params.put("addressId", addressId);
        HttpLayer.getInstance()
                .getMineApi()
                .deleteAddress(HttpLayer.createRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //为消费绑定主线程
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    /**
     * 设置默认收货地址
     */
    public void setDefaultAddresst(String  addressId, RxHttpClient.HttpCallback<HashMap<String,Object>> callback) {
        // The result comes back as a raw HashMap rather than a typed bean, so callers read its
        // fields by key.
        HttpLayer.getInstance()
                .getMineApi()
                .setdefaultAddress(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));

    }

    /**
     * 获取帮助列表
     */
    public void getHelpers( RxHttpClient.HttpCallback<List<HelpinfoBean>> callback) {
        HttpLayer.getInstance()
                .getMineApi()
                .getHelpers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));

    }

    /**
     * 获取订单列表
     */
    public void getOrderList(String orderCount, int orderStatus, int type, int page, int payStatus,RxHttpClient.HttpCallback<MineOrderBean> callback){
        // All five filters go straight through as arguments in the order they are received, and no
        // body is built.
        HttpLayer.getInstance()
                .getMineApi()
                .getOrderList(orderCount, orderStatus, type, page, payStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    /**
     * 获取附近自提点列表
     */
    public void getNearMchList(  HashMap<String, Object> params,RxHttpClient.HttpCallback<List<NearByPickupPointBean>> callback) {

        // The caller builds the params map, so its keys are sent as given and this method adds
        // none.
        HttpLayer.getInstance()
                .getMineApi()
                .nearMchList(HttpLayer.createRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }


    /**
     * 取消订单
     */
    public void cancleOrder(String orderNo, RxHttpClient.HttpCallback<String> callback) {

        // Cancel, delete and confirm-receipt each pass only the order number and report a String
        // result to the callback.
        HttpLayer.getInstance()
                .getMineApi()
                .cancleOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }


    /**
     * 删除订单
     */
    public void deleteOrder(String orderNo, RxHttpClient.HttpCallback<String> callback) {

        HttpLayer.getInstance()
                .getMineApi()
                .deleteOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }


    /**
     * 确认收货
     */
    public void ConfirmReceipt(String orderNo, RxHttpClient.HttpCallback<String> callback) {

        HttpLayer.getInstance()
                .getMineApi()
                .ConfirmReceipt(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    /**
     * 继续支付（获取支付宝/微信支付参数
     */
    public void continuedPay(String orderNo, int payType, double paymentAmount, RxHttpClient.HttpCallback<AlipayOrWeChatPayParameter> callback) {
        // Builds the body from three keys, orderNo, payType and paymentAmount, so a call with
        // order A1, type 1 and amount 12.5 sends exactly those three entries.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("payType", payType);
        params.put("paymentAmount", paymentAmount);
        HttpLayer.getInstance()
                .getMineApi()
                .continuedPay(HttpLayer.createRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    /**
     * 获取收藏的商品列表
     */
    public void getUserCollectList(int pageSize, int page, RxHttpClient.HttpCallback<List<CollectGoodsModel>> callback) {

        // The API receives page first, then the caller's pageSize, then a constant 20, which is
        // not the order of this method's own parameters.
        HttpLayer.getInstance().getMineApi().getUserCollectList(page, pageSize, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    /**
     * 批量取消收藏商品
     */
    public void cancleUserCollect(List<Integer> list, RxHttpClient.HttpCallback<String> callback) {

        // The id list itself becomes the request body, so several favourites are cancelled in one
        // call, and an empty list still sends a request.
        HttpLayer.getInstance().getMineApi().cancleUserCollect(HttpLayer.createRequestBody(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }



    /**
     * 获取卡券详情
     */

    public void UserCouponDetail(int id, int state , RxHttpClient.HttpCallback<HashMap<String, Object>> callback) {

        // This is the only method here that uses the coupon API instead of the mine API, and it
        // returns the detail as an untyped map keyed by field.
        HttpLayer.getInstance().getCouponApi().UserCouponDetail(id, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }
}

/*
 * Network data layer for the home and profile screens: each public method takes request arguments
 * plus an RxHttpClient.HttpCallback, gets a service interface from the HttpLayer singleton and
 * starts the call. Every chain subscribes on the io scheduler and observes on the Android main
 * thread, so network work stays off the UI thread while the callback runs on it. Results and
 * errors reach the caller only through the callback wrapped by RxHttpClient.subscriberResponse. No
 * method returns a value, and the class keeps no fields between calls.
 */
package com.eltatix.businessmember.activity.mainhome.model;

import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.ClassificationBean;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mainhome.bean.MchView;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.http.layer.HttpLayer;
import com.eltatix.businessmember.http.url.TaskUrl;
import com.eltatix.mobile.common.mvp.BaseModel;
import com.eltatix.mobile.common.net.http.RxHttpClient;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.common.utils.UploadUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class MainModel extends BaseModel {
    /**
     * Requests one page of merchants near the given coordinates. The filter, sort, type and
     * keyword strings are passed through unchanged, and the page size is fixed here, so callers
     * only advance pageIndex.
     */
    public void getMachList(int pageIndex, double longitude, double latitude,
                            String classification,String sortType, String type, String keyWord,
                            RxHttpClient.HttpCallback<List<MachListBean>> httpCallback) {
        // Fixed page size sent with every list request; changing it changes how many merchants
        // each page holds for all callers.
        int safePageSize = 20;
        HttpLayer.getInstance().getHomeApi().getMachList(pageIndex, safePageSize,
                longitude,latitude,classification,sortType,type,keyWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(httpCallback));
    }
    public void getMachInfo(String mchID, double longitude, double latitude,
                            RxHttpClient.HttpCallback<MchView> httpCallback) {
        // Unlike the list query, merchant detail is sent as a request body built from this map by
        // HttpLayer.createRequestBody. The body carries these exact key spellings, including the
        // capitalised coordinate keys, so renaming a key changes the request.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("mchId", mchID);
        params.put("Longitude", longitude);
        params.put("Latitude", latitude);
        HttpLayer.getInstance().getMchApi().getmchInfo(HttpLayer.createRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(httpCallback));
    }
    public void getMachCoupList(String id,
                                RxHttpClient.HttpCallback<List<CouponView>> httpCallback) {
        // The id goes straight to the coupon service with no local check, so a null or empty id is
        // sent as given.
        HttpLayer.getInstance().getCouponApi().getMchCouponList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(httpCallback));
    }
    public void getMachClassification(
            RxHttpClient.HttpCallback<List<ClassificationBean>> httpCallback) {
        // The literal "0" is sent as the classification query argument on every call, so callers
        // cannot choose it.
        HttpLayer.getInstance().getHomeApi().getMachClassification("0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(httpCallback));
    }

    /**
     * The callback receives the raw ResultWrapper rather than an unwrapped body, so the caller
     * must read the answer out of the wrapper itself.
     */
    public void whetherToSetARedemptionPassword(RxHttpClient.HttpCallback<ResultWrapper> callBack) {
        HttpLayer.getInstance().getLoginApi().whetherToSetARedemptionPassword()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callBack));

    }


    public void cashCouponVerification(String code,RxHttpClient.HttpCallback<String> callBack) {
        // The code string is sent as given; nothing checks for empty or null before the request.
        HttpLayer.getInstance().getLoginApi().cashCouponVerification(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callBack));

    }

    public void ChangeCoupon(String mchId,
    String couponId,String  couponPwd,RxHttpClient.HttpCallback<ResultWrapper> callBack) {
        // Body keys for the coupon exchange: three come from the arguments, and userId is added
        // from stored state.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("couponId",couponId );
        params.put("mchId",mchId );
        params.put("couponPwd", couponPwd);
        // userId is read from the stored user info at call time and sent in string form. If
        // getUserInfo() returns null, this line throws NullPointerException before any request
        // goes out.
        params.put("userId", String.valueOf(BaseApplication.getInstance().getBaseSaving().getUserInfo().getAutoID()));
        HttpLayer.getInstance().getCouponApi().ChangeCoupon(HttpLayer.createRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callBack));

    }

    public void getUserInfo(RxHttpClient.HttpCallback<UserInfo> callBack) {
        HttpLayer.getInstance().getLoginApi().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callBack));
    }

    public void getOrderCount(RxHttpClient.HttpCallback<OrderCountBean> httpCallback) {
        HttpLayer.getInstance().getMineApi().getOrderCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(httpCallback));
    }

    public void getAliauth(RxHttpClient.HttpCallback<HashMap<String,Object>> httpCallback) {
        HttpLayer.getInstance().getMineApi().getAliauth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(httpCallback));
    }

    public void getAliBind(String aliParam,RxHttpClient.HttpCallback<String> httpCallback) {
        HttpLayer.getInstance().getMineApi().getAliBind(aliParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(httpCallback));
    }

    public void getCode(RxHttpClient.HttpCallback<ResultWrapper> httpCallback) {
        HttpLayer.getInstance().getMineApi().getCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(httpCallback));
    }

    public void getContactus(RxHttpClient.HttpCallback<ResultWrapper> httpCallback) {
        HttpLayer.getInstance().getMineApi().contactus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(httpCallback));
    }

    public void upLoadHeader(String filePath,RxHttpClient.HttpCallback<ResultWrapper> callback) {
        // The upload address is the configured image base URL with a fixed path appended without a
        // leading slash, so the base is expected to end in '/'. UploadUtil.uploadImage turns the
        // file at filePath into the request body.
        HttpLayer.getInstance().getMineApi().upLoadHeader(TaskUrl.getInstance().upLoadImageUrl+"upload/image/validate",UploadUtil.uploadImage(filePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    public void EditUploadHeader(String filePath,RxHttpClient.HttpCallback<String> callback) {
        // Unlike upLoadHeader, this passes filePath itself as a string to the profile service, not
        // a file body.
        HttpLayer.getInstance().getMineApi().EditUploadHeader(filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }
    public void editnickname(String nickname, RxHttpClient.HttpCallback<String> callback) {
        // Each profile edit below sends a single field value unchanged and returns the server's
        // String result to the callback.
        HttpLayer.getInstance().getMineApi().editnickname(nickname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    public void editgender(int gender, RxHttpClient.HttpCallback<String> callback) {
        // The gender is sent as the int given, with no range check here.
        HttpLayer.getInstance().getMineApi().editgender(gender)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    public void editbirthday(String birthday, RxHttpClient.HttpCallback<String> callback) {
        HttpLayer.getInstance().getMineApi().editbirthday(birthday)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }
    public void switchMch(String mchId, RxHttpClient.HttpCallback<String> callback) {
        // The merchant id is passed as given, and the outcome comes back as a String through the
        // callback.
        HttpLayer.getInstance().getMineApi().switchMch(mchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    /**
     * Empty because the model holds no fields, so there is nothing to release when the BaseModel
     * lifecycle ends.
     */
    @Override
    public void destroy() {

    }

    /**
     * Empty for the same reason: nothing needs setting up before the request methods are called.
     */
    @Override
    public void init() {

    }
}

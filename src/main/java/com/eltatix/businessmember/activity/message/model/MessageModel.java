/*
 * Network access for the message, order and refund screens. Each method gets an API service from
 * the HttpLayer singleton and runs the call on the io scheduler. It delivers the result on the
 * Android main thread through RxHttpClient.subscriberResponse, which adapts the typed callback.
 * The model keeps no state between calls, so methods can be called in any order.
 */
package com.eltatix.businessmember.activity.message.model;

import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.MessageType;
import com.eltatix.businessmember.activity.message.bean.ApplyRefundBean;
import com.eltatix.businessmember.activity.message.bean.MessageList;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;
import com.eltatix.businessmember.activity.message.bean.PacketRecordsBean;
import com.eltatix.businessmember.activity.message.bean.RefundReasonListBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.http.layer.HttpLayer;
import com.eltatix.businessmember.http.url.TaskUrl;
import com.eltatix.mobile.common.mvp.BaseModel;
import com.eltatix.mobile.common.net.http.RxHttpClient;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class MessageModel extends BaseModel {
    /**
     * Both lifecycle hooks are empty because the model holds no fields to set up or release.
     */
    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }

    /**
     * subscribeOn moves the request off the main thread, and observeOn brings the callback back to
     * it, so callers can update views directly. The same pair appears in every method below.
     */
    public void getMessageType(RxHttpClient.HttpCallback<List<MessageType>> callback){
        HttpLayer.getInstance().getMessageApi().getMessageType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    public void clearAllMsg(RxHttpClient.HttpCallback<String> callback){
        HttpLayer.getInstance().getMessageApi().clearAllMsg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }
    /**
     * Marks the message with this id as read through doRead.
     */
    public void signMsg(String id,RxHttpClient.HttpCallback<String> callback){
        HttpLayer.getInstance().getMessageApi().doRead(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    /**
     * The API's third argument is fixed at 10, so callers cannot change it here.
     */
    public void getMessageList(int msgType,int status,RxHttpClient.HttpCallback<List<MessageList>> callback){
        HttpLayer.getInstance().getMessageApi().getMessageList(msgType,status,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    public void getUserInfo(RxHttpClient.HttpCallback<UserInfo> callback){
        HttpLayer.getInstance().getLoginApi().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    /**
     * Arguments are reordered for the API: getDetailedRecords(1, 0, 2, cb) sends (0, 2, 1, 20),
     * that is start, page, status, and then the fixed 20.
     */
    public void getDetailedRecords(int status,int start,int page,RxHttpClient.HttpCallback<List<PacketRecordsBean>> callback){
        HttpLayer.getInstance().getMessageApi().getDetailedRecords(start,page,status,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    /**
     * Unlike the message calls above, this and the following order calls go through the mine API
     * service.
     */
    public void cancelGroup(String id,RxHttpClient.HttpCallback<String> callback){
        HttpLayer.getInstance().getMineApi().cancelGroup(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    public void cancleOrder(String orderNo,RxHttpClient.HttpCallback<String> callback){
        HttpLayer.getInstance().getMineApi().cancleOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    public void deleteOrder(String orderNo,RxHttpClient.HttpCallback<String> callback){
        HttpLayer.getInstance().getMineApi().deleteOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    public void ConfirmReceipt(String orderNo,RxHttpClient.HttpCallback<String> callback){
        HttpLayer.getInstance().getMineApi().ConfirmReceipt(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    /**
     * Packs the three values into a map that createRequestBody turns into the request body. For
     * example, ("A1", 1, 9.9) gives orderNo=A1, payType=1, paymentAmount=9.9, with the amount
     * boxed as a Double.
     */
    public void continuedPay(String orderNo, int payType, double paymentAmount, RxHttpClient.HttpCallback<AlipayOrWeChatPayParameter> callback){
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo",orderNo);
        params.put("payType",payType);
        params.put("paymentAmount",paymentAmount);
        HttpLayer.getInstance().getMineApi().continuedPay(HttpLayer.createRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    /**
     * payMode is forwarded unchanged as the second argument of GetOrderDetail.
     */
    public void getOrderDetail(String orderNo,int payMode,RxHttpClient.HttpCallback<OrderDetailBean> callback){
        HttpLayer.getInstance().getMineApi().GetOrderDetail(orderNo,payMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    /**
     * The upload URL is formed by plain string concatenation onto TaskUrl's upLoadImageUrl, so
     * that base must already end with any separator the path needs. The callback receives one
     * string per result.
     */
    public void upLoadImage(List<MultipartBody.Part> files,RxHttpClient.HttpCallback<List<String>> callback){
        HttpLayer.getInstance().getMineApi().upLoadImage(TaskUrl.getInstance().upLoadImageUrl + "upload/multi/validate",files)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    /**
     * type is forwarded unchanged, so whatever value the caller passes selects which reason list
     * comes back.
     */
    public void getRefundReasonList(int type,RxHttpClient.HttpCallback<List<RefundReasonListBean>> callback){
        HttpLayer.getInstance().getMineApi().getRefundReasonList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }

    /**
     * The whole bean is serialized into the request body. The callback receives the raw
     * ResultWrapper rather than an unwrapped data type.
     */
    public void applyRefund(ApplyRefundBean applyRefundBean,RxHttpClient.HttpCallback<ResultWrapper> callback){
        HttpLayer.getInstance().getMineApi().applyRefund(HttpLayer.createRequestBody(applyRefundBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxHttpClient.subscriberResponse(callback));
    }
}

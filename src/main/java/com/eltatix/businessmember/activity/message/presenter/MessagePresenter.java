/*
 * Sends message and order actions from IMessageView to a MessageModel and passes each asynchronous
 * reply back to a matching callback on the view. Every request method gives the model an
 * RxHttpClient.HttpCallback with three callbacks. If isFinish() is true, onSucccess and onFailed
 * return without touching the view; otherwise they pass on the result or the error text.
 * onNextError always goes to the view's shared onNextError handler. The four message requests use
 * this class's own mMainModel, and the user, order, payment, upload and refund requests use the
 * inherited model field.
 */
package com.eltatix.businessmember.activity.message.presenter;

import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.MessageType;
import com.eltatix.businessmember.activity.message.bean.ApplyRefundBean;
import com.eltatix.businessmember.activity.message.bean.MessageList;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;
import com.eltatix.businessmember.activity.message.bean.PacketRecordsBean;
import com.eltatix.businessmember.activity.message.bean.RefundReasonListBean;
import com.eltatix.businessmember.activity.message.model.MessageModel;
import com.eltatix.businessmember.activity.message.view.IMessageView;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.mobile.common.mvp.BasePresenter;
import com.eltatix.mobile.common.net.http.RxHttpClient;
import com.eltatix.mobile.common.net.http.constants.RCode;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import java.util.List;

import okhttp3.MultipartBody;

public class MessagePresenter extends BasePresenter<IMessageView, MessageModel> {

    /**
     * A second MessageModel, separate from the one createModel returns. Only getMessageType,
     * getMessageList, clearAllMsg and signMsg use it. destory sets it to null, so those four
     * methods must not be called after destory.
     */
    private MessageModel mMainModel = new MessageModel();

    public MessagePresenter(IMessageView view) {
        super(view);
    }

    /**
     * Builds a new MessageModel on each call. It never returns mMainModel, so the inherited model
     * and mMainModel are two different objects.
     */
    @Override
    public MessageModel createModel() {
        return new MessageModel();
    }

    @Override
    public void destory() {
        // The base teardown runs first. mMainModel is private to this class, so this override has
        // to release it.
        super.destory();
        // The null check makes a repeated destory call do nothing for this field.
        if (mMainModel != null) {
            mMainModel.destroy();
            mMainModel = null;
        }
    }

    public void getMessageType() {
        // Shows the loading indicator before the request. Each callback hides it again, except
        // when onSucccess or onFailed returns early because isFinish() is true.
        view.showLoading();
        //HttpCallback<List<MessageType>>对应解析Bean数据实体类
        mMainModel.getMessageType(new RxHttpClient.HttpCallback<List<MessageType>>() {
            @Override
            public void onSucccess(List<MessageType> result, String msg) {
                // Returning here keeps the result away from a view whose presenter reports
                // isFinish(). The loading indicator is left as it is.
                if (isFinish()) {
                    return;
                }
                view.onMessageTypeSucess(result);
                view.hideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.onMessageTypeFailed(msg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int code, String msg) {
                view.onNextError(code, msg);
                view.hideLoading();
            }
        });
    }

    /**
     * Passes page and pageSize to mMainModel unchanged. Unlike getMessageType, the failure path
     * gives the view both the code and the message.
     */
    public void getMessageList(int page, int pageSize) {
        view.showLoading();
        mMainModel.getMessageList(page, pageSize, new RxHttpClient.HttpCallback<List<MessageList>>() {
            @Override
            public void onSucccess(List<MessageList> result, String msg) {
                if (isFinish()) {
                    return;
                }
                view.onMsgListSucess(result);
                view.hideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.onMsgListFailed(code,msg);
                view.hideLoading();
            }

            @Override
            public void onNextError(int code, String msg) {
                view.onNextError(code, msg);
                view.hideLoading();
            }
        });
    }

    /**
     * Asks mMainModel to clear all messages and reports the outcome through the view's
     * onClearAllMsg callbacks.
     */
    public void clearAllMsg() {
        view.showLoading();
        mMainModel.clearAllMsg(new RxHttpClient.HttpCallback<String>() {

            @Override
            public void onSucccess(String result, String msg) {
                if (isFinish()) {
                    return;
                }
                view.onClearAllMsgSucess(result);
                view.hideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinish()) {
                    return;
                }
                // An HTTP 204 No Content reply comes in through onFailed, but it counts as a
                // success with no body, so the view gets onClearAllMsgSucess with an empty string.
                // Any other code, for example 500, goes to onClearAllMsgFailed with that code.
                if (code == RCode.HTTP_204.code()) {
                    view.onClearAllMsgSucess("");
                } else {
                    view.onClearAllMsgFailed(code, msg);
                }

                view.hideLoading();
            }

            @Override
            public void onNextError(int code, String msg) {
                view.onNextError(code, msg);
                view.hideLoading();
            }
        });
    }

    /**
     * Sends the message id to mMainModel.signMsg and reports the outcome through the view's
     * onDoReadMsg callbacks.
     */
    public void signMsg(String id) {
        view.showLoading();
        mMainModel.signMsg(id, new RxHttpClient.HttpCallback<String>() {
            @Override
            public void onSucccess(String result, String msg) {
                if (isFinish()) {
                    return;
                }
                view.onDoReadMsgSucess(result);
                view.hideLoading();
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinish()) {
                    return;
                }
                // Handles 204 the same way as clearAllMsg, except that the message text is passed
                // as the result instead of an empty string.
                if (code == RCode.HTTP_204.code()) {
                    view.onDoReadMsgSucess(msg);
                } else {
                    view.onDoReadMsgFailed(code, msg);
                }

                view.hideLoading();
            }

            @Override
            public void onNextError(int code, String msg) {
                view.onNextError(code, msg);
                view.hideLoading();
            }
        });
    }

    /**
     * Loads user info through the inherited model. No loading indicator is shown, so none of these
     * callbacks calls hideLoading.
     */
    public void getUserInfo(){
        model.getUserInfo(new RxHttpClient.HttpCallback<UserInfo>() {
            @Override
            public void onSucccess(UserInfo result, String msg) {
                if (isFinish()) {
                    return;
                }
                view.getUserInfoSuccess(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.getUserInfoFailed(msg);
            }

            @Override
            public void onNextError(int code, String msg) {
                view.onNextError(code, msg);
            }
        });
    }

    //明细记录
    public void getDetailedRecords(int type,int page,int size){
        // Passes type, page and size to the model as given. Here and in the order methods below,
        // hideLoading runs before the view callback, the reverse of the order in the message
        // methods above.
        view.showLoading();
        model.getDetailedRecords(type,page,size, new RxHttpClient.HttpCallback<List<PacketRecordsBean>>() {
            @Override
            public void onSucccess(List<PacketRecordsBean> result, String msg) {
                if (isFinish()) {
                    return;
                }
                view.hideLoading();
                view.getDetailedRecordsSuccess(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.hideLoading();
                view.getDetailedRecordsFailed(msg);
            }
            @Override
            public void onNextError(int code, String msg) {
                view.hideLoading();
                view.onNextError(code, msg);
            }
        });
    }

    //取消成团
    public void cancelGroup(String orderId){
        // Sends the order id to the model's cancelGroup. The view receives the server's string
        // result on success or only the error text on failure; the code is dropped.
        view.showLoading();
        model.cancelGroup(orderId, new RxHttpClient.HttpCallback<String>() {
            @Override
            public void onSucccess(String result, String msg) {
                if (isFinish()) {
                    return;
                }
                view.hideLoading();
                view.cancelGroupSuccess(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.hideLoading();
                view.cancelGroupFailed(msg);
            }
            @Override
            public void onNextError(int code, String msg) {
                view.hideLoading();
                view.onNextError(code, msg);
            }
        });
    }

    //取消订单
    public void cancleOrder(String orderId){
        // Uses the same flow as cancelGroup, but reports through cancelOrderSuccess and
        // cancelOrderFailed.
        view.showLoading();
        model.cancleOrder(orderId, new RxHttpClient.HttpCallback<String>() {
            @Override
            public void onSucccess(String result, String msg) {
                if (isFinish()) {
                    return;
                }
                view.hideLoading();
                view.cancelOrderSuccess(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.hideLoading();
                view.cancelOrderFailed(msg);
            }
            @Override
            public void onNextError(int code, String msg) {
                view.hideLoading();
                view.onNextError(code, msg);
            }
        });
    }

    //删除订单
    public void deleteOrder(String orderId){
        // Uses the same flow as cancelGroup, but reports through deleteOrderSuccess and
        // deleteOrderFailed.
        view.showLoading();
        model.deleteOrder(orderId, new RxHttpClient.HttpCallback<String>() {
            @Override
            public void onSucccess(String result, String msg) {
                if (isFinish()) {
                    return;
                }
                view.hideLoading();
                view.deleteOrderSuccess(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.hideLoading();
                view.deleteOrderFailed(msg);
            }
            @Override
            public void onNextError(int code, String msg) {
                view.hideLoading();
                view.onNextError(code, msg);
            }
        });
    }

    //确认收货
    public void confirmReceipt(String orderId){
        // Uses the same flow as cancelGroup. Note that the model method it calls is spelled
        // ConfirmReceipt.
        view.showLoading();
        model.ConfirmReceipt(orderId, new RxHttpClient.HttpCallback<String>() {
            @Override
            public void onSucccess(String result, String msg) {
                if (isFinish()){
                    return;
                }
                view.hideLoading();
                view.confirmReceiptSuccess(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.hideLoading();
                view.confirmReceiptFailed(msg);
            }
            @Override
            public void onNextError(int code, String msg) {
                view.hideLoading();
                view.onNextError(code, msg);
            }
        });
    }

    //继续支付
    public void continuedPay(String orderNo, int payType, double payMoney){

        // Passes orderNo, payType and payMoney to the model unchanged and shows no loading
        // indicator. On success the view gets the AlipayOrWeChatPayParameter result as returned.
        model.continuedPay(orderNo, payType, payMoney, new RxHttpClient.HttpCallback<AlipayOrWeChatPayParameter>() {
            @Override
            public void onSucccess(AlipayOrWeChatPayParameter result, String msg) {
                if (isFinish()) {
                    return;
                }
                view.continuedPaySuccess(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.continuedPayFailed(msg);
            }
            @Override
            public void onNextError(int code, String msg) {
view.onNextError(code, msg);
            }
        });
    }

    //获取订单详情
    public void getOrderDetail(String orderId,int type){

        // Passes orderId and type to the model. No loading indicator is shown, and on success the
        // view gets the OrderDetailBean as returned.
        model.getOrderDetail(orderId, type, new RxHttpClient.HttpCallback<OrderDetailBean>() {
            @Override
            public void onSucccess(OrderDetailBean result, String msg) {
                if (isFinish()) {
                    return;
                }
                view.getOrderDetailSuccess(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.getOrderDetailFailed(msg);
            }
            @Override
            public void onNextError(int code, String msg) {
                view.onNextError(code, msg);
            }
        });
    }

    //上传图片
    public void upLoadImage(List<MultipartBody.Part> parts){
        // Sends all the multipart parts in one request. The whole batch gets a single List of
        // strings on success, or a single failure message.
        model.upLoadImage(parts, new RxHttpClient.HttpCallback<List<String>>() {
            @Override
            public void onSucccess(List<String> result, String msg) {
                if (isFinish()) {
                    return;
                }

                view.uploadImageSuccess(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinish()) {
                    return;
                }

                view.uploadImageFailed(msg);
            }
            @Override
            public void onNextError(int code, String msg) {
                view.onNextError(code, msg);

            }
        });
    }

    public void getRefundReasonList(int productType){
        // Asks the model for refund reasons for the given productType and passes the list straight
        // to the view.
        model.getRefundReasonList(productType, new RxHttpClient.HttpCallback<List<RefundReasonListBean>>() {
            @Override
            public void onSucccess(List<RefundReasonListBean> result, String msg) {
                if (isFinish()) {
                    return;
                }
                view.refundReasonListSuccess(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinish()) {
                    return;
                }

                view.refundReasonListFailed(msg);
            }
            @Override
            public void onNextError(int code, String msg) {
                view.onNextError(code, msg);

            }
        });
    }

    public void applyRefund(ApplyRefundBean refundBean){
        // The callback uses the raw ResultWrapper type, so the result is the whole wrapper rather
        // than its data.
        model.applyRefund(refundBean, new RxHttpClient.HttpCallback<ResultWrapper>() {
            @Override
            public void onSucccess(ResultWrapper result, String msg) {
                if (isFinish()) {
                    return;
                }
                // getData() is cast to String here. A String payload reaches the view unchanged, a
                // null payload arrives as null, and any other payload type throws
                // ClassCastException at this cast.
                view.applyRefundSuccess((String) result.getData());
            }

            @Override
            public void onFailed(int code, String msg) {
                if (isFinish()) {
                    return;
                }
                view.applyRefundFailed(msg);
            }
            @Override
            public void onNextError(int code, String msg) {
                view.onNextError(code, msg);

            }
        });
    }
}

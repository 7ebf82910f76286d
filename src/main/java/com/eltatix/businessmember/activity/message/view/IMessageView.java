/*
 * Declares the callbacks a message or order screen receives when its requests finish. Each
 * operation has one success and one failure method, covering message lists, read and clear
 * actions, packet records, user info, message types, order detail and order actions, payment,
 * image upload, refund reasons and group cancellation. Every callback except onNextError has an
 * empty default body, so an implementer overrides only the results it shows and must supply
 * onNextError.
 */
package com.eltatix.businessmember.activity.message.view;

import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.MessageType;
import com.eltatix.businessmember.activity.message.bean.MessageList;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;
import com.eltatix.businessmember.activity.message.bean.PacketRecordsBean;
import com.eltatix.businessmember.activity.message.bean.RefundReasonListBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.mobile.common.mvp.IBaseView;

import java.util.List;

public interface IMessageView extends IBaseView {
    /**
     * Only the first three failure callbacks carry an int error code with the message, so a list,
     * clear or read failure can be handled by code.
     */
    default void onMsgListSucess(List<MessageList> list){}
    default void onMsgListFailed(int errorCode, String errorMessage){}


    default void onClearAllMsgSucess(String message){}
    default void onClearAllMsgFailed(int errorCode, String errorMessage){}


    default void onDoReadMsgSucess(String message){}
    default void onDoReadMsgFailed(int errorCode, String errorMessage){}



    /**
     * From here on the failure callbacks receive only the error text, so a handler cannot branch
     * on a numeric code.
     */
    default void getDetailedRecordsSuccess(List<PacketRecordsBean> list){}
    default void getDetailedRecordsFailed(String errorMessage){}

    default void getUserInfoSuccess(UserInfo body) {}
    default void getUserInfoFailed(String errorMessage) {}

    default void onMessageTypeSucess(List<MessageType> list) {}

    default void onMessageTypeFailed(String errorMessage) {}


    default void getOrderDetailSuccess(OrderDetailBean data) {
    }
    default void getOrderDetailFailed(String errorMessage) {
    }

    default void cancelOrderSuccess(String data) {
    }
    default void cancelOrderFailed(String errorMessage) {
    }

    default void confirmReceiptSuccess(String data) {
    }
    default void confirmReceiptFailed(String errorMessage) {
    }

    default void deleteOrderSuccess(String data) {
    }
    default void deleteOrderFailed(String errorMessage) {
    }

    default void applyRefundSuccess(String data) {
    }
    default void applyRefundFailed(String errorMessage) {
    }

    /**
     * On success the view gets the Alipay or WeChat payment parameters that the model's
     * continuedPay request returns.
     */
    default void continuedPaySuccess(AlipayOrWeChatPayParameter info) {
    }
    default void continuedPayFailed(String errorMessage) {
    }

    default void uploadImageSuccess(List<String> data) {
    }
    default void uploadImageFailed(String errorMessage) {
    }

    default void refundReasonListSuccess(List<RefundReasonListBean> data) {
    }
    default void refundReasonListFailed(String errorMessage) {
    }
    default void cancelGroupFailed(String errorMessage) {
    }
    default void cancelGroupSuccess(String message) {
    }

    /**
     * This is the one abstract method, so every implementing view must define how it reports a
     * general request error from its code and message.
     */
    void onNextError(int errorCode, String errorMessage);

}

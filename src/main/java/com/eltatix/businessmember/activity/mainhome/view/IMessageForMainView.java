/*
 * Callbacks for the message-type list and for clearing all messages. Unlike IMainView, no method
 * here has a default, so every implementation must handle each outcome.
 */
package com.eltatix.businessmember.activity.mainhome.view;

import com.eltatix.businessmember.activity.mainhome.bean.MessageType;
import com.eltatix.mobile.common.mvp.IBaseView;

import java.util.List;

public interface IMessageForMainView extends IBaseView {
    void onNextError(int code,String msg);
    void onMessageTypeSucess(List<MessageType> data);
    void onMessageTypeFailed(String msg);
    void onClearAllMsgSucess(String msg);
    void onClearAllMsgFailed(String msg);
}

/*
 * Starts a customer-service chat when a message dialog is confirmed. It configures the
 * KfStartHelper singleton through TextHelper, then starts the chat with an access id, a display
 * name and the user's phone. The constructor does not keep its activity, and cancel does nothing.
 */
package app.ui.callbacks;

import com.eltatix.businessmember.activity.index.ProductListActivity;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.requesturl.RequestUrl;

import app.dialog.MessageDialogListener;
import app.text.TextHelper;

public class CustomerServiceDialogListener implements MessageDialogListener {
    public CustomerServiceDialogListener(ProductListActivity activity) {}

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        KfStartHelper helper = KfStartHelper.getInstance();
        TextHelper.configureKf(RequestUrl.TENCENT_REQUEST, true, helper);
        UserInfo userInfo = BaseApplication.instance.chatManager.getUserInfo();
        // The display name is the nickname followed by the phone in parentheses, e.g. nickname A
        // and phone 123 give A(123).
        helper.initSdkChat(
                "YOUR_KF_ACCESS_ID",
                String.format("%s(%s)", userInfo.getNickName(), userInfo.getPhone()),
                BaseApplication.instance.chatManager.getUserInfo().getPhone());
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {}
}

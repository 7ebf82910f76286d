/*
 * Handles the contact-customer-service tap in the order details popup. A logged-in user who holds
 * every required permission gets a chat started through the KfStartHelper singleton, after a
 * product card for the order's first product is attached to it. Without the permissions, either
 * the in-app permission dialog or a prompt to open system settings is shown, and a logged-out user
 * is sent to login. Once the chosen branch returns, the popup is dismissed.
 */
package app.order.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.message.OrderDetailsActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.model.entity.NewCardInfo;
import com.moor.imkf.model.entity.NewCardInfoAttrs;
import com.moor.imkf.requesturl.RequestUrl;

import app.common.KvStore;
import app.config.AppConfig;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.permission.PermissionHelper;
import app.text.TextHelper;
import app.util.AppUtils;

public class ContactServiceClickListener implements View.OnClickListener {
    private final OrderDetailsActivity activity;
    private final PopupWindow popupWindow;

    public ContactServiceClickListener(OrderDetailsActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The login flag is read from the key-value store, not from the user manager.
        if (KvStore.getBoolean("isLoginApp")) {
            // The chat is started only when all of the permissions in AppUtils.requiredPermissions
            // are already granted.
            if (PermissionHelper.hasPermissions(this.activity, AppUtils.requiredPermissions())) {
                KfStartHelper kfStartHelper = KfStartHelper.getInstance();
                // The helper is configured before the card and user details are set on it.
                TextHelper.configureKf(RequestUrl.TENCENT_REQUEST, true, kfStartHelper);
                UserInfo userInfo = BaseApplication.instance.userManager.getUserInfo();
                // The display name joins the nickname and the phone, so nickname Lee with phone
                // 123 gives "Lee(123)".
                String nickUserName = String.format("%s(%s)", userInfo.getNickName(), userInfo.getPhone());
                String userPhone = userInfo.getPhone();
                try {
                    // Card describing the first product of the order, shown in the customer service chat
                    NewCardInfo.Builder newCardInfo = new NewCardInfo.Builder();
                    // get(0) expects at least one product. An empty list throws inside this try,
                    // which skips the card, but the chat still starts below. Image paths that are
                    // not http URLs are treated as relative and prefixed with the static base URL.
                    if (AppUtils.isHttpUrl(this.activity.orderDetail.getOrderProducts().get(0).getMainImage())) {
                        newCardInfo.setImg(this.activity.orderDetail.getOrderProducts().get(0).getMainImage());
                    } else {
                        newCardInfo.setImg(AppConfig.getInstance().staticUrl + this.activity.orderDetail.getOrderProducts().get(0).getMainImage());
                    }
                    newCardInfo.setTitle(this.activity.orderDetail.getOrderProducts().get(0).getProductTitle());
                    // The first extra line shows an order-number label followed by the order
                    // number.
                    newCardInfo.setOther_title_one("订单编号：" + this.activity.orderDetail.getOrderNo());
                    // The second and third extra lines are set to empty strings.
                    newCardInfo.setOther_title_two("");
                    newCardInfo.setOther_title_three("");
                    newCardInfo.setSub_title(this.activity.orderDetail.getOrderProducts().get(0).getSkuDescrible());
                    NewCardInfoAttrs newCardInfoAttrs = new NewCardInfoAttrs();
                    newCardInfoAttrs.setColor("#9c9c9c");
                    // Quantity is shown in grey with an x prefix, so quantity 2 gives "x2".
                    newCardInfoAttrs.setContent("x" + this.activity.orderDetail.getOrderProducts().get(0).getQuantity());
                    newCardInfo.setAttr_two(newCardInfoAttrs);
                    newCardInfo.setAttr_one(null);
                    // Order types 5, 6 and 9 show the product's points with the red-packet label,
                    // so 300 gives "300红包". Every other type shows the product amount with a yuan
                    // sign, such as "¥19.9".
                    if (this.activity.orderDetail.getOrderType() == 5 || this.activity.orderDetail.getOrderType() == 6) {
                        newCardInfo.setPrice(this.activity.orderDetail.getOrderProducts().get(0).getPoints() + "红包");
                    } else if (this.activity.orderDetail.getOrderType() == 9) {
                        newCardInfo.setPrice(this.activity.orderDetail.getOrderProducts().get(0).getPoints() + "红包");
                    } else {
                        newCardInfo.setPrice("¥" + this.activity.orderDetail.getOrderProducts().get(0).getProdAmout());
                    }
                    newCardInfo.setTags(null);
                    // Tapping the card opens the H5 service-order page, so order NO1 gives
                    // ".../serviceOrder?OrderId=NO1&1".
                    newCardInfo.setTarget(AppConfig.getInstance().userH5Url + "/pages/h5Sub/other/serviceOrder?OrderId=" + this.activity.orderDetail.getOrderNo() + "&1");
                    newCardInfo.setShowCardInfoMsg("1");
                    kfStartHelper.setNewCardInfo(newCardInfo.build());
                } catch (Exception e) {
                    // A failure while building the card is only printed, so the chat opens without
                    // a card.
                    e.printStackTrace();
                }
                // The chat starts whether or not the card was set, using the combined display name
                // and the phone.
                kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID", nickUserName, userPhone);
            } else if (KvStore.getBooleanWithDefault("android.permission.RECORD_AUDIO", Boolean.TRUE)
                    && KvStore.getBooleanWithDefault("android.permission.CAMERA", Boolean.TRUE)
                    && KvStore.getBooleanWithDefault("android.permission.WRITE_EXTERNAL_STORAGE", Boolean.TRUE)) {
                // Each of the three stored permission flags defaults to true when no value has
                // been saved. The in-app permission dialog is therefore shown until any one flag
                // is stored as false, and from then on the settings prompt below is used.
                OrderDetailsActivity.openPermissionDialog(this.activity);
            } else {
                // Permissions were refused before: offer to open the app's system settings
                MessageDialog dialog = new MessageDialog(this.activity);
                dialog.titleView.setText("提示");
                TextHelper.applyTextAndFields(dialog.messageView, "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？", dialog, "立刻授权", "取消授权");
                // The prompt can only be closed through its buttons, not with back or a tap
                // outside it.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.listener = new MessageDialogListener() {
                    @Override // app.dialog.MessageDialogListener
                    public void onConfirm(BaseDialogActivty dialogActivty) {
                        // This opens the system app-details screen for this package, built as a
                        // "package:<name>" URI, where the permissions can be granted by hand.
                        Intent intent = TextHelper.newActionIntent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", ContactServiceClickListener.this.activity.getPackageName(), null));
                        ContactServiceClickListener.this.activity.startActivity(intent);
                    }

                    @Override // app.dialog.MessageDialogListener
                    public void onCancel(BaseDialogActivty dialogActivty) {
                    }
                };
                dialog.show();
            }
        } else {
            // A logged-out user goes to the login screen instead.
            this.activity.jumpActivity(LoginActivity.class, false);
        }
        // The popup is closed after whichever branch ran, so it does not stay over the chat,
        // dialog or login screen.
        OrderDetailsActivity.dismissPopupWindow(this.activity, this.popupWindow);
    }
}

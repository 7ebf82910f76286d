/*
 * Reacts to taps in the share sheet of a panic-buy product page, using the product, share info,
 * goods id, invite code and session id held on the activity. It first resolves the main image and
 * the sharer's avatar to absolute URLs. Items 0 and 1 send share cards. Item 2 checks storage
 * permission, then either prompts for it or fills and shows a poster dialog with a QR code. Item 3
 * copies a promotional link to the clipboard, and other positions do nothing.
 */
package app.panicbuy.dialog;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.eltatix.businessmember.activity.panicbuy.PanicBuyShopDetailsActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.common.R;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.common.KvStore;
import app.common.MoneyFormatter;
import app.common.qrcode.QrCodeUtils;
import app.config.AppConfig;
import app.dialog.MessageDialog;
import app.dialog.SavePictureDialog;
import app.dialog.SaveShareDialogListener;
import app.text.TextHelper;
import app.util.AppUtils;

import pub.devrel.easypermissions.EasyPermissions;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ProductShareListener implements SaveShareDialogListener {

    public final PanicBuyShopDetailsActivity activity;
    public final String shareUrl;

    public ProductShareListener(PanicBuyShopDetailsActivity activity, String shareUrl) {
        this.activity = activity;
        this.shareUrl = shareUrl;
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        dialog.dismiss();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onItemClick(BaseDialogActivty dialog, int position) {
        PanicBuyShopDetailsActivity activity = this.activity;
        String shareUrl = this.shareUrl;
        // Paths that are not already full URLs count as relative and get the configured static
        // host in front, so "img/a.png" becomes staticUrl + "img/a.png".
        String mainImage = AppUtils.isFullUrl(activity.productDetail.getMainImage()) ? activity.productDetail.getMainImage() : AppConfig.getInstance().staticUrl + activity.productDetail.getMainImage();
        // Stays null when share info is not loaded. The poster branch below runs only with
        // non-null share info, so a null avatar never reaches the image loader.
        String headPhoto = activity.shareInfo == null ? null : (AppUtils.isFullUrl(activity.shareInfo.getHeadPhoto()) ? activity.shareInfo.getHeadPhoto() : AppConfig.getInstance().staticUrl + activity.shareInfo.getHeadPhoto());

        // Positions match menu items by index. Cases 0 and 1 pass the same title, subtitle, link
        // and image, and differ only in the helper called and its extra null argument.
        switch (position) {
            case 0:
                AppUtils.shareWechatCard(activity, activity.productDetail.getTitle(), "抢中即得实惠好物，抢不中可得赠送储值金~", shareUrl, mainImage);
                break;
            case 1:
                AppUtils.shareMomentsCard(activity, activity.productDetail.getTitle(), "抢中即得实惠好物，抢不中可得赠送储值金~", shareUrl, mainImage, null);
                break;
            case 2:
                // 保存海报
                if (!EasyPermissions.hasPermissions(activity, AppUtils.getStoragePermissions())) {
                    // Both stored flags default to true. When nothing is stored for either key, or
                    // both are true, the in-app rationale is shown; once either is stored false, a
                    // dialog leading to system settings is shown instead.
                    if (KvStore.getBooleanWithDefault(Manifest.permission.READ_EXTERNAL_STORAGE, Boolean.TRUE) && KvStore.getBooleanWithDefault(Manifest.permission.WRITE_EXTERNAL_STORAGE, Boolean.TRUE)) {
                        activity.showPermissionRationaleDialog();
                    } else {
                        MessageDialog dialog2 = new MessageDialog(activity);
                        dialog2.titleView.setText("提示");
                        TextHelper.setMessageAndButtons(dialog2.messageView, "获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？", dialog2, "立刻授权", "取消授权");
                        dialog2.setCancelable(false);
                        dialog2.setCanceledOnTouchOutside(false);
                        // Confirming opens this app's details page in system settings; cancelling
                        // does nothing.
                        dialog2.listener = new OpenSettingsListener(activity);
                        dialog2.show();
                    }
                } else {
                    // The poster needs the nickname, avatar and description from share info, so
                    // without it only an error toast appears.
                    if (activity.shareInfo != null) {
                        SavePictureDialog builder = new SavePictureDialog(activity);
                        String cancelText = builder.getContext().getString(R.string.shared_cancel);
                        builder.cancelView.setText(cancelText);
                        builder.setCancelable(false);
                        builder.setCanceledOnTouchOutside(false);
                        String price = MoneyFormatter.format(activity.productDetail.getPrice());
                        String title = activity.productDetail.getTitle();
                        String nickName = activity.shareInfo.getNickName();
                        String bannerDescription = activity.shareInfo.getBannerDescription();
                        // The QR payload is the share URL plus "?userId=" and the current user's
                        // auto ID when logged in, or nothing after the equals sign otherwise.
                        StringBuilder codeBuilder = TextHelper.newBuilderPair(shareUrl, "?userId=");
                        boolean loggedIn = KvStore.getBoolean("isLoginApp");
                        String phone = "";
                        String code = codeBuilder.append(loggedIn
                                        ? BaseApplication.instance.chatManager.getCurrentUser().getAutoID()
                                        : "")
                                .toString();
                        // A separate text for the dialog: the goods id followed directly by the
                        // same user ID with no separator, so goods 42 and user 7 give "427".
                        String shareText = new StringBuilder().append(String.valueOf(activity.goodId))
                                .append(KvStore.getBoolean("isLoginApp") ? BaseApplication.instance.chatManager.getCurrentUser().getAutoID() : "")
                                .toString();
                        // The phone stays empty when logged out, which skips the masked phone line
                        // below.
                        if (KvStore.getBoolean("isLoginApp")) {
                            phone = String.valueOf(BaseApplication.instance.chatManager.getCurrentUser().getPhone());
                        }
                        AppUtils.loadImage(builder.activity, mainImage, builder.imageView);
                        builder.priceView.setText(price);
                        builder.titleView.setText(title);
                        AppUtils.loadCircleImage(builder.activity, headPhoto, builder.avatarView);
                        builder.nickNameView.setText(nickName);
                        if (!AppUtils.isEmptyString(phone)) {
                            // 手机号中间四位打码
                            String maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
                            builder.phoneView.setText(maskedPhone);
                        }
                        builder.descriptionView.setText(bannerDescription);
                        FragmentActivity dialogActivity = builder.activity;
                        AppUtils.getBitmapFromDrawable(dialogActivity, R.drawable.login_logo);
                        // The QR side is 40pt converted to pixels for this screen; the
                        // modules are opaque black.
                        Bitmap qrBitmap = QrCodeUtils.createQRCode(code, AutoSizeUtils.pt2px(dialogActivity, 40.0F), Color.BLACK, null);
                        builder.qrBitmap = qrBitmap;
                        // The dialog is still shown when QR creation returns null, with an error
                        // toast and no QR image set.
                        if (qrBitmap != null) {
                            builder.qrCodeView.setImageBitmap(qrBitmap);
                        } else {
                            AppUtils.toast(dialogActivity, "创建失败！");
                        }
                        builder.shareText = shareText;
                        builder.listener = new PosterDialogCallback(activity);
                        builder.show();
                    } else {
                        activity.showToast("获取信息失败");
                    }
                }
                break;
            case 3:
                //复制
                ClipData mClipData = ClipData.newPlainText("chuangkeDetail", TextHelper.newBuilderOf("【惠享购】")
                        .append(Uri.parse(AppConfig.getInstance().appHtmlUrl + "/ck?tk=" + activity.goodId + "&code=" + activity.inviteCode + "&si=" + activity.sessionId))
                        .append("[").append(activity.productDetail.getTitle()).append("],下载安装惠享购App，复制全部内容到惠享购App内打开")
                        .toString());
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                activity.showToast("已复制到剪切板~");
                break;
        }
    }
}

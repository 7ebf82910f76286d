/*
 * Turns a tap on the shop share sheet into a share action, reading the current shareInfo and login
 * state at click time rather than at construction. The poster path checks storage permission
 * first. Without it, a rationale dialog or a settings prompt is shown, depending on two stored
 * flags. With it, a SharePictureDialog is filled in and wired to SaveFileListener.
 */
package app.panicbuy.dialog;

import android.Manifest;

import com.eltatix.businessmember.activity.panicbuy.PanicBuyShopDetailsActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.common.R;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.common.KvStore;
import app.config.AppConfig;
import app.dialog.MessageDialog;
import app.dialog.SaveShareDialogListener;
import app.dialog.SharePictureDialog;
import app.text.TextHelper;
import app.util.AppUtils;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Share-sheet handler for the shop: 0 sends a WeChat link, 1 a Moments link, 2 builds a poster.
 * There is no copy option, and other positions do nothing.
 */
public class ShopShareListener implements SaveShareDialogListener {

    /**
     * Supplies shareInfo, the rationale dialog and toasts. Its fields are read on each click, so
     * later changes to shareInfo take effect.
     */
    public final PanicBuyShopDetailsActivity activity;
    /**
     * Used as the link for both chat shares, and as the base of the poster's QR text.
     */
    public final String shareUrl;

    public ShopShareListener(PanicBuyShopDetailsActivity activity, String shareUrl) {
        this.activity = activity;
        this.shareUrl = shareUrl;
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        dialog.dismiss();
    }

    @Override
    public void onItemClick(BaseDialogActivty dialog, int position) {
        PanicBuyShopDetailsActivity activity = this.activity;
        String shareUrl = this.shareUrl;
        // Both URLs are null when shareInfo is null. Otherwise a relative path such as "a.png"
        // becomes staticUrl + "a.png". They are worked out on every click, even for positions that
        // never use them.
        String coverUrl = activity.shareInfo == null ? null : (AppUtils.isFullUrl(activity.shareInfo.getImg()) ? activity.shareInfo.getImg() : AppConfig.getInstance().staticUrl + activity.shareInfo.getImg());
        String headPhoto = activity.shareInfo == null ? null : (AppUtils.isFullUrl(activity.shareInfo.getHeadPhoto()) ? activity.shareInfo.getHeadPhoto() : AppConfig.getInstance().staticUrl + activity.shareInfo.getHeadPhoto());

        switch (position) {
            case 0:
                // No thumbnail is passed; the empty string is the image argument.
                AppUtils.shareWechatLink(activity, "发现一个很有趣的商城", "抢购超低价商品，还有机会赢免单！", shareUrl, "");
                break;
            case 1:
                AppUtils.shareMomentsLink(activity, "发现一个很有趣的商城", "抢购超低价商品，还有机会赢免单！", shareUrl, "", null);
                break;
            case 2:
                // 保存海报
                if (!EasyPermissions.hasPermissions(activity, AppUtils.getStoragePermissions())) {
                    // Runs only when both stored storage flags are true; otherwise the user is
                    // sent to the app settings page.
                    if (KvStore.getBooleanWithDefault(Manifest.permission.READ_EXTERNAL_STORAGE, Boolean.TRUE) && KvStore.getBooleanWithDefault(Manifest.permission.WRITE_EXTERNAL_STORAGE, Boolean.TRUE)) {
                        // showPermissionRationaleDialog lives on the activity, so the request code
                        // and callback used there are not set here.
                        activity.showPermissionRationaleDialog();
                    } else {
                        MessageDialog dialog2 = new MessageDialog(activity);
                        dialog2.titleView.setText("提示");
                        TextHelper.setMessageAndButtons(dialog2.messageView, "获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？", dialog2, "立刻授权", "取消授权");
                        dialog2.setCancelable(false);
                        dialog2.setCanceledOnTouchOutside(false);
                        // A separate listener class with the same confirm behaviour as
                        // OpenSettingsListener, the one the product share sheet uses.
                        dialog2.listener = new OpenSettingsOnConfirmListener(activity);
                        dialog2.show();
                    }
                } else if (activity.shareInfo != null) {
                    // Reached only with permission granted and shareInfo present, so coverUrl and
                    // headPhoto are non-null from here on.
                    SharePictureDialog builder = new SharePictureDialog(activity);
                    builder.setCancelText(R.string.shared_cancel);
                    // With back and outside touch disabled, the cancel button, which
                    // SaveFileListener.onCancel dismisses, is the only way to close the dialog.
                    builder.setCancelable(false);
                    builder.setCanceledOnTouchOutside(false);
                    // The last two arguments are the AutoID and the phone as strings; both are
                    // empty when the user is not logged in.
                    builder.setShareInfo(coverUrl, headPhoto, activity.shareInfo.getNickName(), activity.shareInfo.getBannerDescription(),
                            TextHelper.newBuilderPair(shareUrl, "?userId=")
                                    .append(KvStore.getBoolean("isLoginApp") ? BaseApplication.instance.chatManager.getCurrentUser().getAutoID() : "")
                                    .toString(),
                            KvStore.getBoolean("isLoginApp") ? String.valueOf(BaseApplication.instance.chatManager.getCurrentUser().getAutoID()) : "",
                            KvStore.getBoolean("isLoginApp") ? String.valueOf(BaseApplication.instance.chatManager.getCurrentUser().getPhone()) : "");
                    // Position 0 from the poster dialog saves under external storage and position
                    // 1 saves to the gallery.
                    builder.listener = new SaveFileListener(activity);
                    builder.show();
                } else {
                    // Shown when permission is granted but shareInfo has not been loaded yet.
                    activity.showToast("获取信息失败");
                }
                break;
        }
    }
}

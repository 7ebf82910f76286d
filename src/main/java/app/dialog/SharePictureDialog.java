/*
 * Builds a bottom share sheet whose layout_view holds a poster: a rounded top image, avatar, name,
 * masked phone, amount and a QR code, all filled in by setShareData. Choosing WeChat, Moments or
 * generate picture renders that layout into a bitmap and starts a worker thread. For modes 0 and
 * 1, SharePictureSaveTask saves the bitmap and calls the listener's onShare. For mode 2,
 * GallerySaveTask saves it and posts the path to mediaScanHandler. setShareData has to run before
 * the user picks an option, because the capture draws whatever the views hold at that moment.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.eltatix.mobile.common.R;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;

import app.common.qrcode.QrCodeUtils;
import app.dialog.config.DialogConfig;
import app.util.AppUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SharePictureDialog
        extends BaseDialogActivty.DialogBuilder<SharePictureDialog>
        implements View.OnClickListener {


    /** 微信 */
    public final TextView wechatView;

    /** 朋友圈 */
    public final TextView momentsView;

    /** 生成海报 */
    public final TextView generateView;

    public final TextView cancelView;
    public final ImageView topPictureView;

    /** Layout 布局 */
    public final RelativeLayout layoutView;
    public final ImageView codeImage;
    public final ImageView headerImage;
    public final TextView nameView;
    public final TextView phoneView;
    public final TextView moneyView;

    /** 自动取消 */
    public boolean autoDismiss = true;

    /** 事件监听 */
    public SharePictureDialogListener listener;

    /** 宿主 Activity */
    public FragmentActivity activity;

    /**
     * Link passed to setShareData; none of this class's methods read it.
     */
    public String shareLink;


    /** 保存的图片路径 */
    public String savedPath = "";

    /** 保存创建的 Bitmap */
    public Bitmap capturedBitmap = null;

    /** 生成的二维码 Bitmap */
    public Bitmap qrBitmap = null;

    public SharePictureDialog(FragmentActivity activity) {
        super(activity);
        this.activity = activity;

        setContentView(R.layout.dialog_shared_save_picture_comm);
        setAnimStyle(DialogConfig.ANIM_BOTTOM);

        TextView tv_title = findViewById(R.id.titleTv);

        wechatView = findViewById(R.id.sharedWechatTv);
        momentsView = findViewById(R.id.sharedWechatMomentsTv);
        generateView = findViewById(R.id.generateAPicture);
        cancelView = findViewById(R.id.cancelTv);

        topPictureView = findViewById(R.id.top_picture);

        layoutView = findViewById(R.id.layout_view);
        codeImage = findViewById(R.id.code);
        headerImage = findViewById(R.id.header);
        nameView = findViewById(R.id.name);
        phoneView = findViewById(R.id.phone);
        moneyView = findViewById(R.id.money);

        wechatView.setOnClickListener(this);
        momentsView.setOnClickListener(this);
        generateView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }



    @Override
    public BaseDialogActivty create() {

        return super.create();
    }


    @Override
    public void onClick(View view) {
        if (autoDismiss) {
            dismiss();
        }
        // With no listener set, no option is captured or saved. This includes generate picture,
        // even though that path never calls the listener.
        if (listener == null) {
            return;
        }

        if (view == wechatView) { // Share to WeChat
            captureAndShare(layoutView, 0);
        } else if (view == momentsView) { // Share to Moments
            captureAndShare(layoutView, 1);
        } else if (view == generateView) { // Generate a picture
            captureAndShare(layoutView, 2);
        } else if (view == cancelView) {
            listener.onCancel(dialog);
        }
    }

    /**
     * 把布局截成图片，在子线程中保存后分享或存入图库
     */
    public final void captureAndShare(View view, int saveMode) {
        // The bitmap matches the view's current size. A view that has not been laid out has a
        // width or height of 0, and Bitmap.createBitmap throws IllegalArgumentException for that.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(bitmap);
        view.draw(c);

        capturedBitmap = bitmap;

        // Modes 0 and 1 take the share path; any other mode (2 from onClick) takes the gallery
        // path. In both cases the file write runs off the calling thread.
        if (saveMode == 0 || saveMode == 1) {
            new Thread(new SharePictureSaveTask(this, bitmap, saveMode)).start();
        } else { //生成图片
            new Thread(new GallerySaveTask(this, bitmap)).start();

        }
    }

    /**
     * 设置取消按钮文本
     */
    public SharePictureDialog setCancelTextRes(@StringRes int id) {
        return setCancelText(id);
    }

    /** The same dialog, for callers that build it as SharePictureDialog.Builder. */
    public static class Builder extends SharePictureDialog {
        public Builder(FragmentActivity activity) {
            super(activity);
        }
    }

    public interface OnListener extends SharePictureDialogListener {
    }

    public SharePictureDialog setShareInfo(String dubBackImg, String headerImg, String nameStr, String moneyStr,
                                           String codeStr, String link, String phone) {
        return setShareData(dubBackImg, headerImg, nameStr, moneyStr, codeStr, link, phone);
    }

    public SharePictureDialog setCancelText(@StringRes int id) {
        String text = getContext().getString(id);
        cancelView.setText(text);
        return this;
    }





    public SharePictureDialog setShareData(String dubBackImg,
                                           String headerImg,
                                           String nameStr,
                                           String moneyStr,
                                           String codeStr,
                                           String link, String phone) {
        this.shareLink = link;

        AppUtils.loadRoundedImage(activity, dubBackImg, topPictureView, RoundedCornersTransformation.CornerType.ALL);
        AppUtils.loadImage(activity, headerImg, headerImage);

        nameView.setText(nameStr);
        if (!AppUtils.isEmpty(phone)) {
            // Keeps the first three characters and the eighth to eleventh, so 12345678901 becomes
            // 123****8901. A non-empty phone shorter than 11 characters makes substring throw
            // StringIndexOutOfBoundsException.
            String subPhone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
            phoneView.setText(subPhone);
        }
        moneyView.setText(moneyStr);

        AppUtils.decodeDrawable(activity, R.drawable.login_logo);
        // The QR size is 40pt, converted to pixels for this activity's screen by AutoSizeUtils.
        int size = AutoSizeUtils.pt2px(activity, 40f);
        qrBitmap = QrCodeUtils.createQrCode(codeStr, size, Color.BLACK, null);
        // A null result from createQrCode leaves the previous code image in place and shows an
        // error toast.
        if (qrBitmap != null) {
            codeImage.setImageBitmap(qrBitmap);
        } else {
            AppUtils.showErrorToast(activity, "创建失败！");
        }
        return this;
    }


    /**
     * The no-argument Handler binds to the looper of the thread that constructs the dialog, so
     * messages from GallerySaveTask are handled on that thread. msg.obj must be the saved file's
     * path as a String.
     */
    @SuppressLint("HandlerLeak")
    public Handler mediaScanHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            String path = (String) msg.obj;
            String[] temps = path.split("/");
            String fileName = temps[temps.length - 1];

            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
            AppUtils.showSuccessToast(activity, "图片保存图库成功");
        }
    };
}

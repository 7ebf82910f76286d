/*
 * Shows a dialog with a QR code image, a title view, a confirm button and a close area, and this
 * builder handles their clicks. Callers build the dialog and then call createQrCode with the text
 * to encode. The bitmap size comes from the activity stored at construction. A tap on the confirm
 * button, the image or the close area dismisses the dialog when autoDismiss is set, then calls
 * QrCodeListener.onConfirm with the dialog.
 */
package app.coupon.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.common.qrcode.QrCodeEncoder;
import app.dialog.config.DialogConfig;
import app.util.AppUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public final class QrCodeDialog extends BaseDialogActivty.DialogBuilder<QrCodeDialog> implements View.OnClickListener {

    public final ImageView qrImageView;
    public final TextView titleTv;
    public final TextView confirmTv;
    public final LinearLayout closeLayout;

    public QrCodeListener listener;
    public boolean autoDismiss = true;

    /**
     * Stored for createQrCode, which uses it to convert and adjust the QR pixel size.
     */
    public Activity activity;

    public QrCodeDialog(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.dialog_qr_code);
        setAnimStyle(DialogConfig.ANIM_CENTER);
        titleTv = (TextView) findViewById(R.id.tv_message_title);
        qrImageView = (ImageView) findViewById(R.id.tv_message_message);
        findViewById(R.id.v_message_line);
        confirmTv = (TextView) findViewById(R.id.tv_message_confirm);
        ImageView imagreclose = (ImageView) findViewById(R.id.tv_message_close);
        closeLayout = (LinearLayout) findViewById(R.id.tv_message_close_lin);
        confirmTv.setOnClickListener(this);
        qrImageView.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
    }

    @Override
    public BaseDialogActivty create() {
        return super.create();
    }



    public QrCodeDialog setTitleRes(@StringRes int titleRes) {
        getContext().getString(titleRes);
        return this;
    }

    @Override
    public void onClick(View v) {
        if (autoDismiss) {
            dismiss();
        }
        // The confirm button, the image and the close area all make the same onConfirm call, so
        // the listener cannot tell which one was tapped.
        if (listener != null) {
            if (v == confirmTv) {
                listener.onConfirm(dialog);
            } else if (v == qrImageView) {
                listener.onConfirm(dialog);
            } else if (v == closeLayout) {
                listener.onConfirm(dialog);
            }
        }
    }


    public QrCodeDialog createQrCode(String json) {
        AppUtils.decodeBitmap(BaseApplication.instance, R.drawable.login_logo);
        // The target edge is 200 pt converted to pixels and then passed through
        // AppUtils.adjustSize; the encoder uses the result as the bitmap size.
        int size = AppUtils.adjustSize(activity, AutoSizeUtils.pt2px(activity, 200));
        Bitmap qrCode = QrCodeEncoder.encode(json, size, Color.BLACK, null);
        // A null bitmap counts as failure: the image keeps what it showed before and a short toast
        // appears instead.
        if (qrCode != null) {
            qrImageView.setImageBitmap(qrCode);
        } else {
            AppUtils.showToast(BaseApplication.instance, "创建失败！", Toast.LENGTH_SHORT);
        }

        return this;
    }
}

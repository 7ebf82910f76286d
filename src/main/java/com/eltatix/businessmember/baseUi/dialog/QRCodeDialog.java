/*
 * Shows a dialog that renders a string as a QR code with the app logo in its centre. The title and
 * confirm text can be set, and setCancel only shows or hides a divider line. setQrCode encodes at
 * once when it is called, and a failed encoding leaves the image unchanged and shows a toast. Taps
 * on the confirm text, the QR image or the close area all call onConfirm. onCancel is never called
 * by this builder.
 */
package com.eltatix.businessmember.baseUi.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.common.utils.GlideUtils;
import com.eltatix.mobile.common.utils.ToastUtils;
import com.eltatix.mobile.common.utils.qrcode.QRCodeEncoder;
import com.eltatix.mobile.common.utils.qrcode.core.BGAQRCodeUtil;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.component.dialog.action.AnimAction;

/**
 * 二维码展示对话框
 */
public final class QRCodeDialog {


    public static final class Builder
            extends BaseDialogActivty.Builder<Builder>
            implements View.OnClickListener {

        /**
         * When true, any handled tap closes the dialog before the listener runs.
         */
        private boolean mAutoDismiss = true;

        private final TextView mTitleView;
        private final View mLineView;
        private final ImageView mMessageView;
        private final TextView mConfirmView;
        private final ImageView tvMessageClose;
        private final LinearLayout closelin;

        private OnListener mListener;
        /**
         * Kept so generateQrcode can pass it to dp2px when sizing the code.
         */
        private Activity activity;

        public Builder(FragmentActivity activity) {
            super(activity);
            this.activity=activity;
            //设置布局
            setContentView(R.layout.dialog_qr_code);
            //设置动画
            setAnimStyle(AnimAction.IOS);

            mTitleView = findViewById(R.id.tv_message_title);
            mMessageView = findViewById(R.id.tv_message_message);
            mLineView = findViewById(R.id.v_message_line);
            mConfirmView = findViewById(R.id.tv_message_confirm);
            tvMessageClose = findViewById(R.id.tv_message_close);
            closelin = findViewById(R.id.tv_message_close_lin);

            // The close icon itself gets no listener; taps are caught by its container closelin.
            mConfirmView.setOnClickListener(this);
            mMessageView.setOnClickListener(this);
            closelin.setOnClickListener(this);

        }

        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }
        /**
         * Encodes the text of the given string resource, not the id number.
         */
        public Builder setQrCode(@StringRes int id) {
            return setQrCode(getString(id));
        }
        /**
         * Encoding runs synchronously on the calling thread at the time of this call.
         */
        public Builder setQrCode(String text) {
            generateQrcode(text);
            return this;
        }

        /**
         * 生成带中心 logo 的二维码并显示，失败时提示
         */
        public void generateQrcode(String url) {
            // The logo bitmap is passed to the encoder, which draws it at the code's centre.
            Bitmap bitmap = GlideUtils.getVectorToBitmap(BaseApplication.getInstance(), R.drawable.login_logo);
            // Side length is 200 passed through dp2px with the stored activity; the code is drawn
            // in black.
            Bitmap bitmap1 = QRCodeEncoder.syncEncodeQRCode(url,  BGAQRCodeUtil.dp2px(activity,200), Color.BLACK,bitmap);
            // A null result means encoding failed; the image view keeps whatever it showed before.
            if (bitmap1!=null) {
                mMessageView.setImageBitmap(bitmap1);
            } else {
               ToastUtils.showToast(BaseApplication.getInstance(),"创建失败！");
            }
        }


        public Builder setMessage(@StringRes int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            return this;
        }

        public Builder setMessageClick(CharSequence text) {
            return this;
        }

        public Builder setMessageGravity(int gravity) {
            return this;
        }

        public Builder setCancel(int id) {
            return setCancel(getString(id));
        }

        public Builder setCancel(CharSequence text) {
            // Only the divider line reacts: null or empty text hides it, any other text shows it,
            // and the text itself is not displayed.
            mLineView.setVisibility(text == null || "".equals(text.toString()) ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setConfirm(@StringRes int id) {
            return setConfirm(getString(id));
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialogActivty create() {
            return super.create();
        }

        @Override
        public void onClick(View view) {
            // Dismissal precedes the callback for every tap.
            if (mAutoDismiss) {
                dismiss();
            }
            // All three clickable views report onConfirm, so a listener cannot tell which one was
            // tapped.
            if (mListener != null) {
                if (view == mConfirmView) {
                    mListener.onConfirm(getDialog());
                } else if (view == mMessageView) {
                    mListener.onConfirm(getDialog());
                }else if (view==closelin){
                    mListener.onConfirm(getDialog());
                }
            }
        }
    }

    /**
     * 点击监听
     */
    public interface OnListener {

        /**
         * 点击 确定 时回调
         */
        void onConfirm(BaseDialogActivty dialog);

        /**
         * 点击 取消 时回调
         */
        void onCancel(BaseDialogActivty dialog);
    }
}

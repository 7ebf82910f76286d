/*
 * Non-cancelable dialog that shows a shared item: the sharer's avatar and a styled line with their
 * name, plus the item image, price and title. initViews binds the views, and setListeners wires
 * the background and the two buttons, each of which dismisses the dialog. The cancel and confirm
 * buttons then call the DetailListener. bindData fills the views and stores quantity and position,
 * and the confirm button later passes these values back to onConfirm.
 */
package com.eltatix.mobile.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltatix.mobile.common.R;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;

import app.common.MoneyFormatter;
import app.util.AppUtils;

public class ChuangKeDetailDialog extends BaseFullScreenCancelDialog {

    public static interface DetailListener {

        void onCancel(Dialog dialog);

        /**
         * count and position are the quantity and position values that bindData last stored, sent
         * unchanged.
         */
        void onConfirm(Dialog dialog, int count, int position);
    }


    /**
     * button 取消按钮
     */
    public Button btnCancel;

    /**
     * button 确定按钮
     */
    public Button btnOk;

    /**
     * layout 对话框的最底层布局
     */
    public FrameLayout layoutDialogBg;


    public ImageView header;
    public ImageView goodIcon;
    public TextView nickName;
    public TextView price;
    /**
     * textView 标题
     */
    public TextView title;

    /**
     * button 确定按钮监听者
     */
    public DetailListener listener;
    /**
     * These are set only by bindData; until it is called they are both 0, and that is what
     * onConfirm receives.
     */
    public int quantity, position;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_chuang_ke_detail_dialog;
    }

    @Override
    public void fillData() {
        // The labels are local nulls, so the isEmpty checks fail and both buttons keep the text
        // from the layout.
        String strCancel = null;
        if (!TextUtils.isEmpty(strCancel)) {
            btnCancel.setText(strCancel);
        }
        String strOk = null;
        if (!TextUtils.isEmpty(strOk)) {
            btnOk.setText(strOk);
        }
    }

    @Override
    public void initViews(View view) {
        header = view.findViewById(R.id.header);
        goodIcon = view.findViewById(R.id.goodIcon);
        nickName = view.findViewById(R.id.nickName);
        price = view.findViewById(R.id.price);
        title = view.findViewById(R.id.title);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnOk = view.findViewById(R.id.btn_ok);
        layoutDialogBg = view.findViewById(R.id.layout_dialog_bg);
    }

    @Override
    public void setupDialog() {
        // The back key and outside taps cannot close this dialog, and the base onStart does not
        // reset that, so only the background layout or the buttons dismiss it.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    @Override
    public void setListeners() {
        // A tap on the background layout dismisses the dialog without calling the listener, so
        // neither onCancel nor onConfirm is called.
        layoutDialogBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                if (listener != null) {
                    // The dialog is dismissed before the listener is told about it, and a null
                    // listener just closes the dialog.
                    listener.onConfirm(getDialog(), quantity, position);
                }
            }
        });
    }


    /**
     * 显示数据
     */
    public void bindData(Context context, String headIcon, String username, String goodIconUrl,
                         double cost, String goodTitle, int quantity, int pos) {
        // Call this only after the view has been created, because price, title and the image views
        // are null until initViews runs. The cost is turned into text first, for example 12.5
        // becomes "12.5", and that text goes to MoneyFormatter.
        price.setText(MoneyFormatter.format(String.valueOf(cost)));
        title.setText(goodTitle);
        this.quantity = quantity;
        this.position = pos;

        AppUtils.loadImage(context, headIcon, header);
        AppUtils.loadRoundedImage(context, goodIconUrl, goodIcon, RoundedCornersTransformation.CornerType.ALL);

        // A null or empty username becomes "", so the first span has length 0 and the message
        // starts with the space.
        username = TextUtils.isEmpty(username) ? "" : username;
        String msg = username + " 给你分享了宝贝";
        SpannableString builder = new SpannableString(msg);
        // The suffix " 给你分享了宝贝" is 8 characters long, so the second span covers exactly the
        // suffix. For the username "Amy" (3 characters), the first color spans 0 to 3 and the
        // second spans 3 to 11.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, username.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), username.length(),
                username.length() + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        nickName.setText(builder);
    }

    @Override
    public boolean isAnimated() {
        return false;
    }

}

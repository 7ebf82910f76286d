/*
 * Full-screen payment-result dialog whose confirm, close, agreement-toggle and agreement-link
 * clicks are wired in setupDialog using the views that initViews stores, so initViews must have
 * run first. A confirm click closes the dialog and, when a listener is set, casts it to
 * OrderPayResultActivity.PaySuccessListener. It then reads the presenter and orderNo from its
 * this$0 and sends confirmOrder, with the response handled by an OrderConfirmCallback on the main
 * thread. The toggle enables or disables confirm from its checked state, and the agreement text
 * opens a web page through the same this$0.
 */
package com.eltatix.mobile.component.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatTextView;

import com.eltatix.businessmember.activity.mine.OrderPayResultActivity;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.mobile.common.R;

import app.network.ResultObserver;
import app.http.ApiManager;
import app.config.AppConfig;
import app.core.member.mvp.order.presenter.OrderConfirmCallback;
import app.member.presenter2.MemberPresenter;

/**
 * 支付结果页面
 */
public class PaySuccessDialog extends BaseFullScreenDialog {

    public Button confirmButton;
    public ImageView closeButton;
    public ToggleButton readToggle;
    public AppCompatTextView agreementText;
    /**
     * Handlers only act when this is non-null, and each one that uses it casts it to
     * OrderPayResultActivity.PaySuccessListener, so any other PayResultListener implementation
     * throws ClassCastException on click.
     */
    public PayResultListener listener;

    public PaySuccessDialog() {
    }

    public PaySuccessDialog(Context context) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_sucess_dialog;
    }

    @Override
    public void initViews(View rootView) {
        LinearLayout contentLayout = rootView.findViewById(R.id.toPickUp);
        confirmButton = rootView.findViewById(R.id.btn_ok);
        closeButton = rootView.findViewById(R.id.delete);
        readToggle = rootView.findViewById(R.id.read_toggle);
        agreementText = rootView.findViewById(R.id.tv_agreement);
    }


    @Override
    public void fillData() {
    }

    @Override
    public void setupDialog() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener check, so it closes even when no
                // listener is set, in which case no order confirmation is sent.
                getDialog().dismiss();
                if(listener != null) {
                    getDialog();
                    OrderPayResultActivity.PaySuccessListener payListener = (OrderPayResultActivity.PaySuccessListener) listener;
                    MemberPresenter presenter = (MemberPresenter) payListener.this$0.getPresenter();
                    String orderId = payListener.this$0.orderNo;
                    OrderConfirmCallback callback = new OrderConfirmCallback(presenter);
                    // The request runs on Schedulers.io(), and observeOn(mainThread) makes the
                    // ResultObserver, and so the OrderConfirmCallback, run on the UI thread where
                    // it can touch views.
                    ApiManager.getInstance().getApiService().confirmOrder(orderId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callback));
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses; nothing is reported to the listener.
                getDialog().dismiss();
                if(listener != null) {
                    getDialog();
                }
            }
        });
        readToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    getDialog();
                    boolean checked = readToggle.isChecked();
                    // The views changed below belong to the dialog held in val$dialog, not to this
                    // instance's own fields.
                    PaySuccessDialog dialog = ((OrderPayResultActivity.PaySuccessListener) listener).val$dialog;
                    //勾选协议后才能点击确认
                    if (checked) {
                        // Checked state enables confirm and shows pay_sucess_3 on it and
                        // pay_sucess_7 on the toggle.
                        dialog.confirmButton.setBackgroundResource(R.drawable.pay_sucess_3);
                        dialog.confirmButton.setEnabled(true);
                        dialog.readToggle.setBackgroundResource(R.drawable.pay_sucess_7);
                    } else {
                        // Unchecked state disables confirm and shows pay_sucess_4 and
                        // pay_sucess_6, so the order cannot be confirmed until the box is ticked
                        // again.
                        dialog.confirmButton.setBackgroundResource(R.drawable.pay_sucess_4);
                        dialog.confirmButton.setEnabled(false);
                        dialog.readToggle.setBackgroundResource(R.drawable.pay_sucess_6);
                    }
                }
            }
        });
        agreementText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    getDialog();
                    OrderPayResultActivity.PaySuccessListener payListener = (OrderPayResultActivity.PaySuccessListener) listener;
                    //打开服务协议页面
                    Bundle bundle = new Bundle();
                    bundle.putString("web-title", "\u670d\u52a1\u534f\u8bae");
                    // The page address is AppConfig's webBaseUrl followed by a fixed path with
                    // id=13, and it is passed under the "web-url" key with the title under
                    // "web-title".
                    bundle.putString("web-url", AppConfig.getInstance().webBaseUrl + "/agreementOther?id=13");
                    payListener.this$0.jumpActivity(WebCommonActivity.class, bundle, false);
                }
            }
        });
    }

    @Override
    public boolean isAnimated() {
        // Tells the base dialog not to animate this dialog.
        return false;
    }

    /**
     * Declares no methods and only types the listener field, which the handlers downcast.
     */
    public interface PayResultListener {
    }
}

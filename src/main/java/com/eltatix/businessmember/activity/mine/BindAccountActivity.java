/*
 * Shows whether a member has an Ali account, a WeChat official-account ID and a Union account
 * bound, and sends the user to CodeBindActivity to bind or switch any of them. initData reads the
 * member id from the launching intent. Each onResume asks the API service for the bind list and
 * hands the result to a BindListCallback built from the MemberPresenter. The results come back
 * through the MemberView methods: onShow and onHide run the loading dialog, onBindListLoaded fills
 * the rows, and onError reports failures.
 */
package com.eltatix.businessmember.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.BindListBean;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.http.ApiManager;
import app.member.presenter2.BindListCallback;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.presenter.Presenter;
import app.network.ResultObserver;

import com.gyf.immersionbar.ImmersionBar;

public class BindAccountActivity extends JYKMVPActivity implements MemberView {

    /**
     * Comes from the "memberId" intent extra. It is passed unchanged to CodeBindActivity and
     * parsed as an int in onResume, and when it is null or empty no reload happens.
     */
    public String memberId;

    @BindView(R.id.tv_wxbind)
    public TextView tv_wxbind;

    @BindView(R.id.tv_wxsta)
    public TextView tv_wxsta;

    @BindView(R.id.tv_alibind)
    public TextView tv_alibind;

    @BindView(R.id.tv_alista)
    public TextView tv_alista;

    @BindView(R.id.tv_ysfbind)
    public TextView tv_ysfbind;

    @BindView(R.id.tv_ysfsta)
    public TextView tv_ysfsta;

    @BindView(R.id.tv_help)
    public ImageView tv_help;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindaccount;
    }

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);

    }

    @Override
    public void initData() {
        memberId = getIntent().getStringExtra("memberId");
    }

    @Override
    public void onShow() {
        // Reached through presenter.view.onShow() in onResume before the request starts, and
        // closed again by onHide.
        showLoadingDialog();
    }

    @Override
    public void initViews() {

        setTitleBarStyle("绑定账号", getResources().getDrawable(R.drawable.back), Color.parseColor("#F5F5F5"), Color.parseColor("#3d3d3d"));
    }

    @Override
    public void onBindListLoaded(BindListBean bindListBean) {

        if (bindListBean.isAliUserID()) {
            tv_alibind.setText("去切换");
            tv_alibind.setBackgroundResource(R.drawable.bg_cdaa81_20);
            tv_alista.setText("已绑定");
        } else {
            tv_alibind.setText("去绑定");
            tv_alibind.setBackgroundResource(R.drawable.bg_ea2a16_20);
            tv_alista.setText("未绑定");
        }

        if (bindListBean.isWeChatOffiaccountOpenID()) {
            tv_wxbind.setText("去切换");
            tv_wxbind.setBackgroundResource(R.drawable.bg_cdaa81_20);
            tv_wxsta.setText("已绑定");
        } else {
            tv_wxbind.setText("去绑定");
            tv_wxbind.setBackgroundResource(R.drawable.bg_ea2a16_20);
            tv_wxsta.setText("未绑定");
        }

        if (bindListBean.isUnionUserId()) {
            tv_ysfbind.setText("去切换");
            tv_ysfbind.setBackgroundResource(R.drawable.bg_cdaa81_20);
            tv_ysfsta.setText("已绑定");
        } else {
            tv_ysfbind.setText("去绑定");
            tv_ysfbind.setBackgroundResource(R.drawable.bg_ea2a16_20);
            tv_ysfsta.setText("未绑定");
        }
    }

    @Override
    public void onShareNote(String str) {
        showToast(str);
    }

    @Override
    public void initListeners() {


        tv_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MessageDialog dialog = new MessageDialog(BindAccountActivity.this);
                dialog.setTitle(R.string.dialog_msg_14);
                dialog.messageView.setText("会员卡的绑定关系是指您在微信支付宝或云闪付扫商家的收款码时，可以通过此关联使用对应的商家会员卡进行消费");
                dialog.messageView.setTextColor(Color.parseColor("#3D3D3D"));
                dialog.setKnowText("我知道了");
                dialog.titleView.setText("重要提示");
                dialog.knowView.setTextColor(Color.parseColor("#ffffff"));
                // With auto-dismiss off, the dialog closes only through the listener below, and
                // both of its callbacks dismiss it.
                dialog.setAutoDismiss(false);
                dialog.listener = new MessageDialogListener() {
                    @Override
                    public void onCancel(BaseDialogActivty baseDialogActivty) {
                        baseDialogActivty.dismiss();
                    }

                    @Override
                    public void onConfirm(BaseDialogActivty baseDialogActivty) {
                        baseDialogActivty.dismiss();
                    }
                };
                dialog.show();

            }
        });

        // All three bind buttons open the same CodeBindActivity and pass only the member id, not
        // which account row was tapped.
        tv_wxbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("memberId", memberId);
                jumpActivity(CodeBindActivity.class, bundle, false);
            }
        });

        tv_alibind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("memberId", memberId);
                jumpActivity(CodeBindActivity.class, bundle, false);
            }
        });

        tv_ysfbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("memberId", memberId);
                jumpActivity(CodeBindActivity.class, bundle, false);
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Integer.parseInt throws NumberFormatException if memberId is not numeric. Only the empty
        // and null cases are filtered here.
        if (!TextUtils.isEmpty(memberId)) {
            int memId = Integer.parseInt(memberId);
            MemberPresenter presenter = (MemberPresenter) getPresenter();
            presenter.view.onShow();
            // Reload which payment accounts are bound to this member
            BindListCallback callback = new BindListCallback(presenter);
            // The request runs on the io scheduler and its result is observed on the Android main
            // thread, so view updates reached through the callback happen on the UI thread.
            ApiManager.getInstance().getApiService().getBindList(memId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver(callback));
        }


    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onError(int code, String msg) {
        // Shows the server or network message as a toast.
        showToast(msg);
        g.k.c.a.a.a.a.a.c(this);
    }


    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // A hardware back press and the title-bar back button both just close this screen.
        this.finish();
    }

    @Override
    public void initStatusBar() {
        // Sets the status bar to the window background colour with dark font. The float is the
        // ImmersionBar alpha used when dark font is unsupported, and keyboard adjustment is left
        // off.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.colorWindowBackground);
        statusBar.statusBarDarkFont(true, 0.2f);
        statusBar.keyboardEnable(false);
        statusBar.init();
    }

}

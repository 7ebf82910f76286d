/*
 * Shows the details of one WeChat money record, whose id arrives in the launching intent's extras.
 * initViews sets the title bar, reads the id and starts the request, which runs on an IO thread
 * and delivers on the main thread through a ResultObserver wrapping a WechatDetailCallback built
 * on this screen's MemberPresenter. onWechatDetail fills the bound text views from the returned
 * bean, and onShow and onHide show and dismiss the loading dialog.
 */
package com.eltatix.businessmember.activity.mine;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.WechatDetailBean;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;

import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import shared.kit.common.android.core.util.helper.Utils;
import app.http.ApiManager;
import app.member.presenter2.MemberPresenter;
import app.member.presenter2.WechatDetailCallback;
import app.member.view.MemberView;
import app.presenter.Presenter;
import app.network.ResultObserver;
import app.common.MoneyFormatter;

public class WechatMoneyDetailActivity extends JYKMVPActivity implements MemberView {

    @BindView(R.id.packAmount)
    public TextView packAmountView;
    @BindView(R.id.state)
    public TextView state;
    @BindView(R.id.payMch)
    public TextView payMch;
    @BindView(R.id.payType)
    public TextView payType;
    @BindView(R.id.payOrderNo)
    public TextView payOrderNo;
    @BindView(R.id.remark)
    public TextView remark;
    @BindView(R.id.createTime)
    public TextView createTime;


    /**
     * Starts as an empty string, so the request sends "" when the intent has no extras; if extras
     * exist without an "id" key, getString returns null and that null is sent instead.
     */
    public String orderId="";
    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void initViews() {
        // Back icon, transparent bar background and dark grey title text, matching the white
        // status bar set in initStatusBar.
        setTitleBarStyle("详情",getResources().getDrawable( R.drawable.back_black),getResources().getColor(R.color.transparent),Color.parseColor("#333333"));
        if(getIntent().getExtras()!=null){
            orderId=getIntent().getExtras().getString("id");
        }
        // Load the detail for the given id and hand the result to the presenter
        MemberPresenter presenter = (MemberPresenter) getPresenter();
        String id = this.orderId;
        // The request runs on Schedulers.io, and observeOn switches delivery to the main thread so
        // the callback can safely touch views.
        ApiManager.getInstance().getApiService().getWechatMoneyDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(new WechatDetailCallback(presenter)));
    }



    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat_money_detail;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Finishes directly, the same way as the title bar back button.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void registerEventBus() {
        Utils.registerEventBus(this);
    }

    @Override
    public void unregisterEventBus() {
        Utils.unregisterEventBus(this);
    }

    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void initStatusBar() {
        // White status bar with dark icons, since light icons would not show on white.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.white);
        statusBar.statusBarDarkFont(true,0.2f);
        statusBar.keyboardEnable(false);
        statusBar.init();
    }

    /**
     * A load error shows the message and then calls Utils.handleRequestError, while onLoadFailed
     * below only shows the message.
     */
    @Override
    public void onLoadError(int code, String message) {
        showToast(message);
        Utils.handleRequestError(this);
    }

    @Override
    public void onLoadFailed(int code, String message) {
        showToast(message);
    }

    @Override
    public void onWechatDetail(WechatDetailBean bean) {
        // The amount is turned into text by concatenating it with an empty string, formatted by
        // MoneyFormatter and prefixed with "+", so it is always displayed as an incoming amount.
        packAmountView.setText(new StringBuilder("+").append(MoneyFormatter.formatAmount(bean.getPackAmount()+"")).toString());
        state.setText(bean.getState());
        payMch.setText(bean.getPayMch());
        payType.setText(bean.getPayType());
        payOrderNo.setText(bean.getPayOrderNO());
        remark.setText(bean.getRemark());
        createTime.setText(bean.getCreateTime());
    }

}

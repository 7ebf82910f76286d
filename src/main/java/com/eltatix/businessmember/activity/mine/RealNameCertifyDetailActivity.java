/*
 * Shows the signed-in user's real-name certification details, masking the ID number and name read
 * from the application's chat manager, and offers a button that opens the certification screen. It
 * builds a MemberPresenter for itself and acts as its MemberView, with presenter show and hide
 * callbacks opening and closing a loading dialog.
 */
package com.eltatix.businessmember.activity.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.font.PingFangRegularFontTextView;

import lib.common.ui.kit.base.core.util.ErrorHelper;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.presenter.Presenter;
import app.ui.statusbar.StatusBarHelper;

public class RealNameCertifyDetailActivity extends JYKMVPActivity implements MemberView {
    @BindView(R.id.goCertify)
    public PingFangRegularFontTextView mGoCertify;
    @BindView(R.id.idNumber)
    public PingFangRegularFontTextView mIdNumber;
    @BindView(R.id.name)
    public PingFangRegularFontTextView mRealName;

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void initData() {
        //身份证脱敏
        String idNumber = BaseApplication.instance.chatManager.getUserInfo().getIdCard();
        // Only 18-character ID numbers are masked, keeping the first and last characters around 16
        // stars so the length stays 18; any other length, or null, goes to the view unchanged.
        if (idNumber != null && idNumber.length() == 18) {
            idNumber = idNumber.substring(0, 1) + "****************" + idNumber.substring(17, 18);
        }
        mIdNumber.setText(idNumber);///身份证号码
        //姓名脱敏
        String name = BaseApplication.instance.chatManager.getUserInfo().getRealName();
        // The first character becomes a star and the rest is kept, so a three-character name shows
        // as a star plus its last two characters, and a one-character name shows as a single star;
        // null or empty gives an empty string.
        String nameT = (name == null || name.isEmpty()) ? "" : "*" + name.substring(1, name.length());
        mRealName.setText(nameT);
    }

    @Override
    public void initViews() {
        setTitleBarStyle("认证详情",
                getResources().getDrawable(R.drawable.back),
                getResources().getColor(R.color.transparent),
                getResources().getColor(R.color.black));
    }

    @Override
    public void initListeners() {
        mGoCertify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Opens the certification screen with page flag 1 and an empty code.
                bundle.putInt("EnterPage", 1);
                bundle.putString("code", "");
                jumpActivity(RealNameCertifyActivity.class, bundle, false);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_certify_detail;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onLevelChanged(int levelId, String levelName) {
        // Shows the level name as a toast before handing the error to ErrorHelper.
        showToast(levelName);
        ErrorHelper.handleError(this);
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper statusBar = StatusBarHelper.with(this);
        statusBar.statusBarColor(R.color.transparent);
        statusBar.statusBarDarkFont(true, 0.2f);
        statusBar.fitsSystemWindows(false);
        statusBar.init();
    }

    @Override
    public void onShow() {
        // Loading dialog opened here stays up until onHide dismisses it.
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }
}

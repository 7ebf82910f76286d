/*
 * Shows the result screen after signing. It reads the phone and password extras from the launching
 * intent and writes each into a text view after a fixed label. Two buttons each call
 * TextHelper.enqueueTask and then close the screen. A MemberPresenter is attached, and its
 * level-change callback shows the message as a toast.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;

import app.util.AppUtils;
import app.presenter.Presenter;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.text.TextHelper;

/**
 * 签约结果页面
 */

public class SignResultActivity extends JYKMVPActivity implements MemberView {

    @BindView(R.id.acount)
    public TextView acount;
    @BindView(R.id.pwd)
    public TextView pwd;
    @BindView(R.id.return_index_btn)
    public AppCompatButton mReturnIndexBtn;
    @BindView(R.id.order_btn)
    public AppCompatButton mOrderBtn;

    /**
     * Filled from the intent extras in initViews; they stay null when no intent is present.
     */
    public String phone, password;

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_result;
    }


    @Override
    public void initViews() {
        setTitleBar("升级成功", getResources().getDrawable(R.drawable.back),
                getResources().getColor(R.color.transparent), getResources().getColor(R.color.black));
        if (getIntent() != null) {
            // The keys "phone" and "pwd" must match the extras put in by the screen that starts
            // this one.
            phone = getIntent().getExtras().getString("phone");
            password = getIntent().getExtras().getString("pwd");
        }
        // Each value is appended after its label builder and set on the matching text view.
        TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("您的代理账号："), phone, acount);
        TextHelper.setTextFromBuilder(TextHelper.newBuilderOf("初始登录密码："), password, pwd);
    }


    @Override
    public void initListeners() {
        mOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Same call as the home button except that the second argument is 4 instead of 0.
               TextHelper.enqueueTask(true, 4, 0);
                finish();
            }
        });

        mReturnIndexBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextHelper.enqueueTask(true, 0, 0);
                finish();
            }
        });
    }


    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    /**
     * Shows the message, then passes this activity to AppUtils.handleFailure.
     */
    @Override
    public void onLevelChanged(int code, String message) {
        showToast(message);
        AppUtils.handleFailure(this);
    }
}

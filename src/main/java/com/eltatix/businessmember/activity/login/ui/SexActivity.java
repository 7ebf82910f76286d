/*
 * Gender selection screen: tapping the girl or boy card stores 2 or 1 in gender, highlights that
 * card, clears the other and enables the Next button. Next opens photoActivity and asks
 * MainPresenter to save the chosen gender. The presenter reports back through the MainHomeView
 * callbacks, and only a successful save copies the gender into the shared chat user info. Skip
 * goes to MainActivity without saving. The hardware back key is swallowed, so the user leaves only
 * through Skip or Next.
 */
package com.eltatix.businessmember.activity.login.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;

import app.common.lib.base.util.error.handler.ErrorHandler;
import app.mainhome.api.MainHomeView;
import app.mainhome.presenter.MainPresenter;

import com.gyf.immersionbar.ImmersionBar;

public class SexActivity extends JYKMVPActivity<MainPresenter> implements MainHomeView,View.OnClickListener{

    @BindView(R.id.lin_skip)
    public AppCompatTextView lin_skip;
    @BindView(R.id.btn_next)
    public AppCompatButton btn_next;
    @BindView(R.id.lin_girl)
    public LinearLayout lin_girl;
    @BindView(R.id.lin_girl_bg)
    public LinearLayout lin_girl_bg;
    @BindView(R.id.lin_boy_bg)
    public LinearLayout lin_boy_bg;
    @BindView(R.id.lin_boy)
    public LinearLayout lin_boy;

    /**
     *性别
     *
     * 1,男
     * 2,女
     * **/
    public int gender = 0;

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        lin_skip.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        // Next starts dimmed and disabled while gender is still 0, so it cannot be pressed before
        // a card is picked; either card tap restores full alpha and enables it.
        btn_next.setAlpha(0.6f);
        btn_next.setEnabled(false);
        lin_girl.setOnClickListener(this);
        lin_boy.setOnClickListener(this);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        // Asks for dark status-bar text, with 0.2f as the library's fallback darkening alpha where
        // dark text is unsupported.
        statusBarHelper.statusBarDarkFont(true, 0.2f);
        statusBarHelper.keyboardEnable(false);
        // init applies the settings built above, so it must be the last call on the helper.
        statusBarHelper.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sex;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackClick() {

    }

    @Override
    public void onShow() {
        // The presenter drives the loading dialog through onShow and onHide around its request.
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public  void onSaveGenderFailed(String message){
        showToast(message);
    }

    @Override
    public void onRequestError(int code,String message) {
        showToast(message);
        // The message is shown first, then ErrorHandler receives this activity for further
        // handling.
        ErrorHandler.handle(this);
    }

    @Override
    public void onSaveGenderSuccess(String result) {
        // The local user info changes only here, after the server accepts the save; a failed save
        // leaves it untouched.
        BaseApplication.instance.chatManager.getUserInfo().setGender(gender);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //屏蔽返回键
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            // Returning true consumes every back key event before it reaches onBackPressed, so the
            // key does nothing on this screen.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 点击事件
     */
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lin_skip:
                jumpActivity(MainActivity.class,true);
                break;
            case R.id.btn_next:
                // Navigation starts before the save request; the result still arrives through this
                // activity's callbacks.
                jumpActivity(photoActivity.class,true);
                MainPresenter presenter = getPresenter();
                // gender is 1 or 2 here, because Next is enabled only after one of the cards below
                // sets it.
                presenter.saveGender(gender);

                break;
            case R.id.lin_girl:
                // Per the field's doc, 2 means female; the girl card is highlighted and background
                // resource 0 clears the boy card.
                gender = 2;
                lin_girl_bg.setBackgroundResource(R.drawable.bg_red_21);
                lin_boy_bg.setBackgroundResource(0);
                btn_next.setAlpha(1f);
                btn_next.setEnabled(true);
                break;
            case R.id.lin_boy:
                // 1 means male; the highlight moves to the boy card the same way, so only one card
                // is ever marked.
                gender = 1;
                lin_boy_bg.setBackgroundResource(R.drawable.bg_red_21);
                lin_girl_bg.setBackgroundResource(0);
                btn_next.setAlpha(1f);
                btn_next.setEnabled(true);
                break;
        }
    }


}

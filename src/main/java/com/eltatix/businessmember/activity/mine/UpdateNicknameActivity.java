/*
 * Lets the user edit their nickname. The screen opens with the "mTvUsername" intent extra already
 * in the field, and a clear icon shows whenever the field has text. The save button sends
 * non-empty text through MainPresenter, which answers through the MainHomeView callbacks. On
 * success, the submitted value kept in the nickname field is written into the chat manager's user
 * info and the screen closes. Failures and request errors show a toast.
 */
package com.eltatix.businessmember.activity.mine;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;

import app.util.AppUtils;
import app.mainhome.presenter.MainPresenter;
import app.mainhome.api.MainHomeView;
import app.presenter.Presenter;
import app.ui.statusbar.StatusBarHelper;

public class UpdateNicknameActivity extends JYKMVPActivity implements MainHomeView, View.OnClickListener {

    @BindView(R.id.tv_save)
    public TextView tv_save;

    @BindView(R.id.et_nickname)
    public AppCompatEditText et_nickname;

    @BindView(R.id.et_close)
    public AppCompatImageView et_close;

    /**
     * Starts as the incoming extra and is overwritten with the field's text on each save click, so
     * onSaveNicknameSuccess stores exactly the value that was sent even if the user keeps typing
     * while the request runs.
     */
    public String nickname;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_nickname;
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.statusBarDarkFont(true, 0.2f);
        statusBarHelper.fitsSystemWindows(false);
        statusBarHelper.init();
    }

    @Override
    public Presenter createPresenter() {
        // onClick casts the presenter back to MainPresenter to call saveNickname, so this must
        // keep returning a MainPresenter.
        return new MainPresenter(this);
    }

    @Override
    public void initViews() {
        setTitleBar("修改昵称", getResources().getDrawable(R.drawable.back_black), getResources().getColor(R.color.transparent), Color.parseColor("#000000"));
        nickname =  getIntent().getStringExtra("mTvUsername");
        // A missing extra and an empty one are handled alike: an empty field and a hidden clear
        // icon.
        if (nickname == null || nickname.equals("")){
            et_nickname.setText("");
            // INVISIBLE rather than GONE keeps the icon's space reserved, so the row does not
            // shift when typing makes it appear.
            et_close.setVisibility(View.INVISIBLE);
        }else{
            et_nickname.setText(nickname);
            et_close.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void initListeners() {
        tv_save.setOnClickListener(this);
        et_close.setOnClickListener(this);
        et_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps the clear icon in step with every edit: shown for one or more characters,
                // hidden once the field is empty.
                if (charSequence.length()>0){
                    et_close.setVisibility(View.VISIBLE);
                }else{
                    et_close.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestError(int code, String message) {

        showToast(message);
        // Besides the toast, the keyboard is closed so the message is not hidden behind it.
        AppUtils.hideSoftKeyboard(this);
    }

    /**
     * Uses the nickname field rather than the server message, so the local copy matches the value
     * passed to saveNickname.
     */
    @Override
    public void onSaveNicknameSuccess(String message) {
// 修改成功，更新用户本地保存的昵称
        BaseApplication.instance.chatManager.getUserInfo().setNickName(nickname);
        finish();

    }

    @Override
    public void onSaveNicknameFailed(String error) {
        showToast(error);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                //实现点击保存则把用户昵称传到后台
                nickname = et_nickname.getText().toString();
                // Only an empty string is rejected; text made only of spaces, for example "  ", is
                // sent as it is.
                if (nickname == null || nickname.equals("")){
                    showToast("用户昵称不能为空！");
                }else {
                    ((MainPresenter) getPresenter()).saveNickname(nickname);
                }
                break;
            case R.id.et_close:
                // setText also fires the TextWatcher, which hides the icon on its own; the
                // explicit call below keeps the icon hidden whatever the watcher does.
                et_nickname.setText("");
                et_close.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onRequestComplete() {

    }

    @Override
    public void onHide() {
        // Closes the loading dialog that onShow opened for the request.
        dismissDialog();
    }

    @Override
    public void onShow() {
        showLoadingDialog();
    }
}

/*
 * Full-screen dialog for a new user that shows moneyText and offers cancel and confirm buttons,
 * and acts on the listener only when one is set. initViews looks up the views, fillData writes the
 * amount, and setListeners wires the clicks. Each button handler dismisses the dialog first. Each
 * handler also casts the listener to MainActivity.MainHomeNewUserCallback, so only that type works
 * as a listener.
 */
package com.eltatix.mobile.component.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.IndexFragment;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.common.R;

import app.mainhome.presenter.MainPresenter;

public class NewUserDialog extends BaseFullScreenCancelDialog {

    /**
     * Displayed as-is by fillData, so set it before that runs.
     */
    public String moneyText;

    public Button cancelButton;
    public Button okButton;
    public Button singleButton;
    public FrameLayout backgroundLayout;

    /**
     * 显示确认和取消按钮所在的布局
     */
    public LinearLayout twoButtonsLayout;
    public TextView moneyView;

    /**
     * Empty marker type; any value must be a MainActivity.MainHomeNewUserCallback, since the click
     * handlers cast it to that.
     */
    public NewUserActionListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_new_user_dialog;
    }

    @Override
    public void initViews(View root) {
        moneyView = root.findViewById(R.id.money);
        cancelButton = root.findViewById(R.id.btn_cancel);
        okButton = root.findViewById(R.id.btn_ok);
        twoButtonsLayout = (LinearLayout) root.findViewById(R.id.layout_two_buttons);
        singleButton = (Button) root.findViewById(R.id.button_single);
        backgroundLayout = root.findViewById(R.id.layout_dialog_bg);

        // The empty listener consumes taps on the content area so they don't fall through to
        // backgroundLayout, whose click dismisses the dialog.
        root.findViewById(R.id.layout_dialog_content).setOnClickListener(v -> {
            // this will prevent touche through
        });
        // 将单按钮去掉，如需要，再加上
        singleButton.setVisibility(View.GONE);
    }

    @Override
    public void setupDialog() {
        // 不允许点击dialog外部或返回键取消
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    @Override
    public void fillData() {
        if (!TextUtils.isEmpty(null)) {
            cancelButton.setText(null);
        }

        if (!TextUtils.isEmpty(null)) {
            singleButton.setText(null);
            okButton.setText(null);
        }

        moneyView.setText(moneyText);
    }

    @Override
    public void setListeners() {
        // Tapping the background dismisses without calling the listener, even though setupDialog
        // turns off outside-touch and back-key cancelling.
        backgroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                if (listener!=null){
                    // 取消后不再显示储值金额，并刷新首页
                    MainActivity.MainHomeNewUserCallback callback = (MainActivity.MainHomeNewUserCallback) listener;
                    // Reads the stored login view, changes its flag and saves it back before the
                    // refresh calls, so the refreshed home page sees the new value; the adapter's
                    // item 0 is cast to IndexFragment.
                    LoginView loginView = BaseApplication.instance.loginStore.getLoginView();
                    loginView.setShowStoredMoney(Boolean.FALSE);
                    BaseApplication.instance.loginStore.saveLoginView(loginView);
                    callback.this$0.getPresenter().refreshUserInfo();
                    ((IndexFragment) callback.this$0.fragmentAdapter.getItem(0)).refreshStoredMoney(true);
                }
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                if (listener!=null){
                    // getDialog is read after dismiss, so onConfirm receives the already dismissed
                    // dialog.
                    Dialog dialog = getDialog();
                    ((MainActivity.MainHomeNewUserCallback) listener).onConfirm(dialog);
                }
            }
        });

        singleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same confirm path as okButton, though initViews hides this button.
                getDialog().dismiss();
                if (listener!=null){
                    Dialog dialog = getDialog();
                    ((MainActivity.MainHomeNewUserCallback) listener).onConfirm(dialog);
                }
            }
        });
    }

    public interface NewUserActionListener{

    }

    @Override
    public boolean isAnimated() {
        return false;
    }

}

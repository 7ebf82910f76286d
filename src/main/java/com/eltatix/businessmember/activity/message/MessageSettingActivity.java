/*
 * Screen for viewing and changing the member's push-notification settings. initData requests the
 * current settings on an IO thread and delivers the result on the main thread to a ResultObserver
 * wrapping a MessageSettingCallback built around the presenter. showMessageSetting then copies the
 * five flags onto the switches. Each switch click is sent to MemberPresenter.updateMessageSetting
 * as a setting index plus a 0/1 value. The master switch also locks or unlocks the four detail
 * switches through setSwitchesEnabled.
 */
package com.eltatix.businessmember.activity.message;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.message.bean.MessageSetting;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.component.SwitchButton;

import app.http.ApiManager;
import app.member.presenter.MemberPresenter;
import app.member.presenter.MessageSettingCallback;
import app.message.view.MessageView;
import app.network.ResultObserver;
import app.presenter.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageSettingActivity extends JYKMVPActivity implements MessageView, View.OnClickListener {

    /**
     * These fields are assigned by MessageSettingActivity_ViewBinding, so they are null until
     * binding runs and again after unbind.
     */
    @BindView(R.id.sbtn_message)
    public SwitchButton messageSwitch;
    @BindView(R.id.sbtn_system)
    public SwitchButton messageSystem;
    @BindView(R.id.sbtn_logistics)
    public SwitchButton messageLogistics;
    @BindView(R.id.sbtn_interact)
    public SwitchButton messageInteract;
    @BindView(R.id.sbtn_service)
    public SwitchButton messageService;
    /**
     * Overlay over the detail switches; its clickable state decides whether taps reach them.
     */
    @BindView(R.id.lin_click)
    public LinearLayout lin_click;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_setting;
    }

    @Override
    public Presenter createPresenter() {
        // The casts in initData and onClick rely on this returning a MemberPresenter.
        return new MemberPresenter(this);
    }

    @Override
    public void initData() {
        MemberPresenter presenter = (MemberPresenter) getPresenter();
        // The callback holds the presenter, so replies from the settings request reach the
        // presenter rather than this activity directly.
        MessageSettingCallback callback = new MessageSettingCallback(presenter);
        ApiManager.getInstance().getApiService().getMessageSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(callback));
    }

    @Override
    public void initViews() {
        setTitleBar(getResources().getString(R.string.msg_setting));
    }

    @Override
    public void initListeners() {
        // One listener serves all five switches; onClick tells them apart by view id.
        messageSwitch.setOnClickListener(this);
        messageSystem.setOnClickListener(this);
        messageLogistics.setOnClickListener(this);
        messageInteract.setOnClickListener(this);
        messageService.setOnClickListener(this);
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
    public void showSettingError(String error) {
        showToast(error);
    }

    @Override
    public void showSettingMessage(String message) {
        showToast(message);
    }

    @Override
    public void showMessageSetting(MessageSetting messageSetting) {
        // Each switch is set from its own flag, but the detail switches' dimming and locking
        // follow only getEnablePush. For example, system on with push off shows as on but dimmed.
        messageSwitch.setOpened(messageSetting.getEnablePush());
        messageSystem.setOpened(messageSetting.getEnablePushSystem());
        messageLogistics.setOpened(messageSetting.getEnablePushLogistic());
        messageInteract.setOpened(messageSetting.getEnablePushInteract());
        messageService.setOpened(messageSetting.getEnablePushService());
        setSwitchesEnabled(messageSetting.getEnablePush());
    }

    // With push turned off, the overlay takes the clicks and the detail switches are dimmed.
    public void setSwitchesEnabled(boolean enabled) {
        // True makes the overlay non-clickable and restores full opacity; false makes it clickable
        // and sets the four detail switches to half opacity. The master switch itself is never
        // dimmed.
        if (enabled) {
            lin_click.setClickable(false);
            messageSystem.setAlpha(1f);
            messageLogistics.setAlpha(1f);
            messageInteract.setAlpha(1f);
            messageService.setAlpha(1f);
        } else {
            lin_click.setClickable(true);
            messageSystem.setAlpha(0.5f);
            messageLogistics.setAlpha(0.5f);
            messageInteract.setAlpha(0.5f);
            messageService.setAlpha(0.5f);
        }
    }

    @Override
    public void showSettingNotice(String message) {
        showToast(message);
    }

    @Override
    public void showFailure(int code, String message) {
        showToast(message);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // Each case sends updateMessageSetting(index, value). The index is 0 for the master
        // switch, 1 for system, 2 for logistics, 3 for interact and 4 for service. The value is 0
        // when that switch's opened flag is false and 1 otherwise.
        switch (view.getId()) {
            case R.id.sbtn_message:
                // Only the master case also changes the local lock state. It does this right after
                // sending the update, without waiting for the server's reply.
                if (!messageSwitch.opened) {
                    ((MemberPresenter) getPresenter()).updateMessageSetting(0, 0);
                    setSwitchesEnabled(false);
                } else {
                    ((MemberPresenter) getPresenter()).updateMessageSetting(0, 1);
                    setSwitchesEnabled(true);
                }
                break;
            case R.id.sbtn_system:
                if (!messageSystem.opened) {
                    ((MemberPresenter) getPresenter()).updateMessageSetting(1, 0);
                } else {
                    ((MemberPresenter) getPresenter()).updateMessageSetting(1, 1);
                }
                break;
            case R.id.sbtn_logistics:
                if (!messageLogistics.opened) {
                    ((MemberPresenter) getPresenter()).updateMessageSetting(2, 0);
                } else {
                    ((MemberPresenter) getPresenter()).updateMessageSetting(2, 1);
                }
                break;
            case R.id.sbtn_interact:
                if (!messageInteract.opened) {
                    ((MemberPresenter) getPresenter()).updateMessageSetting(3, 0);
                } else {
                    ((MemberPresenter) getPresenter()).updateMessageSetting(3, 1);
                }
                break;
            case R.id.sbtn_service:
                if (!messageService.opened) {
                    ((MemberPresenter) getPresenter()).updateMessageSetting(4, 0);
                } else {
                    ((MemberPresenter) getPresenter()).updateMessageSetting(4, 1);
                }
                break;
            // Ids other than the five switches are ignored.
            default:
                break;
        }
    }
}

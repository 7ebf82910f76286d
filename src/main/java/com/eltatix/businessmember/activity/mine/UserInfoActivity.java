/*
 * Shows the signed-in user's profile (avatar, nickname, phone, gender, birthday) and lets the user
 * edit it. Each onResume asks MainPresenter to load the user info. onUserInfoResult caches it in
 * BaseApplication.instance.chatManager, fills the views, and stores nickName, gender and birthDay
 * in fields that later success callbacks read back. Clicks start edits: the avatar goes through a
 * permission check and the picture selector, then an upload, then a head-photo update; the
 * birthday picker sends a formatted date; the nickname opens another screen. Granted and denied
 * permissions are recorded in KvStore by permission name, which decides which dialog the next
 * avatar click shows.
 */
package com.eltatix.businessmember.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.contrarywind.view.WheelView;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.util.AppUtils;
import app.config.AppConfig;
import app.mainhome.presenter.MainPresenter;
import app.mainhome.api.MainHomeView;
import app.mine.callback.UserInfoDialogListener;
import app.presenter.Presenter;
import app.common.DateFormatUtils;
import app.common.KvStore;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.dialog.SexDialog;
import app.dialog.SexDialogListener;
import app.text.TextHelper;

import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 个人中心-----个人资料
 */
public class UserInfoActivity extends JYKMVPActivity implements View.OnClickListener, MainHomeView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.img_avatar)
    public AppCompatImageView mImgAvatar;
    @BindView(R.id.tv_username)
    public AppCompatTextView mTvUsername;
    @BindView(R.id.tv_phone)
    public AppCompatTextView mTvPhone;
    @BindView(R.id.tv_sex)
    public TextView mTvSex;
    @BindView(R.id.tv_birthday)
    public TextView mTvBirthday;
    /**
     * Rebuilt on every birthday click and kept in a field so the title-bar button handlers, which
     * run later, can reach the current picker.
     */
    public g.c.a.e.f pickerView;
    /**
     * Start of the birthday picker's date range, set in initViews.
     */
    public Calendar startDate;
    public Calendar endDate;
    /**
     * Holds the nickname from the last loaded profile; onUpdateNicknameSuccess writes it into the
     * cached user info and the view.
     */
    public String nickName;

    @BindView(R.id.iv_sex)
    public ImageView iv_sex;
    @BindView(R.id.lin_sex)
    public LinearLayout lin_sex;

    //选择的图片
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    //选择的图片array
    public List<File> selectedFiles = new ArrayList<>();
    /**
     * Full avatar URL built in onUpdateHeadPhotoSuccess from the cached head photo.
     */
    public String headPhotoUrl;
    /**
     * Gender code as in onUserInfoResult (0 unknown, 1 male, 2 female); it is passed to SexDialog
     * and read back by onUpdateGenderSuccess.
     */
    public int gender = 0;
    /**
     * Birthday as yyyy-MM-dd text, set when a profile loads and overwritten by the picker's
     * onTimeSelect before it is sent to the presenter.
     */
    public String birthDay;

    @Override
    public int getLayoutId() {
        return R.layout.activity_userinfo;
    }

    @Override
    public Presenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initViews() {
        setTitleBar("个人资料");
        /**
         * 时间选择器
         */
        startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this is 31 January 1900; hour, minute and second keep
        // the current time.
        startDate.set(1900, 0, 31);
        // End of the range is the moment initViews runs.
        endDate = Calendar.getInstance();
    }

    @Override
    public void initListeners() {
        mImgAvatar.setOnClickListener(this);
        mTvUsername.setOnClickListener(this);
        lin_sex.setOnClickListener(this);
        mTvBirthday.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onAndroidVersionError(String androidVersion) {
        showToast(androidVersion);
    }

    @Override
    public void onLoadError(String error) {
        showToast(error);
    }

    @Override
    public void onRequestError(String Error) {
        showToast(Error);
    }

    @Override
    public void onUpdateHeadPhotoSuccess(String head) {
        // Reads the cached head photo that onUploadImageSuccess stored, not the head argument; a
        // relative path such as "a/b.jpg" becomes staticUrl + "a/b.jpg", while a network URL is
        // used unchanged.
        if (!AppUtils.isNetworkUrl(BaseApplication.instance.chatManager.getUserInfo().getHeadPhoto())){
            headPhotoUrl = AppConfig.getInstance().staticUrl + BaseApplication.instance.chatManager.getUserInfo().getHeadPhoto();
        }else {
            headPhotoUrl = BaseApplication.instance.chatManager.getUserInfo().getHeadPhoto();
        }
        AppUtils.loadImage(this, headPhotoUrl, mImgAvatar);
    }

    @Override
    public void onUpdateBirthdaySuccess(String success) {
        // Shows the birthDay field that onTimeSelect set before the request, and stores the
        // callback's value into the cached user info.
        mTvBirthday.setText(birthDay);
        BaseApplication.instance.chatManager.getUserInfo().setBirthDay(success);
    }

    @Override
    public void onUpdateMemberInfoError(String updatemMemberInfo) {
        showToast(updatemMemberInfo);
    }

    @Override
    public void onSuccessMessage(String success) {
        showToast(success);
    }

    @Override
    public void onRequestKeyResult(HashMap<String, String> getOrderInfo) {
        MainPresenter helper = (MainPresenter) getPresenter();
        // Passes the returned requestId and privateKey straight back to the presenter as a
        // follow-up request.
        helper.requestWithKey(getOrderInfo.get("requestId"), getOrderInfo.get("privateKey"));
    }

    @Override
    public void onUserInfoResult(UserInfo userInfo) {
        // The cached profile is replaced first, so later callbacks that edit getUserInfo() change
        // this fresh object.
        BaseApplication.instance.chatManager.setUserInfo(userInfo);
        nickName = userInfo.getNickName();
        mTvUsername.setText(userInfo.getNickName());
        mTvPhone.setText(userInfo.getPhone());
        gender = userInfo.getGender();
        birthDay = userInfo.getBirthDay();
        // Avatar source has three cases: empty uses the bundled placeholder, a network URL loads
        // as is, and anything else is treated as a path under staticUrl.
        if (TextUtils.isEmpty(userInfo.getHeadPhoto())) {
            AppUtils.loadImageResource(this, R.drawable.iv_photo, mImgAvatar);
        }else if (AppUtils.isNetworkUrl(userInfo.getHeadPhoto())){
            AppUtils.loadImage(this, userInfo.getHeadPhoto(), mImgAvatar);
        }else {
            AppUtils.loadImage(this, AppConfig.getInstance().staticUrl + userInfo.getHeadPhoto(), mImgAvatar);
        }
        // Any value other than 1 or 2 shows the unknown label, and resource 0 clears the icon.
        switch (userInfo.getGender()) {
            // 0=未知  1=男  2=女
            case 1:
                mTvSex.setText("男");
                iv_sex.setBackgroundResource(R.drawable.sex_boy);
                break;
            case 2:
                mTvSex.setText("女");
                iv_sex.setBackgroundResource(R.drawable.sex_girl);
                break;
            default:
                mTvSex.setText("未知");
                iv_sex.setBackgroundResource(0);
                break;
        }
        // Cuts longer values to their first 10 characters; for example "1990-05-01 08:00:00" shows
        // "1990-05-01". Shorter values are shown unchanged, and an empty value leaves the old
        // text.
        if (!TextUtils.isEmpty(userInfo.getBirthDay())) {
            if (userInfo.getBirthDay().length() > 10) {
                mTvBirthday.setText(userInfo.getBirthDay().substring(0, 10));
            } else {
                mTvBirthday.setText(userInfo.getBirthDay());
            }
        }
    }

    @Override
    public void onLoginExpired(int CODE, String Message) {
        // Shows the server message before sending the user back to log in.
        showToast(Message);
        //退出重新登录
        AppUtils.reLogin(this);
    }

    @Override
    public void onError(String error) {
        showToast(error);
    }

    @Override
    public void onUploadImageSuccess(String url) {
        // The URL is cached before the update request so that onUpdateHeadPhotoSuccess, which
        // reads the cache, builds the new avatar from it.
        BaseApplication.instance.chatManager.getUserInfo().setHeadPhoto(url);
        MainPresenter mainPresenter = (MainPresenter) getPresenter();
        mainPresenter.updateHeadPhoto(url);
    }

    @Override
    public void onUpdateGenderSuccess(String msg) {
        // Uses the gender field, not the callback argument; case 0 changes only the text and
        // leaves the icon as it was.
        switch (gender) {
            case 0:
                mTvSex.setText("未知");
                break;
            case 1:
                mTvSex.setText("男");
                iv_sex.setBackgroundResource(R.drawable.sex_boy);
                break;
            case 2:
                mTvSex.setText("女");
                iv_sex.setBackgroundResource(R.drawable.sex_girl);
                break;
        }
        BaseApplication.instance.chatManager.getUserInfo().setGender(gender);
    }

    @Override
    public void onUpdateNicknameSuccess(String s) {
        BaseApplication.instance.chatManager.getUserInfo().setNickName(nickName);
        mTvUsername.setText(nickName);
    }

    @Override
    public void onFamilyMessage(String family) {
        showToast(family);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id; ids not listed fall through and do nothing.
        switch (v.getId()) {
            case R.id.img_avatar:
                // Request code 188 must match the case in onActivityResult, or the picked image is
                // never uploaded.
                if (EasyPermissions.hasPermissions(this, AppUtils.getPicturePermissions())) {//已授权
                    AppUtils.openPictureSelector(this, selectedMedia, false, 188);
                } else {
                    // Both flags default to true when never recorded, so the in-app prompt appears
                    // until a denial has been stored by onPermissionsDenied. After that the other
                    // branch sends the user to the system settings instead.
                    if (KvStore.getBooleanWithDefault(Manifest.permission.READ_EXTERNAL_STORAGE, true) &&
                            KvStore.getBooleanWithDefault(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)) {
                        MessageDialog messageDialog = new MessageDialog(this);
                        messageDialog.titleView.setText("提示");
                        TextHelper.setMessageAndButtons(messageDialog.messageView,
                                "获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？",
                                messageDialog, "立刻授权", "取消授权");
                        messageDialog.setBackCancelable(false);
                        messageDialog.setOutsideCancelable(false);
                        messageDialog.listener = new UserInfoDialogListener(this);
                        messageDialog.showDialog();
                    } else {
                        MessageDialog messageDialog = new MessageDialog(this);
                        messageDialog.titleView.setText("提示");
                        TextHelper.setMessageAndButtons(messageDialog.messageView,
                                "获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？",
                                messageDialog, "立刻授权", "取消授权");
                        messageDialog.setBackCancelable(false);
                        messageDialog.setOutsideCancelable(false);
                        messageDialog.listener = new MessageDialogListener() {
                            @Override
                            public void onConfirm(BaseDialogActivty dialog) {
                                // A package URI with this app's package name makes the settings
                                // screen open this app's details page.
                                Intent intent = TextHelper.newActionIntent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", UserInfoActivity.this.getPackageName(), null));
                                UserInfoActivity.this.startActivity(intent);
                            }

                            @Override
                            public void onCancel(BaseDialogActivty dialog) {

                            }
                        };
                        messageDialog.showDialog();
                    }
                }
                break;
            case R.id.lin_sex:
                SexDialog sexDialog = new SexDialog(this,gender);
                sexDialog.setBackCancelable(true);
                sexDialog.setOutsideCancelable(true);
                sexDialog.listener = new SexDialogListener() {
                };
                sexDialog.showDialog();
                break;
            case R.id.tv_birthday:
                // The chosen date is formatted as yyyy-MM-dd and sent to the presenter; the view
                // changes only once onUpdateBirthdaySuccess runs.
                g.c.a.c.g listener = new g.c.a.c.g() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        birthDay = DateFormatUtils.formatDate(date, "yyyy-MM-dd");
                        MainPresenter mainPresenter1 = (MainPresenter) getPresenter();
                        mainPresenter1.updateBirthday(birthDay);
                    }
                };
                g.c.a.b.a pvTime = new g.c.a.b.a(2);
                pvTime.Q = UserInfoActivity.this;
                pvTime.b = listener;
                g.c.a.c.a layoutListener = view -> {
                    // item_birthday_title must contain tv_finish and iv_cancel; if either is
                    // missing, findViewById returns null and setting its listener throws.
                    TextView tvFinish = view.findViewById(R.id.tv_finish);
                    TextView tvCancel = view.findViewById(R.id.iv_cancel);
                    tvFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickerView.i();
                            pickerView.a();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickerView.a();
                        }
                    });
                };
                pvTime.N = R.layout.item_birthday_title;
                pvTime.f = layoutListener;
                pvTime.Z = 14;
                pvTime.V = Color.parseColor("#60000000");
                pvTime.U = Color.parseColor("#000000");
                pvTime.t = new boolean[]{true, true, true, false, false, false};
                pvTime.v = startDate;
                pvTime.w = Calendar.getInstance();
                pvTime.u = endDate;
                pvTime.g0 = 3f;
                pvTime.m0 = 7;
                pvTime.l0 = WheelView.DividerType.FILL;
                pvTime.i0 = false;
                pvTime.e0 = -7829368;
                pvTime.Y = Color.parseColor("#ffffff");
                pvTime.z = true;
                pvTime.h0 = false;
                pvTime.n0 = true;
                // The picker is built from the options above and stored in pickerView before the
                // title buttons can be clicked.
                pickerView = new g.c.a.e.f(pvTime);
                pickerView.h();
                break;
            case R.id.tv_username:
                Bundle bundle = new Bundle();
                // The displayed nickname goes under the key "mTvUsername"; when the user returns,
                // onResume reloads the profile.
                bundle.putString("mTvUsername", mTvUsername.getText().toString());
                jumpActivity(UpdateNicknameActivity.class, bundle, false);
                break;
        }
    }

    @Override
    public void onShow() {
        // onShow and onHide pair up to show and dismiss the loading dialog around presenter
        // requests.
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled selection leaves selectedMedia and
        // selectedFiles as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // Replacing selectedMedia means the same list is handed back to the selector
                    // on the next avatar click.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    selectedFiles.clear();
                    for (LocalMedia media : selectedMedia) {
                        // On Android Q and later the AndroidQToPath copy is used. Earlier versions
                        // use the compressed path when the media was compressed, otherwise the
                        // original path.
                        selectedFiles.add(new File(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                                media.getAndroidQToPath() : media.isCompressed() ? media.getCompressPath() : media.getPath()));
                    }
                    MainPresenter mainPresenter = (MainPresenter) getPresenter();
                    // Only the first selected file is uploaded; onUploadImageSuccess continues the
                    // flow.
                    mainPresenter.uploadImage(selectedFiles.get(0).getPath());
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied
        // calls on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        showToast("设置里面设置权限成功");
        // Each granted permission name is stored as true; these are the same keys that the avatar
        // click reads from KvStore.
        for (String s : list) {
            KvStore.put(s, true);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // A stored false for either storage permission makes the next avatar click show the
        // settings dialog instead of the in-app prompt.
        for (String s : list) {
            KvStore.put(s, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the screen after returning from the nickname screen
        // or the system settings.
        MainPresenter mainPresenter = (MainPresenter) getPresenter();
        mainPresenter.loadUserInfo();
    }

}

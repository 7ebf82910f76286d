/*
 * Shows the signed-in user's points value and a paged list of points records, with
 * pull-to-refresh, load-more, a rules web page and sharing. Three radio buttons pick the record
 * filter (0, 1 or 2), and each change resets the inherited pageIndex to 1 and clears the adapter
 * before MemberPresenter is asked again. Results return through the MemberView callbacks, which
 * feed the list via setupRefreshLoadMore and restyle its empty view. Sharing goes through a dialog
 * callback into shareToChannel; its poster branch needs storage permissions, whose last denied or
 * granted state is kept in KvStore. A sticky PagedRequest with count 19 triggers a reload and sets
 * whether back navigation goes to the splash screen.
 */
package com.eltatix.businessmember.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.adpater.PullNewValueUseRecordAdapter;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.mine.bean.UserIntergeRecordBean;
import com.eltatix.businessmember.activity.splash.ui.SplashActivity;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.config.AppConfig;
import app.http.ApiManager;
import app.network.ResultObserver;
import app.common.KvStore;
import app.dialog.MessageDialog;
import app.dialog.SaveShareDialog;
import app.dialog.SharePictureDialog;
import app.mine.callback.PullNewValueDialogCallback;
import app.mine.callback.PullNewValuePermissionCallback;
import app.mine.callback.PullNewValueSettingsCallback;
import app.member.presenter2.MemberPresenter;
import app.member.presenter2.ShareInfoCallback;
import app.member.view.MemberView;
import app.request.params.PagedRequest;
import app.ui.statusbar.StatusBarHelper;
import app.util.AppUtils;
import app.permission.PermissionHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class PullNewValueActivity extends JYKMVPActivity<MemberPresenter> implements MemberView, EasyPermissions.PermissionCallbacks {

    /**
     * The three radio buttons decide the filter code passed as the second argument of
     * loadUserScoreList: allRecord sends 0, getRecords sends 1 and usageRecord sends 2; refresh
     * and load-more read their checked state to choose the code.
     */
    @BindView(R.id.getRecords)
    public AppCompatRadioButton getRecords;
    @BindView(R.id.usageRecord)
    public AppCompatRadioButton usageRecord;
    @BindView(R.id.allRecord)
    public AppCompatRadioButton allRecord;
    @BindView(R.id.pullNewValue)
    public TextView pullNewValue;
    @BindView(R.id.rule)
    public ImageView rule;
    @BindView(R.id.pullNewValueUseRecord)
    public RecyclerView pullNewValueUseRecord;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Created in initViews; initData, the listeners and the result callbacks all dereference it,
     * so initViews must run before any of them.
     */
    public PullNewValueUseRecordAdapter useRecordAdapter;
    @BindView(R.id.pullNewValueShare)
    public ImageView pullNewValueShare;

    public int requestCode = 147;
    /**
     * Set only from a sticky PagedRequest with count 19 and read by onBackClick: when true, back
     * opens SplashActivity instead of just finishing this screen.
     */
    public boolean openSplashOnExit = false;

    @Override
    public MemberPresenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper statusBar = StatusBarHelper.with(this);
        statusBar.titleBar(R.id.top_view);
        statusBar.statusBarColor(R.color.colorPrimary);
        statusBar.barParams.fitWindow = true;
        statusBar.addTag("PullValue");
        statusBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pull_new_value;
    }

    @Override
    public void initData() {
        // Starts two independent requests: the member info, whose value arrives in
        // showPointsValue, and page 1 of filter 0 with 20 rows per page. With no user info the
        // list request is skipped and the list stays empty.
        getPresenter().loadMemberInfo();
        pageIndex = 1;
        useRecordAdapter.getData().clear();
        if (BaseApplication.instance.userManager.getUserInfo() != null)
            getPresenter().loadUserScoreList(String.valueOf(BaseApplication.instance.userManager.getUserInfo().getAutoID()), 0, pageIndex, 20);
    }

    @Override
    public void initViews() {
        initTitleBar("积分记录", getResources().getDrawable(R.drawable.back_white),
                getResources().getColor(R.color.transparent), Color.parseColor("#ffffff"));
        initRefreshLayout(mSmartRefreshLayout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pullNewValueUseRecord.setLayoutManager(layoutManager);
        useRecordAdapter = new PullNewValueUseRecordAdapter();
        pullNewValueUseRecord.setAdapter(useRecordAdapter);
    }

    @Override
    public void initListeners() {
        // Each listener acts only when its button becomes checked, so the button being unchecked
        // at the same moment sends no request. Clearing the adapter and resetting pageIndex first
        // keeps rows of the previous filter from mixing with the new first page.
        allRecord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && BaseApplication.instance.userManager.getUserInfo() != null) {
                    pageIndex = 1;
                    useRecordAdapter.getData().clear();
                    getPresenter().loadUserScoreList(String.valueOf(BaseApplication.instance.userManager.getUserInfo().getAutoID()), 0, pageIndex, 20);
                }
            }
        });
        getRecords.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && BaseApplication.instance.userManager.getUserInfo() != null) {
                    pageIndex = 1;
                    useRecordAdapter.getData().clear();
                    getPresenter().loadUserScoreList(String.valueOf(BaseApplication.instance.userManager.getUserInfo().getAutoID()), 1, pageIndex, 20);
                }
            }
        });
        usageRecord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && BaseApplication.instance.userManager.getUserInfo() != null) {
                    pageIndex = 1;
                    useRecordAdapter.getData().clear();
                    getPresenter().loadUserScoreList(String.valueOf(BaseApplication.instance.userManager.getUserInfo().getAutoID()), 2, pageIndex, 20);
                }
            }
        });
        rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rules page opens in WebCommonActivity, which receives its title and address
                // through the "web-title" and "web-url" bundle keys; the address is appHtmlUrl
                // with the help-detail path appended.
                Bundle bundle = new Bundle();
                bundle.putString("web-title", "积分说明及使用规则");
                bundle.putString("web-url", AppConfig.getInstance().appHtmlUrl + "/helpDetail?id=15");
                jumpActivity(WebCommonActivity.class, bundle, false);
            }
        });
        pullNewValueShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog(AppConfig.getInstance().userH5Url + "/pages/h5Sub/download/index");
            }
        });
    }

    /**
     * 显示分享对话框
     */
    private void showShareDialog(final String url) {
        // The dialog can only be closed through its own buttons, because both cancel paths are
        // disabled. The chosen channel is handled by PullNewValueDialogCallback, which is given
        // this activity and the download url.
        SaveShareDialog.Builder builder = new SaveShareDialog.Builder(this);
        builder.setCancelText(R.string.shared_cancel);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.listener = new PullNewValueDialogCallback(this, url);
        builder.show();
    }

    /**
     * Channel 0 shares the url as a web link to WeChat, 1 to Moments, and 2 builds a picture
     * poster; any other index does nothing.
     */
    public void shareToChannel(final String url, int channelIndex) {
        switch (channelIndex) {
            case 0: {
                AppUtils.shareWebToWechat(this, "发现一个很有趣的商城", "抢购超低价商品，还有机会赢免单！", url, "");
                break;
            }
            case 1: {
                AppUtils.shareWebToMoments(this, "发现一个很有趣的商城", "抢购超低价商品，还有机会赢免单！", url, "", null);
                break;
            }
            case 2: {
                // When both storage permissions are already held, the wait view is shown through
                // the presenter's view, and the share info is fetched on the io scheduler and
                // observed on the main thread. ShareInfoCallback, built around the presenter,
                // handles the result.
                if (PermissionHelper.hasPermissions(this, AppUtils.getStoragePermissions())) {
                    // 已有存储权限，直接加载分享海报信息
                    MemberPresenter presenter = getPresenter();
                    presenter.view.onShow();
                    ShareInfoCallback callback = new ShareInfoCallback(presenter);
                    ApiManager.getInstance().getService().getShareInfo()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultObserver(callback));
                } else if (KvStore.getBooleanWithDefault("android.permission.READ_EXTERNAL_STORAGE", Boolean.TRUE) &&
                        KvStore.getBooleanWithDefault("android.permission.WRITE_EXTERNAL_STORAGE", Boolean.TRUE)) {
                    MessageDialog.Builder permissionDialog = new MessageDialog.Builder(this);
                    permissionDialog.titleView.setText("提示");
                    permissionDialog.messageView.setText("获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？");
                    permissionDialog.setConfirm("立刻授权");
                    permissionDialog.setCancel("取消授权");
                    permissionDialog.setCancelable(false);
                    permissionDialog.setCanceledOnTouchOutside(false);
                    permissionDialog.listener = new PullNewValuePermissionCallback(this);
                    permissionDialog.show();
                } else {
                    // Same text as the dialog above, but its listener is
                    // PullNewValueSettingsCallback, used once either storage permission has been
                    // recorded as denied.
                    MessageDialog.Builder permissionDialog = new MessageDialog.Builder(this);
                    permissionDialog.titleView.setText("提示");
                    permissionDialog.messageView.setText("获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？");
                    permissionDialog.setConfirm("立刻授权");
                    permissionDialog.setCancel("取消授权");
                    permissionDialog.setCancelable(false);
                    permissionDialog.setCanceledOnTouchOutside(false);
                    permissionDialog.listener = new PullNewValueSettingsCallback(this);
                    permissionDialog.show();
                }
                break;
            }
        }
    }

    @Override
    public void onBackClick() {
        if (openSplashOnExit) {
            jumpActivity(SplashActivity.class, true);
        } else {
            this.finish();
        }
    }

    @Override
    public void onShow() {
        // onShow and onHide map the presenter's loading state onto the base activity's wait view
        // and its dismissal.
        gotoWaitView();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onLevelChanged(int code, String message) {
        // The message is shown before AppUtils.handleError runs, so the user sees it whatever
        // handling follows.
        showToast(message);
        AppUtils.handleError(this);
    }

    @Override
    public void onPointsValueFailed(String message) {
        showToast(message);
    }

    @Override
    public void showPointsValue(ResultWrapper<String> resultWrapper) {
        // The points value is shown exactly as the server's data string; no formatting is applied.
        pullNewValue.setText(resultWrapper.getData());
    }

    @Override
    public void onPointsRecordLoaded(List<UserIntergeRecordBean> useIntergeRecordBeans) {
        // setupRefreshLoadMore passes the page to the adapter together with the empty layout. If
        // the adapter then has an empty view, its text, image and background are overwritten so
        // this screen shows a records-specific empty state.
        setupRefreshLoadMore(mSmartRefreshLayout, R.layout.layout_empty_search, useRecordAdapter, useIntergeRecordBeans);
        if (useRecordAdapter.getEmptyView() != null) {
            View emptyView = useRecordAdapter.getEmptyView();
            View linEmptyView = emptyView.findViewById(R.id.lin_view);
            AppCompatImageView imageView = linEmptyView.findViewById(R.id.iv_default);
            // View.findViewById also matches the view it is called on, so this returns
            // linEmptyView itself as a LinearLayout.
            LinearLayout linearLayout = linEmptyView.findViewById(R.id.lin_view);
            linearLayout.setBackgroundColor(getResources().getColor(R.color.white));
            TextView tvDefault = linEmptyView.findViewById(R.id.tv_default);
            TextView tvNextDefault = linEmptyView.findViewById(R.id.next_default);
            tvDefault.setText("暂时没有相关记录");
            tvNextDefault.setVisibility(View.INVISIBLE);
            imageView.setBackgroundResource(R.drawable.default_5);
        }
    }

    @Override
    public void onPointsRecordFailed(String message) {
        // The failure path passes null instead of a list, then applies the same empty-view styling
        // as the success path. The error message is not shown.
        setupRefreshLoadMore(mSmartRefreshLayout, R.layout.layout_empty_search, useRecordAdapter, null);
        if (useRecordAdapter.getEmptyView() != null) {
            View emptyView = useRecordAdapter.getEmptyView();
            View linEmptyView = emptyView.findViewById(R.id.lin_view);
            AppCompatImageView imageView = linEmptyView.findViewById(R.id.iv_default);
            LinearLayout linearLayout = linEmptyView.findViewById(R.id.lin_view);
            linearLayout.setBackgroundColor(getResources().getColor(R.color.white));
            TextView tvDefault = linEmptyView.findViewById(R.id.tv_default);
            TextView tvNextDefault = linEmptyView.findViewById(R.id.next_default);
            tvDefault.setText("暂时没有相关记录");
            tvNextDefault.setVisibility(View.INVISIBLE);
            imageView.setBackgroundResource(R.drawable.default_5);
        }
    }

    @Override
    public void onShareInfoLoaded(ShareInfoBean shareInfoBean) {
        String shareBgPicPath;
        // An image value that AppUtils.isHttpUrl accepts is used as is; any other value is treated
        // as a relative path and prefixed with staticUrl. For example, "/img/a.png" becomes
        // staticUrl + "/img/a.png". The head photo follows the same rule.
        if (AppUtils.isHttpUrl(shareInfoBean.getImg())) {
            shareBgPicPath = shareInfoBean.getImg();
        } else {
            shareBgPicPath = AppConfig.getInstance().staticUrl + shareInfoBean.getImg();
        }
        String shareHeadPicPath;
        if (AppUtils.isHttpUrl(shareInfoBean.getHeadPhoto())) {
            shareHeadPicPath = shareInfoBean.getHeadPhoto();
        } else {
            shareHeadPicPath = AppConfig.getInstance().staticUrl + shareInfoBean.getHeadPhoto();
        }
        SharePictureDialog.Builder sharePictureDialog = new SharePictureDialog.Builder(this);
        sharePictureDialog.setCancelText(R.string.shared_cancel);
        sharePictureDialog.setCancelable(false);
        sharePictureDialog.setCanceledOnTouchOutside(false);
        // The poster link and the user id and phone fields are filled only when the "isLoginApp"
        // flag is true; otherwise the link ends in "userId=" and both fields are empty strings.
        // When the flag is true getUserInfo() is dereferenced, so that flag must only be set while
        // user info exists.
        sharePictureDialog.setShareData(shareBgPicPath, shareHeadPicPath, shareInfoBean.getNickName(), shareInfoBean.getBannerDescription(),
                AppConfig.getInstance().userH5Url + "/pages/h5Sub/download/index?userId=" + (KvStore.getBoolean("isLoginApp") ? BaseApplication.instance.userManager.getUserInfo().getAutoID() : ""),
                KvStore.getBoolean("isLoginApp") ? String.valueOf(BaseApplication.instance.userManager.getUserInfo().getAutoID()) : "",
                KvStore.getBoolean("isLoginApp") ? String.valueOf(BaseApplication.instance.userManager.getUserInfo().getPhone()) : "");
        sharePictureDialog.listener = new SharePictureDialog.OnListener() {
            @Override
            public void onCancel(BaseDialogActivty dialog) {
                dialog.dismiss();
            }

            @Override
            public void onShare(BaseDialogActivty dialog, int share_type, String imagePath) {
                // Share type 0 sends the rendered image to WeChat and 1 to Moments; other types
                // are ignored. Sharing leaves the dialog open, and only onCancel dismisses it.
                switch (share_type) {
                    case 0:
                        AppUtils.shareImageToWechat(PullNewValueActivity.this, imagePath, null);
                        break;
                    case 1:
                        AppUtils.shareImageToMoments(PullNewValueActivity.this, imagePath, null);
                        break;
                    default:
                        break;
                }
            }
        };
        sharePictureDialog.show();
    }

    @Override
    public void onCodeSent(String message) {
    }

    @Override
    public void onCodeFailed(int code, String message) {
    }

    @Override
    public void onRefreshData() {
        // Member info is reloaded even without a user. Without a user, no list request is made, so
        // the refresh indicator is stopped here directly.
        getPresenter().loadMemberInfo();
        if (BaseApplication.instance.userManager.getUserInfo() == null) {
            mSmartRefreshLayout.finishRefresh();
            return;
        }
        // Each checked button issues its own first-page request after clearing the adapter and
        // resetting pageIndex; the filter code follows the same 0/1/2 mapping as the listeners.
        if (allRecord.isChecked()) {
            pageIndex = 1;
            useRecordAdapter.getData().clear();
            getPresenter().loadUserScoreList(String.valueOf(BaseApplication.instance.userManager.getUserInfo().getAutoID()), 0, pageIndex, 20);
        }
        if (getRecords.isChecked()) {
            pageIndex = 1;
            useRecordAdapter.getData().clear();
            getPresenter().loadUserScoreList(String.valueOf(BaseApplication.instance.userManager.getUserInfo().getAutoID()), 1, pageIndex, 20);
        }
        if (usageRecord.isChecked()) {
            pageIndex = 1;
            useRecordAdapter.getData().clear();
            getPresenter().loadUserScoreList(String.valueOf(BaseApplication.instance.userManager.getUserInfo().getAutoID()), 2, pageIndex, 20);
        }
    }

    /**
     * As a sticky subscriber on the main thread, this also receives an event posted before
     * registration. It acts only while the activity is created and not finishing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBackPageEvent(PagedRequest pagedRequest) {
        if (isCreate() && !isFinish()) {
            if (pagedRequest == null) {
                return;
            }
            // Only count 19 is handled. It stores the enabled flag for onBackClick, reloads member
            // info and the checked filter's first page, and sends an SMS code to the event's name
            // when that name is not empty.
            switch (pagedRequest.count) {
                case 19:
                    openSplashOnExit = pagedRequest.enabled;
                    getPresenter().loadMemberInfo();
                    if (allRecord.isChecked() && BaseApplication.instance.userManager.getUserInfo() != null) {
                        pageIndex = 1;
                        useRecordAdapter.getData().clear();
                        getPresenter().loadUserScoreList(String.valueOf(BaseApplication.instance.userManager.getUserInfo().getAutoID()), 0, pageIndex, 20);
                    }
                    if (getRecords.isChecked() && BaseApplication.instance.userManager.getUserInfo() != null) {
                        pageIndex = 1;
                        useRecordAdapter.getData().clear();
                        getPresenter().loadUserScoreList(String.valueOf(BaseApplication.instance.userManager.getUserInfo().getAutoID()), 1, pageIndex, 20);
                    }
                    if (usageRecord.isChecked() && BaseApplication.instance.userManager.getUserInfo() != null) {
                        pageIndex = 1;
                        useRecordAdapter.getData().clear();
                        getPresenter().loadUserScoreList(String.valueOf(BaseApplication.instance.userManager.getUserInfo().getAutoID()), 2, pageIndex, 20);
                    }
                    if (!TextUtils.isEmpty(pagedRequest.name)) {
                        getPresenter().sendSmsCode(pagedRequest.name);
                    }
                    break;
                default:
                    break;
            }
            // Removing the sticky event keeps it from being delivered again on a later
            // registration. It is reached only when the activity is alive and the event is
            // non-null, so events dropped by those early exits stay sticky.
            AppUtils.removeStickyEvent(pagedRequest);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result is also forwarded to PermissionHelper with this activity as the callback
        // target, so the outcome can reach onPermissionsGranted or onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> permissions) {
        // Each permission is stored under its own name, the same keys shareToChannel reads, so a
        // denial switches the next poster attempt to the settings dialog.
        for (String p : permissions) {
            KvStore.put(p, Boolean.FALSE);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> permissions) {
        // Storing true for each granted permission restores the request-dialog branch in
        // shareToChannel if permission is later lost.
        showToast("设置里面设置权限成功");
        for (String p : permissions) {
            KvStore.put(p, Boolean.TRUE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageResume();
    }

    @Override
    public void registerEventBus() {
        AppUtils.registerEventBus(this);
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregisterEventBus(this);
    }

    @Override
    public void onLoadNextPage() {
        // Unlike refresh, load-more neither resets pageIndex nor clears the adapter, so the
        // request uses pageIndex as it currently stands and new rows join the existing list.
        // Without a user, the load-more indicator is stopped directly because no request will
        // finish it.
        if (BaseApplication.instance.userManager.getUserInfo() == null) {
            mSmartRefreshLayout.finishLoadMore();
            return;
        }
        if (allRecord.isChecked()) {
            getPresenter().loadUserScoreList(String.valueOf(BaseApplication.instance.userManager.getUserInfo().getAutoID()), 0, pageIndex, 20);
        }
        if (getRecords.isChecked()) {
            getPresenter().loadUserScoreList(String.valueOf(BaseApplication.instance.userManager.getUserInfo().getAutoID()), 1, pageIndex, 20);
        }
        if (usageRecord.isChecked()) {
            getPresenter().loadUserScoreList(String.valueOf(BaseApplication.instance.userManager.getUserInfo().getAutoID()), 2, pageIndex, 20);
        }
    }

    @Override
    public void onShareInfoFailed(String message) {
        // Share info failures only show a toast; no dialog opens.
        showToast(message);
    }
}

/*
 * Drives a profile page: it binds a scrolling header, wallet, level and order area, sends each tap
 * target to another screen or dialog, and repaints those views from presenter callbacks.
 * Pull-to-refresh, and each resume once setup is done, asks MainPresenter for an auth key and the
 * order counts. The key map returned in onRequestKeyResult is passed into loadMineUserInfo.
 * onUserInfoResult caches the user in BaseApplication's chatManager, and later click and share
 * handlers read the user from there. Permissions for picture sharing and for the customer-service
 * chat are recorded one by one in KvStore, which decides between a rationale dialog and the system
 * settings page.
 */
package com.eltatix.businessmember.activity.mainhome.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.message.IntegralActivity;
import com.eltatix.businessmember.activity.message.RefundCenterActivity;
import com.eltatix.businessmember.activity.mine.AboutUsActivity;
import com.eltatix.businessmember.activity.mine.AccountSecurityActivity;
import com.eltatix.businessmember.activity.mine.AddressListActivity;
import com.eltatix.businessmember.activity.mine.BalanceActivity;
import com.eltatix.businessmember.activity.mine.ChangkeLevelDetailActivity;
import com.eltatix.businessmember.activity.mine.CouponActivity;
import com.eltatix.businessmember.activity.mine.FollwStoreActivity;
import com.eltatix.businessmember.activity.mine.HelpListActivity;
import com.eltatix.businessmember.activity.mine.InviteActivity;
import com.eltatix.businessmember.activity.mine.LockPatronActivity;
import com.eltatix.businessmember.activity.mine.LooseChangeOpenActivity;
import com.eltatix.businessmember.activity.mine.MemberCardActivity;
import com.eltatix.businessmember.activity.mine.MemberLevelActivity;
import com.eltatix.businessmember.activity.mine.MemberRechargeActivity;
import com.eltatix.businessmember.activity.mine.MineFootMarkActivity;
import com.eltatix.businessmember.activity.mine.MineOrderActivity;
import com.eltatix.businessmember.activity.mine.MinePanicBuyOrderActivity;
import com.eltatix.businessmember.activity.mine.MyCollectGoodActivity;
import com.eltatix.businessmember.activity.mine.OfficialAccountsActivity;
import com.eltatix.businessmember.activity.mine.PullNewValueActivity;
import com.eltatix.businessmember.activity.mine.RealNameCertifyActivity;
import com.eltatix.businessmember.activity.mine.RealNameCertifyDetailActivity;
import com.eltatix.businessmember.activity.mine.SettingUserActivity;
import com.eltatix.businessmember.activity.mine.SignActivity;
import com.eltatix.businessmember.activity.mine.UserInfoActivity;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.splash.ui.SignWebCommonActivity;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPFragment;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.component.dialog.ChuangKeGoSginDialog;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.requesturl.RequestUrl;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.text.TextHelper;
import app.util.AppUtils;
import app.config.AppConfig;
import app.mainhome.api.MainHomeView;
import app.request.params.PagedRequest;
import app.mainhome.presenter.MainPresenter;
import app.mainhome.listener.MineActionDialogListener;
import app.mainhome.listener.MineRationaleListener;
import app.mainhome.listener.MineRationaleWithCodeListener;
import app.mainhome.listener.MineSettingsDialogListener;
import app.message.param.BooleanParam;
import ui.refresh.RefreshListener;
import app.helper.StyledTextBuilder;
import app.presenter.Presenter;
import app.common.KvStore;
import app.common.MoneyFormatter;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.dialog.SaveShareDialog;
import app.dialog.SharePictureDialog;
import app.dialog.SharePictureDialogListener;

import com.gyf.immersionbar.ImmersionBar;

import pub.devrel.easypermissions.EasyPermissions;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the MVP view for MainPresenter and is the one click and permission callback target.
 * Every view registered in initViews reports to onClick here, and EasyPermissions reports back
 * through onPermissionsGranted and onPermissionsDenied.
 */
public class MineFragment extends JYKMVPFragment implements MainHomeView, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    public AppCompatImageView headBgImage;
    public RelativeLayout titleLayout;
    public LinearLayout settingLayout;
    public LinearLayout serviceLayout;
    public AppCompatImageView shareIcon, shareIcon1;
    public AppCompatTextView msgText;
    public LinearLayout signRedPacketLayout;
    public LinearLayout joinGifLayout;
    public FrameLayout headerLayout;
    public AppCompatImageView headImage;
    public LinearLayout headInfoLayout;
    public LinearLayout nameSexLayout;
    public AppCompatTextView nameText;
    public AppCompatTextView levelText;
    public ImageView levelIcon;
    public LinearLayout levelLayout;
    public AppCompatTextView realNameText;
    public ImageView realNameIcon;
    public LinearLayout realNameLayout;
    public AppCompatTextView sexText;
    public LinearLayout collectLayout, coalitionCardLayout, mchCarLayout, pullNewLayout;
    public AppCompatTextView collectCountText;
    public AppCompatTextView integralText;
    public LinearLayout balanceLayout;
    public AppCompatTextView balanceText;
    public LinearLayout integralLayout;
    public AppCompatTextView pullNewValueText;//下家账号数量
    public LinearLayout orderAllLayout;
    public FrameLayout payLayout, deliveryLayout, receiveLayout, pickingLayout, commentLayout, refundLayout;
    public FrameLayout payTwoLayout, commentTwoLayout, refundTwoLayout, allOrderLayout;
    public TextView payCountText, deliveryCountText, receiveCountText, pickingCountText, commentCountText, refundCountText;
    public TextView payTwoCountText, commentTwoCountText;
    public AppCompatTextView coalitionCardText;
    public AppCompatTextView mchCardText;
    public LinearLayout couponLayout, addressLayout, accountLayout;
    public TextView couponCountText;//优惠券数量
    public NestedScrollView scrollView;
    public SmartRefreshLayout refreshLayout;
    public AppBarLayout appBar;
    /**
     * scrollOffset holds the last clamped scroll distance used to fade in the title bar, so it
     * never exceeds the pixel boundary computed in initViews.
     */
    public int scrollOffset = 0, scrollThreshold = 146;

    /**
     * Untrimmed string forms of the balance and integral from the last user result, kept apart
     * from the whole numbers shown on screen; both stay null until onUserInfoResult has run.
     */
    public String balanceValue;
    public String integralValue;

    public LinearLayout helpLayout;//帮助中心
    public LinearLayout officialLayout;//公众号

    public LinearLayout panicOrderAllLayout;
    public FrameLayout panicPendingLayout;
    public FrameLayout panicShipLayout;
    public FrameLayout panicReceiveLayout;
    public FrameLayout panicUseLayout;
    public FrameLayout panicDoneLayout;

    public LinearLayout followLayout;
    public AppCompatTextView followCountText;//关注的商户数量
    public LinearLayout footMarkLayout;
    public AppCompatTextView footMarkCountText;//我的足迹

    public TextView levelTipsText;
    public RelativeLayout levelRelLayout;
    public ImageView levelBgImage;
    public ImageView levelNameImage;
    public TextView uScoreText;
    public ImageView levelTipsIcon;

    public LinearLayout looseChangeLayout;
    public AppCompatTextView looseChangeText;//零钱

    public LinearLayout noChuangkeLayout, chuangkeLayout, chuangkeBgLayout;
    public TextView chuangkeText, earningsText, teamNumberText;
    public ImageView chuangkeIcon;

    public AppCompatImageView signIcon;
    public AppCompatImageView signIcon1;
    public int permissionRequestCode = 145;//存储权限请求码

    //分享：0、1 为链接分享，2 需要存储权限后加载分享图
    public static void handleShareAction(MineFragment fragment, String url, int type) {
        // Type 0 shares the link to a chat and type 1 to moments, both with the same fixed title
        // and description; only type 2 needs a permission, and any other type does nothing.
        if (type == 0) {
            AppUtils.shareLinkToChat(fragment.getActivity(), "发现一个很有趣的商城", "抢购超低价商品，还有机会赢免单！", url, "");
        } else if (type == 1) {
            AppUtils.shareLinkToMoments(fragment.getActivity(), "发现一个很有趣的商城", "抢购超低价商品，还有机会赢免单！", url, "", null);
        } else if (type == 2) {
            // Picture sharing goes ahead only while the storage group is held, in which case the
            // presenter is asked for the share data straight away.
            if (EasyPermissions.hasPermissions(fragment.getActivity(), AppUtils.storagePermissions())) {
                ((MainPresenter) fragment.getPresenter()).loadShareInfo();
            } else if (KvStore.getBooleanWithDefault("android.permission.READ_EXTERNAL_STORAGE", true) &&
                    KvStore.getBooleanWithDefault("android.permission.WRITE_EXTERNAL_STORAGE", true)) {
                // Reached when neither storage permission is stored as denied, and a key that was
                // never written counts as true. A first-time user with no stored flags therefore
                // lands here and sees the rationale dialog, whose listener is given this fragment.
                MessageDialog messageDialog = new MessageDialog(fragment.getActivity());
                messageDialog.titleView.setText("提示");
                TextHelper.bindDialogTexts(messageDialog.messageView, "获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？", messageDialog, "立刻授权", "取消授权");
                // The dialog cannot be cancelled by back press or an outside touch, so it closes
                // only through one of its two buttons.
                messageDialog.setCancelable(false);
                messageDialog.setCanceledOnTouchOutside(false);
                messageDialog.listener = new MineRationaleWithCodeListener(fragment);
                messageDialog.show();
            } else {
                // Reached once either storage permission has been stored as false by
                // onPermissionsDenied. The same text is shown, but the listener is
                // MineSettingsDialogListener instead of the rationale listener.
                MessageDialog messageDialog = new MessageDialog(fragment.getActivity());
                messageDialog.titleView.setText("提示");
                TextHelper.bindDialogTexts(messageDialog.messageView, "获取手机的图片、视频数据需要访问手机相机、媒体文件的权限，是否立刻授权？", messageDialog, "立刻授权", "取消授权");
                messageDialog.setCancelable(false);
                messageDialog.setCanceledOnTouchOutside(false);
                messageDialog.listener = new MineSettingsDialogListener(fragment);
                messageDialog.show();
            }
        }
    }

    @Override
    public void initStatusBar() {
        // After ImmersionBar.init, the header, its background image and the title bar are all
        // shifted by the height of the top inset so their content starts below it.
        ImmersionBar immersionBar = ImmersionBar.with(getActivity());
        immersionBar.statusBarDarkFont(true, 0.2F);
        immersionBar.init();
        // Notched screens use the notch height as the offset and other screens use the status bar
        // height. The background image height is increased rather than set, so it grows by the
        // offset each time this runs, and this method expects one call per created view. For
        // example, a 300 px image with a 72 px status bar becomes 372 px and so also covers the
        // area behind the bar.
        if (NotchUtils.hasNotchScreen(getActivity())) {//有刘海屏幕

            // The casts assume that headerLayout sits in a LinearLayout and titleLayout in an
            // AppBarLayout; if fragment_mine gives them other parents, these lines throw
            // ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            layoutParams.topMargin = NotchUtils.getNotchHeight(getActivity());
            headerLayout.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams2 = headBgImage.getLayoutParams();
            layoutParams2.height += NotchUtils.getNotchHeight(getActivity());
            headBgImage.setLayoutParams(layoutParams2);

            AppBarLayout.LayoutParams layoutParams1 = (AppBarLayout.LayoutParams) titleLayout.getLayoutParams();
            layoutParams1.topMargin = NotchUtils.getNotchHeight(getActivity());
            titleLayout.setLayoutParams(layoutParams1);

        } else {//普通屏幕

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(getActivity());
            headerLayout.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = headBgImage.getLayoutParams();
            layoutParams1.height += ImmersionBar.getStatusBarHeight(getActivity());

            headBgImage.setLayoutParams(layoutParams1);

            AppBarLayout.LayoutParams layoutParams2 = (AppBarLayout.LayoutParams) titleLayout.getLayoutParams();
            layoutParams2.topMargin = ImmersionBar.getStatusBarHeight(getActivity());
            titleLayout.setLayoutParams(layoutParams2);

        }
    }

    @Override
    public void initData() {

        // Pull-to-refresh is wired only when the layout really holds a SmartRefreshLayout, and
        // RefreshListener is given this fragment together with that layout.
        SmartRefreshLayout smartRefreshLayout = refreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnRefreshListener(new RefreshListener(this, smartRefreshLayout));
        }

        // The title bar and app bar start fully transparent; the scroll listener set in initViews
        // raises their alpha as the page scrolls.
        titleLayout.setAlpha(0f);
        appBar.setAlpha(0f);


        // Shows the collect count from the cached user if there is one, and otherwise a '--'
        // placeholder until onUserInfoResult replaces it.
        collectCountText.setText(BaseApplication.instance.chatManager.getUserInfo() == null ? "--" : BaseApplication.instance.chatManager.getUserInfo().getCollectProductAmount() + "");

    }

    @SuppressLint("NewApi")
    @Override
    public void initViews() {
        //能点击的点击
        settingLayout.setOnClickListener(this);
        serviceLayout.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        shareIcon1.setOnClickListener(this);
        msgText.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        pullNewLayout.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
        followLayout.setOnClickListener(this);
        footMarkLayout.setOnClickListener(this);
        signIcon.setOnClickListener(this);
        signIcon1.setOnClickListener(this);
        signRedPacketLayout.setOnClickListener(this);
        joinGifLayout.setOnClickListener(this);
        coalitionCardLayout.setOnClickListener(this);
        mchCarLayout.setOnClickListener(this);
        looseChangeLayout.setOnClickListener(this);
        realNameLayout.setOnClickListener(this);
        officialLayout.setOnClickListener(this);
        orderAllLayout.setOnClickListener(this);
        payLayout.setOnClickListener(this);
        deliveryLayout.setOnClickListener(this);
        receiveLayout.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        refundLayout.setOnClickListener(this);
        balanceLayout.setOnClickListener(this);
        integralLayout.setOnClickListener(this);
        headInfoLayout.setOnClickListener(this);
        nameSexLayout.setOnClickListener(this);
        levelLayout.setOnClickListener(this);
        payTwoLayout.setOnClickListener(this);
        pickingLayout.setOnClickListener(this);
        commentTwoLayout.setOnClickListener(this);
        refundTwoLayout.setOnClickListener(this);
        allOrderLayout.setOnClickListener(this);
        couponLayout.setOnClickListener(this);
        accountLayout.setOnClickListener(this);
        panicOrderAllLayout.setOnClickListener(this);
        panicPendingLayout.setOnClickListener(this);
        panicShipLayout.setOnClickListener(this);
        panicReceiveLayout.setOnClickListener(this);
        panicUseLayout.setOnClickListener(this);
        panicDoneLayout.setOnClickListener(this);
        levelRelLayout.setOnClickListener(this);

        noChuangkeLayout.setOnClickListener(this);
        chuangkeLayout.setOnClickListener(this);

        // The fade distance is 24 pt converted to pixels for the current screen, so the fade
        // covers the same physical distance at any density.
        final int boundary = AutoSizeUtils.pt2px(getActivity(), 24f);

        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha is the clamped scroll distance times two divided by the boundary, so the
                // bars are fully opaque at half the boundary. With a boundary of 48 px, scrollY 12
                // gives 0.5 and scrollY 24 gives 1.0. Any scroll past 48 is held at 48, which
                // passes 2.0.
                if (boundary > 0) {//根据滚动距离渐显标题栏
                    scrollOffset = Math.min(Math.min(boundary, scrollY), boundary);
                    titleLayout.setAlpha((scrollOffset * 2f) / boundary);
                    appBar.setAlpha((scrollOffset * 2f) / boundary);
                }
            }
        });
    }

    @Override
    public Presenter createPresenter() {
        // Every cast of getPresenter() to MainPresenter in this class depends on this factory
        // returning a MainPresenter.
        return new MainPresenter(this);
    }

    /**
     * Sends the same two requests as onResume: the auth key, whose result map goes on to
     * loadMineUserInfo, and the counts for the order badges.
     */
    @Override
    public void onRefreshData() {
        ((MainPresenter) getPresenter()).loadAuthKey();
        ((MainPresenter) getPresenter()).loadOrderCount();
    }

    @Override
    public void bindViews(@Nullable View rootView) {
        // Assigns every view field that the other methods use. It must run before initViews,
        // initData and initStatusBar, because they dereference these fields without null checks.
        // An id that is missing from the inflated layout gives null here and a
        // NullPointerException later.
        headBgImage = rootView.findViewById(R.id.cimg_head_bg);
        titleLayout = rootView.findViewById(R.id.title_tv);
        appBar = rootView.findViewById(R.id.appbar);

        settingLayout = rootView.findViewById(R.id.tv_setting);
        shareIcon = rootView.findViewById(R.id.tv_share);
        shareIcon1 = rootView.findViewById(R.id.tv_share1);
        serviceLayout = rootView.findViewById(R.id.tv_service);
        msgText = rootView.findViewById(R.id.tv_msg);
        AppCompatTextView tvWeidu = rootView.findViewById(R.id.tv_weidu);

        signIcon = rootView.findViewById(R.id.tv_sign);
        signIcon1 = rootView.findViewById(R.id.tv_sign1);
        signRedPacketLayout = rootView.findViewById(R.id.sign_hongbao);
        joinGifLayout = rootView.findViewById(R.id.join_gif);

        RelativeLayout headLayout = rootView.findViewById(R.id.mRelativeLayout);
        headerLayout = rootView.findViewById(R.id.header);
        headImage = rootView.findViewById(R.id.cimg_head);
        headInfoLayout = rootView.findViewById(R.id.ll_my_info_head);
        nameSexLayout = rootView.findViewById(R.id.lin_name_sex);
        nameText = rootView.findViewById(R.id.tv_name);
        levelText = rootView.findViewById(R.id.tv_level);
        levelIcon = rootView.findViewById(R.id.tv_level_icon);
        levelLayout = rootView.findViewById(R.id.tv_level_view);
        realNameText = rootView.findViewById(R.id.real_name);
        realNameIcon = rootView.findViewById(R.id.real_name_icon);
        realNameLayout = rootView.findViewById(R.id.real_name_view);
        sexText = rootView.findViewById(R.id.sex_icon);
        LinearLayout numberLayout = rootView.findViewById(R.id.ll_my_info);

        collectLayout = rootView.findViewById(R.id.rl_collect);
        coalitionCardLayout = rootView.findViewById(R.id.rl_Coalition_card);
        mchCarLayout = rootView.findViewById(R.id.ly_mch_car);
        looseChangeLayout = rootView.findViewById(R.id.ll_looseChange);
        pullNewLayout = rootView.findViewById(R.id.rl_pullNewValue);
        balanceLayout = rootView.findViewById(R.id.rl_balance);
        integralLayout = rootView.findViewById(R.id.rl_integral);
        TextView couponTv = rootView.findViewById(R.id.activity_coupon_tv);
        coalitionCardText = rootView.findViewById(R.id.tv_Coalition_card);
        mchCardText = rootView.findViewById(R.id.tv_mch_card);
        looseChangeText = rootView.findViewById(R.id.looseChange);
        couponLayout = rootView.findViewById(R.id.fl_activity_coupon);
        collectCountText = rootView.findViewById(R.id.tv_collect_product);
        integralText = rootView.findViewById(R.id.tv_integral);

        AppCompatTextView moneyText = rootView.findViewById(R.id.money);
        balanceText = rootView.findViewById(R.id.tv_balance);
        pullNewValueText = rootView.findViewById(R.id.tv_pullNewValue);

        orderAllLayout = rootView.findViewById(R.id.order_all);
        payCountText = rootView.findViewById(R.id.tv_daifunum);
        payLayout = rootView.findViewById(R.id.fl_daifukuan);
        deliveryCountText = rootView.findViewById(R.id.tv_daifanum);
        deliveryLayout = rootView.findViewById(R.id.fl_daifahuo);
        receiveCountText = rootView.findViewById(R.id.tv_daishounum);
        receiveLayout = rootView.findViewById(R.id.fl_daishouhuo);

        pickingCountText = rootView.findViewById(R.id.tv_daiusenum);
        pickingLayout = rootView.findViewById(R.id.fl_daishiyong);

        commentCountText = rootView.findViewById(R.id.tv_daipingnum);
        commentLayout = rootView.findViewById(R.id.fl_daipingjia);
        refundCountText = rootView.findViewById(R.id.tv_tuihuannum);
        refundLayout = rootView.findViewById(R.id.fl_tuihuan);
        payTwoCountText = rootView.findViewById(R.id.tv_daifu_twonum);
        payTwoLayout = rootView.findViewById(R.id.fl_daifu_two);
        commentTwoCountText = rootView.findViewById(R.id.tv_pingjia);
        commentTwoLayout = rootView.findViewById(R.id.fl_daipingjia_two);
        TextView refundTwoCountText = rootView.findViewById(R.id.tv_tuihuan_twonum);
        refundTwoLayout = rootView.findViewById(R.id.fl_tuihuan_two);

        TextView allOrderNumText = rootView.findViewById(R.id.tv_allnum);
        allOrderLayout = rootView.findViewById(R.id.fl_all_order);
        // The coupon count view is first found into a local and then stored in couponCountText,
        // which onUserInfoResult fills in.
        couponCountText = couponTv;

        addressLayout = rootView.findViewById(R.id.receiving_address_layout);
        accountLayout = rootView.findViewById(R.id.account_layout);
        helpLayout = rootView.findViewById(R.id.help_layout);
        officialLayout = rootView.findViewById(R.id.official_layout);
        scrollView = rootView.findViewById(R.id.scrollView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);

        panicOrderAllLayout = rootView.findViewById(R.id.pb_order_all);
        panicPendingLayout = rootView.findViewById(R.id.pb_weiqiangzhong);
        panicShipLayout = rootView.findViewById(R.id.pb_daifahuo);
        panicReceiveLayout = rootView.findViewById(R.id.pb_daishouhuo);
        panicUseLayout = rootView.findViewById(R.id.pb_daishiyong);
        panicDoneLayout = rootView.findViewById(R.id.pb_yichenggong);

        followLayout = rootView.findViewById(R.id.follow_layout);
        followCountText = rootView.findViewById(R.id.follow_tv);
        footMarkLayout = rootView.findViewById(R.id.foot_mark_layout);
        footMarkCountText = rootView.findViewById(R.id.foot_mark_tv);

        levelTipsText = rootView.findViewById(R.id.tv_level_tips);
        levelRelLayout = rootView.findViewById(R.id.rel_level);
        levelBgImage = rootView.findViewById(R.id.iv_level);
        levelNameImage = rootView.findViewById(R.id.iv_levelname);
        uScoreText = rootView.findViewById(R.id.tv_u);
        levelTipsIcon = rootView.findViewById(R.id.iv_tips);

        noChuangkeLayout = rootView.findViewById(R.id.NoChuangkeLayout);
        chuangkeLayout = rootView.findViewById(R.id.chuangkeLayout);
        chuangkeBgLayout = rootView.findViewById(R.id.chuangkeView);
        chuangkeText = rootView.findViewById(R.id.chuangkeTv);
        TextView earningsNameText = rootView.findViewById(R.id.earningsName);
        earningsText = rootView.findViewById(R.id.earnings);
        teamNumberText = rootView.findViewById(R.id.teamNumber);
        chuangkeIcon = rootView.findViewById(R.id.chuangkeIcon);
    }

    @Override
    public int getLayoutId() {
        // fragment_mine must contain every id looked up in bindViews, or the matching field stays
        // null.
        return R.layout.fragment_mine;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped view; each case opens a screen, shows a dialog, or
        // asks the presenter for data.
        switch (view.getId()) {
            case R.id.tv_setting:
                jumpActivity(SettingUserActivity.class, false);
                break;

            // There is no break here: the first share icon falls through to the second, so both
            // open the same share dialog for the download page under userH5Url.
            case R.id.tv_share://分享


            case R.id.tv_share1://分享
                String urlText = AppConfig.getInstance().userH5Url + "/pages/h5Sub/download/index";
                final SaveShareDialog shareDialog = new SaveShareDialog(getActivity());
                shareDialog.setCancelText(R.string.shared_cancel);
                // The share dialog cannot be cancelled from outside, so it closes only through its
                // own buttons, which the listener handles with this fragment and the built URL.
                shareDialog.setCancelable(false);
                shareDialog.setCanceledOnTouchOutside(false);
                shareDialog.listener = new MineActionDialogListener(this, urlText);
                shareDialog.show();
                break;

            case R.id.sign_hongbao://签到有钱拿

                jumpActivity(SignActivity.class, false);

                break;


            case R.id.join_gif:

                jumpActivity(InviteActivity.class, false);

                break;


            case R.id.tv_service://帮助客服

                // Customer service needs a logged-in user, read from the isLoginApp flag in
                // KvStore; without one, the login screen opens instead.
                if (KvStore.getBoolean("isLoginApp")) {

                    // When the record permission group is missing, the choice mirrors
                    // handleShareAction. A rationale dialog appears while none of RECORD_AUDIO,
                    // CAMERA and WRITE_EXTERNAL_STORAGE is stored as denied; otherwise a dialog
                    // with the same text confirms into the system settings page.
                    if (!EasyPermissions.hasPermissions(getActivity(), AppUtils.recordPermission())) {
                        if (KvStore.getBooleanWithDefault("android.permission.RECORD_AUDIO", true) &&
                                KvStore.getBooleanWithDefault("android.permission.CAMERA", true) &&
                                KvStore.getBooleanWithDefault("android.permission.WRITE_EXTERNAL_STORAGE", true)) {
                            MessageDialog messageDialog = new MessageDialog(getActivity());
                            messageDialog.titleView.setText("提示");
                            TextHelper.bindDialogTexts(messageDialog.messageView, "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？", messageDialog, "立刻授权", "取消授权");
                            messageDialog.setCancelable(false);
                            messageDialog.setCanceledOnTouchOutside(false);
                            messageDialog.listener = new MineRationaleListener(this);
                            messageDialog.show();
                        } else {
                            MessageDialog messageDialog = new MessageDialog(getActivity());
                            messageDialog.titleView.setText("提示");
                            TextHelper.bindDialogTexts(messageDialog.messageView, "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？", messageDialog, "立刻授权", "取消授权");
                            messageDialog.setCancelable(false);
                            messageDialog.setCanceledOnTouchOutside(false);
                            messageDialog.listener = new MessageDialogListener() {
                                @Override
                                public void onConfirm(BaseDialogActivty dialogActivty) {
                                    // Opens this app's details page in system settings, where the
                                    // user can grant permissions that were denied earlier;
                                    // cancelling the dialog does nothing.
                                    Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    localIntent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                                    startActivity(localIntent);
                                }

                                @Override
                                public void onCancel(BaseDialogActivty dialogActivty) {

                                }
                            };
                            messageDialog.show();
                        }
                    } else {
                        // With the permissions held, the chat SDK is configured and started with
                        // the visitor name 'nickname(phone)', so a nickname Amy and phone 123 give
                        // 'Amy(123)'. The cached user is dereferenced without a null check, so
                        // onUserInfoResult must have stored one first.
                        KfStartHelper initHelper = KfStartHelper.getInstance();
                        TextHelper.configureKf(RequestUrl.TENCENT_REQUEST, true, initHelper);
                        initHelper.initSdkChat("YOUR_KF_ACCESS_ID", String.format("%s(%s)", BaseApplication.instance.chatManager.getUserInfo().getNickName(), BaseApplication.instance.chatManager.getUserInfo().getPhone()), BaseApplication.instance.chatManager.getUserInfo().getPhone());
                    }


                } else {
                    jumpActivity(LoginActivity.class, true);
                }

                break;


            // As with the share icons, the first sign icon falls through to the second, and both
            // open SignActivity.
            case R.id.tv_sign://签到


            case R.id.tv_sign1://签到
                jumpActivity(SignActivity.class, false);

                break;

            case R.id.tv_level_view://锁客等级
                jumpActivity(LockPatronActivity.class, false);
                break;


            case R.id.real_name_view://实名

                // Users with a bound ID card see the certification detail. Others start
                // certification with EnterPage 1 and an empty code, whereas the signing dialog
                // further down passes EnterPage 2 and the entered invite code.
                if (BaseApplication.instance.chatManager.getUserInfo().isCardBind()) {
                    jumpActivity(RealNameCertifyDetailActivity.class, false);
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("EnterPage", 1);
                    bundle1.putString("code", "");
                    jumpActivity(RealNameCertifyActivity.class, bundle1, false);
                }

                break;

            case R.id.rl_collect://收藏商品
                jumpActivity(MyCollectGoodActivity.class, false);
                break;

            case R.id.ly_mch_car://会员卡
                jumpActivity(MemberCardActivity.class, false);
                break;

            case R.id.ll_looseChange://零钱

                BaseApplication.instance.chatManager.getUserInfo();

                jumpActivity(LooseChangeOpenActivity.class, false);

                break;

            case R.id.rl_Coalition_card://联盟卡

                jumpActivity(MemberRechargeActivity.class, false);
                break;

            case R.id.rl_pullNewValue://下家账号

                jumpActivity(PullNewValueActivity.class, false);

                break;

            // The rl_balance row opens IntegralActivity and then posts a PagedRequest event built
            // from false, 13 and an empty string, while the rl_integral row below opens
            // BalanceActivity.
            case R.id.rl_balance:

                jumpActivity(IntegralActivity.class, false);
                AppUtils.postEvent(new PagedRequest(false, 13, ""));
                break;

            case R.id.rl_integral:

                jumpActivity(BalanceActivity.class, false);

                break;

            case R.id.fl_activity_coupon://优惠券

                jumpActivity(CouponActivity.class, false);
                break;

            case R.id.order_all://我的订单全部

                // Order shortcuts open MineOrderActivity on the tab given by int_tab_pos: 0 for
                // the all row, and 1 to 4 for the payment, delivery, receipt and use shortcuts in
                // that order.
                Bundle bundle = new Bundle();
                bundle.putInt("int_tab_pos", 0);
                jumpActivity(MineOrderActivity.class, bundle, false);
                break;

            case R.id.fl_daifukuan://待付款

                Bundle bundle2 = new Bundle();
                bundle2.putInt("int_tab_pos", 1);
                jumpActivity(MineOrderActivity.class, bundle2, false);

                break;

            case R.id.fl_daifahuo://待发货

                Bundle bundle3 = new Bundle();
                bundle3.putInt("int_tab_pos", 2);
                jumpActivity(MineOrderActivity.class, bundle3, false);

                break;

            case R.id.fl_daishouhuo://待收货

                Bundle bundle4 = new Bundle();
                bundle4.putInt("int_tab_pos", 3);
                jumpActivity(MineOrderActivity.class, bundle4, false);

                break;

            case R.id.fl_daishiyong://待使用

                Bundle bundle5 = new Bundle();
                bundle5.putInt("int_tab_pos", 4);
                jumpActivity(MineOrderActivity.class, bundle5, false);

                break;

            // The refund shortcut opens RefundCenterActivity with extra_isservice_order set to
            // false rather than a tab position.
            case R.id.fl_tuihuan://退换售后

                Bundle bundle6 = new Bundle();
                bundle6.putBoolean("extra_isservice_order", false);
                jumpActivity(RefundCenterActivity.class, bundle6, false);
                break;

            case R.id.receiving_address_layout://收货地址
                // AddressListActivity is opened with extra_type 0.
                Bundle bundle1 = new Bundle();
                bundle1.putInt("extra_type", 0);
                jumpActivity(AddressListActivity.class, bundle1, false);
                break;

            case R.id.account_layout://账户与安全
                jumpActivity(AccountSecurityActivity.class, false);
                break;

            case R.id.about_layout://关于我们
                jumpActivity(AboutUsActivity.class, false);
                break;

            case R.id.help_layout://帮助中心
                jumpActivity(HelpListActivity.class, false);
                break;

            case R.id.official_layout://公众号
                jumpActivity(OfficialAccountsActivity.class, false);
                break;

            case R.id.pb_order_all://抢购全部订单
                // Panic-buy orders use the same int_tab_pos key on MinePanicBuyOrderActivity, with
                // six tabs numbered 0 to 5 in the order of the cases below.
                Bundle pbBundle = new Bundle();
                pbBundle.putInt("int_tab_pos", 0);
                jumpActivity(MinePanicBuyOrderActivity.class, pbBundle, false);
                break;

            case R.id.pb_weiqiangzhong://未抢中
                Bundle pbBundle2 = new Bundle();
                pbBundle2.putInt("int_tab_pos", 1);
                jumpActivity(MinePanicBuyOrderActivity.class, pbBundle2, false);
                break;

            case R.id.pb_daifahuo://待发货
                Bundle pbBundle3 = new Bundle();
                pbBundle3.putInt("int_tab_pos", 2);
                jumpActivity(MinePanicBuyOrderActivity.class, pbBundle3, false);
                break;

            case R.id.pb_daishouhuo://待收货
                Bundle pbBundle4 = new Bundle();
                pbBundle4.putInt("int_tab_pos", 3);
                jumpActivity(MinePanicBuyOrderActivity.class, pbBundle4, false);
                break;

            case R.id.pb_daishiyong://待使用
                Bundle pbBundle5 = new Bundle();
                pbBundle5.putInt("int_tab_pos", 4);
                jumpActivity(MinePanicBuyOrderActivity.class, pbBundle5, false);
                break;

            case R.id.pb_yichenggong://已成功
                Bundle pbBundle6 = new Bundle();
                pbBundle6.putInt("int_tab_pos", 5);
                jumpActivity(MinePanicBuyOrderActivity.class, pbBundle6, false);
                break;

            case R.id.follow_layout://关注商户
                jumpActivity(FollwStoreActivity.class, false);
                break;

            case R.id.foot_mark_layout://我的足迹
                jumpActivity(MineFootMarkActivity.class, false);
                break;

            case R.id.rel_level://会员等级
                jumpActivity(MemberLevelActivity.class, false);
                break;

            case R.id.lin_name_sex:

                jumpActivity(UserInfoActivity.class, false);

                break;

            case R.id.ll_my_info_head://头像


                jumpActivity(UserInfoActivity.class, false);

                break;

            case R.id.NoChuangkeLayout:

                // Asks the presenter for help entry 20; onHelpDetailResult builds its web URL with
                // the same fixed id.
                BaseApplication.instance.chatManager.getUserInfo();
                ((MainPresenter) getPresenter()).loadHelpDetail(20);

                break;

            case R.id.chuangkeLayout:
                // An agent level above 0 opens the level detail; otherwise a signing dialog asks
                // for an inviter's code. userInfo3 is captured by the dialog listener, so the
                // UserId in the signing URL comes from the user cached at the moment of the tap.
                UserInfo userInfo3 = BaseApplication.instance.chatManager.getUserInfo();
                if (userInfo3.getAgentLevel() > 0) {
                    jumpActivity(ChangkeLevelDetailActivity.class, false);
                } else {
                    ChuangKeGoSginDialog chuangKeGoSginDialog = new ChuangKeGoSginDialog(userInfo3.getAgentLevel());
                    chuangKeGoSginDialog.listener = new ChuangKeGoSginDialog.SignListener() {
                        @Override
                        public void onConfirm(Dialog dialog, String type) {
                            // An empty code shows a toast and returns before dismiss, which leaves
                            // the dialog open for another try.
                            if (type.equalsIgnoreCase("")) {
                                showToast("请输入分享人邀请码");
                                return;
                            } else {

                                // With a bound ID card, the signing web page opens with UserId and
                                // InviteCode query parameters, for example appHtmlUrl +
                                // '/signUser?UserId=42&InviteCode=AB12'. Without one, real-name
                                // certification opens with EnterPage 2 and the code.
                                if (BaseApplication.instance.chatManager.getUserInfo().isCardBind()) {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("web-title", "签约");
                                    bundle1.putString("web-url", AppConfig.getInstance().appHtmlUrl + "/signUser?UserId=" + userInfo3.getAutoID() + "&InviteCode=" + type);
                                    jumpActivity(SignWebCommonActivity.class, bundle1, false);
                                } else {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putInt("EnterPage", 2);
                                    bundle1.putString("code", type);
                                    jumpActivity(RealNameCertifyActivity.class, bundle1, false);
                                }

                            }
                            // Reached after either branch for a non-empty code, so the dialog
                            // closes once the next screen has been started.
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                    };
                    // Shown through the parent fragment manager under the tag SUCCESS_DIALOG_TAG.
                    chuangKeGoSginDialog.show(getParentFragmentManager(), "SUCCESS_DIALOG_TAG");
                }
                break;
        }
    }

    @Override
    public void registerEventBus() {
        // Registration goes through AppUtils, and onPayResultEvent receives events only between
        // this call and unregisterEventBus.
        AppUtils.registerBus(this);
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregisterBus(this);
    }


    @Override
    public void onShow() {
        // Loading phases reported by the presenter are mapped onto the base class's loading
        // dialog.
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissLoadingDialog();
    }

    /**
     * This is a sticky subscription on the main thread, so the last posted BooleanParam is also
     * delivered right after registration. It is forwarded to AppUtils.dispatchPayResult only while
     * the fragment is created and not finished, and a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPayResultEvent(BooleanParam data) {
        if (isCreate() && !isFinish()) {
            if (data != null) {
                AppUtils.dispatchPayResult(data);
            }
        }
    }


    @Override
    public void showHint(String message) {
        // Every message-style callback from the presenter ends in a toast; onMessageResult is the
        // only one that shows nothing.
        showToast(message);
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void onRequestError(String message) {
        showToast(message);
    }

    @Override
    public void onLoadError(String message) {
        showToast(message);
    }

    @Override
    public void onMessageResult(String message) {
    }

    /**
     * Keys missing from the map reach loadMineUserInfo as null.
     */
    @Override
    public void onRequestKeyResult(HashMap<String, String> data) {
        ((MainPresenter) getPresenter()).loadMineUserInfo(data.get("requestId"), data.get("privateKey"));
    }

    @Override
    public void onUserInfoResult(UserInfo userData) {
        // The user is cached in the shared chatManager before any view is updated, so click
        // handlers and share callbacks that call getUserInfo() see this result.
        BaseApplication.instance.chatManager.setUserInfo(userData);
        // A null nickname is shown as '--'.
        nameText.setText(userData.getNickName() != null ? userData.getNickName() : "--");
        // A blank merchant field gives the not-locked style (grey text and no icon), and any
        // non-empty value gives the locked style.
        if (TextUtils.isEmpty(userData.getMch())) {
            levelLayout.setBackgroundResource(R.drawable.shape_unlocked_customer);
            levelIcon.setVisibility(View.GONE);
            levelText.setText("暂未锁客");
            levelText.setTextColor(getResources().getColor(R.color.color_797878));
        } else {
            levelLayout.setBackgroundResource(R.drawable.shape_real_name);
            levelIcon.setVisibility(View.VISIBLE);
            levelText.setText("已锁客");
            levelText.setTextColor(Color.parseColor("#C97836"));
        }

        // A bound ID card shows the verified pill with its icon; otherwise the unverified pill is
        // shown without it.
        if (userData.isCardBind()) {
            realNameLayout.setBackgroundResource(R.drawable.shape_real_name);
            realNameIcon.setVisibility(View.VISIBLE);
            realNameText.setText("已实名");
            realNameText.setTextColor(Color.parseColor("#504ECC"));
        } else {
            realNameLayout.setBackgroundResource(R.drawable.shape_unreal_name);
            realNameIcon.setVisibility(View.GONE);
            realNameText.setText("未实名认证");
            realNameText.setTextColor(Color.parseColor("#797878"));
        }

        // Gender 0 clears the badge, and 1 and 2 pick the two gender drawables; any other value
        // leaves the badge as the previous result set it.
        if (userData.getGender() == 0) {
            sexText.setText("");
            sexText.setBackgroundDrawable(null);
        } else if (userData.getGender() == 1) {
            sexText.setText("");
            sexText.setBackgroundResource(R.drawable.sex_boy);
        } else if (userData.getGender() == 2) {
            sexText.setText("");
            sexText.setBackgroundResource(R.drawable.sex_girl);
        }

        // An agent level above 0 swaps the join prompt for the earnings card, which shows the
        // settled earnings through MoneyFormatter and a team label such as 团队12人 for a team of 12.
        if (userData.getAgentLevel() > 0) {
            noChuangkeLayout.setVisibility(View.GONE);
            chuangkeLayout.setVisibility(View.VISIBLE);
            earningsText.setText(MoneyFormatter.format(String.valueOf(userData.getSettle())));
            teamNumberText.setText(new StringBuilder("团队").append(userData.getTeamSize()).append("人").toString());
        } else {
            noChuangkeLayout.setVisibility(View.VISIBLE);
            chuangkeLayout.setVisibility(View.GONE);
        }

        // Levels 1 to 4 each set an icon, background, title and text colour; a level above 4 shows
        // the card with whatever style was there before.
        if (userData.getAgentLevel() == 1) {
            chuangkeIcon.setBackgroundResource(R.drawable.mch_1);
            chuangkeBgLayout.setBackgroundResource(R.drawable.bg_mch_type_1);
            chuangkeText.setText("联合股东");
            chuangkeText.setTextColor(Color.parseColor("#AB6234"));
        } else if (userData.getAgentLevel() == 2) {
            chuangkeIcon.setBackgroundResource(R.drawable.mch_2);
            chuangkeBgLayout.setBackgroundResource(R.drawable.bg_mch_type_2);
            chuangkeText.setText("分公司");
            chuangkeText.setTextColor(Color.parseColor("#3482A9"));
        } else if (userData.getAgentLevel() == 3) {
            chuangkeIcon.setBackgroundResource(R.drawable.mch_3);
            chuangkeBgLayout.setBackgroundResource(R.drawable.bg_mch_type_3);
            chuangkeText.setText("服务商");
            chuangkeText.setTextColor(Color.parseColor("#31A379"));
        } else if (userData.getAgentLevel() == 4) {
            chuangkeIcon.setBackgroundResource(R.drawable.mch_4);
            chuangkeBgLayout.setBackgroundResource(R.drawable.bg_mch_type_4);
            chuangkeText.setText("客商");
            chuangkeText.setTextColor(Color.parseColor("#CB3549"));
        }

        // Amounts are passed through MoneyFormatter, while counts are printed as plain integers.
        coalitionCardText.setText(MoneyFormatter.format(userData.getStoredMoney()));
        looseChangeText.setText(MoneyFormatter.format(userData.getRoundPackAmount()));
        couponCountText.setText(userData.getCouponPreferentialCount() + "");
        mchCardText.setText(userData.getMemberShipCardCount() + "");
        followCountText.setText(String.valueOf(userData.getMchCount()));
        footMarkCountText.setText(String.valueOf(userData.getPageRecordCount()));

        // Balance and integral are shown without their fractional part: the formatted text is cut
        // before its first '.', so '1234.50' becomes '1234'. The cut relies on a '.' being
        // present, because indexOf returns -1 otherwise and substring(0, -1) throws.
        final String removeZero = AppUtils.formatAmount(userData.getBalance()).toString().substring(0, AppUtils.formatAmount(Double.valueOf(userData.getBalance())).toString().indexOf("."));
        StyledTextBuilder balanceSpan = AppUtils.createStyledText("");
        balanceSpan.apply();
        balanceSpan.text = removeZero;
        balanceSpan.proportion = 1f;
        balanceSpan.apply();
        balanceText.setText(balanceSpan.builder);
        final String removeZero2 = AppUtils.formatAmount(userData.getIntegral()).toString().substring(0, AppUtils.formatAmount(userData.getIntegral()).toString().indexOf("."));
        StyledTextBuilder integralSpan = AppUtils.createStyledText("");
        integralSpan.apply();
        integralSpan.text = removeZero2;
        integralSpan.proportion = 1f;
        integralSpan.apply();
        integralText.setText(integralSpan.builder);
        pullNewValueText.setText(String.valueOf(userData.getSubUserCount()));
        collectCountText.setText(String.valueOf(userData.getCollectProductAmount()));
        balanceValue = String.valueOf(userData.getBalance());
        integralValue = String.valueOf(userData.getIntegral());

        // An empty head photo loads the default avatar. Otherwise a full URL is used as it is, and
        // a relative path is prefixed with staticUrl, so 'img/a.png' becomes staticUrl +
        // 'img/a.png'. The header background always uses the same local drawable.
        if (userData.getHeadPhoto().length() <= 0) {
            AppUtils.loadPlaceholderImage(getActivity(), R.drawable.defalt_head, headImage);
            AppUtils.loadBackgroundImage(getActivity(), R.drawable.mine_header_bg, headBgImage);
        } else {//网络图片
            if (AppUtils.isUrl(userData.getHeadPhoto())) {
                AppUtils.loadImage(getActivity(), userData.getHeadPhoto(), headImage);
            } else {
                AppUtils.loadImage(getActivity(), AppConfig.getInstance().staticUrl + userData.getHeadPhoto(), headImage);
            }
            AppUtils.loadBackgroundImage(getActivity(), R.drawable.mine_header_bg, headBgImage);
        }


        // The U value is shown after a 'U值' prefix, for example U值350.
        uScoreText.setText(new StringBuilder("U值").append(userData.getUScore()).toString());


        // userLevel is matched as a string from "1" to "5". Each case sets the background, name
        // image, tip icon, colours and a perks line that ends with the grab rate, and levels 4 and
        // 5 share the same perks text. An unmatched value changes nothing, and a null level throws
        // NullPointerException because a switch on a String calls hashCode.
        switch (userData.getUserLevel()) {
            case "1":

                levelBgImage.setBackgroundResource(R.drawable.level1);
                levelNameImage.setBackgroundResource(R.drawable.level_xb);
                levelTipsIcon.setBackgroundResource(R.drawable.member_icon);
                levelTipsText.setTextColor(Color.parseColor("#AFCFEA"));
                uScoreText.setTextColor(Color.parseColor("#AFCFEA"));
                uScoreText.setBackgroundResource(R.drawable.bg_afcfea_15);

                levelTipsText.setText(new StringBuilder("抢购率").append(userData.getRate()).toString());

                break;
            case "2":

                levelBgImage.setBackgroundResource(R.drawable.level2);
                levelNameImage.setBackgroundResource(R.drawable.level_by);
                levelTipsIcon.setBackgroundResource(R.drawable.member_icon2);
                levelTipsText.setTextColor(Color.parseColor("#B8BCD0"));
                uScoreText.setTextColor(Color.parseColor("#B8BCD0"));
                uScoreText.setBackgroundResource(R.drawable.bg_b8bcd0_15);

                levelTipsText.setText(new StringBuilder("免费包邮 | 退换无忧 | 抢购率").append(userData.getRate()).toString());
                break;
            case "3":

                levelBgImage.setBackgroundResource(R.drawable.level3);
                levelNameImage.setBackgroundResource(R.drawable.level_hj);
                levelTipsIcon.setBackgroundResource(R.drawable.member_icon3);
                levelTipsText.setTextColor(Color.parseColor("#FFCC73"));
                uScoreText.setTextColor(Color.parseColor("#FFCC73"));
                uScoreText.setBackgroundResource(R.drawable.bg_ffcc73_15);

                levelTipsText.setText(new StringBuilder("免费包邮 | 退换无忧 | 生日好礼 | 抢购率").append(userData.getRate()).toString());

                break;
            case "4":

                levelBgImage.setBackgroundResource(R.drawable.level4);
                levelNameImage.setBackgroundResource(R.drawable.level_bj);
                levelTipsIcon.setBackgroundResource(R.drawable.member_icon4);
                levelTipsText.setTextColor(Color.parseColor("#FFB98F"));
                uScoreText.setTextColor(Color.parseColor("#FFB98F"));
                uScoreText.setBackgroundResource(R.drawable.bg_ffb98f_15);

                levelTipsText.setText(new StringBuilder("免费包邮 | 退换无忧 | 生日好礼 | 专属客服 | 抢购率").append(userData.getRate()).toString());

                break;
            case "5":

                levelBgImage.setBackgroundResource(R.drawable.level5);
                levelNameImage.setBackgroundResource(R.drawable.level_zs);
                levelTipsIcon.setBackgroundResource(R.drawable.member_icon5);
                levelTipsText.setTextColor(Color.parseColor("#E7CBFF"));
                uScoreText.setTextColor(Color.parseColor("#E7CBFF"));
                uScoreText.setBackgroundResource(R.drawable.bg_e7cbff_15);

                levelTipsText.setText(new StringBuilder("免费包邮 | 退换无忧 | 生日好礼 | 专属客服 | 抢购率").append(userData.getRate()).toString());
                break;

        }
    }

    @Override
    public void onOrderCountResult(OrderCountBean bean) {
        // Each badge is visible only when its count is non-zero, so payCount 0 hides the payment
        // badge and 3 shows '3'. The two comment badges and the second payment badge are hidden
        // whatever the counts are.
        payCountText.setVisibility(bean.getPayCount() == 0 ? View.GONE : View.VISIBLE);
        deliveryCountText.setVisibility(bean.getDeliveryCount() == 0 ? View.GONE : View.VISIBLE);
        receiveCountText.setVisibility(bean.getReceiveCount() == 0 ? View.GONE : View.VISIBLE);
        commentCountText.setVisibility(View.GONE);

        payTwoCountText.setVisibility(View.GONE);
        commentTwoCountText.setVisibility(View.GONE);
        pickingCountText.setVisibility(bean.getPickingCount() == 0 ? View.GONE : View.VISIBLE);
        refundCountText.setVisibility(bean.getRefundCount() == 0 ? View.GONE : View.VISIBLE);

        payCountText.setText(String.valueOf(bean.getPayCount()));
        deliveryCountText.setText(String.valueOf(bean.getDeliveryCount()));
        receiveCountText.setText(String.valueOf(bean.getReceiveCount()));
        refundCountText.setText(String.valueOf(bean.getRefundCount()));
        pickingCountText.setText(String.valueOf(bean.getPickingCount()));
    }

    @Override
    public void onRequestError(int code, String response) {
        // Request errors that come with a code show the response and then pass the activity to
        // AppUtils.handleSessionError.
        showToast(response);
        AppUtils.handleSessionError(getActivity());
    }

    @Override
    public void onShareInfoResult(ShareInfoBean bean) {
        // Relative image and avatar paths are prefixed with staticUrl, and full URLs are kept as
        // they are.
        String imageUrl = AppUtils.isUrl(bean.getImg()) ? bean.getImg() : AppConfig.getInstance().staticUrl + bean.getImg();
        String headUrl = AppUtils.isUrl(bean.getHeadPhoto()) ? bean.getHeadPhoto() : AppConfig.getInstance().staticUrl + bean.getHeadPhoto();
        // The share link gets a userId value only when logged in. The (Object) cast makes the
        // conditional's type Object, so either the empty string or the numeric id is concatenated:
        // id 42 gives '...index?userId=42', and a guest gets '...index?userId='. The id and phone
        // arguments follow the same login rule.
        SharePictureDialog pictureDialog = new SharePictureDialog(getActivity());
        pictureDialog.setCancelText(R.string.shared_cancel);
        pictureDialog.setCancelable(false);
        pictureDialog.setCanceledOnTouchOutside(false);
        //未登录时分享链接不带用户信息
        pictureDialog.setShareInfo(imageUrl, headUrl, bean.getNickName(), bean.getBannerDescription(),
                AppConfig.getInstance().userH5Url + "/pages/h5Sub/download/index?userId="
                        + (!KvStore.getBoolean("isLoginApp") ? "" : (Object) BaseApplication.instance.chatManager.getUserInfo().getAutoID()),
                !KvStore.getBoolean("isLoginApp") ? "" : String.valueOf(BaseApplication.instance.chatManager.getUserInfo().getAutoID()),
                KvStore.getBoolean("isLoginApp") ? String.valueOf(BaseApplication.instance.chatManager.getUserInfo().getPhone()) : "");
        pictureDialog.listener = new SharePictureDialogListener() {
            @Override
            public void onCancel(BaseDialogActivty dialogActivty) {
                dialogActivty.dismiss();
            }

            @Override
            public void onShare(BaseDialogActivty dialogActivty, int position, String imagePath) {
                // Position 0 shares the saved image to a chat and position 1 to moments; any other
                // position does nothing.
                if (position == 0) {
                    AppUtils.shareImageToChat(getActivity(), imagePath, null);
                } else if (position == 1) {
                    AppUtils.shareImageToMoments(getActivity(), imagePath, null);
                }
            }
        };
        pictureDialog.show();
    }

    @Override
    public void onHelpDetailResult(HashMap<String, String> map) {
        Bundle bundle2 = new Bundle();
        // The title comes from the result map, but the URL always uses help id 20, the same id
        // that the join-prompt tap requests.
        bundle2.putString("web-title", map.get("title"));
        bundle2.putString("web-url", AppConfig.getInstance().appHtmlUrl + "/helpDetail?id=" + 20);
        jumpActivity(WebCommonActivity.class, bundle2, false);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Each granted permission is stored as true, which puts the rationale dialog back in place
        // of the settings dialog in onClick and handleShareAction.
        for (String permission : perms) {
            KvStore.put(permission, true);
        }

        // The follow-up is chosen by how many permissions were granted, not by requestCode: two
        // continues picture sharing, and three starts the customer-service chat. The storage and
        // record groups must therefore differ in size, and a grant of any other size only updates
        // KvStore.
        if (perms.size() == 2) {
            ((MainPresenter) getPresenter()).loadShareInfo();
        } else if (perms.size() == 3) {
            KfStartHelper initHelper = KfStartHelper.getInstance();
            TextHelper.configureKf(RequestUrl.TENCENT_REQUEST, true, initHelper);
            UserInfo userInfo = BaseApplication.instance.chatManager.getUserInfo();
            initHelper.initSdkChat("YOUR_KF_ACCESS_ID", String.format("%s(%s)", userInfo.getNickName(), userInfo.getPhone()), BaseApplication.instance.chatManager.getUserInfo().getPhone());
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Denied permissions are stored as false, so the next attempt skips the rationale dialog
        // and shows the settings dialog instead.
        for (String permission : perms) {
            KvStore.put(permission, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A denied first result (-1 is PackageManager.PERMISSION_DENIED) shows a toast and opens
        // the app's settings page before EasyPermissions dispatches. Only the first entry is
        // checked, and an exception from the settings launch is caught and printed.
        if (grantResults.length > 0 && grantResults[0] == -1) {
            //存储权限
            showToast("设置读写手机存储权限");
            Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
            try {
                startActivity(localIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Forwarding the result to EasyPermissions is what leads to the onPermissionsGranted and
        // onPermissionsDenied callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // While initialized is false, no request is sent; once it is true, every resume reloads
        // the auth key and order counts just as pull-to-refresh does.
        if (initialized) {
            ((MainPresenter) getPresenter()).loadAuthKey();
            ((MainPresenter) getPresenter()).loadOrderCount();
        }
        // clearSdcardCache runs on every resume, whether or not the data was reloaded.
        clearSdcardCache();
    }
}

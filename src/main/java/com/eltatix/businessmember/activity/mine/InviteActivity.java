/*
 * Shows an invitation screen that loads share figures from the server and renders them as styled
 * text, then lets the user open a share dialog or move to related screens. initData asks the API
 * for the share data on an IO thread and delivers the result on the main thread, through a
 * ResultObserver and a ShareCallback built around this activity's MemberPresenter. The MemberView
 * callbacks, such as onUserShareLoaded, fill the views. The title bar starts transparent with a
 * hidden title, and a scroll listener toggles it.
 */
package com.eltatix.businessmember.activity.mine;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.UserShare;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.font.PingFangBoldFontTextView;

import app.http.ApiManager;
import app.config.AppConfig;
import app.mine.callback.InviteDialogListener;
import app.member.presenter2.MemberPresenter;
import app.member.presenter2.ShareCallback;
import app.member.view.MemberView;
import app.helper.StyledTextBuilder;
import app.dialog.SharedDialog;
import app.presenter.Presenter;
import app.network.ResultObserver;
import app.util.AppUtils;
import app.ui.statusbar.StatusBarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as the MemberView for its own MemberPresenter and as the single click listener for the
 * three clickable texts.
 */
public class InviteActivity extends JYKMVPActivity implements MemberView, View.OnClickListener {


    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_invite)
    public PingFangBoldFontTextView tv_invite;
    @BindView(R.id.tv_rob)
    public PingFangBoldFontTextView tv_rob;
    @BindView(R.id.tv_norob)
    public PingFangBoldFontTextView tv_norob;
    @BindView(R.id.tv_earnings)
    public PingFangBoldFontTextView tv_earnings;
    @BindView(R.id.scrollview)
    public NestedScrollView mScrollview;
    @BindView(R.id.titleView)
    public RelativeLayout mTitleView;
    @BindView(R.id.tv_invite_score)
    public TextView tv_invite_score;
    @BindView(R.id.tv_earnings_del)
    public TextView tv_earnings_del;
    @BindView(R.id.tv_norob_ins)
    public TextView tv_norob_ins;
    @BindView(R.id.tv_rob_ins)
    public TextView tv_rob_ins;
    @BindView(R.id.tv_prompt)
    public TextView tv_prompt;
    @BindView(R.id.tv_tips)
    public TextView tv_tips;
    /**
     * Separate from mTitleView; initStatusBar pushes this view down by the notch or status bar
     * height.
     */
    @BindView(R.id.title_view)
    public RelativeLayout mInclude;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void initData() {
        // The cast holds because createPresenter always returns a MemberPresenter.
        MemberPresenter presenter = (MemberPresenter) getPresenter();
        ShareCallback callback = new ShareCallback(presenter);
        // Observing on the main thread is what lets the callbacks touch views directly.
        ApiManager.getInstance().getApiService().getUserShare()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(callback));
    }

    @Override
    public void onUserShareLoaded(UserShare shareBean) {
        // On null nothing is updated, so the texts keep whatever the layout defines.
        if (shareBean!=null){
            // number in a larger bold size, followed by a smaller unit
            StyledTextBuilder robText = AppUtils.createStyledText(shareBean.getRushParentUserRate());
            robText.proportion = 1.2f;
            robText.isBold = true;
            robText.apply();
            // The same builder is reused for the unit: text and proportion are replaced before the
            // second apply, while isBold is left as set. So a rate of 5 becomes a 1.2x "5"
            // followed by a 0.5x "%".
            robText.text = "%";
            robText.proportion = 0.5f;
            robText.apply();
            tv_rob.setText(robText.result);
            StyledTextBuilder noRobText = AppUtils.createStyledText(shareBean.getRushMissParentUserRate());
            noRobText.proportion = 1.2f;
            noRobText.isBold = true;
            noRobText.apply();
            noRobText.text = "%";
            noRobText.proportion = 0.5f;
            noRobText.apply();
            tv_norob.setText(noRobText.result);
            // The empty-string concatenation turns the value into text, and the figure is drawn
            // larger (1.6x) than the two rates.
            StyledTextBuilder earningsText = AppUtils.createStyledText(shareBean.getRateStore()+"");
            earningsText.proportion = 1.6f;
            earningsText.isBold = true;
            earningsText.apply();
            earningsText.text = "元";
            earningsText.proportion = 0.5f;
            earningsText.apply();
            tv_earnings.setText(earningsText.result);
            // The surrounding spaces are part of the displayed text and pad it on both sides.
            tv_rob_ins.setText(new StringBuilder("      （商品售价的").append(shareBean.getRushParentUserRate()).append("%）      ").toString());
            tv_norob_ins.setText(new StringBuilder("（好友所得储值金的").append(shareBean.getRushMissParentUserRate()).append("%）").toString());
            tv_prompt.setText(new StringBuilder("每邀一位新用户得").append(shareBean.getUserGainNewNum()).append("积分并享永久收益").toString());
            tv_tips.setText(new StringBuilder("好友可得").append(shareBean.getRegisterStore()).append("元体验金").toString());
        }
    }

    @Override
    public void initViews() {
        setTitleBarStyle("邀请有礼", getResources().getDrawable(R.drawable.back_white), getResources().getColor(R.color.transparent), getResources().getColor(R.color.white));
    }

    /**
     * View.setOnScrollChangeListener exists only from API 23, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initListeners() {
        // The title is hidden until the page scrolls; the listener below restores it.
        title.setAlpha(0f);
        tv_invite.setOnClickListener(this);
        tv_earnings_del.setOnClickListener(this);
        tv_invite_score.setOnClickListener(this);
        mScrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any offset above 10 pixels gives a solid bar with a visible title. At 0 to 10,
                // for example after scrolling back to the top, the bar turns transparent again.
                if (scrollY>10){
                    mTitleView.setBackgroundColor(Color.parseColor("#F52D37"));
                    title.setAlpha(1f);
                }else {
                    mTitleView.setBackgroundColor(getResources().getColor(R.color.transparent));
                    title.setAlpha(0f);
                }
            }
        });
    }
 /**
  * Shares the fixed title and text with the given url: shareType 0 goes to shareToFriend and 1 to
  * shareToMoments. Any other value does nothing.
  */
 public static void showShareDialog(InviteActivity resumeDetailsActivity, String url, int shareType) {
        String title = "发现一个很有趣的商城";
        String content = "抢购超低价商品，还有机会赢免单！";
        switch (shareType) {
            case 0:
                AppUtils.shareToFriend(resumeDetailsActivity, title, content, url, "");
                break;
            case 1:
             AppUtils.shareToMoments(resumeDetailsActivity, title, content, url, "",null);
                break;
        }
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper statusBarHelper= StatusBarHelper.with(this);
        statusBarHelper.setStatusBarDarkFont(false, 0.2f);
        // init comes after the dark-font setting so that the setting is applied.
        statusBarHelper.init();
        // keep the title bar below the notch or the status bar
        if (NotchUtils.hasNotchScreen(this)) {
            // The cast works only while the title view's parent is a RelativeLayout. Otherwise
            // getLayoutParams returns another type and this throws.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mInclude.getLayoutParams();
            params.topMargin = NotchUtils.getNotchHeight(this);
            mInclude.setLayoutParams(params);
        }else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mInclude.getLayoutParams();
            params.topMargin = StatusBarHelper.getStatusBarHeight(this);
            mInclude.setLayoutParams(params);
        }
    }

    @Override
    public void onShow() {
        // Paired with onHide, which dismisses the dialog shown here.
        showLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_invite_score:
                jumpActivity(PullNewValueActivity.class, false);
                break;
            case R.id.tv_invite:
                // The download page path is appended to the configured H5 base url.
                String url = new StringBuilder().append(AppConfig.getInstance().userH5Url).append("/pages/h5Sub/download/index").toString();
                SharedDialog dialog = new SharedDialog(this);
                dialog.setCancelText(R.string.shared_cancel);
                // With both flags off, neither the back key nor a touch outside closes the dialog;
                // only its own controls can.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // The listener gets the activity and the url, which it can pass to showShareDialog
                // along with a share type.
                dialog.listener = new InviteDialogListener(this, url);
                dialog.show();
                break;
            case R.id.tv_earnings_del:
                jumpActivity(MemberRechargeActivity.class, false);
                break;

        }
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onMessage(String message) {
        // Concatenating with "" turns a null message into the text "null" rather than passing null
        // on.
        showToast(message+"");
    }


    @Override
    public void onLevelChanged(int level, String message) {
        // The message is shown first, and the failure handling is then left to
        // AppUtils.handleRequestFailure.
        showToast(message);
        AppUtils.handleRequestFailure(this);
    }
}

/*
 * Runs a daily sign-in screen. initData asks the MemberPresenter for sign data and sets up a
 * five-column staggered grid, and onSignDateLoaded then fills the streak, totals, reminder switch,
 * rules, balance and day grid from the returned SignDate. Taps go through onClick, which throttles
 * them. A tap then either closes the screen while posting a PagedRefreshRequest event, shows the
 * stored rules in a dialog, or sends a sign-in or reminder request on an IO thread with results
 * observed on the main thread. A sticky event subscription can reload the data and set
 * jumpToSplash, which decides what the back button does.
 */
package com.eltatix.businessmember.activity.mine;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.message.MessageListActivity;
import com.eltatix.businessmember.activity.mine.adpater.SignDateAdapter;
import com.eltatix.businessmember.activity.mine.bean.SignDate;
import com.eltatix.businessmember.activity.mine.bean.SignSuccessDate;
import com.eltatix.businessmember.activity.splash.ui.SplashActivity;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.component.SwitchButton;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.font.PingFangBoldFontTextView;

import com.gyf.immersionbar.ImmersionBar;
import app.util.AppUtils;
import app.request.params.PagedRequest;
import app.request.params.PagedRefreshRequest;
import app.member.presenter2.MemberPresenter;
import app.member.presenter2.SignInCallback;
import app.member.presenter2.ResultTextCallback;
import app.member.view.MemberView;
import app.coupon.dialog.CouponDialogMarker;
import app.coupon.dialog.SignSuccessDialog;
import app.coupon.dialog.UseRuleDialog;
import app.coupon.dialog.UseRuleListener;
import app.http.ApiManager;
import app.network.ResultObserver;
import app.presenter.Presenter;
import app.common.ClickThrottle;
import app.common.MoneyFormatter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter results come back through the MemberView methods below, and every button tap is routed
 * through the single onClick.
 */
public class SignActivity extends JYKMVPActivity implements MemberView, View.OnClickListener {
    @BindView(R.id.scrollview)
    public NestedScrollView mScrollview;
    @BindView(R.id.title_view)
    public RelativeLayout mInclude;
    @BindView(R.id.tv_rule)
    public TextView tv_rule;
    @BindView(R.id.date_rv)
    public RecyclerView date_rv;
    @BindView(R.id.tv_tips)
    public TextView tv_tips;
    @BindView(R.id.tv_continuous)
    public TextView tv_continuous;
    @BindView(R.id.tv_signgo)
    public TextView tv_signgo;
    @BindView(R.id.iv_ddxf)
    public AppCompatImageView iv_ddxf;
    @BindView(R.id.iv_scgw)
    public AppCompatImageView iv_scgw;
    @BindView(R.id.titleView)
    public RelativeLayout mTitleView;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.sbtn_sign)
    public SwitchButton sbtn_sign;
    @BindView(R.id.tv_stroll)
    public PingFangBoldFontTextView tv_stroll;
    @BindView(R.id.tv_balance)
    public PingFangBoldFontTextView tv_balance;
    public boolean jumpToSplash = false;//判断该页面是不是打开app第一个需要跳转的页面
    public SignDateAdapter signDateAdapter;
    /**
     * Rules text from the last loaded SignDate; it stays null until the first load, and while it
     * is null the rule button does nothing.
     */
    public String rules;
    /**
     * Read from the "signjump" intent extra in initData; when true, the two image buttons also
     * finish MemberLevelActivity and MessageListActivity if their static instances are set.
     */
    public boolean signJump=false;
    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void initViews() {
        setTitleBarStyle("", getResources().getDrawable(R.drawable.back_white), getResources().getColor(R.color.transparent), getResources().getColor(R.color.white));
    }

    @Override
    public void initData() {
        signJump=getIntent().getBooleanExtra("signjump",false);
        ((MemberPresenter) getPresenter()).loadSignDate();
        //创建并设置Adapter
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        // Lets the grid move items between the five spans to close gaps instead of leaving holes
        // when item heights differ.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        date_rv.setLayoutManager(staggeredGridLayoutManager);
        // Starts with no data; onSignDateLoaded supplies the records later, so the grid stays
        // empty until the presenter answers.
        signDateAdapter = new SignDateAdapter(null);
        date_rv.setAdapter(signDateAdapter);
    }

    /**
     * View.setOnScrollChangeListener exists only from API 23, hence the RequiresApi(M) on this
     * method.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initListeners() {
        // The title starts hidden to match the transparent bar at scroll position 0; the listener
        // below keeps the bar and the title in step.
        title.setAlpha(0);
        iv_scgw.setOnClickListener(this);
        iv_ddxf.setOnClickListener(this);
        tv_rule.setOnClickListener(this);
        tv_stroll.setOnClickListener(this);
        tv_signgo.setOnClickListener(this);
        sbtn_sign.setOnClickListener(this);
        mScrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 10 pixels of scroll the bar turns solid and the title shows; for example
                // scrollY 11 shows it, while 10 or 0 makes the bar transparent and hides the title
                // again.
                if (scrollY > 10) {
                    mTitleView.setBackgroundColor(Color.parseColor("#F52D37"));

                    title.setAlpha(1);
                } else {
                    mTitleView.setBackgroundColor(getResources().getColor(R.color.transparent));
                    title.setAlpha(0);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps, as judged by ClickThrottle, are dropped before any branch runs.
        if (!ClickThrottle.isValidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_ddxf:
                if(signJump){
                    if(MemberLevelActivity.instance!=null){
                        MemberLevelActivity.instance.finish();
                    }
                    if(MessageListActivity.instance!=null){
                        MessageListActivity.instance.finish();
                    }
                }
                finish();
                // The three closing branches differ only in the last two PagedRefreshRequest
                // arguments: 0,0 here, 1,1 for iv_scgw and 1,0 for tv_stroll; each posts after
                // calling finish.
                AppUtils.postEvent(new PagedRefreshRequest(true, 0, 0));
                break;
            case R.id.iv_scgw:
                if(signJump){
                    if(MemberLevelActivity.instance!=null){
                        MemberLevelActivity.instance.finish();
                    }
                    if(MessageListActivity.instance!=null){
                        MessageListActivity.instance.finish();
                    }
                }
                finish();
                AppUtils.postEvent(new PagedRefreshRequest(true, 1, 1));
                break;
            case R.id.tv_rule:
                // Ignored until onSignDateLoaded has stored rules.
                if (rules != null) {
                    UseRuleDialog dialog = new UseRuleDialog(this);
                    dialog.titleText.setText("");
                    dialog.messageText.setText(rules);
                    dialog.setCancelable(false);
                    // The listener and show are applied to the dialog returned by
                    // setCanceledOnTouchOutside; with both cancel options off, the dialog closes
                    // only when the listener dismisses it.
                    UseRuleDialog ruleDialog = dialog.setCanceledOnTouchOutside(false);
                    ruleDialog.listener = new UseRuleListener() {
                        @Override
                        public void onDismissRule(BaseDialogActivty dialog) {
                            dialog.dismiss();
                        }
                    };
                    ruleDialog.show();
                }
                break;
            case R.id.tv_signgo: {
                MemberPresenter presenter = (MemberPresenter) getPresenter();
                // The loading dialog is shown through the presenter's view before the request
                // starts.
                presenter.view.onShow();
                SignInCallback signInCallback = new SignInCallback(presenter);
                // The request runs on Schedulers.io and delivers to the main thread, so the
                // callback behind ResultObserver runs where views may be updated.
                ApiManager.getInstance().getApiService().signIn()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultObserver(signInCallback));
                break;
            }
            case R.id.tv_stroll:
                // Unlike the two image buttons, this branch finishes the other two screens whether
                // or not signJump is set.
                if(MemberLevelActivity.instance!=null){
                    MemberLevelActivity.instance.finish();
                }
                if(MessageListActivity.instance!=null){
                    MessageListActivity.instance.finish();
                }
                finish();
                AppUtils.postEvent(new PagedRefreshRequest(true, 1, 0));
                break;
            case R.id.sbtn_sign: {
                MemberPresenter presenter = (MemberPresenter) getPresenter();
                ResultTextCallback signRemindCallback = new ResultTextCallback(presenter);
                // The request body is built from an empty map, so it carries no switch state;
                // onPayStatus reads sbtn_sign.opened to choose its toast.
                HashMap map = new HashMap<>();
                ApiManager.getInstance().getApiService().setSignRemind(ApiManager.createRequestBody(map))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultObserver(signRemindCallback));
                break;
            }
        }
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
    public void initStatusBar() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        // Light status bar icons over the red and transparent title bar.
        statusBarHelper.statusBarDarkFont(false, 0.2f);
        statusBarHelper.init();
        // Pushes the title include down by the notch height when there is a notch, otherwise by
        // the status bar height, so the immersive status bar does not cover it.
        if (NotchUtils.hasNotchScreen(this)) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mInclude.getLayoutParams();
            params.topMargin = NotchUtils.getNotchHeight(this);
            mInclude.setLayoutParams(params);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mInclude.getLayoutParams();
            params.topMargin = ImmersionBar.getStatusBarHeight(this);
            mInclude.setLayoutParams(params);
        }
    }

    @Override
    public void onSignDateLoaded(SignDate signDate) {
        // A null SignDate is ignored, leaving the previous values on screen.
        if (signDate != null) {
            tv_continuous.setText("您已连续签到" + signDate.getContinuousDay() + "");
            tv_tips.setText("" + signDate.getTotalDays() + "天，累计获得" + signDate.getTotalPack() + "");
            sbtn_sign.setOpened(signDate.isSignMessage());
            rules = signDate.getRules();
            tv_balance.setText(""+MoneyFormatter.format(String.valueOf(signDate.getIntegral())));
            // The records go to the adapter through the base class's bindAdapterData, together
            // with R.layout.layout_empty_search.
            bindAdapterData(null, R.layout.layout_empty_search, signDateAdapter, signDate.getRecords());
            // Once today is signed, the button is dimmed to 60% opacity and disabled so it cannot
            // be tapped again; otherwise it is fully opaque and enabled.
            if (signDate.isSign()) {
                tv_signgo.setText("");
                tv_signgo.setAlpha(0.6f);
                tv_signgo.setEnabled(false);
            } else {
                tv_signgo.setText("");
                tv_signgo.setAlpha(1f);
                tv_signgo.setEnabled(true);
            }
        }
    }

    @Override
    public void onSignSuccess(SignSuccessDate signSuccessDate) {
        SignSuccessDialog dialog = new SignSuccessDialog(this);
        dialog.titleView.setText("");
        // The message shows only the pack count from the success result.
        dialog.messageView.setText("" + signSuccessDate.getPackCount());
        dialog.setCancelable(false);
        // Both cancel options are off, so the dialog stays up until its listener acts; the
        // listener holds a reference to this activity.
        SignSuccessDialog successDialog = dialog.setCanceledOnTouchOutside(false);
        successDialog.listener = new SignSuccessListener(this);
        successDialog.show();
    }

    /** The sign-in success dialog's listener: its button reloads this screen's sign days. */
    public static class SignSuccessListener implements CouponDialogMarker {
        /**
         * The activity given to the constructor, kept for the listener's lifetime.
         */
        public final SignActivity activity;

        public SignSuccessListener(SignActivity activity) {
            this.activity = activity;
        }
    }


    @Override
    public void onSignTip(String result) {
        showToast("" + result);
    }

    @Override
    public void onSignNote(String result) {
        showToast("" + result);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBackPageEvent(PagedRequest request) {
        // Events arriving before creation or after finishing, and null events, return early
        // without being removed from the sticky store.
        if (!isCreate() || isFinish() || request == null) {
            return;
        }
        // Only requests with count 43 act here; any other count is simply cleared from the sticky
        // store below.
        if (request.count == 43) {
            jumpToSplash = request.enabled;
            ((MemberPresenter) getPresenter()).loadSignDate();
            // A non-empty name is passed on to the presenter's sendSmsCode after the sign data
            // reload is requested.
            if(!TextUtils.isEmpty(request.name)){
                ((MemberPresenter) getPresenter()).sendSmsCode(request.name);
            }
        }
        // Removing the sticky event stops it from being delivered again on the next registration.
        AppUtils.removeStickyEvent(request);
    }

    @Override
    public void onBackClick() {
        // When a PagedRequest has set jumpToSplash, back goes to SplashActivity through
        // jumpActivity instead of just finishing.
        if (jumpToSplash) {
            jumpActivity(SplashActivity.class, true);
        } else {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign;
    }


    @Override
    public void onPayStatus(String result) {
        // The current switch state, not the result string, chooses between the reminder-set and
        // reminder-cancelled toasts.
        if (sbtn_sign.opened) {
            showToast("已设置签到提醒");
        } else {
            showToast("已取消签到提醒");
        }
    }


    @Override
    public void onPayNote(String result) {
        showToast("" + result);
    }


    @Override
    public void onSendSmsTip(String tip) {

    }


    @Override
    public void onLevelChanged(int requestCode, String result) {
        showToast(result);
        // After the toast, this activity is passed to AppUtils.onRequestError.
        AppUtils.onRequestError(this);
    }


    @Override
    public void onSignTextChanged(int type, String result) {

    }

}

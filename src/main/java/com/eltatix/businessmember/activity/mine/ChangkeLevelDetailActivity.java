/*
 * Shows a member's level summary screen and lets the member bind an inviter by typed or scanned
 * code. On startup initData asks the MemberPresenter for the summary, and onCkLevelLoaded fills
 * the card pager, the settle amount, the team size and the revenue list from the returned bean.
 * Taps on the rule, income, team, scan and submit views all go through one throttled onClick,
 * which opens other screens or starts network requests whose results come back through presenter
 * callbacks. A sticky event bus subscription puts a scanned code into the input field, and
 * onBankResult triggers a fresh summary load.
 */
package com.eltatix.businessmember.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.ScanQRCodeActivity;
import com.eltatix.businessmember.activity.mine.adpater.ChangkePagerAdapter;
import com.eltatix.businessmember.activity.mine.adpater.ChuangkeIndexAdapter;
import com.eltatix.businessmember.activity.mine.bean.CkLevelBean;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.businessmember.baseUi.utils.ShadowTransformer;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import app.common.ClickThrottle;
import app.common.MoneyFormatter;
import app.config.AppConfig;
import app.helper.StyledTextBuilder;
import app.http.ApiManager;
import app.member.presenter2.MapNoteCallback;
import app.member.presenter2.MemberPresenter;
import app.member.presenter2.ResultDataCallback;
import app.member.view.MemberView;
import app.network.ResultObserver;
import app.presenter.Presenter;
import app.request.params.NamedRequest;
import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MemberView for the presenter created in createPresenter. The views are bound by the
 * BindView annotations, so they are usable from initViews onward.
 */
public class ChangkeLevelDetailActivity extends JYKMVPActivity
        implements MemberView, View.OnClickListener {
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.title_rel)
    public RelativeLayout mInclude;
    @BindView(R.id.scan)
    public ImageView scan;
    @BindView(R.id.input_code)
    public EditText input_code;
    @BindView(R.id.submit)
    public TextView submit;
    @BindView(R.id.nickNamePhone)
    public TextView nickNamePhone;
    @BindView(R.id.settle)
    public TextView settle;
    @BindView(R.id.teamSize)
    public TextView teamSize;
    @BindView(R.id.incomeList)
    public RecyclerView incomeList;
    @BindView(R.id.checkIncome)
    public LinearLayout checkIncome;
    @BindView(R.id.checkTeam)
    public LinearLayout checkTeam;
    @BindView(R.id.tv_rule)
    public TextView tv_rule;
    @BindView(R.id.scanView)
    public LinearLayout scanView;

    /**
     * Created once in initViews and reused by every onCkLevelLoaded call, so a reload replaces its
     * data instead of building a new list adapter.
     */
    public ChuangkeIndexAdapter indexAdapter;

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void initData() {
        // The cast holds because createPresenter always returns a MemberPresenter.
        MemberPresenter presenter = (MemberPresenter) getPresenter();
        presenter.loadLevelSummary();
    }

    @Override
    public void initViews() {
        setTitleBarStyle("我的创客", getResources().getDrawable(R.drawable.back_black), getResources().getColor(R.color.transparent), Color.parseColor("#553A19"));

        // Returning false means the list never scrolls vertically on its own.
        incomeList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        indexAdapter = new ChuangkeIndexAdapter();
        incomeList.setAdapter(indexAdapter);
    }

    @Override
    public void initListeners() {
        // All five views share the single onClick, which dispatches on the view id.
        tv_rule.setOnClickListener(this::onClick);
        checkIncome.setOnClickListener(this::onClick);
        checkTeam.setOnClickListener(this::onClick);
        scan.setOnClickListener(this::onClick);
        submit.setOnClickListener(this::onClick);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chuang_ke_detail;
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
    public void onLevelNote(String message) {
        showToast(message);
    }

    @Override
    public void onInviteTip(String tip) {

    }

    /**
     * The server message is shown first, then the shared failure handling in AppUtils runs.
     */
    @Override
    public void onFailure(int code, String message) {
        showToast(message);
        AppUtils.handleRequestFailure(this);
    }

    /**
     * Any bank result, whatever it contains, triggers a new summary request that refreshes this
     * screen.
     */
    @Override
    public void onBankResult(ResultWrapper wrapper) {
        ((MemberPresenter) getPresenter()).loadLevelSummary();
    }

    @Override
    public void onCkLevelLoaded(CkLevelBean data) {

        // When the parent phone is empty, the scan-and-code entry is shown in place of the phone
        // text. Otherwise the phone is shown and the entry is hidden, so exactly one of the two is
        // visible.
        if (AppUtils.isEmpty(data.getParentPhone())) {
            scanView.setVisibility(View.VISIBLE);
            nickNamePhone.setVisibility(View.GONE);
        } else {
            scanView.setVisibility(View.GONE);
            nickNamePhone.setVisibility(View.VISIBLE);
            nickNamePhone.setText(data.getParentPhone());
        }

        // A new pager adapter is built on each load. cardViews gets one null slot per level so its
        // size matches agentLevels: with three levels, both lists end up holding three entries. If
        // the level list is null, both lists stay empty.
        ChangkePagerAdapter adapter = new ChangkePagerAdapter(this);
        List<CkLevelBean.AgentlevBean> arrayList = data.getAgentlev();
        String parentPhone = data.getParentPhone();
        if (arrayList != null) {
            for (int i = 0; i < arrayList.size(); ++i)
                adapter.cardViews.add(null);
            adapter.agentLevels.addAll(arrayList);
        }
        // The parent phone is handed to the adapter even when it is empty or null.
        adapter.extraText = parentPhone;


        // The transformer needs both the pager and the adapter. It is attached right after
        // setAdapter, so the card effect applies from the first page shown.
        ShadowTransformer mCardShadowTransformer = new ShadowTransformer(viewPager, adapter);
        mCardShadowTransformer.setActive(true);

        viewPager.setAdapter(adapter);
        viewPager.setPageTransformer(false, mCardShadowTransformer);

        // The first commit closes the "¥" segment before text and sizeRatio are overwritten, so
        // the formatted amount is committed as a second segment at ratio 1.7. The spannable is
        // read only after both commits.
        StyledTextBuilder settleText = AppUtils.newStyledText("¥");
        String settleAmount = MoneyFormatter.formatAmount(AppUtils.toAmountString(data.getSettle()));
        settleText.commit();
        settleText.text = settleAmount;
        settleText.sizeRatio = 1.7F;
        settleText.commit();
        settle.setText(settleText.spannable);

        // Same two-segment pattern as the settle amount, with an empty leading segment and the
        // formatted team count at ratio 1.7.
        StyledTextBuilder teamSizeText = AppUtils.newStyledText("");
        String teamCount = MoneyFormatter.formatCount(String.valueOf(data.getTeamSize()));
        teamSizeText.commit();
        teamSizeText.text = teamCount;
        teamSizeText.sizeRatio = 1.7F;
        teamSizeText.commit();
        teamSize.setText(teamSizeText.spannable);

        // layout_empty_detail is passed in as the empty layout for the revenue list.
        setAdapterData(R.layout.layout_empty_detail, indexAdapter, data.getAgentRevenues());

        // When the adapter has no empty view there is nothing to restyle. Otherwise its default
        // text, text colour and image are replaced with this screen's versions.
        if (indexAdapter.getEmptyView() == null) {
            return;
        } else {
            View linearLayout = indexAdapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView errorImage = linearLayout.findViewById(R.id.iv_default);
            TextView errorText = linearLayout.findViewById(R.id.tv_default);
            errorText.setText("暂时没有相关明细信息~");
            errorText.setTextColor(Color.parseColor("#FEF6EB"));
            errorImage.setBackgroundResource(R.drawable.default_11);
        }
    }

    @Override
    public void onLevelNameLoaded(String order_word) {

        showToast(order_word);
    }

    @Override
    public void onCardDetails(HashMap<String, String> map) {
        Bundle bundle = new Bundle();
        bundle.putString("web-title", map.get("title"));
        bundle.putString("web-url", AppConfig.getInstance().baseUrl + "/helpDetail?id=20");
        jumpActivity(WebCommonActivity.class, bundle, false);
    }

    @Override
    public void onClick(View v) {
        // A tap within 500 ms of the previous one is dropped for every button, so a double tap
        // cannot start two requests or open two screens.
        if (!ClickThrottle.isOver500msSinceLast())
            return;

        switch (v.getId()) {
            case R.id.tv_rule: {
                MemberPresenter presenter = (MemberPresenter) getPresenter();
                // The loading dialog is shown through the presenter's view before the help request
                // with id 20 starts. The result is routed to the presenter through
                // MapNoteCallback, and the work runs on the io scheduler with delivery on the main
                // thread.
                presenter.view.onShow();
                MapNoteCallback callback = new MapNoteCallback(presenter);
                ApiManager.getInstance().getApiService().getHelpInfo(20)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultObserver(callback));
                break;
            }

            case R.id.checkIncome:
                jumpActivity(ChangkeLevelIncomeActivity.class, false);
                break;

            case R.id.checkTeam:
                jumpActivity(ChangkeLevelTeamActivity.class, false);
                break;

            case R.id.scan:
                Bundle bundle = new Bundle();
                // The scanner is opened with type 2. A code it sends back arrives later through
                // onBackChuangkeEvent.
                bundle.putInt("type", 2);
                jumpActivity(ScanQRCodeActivity.class, bundle, false);
                break;

            case R.id.submit: {
                // The input is trimmed before the check, so a whitespace-only entry counts as
                // empty and only shows a toast.
                if (AppUtils.isEmpty(input_code.getText().toString().trim())) {
                    showToast("请输入邀请码");
                    return;
                }

                // Bind the entered invite code
                MemberPresenter presenter = (MemberPresenter) getPresenter();
                String code = input_code.getText().toString().trim();
                presenter.view.onShow();
                // The bind result reaches the presenter through ResultDataCallback. It follows the
                // same loading-dialog and scheduler pattern as the rule request.
                ResultDataCallback callback = new ResultDataCallback(presenter);
                ApiManager.getInstance().getApiService().bindInviteCode(code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultObserver(callback));
                break;
            }
        }
    }

    /**
     * Because the subscription is sticky, an event posted before this screen registered is still
     * delivered. It is ignored unless the screen is created and not finishing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBackChuangkeEvent(NamedRequest model) {
        if (!isCreate() || isFinish())
            return;

        if (model == null)
            return;

        // The sticky event is removed before it is used, so a later registration does not deliver
        // the same code again.
        AppUtils.removeStickyEvent(model);

        if (model != null) {
            // Only an enabled event fills the invite code field, and its message replaces any text
            // already typed.
            if (model.enabled) {
                input_code.setText(model.message);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void registerEventBus() {
        AppUtils.registerEventBus(this);
    }


    @Override
    public void unregisterEventBus() {
        AppUtils.unregisterEventBus(this);
    }

    /**
     * The title bar is pushed down so it sits below the status area. The notch height is used when
     * the screen has a notch, and the status bar height otherwise. The cast assumes the title
     * bar's parent is a RelativeLayout.
     */
    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init();

        if (NotchUtils.hasNotchScreen(this)) {
            RelativeLayout.LayoutParams params = RelativeLayout.LayoutParams.class.cast(mInclude.getLayoutParams());
            params.topMargin = NotchUtils.getNotchHeight(this);
            mInclude.setLayoutParams(params);
        } else {
            RelativeLayout.LayoutParams params = RelativeLayout.LayoutParams.class.cast(mInclude.getLayoutParams());
            params.topMargin = ImmersionBar.getStatusBarHeight(this);
            mInclude.setLayoutParams(params);
        }
    }
}

/*
 * Shows a merchant's member card: its balance, merchant name, a paged list of consumption records,
 * and a link to an agreement page. Whenever the activity resumes or is refreshed, it asks
 * MemberPresenter for the card. When the card arrives, onMemberCardLoaded stores memberCode and
 * memberId, goes back to page 1 and requests records, which return through onMchMemberRecords into
 * the adapter. mchId comes from the launching intent or from a sticky PagedRequest event, and that
 * event can also set returnToSplash so back navigation opens SplashActivity. The recharge, pay and
 * bind clicks forward memberCode or memberId, which stay empty strings until a card has loaded.
 */
package com.eltatix.businessmember.activity.mine;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.adpater.MemberConsmRecordAdapter;
import com.eltatix.businessmember.activity.mine.bean.MchMemberRecordBean;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.activity.splash.ui.SplashActivity;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.statusbar.StatusBarHelper;
import app.request.params.PagedRequest;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.config.AppConfig;
import app.common.MoneyFormatter;
import app.presenter.Presenter;
import core.build.outline.code.Outlines;
import app.util.AppUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MemberView so presenter results arrive as callbacks here; every network request goes
 * through the MemberPresenter built in createPresenter.
 */
public class MchMemberCardActivity extends JYKMVPActivity implements MemberView {


    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.balance)
    public TextView mBalance;
    @BindView(R.id.pay_btn)
    public Button mPayBtn;
    @BindView(R.id.merchantMembershipCard)
    public RecyclerView merchantMembershipCard;
    @BindView(R.id.mchName)
    public TextView mchNameView;
    @BindView(R.id.recharge)
    public LinearLayout mRecharge;
    @BindView(R.id.agreement)
    public TextView agreement;
    @BindView(R.id.tv_bind)
    public TextView tv_bind;

    public String mchName = "";
    /**
     * Merchant whose card is shown, sent with every card and record request; it can be replaced
     * later by a sticky event's type.
     */
    public String mchId = "";
    /**
     * Filled from the loaded card and passed both to the record search and to
     * MemberPayCodeActivity.
     */
    public String memberCode = "";
    /**
     * Filled from the loaded card and passed to BindAccountActivity.
     */
    public String memberId = "";
    public MemberConsmRecordAdapter consmRecordAdapter;
    /**
     * Null until onInviteDetails runs; while it is null, tapping the agreement does nothing.
     */
    public HashMap<String, String> agreementData;

    // when set by the page event, leaving this screen goes back to the splash screen
    public boolean returnToSplash = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_mch_member_card;
    }

    @Override
    public void initViews() {
        setTitleBarStyle("商家会员卡", getResources().getDrawable(R.drawable.back_white), Color.parseColor("#DEAE73"), Color.parseColor("#ffffff"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        merchantMembershipCard.setLayoutManager(layoutManager);
        consmRecordAdapter = new MemberConsmRecordAdapter();
        merchantMembershipCard.setAdapter(consmRecordAdapter);

        setupRefreshLoadMore(mSmartRefreshLayout);

        // Without extras mchId stays empty; if extras exist but lack "mchId", Bundle.getString
        // returns null, so mchId becomes null.
        if (getIntent().getExtras() != null) {
            mchId = getIntent().getExtras().getString("mchId");
        }
        // OR-ing the underline flag keeps the paint's other flags set.
        agreement.getPaint().setFlags(agreement.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线
        agreement.getPaint().setAntiAlias(true);//抗锯齿
        ((MemberPresenter) getPresenter()).loadIntegralSummary();
    }

    @Override
    public void initListeners() {
        mRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("memberCode", memberCode);
                jumpActivity(MemberPayCodeActivity.class, bundle, false);
            }
        });
        mPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("memberCode", memberCode);
                jumpActivity(MemberPayCodeActivity.class, bundle, false);
            }
        });
        agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreementData != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("web-title", agreementData.get("name"));
                    StringBuilder builder = new StringBuilder();
                    // Only the page title comes from agreementData; the URL always ends in the
                    // fixed path and id shown here.
                    builder.append(AppConfig.getInstance().appHtmlUrl).append("/agreementOther?id=8");
                    bundle.putString("web-url", builder.toString());

                    jumpActivity(WebCommonActivity.class, bundle, false);
                }
            }
        });
        tv_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("memberId", memberId);
                jumpActivity(BindAccountActivity.class, bundle, false);
            }
        });
    }

    /**
     * memberCode may still be empty at this point; onMemberCardLoaded repeats this request once
     * the real code is known.
     */
    @Override
    public void initData() {
        ((MemberPresenter) getPresenter()).loadSearchResults(Outlines.getIdNumber(BaseApplication.instance.prefs), memberCode, mchId, pageIndex);

    }

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void onMchMemberRecords(List<MchMemberRecordBean> data) {
        // A white background is used only when the first page is empty; any later page, even an
        // empty one, keeps the card shape.
        if (pageIndex == 1 && MoneyFormatter.isEmptyList(data)) {
            merchantMembershipCard.setBackgroundResource(R.color.white);
        } else {
            merchantMembershipCard.setBackgroundResource(R.drawable.shape_mch_member);
        }

        // An empty or null page is handed over as null together with the empty-record layout.
        if (MoneyFormatter.isEmptyList(data)) {
            bindAdapterData(mSmartRefreshLayout, R.layout.layout_empty_data_record, consmRecordAdapter, null);
        } else {
            bindAdapterData(mSmartRefreshLayout, R.layout.layout_empty_data_record, consmRecordAdapter, data);
        }
    }

    /**
     * Setting page 1 and clearing the adapter before the request makes refreshed records replace
     * the old ones instead of being appended. The card reload then triggers a second page-1
     * request from onMemberCardLoaded.
     */
    @Override
    public void onRefreshData() {
        pageIndex = 1;
        consmRecordAdapter.getData().clear();
        ((MemberPresenter) getPresenter()).loadSearchResults(Outlines.getIdNumber(BaseApplication.instance.prefs), memberCode, mchId, pageIndex);
        ((MemberPresenter) getPresenter()).loadMemberCard(Outlines.getIdNumber(BaseApplication.instance.prefs), mchId);
    }

    /**
     * Requests pageIndex exactly as it stands; this method does not advance it.
     */
    @Override
    public void onLoadNextPage() {
        ((MemberPresenter) getPresenter()).loadSearchResults(Outlines.getIdNumber(BaseApplication.instance.prefs), memberCode, mchId, pageIndex);
    }

    @Override
    public void onInviteDetails(HashMap<String, String> data) {
        // Wraps the name in 《》; if the map has no "name" entry, StringBuilder appends the text
        // "null".
        this.agreementData = data;
        agreement.setText(new StringBuilder("《").append(this.agreementData.get("name")).append("》").toString());
    }

    @Override
    public void onInviteTip(String error) {
        showToast(error);
    }

    /**
     * The balance is turned into a string before MoneyFormatter formats it. After storing the
     * identifiers, the record list restarts at page 1 with the new memberCode. Because onResume
     * reloads the card, every return to this screen reloads the records from the first page.
     */
    @Override
    public void onMemberCardLoaded(MemberCardBean mchName) {
        this.mBalance.setText(MoneyFormatter.format(String.valueOf(mchName.getBalance())));
        this.mchNameView.setText(mchName.getMchName());
        this.mchName = mchName.getMchName();
        this.memberCode = mchName.getMemberCode();
        this.memberId = mchName.getId();
        mchName.getBalance();
        pageIndex = 1;
        consmRecordAdapter.getData().clear();
        ((MemberPresenter) getPresenter()).loadSearchResults(Outlines.getIdNumber(BaseApplication.instance.prefs), memberCode, mchId, pageIndex);
    }


    @Override
    public void initStatusBar() {
        StatusBarHelper statusBar = StatusBarHelper.with(this);
        statusBar.statusBarColor(R.color.color_DEAE73);
        statusBar.statusBarDarkFont(false, 0.2f);
        statusBar.fitsSystemWindows(false);
        statusBar.init();
    }

    /**
     * Uses the same returnToSplash rule as the system back button in onBackPressed.
     */
    @Override
    public void onTitleBackClick() {
        if (returnToSplash) {
            jumpActivity(SplashActivity.class, true);
        } else {
            finish();
        }
    }

    /**
     * Being sticky, an event posted before this activity registered is still delivered after
     * registration, on the main thread. Only an event with count 16 acts. For example, count 16,
     * type "A1", enabled true sets mchId to "A1", makes back navigation open the splash screen,
     * reloads the card and calls sendSmsCode with the event's name. Events with other counts are
     * removed without effect.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBackPageEvent(PagedRequest object) {
        // If the activity is not yet created or is finishing, the event is not removed and stays
        // sticky.
        if (isCreate() && !isFinish()) {
            if (object == null) {
                return;
            }
            String userName = object.type;
            if (object.count == 16) {
                returnToSplash = object.enabled;
                pageIndex = 1;
                mchId = userName;
                ((MemberPresenter) getPresenter()).loadMemberCard(Outlines.getIdNumber(BaseApplication.instance.prefs), mchId);
                ((MemberPresenter) getPresenter()).sendSmsCode(object.name);
            }
            // Removing the event stops it from being delivered again to later subscribers.
            AppUtils.removeStickyEvent(object);
        }
    }

    /**
     * Mirrors onTitleBackClick, so both back paths behave the same way.
     */
    @Override
    public void onBackPressed() {
        if (returnToSplash) {
            jumpActivity(SplashActivity.class, true);
        } else {
            finish();
        }
    }

    /**
     * Reloading on every resume refreshes the balance and records after returning from the pay or
     * bind screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MemberPresenter) getPresenter()).loadMemberCard(Outlines.getIdNumber(BaseApplication.instance.prefs), mchId);
    }

    @Override
    public void registerEventBus() {
        // Sticky PagedRequest delivery to onBackPageEvent depends on this registration.
        AppUtils.registerBus(this);
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregisterBus(this);
    }

    /**
     * Presenter hook that shows the loading dialog while a request runs.
     */
    @Override
    public void onShow() {
        showLoadingDialog();
    }

    /**
     * Presenter hook that closes the loading dialog.
     */
    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onLockTip(String error) {
        showToast(error);
    }

    @Override
    public void onLevelTip(String error) {
        showToast(error);
    }

    /**
     * Shows the text, then closes this activity.
     */
    @Override
    public void onLevelChanged(int index, String text) {
        showToast(text);
        AppUtils.closeActivity(this);
    }

    /**
     * Ignored on this screen.
     */
    @Override
    public void onStatusTextChanged(int index, String name) {
    }

    /**
     * Ignored on this screen.
     */
    @Override
    public void onNotice(String message) {
    }
}

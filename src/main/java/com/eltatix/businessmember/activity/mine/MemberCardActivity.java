/*
 * Shows the current user's merchant membership cards in a paged, pull-to-refresh list, with the
 * stored-money balance and a recharge button above it. Lifecycle hooks and refresh or load-more
 * gestures ask MemberPresenter for personal info and card pages, keyed by an id taken from the
 * application's chatManager and the inherited pageIndex. The presenter answers through the
 * MemberView callbacks below. When it returns signing details, a user-info load follows, and its
 * result is saved and shown as the balance. Tapping a card opens MchMemberCardActivity with that
 * card's mchId.
 */
package com.eltatix.businessmember.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mine.adpater.MemberCardAdapter;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.AppUtils;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.presenter.Presenter;
import app.text.TextHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

/**
 * 功能描述：商家会员卡
 **/
public class MemberCardActivity extends JYKMVPActivity implements MemberView{
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.merchantMembershipCard)
    public RecyclerView merchantMembershipCard;
    /**
     * Created in initViews. initListeners dereferences it, so it must run after initViews.
     */
    public MemberCardAdapter memberCardAdapter;
    @BindView(R.id.recharge)
    public LinearLayout mRecharge;
    @BindView(R.id.balance)
    public TextView mBalance;
    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_card;
    }

    @Override
    public void initViews() {
        setTitleBarStyle("商家会员卡", getResources().getDrawable(R.drawable.back_black), getResources().getColor(R.color.transparent), Color.parseColor("#1D1E24"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        merchantMembershipCard.setLayoutManager(linearLayoutManager);
        memberCardAdapter = new MemberCardAdapter();
        merchantMembershipCard.setAdapter(memberCardAdapter);
        setupRefreshLoadMore(mSmartRefreshLayout);

    }

    @Override
    public void initListeners() {
        mRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpActivity(MemberRechargeActivity.class, false);
            }
        });
        memberCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data list. The cast is needed because the
                // listener receives a raw BaseQuickAdapter.
                bundle.putString("mchId", ((MemberCardBean) memberCardAdapter.getData().get(position)).getMchId());
                jumpActivity(MchMemberCardActivity.class,bundle, false);
            }
        });
    }

    @Override
    public void initStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
    }

    @Override
    public void initData() {
    }

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void onResume() {
        // Personal info is reloaded on every resume, so the balance is refreshed after returning
        // from the recharge screen.
        super.onResume();
        ((MemberPresenter)getPresenter()).loadPersonalInfo();
        // Cards are requested only while pageIndex is still 1, so returning after further pages
        // have loaded keeps the list as it is.
        if (pageIndex==1){
            ((MemberPresenter)getPresenter()).loadMemberRecords(TextHelper.autoIdOf(BaseApplication.instance.chatManager),pageIndex);
        }
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRefreshData() {
        ((MemberPresenter)getPresenter()).loadPersonalInfo();
        // Reset before the request so the first page is asked for, for example after paging up to
        // page 3.
        pageIndex=1;
        ((MemberPresenter)getPresenter()).loadMemberRecords(TextHelper.autoIdOf(BaseApplication.instance.chatManager),pageIndex);
    }

    /**
     * Passes pageIndex unchanged, because this method does not advance it itself.
     */
    @Override
    public void onLoadNextPage() {
        ((MemberPresenter)getPresenter()).loadMemberRecords(TextHelper.autoIdOf(BaseApplication.instance.chatManager),pageIndex);
    }

    @Override
    public void onMemberCardFailed(String newValue) {
        showToast(newValue);
    }

    @Override
    public void onTopupTip(String newValue) {
        showToast(newValue);
    }

    /**
     * Chains a second request: requestId and privateKey are read from the map and passed to
     * loadUserInfo. A key missing from the map passes null.
     */
    @Override
    public void onSignDetails(HashMap<String, String> newValue) {
        ((MemberPresenter)getPresenter()).loadUserInfo(
newValue.get("requestId"), newValue.get("privateKey"));
    }

    @Override
    public void onLevelChanged(int status, String newValue) {
        showToast(newValue);
        // Shows the message first, then hands this activity to the shared error handler.
        AppUtils.handleError(MemberCardActivity.this);
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        // Stored in chatManager so later requests that read the id from it see the updated user.
        // The balance is shown exactly as getStoredMoney returns it.
        BaseApplication.instance.chatManager.saveUserInfo(userInfo);
        mBalance.setText(userInfo.getStoredMoney());
    }

    @Override
    public void onSignTip(String newValue) {
        showToast(newValue);
    }

    @Override
    public void onMemberCardList(List<MemberCardBean> newValue) {
        bindAdapterData(mSmartRefreshLayout, R.layout.layout_empty_search, memberCardAdapter,newValue);
        // Only if binding attached an empty view: its texts are rewritten for this screen on every
        // list callback. INVISIBLE hides the secondary text but keeps its space in the layout.
        if (memberCardAdapter.getEmptyView()!=null){
            View emptyView = memberCardAdapter.getEmptyView();
            View viewById = emptyView.findViewById(R.id.lin_view);
            AppCompatImageView iv_default = viewById.findViewById(R.id.iv_default);
            TextView tv_default = viewById.findViewById(R.id.tv_default);
            TextView next_default = viewById.findViewById(R.id.next_default);
            tv_default.setText("您还没有商家会员卡哦");
            next_default.setVisibility(View.INVISIBLE);
            iv_default.setBackgroundResource(R.drawable.default_9);
        }
    }

    /**
     * Generic messages are ignored on this screen.
     */
    @Override
    public void onMessage(String newValue) {

    }

    /**
     * Status messages are ignored here. Level changes are handled in onLevelChanged instead.
     */
    @Override
    public void onStatusMessage(int status, String newValue) {

    }
}

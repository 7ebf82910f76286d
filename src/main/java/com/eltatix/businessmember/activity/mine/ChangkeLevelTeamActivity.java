/*
 * Shows a paged, pull-to-refresh list of team members in a RecyclerView and lets the user call a
 * member from a button in the row. The activity is the MemberView for MemberPresenter. loadData,
 * refresh and load-more each call loadFollowList with the inherited pageIndex, and onTeamList
 * binds the returned list to the adapter. initListener uses the teamAdapter that initView creates,
 * so initView must run first.
 */
package com.eltatix.businessmember.activity.mine;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.adpater.ChuangkeTeamAdapter;
import com.eltatix.businessmember.activity.mine.bean.CKTeamBean;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.AppUtils;
import app.ui.statusbar.StatusBarHelper;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.presenter.Presenter;

import java.util.List;

/**
 * 创客团队
 */
public class ChangkeLevelTeamActivity extends JYKMVPActivity implements MemberView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_chuang_ke_team;
    }

    @Override
    public Presenter createPresenter() {
        // The presenter receives this activity as its MemberView.
        return new MemberPresenter(this);
    }

    @BindView(R.id.teamList)
    public RecyclerView teamList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Stays null until initView creates it.
     */
    public ChuangkeTeamAdapter teamAdapter;
    @Override
    public void initStatusBar() {
        super.initStatusBar();
        StatusBarHelper statusBarHelper=StatusBarHelper.with(this);
        statusBarHelper.statusBarDarkFont(true,0.2f);
        // init() applies the dark-font setting made just above, so it must be called after the
        // settings.
        statusBarHelper.init();
    }
    /**初始化UI*/
    @Override
    public void initView() {
        setTitleBar("团队列表",getResources().getDrawable(R.drawable.back_black),getResources().getColor(R.color.transparent),Color.parseColor("#333333"));
        teamList.setLayoutManager(new LinearLayoutManager(this));
        teamAdapter=new ChuangkeTeamAdapter();
        teamList.setAdapter(teamAdapter);
        // Registers the refresh layout with the base class's refresh and load-more handling.
        setupRefreshLoadMore(refreshLayout);
    }

    @Override
    public void initListener() {
        teamAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the callPhone child view place a call. Other child clicks are
                // ignored.
                if (view.getId()== R.id.callPhone){
                    // position indexes the adapter's data list, which holds CKTeamBean items
                    // because onTeamList binds that type.
                    CKTeamBean ckTeamBean= (CKTeamBean) adapter.getData().get(position);
                    AppUtils.callPhone(ChangkeLevelTeamActivity.this,ckTeamBean.getPhone());
                }
            }
        });
    }

    /**刷新*/
    @Override
    public void loadData() {
        // Resets pageIndex to 1 before requesting, so the request asks for page 1.
        pageIndex=1;
        ((MemberPresenter)getPresenter()).loadFollowList(pageIndex);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    /**
     * Unlike refresh, this keeps pageIndex as it is and requests that page.
     */
    @Override
    public void onLoadNextPage() {
        ((MemberPresenter)getPresenter()).loadFollowList(pageIndex);
    }

    @Override
    public void onRefreshData() {
        pageIndex=1;
        ((MemberPresenter)getPresenter()).loadFollowList(pageIndex);
    }

    /**返回上一页*/
    @Override
    public void onTitleLeftClick() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onTeamList(List<CKTeamBean> ckTeamBeans) {
        // Binds the received list, the refresh layout and the empty-state layout through a single
        // base-class call.
        bindAdapterData(refreshLayout,R.layout.layout_empty_detail,teamAdapter,ckTeamBeans);
    }

    @Override
    public void onIdentityStatus(String message) {
        showToast(message);
        // Binds null in place of a list after the toast, so this callback still goes through the
        // same binding step as a real result.
        bindAdapterData(refreshLayout,R.layout.layout_empty_detail,teamAdapter,null);
    }

    @Override
    public void onLevelChanged(int countdown, String note) {
        showToast(note);
        // Shows the note before handing this activity to AppUtils.handleFailure. countdown is not
        // used here.
        AppUtils.handleFailure(this);
    }
}

/*
 * Shows a paged, pull-to-refresh list of member recharge records. Pages are requested from
 * MemberPresenter by the inherited pageIndex, and the results come back through the MemberView
 * callbacks, which bind them into RechargeRecordAdapter and style the empty view. A sticky
 * PagedRequest from the event bus can reset the list to page 1, trigger an SMS code request, and
 * decide whether back returns to the splash screen.
 */
package com.eltatix.businessmember.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.adpater.RechargeRecordAdapter;
import com.eltatix.businessmember.activity.mine.bean.MemberRecordBean;
import com.eltatix.businessmember.activity.splash.ui.SplashActivity;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.request.params.PagedRequest;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.presenter.Presenter;

import app.util.AppUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MemberView so that the presenter created in createPresenter delivers its results to
 * the callbacks below.
 */
public class RechargeRecordActivity extends JYKMVPActivity implements MemberView {

    @BindView(R.id.select)
    public TextView mSelect;
    @BindView(R.id.recordList)
    public RecyclerView mRecordList;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    public RechargeRecordAdapter adapter;
    /**
     * Set only from an accepted PagedRequest; onBackClick reads it to choose between the splash
     * screen and finishing.
     */
    public boolean returnToSplash = false;

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    /**
     * Loads with whatever pageIndex currently holds, because this class does not set it before
     * this call.
     */
    @Override
    public void initData() {
        ((MemberPresenter)this.getPresenter()).loadRechargeRecords(pageIndex);
    }

    @Override
    public void initViews() {
        setTitleBar("记录");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecordList.setLayoutManager(linearLayoutManager);
        adapter = new RechargeRecordAdapter();
        mRecordList.setAdapter(adapter);
        // Hands the refresh layout to the base class; onRefreshData and onLoadNextPage below
        // supply the load calls for it.
        setupRefreshLoadMore(mSmartRefreshLayout);
    }

    @Override
    public void initListeners() {
        mSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpActivity(RechargeRecordSearchActivity.class,false);
            }
        });
    }

    @Override
    public void onBackClick() {
        if (returnToSplash) {
            jumpActivity(SplashActivity.class, true);
        } else {
            finish();
        }
    }

    /**
     * Because the subscription is sticky, an event posted before this activity registered is still
     * delivered once it registers, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBackPageEvent(PagedRequest pagedRequest) {
        // An event that arrives before creation or after finishing is not removed, so it stays
        // sticky for a later subscriber.
        if (this.isCreate() && !this.isFinish() && pagedRequest != null) {
            // Only a count of 15 acts; any other count is consumed below with no other effect.
            if (pagedRequest != null && pagedRequest.count == 15) {
                returnToSplash = pagedRequest.enabled;
                // Resetting to page 1 makes the reload start the list again from its first page.
                pageIndex = 1;
                ((MemberPresenter)this.getPresenter()).loadRechargeRecords(pageIndex);
                // The SMS request is skipped when name is null or empty.
                if (!TextUtils.isEmpty(pagedRequest.name)) {
                    ((MemberPresenter)this.getPresenter()).sendSmsCode(pagedRequest.name);
                }
            }

            // Removing the event stops it from being delivered again when the bus next registers
            // this activity.
            AppUtils.removeStickyEvent(pagedRequest);
        }
    }

    @Override
    public void registerEventBus() {
        AppUtils.register(this);
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_record;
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
    public void onMemberRecords(List<MemberRecordBean> recordBeanList) {
        // After binding, the empty view, when present, gets fixed text, a hidden next action and a
        // fixed image.
        bindAdapterData(mSmartRefreshLayout, R.layout.layout_empty_search, adapter, recordBeanList);
        if (adapter.getEmptyView()!=null){
            View view = adapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView imageView = view.findViewById(R.id.iv_default);
            TextView textView = view.findViewById(R.id.tv_default);
            TextView tv_next = view.findViewById(R.id.next_default);

            textView.setText("暂时没有相关记录");
            tv_next.setVisibility(View.INVISIBLE);
            imageView.setBackgroundResource(R.drawable.default_5);

        }
    }

    @Override
    public void onLevelChanged(int nRet, String strMsg) {
        // Shows the message first, then passes this activity to the shared request-error handler.
        showToast(strMsg);
        AppUtils.onRequestError(this);
    }

    @Override
    public void onLevelNote(String strMsg) {
        // Binding a null list empties the records and styles the empty view the same way as
        // onMemberRecords; strMsg itself is never shown.
        bindAdapterData(mSmartRefreshLayout, R.layout.layout_empty_search, adapter, null);
        if (adapter.getEmptyView()!=null){
            View view = adapter.getEmptyView().findViewById(R.id.lin_view);
            AppCompatImageView imageView = view.findViewById(R.id.iv_default);
            TextView textView = view.findViewById(R.id.tv_default);
            TextView tv_next = view.findViewById(R.id.next_default);

            textView.setText("暂时没有相关记录");
            tv_next.setVisibility(View.INVISIBLE);
            imageView.setBackgroundResource(R.drawable.default_5);

        }
    }

    /**
     * Reuses pageIndex unchanged; this class never advances it.
     */
    @Override
    public void onLoadNextPage() {
        ((MemberPresenter)this.getPresenter()).loadRechargeRecords(pageIndex);
    }

    @Override
    public void onRefreshData() {
        // Resets to page 1 so the refresh reloads from the first page.
        pageIndex = 1;
        ((MemberPresenter)this.getPresenter()).loadRechargeRecords(pageIndex);
    }

    /**
     * Results from onResult and onFailure are ignored here.
     */
    @Override
    public void onResult(String message) {}

    @Override
    public void onFailure(int code, String message) {}
}

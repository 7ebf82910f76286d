/*
 * Shows the current user's coupons as a paged list that four radio tabs can filter, and opens a
 * detail screen for an item. initViews wires the list and reads an optional merchant id from the
 * intent, and initData hides the tabs when that id is present. Every load goes through
 * MemberPresenter.loadMyCoupons with pageIndex, couponType, userId and mchId. Results return
 * through onCouponsLoaded, or on failure through onFeedbackNote, and both install a customised
 * empty view. A sticky event-bus message with count 10 resets the screen to tab 2, reloads it and
 * decides whether Back goes to SplashActivity.
 */
package com.eltatix.businessmember.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.adpater.CouponForListAdapter;
import com.eltatix.businessmember.activity.mine.bean.UserCouponBean;
import com.eltatix.businessmember.activity.splash.ui.SplashActivity;
import com.eltatix.businessmember.application.BaseApplication;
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

public class CouponActivity extends JYKMVPActivity implements MemberView {

    @BindView(R.id.radio_group)
    public RadioGroup mRadioGroup;
    @BindView(R.id.coupon_all)
    public AppCompatRadioButton mCouponAll;
    @BindView(R.id.coupon_1)
    public AppCompatRadioButton mCoupon1;
    @BindView(R.id.coupon_2)
    public AppCompatRadioButton mCoupon2;
    @BindView(R.id.coupon_3)
    public AppCompatRadioButton mCoupon3;
    @BindView(R.id.order_rv)
    public RecyclerView mOrderRv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    public CouponForListAdapter couponAdapter;
    /**
     * Filter sent to the presenter: 0 for the all tab and 1 to 3 for the numbered tabs. It starts
     * at 2, which matches the tab initViews highlights.
     */
    public int couponType = 2;
    public String mchId, userId;
    /**
     * Set only by the count-10 event, and read by onBackClick.
     */
    public boolean returnToSplash = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public void initViews() {
        setTitleBar("我的券码");
        mchId = getIntent().getStringExtra("mchid");
        // The user id is kept as a string of the chat manager user's auto id, and each load
        // request sends it.
        userId = String.valueOf(BaseApplication.instance.getChatManager().getUserInfo().getAutoID());
        couponAdapter = new CouponForListAdapter(null);
        mOrderRv.setLayoutManager(new LinearLayoutManager(this));
        mOrderRv.setAdapter(couponAdapter);
        setupRefreshLoadMore(mRefreshLayout);

        // This only restyles the tabs, so the layout itself must have coupon_2 checked for the
        // bold tab to match couponType 2.
        highlightTab(mCoupon2, mCouponAll, mCoupon1, mCoupon3);
    }

    @Override
    public void initData() {
        // With a merchant id, filtering is removed and type 2 is forced, so each request for that
        // merchant uses one fixed filter.
        if (mchId != null) {
            mRadioGroup.setVisibility(View.GONE);
            couponType = 2;
        } else {
            mRadioGroup.setVisibility(View.VISIBLE);
        }
        pageIndex = 1;
        onRefreshData();
    }

    @Override
    public void initListeners() {
        mRadioGroup.setOnCheckedChangeListener(tabCheckedListener);
        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data list, so it refers to the row as
                // last bound.
                UserCouponBean model = (UserCouponBean) couponAdapter.getData().get(position);
                if (view.getId() == R.id.volumeDetails) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("recordId", model.getId());
                    bundle.putSerializable("bean", model);
                    // The detail screen gets the id under "recordId" and the whole bean under
                    // "bean". Only the volumeDetails child view reacts; other child clicks do
                    // nothing.
                    jumpActivity(CouponDetailsActivity.class, bundle,false);
                }
            }
        });
    }

    public RadioGroup.OnCheckedChangeListener tabCheckedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // An unmatched id leaves couponType unchanged, but the list still reloads from page 1
            // below.
            switch (checkedId) {
                case R.id.coupon_all:
                    couponType = 0;
                    highlightTab(mCouponAll, mCoupon1, mCoupon2, mCoupon3);
                    break;
                case R.id.coupon_1:
                    couponType = 1;
                    highlightTab(mCoupon1, mCouponAll, mCoupon2, mCoupon3);
                    break;
                case R.id.coupon_2:
                    couponType = 2;
                    highlightTab(mCoupon2, mCouponAll, mCoupon1, mCoupon3);
                    break;
                case R.id.coupon_3:
                    couponType = 3;
                    highlightTab(mCoupon3, mCouponAll, mCoupon1, mCoupon2);
                    break;
            }
            pageIndex = 1;
            onRefreshData();
        }
    };

    public final void highlightTab(AppCompatRadioButton selectedTab,
                              AppCompatRadioButton tab2,
                              AppCompatRadioButton tab3,
                              AppCompatRadioButton tab4) {
        // Every tab gets the same size, so only the fake-bold flag marks the selected one.
        selectedTab.setTextSize(17);
        selectedTab.getPaint().setFakeBoldText(true);

        tab2.setTextSize(17);
        tab2.getPaint().setFakeBoldText(false);

        tab3.setTextSize(17);
        tab3.getPaint().setFakeBoldText(false);

        tab4.setTextSize(17);
        tab4.getPaint().setFakeBoldText(false);
    }

    @Override
    public void onCouponsLoaded(List<UserCouponBean> all) {
        // Passes the empty-search layout so the adapter can show it when the list is empty. The
        // views inside it are then filled in only if an empty view was actually set.
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, couponAdapter, all);
        if (couponAdapter.getEmptyView() != null) {
            View emptyView = couponAdapter.getEmptyView();
            View linearLayout = emptyView.findViewById(R.id.lin_view);
            AppCompatImageView iv_default = linearLayout.findViewById(R.id.iv_default);
            TextView tv_default = linearLayout.findViewById(R.id.tv_default);
            TextView next_default = linearLayout.findViewById(R.id.next_default);
            // The null check above matters because the lookups assume lin_view and its three
            // children exist in that layout.
            tv_default.setText("您还没有相关券码哦");
            next_default.setVisibility(View.INVISIBLE);
            iv_default.setBackgroundResource(R.drawable.default_9);
        }
    }

    /****************************
     * MVP View implementation
     *******************************/

    @Override
    public void onCouponTip(String s) {
    }

    @Override
    public void onCouponNote(int code, String couponNote) {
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
    public void onFeedbackNote(String s) {
        // Binding null data on failure shows the same empty state as an empty result, and the
        // message is then shown as a toast.
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, couponAdapter, null);
        if (couponAdapter.getEmptyView() != null) {
            View emptyView = couponAdapter.getEmptyView();
            View linearLayout = emptyView.findViewById(R.id.lin_view);
            AppCompatImageView iv_default = linearLayout.findViewById(R.id.iv_default);
            TextView tv_default = linearLayout.findViewById(R.id.tv_default);
            TextView next_default = linearLayout.findViewById(R.id.next_default);
            tv_default.setText("您还没有相关券码哦");
            next_default.setVisibility(View.INVISIBLE);
            iv_default.setBackgroundResource(R.drawable.default_9);
        }
        showToast(s);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBackPageEvent(PagedRequest toIdentityAuth){
        // Events are ignored while the activity is not created or is finishing. In that case the
        // sticky event is not removed, so it can still be delivered later.
        if (isCreate() && !isFinish()) {
            if (toIdentityAuth != null) {
                switch (toIdentityAuth.count) {
                    case 10:
                        // For count 10, enabled decides whether Back leads to SplashActivity
                        // instead of simply closing.
                        returnToSplash = toIdentityAuth.enabled;
                        if (couponAdapter != null) {
                            couponAdapter.getData().clear();
                            couponAdapter.notifyDataSetChanged();
                        }
                        pageIndex = 1;
                        couponType = 2;
                        // The listener is detached while coupon_2 is checked. Otherwise
                        // onCheckedChanged would fire and run onRefreshData, sending a second
                        // request beside the explicit one below.
                        mRadioGroup.setOnCheckedChangeListener(null);
                        mRadioGroup.check(R.id.coupon_2);
                        mRadioGroup.setOnCheckedChangeListener(tabCheckedListener);
                        highlightTab(mCoupon2, mCouponAll, mCoupon1, mCoupon3);
                        // userId is read again here, so the reload uses the user current when the
                        // event arrives rather than the one captured in initViews.
                        userId = String.valueOf(BaseApplication.instance.getChatManager().getUserInfo().getAutoID());
                        ((MemberPresenter) getPresenter()).loadMyCoupons(pageIndex, couponType,userId,mchId);
                        // The name field is sent as an SMS code request only when it is non-empty.
                        if(!TextUtils.isEmpty(toIdentityAuth.name)){
                            ((MemberPresenter) getPresenter()).sendSmsCode(toIdentityAuth.name);
                        }
                        break;
                }
                // Any non-null event is removed here, whatever its count, so a sticky event is not
                // redelivered on the next registration.
                AppUtils.removeStickyEvent(toIdentityAuth);
            }
        }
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
    public void onRefreshData() {
        // A refresh drops the current items before requesting the page. onLoadNextPage does not
        // clear, so results are appended.
        couponAdapter.getData().clear();
        couponAdapter.notifyDataSetChanged();
        ((MemberPresenter) getPresenter()).loadMyCoupons(pageIndex, couponType,userId,mchId);
    }

    /**
     * Does not reset or clear; it uses whatever pageIndex currently holds, and this class only
     * ever sets that value back to 1.
     */
    @Override
    public void onLoadNextPage() {
        ((MemberPresenter) getPresenter()).loadMyCoupons(pageIndex, couponType,userId,mchId);
    }

    @Override
    public void onBackClick() {
        // Without a count-10 event that set this flag, Back just finishes the screen.
        if(returnToSplash){
            jumpActivity(SplashActivity.class,true);
        }else {
            finish();
        }
    }

    @Override
    public void onLevelChanged(int level, String levelStr) {
        // A level change shows the message and then logs the user out.
        showToast(levelStr);
        AppUtils.logout(this);
    }
}

/*
 * Shows a tab bar of equity categories over a swipeable pager. bindViews finds the views and asks
 * MainPresenter for the categories. The presenter answers through showEquityCategories or
 * onLoadFailed. The first answer builds one tab and one EquityCenterProductFragment per category,
 * in the same order, into cateList and fragments. Two listeners keep tab and page in step: the
 * page listener from initViews and the tab listener added in showEquityCategories. initViews
 * dereferences viewPager, so it relies on bindViews having assigned it first.
 */
package com.eltatix.businessmember.activity.mainhome.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.EquityCenterBean;
import com.eltatix.businessmember.activity.mainhome.adapter.FragmentsPagerAdapter;
import com.eltatix.businessmember.baseUi.JYKMVPFragment;

import app.util.AppUtils;
import app.mainhome.api.MainHomeView;
import app.mainhome.presenter.MainPresenter;
import app.presenter.Presenter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 权益中心
 */
public class EquityCenterFragment extends JYKMVPFragment implements MainHomeView {

    public LinearLayout headView;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Categories from the first load; index i here is also tab i and page i.
     */
    public List<EquityCenterBean> cateList = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Only the first showEquityCategories call rebuilds tabs and fragments; later calls reuse
     * them.
     */
    public boolean firstLoad = true;
    /**
     * Starting tab and page index; the shown code only reads it, so by default the first category
     * opens selected.
     */
    public int selectedIndex = 0;

    @Override
    public Presenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equity_center;
    }

    @Override
    public void initViews() {
        // Swiping to a page selects the matching tab, which fires the tab listener so the tab is
        // restyled.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                tabLayout.selectTab(tab);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void bindViews(@Nullable View mContentView) {
        RecyclerView mchShopRv = mContentView.findViewById(R.id.mchShopRv);
        tabLayout = mContentView.findViewById(R.id.tablayout_real);
        headView = mContentView.findViewById(R.id.headview);
        viewPager = mContentView.findViewById(R.id.viewpager);
        ((MainPresenter) getPresenter()).loadAllCategories();
    }

    @Override
    public void initData() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
    @Override
    public void initStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        //通过状态栏字体颜色深色浅色来判断系统状态栏是否支持黑色字体，若不支持，则会自动加上0.2黑色透明遮罩
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
        FragmentActivity activity = getActivity();
        // With no host activity the notch check is skipped and the non-notch branch runs.
        boolean hasNotch = activity == null ? false : NotchUtils.hasNotchScreen(getActivity());
        if (hasNotch) {
            //有刘海屏!尝试获取高度并处理...
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headView.getLayoutParams();
            layoutParams.topMargin = getActivity() == null ? 0 : NotchUtils.getNotchHeight(getActivity());
            headView.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headView.getLayoutParams();
            layoutParams.topMargin = getActivity() == null ? 0 : ImmersionBar.getStatusBarHeight(getActivity());
            headView.setLayoutParams(layoutParams);
        }
    }


    /**
     * Bolds or unbolds the custom view's label; tabs without a custom view are left unchanged.
     */
    public final void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        if (tab != null && tab.getCustomView() != null) {
            if (isSelected) {
                TextView mTv = tab.getCustomView().findViewById(R.id.tab_item_time);
                mTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Relabels from the tab's own text, which was set to the category name when the
                // tab was created.
                mTv.setText(tab.getText());
            }
            else {
                TextView mTv = tab.getCustomView().findViewById(R.id.tab_item_time);
                mTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTv.setText(tab.getText());
            }
        }
    }

    @Override
    public void showMessage(String result) {
        showToast(result);
    }

    @Override
    public void showEquityCategories(List<EquityCenterBean> result) {
        // On later calls the new result is not copied in, and only a fresh adapter is built over
        // the existing fragments.
        if (firstLoad) {
            tabLayout.removeAllTabs();
            cateList.clear();
            fragments.clear();
            cateList.addAll(result);

            // For example, three categories give tabs 0 to 2, each backed by a fragment whose
            // arguments carry its name and currentPos 0, 1 or 2.
            for (int i = 0; i < cateList.size(); i++) {
                tabLayout.addTab(tabLayout.newTab().setText(cateList.get(i).getCateName()));
                String title = cateList.get(i).getCateName();
                Fragment equityCenterProductFragment = new EquityCenterProductFragment();
                Bundle bundle = new Bundle();
                bundle.putString("cateName", title);
                bundle.putInt("currentPos", i);
                equityCenterProductFragment.setArguments(bundle);
                fragments.add(equityCenterProductFragment);
            }

            //添加tab Xml布局
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    View customView = LayoutInflater.from(getActivity()).inflate(R.layout.tab_item, null);
                    TextView text = customView.findViewById(R.id.tab_item_time);
                    text.setText(cateList.get(i).getCateName());
                    tab.setCustomView(customView);

                }
            }
            // The starting tab is styled by hand because the selection listener is attached only
            // further down.
            updateTabStyle(tabLayout.getTabAt(selectedIndex), true);
            firstLoad = false;
        }

        FragmentsPagerAdapter adapter = new FragmentsPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Opens at selectedIndex, which must be below the category count to match an existing
        // page.
        viewPager.setCurrentItem(selectedIndex);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            // Clears each tab's long-press tooltip; requireNonNull throws if a tab index has no
            // tab.
            TooltipCompat.setTooltipText(Objects.requireNonNull(tabAt).view,null);
        }
        //加入事件监听
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab, true);
                // Moving the pager here fires onPageSelected, which selects the same tab again and
                // closes the loop between the two listeners.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    @Override
    public void onLoadFailed(int code, String message) {
        showToast(message);
        // After the toast, the host activity is handed to AppUtils.handleError; getActivity
        // returns null if the fragment is detached.
        AppUtils.handleError(getActivity());
    }

}

/*
 * Keeps ShopFragmentNew's tab look and pager in step with its TabLayout, and for position 2 starts
 * a request through the fragment's MallPresenter. TabLayout reports the old tab as unselected
 * before the new one as selected. Both handlers rebuild fragment.tabItemHolder from
 * tab.getCustomView() on every call, so the field ends up wrapping the selected tab.
 */
package app.mainhome.listener;

import android.graphics.Typeface;

import com.google.android.material.tabs.TabLayout;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopFragmentNew;

import app.http.ApiManager;
import app.mall.presenter.MallPresenter;
import app.mall.presenter.WrapperCallback;
import app.network.ResultObserver;
import app.shop.request.ShopCartRequest;
import app.view.shop.ShopView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * ShopFragmentNew 的 tab 切换监听：选中时放大加粗标题并切换 ViewPager，
 * 选中位置 2 时额外发起一次请求；取消选中时恢复标题样式。
 */
public class ShopTabSelectListener implements TabLayout.OnTabSelectedListener {

    public final ShopFragmentNew fragment;

    public ShopTabSelectListener(ShopFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Dismisses the fragment's count object first and nulls the field, so a later selection
        // finds null and skips the dismiss.
        if (fragment.count != null) {
            fragment.count.dismiss();
            fragment.count = null;
        }
        if (tab.getPosition() == 2) {
            // The cast requires the fragment's presenter to be a MallPresenter, and any other type
            // throws ClassCastException here. onShow is called on the presenter's view before the
            // request is built.
            MallPresenter presenter = (MallPresenter) fragment.getPresenter();
            presenter.view.onShow();
            ShopCartRequest shopCartRequest = presenter.model;
            WrapperCallback wrapper = new WrapperCallback(presenter);
            // 请求对象缺失时直接抛出空指针
            if (shopCartRequest == null) throw new NullPointerException();
            // The request runs on the io scheduler and its result is delivered on the Android main
            // thread, where ResultObserver hands it to the WrapperCallback built around the
            // presenter.
            ApiManager
                    .getInstance()
                    .getAccountApi()
                    .fetchTabData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver(wrapper));
        }
        // The selected tab's text is marked selected, set to size 19 and bold. The ViewPager then
        // moves to the same index, so tab position i shows page i.
        fragment.tabItemHolder = fragment.new TabItemHolder(tab.getCustomView());
        fragment.tabItemHolder.timeText.setSelected(true);
        fragment.tabItemHolder.timeText.setTextSize(19);
        fragment.tabItemHolder.timeText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        fragment.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Restores size 16 and normal weight on a holder built from this tab's own custom view.
        // The onTabSelected call that follows overwrites the field again.
        fragment.tabItemHolder = fragment.new TabItemHolder(tab.getCustomView());
        fragment.tabItemHolder.timeText.setSelected(false);
        fragment.tabItemHolder.timeText.setTextSize(16);
        fragment.tabItemHolder.timeText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * Tapping the current tab again arrives here, not in onTabSelected, so tab 2 does not repeat
     * its request.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // no-op
    }
}

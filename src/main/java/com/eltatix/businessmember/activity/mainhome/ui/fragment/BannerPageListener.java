/*
 * Passes banner page selections on to IndexFragment: each selected page posts a BannerSwitchTask
 * for that position to the fragment's handler, to run 700 ms later. Scroll callbacks are ignored.
 */
package com.eltatix.businessmember.activity.mainhome.ui.fragment;

import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

public class BannerPageListener implements OnPageChangeListener {

    public final IndexFragment indexFragment;

    /**
     * This is a raw list of BannerList items; the tasks cast entries and index them by page
     * position.
     */
    public final List bannerList;

    public BannerPageListener(IndexFragment fragment, List bannerList) {
        this.indexFragment = fragment;
        this.bannerList = bannerList;
    }

    @Override
    public void onPageSelected(int position) {
        // Each selection overwrites delayedRunnable, so the field always refers to the newest
        // task.
        indexFragment.delayedRunnable = new BannerSwitchTask(this, position);
        indexFragment.handler.postDelayed(indexFragment.delayedRunnable, 700);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

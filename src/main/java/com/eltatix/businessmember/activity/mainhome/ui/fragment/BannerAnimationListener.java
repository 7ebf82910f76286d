/*
 * When the fade-out animation that BannerSwitchTask starts has ended, this listener loads the
 * selected banner's image into the fragment's imageIndexBg1 view. It finds the list, the fragment
 * and the index through the task's pageListener and position. If AppUtils.isAbsoluteUrl accepts
 * the image path, the path is used as it is; otherwise AppConfig's staticUrl is put in front of
 * it. The start and repeat callbacks do nothing.
 */
package com.eltatix.businessmember.activity.mainhome.ui.fragment;

import android.view.animation.Animation;

import com.eltatix.businessmember.activity.mainhome.bean.BannerList;

import app.config.AppConfig;
import app.util.AppUtils;

public class BannerAnimationListener implements Animation.AnimationListener {

    /**
     * This is the task that started the animation; its position picks the BannerList entry whose
     * image gets loaded.
     */
    public final BannerSwitchTask switchTask;

    public BannerAnimationListener(BannerSwitchTask switchTask) {
        this.switchTask = switchTask;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The URL is chosen the same way as in BannerSwitchTask.run, but the target here is
        // imageIndexBg1, so the background view only takes the new image once the fade has
        // finished.
        if (AppUtils.isAbsoluteUrl(((BannerList) switchTask.pageListener.bannerList
                .get(switchTask.position))
                .getImg())) {
            AppUtils.loadImage(
                    switchTask.pageListener.indexFragment.getActivity(),
                    ((BannerList) switchTask.pageListener.bannerList
                            .get(switchTask.position))
                            .getImg(),
                    switchTask.pageListener.indexFragment
                            .imageIndexBg1);
        } else {
            AppUtils.loadImage(
                    switchTask.pageListener.indexFragment.getActivity(),
                    AppConfig.getInstance().staticUrl
                            + ((BannerList) switchTask.pageListener.bannerList
                            .get(switchTask.position))
                            .getImg(),
                    switchTask.pageListener.indexFragment
                            .imageIndexBg1);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

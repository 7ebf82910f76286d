/*
 * Runs on the fragment's handler 700 ms after a banner page is selected. It loads that page's
 * image into banner1Image. It then plays out_alpha on imageIndexBg1, with a
 * BannerAnimationListener that loads the same image into imageIndexBg1 when the fade ends. Paths
 * that isAbsoluteUrl rejects get the staticUrl prefix.
 */
package com.eltatix.businessmember.activity.mainhome.ui.fragment;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.BannerList;

import app.config.AppConfig;
import app.util.AppUtils;

public class BannerSwitchTask implements Runnable {
    public final BannerPageListener pageListener;
    /**
     * This is the page index into pageListener.bannerList; List.get throws if it is out of range
     * when run executes.
     */
    public final int position;


    public BannerSwitchTask(BannerPageListener pageListener, int position) {
        this.pageListener = pageListener;
        this.position = position;
    }

    @Override
    public void run() {
        // For example, a path that isAbsoluteUrl accepts is loaded unchanged, while any other
        // value img is loaded as staticUrl + img.
        if (AppUtils.isAbsoluteUrl(((BannerList) pageListener.bannerList.get(position)).getImg())) {
            AppUtils.loadImage(
                    pageListener.indexFragment.getActivity(),
                    ((BannerList) pageListener.bannerList.get(position)).getImg(),
                    pageListener.indexFragment.banner1Image);
        } else {
            AppUtils.loadImage(
                    pageListener.indexFragment.getActivity(),
                    AppConfig.getInstance().staticUrl
                            + ((BannerList) pageListener.bannerList.get(position)).getImg(),
                    pageListener.indexFragment.banner1Image);
        }

        Animation animation0 = AnimationUtils.loadAnimation(pageListener.indexFragment.getActivity(),
                R.anim.out_alpha); // 设置动画
        animation0.setFillEnabled(false); // 不启用填充效果
        animation0.setFillAfter(false); // 不能使控件保持动画后的状态
        // Passing this task keeps the listener on the same position, so the background reloads the
        // image of the page that triggered this run.
        animation0.setAnimationListener(new BannerAnimationListener(this));
        pageListener.indexFragment.imageIndexBg1.startAnimation(animation0);


    }
}

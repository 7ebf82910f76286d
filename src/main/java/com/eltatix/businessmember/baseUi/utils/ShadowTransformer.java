/*
 * Enlarges and raises ViewPager cards as the user swipes. The constructor registers this object as
 * the pager's page-change listener. onPageScrolled then fetches cards from CardPagerProvider and
 * sets their elevation, and also their scale while scaled is true. setActive toggles scaled and
 * animates the current card between scale 1 and 1.1.
 */
package com.eltatix.businessmember.baseUi.utils;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import app.mine.click.CardPagerProvider;

public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    public ViewPager viewPager;

    public CardPagerProvider adapter;

    public float lastPositionOffset;
    public boolean scaled;

    public ShadowTransformer(ViewPager viewPager, CardPagerProvider adapter) {

        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);

        this.adapter = adapter;
    }

    public void setActive(boolean active) {


        // Animation runs only when active differs from scaled, so repeated calls with the same
        // value do nothing.
        if (scaled && !active) {

            CardView current = adapter.getCardView(viewPager.getCurrentItem());

            if (current != null) {

                current.animate().scaleY(1);
                current.animate().scaleX(1);
            }
        } else if (!scaled && active) {

            CardView current = adapter.getCardView(viewPager.getCurrentItem());

            if (current != null) {

                current.animate().scaleY(1.1f);
                current.animate().scaleX(1.1f);
            }
        }

        scaled = active;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        float baseElevation = adapter.getScale();
        float realOffset;
        int next;

        // 我们需要计算正确的位置偏移与下一个卡。
        if (lastPositionOffset > positionOffset) {

            // After this branch, position always names the card growing toward 1.1 and next the
            // one shrinking. A falling offset keeps position and measures realOffset from the
            // right; otherwise the two swap roles.
            next = position + 1;
            realOffset = 1 - positionOffset;
        } else {

            realOffset = positionOffset;
            next = position;
            position = position + 1;
        }

        // 这可能是最后一个
        if (position <= adapter.getCount() - 1 && next <= adapter.getCount() - 1) {

            // 我们计算海拔和刻度
            // 设置下一个卡片
            CardView nextCard = adapter.getCardView(next);

            if (nextCard != null) {

                if (scaled) {

                    // Example: with baseElevation 2 and realOffset 0.25, next gets scale 1.075 and
                    // elevation 0.75 × 14 + 2 = 12.5. The current card gets scale 1.025 and
                    // elevation 5.5.
                    float scale = (float) ((1 - realOffset) * 0.1 + 1.0);
                    nextCard.setScaleX(scale);
                    nextCard.setScaleY(scale);
                }

                nextCard.setCardElevation((1 - realOffset) * (baseElevation * 7) + baseElevation);
            }

            // 设置当前
            CardView currentCard = adapter.getCardView(position);

            if (currentCard != null) {

                if (scaled) {

                    float scale = (float) (realOffset * 0.1 + 1.0);
                    currentCard.setScaleX(scale);
                    currentCard.setScaleY(scale);
                }

                currentCard.setCardElevation(7 * baseElevation * realOffset + baseElevation);
            }

            // Updated only when both indices lie inside the adapter's count. On the last page,
            // position + 1 is out of range and nothing changes.
            lastPositionOffset = positionOffset;
        }
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void transformPage(View view, float v) {

    }
}

/*
 * Mirrors ViewPager2 page selection onto an indicator row: each newly selected page index is
 * forwarded to the TemplateId005RecommandIndicatorAdapter held by this callback.
 */
package app.index.listener;

import androidx.viewpager2.widget.ViewPager2;

import com.eltatix.businessmember.activity.index.adapter.TemplateId005RecommandAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005RecommandIndicatorAdapter;

public class RecommandPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final TemplateId005RecommandIndicatorAdapter indicatorAdapter;

    public RecommandPageChangeListener(TemplateId005RecommandAdapter adapter, TemplateId005RecommandIndicatorAdapter indicatorAdapter) {
        this.indicatorAdapter = indicatorAdapter;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Scroll state and scroll offset callbacks only defer to the base class and do not touch
        // the indicator.
        super.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Indicator index equals page index here, so the two lists must have matching order and
        // length.
        indicatorAdapter.selectIndicator(position);
    }
}

/*
 * Synchronises an indicator row with a ViewPager2 by telling the
 * TemplateId005RecommandIndicatorAdapter which page index was just selected.
 */
package app.index.listener;

import androidx.viewpager2.widget.ViewPager2;

import com.eltatix.businessmember.activity.index.adapter.TemplateId005RecommandAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005RecommandIndicatorAdapter;

public class RecommandPagerIndicatorListener extends ViewPager2.OnPageChangeCallback {
    public final TemplateId005RecommandIndicatorAdapter indicatorAdapter;

    public RecommandPagerIndicatorListener(TemplateId005RecommandAdapter adapter, TemplateId005RecommandIndicatorAdapter indicatorAdapter) {
        this.indicatorAdapter = indicatorAdapter;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // No indicator work happens while scrolling; these overrides just call through to
        // ViewPager2.OnPageChangeCallback.
        super.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The selected page position is forwarded as-is, so indicator i lights up for page i and
        // both must line up one to one.
        indicatorAdapter.selectIndicator(position);
    }
}

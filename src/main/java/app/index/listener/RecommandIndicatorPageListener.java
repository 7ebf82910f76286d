/*
 * Keeps an indicator row in step with a ViewPager2: whenever a page becomes selected, the
 * indicator at the same index is selected through the TemplateId005RecommandIndicatorAdapter kept
 * in this callback.
 */
package app.index.listener;

import androidx.viewpager2.widget.ViewPager2;

import com.eltatix.businessmember.activity.index.adapter.TemplateId005RecommandAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005RecommandIndicatorAdapter;

public class RecommandIndicatorPageListener extends ViewPager2.OnPageChangeCallback {
    public final TemplateId005RecommandIndicatorAdapter indicatorAdapter;

    public RecommandIndicatorPageListener(TemplateId005RecommandAdapter adapter, TemplateId005RecommandIndicatorAdapter indicatorAdapter) {
        this.indicatorAdapter = indicatorAdapter;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Scroll-state and scroll-offset events add nothing beyond the base class; only page
        // selection updates the indicator.
        super.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The page position is passed unchanged, so page i always selects indicator i.
        indicatorAdapter.selectIndicator(position);
    }
}

/*
 * Writes a ViewPager2's laid-out height into the recommendation adapter's couponPosition field
 * once the first global layout pass completes.
 */
package app.index.listener;

import android.view.ViewTreeObserver;

import androidx.viewpager2.widget.ViewPager2;

import com.eltatix.businessmember.activity.index.adapter.TemplateId005RecommandAdapter;

public class RecommandLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TemplateId005RecommandAdapter adapter;
    public final ViewPager2 pager;

    public RecommandLayoutListener(TemplateId005RecommandAdapter adapter, ViewPager2 pager) {
        this.adapter = adapter;
        this.pager = pager;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first makes this run once; left registered, each later layout pass would
        // write couponPosition again.
        pager.getViewTreeObserver().removeOnGlobalLayoutListener(this); // 移除监听器
        // Height is read here because a view reports zero height before it has been laid out.
        adapter.couponPosition = pager.getHeight();
        int couponPosition = adapter.couponPosition;
    }
}

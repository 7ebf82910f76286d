/*
 * A Runnable that sizes the template-005 merchant banner pager to the measured height of its
 * merchant list. When the banner adapter's expanded flag is set, it sums the heights of the layout
 * manager's item views. Through the banner adapter's listener, a Template005MchsRecommandListener,
 * it then updates the recommend adapter's expandedHeight or collapsedHeight, depending on the
 * selected merchant's expand state. That stored height is applied to the pager's LinearLayout
 * params. The heights live on TemplateId005RecommandAdapter and carry over between runs.
 */
package app.index.listener;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltatix.businessmember.activity.index.adapter.TemplateId005BannerMchsRecommandAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005MchsRecommandListAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005RecommandAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;

public class MchsHeightUpdater implements Runnable {
    public final TemplateId005BannerMchsRecommandAdapter adapter;
    public final LinearLayoutManager layoutManager;
    public final TemplateId005MchsRecommandListAdapter listAdapter;

    public MchsHeightUpdater(TemplateId005BannerMchsRecommandAdapter bannerAdapter,
                             LinearLayoutManager llm,
                             TemplateId005MchsRecommandListAdapter mchsListAdapter) {
        this.adapter = bannerAdapter;
        this.layoutManager = llm;
        this.listAdapter = mchsListAdapter;
    }

    @Override
    public void run() {
        if (adapter.expanded) {
            int itemCount = layoutManager.getItemCount();
            int[] itemHeights = new int[itemCount];

            // Collect heights of all visible items
            for (int i = 0; i < itemCount; i++) {
                // findViewByPosition returns null for positions with no attached view. Their slots
                // stay 0, so only attached views add to the total.
                View child = layoutManager.findViewByPosition(i);
                if (child != null) {
                    itemHeights[i] = child.getHeight();
                }
            }

            // Calculate total height
            adapter.lastPosition = 0;
            for (int height : itemHeights) {
                adapter.lastPosition += height;
            }

            int totalHeight = adapter.lastPosition;
            if (adapter.listener != null) {
                MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean selectedMch =
                        (MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean) listAdapter.getData().get(adapter.selectedIndex);
                boolean isExpanded = selectedMch.isExpand();

                Template005MchsRecommandListener heightCallback = (Template005MchsRecommandListener) adapter.listener;
                TemplateId005RecommandAdapter recommendAdapter = heightCallback.adapter;
                int minHeight = recommendAdapter.minHeight;
                int expandedHeight = recommendAdapter.expandedHeight;
                int collapsedHeight = recommendAdapter.collapsedHeight;
                // In the expanded case, the stored height never shrinks, and it is raised to at
                // least minHeight when minHeight exceeds it. Examples with minHeight 300:
                // expandedHeight 200 and total 450 gives 450. Expanded 500 and total 400 keeps
                // 500. Expanded 500 and total 600 gives 600.
                if (isExpanded) {
                    if (minHeight > expandedHeight) {
                        if (minHeight > totalHeight) {
                            recommendAdapter.expandedHeight = minHeight;
                        } else {
                            recommendAdapter.expandedHeight = totalHeight;
                        }
                    } else if (totalHeight <= minHeight && expandedHeight < minHeight) {
                        recommendAdapter.expandedHeight = minHeight;
                    } else if (totalHeight > heightCallback.adapter.expandedHeight) {
                        heightCallback.adapter.expandedHeight = totalHeight;
                    }
                    // The cast requires the pager's parent to be a LinearLayout. Calling
                    // setLayoutParams requests a new layout at the stored height.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) heightCallback.pager.getLayoutParams();
                    layoutParams.height = heightCallback.adapter.expandedHeight;
                    heightCallback.pager.setLayoutParams(layoutParams);
                } else {
                    // The collapsed height drops to minHeight when the total fits within
                    // minHeight. Otherwise it grows to
                    // the total.
                    if (minHeight < expandedHeight && totalHeight <= minHeight) {
                        recommendAdapter.collapsedHeight = minHeight;
                    } else if (totalHeight <= minHeight) {
                        recommendAdapter.collapsedHeight = minHeight;
                    } else if (totalHeight > collapsedHeight) {
                        recommendAdapter.collapsedHeight = totalHeight;
                    }
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) heightCallback.pager.getLayoutParams();
                    layoutParams.height = heightCallback.adapter.collapsedHeight;
                    heightCallback.pager.setLayoutParams(layoutParams);
                }

                // The flag is cleared only inside the listener branch. With no listener it stays
                // set, and the next run measures again.
                adapter.expanded = false; // Only execute once
            }
        }
    }
}

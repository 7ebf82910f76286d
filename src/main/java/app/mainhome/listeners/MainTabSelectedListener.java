package app.mainhome.listeners;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;

/**
 * MainTabSelectedListener listens for tab selection changes in MainActivity.
 *
 * 主页面Tab选中状态监听器。
 * 当Tab被切换时，更新Tab文字颜色并同步ViewPager页面。
 */
public class MainTabSelectedListener implements TabLayout.OnTabSelectedListener {
    // Reference to the main activity
    public final MainActivity activity;

    /**
     * Constructor for MainTabSelectedListener.
     *
     * @param activity The MainActivity instance.
     *                 主页面实例。
     */
    public MainTabSelectedListener(MainActivity activity) {
        // Both handlers call getCustomView() without a null check, so every tab needs a custom
        // view that contains R.id.iv_tab_title. The selected tab position is used directly as the
        // pager index, so tab and page positions must match one to one.
        this.activity = activity;
    }

    /**
     * Called when a tab is selected.
     * 当Tab被选中时回调。
     *
     * @param tab The newly selected tab.
     *            新选中的Tab。
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Get the TextView of the selected tab
        // 获取选中Tab的文字控件
        TextView textView = tab.getCustomView().findViewById(R.id.iv_tab_title);
        // Change text color to orange for selected state
        // 设置选中状态文字颜色为橙色
        textView.setTextColor(ContextCompat.getColor(activity, R.color.color_FF561A));

        // Sync ViewPager with selected tab position
        // 同步ViewPager到选中的Tab位置
        activity.mViewPager.setCurrentItem(activity.mTabHost.getSelectedTabPosition());
    }

    /**
     * Called when a tab is deselected.
     * 当Tab被取消选中时回调。
     *
     * @param tab The deselected tab.
     *            被取消选中的Tab。
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Get the TextView of the deselected tab
        // 获取取消选中Tab的文字控件
        TextView iconView = tab.getCustomView().findViewById(R.id.iv_tab_title);
        // Change text color to gray for deselected state
        // 设置未选中状态文字颜色为灰色
        iconView.setTextColor(ContextCompat.getColor(activity, com.eltatix.mobile.common.R.color.color_4C4C4C));
    }

    /**
     * Called when a tab is reselected.
     * 当Tab被重新选中时回调（点击已选中的Tab）。
     *
     * @param tab The reselected tab.
     *            被重新选中的Tab。
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // No additional action needed for reselection
        // 重新选中时不需要额外操作
    }
}

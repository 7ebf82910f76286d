/*
 * Implements the merchant banner listener interface while keeping both the
 * TemplateId005RecommandAdapter and the ViewPager2 passed in; the class declares no methods beyond
 * its constructor.
 */
package app.index.listener;

import androidx.viewpager2.widget.ViewPager2;

import com.eltatix.businessmember.activity.index.adapter.TemplateId005BannerMchsRecommandAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005RecommandAdapter;

public class Template005MchsRecommandListener implements TemplateId005BannerMchsRecommandAdapter.MchsBannerListener {
    public final TemplateId005RecommandAdapter adapter;
    public final ViewPager2 pager;

    public Template005MchsRecommandListener(TemplateId005RecommandAdapter adapter, ViewPager2 pager) {
        this.adapter = adapter;
        this.pager = pager;
    }

}

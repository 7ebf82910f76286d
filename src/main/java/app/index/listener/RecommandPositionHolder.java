/*
 * Implements the list adapter's ClickListener while adding no methods of its own.
 * MchProductClickListener casts the list adapter's listener to this type, which lets it reach the
 * banner adapter's listener chain and the row data. All fields are final and set once.
 */
package app.index.listener;

import com.eltatix.businessmember.activity.index.adapter.TemplateId005BannerMchsRecommandAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005MchsRecommandListAdapter;

/**
 * Carries both adapters and the banner page's index, fixed at bind time.
 */
public class RecommandPositionHolder implements TemplateId005MchsRecommandListAdapter.ClickListener {

    /**
     * Its listener is the start of the chain that ends at the hosting activity.
     */
    public final TemplateId005BannerMchsRecommandAdapter bannerAdapter;
    public final TemplateId005MchsRecommandListAdapter listAdapter;
    public final int position;

    public RecommandPositionHolder(TemplateId005BannerMchsRecommandAdapter bannerAdapter, TemplateId005MchsRecommandListAdapter listAdapter, int position) {
        this.bannerAdapter = bannerAdapter;
        this.listAdapter = listAdapter;
        this.position = position;
    }

}

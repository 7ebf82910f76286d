/*
 * Implements the goods banner listener interface and holds the TemplateId005RecommandAdapter
 * passed in; no methods are declared in this class.
 */
package app.index.listener;

import com.eltatix.businessmember.activity.index.adapter.TemplateId005BannerGoodsRecommandAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005RecommandAdapter;

public class Template005GoodsRecommandListener implements TemplateId005BannerGoodsRecommandAdapter.GoodsBannerListener {
    public final TemplateId005RecommandAdapter adapter;

    public Template005GoodsRecommandListener(TemplateId005RecommandAdapter adapter) {
        this.adapter = adapter;
    }

}

/*
 * Gives each position in the template-007 goods grid its span size, based on the goods list
 * adapter's data size.
 */
package app.index.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import com.eltatix.businessmember.activity.index.adapter.TemplateId007GoodsRecommandListAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId007RecommandAdapter;

public class GoodsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final TemplateId007GoodsRecommandListAdapter goodsAdapter;

    public GoodsSpanSizeLookup(TemplateId007RecommandAdapter recommandAdapter, TemplateId007GoodsRecommandListAdapter goodsRecommandListAdapter) {
        this.goodsAdapter = goodsRecommandListAdapter;
    }

    @Override
    public int getSpanSize(int position) {
        if (position == goodsAdapter.getData().size() - 1 && goodsAdapter.getData().size() % 2 == 1) {
            return 1;
        }
        return 1;
    }
}

/*
 * Opens the template-007 goods search screen for one recommended classify when its view is tapped.
 * The adapter, view holder and classify bean are captured at construction. On click, the adapter's
 * current recommandListener is read. If it is set, it is cast to RecommendListListener, whose
 * activity starts SearchTemplateId007GoodsActivity with the classify's products, channel content
 * type and name in a Bundle.
 */
package app.index.listener;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.index.SearchTemplateId007GoodsActivity;
import com.eltatix.businessmember.activity.index.adapter.TemplateId007RecommandAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;

import app.ui.callbacks.RecommendListListener;

import java.io.Serializable;

public class ClassifyClickListener implements View.OnClickListener {
    public final TemplateId007RecommandAdapter adapter;
    public final BaseViewHolder holder;
    /**
     * The click always sends this captured bean; it does not look up a bean by position.
     */
    public final MainThemeTemplateBean.IsRecommendClassifiesBean classifyBean;

    public ClassifyClickListener(TemplateId007RecommandAdapter recommandAdapter,
                                 BaseViewHolder vh,
                                 MainThemeTemplateBean.IsRecommendClassifiesBean itemBean) {
        this.adapter = recommandAdapter;
        this.holder = vh;
        this.classifyBean = itemBean;
    }

    @Override
    public void onClick(View view) {
        TemplateId007RecommandAdapter.RecommandListener recommandListener = adapter.recommandListener;
        if (recommandListener != null) {
            holder.getLayoutPosition();
            MainThemeTemplateBean.IsRecommendClassifiesBean bean = classifyBean;
            RecommendListListener listListener = (RecommendListListener) recommandListener;
            Bundle bundle = new Bundle();
            // getProducts() is cast to Serializable so it can go in the Bundle. This throws
            // ClassCastException if the returned list type does not implement Serializable.
            bundle.putSerializable("goods", (Serializable) bean.getProducts());
            bundle.putInt("extra_type", bean.getChannelContentType());
            bundle.putString("extra_title", bean.getName());
            listListener.activity.jumpActivity(SearchTemplateId007GoodsActivity.class, bundle, false);
        }
    }
}

/*
 * Binds each recommended section of the page. For content types 1, 2, 4 and 5 with products, it
 * loads the section's title image and fills a nested two-column grid with at most four products
 * through TemplateId007GoodsRecommandListAdapter. For empty sections and for other types, it
 * shrinks the title image to zero and detaches the nested grid's adapter. Holders are recycled, so
 * the title image's original size and top margin are captured once in fields before the first
 * collapse and reapplied before any later display.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.os.Build;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;

import app.common.CollectionUtils;
import app.config.AppConfig;
import app.index.listener.ClassifyClickListener;
import app.index.listener.GoodsSpanSizeLookup;
import app.index.listener.Template007GoodsItemClickListener;
import app.util.AppUtils;

import java.util.List;

public class TemplateId007RecommandAdapter extends BaseQuickAdapter {
    public RecommandListener recommandListener;

    /**
     * Set by the first collapse, so later collapses, which would see width and height already
     * zero, do not overwrite the remembered size.
     */
    private boolean titleIconSizeSaved;
    private int titleIconWidth;
    private int titleIconHeight;
    private int titleIconTopMargin;

    public TemplateId007RecommandAdapter(@Nullable List data) {
        super(R.layout.item_id007_recommend, data);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {

        MainThemeTemplateBean.IsRecommendClassifiesBean channelsBean = (MainThemeTemplateBean.IsRecommendClassifiesBean) item;

        if ((channelsBean.getChannelContentType() == 1 || channelsBean.getChannelContentType() == 2
                || channelsBean.getChannelContentType() == 4 || channelsBean.getChannelContentType() == 5)) {


            // An empty section takes no space: the title image is zeroed and the nested grid loses
            // its adapter. The early return then skips image loading and listener setup.
            if (CollectionUtils.isEmpty(channelsBean.getProducts())) {
                ImageView imageView = holder.getView(R.id.titleIcon);
                FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                //商品为空不展示此栏目
                saveTitleIconSize(layout);
                layout.height = 0;
                layout.width = 0;
                layout.topMargin = 0;

                // Changing the params object alone does not trigger a new layout; setLayoutParams
                // applies the zeroed size.
                imageView.setLayoutParams(layout);
                ((RecyclerView) holder.getView(R.id.childrenList)).setAdapter(null);

                return;
            }


            ImageView imageView = holder.getView(R.id.titleIcon);
            // Must run before the image loads, because this holder may have been collapsed while
            // bound to an earlier section.
            restoreTitleIconSize(imageView);
            if (AppUtils.isFullUrl(channelsBean.getImage())) {
                AppUtils.loadImage(mContext, channelsBean.getImage(), imageView);
            } else {
                String path = channelsBean.getImage();
                String value = AppConfig.getInstance().staticUrl + path;
                AppUtils.loadImage(mContext, value, imageView);
            }


            RecyclerView childrenList = (RecyclerView) holder.getView(R.id.childrenList);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            childrenList.setLayoutManager(gridLayoutManager);
            // subList returns a view of the first four products rather than a copy. For example,
            // seven products yield four cells, which make two rows in the two-span grid.
            TemplateId007GoodsRecommandListAdapter adapter = new TemplateId007GoodsRecommandListAdapter(
                    channelsBean.getProducts().size() > 4 ? channelsBean.getProducts().subList(0, 4) : channelsBean.getProducts()

            );
            childrenList.setAdapter(adapter);

            // A new layout manager, child adapter and set of listeners are created on every bind;
            // each listener receives both this adapter and the child adapter.
            adapter.setOnItemClickListener(new Template007GoodsItemClickListener(this,adapter));


            gridLayoutManager.setSpanSizeLookup(new GoodsSpanSizeLookup(this,adapter));

            holder.getView(R.id.titleIcon).setOnClickListener(new ClassifyClickListener(this, holder, channelsBean));


        } else {
            ImageView imageView = holder.getView(R.id.titleIcon);
            FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            //其他类型不展示此栏目
            saveTitleIconSize(layout);

            // Unlike the empty-products branch, the top margin is left unchanged here.
            layout.height = 0;
            layout.width = 0;

            imageView.setLayoutParams(layout);
            ((RecyclerView) holder.getView(R.id.childrenList)).setAdapter(null);
        }


    }


    /**
     * Copies the params only on the first call, while they still hold the values from the layout.
     * An icon inflated at 100 by 40 with margin 8 is remembered as such, and a later call that
     * sees 0 by 0 does nothing.
     */
    private void saveTitleIconSize(FrameLayout.LayoutParams layout) {
        if (!titleIconSizeSaved) {
            titleIconWidth = layout.width;
            titleIconHeight = layout.height;
            titleIconTopMargin = layout.topMargin;
            titleIconSizeSaved = true;
        }
    }

    /**
     * Does nothing until a size has been saved, since an icon that was never collapsed still has
     * its inflated params.
     */
    private void restoreTitleIconSize(ImageView imageView) {
        if (!titleIconSizeSaved) {
            return;
        }
        FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        layout.width = titleIconWidth;
        layout.height = titleIconHeight;
        layout.topMargin = titleIconTopMargin;
        imageView.setLayoutParams(layout);
    }


    public interface RecommandListener {
    }


}

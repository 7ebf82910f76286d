/*
 * Pages through groups of products, one inner list per page, each shown as a vertical product
 * list. Every bind builds a new layout manager and TemplateId005GoodsRecommandListAdapter for the
 * group at that position. It then attaches a BannerGoodsClickListener built with this adapter and
 * the product adapter.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;

import app.index.listener.BannerGoodsClickListener;

import java.util.List;

/**
 * 主页的   轮播图适配器
 */
public class TemplateId005BannerGoodsRecommandAdapter extends RecyclerView.Adapter {
    public Context context;
    public GoodsBannerListener listener;
    /**
     * The outer list has one entry per page; each inner list holds the products on that page.
     */
    public List<List<MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean>> productGroups;

    public TemplateId005BannerGoodsRecommandAdapter(Context context, List<List<MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean>> data) {
        this.context = context;
        this.productGroups = data;
    }

    @NonNull
    public BannerViewHolder inflateBannerHolder(@NonNull ViewGroup parent) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_id005_recommand_banner, parent, false);
        // Overrides the inflated params so the page fills its parent in width and height.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(rootView);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public RecyclerView recyclerView;

        public BannerViewHolder(final View rootView) {
            super(rootView);
            this.rootView = rootView;
            // The holder finds the inner list by R.id.listview, the same id the coupon and store
            // pagers use with this layout.
            this.recyclerView = rootView.findViewById(R.id.listview);
            LinearLayout layout = rootView.findViewById(R.id.layout);

        }
    }

    /**
     * This count has no null check, unlike the coupon and store pagers, so productGroups must be
     * set before the adapter is asked for items.
     */
    @Override
    public int getItemCount() {
        return productGroups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        BannerViewHolder holder = (BannerViewHolder) viewHolder;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        TemplateId005GoodsRecommandListAdapter templateId005GoodsRecommandListAdapter = new TemplateId005GoodsRecommandListAdapter(productGroups.get(position));
        holder.recyclerView.setAdapter(templateId005GoodsRecommandListAdapter);
        // Taps on whole items are routed through setOnItemClickListener, unlike the coupon pager's
        // child-click wiring.
        templateId005GoodsRecommandListAdapter.setOnItemClickListener(new BannerGoodsClickListener(this, templateId005GoodsRecommandListAdapter));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateBannerHolder(parent);
    }

    public interface GoodsBannerListener {

    }
}

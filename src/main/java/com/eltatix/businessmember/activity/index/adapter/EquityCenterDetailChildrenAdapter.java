/*
 * A paged adapter in which each entry of groups becomes one page: a full-size view inflated from
 * the banner layout. Each page holds a three-column grid driven by an
 * EquityCenterChildrenItemAdapter over that group's skus. onCreateViewHolder always returns a
 * BannerViewHolder, which is what lets onBindViewHolder cast without checking. Every bind builds a
 * fresh layout manager and inner adapter, and gives it an EquityDetailPositionCallback holding
 * this adapter and the page position.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.EquityCenterDetailBean;

import app.index.listener.EquityDetailPositionCallback;

import java.util.List;

public class EquityCenterDetailChildrenAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Each inner list is the sku set of one page; getItemCount reads groups.size() directly, so
     * the list must not be null.
     */
    public List<List<EquityCenterDetailBean.EquitySkusBean>> groups;

    public OnGroupClickListener groupClickListener;
    /** Told when a sku of any group is picked (see EquityChildClickListener). */
    public OnSkuSelectListener skuSelectListener;


    public EquityCenterDetailChildrenAdapter(Context context, List<List<EquityCenterDetailBean.EquitySkusBean>> groups) {
        this.context = context;

        this.groups = groups;

    }
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public View itemView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            recyclerView = itemView.findViewById(R.id.listview);

            LinearLayout layout = this.itemView.findViewById(R.id.layout);
        }
    }


    //创建轮播图
    @NonNull
    public BannerViewHolder createBannerViewHolder(@NonNull ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_equity_center_banner, parent, false);
        // Replaces the inflated parameters so every page fills the parent in both directions.
        v.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(v);
    }



    /**
     * One page per group, so an empty groups list shows no pages.
     */
    public int getItemCount() {
        return groups.size();
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        // A new three-span grid is installed on each bind; nested scrolling is turned off so the
        // inner grid does not join the outer view's scrolling.
        bannerViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        bannerViewHolder.recyclerView.setVerticalScrollBarEnabled(false);
        bannerViewHolder.recyclerView.setNestedScrollingEnabled(false);
        // The group's list is handed over as is, so the inner adapter reads the same list that
        // groups holds.
        EquityCenterChildrenItemAdapter adapter = new EquityCenterChildrenItemAdapter(groups.get(position));
        bannerViewHolder.recyclerView.setAdapter(adapter);

        // The callback carries this page's position so that a sku click can be tied back to its
        // group.
        adapter.clickListener = new EquityDetailPositionCallback(this,position);


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBannerViewHolder(parent);
    }

    public interface OnGroupClickListener {
        void onGroupItemClick(EquityCenterDetailBean.EquitySkusBean itemData);
    }

    public interface OnSkuSelectListener {
    }
}

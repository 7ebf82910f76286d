/*
 * Builds banner pages for a category strip. The banner library calls onCreateHolder to inflate the
 * page layout and onBindView to attach the content. Each page's data is a list, shown in a
 * five-column grid through a new IndexNavigationAdapter.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.businessmember.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ShopClassFiyBannerAdapter extends BannerAdapter {
    /**
     * Passes no initial data, so pages must be supplied to the banner afterwards.
     */
    protected ShopClassFiyBannerAdapter() {
        super(null);
    }


    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        return createBannerHolder(parent);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        // Each page's data must be a List, and the holder must be the BannerViewHolder made by
        // onCreateHolder; otherwise the casts throw.
        bindNavigation((BannerViewHolder) holder, (List) data);
    }

    public BannerViewHolder createBannerHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_shop_index_classfiy, parent, false);
        return new BannerViewHolder(view);
    }

    public void bindNavigation(BannerViewHolder holder, List navigationListBean) {
        int page = navigationListBean.size() / 2;
        int oushu = navigationListBean.size() % 2;   //计算出多出几个item
        navigationListBean.size();
        // A new layout manager and adapter are set on each bind, so a reused page does not keep
        // the previous page's items.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(null, 5));
        IndexNavigationAdapter adapter = new IndexNavigationAdapter(navigationListBean);
        holder.recyclerView.setAdapter(adapter);
    }


    /**
     * Inner class, so each holder keeps a reference to its adapter. It looks up
     * recyclerViewForItem once, when it is created.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerViewForItem);
        }
    }
}

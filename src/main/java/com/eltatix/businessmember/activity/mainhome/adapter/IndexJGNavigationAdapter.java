/*
 * Pages a navigation grid: each outer item is one page holding a nested RecyclerView, and pages
 * holds one item list per page. onBindViewHolder builds a fresh five-column grid manager and an
 * IndexJGNavigationPageAdapter for the page at that position. It then attaches a
 * NavigationItemClickListener, which is given both this adapter and the page adapter. The stored
 * Context feeds the grid managers.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.MainThemeBean;

import app.mainhome.adapter.NavigationItemClickListener;

import java.util.List;

public class IndexJGNavigationAdapter extends RecyclerView.Adapter {

    public List<List<MainThemeBean.KingKongContentsBean>> pages;
    public Context context;
    public NavigationItemListener listener;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBannerViewHolder(parent);
    }

    @NonNull
    public BannerViewHolder createBannerViewHolder(@NonNull ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_navigation_page, parent, false);
        // The inflated layout's params are replaced with match-parent in both directions, so each
        // page fills its container.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // pages must be non-null by the time the list asks for its count, since its size is read
        // directly.
        return pages.size();
    }
    public IndexJGNavigationAdapter(Context context, @Nullable List<List<MainThemeBean.KingKongContentsBean>> data) {
        this.context = context;
        this.pages = data;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        // A new manager and adapter are created on every bind, so a reused holder shows only the
        // current page's items. With five columns, a page of ten items fills two rows.
        GridLayoutManager manager = new GridLayoutManager(context, 5);
        bannerViewHolder.recyclerView.setLayoutManager(manager);

        IndexJGNavigationPageAdapter adapter = new IndexJGNavigationPageAdapter(pages.get(position));
        bannerViewHolder.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new NavigationItemClickListener(this, adapter));
    }

    public interface NavigationItemListener{
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public BannerViewHolder(View view) {
            super(view);
            recyclerView = view.findViewById(R.id.listview);
        }
    }
}

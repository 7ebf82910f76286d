/*
 * Pages through groups of stores, each page a vertical store list. Every bind builds a new store
 * adapter for the page's group and posts an MchsHeightUpdater to run on the inner list's queue
 * after the bind. It then wires a child-click listener and a RecommandPositionHolder that also
 * carries the page position. The public fields can be reached by these helper objects through the
 * adapter reference they receive; nothing in this class changes them after construction.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;

import app.index.listener.MchItemChildClickListener;
import app.index.listener.MchsHeightUpdater;
import app.index.listener.RecommandPositionHolder;

import java.util.List;

/**
 * 主页的   轮播图适配器
 */
public class TemplateId005BannerMchsRecommandAdapter extends RecyclerView.Adapter {
    public Context context;
    public MchsBannerListener listener;
    public String tag = "";
    public int lastPosition = 0;
    public int selectedIndex = 0;
    public boolean expanded = false;
    public boolean expandChanged;
    public int expandPosition, currentPosition;
    /**
     * One inner list per page; if this is null, the count is zero.
     */
    public List<List<MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean>> mchGroups;

    public TemplateId005BannerMchsRecommandAdapter(Context context, List<List<MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean>> data) {
        this.mchGroups = data;
        this.context = context;
    }


    @NonNull
    public BannerViewHolder inflateBannerHolder(@NonNull ViewGroup parent) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_id005_recommand_banner, parent, false);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        if (mchGroups == null) {
            return 0;
        }
        return mchGroups.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        BannerViewHolder holder = (BannerViewHolder) viewHolder;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        holder.recyclerView.setLayoutManager(linearLayoutManager);

        TemplateId005MchsRecommandListAdapter templateId005MchsRecommandListAdapter = new TemplateId005MchsRecommandListAdapter(mchGroups.get(position));
        holder.recyclerView.setAdapter(templateId005MchsRecommandListAdapter);
        // Posted after setAdapter, so the updater runs later on the view's message queue, with the
        // layout manager and adapter already attached, rather than during this bind.
        holder.recyclerView.post(new MchsHeightUpdater(this, linearLayoutManager, templateId005MchsRecommandListAdapter));


        // Taps on child views inside a store row go to MchItemChildClickListener, built with this
        // adapter and the store adapter.
        templateId005MchsRecommandListAdapter.setOnItemChildClickListener(new MchItemChildClickListener(this, templateId005MchsRecommandListAdapter));

        // The page position is captured at bind time. A new store adapter and listener are made on
        // every bind, so the position stays matched to the group being shown.
        templateId005MchsRecommandListAdapter.setOnClickListener(new RecommandPositionHolder(this, templateId005MchsRecommandListAdapter, position));

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateBannerHolder(parent);
    }


    public  class BannerViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public RecyclerView recyclerView;

        public BannerViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.recyclerView = rootView.findViewById(R.id.listview);
        }
    }


    public interface MchsBannerListener {

    }
}

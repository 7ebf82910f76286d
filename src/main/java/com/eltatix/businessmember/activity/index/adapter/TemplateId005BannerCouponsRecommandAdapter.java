/*
 * Pages through groups of coupons: each page holds one inner list, shown as a vertical list. Every
 * holder is inflated from the same layout. Every bind gives the page's inner RecyclerView a new
 * layout manager and coupon adapter for that page's group. It also sets a
 * Template005BannerCouponClickListener holding this adapter, the holder and the coupon adapter.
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

import app.index.listener.Template005BannerCouponClickListener;

import java.util.List;

/**
 * 主页的   轮播图适配器
 */
public class TemplateId005BannerCouponsRecommandAdapter extends RecyclerView.Adapter {
    public Context context;
    public CouponBannerListener listener;
    public String tag = "";
    public int lastPosition = -1;
    /**
     * The outer list has one entry per page; each inner list holds the coupons on that page. If it
     * is null, getItemCount reports no pages.
     */
    public List<List<MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean>> couponGroups;

    public TemplateId005BannerCouponsRecommandAdapter(Context context, List<List<MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean>> data) {
        this.couponGroups = data;
        this.context = context;
    }
    @NonNull
    public BannerViewHolder inflateBannerHolder(@NonNull ViewGroup parent) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_id005_recommand_banner, parent, false);
        // Replaces the inflated root's layout params so each page fills its parent in width and
        // height.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        if (this.couponGroups == null) {
            return 0;
        }
        return this.couponGroups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        BannerViewHolder holder = (BannerViewHolder) viewHolder;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        // Because the adapter is rebuilt on every bind, a recycled holder shows the group at the
        // current position; position must be below couponGroups.size().
        TemplateId005CouponListRecommandAdapter templateId007MchsGSListAdapter = new TemplateId005CouponListRecommandAdapter(couponGroups.get(position));
        holder.recyclerView.setAdapter(templateId007MchsGSListAdapter);

        // Taps on child views, not on whole items, reach the listener, since it is registered with
        // setOnItemChildClickListener.
        templateId007MchsGSListAdapter.setOnItemChildClickListener(new Template005BannerCouponClickListener(this, holder, templateId007MchsGSListAdapter));
    }




    @NonNull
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

    public interface CouponBannerListener {

    }
}

/*
 * Binds one store row in a classified store list: name, counts, distance and photo, then a
 * wrapping strip of activity labels, a list of whole activity groups and a horizontal product
 * list. Each row keeps its own expand flag. toggleExpand flips that flag and rebinds the row, and
 * convert reads it to pick both the label text and which lists are shown. Every bind builds new
 * layout managers and child adapters from the row's bean, so a recycled holder does not keep the
 * previous store's lists.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.mainhome.bean.BussionBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;

import app.index.listener.MchsClassifyItemClickListener;
import app.index.listener.Template004NonScrollLinearLayoutManager;
import app.common.MoneyFormatter;
import app.config.AppConfig;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TemplateId004MchsCliassfiyListAdapter extends BaseQuickAdapter {

    /**
     * Set only through setOnClickListener; convert does not read it.
     */
    public ClassifyClickListener clickListener;

    public TemplateId004MchsCliassfiyListAdapter(@Nullable List data) {
        super(R.layout.item_id004_mch_classfiy, data);
    }

    /**
     * The cast assumes the item at position is a MchesBeanX. notifyItemChanged makes the list run
     * convert again for this row only, which swaps the label text and list visibility to match the
     * new flag.
     */
    public void toggleExpand(int position) {
        MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX mchesBeanX = (MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX) mData.get(position);
        mchesBeanX.setExpand(!mchesBeanX.isExpand());
        notifyItemChanged(position);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        //门店列表
        MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX mchesBeanX = (MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX) item;
        helper.setText(R.id.consumptionCount, mchesBeanX.getConsumptionCount() + "");
        helper.setText(R.id.name, mchesBeanX.getName() + "");
        // Types 0, 1 and 2 each set both coupon_img and sendPacket; type 2 matches type 1 for
        // coupon_img and type 0 for sendPacket. Any other value sets neither view, so a recycled
        // holder keeps whatever state the previous store left.
        if (mchesBeanX.getMchCollectionType() == 0) {
            helper.setGone(R.id.coupon_img, true);
            helper.setVisible(R.id.sendPacket, true);
        } else if (mchesBeanX.getMchCollectionType() == 1) {
            helper.setGone(R.id.coupon_img, false);
            helper.setVisible(R.id.sendPacket, false);
        } else if (mchesBeanX.getMchCollectionType() == 2) {
            helper.setGone(R.id.coupon_img, false);
            helper.setVisible(R.id.sendPacket, true);
        }
        //设置距离

        if (mchesBeanX.getDistance() > 1000) {
            double distance = Double.parseDouble(mchesBeanX.getDistance() + "") / 1000;
            helper.setText(R.id.distance_tv, "距" + AppUtils.formatDecimal(distance) + "km");
        } else {
            helper.setText(R.id.distance_tv, "距" + mchesBeanX.getDistance() + "m");
        }
        helper.setText(R.id.mchIndustryName, mchesBeanX.getMchIndustryName());
        helper.setText(R.id.consumptionCount, mchesBeanX.getConsumptionCount() + "");
        helper.setText(R.id.adress, mchesBeanX.getStreetAddress() + "");
        // A full URL is loaded as given; any other value is treated as a path under AppConfig's
        // staticUrl.
        if (AppUtils.isFullUrl(mchesBeanX.getStorePhoto())) {
            AppUtils.loadRoundedImage(mContext, mchesBeanX.getStorePhoto(), helper.getView(R.id.icon), RoundedCornersTransformation.CornerType.ALL);
        } else {
            AppUtils.loadRoundedImage(mContext, AppConfig.getInstance().staticUrl + mchesBeanX.getStorePhoto(), helper.getView(R.id.icon), RoundedCornersTransformation.CornerType.ALL);
        }

        // Both branches set the separator line's state, so a recycled row is reset whether or not
        // this store has an industry name.
        if (TextUtils.isEmpty(mchesBeanX.getMchIndustryName())) {
            helper.setGone(R.id.line, false);
        } else {
            helper.setGone(R.id.line, true);
        }


        // The distance block depends on whether the chat manager reports a location, not on the
        // bean's distance value.
        if (BaseApplication.instance.chatManager.hasLocation()) {
            helper.setGone(R.id.distance_view, true);
        } else {
            helper.setGone(R.id.distance_view, false);
        }

        //图同优惠券 活动列表

        if (mchesBeanX.isExpand()) {
            helper.setBackgroundRes(R.id.expand, R.drawable.coupon_expand);
        } else {
            helper.setBackgroundRes(R.id.expand, R.drawable.coupon_close);
        }


        RecyclerView couponListView = helper.getView(R.id.couponList);
        RecyclerView activityMoriListView = helper.getView(R.id.activityMoreList);
        RecyclerView productList = helper.getView(R.id.productList);

        //控制优惠券  活动布局的展开
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) couponListView.getLayoutParams();
        // When collapsed, the label strip is clipped to a fixed 26pt height converted to pixels.
        // When expanded, it may grow to hold every wrapped label.
        if (mchesBeanX.isExpand()) {
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.height = AutoSizeUtils.pt2px(mContext, 26);
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        }
        couponListView.setLayoutParams(layoutParams);

        // A row-direction flex layout with wrapping flows labels of different widths onto new
        // lines, aligned to the start.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        couponListView.setLayoutManager(flexboxLayoutManager);

        Template004NonScrollLinearLayoutManager nonScrollLinearLayoutManager = new Template004NonScrollLinearLayoutManager(this, mContext);
        activityMoriListView.setLayoutManager(nonScrollLinearLayoutManager);
        productList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        productList.setVerticalScrollBarEnabled(false);
        // With nested scrolling off, the horizontal product list does not join nested scrolling
        // with the outer list.
        productList.setNestedScrollingEnabled(false);//禁止嵌套滑动

        // list feeds the label strip as BussionBean entries of kind 1 or 2, and beansActivity
        // feeds the group list. count totals the activities in every group, whatever the group's
        // type and whatever the expand state.
        List<BussionBean> list = new ArrayList<>();
        List<MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX.MchActivityIndexViewBean> beansActivity = new ArrayList<>();
        int count = 0;
        //统计所有活动的数量
        if (!MoneyFormatter.isEmpty(mchesBeanX.getMchActivityIndexView())) {
            for (int i = 0; i < mchesBeanX.getMchActivityIndexView().size(); i++) {
                // A type 6 group adds one kind 2 label per activity in both states: a longer
                // sentence around the title when expanded, just the title plus % when collapsed.
                // Such groups are never added to beansActivity.
                if (mchesBeanX.getMchActivityIndexView().get(i).getType() == 6) {
                    count = count + mchesBeanX.getMchActivityIndexView().get(i).getMchActivities().size();
                    for (int j = 0; j < mchesBeanX.getMchActivityIndexView().get(i).getMchActivities().size(); j++) {
                        if (mchesBeanX.isExpand()) {
                            //展开
                            list.add(new BussionBean("线上结账红包最高可抵，消费金额的" + mchesBeanX.getMchActivityIndexView().get(i).getMchActivities().get(j).getTitle() + "%", 2));
                        } else {
                            //关闭
                            list.add(new BussionBean(mchesBeanX.getMchActivityIndexView().get(i).getMchActivities().get(j).getTitle() + "%", 2));
                        }

                    }
                } else {
                    // Every other group goes into the group list, but its activities become kind 1
                    // labels only while collapsed; when expanded, the group list shows them
                    // instead. Example: a type 6 group with 2 activities and another group with 3.
                    // Collapsed gives count 5, 5 labels and 1 group; expanded leaves only the 2
                    // type 6 labels.
                    beansActivity.add(mchesBeanX.getMchActivityIndexView().get(i));  //加入商家活动列表

                    count = count + mchesBeanX.getMchActivityIndexView().get(i).getMchActivities().size();
                    if (!mchesBeanX.isExpand()) {
                        //没展开
                        for (int j = 0; j < mchesBeanX.getMchActivityIndexView().get(i).getMchActivities().size(); j++) {
                            list.add(new BussionBean(mchesBeanX.getMchActivityIndexView().get(i).getMchActivities().get(j).getTitle(), 1));
                        }
                    }
                }


            }
        }
        // When expanded, both lists show. When collapsed with any activity, only the label strip
        // shows. With no activity at all, the strip is hidden and the group list is shown instead.
        if (mchesBeanX.isExpand()) {
            //已经展开
            couponListView.setVisibility(View.VISIBLE);
            activityMoriListView.setVisibility(View.VISIBLE);
        } else {
            //没有展开
            if (count > 0 || list.size() > 0) {
                couponListView.setVisibility(View.VISIBLE);
                activityMoriListView.setVisibility(View.GONE);
                if (list.size() > 1) {
                    helper.setVisible(R.id.expand, true);
                } else {
                    helper.setVisible(R.id.expand, false);
                }

            } else {
                couponListView.setVisibility(View.GONE);
                activityMoriListView.setVisibility(View.VISIBLE);
            }
        }
        // This check runs after the one above, so it decides the expand icon's final visibility:
        // shown only when all groups together hold two or more activities, type 6 included.
        ImageView expandIcon = helper.getView(R.id.expand);
        if (count <= 1) {
            expandIcon.setVisibility(View.GONE);
        } else {
            expandIcon.setVisibility(View.VISIBLE);
        }
        // New adapters are built on every bind from the lists just filled; getFourProducts is
        // passed straight to the product adapter.
        BussionLabelAdapter bussionLabelAdapter = new BussionLabelAdapter(list);
        couponListView.setAdapter(bussionLabelAdapter);
        BussionMoreParentLabelTemplateAdapter bussionMoreAdapter = new BussionMoreParentLabelTemplateAdapter(beansActivity);
        activityMoriListView.setAdapter(bussionMoreAdapter);
        BussionProductListTemplateAdapter bussionProductListAdapter = new BussionProductListTemplateAdapter(mchesBeanX.getFourProducts());
        productList.setAdapter(bussionProductListAdapter);
        // The product listener receives this adapter, the row's holder and the row's bean.
        bussionProductListAdapter.setOnItemClickListener(new MchsClassifyItemClickListener(this, helper, mchesBeanX));
        // Registering these two ids routes taps on the row and on the expand icon to whatever
        // item-child click listener is set on this adapter.
        helper.addOnClickListener(R.id.item_view);

        helper.addOnClickListener(R.id.expand);

        // sortIcon is set in both branches, so recycled rows are reset.
        if (mchesBeanX.isRecomment()) {
            helper.setGone(R.id.sortIcon, true);
        } else {
            helper.setGone(R.id.sortIcon, false);
        }
    }


    public void setOnClickListener(ClassifyClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Generic callback taking the parent position, the store position and the clicked item; this
     * class declares it but never calls it.
     */
    public interface ClassifyClickListener<T> {
        void onProductClick(int parentPosition, int mchPosition, T item);
    }
}

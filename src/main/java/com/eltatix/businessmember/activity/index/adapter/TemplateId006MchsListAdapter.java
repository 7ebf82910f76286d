/*
 * Binds one merchant bean per row of a ranked shop list: name, consumption count, industry,
 * address, distance, rounded store photo, activity labels, a horizontal product strip and a rank
 * badge. convert flattens the merchant's activity groups in two ways: into label beans for a
 * wrapping coupon strip, and into a list of non-type-6 groups for a second, more-activities list.
 * The merchant's isExpand flag decides which of these show, how tall the coupon strip is and how
 * the labels are worded. Each bind builds fresh layout managers and child adapters for the three
 * nested lists. Taps on item_view and the expand view are registered as child clicks on this
 * adapter, and product taps go to a Template006MchsItemClickListener built from this adapter, the
 * holder and the bean.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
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

import app.config.AppConfig;
import app.index.listener.NonScrollLinearLayoutManager;
import app.index.listener.Template006MchsItemClickListener;

import app.util.AppUtils;
import app.common.MoneyFormatter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TemplateId006MchsListAdapter extends BaseQuickAdapter {
    public OnMchClickListener clickListener;
    public TemplateId006MchsListAdapter(@Nullable List data) {
        // Every row uses the one item_template_business_shop layout, and convert casts each entry
        // to MchesBeanX, so the data list holds only that type.
        super(R.layout.item_template_business_shop, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(@NonNull BaseViewHolder helper, Object itemData) {
        MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX item = (MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX) itemData;

        // Concatenating with an empty string produces a String, so the CharSequence overload of
        // setText is the one called.
        helper.setText(R.id.consumptionCount, "" + item.getConsumptionCount());

        helper.setText(R.id.name, "" + item.getName());


        // With this BaseViewHolder, setGone(true) shows a view and setGone(false) removes it,
        // while setVisible(false) hides a view but keeps its space. Type 0 shows both the coupon
        // image and sendPacket, 1 hides both, and 2 shows only sendPacket. Any other value leaves
        // both as the recycled row had them.
        if (item.getMchCollectionType() == 0) {
            helper.setGone(R.id.coupon_img, true);
            helper.setVisible(R.id.sendPacket, true);
        } else if (item.getMchCollectionType() == 1) {
            helper.setGone(R.id.coupon_img, false);
            helper.setVisible(R.id.sendPacket, false);
        } else if (item.getMchCollectionType() == 2) {
            helper.setGone(R.id.coupon_img, false);
            helper.setVisible(R.id.sendPacket, true);
        }



        // Above 1000 the distance is divided by 1000 and labelled km, e.g. 2500 becomes
        // formatDecimal(2.5) followed by km. A distance of 1000 or less is shown unchanged with m,
        // so exactly 1000 still reads as 1000m.
        if (item.getDistance() > 1000) {
            double distan = Double.parseDouble(item.getDistance() + "") / 1000;
            helper.setText(R.id.distance_tv, new StringBuilder("距").append(AppUtils.formatDecimal(distan)).append("km").toString());
        } else {
            helper.setText(R.id.distance_tv, new StringBuilder("距").append(item.getDistance()).append("m").toString());
        }

        helper.setText(R.id.mchIndustryName, item.getMchIndustryName());
        helper.setText(R.id.consumptionCount, "" + item.getConsumptionCount());
        helper.setText(R.id.adress, "" + item.getStreetAddress());
        AppCompatImageView appCompatImageView = helper.getView(R.id.icon);
        //加载店铺头像
        if (AppUtils.isFullUrl(item.getStorePhoto())) {
            AppUtils.loadRoundedImage(mContext, item.getStorePhoto(), appCompatImageView, RoundedCornersTransformation.CornerType.ALL);
        } else {
            AppUtils.loadRoundedImage(mContext, AppConfig.getInstance().staticUrl + item.getStorePhoto(), appCompatImageView, RoundedCornersTransformation.CornerType.ALL);
        }

        // TextUtils.isEmpty covers both null and empty names. In either case the separator line is
        // removed.
        if (TextUtils.isEmpty(item.getMchIndustryName())) {
            helper.setGone(R.id.line, false);
        } else {
            helper.setGone(R.id.line, true);
        }
        // The distance view is shown only while BaseApplication's chatManager reports itself
        // available.
        if (BaseApplication.instance.chatManager.isAvailable()) {
            helper.setGone(R.id.distance_view, true);
        } else {
            helper.setGone(R.id.distance_view, false);
        }

        if (item.isExpand()) {
            helper.setBackgroundRes(R.id.expand, R.drawable.coupon_expand);
        } else {
            helper.setBackgroundRes(R.id.expand, R.drawable.coupon_close);
        }

        RecyclerView couponListView, activityMoreList, productListView;
        ImageView imageView;

        couponListView = helper.getView(R.id.couponList);
        activityMoreList = helper.getView(R.id.activityMoreList);
        productListView = helper.getView(R.id.productList);


        // The cast assumes couponList sits in a LinearLayout in the row layout.
        LinearLayout.LayoutParams couponListViewParams = (LinearLayout.LayoutParams) couponListView.getLayoutParams();

        // Expanded, the coupon strip gets its full height. Collapsed, it is held to 26pt,
        // converted to pixels by AutoSizeUtils, so wrapped label rows beyond that height are cut
        // off.
        if (item.isExpand()) {
            couponListViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            couponListViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        } else {
            couponListViewParams.height = AutoSizeUtils.pt2px(mContext, 26);
            couponListViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        couponListView.setLayoutParams(couponListViewParams);


        // This manager is set on couponList. Row direction with wrapping lets labels of different
        // widths flow onto new lines, aligned to the start.
        FlexboxLayoutManager productListLayoutManager = new FlexboxLayoutManager(mContext);
        productListLayoutManager.setFlexDirection(FlexDirection.ROW);
        productListLayoutManager.setFlexWrap(FlexWrap.WRAP);
        productListLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        couponListView.setLayoutManager(productListLayoutManager);


        NonScrollLinearLayoutManager manager = new NonScrollLinearLayoutManager(this, mContext);
        activityMoreList.setLayoutManager(manager);


        // Products sit in one horizontal row, with the vertical scrollbar and nested scrolling
        // turned off for this strip.
        LinearLayoutManager producLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        productListView.setLayoutManager(producLinearLayoutManager);
        productListView.setVerticalScrollBarEnabled(false);
        productListView.setNestedScrollingEnabled(false);


        // parentDta collects whole non-type-6 activity groups for activityMoreList, and
        // mchActivitiesDta collects one label bean per activity for couponList. count totals the
        // activities of every group, whatever the expand state.
        List parentDta = new ArrayList();

        List mchActivitiesDta = new ArrayList();
        int count = 0;

        // 平铺活动bean存列表数据

        if (!MoneyFormatter.isEmpty(item.getMchActivityIndexView())) {


            // Worked case, collapsed: a type-6 group with two activities and another group with
            // one give count 3, three labels (two of kind 2 ending in %, one of kind 1) and one
            // group in parentDta. Expanded, the same data still gives count 3, but only the two
            // type-6 labels, each title set inside the longer sentence, while the other group
            // appears only through parentDta.
            for (int position = 0; position < item.getMchActivityIndexView().size(); position++) {
                // Type-6 activities always become kind-2 labels with the title followed by %. When
                // the merchant is expanded, the title is set inside a longer sentence.
                if (item.getMchActivityIndexView().get(position).getType() == 6) {
                    count += item.getMchActivityIndexView().get(position).getMchActivities().size();
                    for (int m = 0; m < item.getMchActivityIndexView().get(position).getMchActivities().size(); m++) {
                        if (item.isExpand()) {
                            mchActivitiesDta.add(new BussionBean(new StringBuilder("线上结账红包最高可抵，消费金额的").append(item.getMchActivityIndexView().get(position).getMchActivities().get(m).getTitle()).append("%").toString(), 2));

                        } else {

                            mchActivitiesDta.add(new BussionBean(item.getMchActivityIndexView().get(position).getMchActivities().get(m).getTitle() + "%", 2));
                        }
                    }
                } else {
                    // Other groups always go to the more-activities list. Their titles also become
                    // kind-1 labels, but only while collapsed, because the more-activities list is
                    // shown when expanded.
                    parentDta.add(item.getMchActivityIndexView().get(position));
                    count += item.getMchActivityIndexView().get(position).getMchActivities().size();

                    if (!item.isExpand()) {

                        for (int m = 0; m < item.getMchActivityIndexView().get(position).getMchActivities().size(); m++) {
                            mchActivitiesDta.add(new BussionBean(item.getMchActivityIndexView().get(position).getMchActivities().get(m).getTitle(), 1));

                        }
                    }


                }


            }
        }


        // Expanded shows both lists. Collapsed with any activity shows the coupon strip and
        // removes the more-activities list. Collapsed with no activity removes the strip and shows
        // the more-activities list.
        if (item.isExpand()) {
            couponListView.setVisibility(View.VISIBLE);
            activityMoreList.setVisibility(View.VISIBLE);

        } else {
            if (count > 0 || mchActivitiesDta.size() > 0) {
                couponListView.setVisibility(View.VISIBLE);
                activityMoreList.setVisibility(View.GONE);

                // The expand view is shown here for two or more labels, but the count check
                // further down sets its visibility again.
                if (mchActivitiesDta.size() > 1) {
                    helper.setVisible(R.id.expand, true);
                } else {
                    helper.setVisible(R.id.expand, false);
                }

            } else {
                couponListView.setVisibility(View.GONE);
                activityMoreList.setVisibility(View.VISIBLE);
            }

        }


        imageView = helper.getView(R.id.expand);
        // This check sets the expand view's final visibility in both states: hidden when there are
        // zero or one activities in total, shown for two or more.
        if (count <= 1) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }


        // The child adapters are created fresh on every bind, so each nested list shows this row's
        // bean rather than data left from a recycled row.
        BussionLabelAdapter couponAdapter = new BussionLabelAdapter(mchActivitiesDta);

        couponListView.setAdapter(couponAdapter);


        // 更多活动
        BussionMoreParentLabelTemplateAdapter activityMoreAdapter = new BussionMoreParentLabelTemplateAdapter(parentDta);
        activityMoreList.setAdapter(activityMoreAdapter);


        BussionProductListTemplateAdapter producLinearLayoutAdapter = new BussionProductListTemplateAdapter(item.getFourProducts());
        productListView.setAdapter(producLinearLayoutAdapter);


        // A product tap in the strip goes to a listener that receives this adapter, the row holder
        // and the merchant bean.
        producLinearLayoutAdapter.setOnItemClickListener(new Template006MchsItemClickListener(this, helper, item));

        //给子view添加点击事件
        helper.addOnClickListener(R.id.item_view, R.id.expand);
        //按位置设置排名图标

        if (helper.getAbsoluteAdapterPosition() == 0) {
            helper.setBackgroundRes(R.id.sortIcon, R.drawable.sort_item_1);
            // The medal drawable shows the rank, so the number text is cleared. This also wipes a
            // number left by a recycled row.
            helper.setText(R.id.sort, "");
        } else if (helper.getAbsoluteAdapterPosition() == 1) {
            helper.setBackgroundRes(R.id.sortIcon, R.drawable.sort_item_2);
            helper.setText(R.id.sort, "");
        } else if (helper.getAbsoluteAdapterPosition() == 2) {
            helper.setBackgroundRes(R.id.sortIcon, R.drawable.sort_item_3);
            helper.setText(R.id.sort, "");
        } else {
            helper.setBackgroundRes(R.id.sortIcon, R.drawable.sort_item);
            // Later rows are numbered from 1, so absolute position 3 shows 4 on the plain
            // sort_item background.
            helper.setText(R.id.sort, "" + (helper.getAbsoluteAdapterPosition() + 1));
        }

    }

    //添加点击事件回调方法
    public void setOnClickListener(OnMchClickListener listener) {
        this.clickListener = listener;
    }


    //自定义回调接口
    public interface OnMchClickListener<T> {
    }

}

/*
 * Binds a recommended merchant card showing name, industry, address, consumption count, distance
 * and a rounded store photo, plus three nested lists built fresh on each bind. The merchant's
 * activity groups are split into short labels for a flex-wrapped coupon strip and whole groups for
 * a second list. The merchant's expand flag chooses between a clipped strip and full-length label
 * text. A horizontal product row shows the merchant's products and routes item taps through
 * MchProductClickListener, while taps on the card and on the expand button reach the owner as
 * child clicks.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import app.common.MoneyFormatter;
import app.config.AppConfig;
import app.index.listener.MchProductClickListener;
import app.index.listener.NonScrollLayoutManager;
import app.text.TextHelper;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TemplateId005MchsRecommandListAdapter extends BaseQuickAdapter {

    public ClickListener listener;

    public TemplateId005MchsRecommandListAdapter(@Nullable List data) {
        super(R.layout.item_id005_mch_recommand, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        // Items are cast unchecked, so the list must hold only MchesBean objects.
        MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean mchData = (MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean) item;
        holder.setText(R.id.consumptionCount, mchData.getConsumptionCount() + "");
        holder.setText(R.id.name, mchData.getName() + "");
        // The product and tag sections always start hidden on this card.
        holder.setGone(R.id.productView, false);
        holder.setGone(R.id.tagView, false);
        // Collection type 0 shows both coupon_img and sendPacket. Type 1 removes coupon_img and
        // leaves sendPacket invisible but holding its space. Type 2 shows only sendPacket. Other
        // values keep the recycled row's state.
        if (mchData.getMchCollectionType() == 0) {
            holder.setGone(R.id.coupon_img, true);
            holder.setVisible(R.id.sendPacket, true);
        } else if (mchData.getMchCollectionType() == 1) {
            holder.setGone(R.id.coupon_img, false);
            holder.setVisible(R.id.sendPacket, false);
        } else if (mchData.getMchCollectionType() == 2) {
            holder.setGone(R.id.coupon_img, false);
            holder.setVisible(R.id.sendPacket, true);
        }

        // Above 1000 meters the distance is shown in kilometres after 距, so 1500 becomes 1.5
        // through formatDecimal followed by km. Values of 1000 and below stay in meters.
        if (mchData.getDistance() > 1000) {
            double k = Double.parseDouble("" + mchData.getDistance()) / 1000;
            holder.setText(R.id.distance_tv, TextHelper.newBuilderOf("距").append(AppUtils.formatDecimal(Double.valueOf(k))).append("km").toString());
        } else {
            holder.setText(R.id.distance_tv, TextHelper.newBuilderOf("距").append(mchData.getDistance()).append("m").toString());
        }

        holder.setText(R.id.mchIndustryName, mchData.getMchIndustryName());
        holder.setText(R.id.consumptionCount, mchData.getConsumptionCount() + "");
        holder.setText(R.id.adress, mchData.getStreetAddress() + "");

        AppCompatImageView iconView = holder.getView(R.id.icon);

        if (AppUtils.isHttpUrl(mchData.getStorePhoto())) {
            AppUtils.loadRoundedImage(mContext, mchData.getStorePhoto(), iconView, RoundedCornersTransformation.CornerType.ALL);
        } else {
            AppUtils.loadRoundedImage(mContext, AppConfig.getInstance().staticUrl + mchData.getStorePhoto(), iconView, RoundedCornersTransformation.CornerType.ALL);
        }
        // The separator line shows only when there is an industry name next to it.
        if (TextUtils.isEmpty(mchData.getMchIndustryName())) {
            holder.setGone(R.id.line, false);
        } else {
            holder.setGone(R.id.line, true);
        }
        // The distance block appears only once a location is known.
        if(BaseApplication.instance.chatManager.hasLocation()){
            holder.setGone(R.id.distance_view,true);
        }else {
            holder.setGone(R.id.distance_view,false);
        }

        // The expand button's drawable follows the merchant's isExpand flag, so a rebind after the
        // flag changes swaps it.
        if (mchData.isExpand()) {
            holder.setBackgroundRes(R.id.expand, R.drawable.coupon_expand);
        } else {
            holder.setBackgroundRes(R.id.expand, R.drawable.coupon_close);
        }


        //优惠信息
        RecyclerView headercouponList = (RecyclerView) holder.getView(R.id.couponList);

        //集客活动
        RecyclerView activityMoreList = (RecyclerView) holder.getView(R.id.activityMoreList);
        // Expanded, the coupon strip takes the full size. Collapsed, it is held to 26pt converted
        // to pixels, so wrapped labels below that height are cut off.
        LinearLayout.LayoutParams couponListParams = (LinearLayout.LayoutParams) headercouponList.getLayoutParams();
        if (mchData.isExpand()) {
            couponListParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            couponListParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            //处理高度
            couponListParams.height = AutoSizeUtils.pt2px(mContext, 26);
            couponListParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        headercouponList.setLayoutParams(couponListParams);
        // New layout managers are created on every bind. The coupon strip lays labels out left to
        // right and wraps them onto new rows.
        FlexboxLayoutManager couponListMgr = new FlexboxLayoutManager(mContext);
        couponListMgr.setFlexDirection(FlexDirection.ROW);
        couponListMgr.setFlexWrap(FlexWrap.WRAP);
        couponListMgr.setJustifyContent(JustifyContent.FLEX_START);

        headercouponList.setLayoutManager(couponListMgr);
        // NonScrollLayoutManager is assigned to a LinearLayoutManager variable, so it is one. It
        // is built with this adapter and the context.
        NonScrollLayoutManager nonScrollLinearLayoutManager = new NonScrollLayoutManager(this, mContext);
        LinearLayoutManager activitymoreMgr = nonScrollLinearLayoutManager;
        activityMoreList.setLayoutManager(activitymoreMgr);

        //集客产品
        RecyclerView activitymoreproductList = (RecyclerView) holder.getView(R.id.productList);
        // Products run in a horizontal row with the vertical scrollbar and nested scrolling turned
        // off.
        LinearLayoutManager productmoreMgr = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        activitymoreproductList.setLayoutManager(productmoreMgr);
        activitymoreproductList.setVerticalScrollBarEnabled(false);
        activitymoreproductList.setNestedScrollingEnabled(false);

        // list collects the labels for the coupon strip, listMore the activity groups for the
        // second list, and count the total number of activities across all groups.
        List<BussionBean> list = new ArrayList<>();
        List<MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean.MchActivityIndexViewBean> listMore = new ArrayList<>();
        int count = 0;


        if (!MoneyFormatter.isEmpty(mchData.getMchActivityIndexView())) {
            for (int k = 0; k < mchData.getMchActivityIndexView().size(); k++) {
                // Type 6 groups always become kind-2 labels ending in %: the long sentence when
                // expanded, just the title and % when collapsed. Other groups always go to
                // listMore and add kind-1 labels only while collapsed. For example, a type 6 group
                // with 2 activities plus another group with 3 gives count 5. Collapsed, list holds
                // 5 labels; expanded, it holds 2 and listMore holds the one other group.
                if (mchData.getMchActivityIndexView().get(k).getType() == 6) {
                    count += mchData.getMchActivityIndexView().get(k).getMchActivities().size();
                    for (int m = 0; m < mchData.getMchActivityIndexView().get(k).getMchActivities().size(); m++) {
                        if (mchData.isExpand()) {
                            list.add(new BussionBean(TextHelper.newBuilderOf("线上结账红包最高可抵，消费金额的").append(mchData.getMchActivityIndexView().get(k).getMchActivities().get(m).getTitle()).append("%").toString(), 2));
                        } else {
                            list.add(new BussionBean(mchData.getMchActivityIndexView().get(k).getMchActivities().get(m).getTitle() + "%", 2));
                        }
                    }
                } else {
                    listMore.add(mchData.getMchActivityIndexView().get(k));
                    count += mchData.getMchActivityIndexView().get(k).getMchActivities().size();
                    if (!mchData.isExpand()) {
                        for (int m = 0; m < mchData.getMchActivityIndexView().get(k).getMchActivities().size(); m++) {
                            list.add(new BussionBean(mchData.getMchActivityIndexView().get(k).getMchActivities().get(m).getTitle(), 1));
                        }

                    }
                }

            }
        }

        // Expanded, both lists show. Collapsed, only the coupon strip shows when there is anything
        // counted or listed; otherwise only the second list shows.
        if (mchData.isExpand()) {
            headercouponList.setVisibility(View.VISIBLE);
            activityMoreList.setVisibility(View.VISIBLE);

        } else {
            if (count > 0 || list.size() > 0) {
                headercouponList.setVisibility(View.VISIBLE);
                activityMoreList.setVisibility(View.GONE);
                // The count check further down sets the expand button again, so its result is the
                // one that stays.
                if (list.size() > 1) {
                    holder.setVisible(R.id.expand, true);
                } else {

                    holder.setVisible(R.id.expand, false);

                }
            } else {
                headercouponList.setVisibility(View.GONE);
                activityMoreList.setVisibility(View.VISIBLE);
            }
        }






        //折叠按钮
        ImageView img = holder.getView(R.id.expand);
        // Runs after the collapsed-state check and fixes the button's final visibility. Two or
        // more activities in total show it, while one or none removes it.
        if (count <= 1) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
        }


        // Each nested list gets a fresh adapter over the data gathered above: the labels for the
        // strip, listMore for the second list, and the merchant's four-product list for the
        // product row.
        BussionLabelAdapter couponAdapter = new BussionLabelAdapter(list);
        headercouponList.setAdapter(couponAdapter);
        BussionMoreParentLabelTemplateAdapter mchMoreLabelListAdapter = new BussionMoreParentLabelTemplateAdapter(listMore);
        activityMoreList.setAdapter(mchMoreLabelListAdapter);
        BussionProductListTemplateAdapter goodsListAdapter = new BussionProductListTemplateAdapter(mchData.getFourProducts());
        activitymoreproductList.setAdapter(goodsListAdapter);
        // Product taps are handled by MchProductClickListener, which receives this adapter, the
        // holder and the merchant.
        goodsListAdapter.setOnItemClickListener(new MchProductClickListener(this,holder,mchData));
        // Taps on the card and on the expand button reach the owner's item-child-click listener.
        holder.addOnClickListener(R.id.item_view, R.id.expand);
        // The sort icon is hidden and the sort text cleared on every card from this adapter.
        holder.setGone(R.id.sortIcon,false);
        holder.setText(R.id.sort,"");



    }

    /**
     * Replaces any listener stored earlier.
     */
    public void setOnClickListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener<T> {}
}

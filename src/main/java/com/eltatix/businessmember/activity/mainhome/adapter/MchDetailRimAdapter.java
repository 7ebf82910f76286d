/*
 * Binds nearby-merchant rows, each with text fields, a distance label, a rounded store photo and a
 * collapsible set of coupon and card-activity labels in a wrapping flexbox. Each MachListBean
 * carries its own expand flag, which decides the toggle background and the height of the label
 * list. convert only reads that flag; taps on item_view and expand go to the base adapter's
 * child-click listener, so the owner must flip the flag and re-bind the row.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.adapter.CouponLabelAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;

import app.util.AppUtils;
import app.config.AppConfig;
import app.common.MoneyFormatter;
import app.text.TextHelper;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MchDetailRimAdapter extends BaseQuickAdapter<MachListBean, BaseViewHolder>
{
    
    /**
     * The adapter starts with no data, and rows are supplied later through the base adapter's data
     * methods.
     */
    public MchDetailRimAdapter()
    {
        super(R.layout.item_mchdetail_rim);
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder helper, MachListBean item)
    {
        MachListBean mchListBean = item;
        
        helper.setText(R.id.consumptionCount, ""+mchListBean.getConsumptionCount());
        helper.setText(R.id.name, ""+mchListBean.getName());
        // Distance is treated as metres, and anything above 1000 is shown in kilometres. For
        // example, 2350 becomes 2.35, which goes through AppUtils.formatDecimal before "km" is
        // added. Exactly 1000 stays as "1000m".
        if(mchListBean.getDistance()>1000){
            // The value goes through its string form into a double, so the division below keeps
            // its fraction instead of truncating.
            String s = mchListBean.getDistance()+"";
            double a = Double.parseDouble(s);
            double b = 1000;
            double distance =a/b;
            helper.setText(R.id.distance_tv, TextHelper.newBuilderOf("距").append( AppUtils.formatDecimal(distance)).append("km").toString());
        }else {
            helper.setText(R.id.distance_tv, TextHelper.newBuilderOf("距").append(mchListBean.getDistance()).append("m").toString());
        }
        
        helper.setText(R.id.mchIndustryName, mchListBean.getMchIndustryName());
        helper.setText(R.id.consumptionCount, ""+mchListBean.getConsumptionCount());
        helper.setText(R.id.adress, ""+mchListBean.getStreetAddress());
        AppCompatImageView iv = helper.getView(R.id.icon);
        if (AppUtils.isAbsoluteUrl(mchListBean.getStorePhoto()))
        {
           AppUtils.loadRoundedImage( mContext, mchListBean.getStorePhoto(), iv, RoundedCornersTransformation.CornerType.ALL );
        }
        else
        {
             AppUtils.loadRoundedImage( mContext, AppConfig.getInstance().staticUrl + mchListBean.getStorePhoto(), iv, RoundedCornersTransformation.CornerType.ALL );
        }
    
        // In setGone, true means visible and false means GONE, so the separator line shows only
        // when an industry name exists.
        if (TextUtils.isEmpty(mchListBean.getMchIndustryName())){
            helper.setGone(R.id.line, false);
        }else {
            helper.setGone(R.id.line, true);
        }
    
        // The distance block is shown only while BaseApplication's chatManager reports
        // isAvailable; otherwise it is removed from the layout.
        if (BaseApplication.instance.chatManager.isAvailable()){
            helper.setGone(R.id.distance_view, true);
        }else {
            helper.setGone(R.id.distance_view, false);
        }
    
        if (mchListBean.isExpand()){
            helper.setBackgroundRes(R.id.expand, R.drawable.coupon_expand);
        }else {
            helper.setBackgroundRes(R.id.expand, R.drawable.coupon_close);
        }
    
    
        //设置优惠券数据
        RecyclerView couponList = helper.getView(R.id.couponList);
        // The cast requires couponList's parent to be a LinearLayout. Collapsed, the list is
        // clipped to a 26pt-high strip converted to pixels; expanded, it may fill its parent.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)couponList.getLayoutParams();
        if (mchListBean.isExpand()){
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }else {
            lp.height = AutoSizeUtils.pt2px(mContext, 26);
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        couponList.setLayoutParams(lp);
    
        // A new flexbox manager is built on every bind, so labels flow left to right and wrap to a
        // new line when a row is full.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        //flex_direction 属性决定主轴的方向（即项目的排列方向）
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//左对齐
        // flex_wrap 属性定义，如果一条轴线排不下，如何换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        // justifyContent属性定义了项目在主轴上的对齐方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
         couponList.setLayoutManager(flexboxLayoutManager);
        // Coupon names come first and card activities after them. The coupon list must be
        // non-null, while the card-activity list is skipped when MoneyFormatter.isEmpty reports it
        // empty.
        List<String > lable = new ArrayList<>();
        for (int i = 0; i < mchListBean.getCouponNames().size(); i++)
        {
            lable.add(( mchListBean.getCouponNames()).get(i));
        }
        if (!MoneyFormatter.isEmpty( mchListBean.getCardActivitys()))
        {
            for (int i = 0; i < mchListBean.getCardActivitys().size(); i++)
            {
                lable.add(( mchListBean.getCardActivitys()).get(i));
            }
        }
    
        ImageView  expandView = helper.getView(R.id.expand);
        // With no labels there is nothing to expand, so the toggle is removed from the layout.
        if (lable.size()==0){
            expandView.setVisibility(View.GONE);
        }else {
            expandView.setVisibility(View.VISIBLE);
        }
        // Each bind attaches a fresh CouponLabelAdapter over the merged label list.
        couponList.setAdapter(new CouponLabelAdapter(lable));
    
        //设置点击事件
        helper.addOnClickListener(R.id.item_view,R.id.expand);
    }
}

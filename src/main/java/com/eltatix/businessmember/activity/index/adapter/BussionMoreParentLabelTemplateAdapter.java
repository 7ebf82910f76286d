/*
 * Builds the same grouped-activity rows as BussionMoreParentLabelAdapter, but for
 * MainThemeTemplateBean data. There a group arrives as the MchActivityIndexViewBean of either the
 * channel classification or the recommended classification. convert checks which class the item
 * is. For a group other than type 6 it writes the badge, gives tabList a wrapping
 * FlexboxLayoutManager and attaches a fresh BussionActivityLabelTemplateAdapter over the group's
 * activities. Type 6 blanks the badge and detaches the nested adapter. An item of neither class
 * changes nothing, so the row keeps what it last showed.
 */
package com.eltatix.businessmember.activity.index.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;

import java.util.List;

public class BussionMoreParentLabelTemplateAdapter<T>  extends BaseQuickAdapter<T, BaseViewHolder> {


    public BussionMoreParentLabelTemplateAdapter(@Nullable List  data) {
        super(R.layout.item_label_activity_more, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {

        // The two group classes are handled as distinct types, so each gets its own instanceof
        // branch, and both branches do the same work.
        if (item instanceof MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX.MchActivityIndexViewBean) {
            MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX.MchActivityIndexViewBean male = (MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX.MchActivityIndexViewBean)item;
            // Type 6 groups show no badge and no nested list. Types 1–5 get a one-character badge,
            // and other types get none.
            if (male.getType() != 6) {

                if (male.getType()==1) {
                    helper.setText(R.id.item_label_tv,"惠");
                } else if (male.getType()==2){
                    helper.setText(R.id.item_label_tv,"储");
                } else if (male.getType()==3){
                    helper.setText(R.id.item_label_tv,"卡");
                } else if (male.getType()==4) {
                    helper.setText(R.id.item_label_tv,"券");
                } else if (male.getType()==5) {
                    helper.setText(R.id.item_label_tv,"减");
                } else {
                    helper.setText(R.id.item_label_tv,"");
                }

                // Rows are recycled, so the layout manager is replaced on every bind along with
                // the nested adapter, and no layout state carries over from the group the row
                // showed before.
                RecyclerView tabList = helper.getView(R.id.tabList);

                FlexboxLayoutManager fm = new FlexboxLayoutManager(mContext);
                // 设置排列方向， 主轴为水平方向，从左向右，如类似RecyclerView横向布局
                fm.setFlexDirection(FlexDirection.ROW);
                // 设置多行排列， nowrap是单行排列，wrap是多行正序，wrap-reverse是多行反序
                fm.setFlexWrap(FlexWrap.WRAP);
                // 设置主轴的对齐方式，方向受direction影响
                fm.setJustifyContent(JustifyContent.FLEX_START);

                tabList.setLayoutManager(fm);
                // Built raw, so the group's activity list reaches the nested convert whichever
                // bean class it holds; that convert then picks the class by instanceof.
                BussionActivityLabelTemplateAdapter  labelAdapter = new BussionActivityLabelTemplateAdapter(male.getMchActivities());
                tabList.setAdapter(labelAdapter);

            } else {
                // Type 6 rows also drop the nested adapter, or a recycled row would still show the
                // chips of the group it displayed before.
                helper.setText(R.id.item_label_tv,"");
                ((RecyclerView) helper.getView(R.id.tabList)).setAdapter(null);
            }
        } else if (item instanceof MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean.MchActivityIndexViewBean) {
            // Recommended-classification groups use the same badge mapping, flex layout and nested
            // adapter as the channel branch above, so a change to one branch has to be repeated in
            // the other to keep both sections alike.
            MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean.MchActivityIndexViewBean male = (MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean.MchActivityIndexViewBean)item;
            if (male.getType() != 6) {

                if (male.getType()==1) {
                    helper.setText(R.id.item_label_tv,"惠");
                } else if (male.getType()==2){
                    helper.setText(R.id.item_label_tv,"储");
                } else if (male.getType()==3){
                    helper.setText(R.id.item_label_tv,"卡");
                } else if (male.getType()==4) {
                    helper.setText(R.id.item_label_tv,"券");
                } else if (male.getType()==5) {
                    helper.setText(R.id.item_label_tv,"减");
                } else {
                    helper.setText(R.id.item_label_tv,"");
                }

                RecyclerView tabList = helper.getView(R.id.tabList);

                FlexboxLayoutManager fm = new FlexboxLayoutManager(mContext);
                // 设置排列方向， 主轴为水平方向，从左向右，如类似RecyclerView横向布局
                fm.setFlexDirection(FlexDirection.ROW);
                // 设置多行排列， nowrap是单行排列，wrap是多行正序，wrap-reverse是多行反序
                fm.setFlexWrap(FlexWrap.WRAP);
                // 设置主轴的对齐方式，方向受direction影响
                fm.setJustifyContent(JustifyContent.FLEX_START);

                tabList.setLayoutManager(fm);
                // A fresh nested adapter per bind, as in the channel branch, so the chips match
                // the group now shown.
                BussionActivityLabelTemplateAdapter  labelAdapter = new BussionActivityLabelTemplateAdapter(male.getMchActivities());
                tabList.setAdapter(labelAdapter);

            } else {
                // As in the channel branch, clearing the adapter stops a recycled row from showing
                // the chips of its previous group.
                helper.setText(R.id.item_label_tv,"");
                ((RecyclerView) helper.getView(R.id.tabList)).setAdapter(null);
            }
        }
    }


}

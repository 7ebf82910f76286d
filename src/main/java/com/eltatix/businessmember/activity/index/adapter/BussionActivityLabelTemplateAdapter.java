/*
 * Fills item_label_coupon chips with activity titles for MainThemeTemplateBean data. There an
 * activity arrives as the nested MchActivitiesBean of either the channel classification or the
 * recommended classification. convert tests which of the two classes the item is and reads
 * getTitle from it; an item of any other class leaves the chip's text as it was.
 */
package com.eltatix.businessmember.activity.index.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;

import java.util.List;

public class BussionActivityLabelTemplateAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public BussionActivityLabelTemplateAdapter(@Nullable List data) {
        super(R.layout.item_label_coupon, data);
    }



    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {


        // The two bean classes are handled as distinct types, so each needs its own instanceof
        // test and cast even though both expose getTitle.
        if (item instanceof MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX.MchActivityIndexViewBean.MchActivitiesBean) {
            MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX.MchActivityIndexViewBean.MchActivitiesBean male = (MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX.MchActivityIndexViewBean.MchActivitiesBean)item;
            helper.setText(R.id.item_label_tv,male.getTitle());
        } else if (item instanceof MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean.MchActivityIndexViewBean.MchActivitiesBean) {
            MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean.MchActivityIndexViewBean.MchActivitiesBean male = (MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean.MchActivityIndexViewBean.MchActivitiesBean)item;
            helper.setText(R.id.item_label_tv,male.getTitle());
        }

    }
}

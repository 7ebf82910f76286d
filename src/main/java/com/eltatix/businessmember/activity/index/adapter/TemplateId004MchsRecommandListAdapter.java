/*
 * Binds one recommended-store card from a MchesBean: a collection-type marker, consumption count,
 * name, industry name and store photo. Each bind writes every field from the bean, except the
 * marker when the collection type falls outside 0 to 2.
 */
package com.eltatix.businessmember.activity.index.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;

import app.config.AppConfig;
import app.util.AppUtils;

import java.util.List;

public class TemplateId004MchsRecommandListAdapter extends BaseQuickAdapter {
    public TemplateId004MchsRecommandListAdapter(@Nullable List data) {
        super(R.layout.item_id004_mch_recommand, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean bean = (MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean) item;
        // Only type 0 shows the marker. Types 1 and 2 hide it with setVisible, which keeps its
        // space in the layout. Any other value leaves the recycled holder's state unchanged.
        if (bean.getMchCollectionType() == 0) {
            helper.setVisible(R.id.mchType_img, true);
        } else if (bean.getMchCollectionType() == 1) {
            helper.setVisible(R.id.mchType_img, false);
        } else if (bean.getMchCollectionType() == 2) {
            helper.setVisible(R.id.mchType_img, false);
        }
        helper.setText(R.id.consumptionCount, bean.getConsumptionCount() + "");
        helper.setText(R.id.name, bean.getName() + "");
        helper.setText(R.id.mchIndustryName, bean.getMchIndustryName());
        // A full URL is loaded as given; otherwise the path is appended to AppConfig's staticUrl.
        if (AppUtils.isFullUrl(bean.getStorePhoto())) {
            AppUtils.loadImage(mContext, bean.getStorePhoto(), helper.getView(R.id.icon));
        } else {
            AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + bean.getStorePhoto(), helper.getView(R.id.icon));
        }
    }
}

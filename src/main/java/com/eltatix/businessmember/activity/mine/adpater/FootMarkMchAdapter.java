/*
 * Binds one visited-merchant record to its row: consumption count, name, industry, street address,
 * a distance in metres or kilometres, and a rounded logo. The row's checkbox and its click layout
 * appear only when the record's show flag is set, and the checkbox mirrors the record's checked
 * flag. A tap on the layout goes to a FootMarkMchClickListener built from this adapter, the holder
 * and the checkbox. MineFootMarkMchMainAdapter creates one of these adapters for each date group.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkMchBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;

import app.config.AppConfig;
import app.mine.click.FootMarkMchClickListener;
import app.util.AppUtils;

import java.util.List;

public class FootMarkMchAdapter extends BaseQuickAdapter {

    /**
     * Assigned a FootMarkMchCallback by MineFootMarkMchMainAdapter.convert right after this
     * adapter is created; it stays null otherwise.
     */
    public CheckListener checkListener = null;

    public interface CheckListener {
    }


    public FootMarkMchAdapter(@Nullable List data) {
        super(R.layout.item_foot_mark_mch, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {
        MineFootMarkMchBean.RecordsBean bean = (MineFootMarkMchBean.RecordsBean) o;
        helper.setText(R.id.consumptionCount, bean.getConsumptionCount() + "");
        helper.setText(R.id.name, bean.getTite() + "");
        helper.setText(R.id.mchIndustryName, bean.getMchIndustryName());
        helper.setText(R.id.adress, bean.getStreetAddress() + "");
        // Distances above 1000 are divided by 1000 and suffixed "km", so 2500 is shown as
        // AppUtils.formatDecimal(2.5) + "km". Exactly 1000 or less is shown unchanged with "m",
        // for example "1000m".
        if(bean.getDistance()>1000){
            // Parsing into a double keeps the fraction in the division, so 2500 gives 2.5 rather
            // than 2.
            helper.setText(R.id.distance_tv, AppUtils.formatDecimal(Double.parseDouble(bean.getDistance() + "") / 1000) + "km");
        }else{
            helper.setText(R.id.distance_tv,  bean.getDistance() + "m");
        }
        AppCompatImageView view = helper.getView(R.id.itemGoodsImage);
        // A logo that is not a full URL is treated as a path relative to AppConfig's staticUrl and
        // prefixed with it.
        if(AppUtils.isFullUrl(bean.getLogo())){
            AppUtils.loadRoundedImage(mContext, bean.getLogo(), view, RoundedCornersTransformation.CornerType.ALL);
        }else{
            AppUtils.loadRoundedImage(mContext, AppConfig.getInstance().staticUrl+  bean.getLogo(), view, RoundedCornersTransformation.CornerType.ALL);
        }


        // Evaluated again on every bind, so all rows follow the current shouldHideDistance result.
        if (BaseApplication.instance.chatManager.shouldHideDistance()) {//隐藏距离
            helper.setGone(R.id.distance_view, true);
        } else {
            helper.setGone(R.id.distance_view, false);
        }


        //添加类目点击事件
        AppCompatCheckBox checkBox = helper.getView(R.id.checkbox);
        LinearLayout linearLayout = helper.getView(R.id.checkLayout);
        // Visibility and checked state are set on every bind because holders are reused; a
        // recycled row would otherwise keep the previous record's checkbox state.
        checkBox.setVisibility(bean.isShow() ? View.VISIBLE : View.GONE);
        linearLayout.setVisibility(bean.isShow() ? View.VISIBLE : View.GONE);
        checkBox.setChecked(bean.isChecked());
        // A new listener is created on each bind so it holds the current holder and checkbox.
        linearLayout.setOnClickListener(new FootMarkMchClickListener(this, helper, checkBox));
    }
}

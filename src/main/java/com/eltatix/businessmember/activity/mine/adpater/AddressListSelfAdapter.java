/*
 * Renders nearby pickup points into item_address_list_self rows: a rounded logo, merchant name,
 * address, open or resting state with hours, and a distance label. Navigation and dial taps are
 * passed on as child clicks for the host to handle.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.NearByPickupPointBean;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;

import app.util.AppUtils;
import app.config.AppConfig;
import app.text.TextHelper;

import java.util.List;

public class AddressListSelfAdapter extends BaseQuickAdapter<NearByPickupPointBean, BaseViewHolder> {

    public AddressListSelfAdapter(@Nullable List<NearByPickupPointBean> data) {
        super(R.layout.item_address_list_self,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NearByPickupPointBean item) {
        ImageView imageView = helper.getView(R.id.address_main_img);
        // a full logo address is used as is, otherwise it is resolved against the configured base address
        if (AppUtils.isAbsoluteUrl(item.getLogo())){
            AppUtils.loadRoundedImage(mContext,item.getLogo(), imageView, RoundedCornersTransformation.CornerType.ALL);
        }else {
            AppUtils.loadRoundedImage(mContext, AppConfig.getInstance().staticUrl + item.getLogo(), imageView, RoundedCornersTransformation.CornerType.ALL);
        }
        helper.setText(R.id.address_name,item.getMchName());
        helper.setText(R.id.address_add,item.getAddress());
        // Both states append the business hours; only the prefix changes with isBusinessState.
        helper.setText(R.id.tv_business,item.isBusinessState()?("营业中 "+item.getBusinessTime()):("休息中 "+item.getBusinessTime()));
        // Distances below 1000 are shown as metres unchanged, e.g. 850 gives 距您850m. From 1000 up
        // they are divided by 1000.0, so 2345 becomes 2.345 before AppUtils.formatDecimal shapes
        // it and km is appended.
        helper.setText(R.id.address_distance_tv,item.getDistance() < 1000?(TextHelper.newBuilderOf("距您").append(item.getDistance()).append("m").toString()):(TextHelper.newBuilderOf("距您").append(AppUtils.formatDecimal(item.getDistance() / 1000.0)).append("km").toString()));
        helper.addOnClickListener(R.id.navigationView,R.id.dialNumberView);
    }
}

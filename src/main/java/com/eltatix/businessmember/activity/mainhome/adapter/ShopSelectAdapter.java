/*
 * Binds points range options, showing each range as text. The option's background switches between
 * a selected drawable and a plain one based on its select flag.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.PointsRangeView;

public class ShopSelectAdapter extends BaseQuickAdapter<PointsRangeView, BaseViewHolder> {

    /**
     * Protected, so only this package or a subclass can create one.
     */
    protected ShopSelectAdapter() {
        super(0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PointsRangeView item) {
        PointsRangeView pointRangeView = item;
        helper.setText(R.id.shopgrid_tv, pointRangeView.getRange());
        ImageView shopgridIming = helper.getView(R.id.shopgrid_img);
        // The select flag sets the background on every bind, so a reused row always shows its
        // current item's state.
        if(pointRangeView.isSelect()){
            helper.setBackgroundRes(R.id.shopgrid, R.drawable.shop_grid_back_);
        }else{
            helper.setBackgroundRes(R.id.shopgrid, R.drawable.bg_gray_5);
        }
    }
}

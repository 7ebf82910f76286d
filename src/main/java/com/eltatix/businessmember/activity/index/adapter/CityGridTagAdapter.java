/*
 * Renders city entries as equal-width cells of a three-column grid, each labelled with its own
 * name with no special case for any entry. Taps on the cell container are forwarded as child
 * clicks.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.common.utils.DataUtils;

import java.util.List;

/**
 * 筛选省市区
 */

class CityGridTagAdapter extends BaseQuickAdapter<CityListBean, BaseViewHolder> {
    public static int SPAN_COUNT = 3;

    public CityGridTagAdapter(List<CityListBean> data) {
        super(R.layout.item_city_grid_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityListBean item) {
        int screenWidth = BaseApplication.getInstance().getDeviceInfo().getScreenWidth();
        int dp16 = DataUtils.dp2px(mContext, 16);
        int dp36 = DataUtils.dp2px(mContext, 36);

        // Two 16dp gaps fall between three columns and a further 36dp is subtracted before
        // dividing. SPAN_COUNT drives both the gap count and the divisor, and it is a mutable
        // public static, so changing it affects every instance.
        int itemWidth = (screenWidth - dp16 * (SPAN_COUNT - 1) - dp36) / SPAN_COUNT;
        LinearLayout layout = helper.getView(R.id.container_layout);
        ViewGroup.LayoutParams lp = layout.getLayoutParams();
        lp.width = itemWidth;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(lp);
        helper.setText(R.id.item_label_tv, item.getName());
        helper.addOnClickListener(R.id.container_layout);

    }


}

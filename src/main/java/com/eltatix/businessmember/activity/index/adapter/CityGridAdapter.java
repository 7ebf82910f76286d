/*
 * Renders city entries as equal-width cells of a three-column grid. Each bind recomputes the cell
 * width from the screen width, and taps on the cell container are forwarded as child clicks. The
 * entry whose name matches the first item's name is labelled as the whole city.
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

class CityGridAdapter extends BaseQuickAdapter<CityListBean, BaseViewHolder> {
    public static int SPAN_COUNT = 3;

    public CityGridAdapter(List<CityListBean> data) {
        super(R.layout.item_city_grid_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityListBean item) {
        int screenWidth = BaseApplication.getInstance().getDeviceInfo().getScreenWidth();
        int dp16 = DataUtils.dp2px(mContext, 16);
        int dp36 = DataUtils.dp2px(mContext, 36);

        // Example: a 1080px screen at density 3 gives dp16 = 48 and dp36 = 108, so (1080 - 48*2 -
        // 108) / 3 = 292px; integer division drops any leftover pixels.
        int itemWidth = (screenWidth - dp16 * (SPAN_COUNT - 1) - dp36) / SPAN_COUNT;
        LinearLayout layout = helper.getView(R.id.container_layout);
        ViewGroup.LayoutParams lp = layout.getLayoutParams();
        lp.width = itemWidth;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(lp);
        // The first entry stands for the whole city
        helper.setText(R.id.item_label_tv, mData.get(0).getName().equals(item.getName()) ? "全城" : item.getName());
        helper.addOnClickListener(R.id.container_layout);

    }


}

/*
 * Binds city entries into fixed-width grid cells: each cell gets a third of the screen width left
 * after fixed margins, shows a label taken from the city name, and reports taps on its container
 * as item-child clicks.
 */
package app.index.listener;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.businessmember.application.BaseApplication;

import java.util.List;

import app.common.MoneyFormatter;

public class CityGridTagAdapter extends BaseQuickAdapter {

    public CityGridTagAdapter(@Nullable List data) {
        super(R.layout.item_city_grid_tag, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        CityListBean cityListBean = (CityListBean) item;
        // Width is screen width minus dpToPx(16) twice and minus dpToPx(36), divided by three;
        // e.g. a 1080 px screen with dpToPx giving 48 and 108 yields (1080 - 96 - 108) / 3 = 292.
        int gridLayoutWidth = (BaseApplication.instance.deviceInfo.screenSize.width - MoneyFormatter.dpToPx(mContext, 16.0F) * 2 - MoneyFormatter.dpToPx(mContext, 36.0F)) / 3;
        LinearLayout itemGridTag = helper.getView(R.id.container_layout);
        ViewGroup.LayoutParams itemGridTaLayoutParams = itemGridTag.getLayoutParams();
        itemGridTaLayoutParams.width = gridLayoutWidth;
        itemGridTaLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        itemGridTag.setLayoutParams(itemGridTaLayoutParams);
        // The label is chosen by name, not position: the first list item and any other item with
        // the same name show "全城" instead of their own name.
        if (((CityListBean) mData.get(0)).getName().equals(cityListBean.getName())) {
            helper.setText(R.id.item_label_tv, "全城");
        } else {
            helper.setText(R.id.item_label_tv, cityListBean.getName());
        }
        helper.addOnClickListener(R.id.container_layout);
    }
}

/*
 * Binds city entries into fixed-width grid cells, each a third of the screen width left after
 * fixed margins, labelled with the city's own name, with container taps reported as item-child
 * clicks.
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

public class CityGridTagSimpleAdapter extends BaseQuickAdapter {

    public CityGridTagSimpleAdapter(@Nullable List data) {
        super(R.layout.item_city_grid_tag, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        CityListBean cityListBean = (CityListBean) item;
        // Screen width minus two dpToPx(16) and one dpToPx(36), split three ways; with 1080 px, 48
        // and 108 that is (1080 - 96 - 108) / 3 = 292.
        int gridLayoutWidth = (BaseApplication.instance.deviceInfo.screenSize.width - MoneyFormatter.dpToPx(mContext, 16.0F) * 2 - MoneyFormatter.dpToPx(mContext, 36.0F)) / 3;
        LinearLayout itemGridTag = helper.getView(R.id.container_layout);
        ViewGroup.LayoutParams itemGridTaLayoutParams = itemGridTag.getLayoutParams();
        itemGridTaLayoutParams.width = gridLayoutWidth;
        itemGridTaLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        itemGridTag.setLayoutParams(itemGridTaLayoutParams);
        // Every item, the first included, shows its own name; no replacement label is used here.
        helper.setText(R.id.item_label_tv, cityListBean.getName());
        helper.addOnClickListener(R.id.container_layout);
    }
}

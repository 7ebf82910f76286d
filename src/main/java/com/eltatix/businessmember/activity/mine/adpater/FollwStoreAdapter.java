/*
 * Lists followed stores using the same edit-mode scheme as the collected-goods list. selectAll and
 * setAllShow write checked and show flags into each FollowStoreListBean and refresh; convert
 * redraws the checkboxes from those flags, and getCheckedStores collects the ticked beans. Each
 * row shows the consumption count, name, industry and the date part of the creation time, and
 * loads the store photo. It then shows either an invalid marker or the normal layout, depending on
 * the store state.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import cn.ljp.swipemenu.SwipeMenuLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.FollowStoreListBean;

import app.config.AppConfig;
import app.mine.click.FollowStoreCheckListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FollwStoreAdapter extends BaseQuickAdapter {
    public SelectListener listener = null;

    public FollwStoreAdapter(@Nullable List data) {
        super(R.layout.item_follw_store, null);
    }

    /**
     * The checked flags live on the beans, so the refresh is what makes every row show its new
     * tick.
     */
    public void selectAll(boolean checked) {
        for (Object item : mData) {
            FollowStoreListBean goods = (FollowStoreListBean) item;
            goods.setChecked(checked);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of ticked stores in adapter order, or an empty list when none is checked.
     */
    public List<FollowStoreListBean> getCheckedStores() {
        List<FollowStoreListBean> goodsModels = new ArrayList<>();
        for (Object item : mData) {
            FollowStoreListBean goods = (FollowStoreListBean) item;
            if (goods.isChecked()) {
                goodsModels.add(goods);
            }
        }
        return goodsModels;
    }

    //显示全部编辑框
    public void setAllShow(boolean show){
        // Setting show on every bean and then notifying switches edit mode on or off for all rows
        // together.
        for (Object item :mData) {
            FollowStoreListBean goods = (FollowStoreListBean) item;
            goods.setShow(show);
        }
        this.notifyDataSetChanged();
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder,  Object _data) {
        FollowStoreListBean follwStore = (FollowStoreListBean) _data;

        // Concatenating with an empty string passes text rather than an int, which setText would
        // read as a string resource id. It also means a null name shows as the word null.
        holder.setText(R.id.consumptionCount, "" + follwStore.getConsumptionCount());
        holder.setText(R.id.name, "" + follwStore.getName());
        // Only the first 10 characters of the creation time are shown, so the value must be
        // non-null and at least 10 long. A yyyy-MM-dd HH:mm:ss value shows just its date part.
        holder.setText(R.id.mchIndustryName, follwStore.getMchIndustryName()).setText(R.id.distance_tv, follwStore.getCreateTime().substring(0, 10));

        AppCompatImageView appCompatImageView = (AppCompatImageView) holder.getView(R.id.itemGoodsImage);

        // An http URL is loaded directly. Otherwise the photo path is put after the configured
        // staticUrl.
        if (AppUtils.isHttpUrl(follwStore.getStorePhoto())) {
            AppUtils.loadImage(mContext,
                    follwStore.getStorePhoto(),
                    appCompatImageView);
        } else {
            AppUtils.loadImage(mContext,
                    AppConfig.getInstance().staticUrl + follwStore.getStorePhoto(),
                    appCompatImageView);
        }

        SwipeMenuLayout slItem = holder.getView(R.id.swipe);
        slItem.n = false;
        slItem.p = false;
        // State 1 shows tv_invalid and hides the normal layout; every other state does the
        // reverse.
        holder.setGone(R.id.tv_invalid, follwStore.getState() == 1);
        holder.setGone(R.id.layout, follwStore.getState() != 1);

        AppCompatCheckBox checkBox = holder.getView(R.id.checkbox);
        LinearLayout checkBoxLayout = holder.getView(R.id.checkLayout);
        // The checkbox and its layout follow the bean's show flag, and the tick is set again from
        // the bean on every bind.
        checkBox.setVisibility(follwStore.isShow() ? View.VISIBLE : View.GONE);
        checkBoxLayout.setVisibility(follwStore.isShow()?View.VISIBLE:View.GONE);
        checkBox.setChecked(follwStore.isChecked());
        //checkBox的点击事件
        checkBoxLayout.setOnClickListener(new FollowStoreCheckListener(this,holder,checkBox));

        // Taps on collect and leftLayout go to the host's item-child click listener along with
        // this row's position.
        holder.addOnClickListener(R.id.collect);
        holder.addOnClickListener(R.id.leftLayout);
    }

    public interface SelectListener{

    }
}

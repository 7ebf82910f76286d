/*
 * Fills each category item from a CategoryView: an image rounded at the top corners and a name,
 * with one item styled as selected. The caller chooses the selected item through the public
 * selectedPosition and must rebind the list afterwards, because the styling is applied only while
 * convert runs.
 */
package com.eltatix.businessmember.activity.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.CategoryView;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;

import app.util.AppUtils;
import app.config.AppConfig;
import app.text.TextHelper;

import java.util.List;

public class AllCategoryItemViewAdapter extends BaseQuickAdapter {

    /**
     * Adapter position of the highlighted item; the starting value 0 selects the first item.
     */
    public int selectedPosition = 0;

    public AllCategoryItemViewAdapter(@Nullable List data) {
        super(R.layout.item_all_category_item, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {

        CategoryView object = (CategoryView) item;

        ImageView itemGoodsImageView = helper.getView(R.id.shop_img1);

        // A path that AppUtils.isFullUrl rejects is treated as relative and prefixed with
        // AppConfig's staticUrl, so img/a.png loads from staticUrl followed by img/a.png.
        if (AppUtils.isFullUrl(object.getImgUrl())){
            AppUtils.loadRoundedImage(mContext, object.getImgUrl(), itemGoodsImageView, RoundedCornersTransformation.CornerType.TOP);
        } else {
            AppUtils.loadRoundedImage(mContext,AppConfig.getInstance().staticUrl+ object.getImgUrl(), itemGoodsImageView, RoundedCornersTransformation.CornerType.TOP);
        }

        helper.setText(R.id.shop_tv1, object.getName());


        // Both branches set text colour, background and border visibility, so a recycled item
        // never keeps the selected look.
        if (helper.getAdapterPosition() == selectedPosition) {
            TextHelper.setHolderTextColor(mContext,R.color.white,helper,R.id.shop_tv1);
            helper.setBackgroundRes(R.id.shop_tv1, R.drawable.bg_shop_all);
            helper.setVisible(R.id.selectBorder, true);

        } else {
            TextHelper.setHolderTextColor(mContext,R.color.black,helper,R.id.shop_tv1);
            helper.setBackgroundRes(R.id.shop_tv1, R.color.transparent);
            helper.setVisible(R.id.selectBorder, false);
        }
    }

}

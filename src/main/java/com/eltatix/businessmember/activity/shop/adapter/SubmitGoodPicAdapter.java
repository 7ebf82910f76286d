/*
 * Shows one product thumbnail per item in the horizontal strip of a multi-product shop on the
 * order screen. convert accepts either settle-product beans or order product-info beans, tags the
 * image view with the holder's associated object and loads the image. An item of any other type
 * leaves the view untouched, so a recycled view keeps its previous image.
 */
package com.eltatix.businessmember.activity.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.MineOrderBean;
import com.eltatix.businessmember.activity.shop.bean.ConfirmOrderBean;

import app.config.AppConfig;
import app.util.AppUtils;

import java.util.List;

public class SubmitGoodPicAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public SubmitGoodPicAdapter(@Nullable List<T> data) {
        super(R.layout.item_submit_order_more_image, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
        ImageView goodPic = (ImageView) helper.getView(R.id.goodPic);
        if (item instanceof ConfirmOrderBean.ShopsBean.SettleProductsBean) {
            goodPic.setTag(helper.getAssociatedObject());
            ConfirmOrderBean.ShopsBean.SettleProductsBean shopCartKindBean = (ConfirmOrderBean.ShopsBean.SettleProductsBean) item;
            // Full network URLs load directly; relative paths get the configured static URL
            // prepended, the same rule as the product-info branch below.
            if (AppUtils.isNetworkUrl(shopCartKindBean.getMainImage())) {
                AppUtils.loadImage(mContext, shopCartKindBean.getMainImage(), goodPic);
            } else {
                AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + shopCartKindBean.getMainImage(), goodPic);
            }
        } else if (item instanceof MineOrderBean.prodInfosBean) {
            // Same steps as the branch above, but the image path comes from getImage instead of
            // getMainImage.
            goodPic.setTag(helper.getAssociatedObject());
            MineOrderBean.prodInfosBean prodInfosBean = (MineOrderBean.prodInfosBean) item;
            if (AppUtils.isNetworkUrl(prodInfosBean.getImage())) {
                AppUtils.loadImage(mContext, prodInfosBean.getImage(), goodPic);
            } else {
                AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + prodInfosBean.getImage(), goodPic);
            }
        }
    }

}

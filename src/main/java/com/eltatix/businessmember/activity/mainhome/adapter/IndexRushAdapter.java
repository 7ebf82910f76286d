/*
 * Binds rush-sale products to item_index_rush rows, loading each main image and showing the price
 * behind a yuan sign. As in the other image rows, a URL that AppUtils.isAbsoluteUrl rejects is
 * prefixed with AppConfig's staticUrl.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.IndexRushBean;

import app.util.AppUtils;
import app.config.AppConfig;
import app.common.MoneyFormatter;
import app.text.TextHelper;

import java.util.List;

public class IndexRushAdapter extends BaseQuickAdapter<IndexRushBean.ProductsBean, BaseViewHolder>
{
    
    public IndexRushAdapter(@Nullable List data)
    {
        super(R.layout.item_index_rush, data);
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder helper, IndexRushBean.ProductsBean item)
    {
        IndexRushBean.ProductsBean bean = item;
        ImageView iv = helper.getView(R.id.image);
        if (AppUtils.isAbsoluteUrl(bean.getMainImage()))
        {
           AppUtils.loadProductImage( mContext,  bean.getMainImage() , iv );
        }
        else
        {
           // The strings are joined directly with no separator, so a relative path is resolved
           // only against whatever staticUrl holds at bind time.
           AppUtils.loadProductImage( mContext, AppConfig.getInstance().staticUrl + bean.getMainImage(), iv );
        }
        // The price is turned into text with String.valueOf and then formatted. For example, a
        // price of 12.5 reaches formatPrice as "12.5", and the row shows ￥ followed by whatever
        // formatPrice returns.
        helper.setText( R.id.price, TextHelper.newBuilderOf("￥")
                                                     .append(MoneyFormatter.formatPrice(String.valueOf(bean.getPrice()))).toString());
        
    }
}

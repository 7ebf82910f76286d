/*
 * Binds merchant classification entries as an icon and a name and highlights one of them as
 * selected. With no image URL the icon falls back to a bundled drawable; otherwise it is loaded
 * remotely, with staticUrl prefixed to relative paths. The highlight follows the public
 * selectedPosition field, which is read only inside convert. After changing it, the owner has to
 * re-bind the affected rows for the change to show.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.ClassificationBean;

import app.util.AppUtils;
import app.config.AppConfig;

import java.util.List;

public class MchClassFiyAdapter extends BaseQuickAdapter<ClassificationBean, BaseViewHolder>
{
    /**
     * This is the adapter position of the highlighted entry. It starts at 0, so the first row is
     * highlighted until the owner changes it, and a value that matches no row highlights nothing.
     */
    public int selectedPosition = 0;
    
    public MchClassFiyAdapter(@Nullable List data)
    {
        super(R.layout.item_index_mch_classfiy, data);
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder helper, ClassificationBean item)
    {
        ClassificationBean bean = item;
        ImageView imageView = helper.getView(R.id.image);
        // A null or empty URL uses a local drawable. Only the exact name in the literal below,
        // ignoring case, gets select_shop; every other name gets login_logo.
        if (TextUtils.isEmpty(bean.getImgUrl()))
        {
            if (bean.getName().equalsIgnoreCase("精选店铺"))
            {
                helper.setImageResource(R.id.image, R.drawable.select_shop);
            }
            else
            {
                helper.setImageResource(R.id.image, R.drawable.login_logo);
            }
        }
        else
        {
            if (AppUtils.isAbsoluteUrl(bean.getImgUrl()))
            {
               AppUtils.loadIconImage( mContext, bean.getImgUrl(), imageView );
            } else
            {
               AppUtils.loadIconImage( mContext, AppConfig.getInstance().staticUrl + bean.getImgUrl(), imageView );
            }
        }
        TextView textView = helper.getView(R.id.name);
        
        // getAdapterPosition counts any header views the base adapter adds, so selectedPosition
        // has to be counted the same way.
        if (this.selectedPosition == helper.getAdapterPosition())
        {
            // Both branches set the tab marker, typeface, colour and alpha, so a recycled row
            // never keeps the previous item's styling. Only the marker, the bold weight and the
            // alpha (1.0 against 0.8) tell the two states apart.
            helper.setVisible(R.id.selectTab, true);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
            textView.setAlpha(1.0f);
        }
        else
        {
            helper.setVisible(R.id.selectTab, false);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
            textView.setAlpha(0.8f);
        }
        helper.setText(R.id.name, bean.getName());
    }
}

/*
 * Binds each porcelain piece content item to a single-image row and loads its picture through the
 * shared piece-image loader. Image paths that AppUtils.isAbsoluteUrl accepts are used as given;
 * any other path gets the configured staticUrl put in front of it before loading.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.MainThemeBean;

import app.util.AppUtils;
import app.config.AppConfig;

import java.util.List;

public class IndexPieceImageAdapter extends BaseQuickAdapter<MainThemeBean.PorcelainPieceContentsBean, BaseViewHolder>
{
    public IndexPieceImageAdapter(@Nullable List data)
    {
        super(R.layout.item_porcelain_piece_image, data);
    }
    
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(@NonNull BaseViewHolder helper, MainThemeBean.PorcelainPieceContentsBean item)
    {
        MainThemeBean.PorcelainPieceContentsBean bean = item;
        ImageView iv = helper.getView(R.id.icon);
        // The check runs again on every bind, because the same row view is reused for items whose
        // paths may be absolute or relative.
        if (AppUtils.isAbsoluteUrl(bean.getImg()))
        {
           AppUtils.loadPieceImage( mContext, bean.getImg(), iv );
        }
        else
        {
           // No separator is added at the join, so any slash between host and path must already
           // sit at the end of staticUrl or at the start of the path.
           AppUtils.loadPieceImage( mContext, AppConfig.getInstance().staticUrl + bean.getImg(), iv );
        }
    }
}

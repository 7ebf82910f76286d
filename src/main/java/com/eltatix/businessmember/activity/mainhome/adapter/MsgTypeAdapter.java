package com.eltatix.businessmember.activity.mainhome.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ljp.swipemenu.SwipeMenuLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.message.bean.MsgIndexListBean;

import app.util.AppUtils;
import app.config.AppConfig;

import java.util.List;

/**
 * Message-category row inside a swipe menu. Taps on delete and leftLayout are reported through the
 * child-click listener.
 */
public class MsgTypeAdapter extends BaseQuickAdapter<MsgIndexListBean, BaseViewHolder>
{
    
    public MsgTypeAdapter(@Nullable List data)
    {
        super(R.layout.item_msg_type, null);
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder helper, MsgIndexListBean item)
    {
        MsgIndexListBean mBean = item;
        
        ImageView typeIv = helper.getView(R.id.type_image);
        TextView typeTv = helper.getView(R.id.type_name_tv);
        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipe);
        swipeMenuLayout.n = false;
        swipeMenuLayout.p = false;
        swipeMenuLayout.q = true;
        
        // A null image leaves the icon untouched, so a recycled row can keep an earlier icon. An
        // empty string is not null and still goes through the URL path.
        if (mBean.getMesImg() != null)
        {
            if (AppUtils.isAbsoluteUrl(mBean.getMesImg()))
            {
               AppUtils.loadIconImage( mContext, mBean.getMesImg(), typeIv );
            }
            else
            {
                 AppUtils.loadIconImage( mContext, AppConfig.getInstance().staticUrl + mBean.getMesImg(), typeIv );
            }
        }
        typeTv.setText(mBean.getTitle());
        // The unread badge is shown only while isIsRead() is false.
        if (mBean.isIsRead())
        {
            helper.setGone(R.id.msg_count_tv, false);
        }
        else
        {
            helper.setGone(R.id.msg_count_tv, true);
        }
        
        StringBuilder builder = new StringBuilder();
        
        String createTime = mBean.getSendTime();
        // A null or empty send time shows as blank. A value shaped like "yyyy-MM-ddTHH:mm:ss" is
        // shown as "yyyy-MM-dd HH:mm:ss".
        if(TextUtils.isEmpty(createTime)){
            createTime="";
        }else {
            if (createTime.contains("T")){
                createTime = createTime.replace("T"," ");
            }
        }
        
        helper.setText(R.id.time_tv, builder.append(createTime).append("").toString());
        // Null or empty content shows a fixed placeholder text instead.
        helper.setText(R.id.content_tv, AppUtils.isNullOrEmpty(mBean.getContent()) ? "暂无" : mBean.getContent());
        helper.addOnClickListener(R.id.delete,R.id.leftLayout);
    }
}

package com.eltatix.businessmember.activity.message.adpater;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.message.bean.MessageList;

import app.config.AppConfig;
import app.util.AppUtils;

import java.util.List;

/**
 * One message row shows the title, the send time, the content, an unread marker and an optional
 * icon.
 */
public class MessageListAdapter extends BaseQuickAdapter<MessageList, BaseViewHolder> {

    public MessageListAdapter(@Nullable List data) {
        super(R.layout.item_activity_messagelist, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, MessageList o) {
        MessageList item = o;
        viewHolder.setText(R.id.tv_title, item.getTitle());
        // setGone takes a visible flag here: read rows hide the statue marker and unread rows show
        // it.
        if (item.getRead()) {
            viewHolder.setGone(R.id.statue, false);
        } else {
            viewHolder.setGone(R.id.statue, true);
        }
        viewHolder.setText(R.id.time, item.getSendTime());
        viewHolder.setText(R.id.content, item.getContent());
        ImageView icon = viewHolder.getView(R.id.icon);
        // mesImg is a relative path appended to the static base URL. Rows without it skip loading,
        // so the icon keeps whatever it already shows.
        if (item.getMesImg() != null) {
            AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + item.getMesImg(), icon);
        }
    }
}

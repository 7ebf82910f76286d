/*
 * A plain RecyclerView adapter that shows each channel as a full-width, fixed-height image with
 * rounded corners and opens that channel's template page on tap. onCreateViewHolder builds the
 * ImageView in code, and onBindViewHolder loads the image and sets the tap handler. The handler
 * reaches the hosting MoreChannleActivity through clickListener, which must be a
 * MoreChannleActivity.ChannelClickListener. Taps do nothing while clickListener is null, and users
 * who are not logged in are sent to the login screen instead.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.businessmember.activity.index.ID001TemplateActivity;
import com.eltatix.businessmember.activity.index.ID002TemplateActivity;
import com.eltatix.businessmember.activity.index.ID004TemplateActivity;
import com.eltatix.businessmember.activity.index.ID005TemplateActivity;
import com.eltatix.businessmember.activity.index.ID006TemplateActivity;
import com.eltatix.businessmember.activity.index.ID007TemplateActivity;
import com.eltatix.businessmember.activity.index.MoreChannleActivity;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.ChanelMoreBean;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;

import app.util.AppUtils;
import app.config.AppConfig;
import app.common.KvStore;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class NativeImageLoadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This may be null, in which case the adapter reports no items.
     */
    public List<ChanelMoreBean> channels;
    public Context context;


    /**
     * The caller's list itself is kept, not a copy, so later changes to it appear once the owner
     * notifies the adapter.
     */
    public NativeImageLoadAdapter(List<ChanelMoreBean>channels,Context context) {
        this.context= context;
        this.channels=channels ;

    }


    /**
     * The item's root view is the ImageView itself, so the holder needs no layout lookups.
     */
    public class ChannelViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ChannelViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            imageView=itemView;
        }
    }


    @Override
    public int getItemCount() {
        return  channels != null ? channels.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder returns only ChannelViewHolder instances.
        ChannelViewHolder  channelViewHolder= (ChannelViewHolder) holder;
        if (AppUtils.isAbsoluteUrl(channels.get(position).getIco())){
            AppUtils.loadRoundedImage(context,channels.get(position).getIco(),
                    channelViewHolder.imageView, RoundedCornersTransformation.CornerType.ALL);
        }else {
           AppUtils.loadRoundedImage(context,AppConfig.getInstance().staticUrl+channels.get(position).getIco(),
                    channelViewHolder.imageView, RoundedCornersTransformation.CornerType.ALL);
        }

        // Each bind replaces the previous listener. The final position is read when the tap
        // happens, so the list must not shift under a bound row without a re-bind.
        channelViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    ChanelMoreBean bean = channels.get(position);
                    // Any other OnChannelClickListener implementation fails this cast with a
                    // ClassCastException.
                    MoreChannleActivity activity = ((MoreChannleActivity.ChannelClickListener) clickListener).activity;
                    // The login state comes from the stored "isLoginApp" boolean. If it is false,
                    // the login page opens and no template is chosen.
                    if (!KvStore.getBoolean("isLoginApp")) {
                        activity.jumpActivity(LoginActivity.class, false);
                        return;
                    }
                    // Template page opened for the channel type; channels 2 and 3 share one template
                    Class<? extends Activity> target = null;
                    // Channel 0 and any code above 7 leave target null, and the tap then does
                    // nothing.
                    if (bean.getChannel() == 1) {
                        target = ID001TemplateActivity.class;
                    } else if (bean.getChannel() == 2 || bean.getChannel() == 3) {
                        target = ID002TemplateActivity.class;
                    } else if (bean.getChannel() == 4) {
                        target = ID004TemplateActivity.class;
                    } else if (bean.getChannel() == 5) {
                        target = ID005TemplateActivity.class;
                    } else if (bean.getChannel() == 6) {
                        target = ID006TemplateActivity.class;
                    } else if (bean.getChannel() == 7) {
                        target = ID007TemplateActivity.class;
                    }
                    // The template page needs a non-empty channel id, which it receives under the
                    // "id" key.
                    if (target != null && !TextUtils.isEmpty(bean.getId())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.getId());
                        activity.jumpActivity(target, bundle, false);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row fills the width and is 168pt high, with 14pt side padding and 6pt top and bottom
        // padding. Sizes are converted with the adapter's context, and FIT_XY stretches the image
        // to the padded area.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
               AutoSizeUtils.pt2px(context,168)));
         imageView.setPadding(AutoSizeUtils.pt2px(context,14),AutoSizeUtils.pt2px(context,6),
                 AutoSizeUtils.pt2px(context,14),AutoSizeUtils.pt2px(context,6));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ChannelViewHolder(imageView);
    }





    /**
     * 设置点击监听
     */
    public interface OnChannelClickListener {
    }

    /**
     * This is set by the owner after construction. The interface declares no methods, so the cast
     * in the tap handler is what makes the type matter.
     */
    public OnChannelClickListener clickListener;


}

/*
 * Supplies the pages of an image banner from a list of path strings. The banner library calls
 * onCreateHolder and onBindView, which delegate to createHolder for inflation and to bindItem for
 * loading the image and wiring its click. Each path is used as a full URL or joined to AppConfig's
 * staticUrl.
 */
package com.eltatix.businessmember.activity.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.businessmember.R;
import com.youth.banner.adapter.BannerAdapter;

import app.util.AppUtils;
import app.config.AppConfig;
import app.shop.cart.click.BannerItemClickListener;
import app.text.TextHelper;

import java.util.List;

public class BannerShopDetailAdapter extends BannerAdapter {

    public Context context;
    /**
     * Public callback of the nested OnItemClickListener type, which takes the clicked path and its
     * position.
     */
    public OnItemClickListener listener;

    public BannerShopDetailAdapter(Context context,List<String> data) {
        super(data);
        this.context=context;
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
         return createHolder(parent);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        // The banner passes items untyped; they must be Strings and holders must come from
        // createHolder, or these casts throw ClassCastException.
        bindItem((BannerViewHolder) holder, (String) data, position );
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView imageView;


        public BannerViewHolder(View view) {
            super(view);
            this.rootView = view;
            this.imageView = (ImageView) view.findViewById(R.id.imageView);
        }
    }

    public void bindItem(BannerViewHolder holder, final String data, int position) {

        if ( AppUtils.isFullUrl( data )){
            AppUtils.loadImage( context, data, holder.imageView );
        } else {
            // For a relative path the address is built from AppConfig's staticUrl followed by the
            // path, on a fresh StringBuilder.
            AppUtils.loadImage( context, TextHelper.appendTwoToString(new StringBuilder(), AppConfig.getInstance().staticUrl, data), holder.imageView );
        }

        // A new listener on every bind carries this adapter, the path and the page position, so a
        // reused holder reports its current page.
        holder.imageView.setOnClickListener(new BannerItemClickListener(this,data,position));
    }


    public BannerViewHolder createHolder(ViewGroup parent){
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_goods_details_pictures, parent, false);
        // Layout params are replaced with MATCH_PARENT on both axes, so each page fills the banner
        // whatever size the inflated layout declares.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }



    /** The image paths the banner shows (what setDatas was given). */
    public List getDatas() {
        return mDatas;
    }

    public interface OnItemClickListener {
        void onItemClick(String url, int position);
    }
}

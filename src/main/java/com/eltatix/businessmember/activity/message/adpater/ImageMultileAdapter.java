/*
 * Shows a grid of picked media items followed by one trailing add tile, capped by maxCount. Every
 * row is inflated from one layout that holds both an add tile and a picture frame.
 * onBindViewHolder toggles which of the two is visible by position, and for picture rows loads an
 * image path chosen from the media entry. Each bind attaches fresh add, preview and delete
 * listeners built from this adapter and the holder. setOnItemClickListener only stores the given
 * callback in a public field.
 */
package com.eltatix.businessmember.activity.message.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltatix.businessmember.R;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;
import com.luck.picture.lib.entity.LocalMedia;

import app.util.AppUtils;
import app.order.listeners.image.AddImageClickListener;
import app.order.listeners.image.DeleteImageClickListener;
import app.order.listeners.image.ImageActionCallback;
import app.order.listeners.image.PreviewImageClickListener;

import java.util.List;

public class ImageMultileAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Held as the caller's list reference, and the row count is read from it on every getItemCount
     * call.
     */
    public List<LocalMedia> mediaList;
    public int maxCount;
    public boolean useAndroidQPath;
    public LayoutInflater inflater;
    public ImageActionCallback itemClickListener;

    public ImageMultileAdapter(Context con, List<LocalMedia> imgeUrlList, int maxCount, boolean useAndroidQPath) {
        this.inflater = LayoutInflater.from(con);
        this.context = con;
        this.maxCount = maxCount;
        this.mediaList=imgeUrlList;
        this.useAndroidQPath=useAndroidQPath;
    }


    @NonNull
    public BindHolder createHolder(@NonNull ViewGroup parent){
        // attachToRoot is false so that RecyclerView adds the row to the parent itself.
        View itemView = inflater.inflate(R.layout.item_image_multiple, parent, false);
        return new BindHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // One row per media item plus the trailing add tile. An empty list gives the single add
        // tile, and 3 items give 4 rows.
        return mediaList.size()==0?1:mediaList.size()+1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        BindHolder holder = (BindHolder) viewHolder;
        // With no media, only the add tile is shown.
        if (getItemCount()==1){
            holder.addLayout.setVisibility(View.VISIBLE);
            holder.cardLayout.setVisibility(View.VISIBLE);
            holder.picLayout.setVisibility(View.GONE);
        }else {
            // Position is compared with maxCount, not with the media count. With maxCount 3 and 3
            // items, rows 0 to 2 show pictures and the add tile at position 3 is fully hidden, so
            // nothing more can be added.
            if (position < maxCount) {
                //最后一条显示添加图片按钮
                if ((getItemCount()-1) == position) {
                    holder.addLayout.setVisibility(View.VISIBLE);
                    holder.cardLayout.setVisibility(View.VISIBLE);
                    holder.picLayout.setVisibility(View.GONE);

                }else{
                    holder.addLayout.setVisibility(View.GONE);
                    holder.cardLayout.setVisibility(View.GONE);
                    holder.picLayout.setVisibility(View.VISIBLE);
                    LocalMedia media = mediaList.get(position);
                    String path;
                    // 开启 Android Q 路径时取该路径，否则优先取压缩路径
                    if (useAndroidQPath) {
                        path = media.getAndroidQToPath();
                    } else {
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            // 原图
                            path = media.getPath();
                        }
                    }
                    // The image is loaded with all four corners rounded.
                    AppUtils.loadRoundedImage(context, path, holder.imageView, RoundedCornersTransformation.CornerType.ALL);
                }
            } else {
                holder.addLayout.setVisibility(View.GONE);
                holder.cardLayout.setVisibility(View.GONE);
                holder.picLayout.setVisibility(View.GONE);
            }
        }
        // Listeners are replaced on every bind, so a recycled holder never keeps the previous
        // row's handlers. Views hidden for this row still get them.
        holder.addLayout.setOnClickListener(new AddImageClickListener(this, holder));
        holder.imageView.setOnClickListener(new PreviewImageClickListener(this, holder));
        holder.deleteImage.setOnClickListener(new DeleteImageClickListener(this,holder));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public void setOnItemClickListener(ImageActionCallback itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The annotated fields are filled by the generated binding class when the constructor calls
     * ButterKnife.bind, and they are null before that.
     */
    public class BindHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.addLayout)
        public LinearLayout addLayout;
        @BindView(R.id.cardLayout)
        public CardView cardLayout;
        @BindView(R.id.imageView)
        public AppCompatImageView imageView;
        @BindView(R.id.deleteImage)
        public AppCompatImageView deleteImage;
        @BindView(R.id.picLayout)
        public FrameLayout picLayout;
        public BindHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

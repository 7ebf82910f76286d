/*
 * Binds a list of either products or merchants into ranked tiles, and the constructor's layoutType
 * decides which: 1 makes every row a product tile and any other value makes every row a merchant
 * tile. getItemViewType turns layoutType into a view type, and onCreateViewHolder inflates the
 * matching layout and holder. onBindViewHolder casts each list entry to the bean that holder
 * expects, so the list must hold only ProductsBeanX for type 1 and only MchesBeanX otherwise, or
 * the cast throws ClassCastException. Taps on a tile go to the public listener field, which
 * callers assign directly and may leave null.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.mobile.font.PingFangBoldFontTagTextView;
import com.eltatix.mobile.font.PingFangRegularFontTextView;

import app.config.AppConfig;
import app.helper.StyledTextBuilder;

import app.util.AppUtils;

import java.util.List;

public class TemplateId006GoodsMchsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    /**
     * Read by position in onBindViewHolder and getItemCount. A null list shows zero rows.
     */
    public List<T> items;
    /**
     * Fixed at construction and never changed here, so every row in one adapter shares a single
     * view type.
     */
    public int layoutType;
    /**
     * Each tap reads this field when it happens, so it can be set before or after the list is
     * shown. While it is null, taps do nothing.
     */
    public OnItemActionListener listener;

    @Override
    public int getItemViewType(int position) {
        if (layoutType == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    public TemplateId006GoodsMchsAdapter(Context context, List<T> items, int layoutType) {
        this.context = context;
        this.items = items;
        this.layoutType = layoutType;
    }

    // 点击回调接口
    public interface OnItemActionListener {
        void onProductClick(int pos, MainThemeTemplateBean.ChannelClassifiesBean.ProductsBeanX item);

        void onMchClick(int pos, MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX item);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // View type 1 gets the product layout. 2, the only other value getItemViewType returns,
        // gets the merchant layout. Inflating with attachToRoot false leaves adding the view to
        // RecyclerView.
        if (viewType == 1) {
            holder = new ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_id006_goods_children, parent, false));
        } else {
            holder = new MchViewHolder(LayoutInflater.from(context).inflate(R.layout.item_id006_mch_children, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class picks the branch, not the item, so the item is cast to the bean that
        // matches the holder.
        if (holder instanceof TemplateId006GoodsMchsAdapter.ProductViewHolder) {
            ProductViewHolder ph = (ProductViewHolder) holder;
            MainThemeTemplateBean.ChannelClassifiesBean.ProductsBeanX product = (MainThemeTemplateBean.ChannelClassifiesBean.ProductsBeanX) items.get(position);

            ph.statesText.setText(product.getTitle());
            // 相对路径需拼接资源地址
            if (AppUtils.isFullUrl(product.getMainImage())) {
                AppUtils.loadImage(context, product.getMainImage(), ph.icon);
            } else {
                AppUtils.loadImage(context, AppConfig.getInstance().staticUrl + product.getMainImage(), ph.icon);
            }
            // The whole-number part is everything before the first dot, e.g. formatted text 12.50
            // gives 12. The text needs a dot: indexOf returns -1 without one, and substring(0, -1)
            // throws.
            String price = AppUtils.formatDecimal(product.getPrice()).toString().substring(0, AppUtils.formatDecimal(product.getPrice()).toString().indexOf("."));

            // Type 2 prices start with a yen sign and hide the shop image. Type 5 uses a blank
            // prefix and shows it. Any other type leaves the price text and shop image as a
            // recycled holder last set them.
            if (product.getProductType() == 2) {
                StyledTextBuilder priceBuilder = AppUtils.spanBuilder("¥ ");
                // The prefix is applied first. The whole part is then given with proportion 1.3
                // and bold set, and the decimals follow without those two fields being reset.
                priceBuilder.applySpan();
                priceBuilder.text = price;
                priceBuilder.proportion = 1.3f;
                priceBuilder.isBold = true;
                // The decimals are the text after the last dot with a dot put back in front, so
                // 12.50 gives .50 beside the whole part 12.
                String decimals = new StringBuilder(".").append(AppUtils.formatDecimal(product.getPrice()).toString().substring(AppUtils.formatDecimal(product.getPrice()).toString().lastIndexOf(".") + 1)).toString();
                priceBuilder.applySpan();
                priceBuilder.text = decimals;
                priceBuilder.applySpan();
                ph.priceText.setText(priceBuilder.spannable);
                // GONE takes the shop image out of the layout instead of leaving blank space.
                ph.shopImage.setVisibility(View.GONE);
            } else if (product.getProductType() == 5) {
                StyledTextBuilder priceBuilder = AppUtils.spanBuilder(" ");
                priceBuilder.applySpan();
                priceBuilder.text = price;
                priceBuilder.proportion = 1.3f;
                priceBuilder.isBold = true;
                String decimals = new StringBuilder(".").append(AppUtils.formatDecimal(product.getPrice()).toString().substring(AppUtils.formatDecimal(product.getPrice()).toString().lastIndexOf(".") + 1)).toString();
                priceBuilder.applySpan();
                priceBuilder.text = decimals;
                priceBuilder.applySpan();
                ph.priceText.setText(priceBuilder.spannable);
                ph.shopImage.setVisibility(View.VISIBLE);
            }

            // Only the first three positions get a rank badge, and later positions have it cleared.
            if (position == 0) {
                ph.sortIcon.setBackgroundResource(R.drawable.sort_1);
            } else if (position == 1) {
                ph.sortIcon.setBackgroundResource(R.drawable.sort_2);
            } else if (position == 2) {
                ph.sortIcon.setBackgroundResource(R.drawable.sort_3);
            } else {
                // Resource 0 removes the background, so a recycled holder that once showed a
                // top-three badge loses it.
                ph.sortIcon.setBackgroundResource(0);
            }

            // 设置item点击事件，只在rootView设置OnClickListener
            ph.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onClick(position, product)回调
                    if (listener != null) {
                        // position and product are the values captured when the row was bound, not
                        // re-read when the tap happens.
                        listener.onProductClick(position, product);
                    }
                }
            });


        } else if (holder instanceof TemplateId006GoodsMchsAdapter.MchViewHolder) {
            MchViewHolder mh = (MchViewHolder) holder;
            MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX mch = (MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX) items.get(position);


            // 相对路径需拼接资源地址
            if (AppUtils.isFullUrl(mch.getStorePhoto())) {
                AppUtils.loadImage(context, mch.getStorePhoto(), mh.icon);
            } else {
                AppUtils.loadImage(context, AppConfig.getInstance().staticUrl + mch.getStorePhoto(), mh.icon);
            }


            // Merchants follow the product rule: badges for positions 0 to 2, and a cleared
            // background for every later position.
            if (position == 0) {
                mh.sortIcon.setBackgroundResource(R.drawable.sort_1);
            } else if (position == 1) {
                mh.sortIcon.setBackgroundResource(R.drawable.sort_2);
            } else if (position == 2) {
                mh.sortIcon.setBackgroundResource(R.drawable.sort_3);
            } else {
                mh.sortIcon.setBackgroundResource(0);
            }

            // 设置item点击事件，只在rootView设置OnClickListener
            mh.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onClick(position, mch)回调
                    if (listener != null) {
                        listener.onMchClick(position, mch);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    //定义一个ProductViewHolder
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView icon;
        public PingFangBoldFontTagTextView statesText;
        public PingFangRegularFontTextView priceText;
        public ImageView sortIcon,shopImage;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            icon = itemView.findViewById(R.id.icon);
            statesText = itemView.findViewById(R.id.states_tv);
            priceText = itemView.findViewById(R.id.goodsSellPriceTv);
            sortIcon = itemView.findViewById(R.id.sortIcon);
            shopImage = itemView.findViewById(R.id.image_shop);
        }
    }

    //定义一个MchViewHolder
    public class MchViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView icon;
        public ImageView sortIcon;

        public MchViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            icon = itemView.findViewById(R.id.icon);
            sortIcon = itemView.findViewById(R.id.sortIcon);
        }
    }
}

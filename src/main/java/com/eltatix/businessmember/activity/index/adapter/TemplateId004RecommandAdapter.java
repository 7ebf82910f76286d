/*
 * Binds each "recommended for you" section: a title icon plus a horizontal child list whose
 * content depends on the section's channel content type. Products, stores and coupons each get
 * their own child adapter. Each also gets a click listener built with both this outer adapter and
 * that child adapter, so the listener holds references to both levels. Because the icon and child
 * adapter are cleared at the start of each bind, a recycled row does not keep the previous
 * section's icon or child list.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;

import app.index.listener.CouponRecommendItemClickListener;
import app.index.listener.GoodsRecommendItemClickListener;
import app.index.listener.MchRecommendItemClickListener;
import app.common.MoneyFormatter;
import app.config.AppConfig;
import app.util.AppUtils;

import java.util.List;

/**
 * 为你推荐
 */
public class TemplateId004RecommandAdapter extends BaseQuickAdapter {
    /**
     * No method in this class assigns or reads this field, and its type declares no methods.
     */
    public RecommandItemListener clickListener;

    public TemplateId004RecommandAdapter(@Nullable List data) {
        super(R.layout.item_id004_recommend, data);
    }

    /**
     * RequiresApi marks convert as needing API level 21 (Lollipop) or later, so lint flags calls
     * from code that targets lower levels.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // The content type picks the child list. Types 1, 2, 4 and 5 show products, 7 and 8 show
        // stores, and 9 shows coupons. Any other type, or an empty list, leaves the row with no
        // icon and no child list, as both are cleared first.
        MainThemeTemplateBean.IsRecommendClassifiesBean isRecommendClassifiesBean = (MainThemeTemplateBean.IsRecommendClassifiesBean) item;
        ((ImageView) helper.getView(R.id.titleIcon)).setImageDrawable(null);
        ((RecyclerView) helper.getView(R.id.childrenList)).setAdapter(null);
        // Each branch loads the title image and child list only when its own list passes the
        // MoneyFormatter.isEmpty check, so the section image appears only alongside content.
        if (isRecommendClassifiesBean.getChannelContentType() == 1 ||
                isRecommendClassifiesBean.getChannelContentType() == 2 ||
                isRecommendClassifiesBean.getChannelContentType() == 4 ||
                isRecommendClassifiesBean.getChannelContentType() == 5) {
            //当是 商品时
            if (!MoneyFormatter.isEmpty(isRecommendClassifiesBean.getProducts())) {
                ImageView imageView = helper.getView(R.id.titleIcon);
                // All three branches resolve the image the same way: a full URL is loaded
                // directly, otherwise staticUrl is prefixed.
                if (AppUtils.isFullUrl(isRecommendClassifiesBean.getImage())) {
                    AppUtils.loadImage(mContext, isRecommendClassifiesBean.getImage(), imageView);
                } else {
                    AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + isRecommendClassifiesBean.getImage(), imageView);
                }
                RecyclerView childrenList = helper.getView(R.id.childrenList);
                // A new horizontal LinearLayoutManager is set on each bind, replacing the one left
                // from the holder's previous use.
                childrenList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                TemplateId004GoodsRecommandListAdapter templateId007GoodsGSListAdapter = new TemplateId004GoodsRecommandListAdapter(isRecommendClassifiesBean.getProducts());
                childrenList.setAdapter(templateId007GoodsGSListAdapter);
                // The goods listener is constructed with this section adapter and the goods child
                // adapter.
                templateId007GoodsGSListAdapter.setOnItemClickListener(new GoodsRecommendItemClickListener(this, templateId007GoodsGSListAdapter));
            }
        } else if (isRecommendClassifiesBean.getChannelContentType() == 7 ||
                isRecommendClassifiesBean.getChannelContentType() == 8) {
            //当是 商家时
            if (!MoneyFormatter.isEmpty(isRecommendClassifiesBean.getMches())) {
                ImageView imageView = helper.getView(R.id.titleIcon);
                if (AppUtils.isFullUrl(isRecommendClassifiesBean.getImage())) {
                    AppUtils.loadImage(mContext, isRecommendClassifiesBean.getImage(), imageView);
                } else {
                    AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + isRecommendClassifiesBean.getImage(), imageView);
                }
                RecyclerView childrenList = helper.getView(R.id.childrenList);
                // Stores use the same horizontal layout as products, backed by
                // TemplateId004MchsRecommandListAdapter over getMches.
                childrenList.setLayoutManager(new LinearLayoutManager(mContext,
                        RecyclerView.HORIZONTAL, false));
                TemplateId004MchsRecommandListAdapter templateId001CouponRecommandListAdapter =
                        new TemplateId004MchsRecommandListAdapter(isRecommendClassifiesBean.getMches());
                childrenList.setAdapter(templateId001CouponRecommandListAdapter);
                // 设置item子项的点击监听
                templateId001CouponRecommandListAdapter.setOnItemClickListener(new MchRecommendItemClickListener(this,
                        templateId001CouponRecommandListAdapter));
            }
        } else if (isRecommendClassifiesBean.getChannelContentType() == 9) {
            //当是活动优惠券时
            if (!MoneyFormatter.isEmpty(isRecommendClassifiesBean.getCouponPreferentials())) {
                ImageView imageView = helper.getView(R.id.titleIcon);
                if (AppUtils.isFullUrl(isRecommendClassifiesBean.getImage())) {
                    AppUtils.loadImage(mContext, isRecommendClassifiesBean.getImage(), imageView);
                } else {
                    AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + isRecommendClassifiesBean.getImage(), imageView);
                }
                RecyclerView childrenList = helper.getView(R.id.childrenList);
                childrenList.setLayoutManager(new LinearLayoutManager(mContext,
                        RecyclerView.HORIZONTAL, false));
                // Coupons use TemplateId004CouponRecommandListAdapter over getCouponPreferentials,
                // with a CouponRecommendItemClickListener wired the same way as the other two
                // types.
                TemplateId004CouponRecommandListAdapter templateId001CouponRecommandListAdapter =
                        new TemplateId004CouponRecommandListAdapter(isRecommendClassifiesBean.getCouponPreferentials());
                childrenList.setAdapter(templateId001CouponRecommandListAdapter);
                templateId001CouponRecommandListAdapter.setOnItemClickListener(new CouponRecommendItemClickListener(this, templateId001CouponRecommandListAdapter));
            }
        }


    }

    /**
     * Declares no methods; the clickListener field has this type.
     */
    public interface RecommandItemListener {

    }
}

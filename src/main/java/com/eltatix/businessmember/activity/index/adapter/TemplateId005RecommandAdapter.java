/*
 * Binds each recommended block of an index page as a row whose ViewPager2 pages through the
 * block's products, shops or coupons three at a time, with a dot indicator when there are two or
 * more pages. convert picks the branch from the channel content type, splits the list with chunk,
 * and builds a child pager adapter. For multi-page blocks it also builds a
 * TemplateId005RecommandIndicatorAdapter and a page callback that receives both this adapter and
 * the indicator adapter. The callback is kept as a tag on the pager so the next bind of a recycled
 * holder can unregister it first. couponsAdapter is shared state: each coupon bind replaces it,
 * and reduceSurplus edits whatever it last held.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;

import app.index.listener.RecommandPageChangeListener;
import app.index.listener.Template005GoodsRecommandListener;
import app.index.listener.RecommandPagerIndicatorListener;
import app.index.listener.RecommandLayoutListener;
import app.index.listener.Template005MchsRecommandListener;
import app.index.listener.RecommandIndicatorPageListener;
import app.index.listener.Template005CouponRecommandListener;
import app.common.MoneyFormatter;
import app.config.AppConfig;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TemplateId005RecommandAdapter extends BaseQuickAdapter {
    public RecommandListener itemClickListener;
    public int goodsPosition = 0, mchPosition = 0, couponPosition = 0;
    public int minHeight, expandedHeight, collapsedHeight;
    /**
     * Replaced on every bind of a coupon block (type 9), so with several coupon rows it points at
     * the one bound most recently; it stays null until the first coupon row binds, and
     * reduceSurplus needs it to be set.
     */
    public TemplateId005BannerCouponsRecommandAdapter couponsAdapter;

    public TemplateId005RecommandAdapter(@Nullable List data) {
        super(R.layout.item_id005_recommand, data);
    }

    public interface RecommandListener {

    }

    // Decrements the remaining count of a coupon on the current page
    public void reduceSurplus(int index){
        // Looks up the page couponsAdapter currently shows (its lastPosition) and the coupon at
        // index within that page, so index runs from 0 to that page's size minus 1, at most 2 with
        // pages of 3. The count is not clamped, so a surplus of 0 becomes -1.
        couponsAdapter.couponGroups.get(couponsAdapter.lastPosition).get(index).setSurplus(couponsAdapter.couponGroups.get(couponsAdapter.lastPosition).get(index).getSurplus() - 1);
        // Rebinds every page of the coupon pager, not just the one coupon that changed.
        couponsAdapter.notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        // The row item must be an IsRecommendClassifiesBean; any other object fails this cast.
        MainThemeTemplateBean.IsRecommendClassifiesBean item = (MainThemeTemplateBean.IsRecommendClassifiesBean) o;
        // A recycled row drops the page callback and the indicator of the block bound before.
        ViewPager2 oldPager = baseViewHolder.getView(R.id.banner);
        // The check is false both when no tag was ever set and after the tag is cleared below, so
        // a stored callback is unregistered at most once.
        if (oldPager.getTag(R.id.banner) instanceof ViewPager2.OnPageChangeCallback) {
            oldPager.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) oldPager.getTag(R.id.banner));
            oldPager.setTag(R.id.banner, null);
        }
        ((RecyclerView) baseViewHolder.getView(R.id.indicator)).setAdapter(null);
        // Types 1, 2, 4 and 5 are product blocks, 7 and 8 shop blocks and 9 coupon blocks; any
        // other type gets only the cleanup above.
        if (item.getChannelContentType() == 1 || item.getChannelContentType() == 2 || item.getChannelContentType() == 4 || item.getChannelContentType() == 5) {//商品
            //判断数据是否为空,为空的话不展示
            if (MoneyFormatter.isEmpty(item.getProducts())) {
                // Returning here leaves the title icon and the pager adapter as the holder last
                // showed them.
                return;
            }
            ImageView titleIcon = baseViewHolder.getView(R.id.titleIcon);
            // Relative image paths get the configured static URL in front; full URLs are loaded as
            // they are.
            if (AppUtils.isFullUrl(item.getImage())) {
                AppUtils.loadImage(mContext, item.getImage(), titleIcon);
            } else {
                AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + item.getImage(), titleIcon);
            }
            ViewPager2 viewpager = baseViewHolder.getView(R.id.banner);
            RecyclerView indicator = baseViewHolder.getView(R.id.indicator);
            indicator.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            List<List<MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean>> mData = new ArrayList<>();
            mData.clear();
            // Pages hold three products each, the last one fewer: seven products give pages of 3,
            // 3 and 1.
            mData.addAll(chunk(item.getProducts(), 3));
            TemplateId005BannerGoodsRecommandAdapter adapter = new TemplateId005BannerGoodsRecommandAdapter(mContext, mData);
            viewpager.setAdapter(adapter);
            List<Boolean> mListViewData = new ArrayList();
            // One flag per page with only the first set, matching the pager's start page: three
            // pages give [true, false, false].
            for (int i = 0; i < mData.size(); i++) {
                if (i == 0) {
                    mListViewData.add(true);
                } else {
                    mListViewData.add(false);
                }
            }
            // With a single page no indicator adapter or callback is set, so the indicator stays
            // empty from the clearing above and the tag stays empty too.
            if (mData.size() >= 2) {
                TemplateId005RecommandIndicatorAdapter indicatorAdapter = new TemplateId005RecommandIndicatorAdapter(mListViewData);
                indicator.setAdapter(indicatorAdapter);
                //设置viewpager滑动监听
                RecommandPageChangeListener pageCallback = new RecommandPageChangeListener(this, indicatorAdapter);
                viewpager.registerOnPageChangeCallback(pageCallback);
                // Stored so the next convert on this holder can unregister exactly this callback.
                viewpager.setTag(R.id.banner, pageCallback);
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewpager.getLayoutParams();
            // The height follows the total product count, not the size of each page: four products
            // give 350pt for both pages, including the second page that holds one product.
            if (item.getProducts().size() >= 3) {
                layoutParams.height = AutoSizeUtils.pt2px(mContext, 350);
            } else if (item.getProducts().size() == 2) {
                layoutParams.height = AutoSizeUtils.pt2px(mContext, 240);
            } else if (item.getProducts().size() == 1) {
                layoutParams.height = AutoSizeUtils.pt2px(mContext, 120);
            } else if (item.getProducts().size() == 0) {
                layoutParams.height = 0;
            }
            viewpager.setLayoutParams(layoutParams);
            adapter.listener = new Template005GoodsRecommandListener(this);
        } else if (item.getChannelContentType() == 7 || item.getChannelContentType() == 8) {//店铺
            if (MoneyFormatter.isEmpty(item.getMches())) {
                return;
            }
            ImageView titleIcon = baseViewHolder.getView(R.id.titleIcon);
            if (AppUtils.isFullUrl(item.getImage())) {
                AppUtils.loadImage(mContext, item.getImage(), titleIcon);
            } else {
                AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + item.getImage(), titleIcon);
            }
            ViewPager2 viewpager = baseViewHolder.getView(R.id.banner);
            RecyclerView indicator = baseViewHolder.getView(R.id.indicator);
            indicator.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            List<List<MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean>> mData = new ArrayList<>();
            // Shops are grouped three per page, the same way as products.
            mData.addAll(chunk(item.getMches(), 3));
            TemplateId005BannerMchsRecommandAdapter adapter = new TemplateId005BannerMchsRecommandAdapter(mContext, mData);
            viewpager.setAdapter(adapter);
            List<Boolean> mListViewData = new ArrayList();
            for (int i = 0; i < mData.size(); i++) {
                if (i == 0) {
                    mListViewData.add(true);
                } else {
                    mListViewData.add(false);
                }
            }
            if (mData.size() >= 2) {
                TemplateId005RecommandIndicatorAdapter indicatorAdapter = new TemplateId005RecommandIndicatorAdapter(mListViewData);
                indicator.setAdapter(indicatorAdapter);
                RecommandPagerIndicatorListener pageCallback = new RecommandPagerIndicatorListener(this, indicatorAdapter);
                viewpager.registerOnPageChangeCallback(pageCallback);
                viewpager.setTag(R.id.banner, pageCallback);
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewpager.getLayoutParams();
            // Every non-empty shop count gets WRAP_CONTENT, so this pager takes the height of its
            // laid-out content instead of a fixed pt value.
            if (item.getMches().size() >= 3) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (item.getMches().size() == 2) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (item.getMches().size() == 1) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (item.getMches().size() == 0) {
                layoutParams.height = 0;
            }
            viewpager.setLayoutParams(layoutParams);
            // A new RecommandLayoutListener, given this adapter and the pager, is added on each
            // bind of a shop row.
            viewpager.getViewTreeObserver().addOnGlobalLayoutListener(new RecommandLayoutListener(this, viewpager));
            adapter.listener = new Template005MchsRecommandListener(this, viewpager);
        } else if (item.getChannelContentType() == 9) {//优惠券
            if (MoneyFormatter.isEmpty(item.getCouponPreferentials())) {
                return;
            }
            ImageView titleIcon = baseViewHolder.getView(R.id.titleIcon);
            if (AppUtils.isFullUrl(item.getImage())) {
                AppUtils.loadImage(mContext, item.getImage(), titleIcon);
            } else {
                AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + item.getImage(), titleIcon);
            }
            ViewPager2 viewpager = baseViewHolder.getView(R.id.banner);
            RecyclerView indicator = baseViewHolder.getView(R.id.indicator);
            indicator.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            List<List<MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean>> mData = new ArrayList<>();
            mData.addAll(chunk(item.getCouponPreferentials(), 3));
            // Assigned to the field rather than a local so reduceSurplus can reach this block's
            // pages later.
            couponsAdapter = new TemplateId005BannerCouponsRecommandAdapter(mContext, mData);
            viewpager.setAdapter(couponsAdapter);
            List<Boolean> mListViewData = new ArrayList();
            for (int i = 0; i < mData.size(); i++) {
                if (i == 0) {
                    mListViewData.add(true);
                } else {
                    mListViewData.add(false);
                }
            }
            if (mData.size() >= 2) {
                TemplateId005RecommandIndicatorAdapter indicatorAdapter = new TemplateId005RecommandIndicatorAdapter(mListViewData);
                indicator.setAdapter(indicatorAdapter);
                //设置viewpager滑动监听
                RecommandIndicatorPageListener pageCallback = new RecommandIndicatorPageListener(this, indicatorAdapter);
                viewpager.registerOnPageChangeCallback(pageCallback);
                viewpager.setTag(R.id.banner, pageCallback);
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewpager.getLayoutParams();
            // Coupon rows use 360pt at three or more items, against 350pt for products; smaller
            // counts use the same 240pt and 120pt.
            if (item.getCouponPreferentials().size() >= 3) {
                layoutParams.height = AutoSizeUtils.pt2px(mContext, 360);
            } else if (item.getCouponPreferentials().size() == 2) {
                layoutParams.height = AutoSizeUtils.pt2px(mContext, 240);
            } else if (item.getCouponPreferentials().size() == 1) {
                layoutParams.height = AutoSizeUtils.pt2px(mContext, 120);
            } else if (item.getCouponPreferentials().size() == 0) {
                layoutParams.height = 0;
            }
            viewpager.setLayoutParams(layoutParams);
            couponsAdapter.listener = new Template005CouponRecommandListener(this);
        }
    }

    /**
     * Splits datas into consecutive sublists of up to limit items, keeping their order: five items
     * with limit 3 give [[a, b, c], [d, e]]. An empty input gives an empty result; limit must not
     * be zero, since the modulo then throws ArithmeticException.
     */
    public static <T> List<List<T>> chunk(List<T> datas, int limit) {
        List<List<T>> resultList = new ArrayList<>();
        List<T> _datas = null;
        for (int i = 0; i < datas.size(); i++) {
            // Index 0 always opens a sublist, so _datas is set before the first add below runs.
            if (i % limit == 0) {
                _datas = new ArrayList<>();
                resultList.add(_datas);
            }
            _datas.add(datas.get(i));
        }
        return resultList;
    }
}

/*
 * Binds one shop section of the order confirmation list from a ConfirmOrderBean.ShopsBean. convert
 * sets the merchant badge by collection type, then shows either a horizontal thumbnail strip
 * backed by a fresh SubmitGoodPicAdapter or a single-product block, followed by red-packet, total
 * and deduction text. purchaseMode and the shop's message decide the postage label, the colors and
 * whether the remark field is editable. Click listeners and the remark watcher receive this
 * adapter and the holder, plus the shop bean for clicks, so they act on the row being bound.
 */
package com.eltatix.businessmember.activity.shop.adapter;

import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.shop.bean.ConfirmOrderBean;

import app.common.SignalMonitor;
import app.config.AppConfig;
import app.shop.cart.click.SubmitShopClickListener;
import app.shop.cart.click.SubmitShopItemClickListener;
import app.shop.cart.click.SubmitShopMessageWatcher;
import app.helper.StyledTextBuilder;
import app.text.TextHelper;
import app.util.AppUtils;

import java.util.List;

public class SubmitGoodShopAdapter extends BaseQuickAdapter {
    public interface ShopListener {
    }

    public SubmitGoodShopAdapter.ShopListener listener = null;
    // 0 shows a zero delivery fee when purchasable; any other mode shows the postage
    public int purchaseMode = 0;

    public SubmitGoodShopAdapter(@Nullable List data) {
        super(R.layout.item_submit_order_shop, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        final ConfirmOrderBean.ShopsBean shopsBean = (ConfirmOrderBean.ShopsBean) item;
        // Collection type 0 shows the merchant badge; 1 hides both badges; 2 hides mchTypeImage
        // and shows selfMchTypeImage instead. Any other value sets neither the name nor the
        // badges, so a recycled row keeps the previous shop's.
        if (shopsBean.getMchCollectionType() == 0) {
            holder.setText(R.id.shop_name_tv, shopsBean.getMchName());
            holder.setBackgroundRes(R.id.mchTypeImage, R.drawable.shop_mch);
            holder.setGone(R.id.mchTypeImage, true);
            holder.setGone(R.id.selfMchTypeImage, false);
        } else if (shopsBean.getMchCollectionType() == 1) {
            holder.setText(R.id.shop_name_tv, shopsBean.getMchName());
            holder.setGone(R.id.mchTypeImage, false);
            holder.setGone(R.id.selfMchTypeImage, false);
        } else if (shopsBean.getMchCollectionType() == 2) {
            holder.setText(R.id.shop_name_tv, shopsBean.getMchName());
            holder.setBackgroundRes(R.id.mchTypeImage, R.drawable.self_icon);
            holder.setGone(R.id.mchTypeImage, false);
            holder.setGone(R.id.selfMchTypeImage, true);
        }
        // More than one settle product switches to the strip layout: the single-product block is
        // hidden and productMore and totalView are shown. A list of exactly one product falls to
        // the else branch.
        if (shopsBean.getSettleProducts().size() > 1) {
            holder.setGone(R.id.productSingle, false);
            holder.setGone(R.id.productMore, true);
            holder.setGone(R.id.totalView, true);
            RecyclerView imageGoods = (RecyclerView) holder.getView(R.id.image_goods);
            // A new layout manager and pic adapter are created on every bind, so a recycled row
            // never keeps the previous shop's thumbnails.
            imageGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            SubmitGoodPicAdapter submitGoodPicAdapter = new SubmitGoodPicAdapter(shopsBean.getSettleProducts());
            imageGoods.setAdapter(submitGoodPicAdapter);
            // Both thumbnail taps and taps on the productMore container get listeners built from
            // this adapter, the holder and this row's bean.
            submitGoodPicAdapter.setOnItemClickListener(new SubmitShopItemClickListener(this, holder, shopsBean));
            LinearLayout productMore = (LinearLayout) holder.getView(R.id.productMore);
            productMore.setOnClickListener(new SubmitShopClickListener(this, holder, shopsBean));
            // The total comes from getProductCount rather than from counting the thumbnails.
            holder.setText(R.id.totalNum, "共" + shopsBean.getProductCount() + "件");
        } else {
            // Reaching here with an empty list makes get(0) throw, so the bean must hold at least
            // one product; a null first entry leaves the single-product block as the recycled view
            // had it.
            if (shopsBean.getSettleProducts().get(0) != null) {
                ImageView itemGoodsImage = (ImageView) holder.getView(R.id.itemGoodsImage);
                if (AppUtils.isNetworkUrl(shopsBean.getSettleProducts().get(0).getMainImage())) {
                    AppUtils.displayImage(mContext, shopsBean.getSettleProducts().get(0).getMainImage(), itemGoodsImage);
                } else {
                    AppUtils.displayImage(mContext, AppConfig.getInstance().staticUrl + shopsBean.getSettleProducts().get(0).getMainImage(), itemGoodsImage);
                }
                holder.setGone(R.id.productSingle, true);
                holder.setGone(R.id.productMore, false);
                holder.setGone(R.id.totalView, false);
                holder.setBackgroundRes(R.id.itemGoodsImage, R.drawable.invite_bg);
                holder.setText(R.id.itemGoodsNameTvOrder, shopsBean.getSettleProducts().get(0).getTitle());
                holder.setText(R.id.itemSpecTvOrder, shopsBean.getSettleProducts().get(0).getSkuDescrible());
                holder.setText(R.id.itemCountTvOrder, "数量：x" + shopsBean.getSettleProducts().get(0).getCount());
                // The price goes through formatPrice and then SignalMonitor.formatAmount, and the
                // builder gets a 1.2 scale and bold between the two applyLast calls, so that
                // styling belongs to the price segment.
                StyledTextBuilder styledTextBuilder = AppUtils.createStyledText("¥");
                String price = SignalMonitor.formatAmount(AppUtils.formatPrice(shopsBean.getSettleProducts().get(0).getPrice()));
                styledTextBuilder.applyLast();
                styledTextBuilder.text = price;
                styledTextBuilder.proportion = 1.2F;
                styledTextBuilder.bold = true;
                styledTextBuilder.applyLast();
                holder.setText(R.id.goodsSellPriceTvOrder, styledTextBuilder.spannable);
            }
        }
        // Zero or negative available red packets hide the red-packet row: 0.00 hides it, 0.01
        // shows it. The amount text below is written either way.
        if (shopsBean.getAvailableRed() <= 0.00) {
            holder.setGone(R.id.senptacketView, false);
        } else {
            holder.setGone(R.id.senptacketView, true);
        }
        holder.setGone(R.id.toggle_lin, false);
        holder.setText(R.id.senptacket_money, SignalMonitor.formatAmount(AppUtils.formatPrice(shopsBean.getAvailableRed())));
        holder.setText(R.id.total, "¥" + AppUtils.formatPrice(shopsBean.getTotal()));
        // The deduction line uses the shop's super-packet amount, formatted by formatPrice only.
        holder.setText(R.id.integral_tv0,"可以使用超级红包抵扣" + AppUtils.formatPrice(shopsBean.getSuperPacketToFee()) + "元");
        // An empty message means the shop can be bought from: the unavailable notice is hidden,
        // text colors return to their normal values and the remark field is enabled. A non-empty
        // message is shown in poster_tv in the highlight color while the rest turns grey and the
        // remark field is disabled. Every color is set in both branches because a recycled row
        // would otherwise keep the other state's colors.
        if(purchaseMode==0){
            if (SignalMonitor.isEmpty(shopsBean.getMessage())) {
                holder.setGone(R.id.notAvailableForPurchase, false);
                // In mode 0 a purchasable shop always shows zero postage, whatever getPostage
                // holds.
                holder.setText(R.id.poster_tv, "￥" + "0");
                TextHelper.setHolderTextColor(mContext, R.color.black, holder, R.id.poster_tv);
                TextHelper.setHolderTextColor(mContext, R.color.black, holder, R.id.itemGoodsNameTvOrder);
                TextHelper.setHolderTextColor(mContext, R.color.color_FF4B25, holder, R.id.goodsSellPriceTvOrder);
                TextHelper.setHolderTextColor(mContext, R.color.black, holder, R.id.poster_tv_title);
                TextHelper.setHolderTextColor(mContext, R.color.black, holder, R.id.integral_tv0);
                TextHelper.setHolderTextColor(mContext, R.color.black, holder, R.id.senptacket);
                TextHelper.setHolderTextColor(mContext, R.color.color_FF561A, holder, R.id.senptacket_money);
                TextHelper.setHolderTextColor(mContext, R.color.black, holder, R.id.remark);
                TextHelper.setHolderTextColor(mContext, R.color.black, holder, R.id.senptacket_Unit);
                holder.setEnabled(R.id.msg_et, true);
            } else {
                holder.setGone(R.id.notAvailableForPurchase, true);
                holder.setText(R.id.poster_tv, shopsBean.getMessage());
                holder.setEnabled(R.id.msg_et, false);
                TextHelper.setHolderTextColor(mContext, R.color.color_FF4B25, holder, R.id.poster_tv);
                TextHelper.setHolderTextColor(mContext, R.color.color_999999, holder, R.id.itemGoodsNameTvOrder);
                TextHelper.setHolderTextColor(mContext, R.color.color_999999, holder, R.id.goodsSellPriceTvOrder);
                TextHelper.setHolderTextColor(mContext, R.color.color_999999, holder, R.id.poster_tv_title);
                TextHelper.setHolderTextColor(mContext, R.color.color_999999, holder, R.id.integral_tv0);
                TextHelper.setHolderTextColor(mContext, R.color.color_999999, holder, R.id.senptacket);
                TextHelper.setHolderTextColor(mContext, R.color.color_999999, holder, R.id.senptacket_money);
                TextHelper.setHolderTextColor(mContext, R.color.color_999999, holder, R.id.remark);
                TextHelper.setHolderTextColor(mContext, R.color.color_999999, holder, R.id.senptacket_Unit);
            }

        }else{
            // Same color and enable rules as mode 0, but the postage label shows the shop's
            // formatted postage.
            if (SignalMonitor.isEmpty(shopsBean.getMessage())) {
                holder.setGone(R.id.notAvailableForPurchase, false);
                holder.setText(R.id.poster_tv, shopsBean.getMessage());
                TextHelper.setHolderTextColor(mContext, R.color.black, holder, R.id.poster_tv);
                TextHelper.setHolderTextColor(mContext, R.color.black, holder, R.id.itemGoodsNameTvOrder);
                TextHelper.setHolderTextColor(mContext, R.color.color_FF4B25, holder, R.id.goodsSellPriceTvOrder);
                TextHelper.setHolderTextColor(mContext, R.color.black, holder, R.id.poster_tv_title);
                TextHelper.setHolderTextColor(mContext, R.color.black, holder, R.id.integral_tv0);
                TextHelper.setHolderTextColor(mContext, R.color.black, holder, R.id.senptacket);
                TextHelper.setHolderTextColor(mContext, R.color.color_FF561A, holder, R.id.senptacket_money);
                TextHelper.setHolderTextColor(mContext, R.color.black, holder, R.id.remark);
                TextHelper.setHolderTextColor(mContext, R.color.black, holder, R.id.senptacket_Unit);
                holder.setEnabled(R.id.msg_et, true);
                // This runs last in the branch, so poster_tv ends up holding the postage; a
                // postage of 8 shows "￥" followed by formatAmount(formatPrice(8)).
                holder.setText(R.id.poster_tv,"￥" + SignalMonitor.formatAmount(AppUtils.formatPrice(shopsBean.getPostage())));
            } else {
                holder.setGone(R.id.notAvailableForPurchase, true);
                holder.setText(R.id.poster_tv, shopsBean.getMessage());
                holder.setEnabled(R.id.msg_et, false);
                TextHelper.setHolderTextColor(mContext, R.color.color_FF4B25, holder, R.id.poster_tv);
                TextHelper.setHolderTextColor(mContext, R.color.color_999999, holder, R.id.itemGoodsNameTvOrder);
                TextHelper.setHolderTextColor(mContext, R.color.color_999999, holder, R.id.goodsSellPriceTvOrder);
                TextHelper.setHolderTextColor(mContext, R.color.color_999999, holder, R.id.poster_tv_title);
                TextHelper.setHolderTextColor(mContext, R.color.color_999999, holder, R.id.integral_tv0);
                TextHelper.setHolderTextColor(mContext, R.color.color_999999, holder, R.id.senptacket);
                TextHelper.setHolderTextColor(mContext, R.color.color_999999, holder, R.id.senptacket_money);
                TextHelper.setHolderTextColor(mContext, R.color.color_999999, holder, R.id.remark);
                TextHelper.setHolderTextColor(mContext, R.color.color_999999, holder, R.id.senptacket_Unit);
            }
        }
        // A recycled EditText still carries the watcher from the row it showed before; it is read
        // from the view tag keyed by R.id.msg_et and removed, otherwise each rebind would add
        // another watcher and typing would fire all of them.
        EditText msg_et = holder.getView(R.id.msg_et);
        Object oldWatcher = msg_et.getTag(R.id.msg_et);
        if (oldWatcher instanceof TextWatcher) {
            msg_et.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        SubmitShopMessageWatcher messageWatcher = new SubmitShopMessageWatcher(this, holder);
        msg_et.addTextChangedListener(messageWatcher);
        // Storing the new watcher under the same key lets the next bind of this view find and
        // remove it.
        msg_et.setTag(R.id.msg_et, messageWatcher);

    }


}

/*
 * Binds each order in the member's order list to an item_mine_order row, choosing one of five
 * display modes. convert tests turnToPage first (2 and 3 win over any order type), then orderType
 * 1 or 2, then 9, and otherwise uses a red-packet mode priced in points. Each mode sets the header
 * icons, title, spec, unit price, quantity and a styled total line. After that, every order gets
 * its status text and main image. The visible action buttons are counted to decide whether an
 * overflow "more" entry takes one button's place, and the buttons are registered as child-click
 * targets.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.MineOrderBean;
import com.eltatix.businessmember.activity.shop.adapter.SubmitGoodPicAdapter;

import app.config.AppConfig;
import app.common.MoneyFormatter;
import app.mine.click.MineOrderItemClickListener;
import app.helper.StyledTextBuilder;
import app.text.TextHelper;
import app.util.AppUtils;

import java.util.List;

/**
 * 订单列表数据适配器
 */
public class MineOrderAdapter extends BaseQuickAdapter {
    public OrderActionListener listener;

    /**
     * Each row inflates item_mine_order. The list is untyped, so convert casts every element to
     * MineOrderBean.
     */
    public MineOrderAdapter(@Nullable List data) {
        super(R.layout.item_mine_order, data);
    }

    /**
     * BaseQuickAdapter calls this on every bind, including when a recycled holder is reused for
     * another order. Any view a branch leaves untouched keeps whatever the previous order put
     * there.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        // An element that is not a MineOrderBean makes this cast throw ClassCastException.
        MineOrderBean bean = (MineOrderBean) item;
        // The cast requires itemGoodsNameTv to be an AppCompatTextView. Every branch sets the
        // title through this reference.
        TextView productTitle = (AppCompatTextView) holder.getView(R.id.itemGoodsNameTv);
        ImageView icon = holder.getView(R.id.icon);
        ImageView sing_icon = holder.getView(R.id.iconSing);
        // turnToPage is checked before orderType, so an order with turnToPage 2 renders as a phone
        // top-up (话费充值) even if its orderType is 1 or 2.
        if (bean.getTurnToPage() == 2) {
            // In this BaseViewHolder, setGone(id, true) makes a view visible and false makes it
            // GONE. Here the plain shop icon is removed and iconSing shows the top-up logo as its
            // background.
            holder.setBackgroundRes(R.id.iconSing,R.drawable.logo_hf);
            holder.setGone(R.id.icon, false);
            holder.setGone(R.id.iconSing, true);
            holder.setText(R.id.name_tv,  "话费充值" );

            holder.setText(R.id.itemCountTv, "数量：x" + bean.getQuantity());
            // The spec is cleared explicitly so a recycled row does not keep a previous order's
            // spec text.
            holder.setText(R.id.itemSpecTv, "");
            holder.setText(R.id.goodsSellPriceTv,
                    "￥" + MoneyFormatter.formatMoney(AppUtils.formatAmount(bean.getUnitPrice())));
            productTitle.setText(bean.getProductTitle());
            // Order type 11 totals in red packets: the order amount is followed by 红包 with no
            // currency sign. Other types show ¥ and then the pay amount.
            if (bean.getOrderType() == 11) {
                // The builder starts from the text 合计：. The text and style fields assigned before
                // each applySpans call describe the segment that call adds, so moving an
                // assignment across a call changes which segment gets that style.
                StyledTextBuilder builder = AppUtils.newStyledText("合计：");
                String discountPriceText1 = MoneyFormatter.formatMoney(AppUtils.formatAmount(bean.getOrderAmount()));
                builder.applySpans();
                builder.text = discountPriceText1;
                builder.relativeSize = 1.2f;
                builder.bold = true;
                builder.foregroundColor = Color.parseColor("#FF4B25");
                builder.applySpans();
                builder.text = "红包";
                builder.foregroundColor = Color.parseColor("#FF4B25");
                builder.applySpans();
                holder.setText(R.id.describe_tv, builder.spannable);

            } else {
                StyledTextBuilder builder = AppUtils.newStyledText("合计：");
                builder.applySpans();
                builder.text = "￥";
                builder.foregroundColor = Color.parseColor("#FF4B25");
                String discountPriceText1 = MoneyFormatter.formatMoney(AppUtils.formatAmount(bean.getPayAmount()));
                builder.applySpans();
                builder.text = discountPriceText1;
                builder.relativeSize = 1.2f;
                builder.bold = true;
                builder.foregroundColor = Color.parseColor("#FF4B25");
                builder.applySpans();

                holder.setText(R.id.describe_tv, builder.spannable);
            }

            // Hides the recharge-number block and shows the price block, then picks the
            // single-product layout. This undoes what a type 9 or multi-product order may have
            // left on a recycled row.
            holder.setGone(R.id.numberLayout, false);
            holder.setGone(R.id.priceLayout, true);

            holder.setGone(R.id.productMore, false);
            holder.setGone(R.id.productSingle, true);
        } else if (bean.getTurnToPage() == 3) {
            holder.setBackgroundRes(R.id.iconSing,R.drawable.logo_qy);
            holder.setGone(R.id.icon, false);
            holder.setGone(R.id.iconSing, true);
            holder.setText(R.id.name_tv,  "权益中心" );

            holder.setText(R.id.itemCountTv, "数量：x" + bean.getQuantity());

            holder.setText(R.id.goodsSellPriceTv,
                    "￥" + MoneyFormatter.formatMoney(AppUtils.formatAmount(bean.getUnitPrice())));
            productTitle.setText(bean.getProductTitle());
            // Unlike the top-up branch, rights-center orders (权益中心) show the SKU description as
            // their spec.
            holder.setText(R.id.itemSpecTv, bean.getSkuDescribe());
            if (bean.getOrderType() == 11) {
                StyledTextBuilder builder = AppUtils.newStyledText("合计：");
                String discountPriceText1 = MoneyFormatter.formatMoney(AppUtils.formatAmount(bean.getOrderAmount()));
                builder.applySpans();
                builder.text = discountPriceText1;
                builder.relativeSize = 1.2f;
                builder.bold = true;
                builder.foregroundColor = Color.parseColor("#FF4B25");
                builder.applySpans();
                builder.text = "红包";
                builder.foregroundColor = Color.parseColor("#FF4B25");
                builder.applySpans();
                holder.setText(R.id.describe_tv, builder.spannable);

            } else {
                StyledTextBuilder builder = AppUtils.newStyledText("合计：");
                builder.applySpans();
                builder.text = "￥";
                builder.foregroundColor = Color.parseColor("#FF4B25");
                String discountPriceText1 = MoneyFormatter.formatMoney(AppUtils.formatAmount(bean.getPayAmount()));
                builder.applySpans();
                builder.text = discountPriceText1;
                builder.relativeSize = 1.2f;
                builder.bold = true;
                builder.foregroundColor = Color.parseColor("#FF4B25");
                builder.applySpans();

                holder.setText(R.id.describe_tv, builder.spannable);
            }

            holder.setGone(R.id.numberLayout, false);
            holder.setGone(R.id.priceLayout, true);

            holder.setGone(R.id.productMore, false);
            holder.setGone(R.id.productSingle, true);
        } else if(bean.getOrderType() == 2 || bean.getOrderType() == 1) {
            // mchCollectionType 0 shows the shop_mch icon, 1 hides both header icons, and 2 shows
            // self_icon in iconSing. Any other value makes no visibility call, so both icons keep
            // whatever state a recycled holder last had.
            if (bean.getMchCollectionType() == 0) {
                holder.setBackgroundRes(R.id.icon, R.drawable.shop_mch);
                holder.setGone(R.id.icon, true);
                holder.setGone(R.id.iconSing, false);
            }else if (bean.getMchCollectionType() == 1) {
                holder.setGone(R.id.icon, false);
                holder.setGone(R.id.iconSing, false);
            }else if (bean.getMchCollectionType() == 2) {
                holder.setGone(R.id.iconSing, true);
                holder.setGone(R.id.icon, false);
                holder.setBackgroundRes(R.id.iconSing,R.drawable.self_icon);
            }
            // With two or more products, the row switches to a horizontal thumbnail strip plus a
            // 共N件 count taken from getCount. A new LinearLayoutManager and SubmitGoodPicAdapter
            // are attached on every bind, so the strip shows this order's product list rather than
            // a previous row's.
            if (bean.getProdInfos().size() > 1) {
                holder.setGone(R.id.total, true);
                holder.setGone(R.id.productMore, true);
                holder.setGone(R.id.productSingle, false);
                SubmitGoodPicAdapter adapter;
                RecyclerView order_recycler =  holder.getView(R.id.image_goods);
                order_recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                adapter = new SubmitGoodPicAdapter(bean.getProdInfos());

                order_recycler.setAdapter(adapter);
                // Thumbnail taps go to a MineOrderItemClickListener built from this adapter and
                // this row's holder.
                adapter.setOnItemClickListener(new MineOrderItemClickListener(this, holder));
                holder.setText(R.id.total, "共" + bean.getCount() + "件");

            } else {
                // A single product hides the count and the strip and shows the single-product
                // layout instead.
                holder.setGone(R.id.total, false);
                holder.setGone(R.id.productMore, false);
                holder.setGone(R.id.productSingle, true);

            }
            holder.setText(R.id.name_tv, bean.getMchName());

            productTitle.setText(bean.getProductTitle());
            holder.setText(R.id.itemSpecTv, bean.getSkuDescribe());
            // The unit price is drawn as a bold ¥ followed by the bold amount scaled to 1.3 times
            // the base text size.
            String discountPriceText = MoneyFormatter.formatMoney(AppUtils.formatAmount(bean.getUnitPrice()));
            StyledTextBuilder builder = AppUtils.newStyledText("¥");
            builder.bold = true;
            builder.applySpans();
            builder.text = discountPriceText;
            builder.relativeSize = 1.3f;
            builder.bold = true;
            builder.applySpans();

            holder.setText(R.id.goodsSellPriceTv, builder.spannable);
            holder.setText(R.id.itemCountTv, "数量：x" + bean.getQuantity());

            // For example, a type 1 order shows 合计：¥ and the pay amount with no freight note,
            // while a type 2 order continues to the expressFeePay check.
            if (bean.getOrderType() == 1 || bean.getOrderType() == 6) {
                StyledTextBuilder builder1 = AppUtils.newStyledText("合计：");
                builder1.applySpans();
                builder1.text = "¥";
                builder1.bold = true;
                builder1.foregroundColor = Color.parseColor("#FF4B25");
                String payAmountText = MoneyFormatter.formatMoney(AppUtils.formatAmount(bean.getPayAmount()));
                builder1.applySpans();
                builder1.text = payAmountText;
                builder1.relativeSize = 1.2f;
                builder1.bold = true;
                builder1.foregroundColor = Color.parseColor("#FF4B25");
                builder1.applySpans();

                holder.setText(R.id.describe_tv, builder1.spannable);
            } else {
                // A zero expressFeePay means no freight note. Any other value adds a smaller "
                // (含运费 ￥fee)" segment after the pay amount.
                if (bean.getExpressFeePay() == 0) {
                    StyledTextBuilder builder1 = AppUtils.newStyledText("合计：");
                    builder1.applySpans();
                    builder1.text = "¥";
                    builder1.bold = true;
                    builder1.foregroundColor = Color.parseColor("#FF4B25");
                    String payAmountText = MoneyFormatter.formatMoney(AppUtils.formatAmount(bean.getPayAmount()));
                    builder1.applySpans();
                    builder1.text = payAmountText;
                    builder1.relativeSize = 1.2f;
                    builder1.bold = true;
                    builder1.foregroundColor = Color.parseColor("#FF4B25");
                    builder1.relativeSize = 0.92f;
                    builder1.applySpans();

                    holder.setText(R.id.describe_tv, builder1.spannable);
                } else {
                    StyledTextBuilder builder1 = AppUtils.newStyledText("合计：");
                    builder1.applySpans();
                    builder1.text = "¥";
                    builder1.bold = true;
                    builder1.foregroundColor = Color.parseColor("#FF4B25");
                    String payAmountText = MoneyFormatter.formatMoney(AppUtils.formatAmount(bean.getPayAmount()));
                    builder1.applySpans();
                    builder1.text = payAmountText;
                    builder1.relativeSize = 1.2f;
                    builder1.bold = true;
                    builder1.foregroundColor = Color.parseColor("#FF4B25");
                    // The fee text is assembled as one plain string with TextHelper and
                    // MoneyFormatter.formatMoneyText, then added as a single segment at 0.92
                    // scale.
                    String expressFeeText = TextHelper.newBuilderOf(" (含运费 ￥")
                            .append(MoneyFormatter.formatMoneyText(AppUtils.formatAmount(bean.getExpressFeePay()).toString()))
                            .append(")").toString();
                    builder1.applySpans();
                    builder1.text = expressFeeText;
                    builder1.relativeSize = 0.92f;
                    builder1.applySpans();

                    holder.setText(R.id.describe_tv, builder1.spannable);

                }
            }

            // numberLayout is hidden and priceLayout shown here. productMore and productSingle
            // were already set by the multi-product check above.
            holder.setGone(R.id.numberLayout, false);
            holder.setGone(R.id.priceLayout, true);

        } else if(bean.getOrderType() == 9) {
            holder.setBackgroundRes(R.id.iconSing, R.drawable.rechar_icon);
            holder.setGone(R.id.icon, false);
            holder.setGone(R.id.iconSing, true);
            holder.setText(R.id.name_tv,  "充值中心" );
            holder.setText(R.id.num_itemCountTv, "数量：x" + bean.getQuantity());
            holder.setText(R.id.number, "充值号码：" + bean.getReceiverPhone());
            productTitle.setText(bean.getProductTitle());
            holder.setText(R.id.itemSpecTv, "充值面额：" + MoneyFormatter.formatMoney(AppUtils.formatAmount(bean.getRechargeMoney())) + "元");
            // The total is the pay amount followed by 红包, with no currency sign.
            StyledTextBuilder builder = AppUtils.newStyledText("合计：");
            String discountPriceText1 = MoneyFormatter.formatMoney(AppUtils.formatAmount(bean.getPayAmount()));
            builder.applySpans();
            builder.text = discountPriceText1;
            builder.relativeSize = 1.2f;
            builder.bold = true;
            builder.foregroundColor = Color.parseColor("#FF4B25");
            builder.applySpans();
            builder.text = "红包";
            builder.foregroundColor = Color.parseColor("#FF4B25");
            builder.applySpans();

            holder.setText(R.id.describe_tv, builder.spannable);
            // numberLayout is shown and priceLayout hidden, the reverse of every other mode, so
            // recycled rows must have both set again on each bind.
            holder.setGone(R.id.numberLayout, true);
            holder.setGone(R.id.priceLayout, false);
            holder.setGone(R.id.productMore, false);
            holder.setGone(R.id.productSingle, true);
        } else {
            // Every order not matched above, such as type 6 or type 11 without turnToPage 2 or 3,
            // is shown as a red-packet order. Its header icon logic follows the same
            // mchCollectionType rules as the merchant branch.
            if (bean.getMchCollectionType() == 0) {
                holder.setBackgroundRes(R.id.icon, R.drawable.shop_mch);
                holder.setGone(R.id.icon, true);
                holder.setGone(R.id.iconSing, false);
            }else if (bean.getMchCollectionType() == 1) {
                holder.setGone(R.id.icon, false);
                holder.setGone(R.id.iconSing, false);
            }else if (bean.getMchCollectionType() == 2) {
                holder.setGone(R.id.icon, false);
                holder.setGone(R.id.iconSing, true);
                holder.setBackgroundRes(R.id.iconSing,R.drawable.self_icon);
            }
            holder.setText(R.id.name_tv, bean.getMchName());
            String text = bean.getProductTitle();
            // The product title is prefixed with the tab_hongbao drawable through
            // AppUtils.buildDrawableTitle.
            productTitle.setText(AppUtils.buildDrawableTitle(mContext, mContext.getResources().getDrawable(R.drawable.tab_hongbao), text));
            holder.setText(R.id.itemSpecTv, bean.getSkuDescribe());
            // The unit price comes from unitPoints, not unitPrice. The builder starts from an
            // empty string, so the price view holds only the amount and 红包.
            StyledTextBuilder builder = AppUtils.newStyledText("");
            String priceText = MoneyFormatter.formatMoney(AppUtils.formatAmount(bean.getUnitPoints()));
            builder.applySpans();
            builder.text = priceText;
            builder.relativeSize = 1.2f;
            builder.bold = true;
            builder.foregroundColor = Color.parseColor("#FF4B25");
            builder.applySpans();
            builder.text = "红包";
            builder.foregroundColor = Color.parseColor("#FF4B25");
            builder.applySpans();

            holder.setText(R.id.goodsSellPriceTv, builder.spannable);

            holder.setText(R.id.itemCountTv, "数量：x" + bean.getQuantity());

            // Only type 6 can match here, because type 1 was taken by the merchant branch. Every
            // path totals the orderAmount in 红包, and a non-zero expressFeePay adds a smaller "(运费
            // ￥fee)" segment at the end.
            if (bean.getOrderType() == 1 || bean.getOrderType() == 6) {
                StyledTextBuilder builder1 = AppUtils.newStyledText("合计：");
                String discountPriceText1 = MoneyFormatter.formatMoney(AppUtils.formatAmount(bean.getOrderAmount()));
                builder1.applySpans();
                builder1.text = discountPriceText1;
                builder1.relativeSize = 1.2f;
                builder1.bold = true;
                builder1.foregroundColor = Color.parseColor("#FF4B25");
                builder1.applySpans();
                builder1.text = "红包";
                builder1.foregroundColor = Color.parseColor("#FF4B25");
                builder1.applySpans();

                holder.setText(R.id.describe_tv, builder1.spannable);

            } else {

                if (bean.getExpressFeePay() == 0) {
                    StyledTextBuilder builder1 = AppUtils.newStyledText("合计：");
                    String discountPriceText1 = MoneyFormatter.formatMoney(AppUtils.formatAmount(bean.getOrderAmount()));
                    builder1.applySpans();
                    builder1.text = discountPriceText1;
                    builder1.relativeSize = 1.2f;
                    builder1.bold = true;
                    builder1.foregroundColor = Color.parseColor("#FF4B25");
                    builder1.applySpans();
                    builder1.text = "红包";
                    builder1.foregroundColor = Color.parseColor("#FF4B25");
                    builder1.relativeSize = 0.92f;
                    builder1.applySpans();

                    holder.setText(R.id.describe_tv, builder1.spannable);
                } else {
                    StyledTextBuilder builder1 = AppUtils.newStyledText("合计：");
                    String discountPriceText1 = MoneyFormatter.formatMoney(AppUtils.formatAmount(bean.getOrderAmount()));
                    builder1.applySpans();
                    builder1.text = discountPriceText1;
                    builder1.relativeSize = 1.2f;
                    builder1.bold = true;
                    builder1.foregroundColor = Color.parseColor("#FF4B25");
                    builder1.applySpans();
                    builder1.text = "红包";
                    builder1.foregroundColor = Color.parseColor("#FF4B25");
                    String expressFeeText = TextHelper.newBuilderOf("(运费 ￥")
                            .append(MoneyFormatter.formatMoneyText(AppUtils.formatAmount(bean.getExpressFeePay()).toString()))
                            .append(")").toString();
                    builder1.applySpans();
                    builder1.text = expressFeeText;
                    builder1.relativeSize = 0.92f;
                    builder1.applySpans();

                    holder.setText(R.id.describe_tv, builder1.spannable);
                }
            }

            holder.setGone(R.id.numberLayout, false);
            holder.setGone(R.id.priceLayout, true);
            holder.setGone(R.id.productMore, false);
            holder.setGone(R.id.productSingle, true);

        }
        // The rest of the method applies to all modes. The status label comes straight from
        // orderStatusName.
        holder.setText(R.id.states_tv, bean.getOrderStatusName());

        ImageView imageView = holder.getView(R.id.itemGoodsImage);

        // A main image that is already a full URL is loaded as is. Otherwise its path is appended
        // to AppConfig's staticUrl, so "img/p.png" becomes staticUrl + "img/p.png".
        if (AppUtils.isFullUrl(bean.getProductMainImage())) {
            AppUtils.loadImage(mContext, bean.getProductMainImage(), imageView);
        } else {
            AppUtils.loadImage(mContext, AppConfig.getInstance().staticUrl + bean.getProductMainImage(), imageView);
        }

        // num counts how many of the eleven button flags are set. More than three shows the "more"
        // entry and hides one button in its place. For example, refund, cancel, pay and delete set
        // gives num 4, so "more" is shown.
        int num = 0;
        if (bean.isBtnIsShow_Refund()) {
            num += 1;
        }
        if (bean.isBtnIsShow_Cancel()) {
            num += 1;
        }
        if (bean.isBtnIsShow_Pay()) {
            num += 1;
        }
        if (bean.isBtnIsShow_Delete()) {
            num += 1;
        }

        if (bean.isBtnIsShow_CheckLogistics()) {
            num += 1;
        }

        if (bean.isBtnIsShow_Receipt()) {
            num += 1;
        }
        if (bean.isBtnIsShow_CheckPickupPoint()) {
            num += 1;
        }
        if (bean.isBtnIsShow_CheckPickupCode()) {
            num += 1;
        }

        if (bean.isBtnIsShow_RefundDetail()) {
            num += 1;
        }
        if (bean.isBtnIsShow_OnceAgain()) {
            num += 1;
        }
        if (bean.isBtnIsRoundPack()) {
            num += 1;
        }
        // For status 2 and for types 1 and 6, overflow hides the pickup-point button and buy-again
        // follows its flag. For all other types, overflow hides buy-again instead and the
        // pickup-point button follows its flag.
        if (bean.getOrderStatus() == 2) {
            if (num > 3) {
                holder.setGone(R.id.more, true);
                holder.setGone(R.id.shop_position, false);
            } else {
                holder.setGone(R.id.more, false);
                holder.setGone(R.id.shop_position, bean.isBtnIsShow_CheckPickupPoint());
            }
            holder.setGone(R.id.buy_again_btn, bean.isBtnIsShow_OnceAgain());
        } else {
            if (bean.getOrderType() == 1 || bean.getOrderType() == 6){
                if (num > 3) {
                    holder.setGone(R.id.more, true);
                    holder.setGone(R.id.shop_position, false);
                } else {
                    holder.setGone(R.id.more, false);
                    holder.setGone(R.id.shop_position, bean.isBtnIsShow_CheckPickupPoint());
                }
                holder.setGone(R.id.buy_again_btn, bean.isBtnIsShow_OnceAgain());

            }else {
                if (num > 3) {
                    holder.setGone(R.id.more, true);
                    holder.setGone(R.id.buy_again_btn, false);
                } else {
                    holder.setGone(R.id.more, false);
                    holder.setGone(R.id.buy_again_btn, bean.isBtnIsShow_OnceAgain());
                }
                holder.setGone(R.id.shop_position, bean.isBtnIsShow_CheckPickupPoint());
            }

        }
        // The remaining buttons follow their flags directly and are unaffected by the overflow
        // count. comment_btn is always hidden.
        holder.setGone(R.id.delete_btn, bean.isBtnIsShow_Delete());
        holder.setGone(R.id.return_back_btn, bean.isBtnIsShow_Refund());
        holder.setGone(R.id.cancel_btn, bean.isBtnIsShow_Cancel());
        holder.setGone(R.id.pay_btn, bean.isBtnIsShow_Pay());
        holder.setGone(R.id.join_immediately_btn, bean.isBtnIsRoundPack());
        holder.setGone(R.id.logistics_btn, bean.isBtnIsShow_CheckLogistics());
        holder.setGone(R.id.receive_btn, bean.isBtnIsShow_Receipt());
        holder.setGone(R.id.comment_btn, false);
        holder.setGone(R.id.show_qrcode, bean.isBtnIsShow_CheckPickupCode());
        holder.setGone(R.id.return_back_detail_btn, bean.isBtnIsShow_RefundDetail());
        // Taps on these ids are reported through BaseQuickAdapter's item-child click listener,
        // where the host tells the buttons apart by view id. A button missing from this list gets
        // no child-click callback.
        holder.addOnClickListener(R.id.return_back_btn, R.id.cancel_btn, R.id.delete_btn, R.id.logistics_btn, R.id.receive_btn,
                R.id.pay_btn, R.id.shop_position, R.id.show_qrcode, R.id.more, R.id.buy_again_btn, R.id.join_immediately_btn);
    }

    public interface OrderActionListener {
    }

}

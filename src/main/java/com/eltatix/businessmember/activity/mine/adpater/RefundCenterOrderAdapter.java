/*
 * Renders each refund-center order row: BaseQuickAdapter inflates item_order_refund_center per
 * holder and calls convert for every bound MineOrderBean. convert first picks a header from
 * getTurnToPage (2 and 3 get a fixed logo and title, anything else shows the merchant name and a
 * badge chosen by getMchCollectionType), then fills unit price, quantity, refund type, status
 * colour and image, total, title, spec, buttons and product image. The three buttons are
 * registered as child clicks, so taps reach the host's item-child click listener with the row
 * position rather than being handled here.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.MineOrderBean;

import app.config.AppConfig;
import app.util.AppUtils;

import java.util.List;

public class RefundCenterOrderAdapter extends BaseQuickAdapter<MineOrderBean, BaseViewHolder> {
    /**
     * The list may be null, in which case the base adapter starts with an empty list; every row
     * uses item_order_refund_center.
     */
    public RefundCenterOrderAdapter(@Nullable List<MineOrderBean> data) {
        super(R.layout.item_order_refund_center,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MineOrderBean item) {
        MineOrderBean bean= item;
        bean.getProductTitle();
        // Both badge views are fetched directly because some branches set their background through
        // the view instead of through the holder.
        ImageView icon=holder.getView(R.id.icon);
        ImageView icon_Sing=holder.getView(R.id.iconSing);

        // Page type 2 gets a fixed top-up header: iconSing shows logo_hf and icon is hidden (here
        // setGone(id, true) shows a view and false hides it). Order type 11 shows the amount with
        // a 红包 suffix and no currency sign, e.g. a formatted 20 gives '退款 ：20红包'; other order
        // types give '退款 ：¥ 20'.
        if (bean.getTurnToPage()==2){
            holder.setBackgroundRes(R.id.iconSing, R.drawable.logo_hf);
            holder.setGone(R.id.icon,false);
            holder.setGone(R.id.iconSing,true);
            holder.setText(R.id.name_tv, "话费充值");
            if (bean.getOrderType()==11){
                holder.setText(R.id.goodsPriceTv, new StringBuilder("退款 ：")
                        .append(AppUtils.formatAmount(bean.getOrderAmount()))
                        .append("红包")
                        .toString());
            } else {
                holder.setText(R.id.goodsPriceTv,
                        new StringBuilder("退款 ：¥ ")
                                .append(AppUtils.formatAmount(bean.getOrderAmount()))
                                .toString());
            }

        }
        else if(bean.getTurnToPage()==3){
            // Page type 3 uses the same header layout with logo_qy, and always shows the 红包 suffix
            // whatever the order type.
            holder.setBackgroundRes(R.id.iconSing, R.drawable.logo_qy);
            holder.setGone(R.id.icon,false);
            holder.setGone(R.id.iconSing,true);
            holder.setText(R.id.name_tv, "权益中心");

            holder.setText(R.id.goodsPriceTv, "退款 ：" +
                    AppUtils.formatAmount(bean.getOrderAmount()) +
                    "红包");
        }else {
            //显示角标类型固定的
            if (bean.getMchCollectionType()==0){
                // Collection type 0 shows icon with shop_mch and hides iconSing; type 1 shows icon
                // with whatever background it already had; type 2 shows iconSing with self_icon.
                // Any other value leaves both badges' visibility unchanged.
                icon.setBackgroundResource(R.drawable.shop_mch);
                holder.setGone(R.id.icon,true);
                holder.setGone(R.id.iconSing,false);
            }else if (bean.getMchCollectionType()==1){
                holder.setGone(R.id.icon,true);
                holder.setGone(R.id.iconSing,false);
            }else if (bean.getMchCollectionType()==2){
                holder.setGone(R.id.icon,false);
                holder.setGone(R.id.iconSing,true);
                icon_Sing.setBackgroundResource(R.drawable.self_icon);
            }
            // Merchant rows take the title from the merchant name and always show the amount in ¥.
            holder.setText(R.id.name_tv, bean.getMchName());
            holder.setText(R.id.goodsPriceTv, "退款 ：¥ "+ AppUtils.formatAmount(bean.getOrderAmount()));
        }

        // This sets the status icon's image source; its background is picked separately from the
        // refund status further down, so both layers are set.
        holder.setImageResource(R.id.state_image, R.drawable.center_refund);
        // refundType 1：仅退款，其他：退货退款

        holder.setText(R.id.type_tv, bean.getRefundType()==1?"仅退款":"退货退款 ");


        // Order types 5 and 6 show the unit price with no currency sign; all others prefix '￥ ',
        // e.g. '9.9' becomes '￥ 9.9'. The price is appended as returned, not passed through
        // formatAmount.
        if (bean.getOrderType()==5||bean.getOrderType()==6){
            holder.setText(R.id.itemSpecTv, new StringBuilder("")
                    .append(bean.getUnitPrice())
                    .toString());
        } else {
            holder.setText(R.id.itemSpecTv, new StringBuilder("￥ ")
                    .append(bean.getUnitPrice())
                    .toString());
        }

        // Quantity 3 is shown as 'x3'.
        holder.setText(R.id.itemSpecTv1, new StringBuilder("x")
                .append(bean.getQuantity())
                .toString());

        // Refund status 1 colours the status text #FF4B25; every other status uses black.
        if(bean.getOrderRefundStatus() == 1){
            holder.setTextColor(R.id.itemStateTv,Color.parseColor("#FF4B25"));
        } else {
            holder.setTextColor(R.id.itemStateTv,Color.parseColor("#000000"));
        }

        // Status 0 swaps the icon background to center_refund1; any other status keeps
        // center_refund.
        if(bean.getOrderRefundStatus() == 0){
            holder.setBackgroundRes(R.id.state_image,R.drawable.center_refund1);
        } else {
            holder.setBackgroundRes(R.id.state_image, R.drawable.center_refund);
        }
        holder.setText(R.id.itemStateTv, bean.getOrderRefundStatusName());
        // The shipping fee in parentheses is added unless the order type is 1 or 6. For order type
        // 2 with amounts formatted as 10.00 and 5.00 this gives '合计：¥ 10.00(含运费5.00)'; order type
        // 6 gives just '合计：¥ 10.00'.
        holder.setText(R.id.describe_tv, "合计："
                        + "¥ "+ AppUtils.formatAmount(bean.getPayAmount()) +
                        ((bean.getOrderType()==1||bean.getOrderType() == 6)?"":
                                new StringBuilder("(含运费")
                                        .append( AppUtils.formatAmount(bean.getExpressFeePay()))
                                        .append(")")
                                        .toString()
                        )
        );
        // Both branches set the same title, so order type does not change this text.
        if (bean.getOrderType()==5||bean.getOrderType() == 6){
            holder.setText(R.id.itemGoodsNameTv,  bean.getProductTitle());
        } else {
            holder.setText(R.id.itemGoodsNameTv,  bean.getProductTitle());
        }
        holder.setText(R.id.itemSpecTv_refund_name, bean.getSkuDescribe());

        // Each button's visibility follows its bean flag, true meaning shown.
        holder.setGone(R.id.delete_record_btn,bean.isBtnIsShow_Delete());
        holder.setGone(R.id.look_details_btn,bean.isBtnIsShow_RefundDetail());
        holder.setGone(R.id.btn_order_logistics,bean.isBtnIsShow_CheckLogistics());
        //相对路径的图片需拼接图片域名
        if(AppUtils.isAbsoluteUrl(bean.getProductMainImage())){
            // The target view must be an AppCompatImageView, or this cast throws
            // ClassCastException.
            AppUtils.loadImage(mContext, bean.getProductMainImage(), (AppCompatImageView)holder.getView(R.id.itemGoodsImage));
        }else{
            // Relative paths are appended to staticUrl with no separator added, so a path like
            // 'img/a.jpg' relies on staticUrl to supply the slash.
            AppUtils.loadImage(mContext,  AppConfig.getInstance().staticUrl + bean.getProductMainImage(), (AppCompatImageView)holder.getView(R.id.itemGoodsImage));
        }
        // Registering these ids sends taps on the three buttons to the item-child click listener
        // instead of the row's item click.
        holder.addOnClickListener(R.id.look_details_btn,R.id.delete_record_btn,R.id.btn_order_logistics);
    }
    }

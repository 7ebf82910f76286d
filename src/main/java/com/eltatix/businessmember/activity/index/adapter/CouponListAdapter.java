/*
 * Binds merchant coupons into a caller-chosen layout, with displayStyle deciding how the slogan
 * reads and whether ticket colours apply. convert casts each item to MchCouponPreferential and
 * fills in the slogan, amount, validity range, remaining count, type badge and title. For style 1
 * only, it then tints the text and badge by ticketColor. Last, it registers item_coupon for
 * child-click callbacks.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.MchInfoIndex;

import app.util.AppUtils;
import app.text.TextHelper;

import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter {

    /**
     * convert acts on values 1 to 4; any other value leaves the slogan unset and skips tinting.
     */
    public int displayStyle = 1;

    /**
     * The layout comes from the caller, so it must contain the ids convert uses: tv_slogan,
     * tv_money, tv_time, tv_remaining, tv_type, tv_title, item_coupon, and tv for style 1.
     */
    public CouponListAdapter(int layoutResId, @Nullable List data,int displayStyle) {
        super(layoutResId, data);
        this.displayStyle = displayStyle;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        MchInfoIndex.MchDiscounts.MchCouponPreferential bean = (MchInfoIndex.MchDiscounts.MchCouponPreferential) item;

        // Styles 1 and 2 show the coupon's own slogan. Style 3 shows 领取 (claim) for type 1 and 兑换
        // (redeem) for type 2, and style 4 uses 立即领取 and 立即兑换. Other types under style 3 or 4
        // leave tv_slogan as it was.
        if(displayStyle == 1 ) {
            helper.setText(R.id.tv_slogan,"" + bean.getSlogan());
        }else if(displayStyle == 2 ) {
            helper.setText(R.id.tv_slogan,"" + bean.getSlogan());
        }else if(displayStyle == 3 ) {
            if(bean.getType() == 1){
                helper.setText(R.id.tv_slogan,"领取");
            }else if(bean.getType() == 2){
                helper.setText(R.id.tv_slogan,"兑换");
            }
        }else if(displayStyle == 4 ) {
            if(bean.getType() == 1){
                helper.setText(R.id.tv_slogan,"立即领取");
            }else if(bean.getType() == 2){
                helper.setText(R.id.tv_slogan,"立即兑换");
            }
        }

        helper.setText(R.id.tv_money, AppUtils.formatMoney("" + bean.getCashMoney()));
        // The range is set only when both ends are present. Each end has its dashes turned into
        // dots and is cut to its first 10 characters, so a value shaped yyyy-MM-dd HH:mm:ss shows
        // as yyyy.MM.dd, and each end must be at least 10 characters long.
        if(bean.getStartTime() != null && bean.getEndTime() != null){
            helper.setText(R.id.tv_time, TextHelper.newBuilderOf("有效期")
                    .append(bean.getStartTime().replace("-",".").subSequence(0,10).toString())
                    .append("-")
                    .append(bean.getEndTime().replace("-",".").subSequence(0,10).toString())
                    .toString());
        }

        // Reads 剩余N张, so a surplus of 3 gives 剩余3张.
        helper.setText(R.id.tv_remaining, TextHelper.newBuilderOf("剩余").append(bean.getSurplus()).append("张").toString());
        // Types 1 and 2 show a fixed no-threshold title. Types 3 to 6 differ only in the badge
        // text and share a 满X减Y title.
        if(bean.getType() == 1){
            helper.setText(R.id.tv_type,"无门槛券");
            helper.setText(R.id.tv_title,"无使用门槛");
        }else if(bean.getType() == 2){
            helper.setText(R.id.tv_type,"现金券");
            helper.setText(R.id.tv_title,"无使用门槛");
        }else if(bean.getType() == 3){
            helper.setText(R.id.tv_type,"满减券");
            // For example, satisfyMoney 100 and cashMoney 20 give 满100减20 if formatMoney renders
            // them as 100 and 20.
            helper.setText(R.id.tv_title,"满" + AppUtils.formatMoney("" + bean.getSatisfyMoney()) + "减" + AppUtils.formatMoney("" + bean.getCashMoney()));
        }else if(bean.getType() == 4){
            helper.setText(R.id.tv_type,"失恋券");
            helper.setText(R.id.tv_title,"满" + AppUtils.formatMoney("" + bean.getSatisfyMoney()) + "减" + AppUtils.formatMoney("" + bean.getCashMoney()));
        }else if(bean.getType() == 5){
            helper.setText(R.id.tv_type,"生活券");
            helper.setText(R.id.tv_title,"满" + AppUtils.formatMoney("" + bean.getSatisfyMoney()) + "减" + AppUtils.formatMoney("" + bean.getCashMoney()));
        }else if(bean.getType() == 6){
            helper.setText(R.id.tv_type,"自定义券");
            helper.setText(R.id.tv_title,"满" + AppUtils.formatMoney("" + bean.getSatisfyMoney()) + "减" + AppUtils.formatMoney("" + bean.getCashMoney()));
        }

        // Only style 1 is tinted; other styles keep the layout's colours and tv_type background.
        if(displayStyle == 1 ) {
            switch (bean.getTicketColor()){
                case 0:
                    helper.setTextColor(R.id.tv_remaining, Color.parseColor("#FB5D59"));
                    helper.setTextColor(R.id.tv_slogan, Color.parseColor("#FB5D59"));
                    helper.setTextColor(R.id.tv_money, Color.parseColor("#FB5D59"));
                    helper.setTextColor(R.id.tv, Color.parseColor("#FB5D59"));
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.coupon_1);
                    break;
                case 1:
                    helper.setTextColor(R.id.tv_remaining, Color.parseColor("#00c49d"));
                    helper.setTextColor(R.id.tv_slogan, Color.parseColor("#00c49d"));
                    helper.setTextColor(R.id.tv_money, Color.parseColor("#00c49d"));
                    helper.setTextColor(R.id.tv, Color.parseColor("#00c49d"));
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.coupon_2);
                    break;
                case 2:
                    helper.setTextColor(R.id.tv_remaining, Color.parseColor("#489fff"));
                    helper.setTextColor(R.id.tv_slogan, Color.parseColor("#489fff"));
                    helper.setTextColor(R.id.tv_money, Color.parseColor("#489fff"));
                    helper.setTextColor(R.id.tv, Color.parseColor("#489fff"));
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.coupon_3);
                    break;
                // Colour 3 uses coupon_5 and colour 4 uses coupon_4, so drawable numbers do not
                // follow ticketColor.
                case 3:
                    helper.setTextColor(R.id.tv_remaining, Color.parseColor("#ff5531"));
                    helper.setTextColor(R.id.tv_slogan, Color.parseColor("#ff5531"));
                    helper.setTextColor(R.id.tv_money, Color.parseColor("#ff5531"));
                    helper.setTextColor(R.id.tv, Color.parseColor("#ff5531"));
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.coupon_5);
                    break;
                case 4:
                    helper.setTextColor(R.id.tv_remaining, Color.parseColor("#ff467d"));
                    helper.setTextColor(R.id.tv_slogan, Color.parseColor("#ff467d"));
                    helper.setTextColor(R.id.tv_money, Color.parseColor("#ff467d"));
                    helper.setTextColor(R.id.tv, Color.parseColor("#ff467d"));
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.coupon_4);
                    break;
                // Any unlisted ticketColor falls back to the colour-0 look.
                default:
                    helper.setTextColor(R.id.tv_remaining, Color.parseColor("#FB5D59"));
                    helper.setTextColor(R.id.tv_slogan, Color.parseColor("#FB5D59"));
                    helper.setTextColor(R.id.tv_money, Color.parseColor("#FB5D59"));
                    helper.setTextColor(R.id.tv, Color.parseColor("#FB5D59"));
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.coupon_1);
                    break;
            }
        }

        // Taps on item_coupon reach the adapter's child-click listener along with this row's
        // position.
        helper.addOnClickListener(R.id.item_coupon);

    }
}

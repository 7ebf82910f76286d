/*
 * Renders the user's coupons in item_coupon_for_all, one UserCouponBean per row. convert runs a
 * fixed order of switches: usage state sets the state label and its color, and coupon type fills
 * the tag and the description line. Ticket color then picks the tag background and the amount
 * color, and a final check turns the amount gray for every state other than unused (0) and used
 * (1). Amounts pass through MoneyFormatter, and the shop link and details views report taps to the
 * host as child clicks.
 */
package com.eltatix.businessmember.activity.mine.adpater;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.UserCouponBean;

import app.common.MoneyFormatter;
import app.helper.StyledTextBuilder;
import app.text.TextHelper;
import app.util.AppUtils;

import java.util.List;

public class CouponForListAdapter extends BaseQuickAdapter {

    public CouponForListAdapter(@Nullable List data) {
        super(R.layout.item_coupon_for_all, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final Object item) {
        UserCouponBean couponBean = (UserCouponBean) item;

        //将优惠券设置为灰色
        switch (couponBean.getUserCouponState()) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                helper.setTextColor(R.id.cashMoney, Color.parseColor("#6F6F6F"));
                break;
            default:
                helper.setTextColor(R.id.cashMoney, Color.parseColor("#6F6F6F"));
                break;
        }

        //设置优惠券状态
        switch (couponBean.getUserCouponState()) {
            // State 0 gets an orange-red label and state 1 a dark one. State 2 and every unknown
            // state share the same dark color and the expired label.
            case 0:
                helper.setTextColor(R.id.userCouponState, Color.parseColor("#FF5531"));
                helper.setText(R.id.userCouponState, "未使用");
                break;
            case 1:
                helper.setTextColor(R.id.userCouponState, Color.parseColor("#cc000000"));
                helper.setText(R.id.userCouponState, "已使用");
                break;
            case 2:
            default:
                helper.setTextColor(R.id.userCouponState, Color.parseColor("#cc000000"));
                helper.setText(R.id.userCouponState, "已过期");
                break;
        }

        helper.setText(R.id.mchName, couponBean.getMchName());

        // The amount is formatted once into moneyStr, and that result goes through MoneyFormatter
        // a second time to become the span text.
        String moneyStr = MoneyFormatter.format(String.valueOf(couponBean.getCashMoney()));

        StyledTextBuilder styledTextBuilder = AppUtils.createStyledText("¥");
        String text = MoneyFormatter.format(moneyStr);
        styledTextBuilder.applySpans();
        styledTextBuilder.text = text;
        styledTextBuilder.relativeSize = 1.5f;
        styledTextBuilder.applySpans();

        helper.setText(R.id.cashMoney, styledTextBuilder.spannable);
        // Both dates have their dashes turned into dots and are cut to their first 10 characters,
        // so a value starting yyyy-MM-dd shows as yyyy.MM.dd. Both strings must therefore be
        // non-null and at least 10 characters long.
        helper.setText(R.id.startTime, "有效期:" + couponBean.getStartTime().replace("-", ".").subSequence(0, 10) + "-" + couponBean.getEndTime().replace("-", ".").subSequence(0, 10));

        // The shop link and the details view are registered as child views, so the host's
        // item-child click listener receives their taps with this row's position.
        helper.addOnClickListener(R.id.shop_details_to_lin);
        helper.addOnClickListener(R.id.volumeDetails);

        TextView userTime = helper.getView(R.id.userTime);
        // The use time is shown only for used coupons (state 1). If the use time is null, the view
        // shows just the label.
        if (couponBean.getUserCouponState() != 1) {
            userTime.setVisibility(View.GONE);
            helper.setText(R.id.userTime, "使用时间:");
        } else {
            userTime.setVisibility(View.VISIBLE);
            helper.setText(R.id.userTime, "使用时间:" + (couponBean.getUseTime() == null ? "" : couponBean.getUseTime()));
        }

        // Types 1 and 2 show only cashMoney. Types 3 to 5 build a line that gives the threshold
        // from satisfyMoney and then the discount from cashMoney. Type 6 puts the coupon's own
        // name on the tag and at the start of the line. Any other type changes neither view.
        switch (couponBean.getType()) {
            case 1:
                helper.setText(R.id.tagView, "无门槛劵");
                helper.setText(R.id.taskMoney, "无门槛劵:" + MoneyFormatter.format(String.valueOf(couponBean.getCashMoney())) + "元");
                break;
            case 2:
                helper.setText(R.id.taskMoney, TextHelper.newBuilderOf("现金劵:").append(MoneyFormatter.format(String.valueOf(couponBean.getCashMoney()))).append("元").toString());
                helper.setText(R.id.tagView, "现金劵");
                break;
            case 3:
                helper.setText(R.id.taskMoney, TextHelper.newBuilderOf("满减劵:满").append(MoneyFormatter.format(String.valueOf(couponBean.getSatisfyMoney()))).append("可用").append(MoneyFormatter.format(String.valueOf(couponBean.getCashMoney()))).append("元").toString());
                helper.setText(R.id.tagView, "满减劵");
                break;
            case 4:

                helper.setText(R.id.taskMoney, TextHelper.newBuilderOf("失恋劵:满").append(MoneyFormatter.format(String.valueOf(couponBean.getSatisfyMoney()))).append("可用").append(MoneyFormatter.format(String.valueOf(couponBean.getCashMoney()))).append("元").toString());
                helper.setText(R.id.tagView, "失恋劵");
                break;
            case 5:
                helper.setText(R.id.taskMoney, TextHelper.newBuilderOf("生活劵:满").append(MoneyFormatter.format(String.valueOf(couponBean.getSatisfyMoney()))).append("可用").append(MoneyFormatter.format(String.valueOf(couponBean.getCashMoney()))).append("元").toString());
                helper.setText(R.id.tagView, "生活劵");
                break;

            case 6:
                helper.setText(R.id.taskMoney, couponBean.getName() + ":满" + MoneyFormatter.format(String.valueOf(couponBean.getSatisfyMoney())) + "可用" + MoneyFormatter.format(String.valueOf(couponBean.getCashMoney())) + "元");
                helper.setText(R.id.tagView, couponBean.getName());
                break;
            default:
                break;

        }

        // This sets the color of cashMoney, which expired coupons then override with gray. Unknown
        // ticket colors fall back to the look of color 0.
        switch (couponBean.getTicketColor()) {
            case 0:
                helper.setBackgroundRes(R.id.tagView, R.drawable.coupon_1);
                helper.setTextColor(R.id.cashMoney, Color.parseColor("#FF4F4F"));
                break;
            case 1:
                helper.setBackgroundRes(R.id.tagView, R.drawable.coupon_2);
                helper.setTextColor(R.id.cashMoney, Color.parseColor("#00C49D"));
                break;
            case 2:
                helper.setBackgroundRes(R.id.tagView, R.drawable.coupon_3);
                helper.setTextColor(R.id.cashMoney, Color.parseColor("#489FFF"));
                break;
            case 3:
                helper.setBackgroundRes(R.id.tagView, R.drawable.coupon_5);
                helper.setTextColor(R.id.cashMoney, Color.parseColor("#FF467D"));
                break;
            case 4:
                helper.setBackgroundRes(R.id.tagView, R.drawable.coupon_4);
                helper.setTextColor(R.id.cashMoney, Color.parseColor("#FF5E74"));
                break;
            default:
                helper.setBackgroundRes(R.id.tagView, R.drawable.coupon_1);
                helper.setTextColor(R.id.cashMoney, Color.parseColor("#FF4F4F"));
                break;
        }
        // This check must stay after the ticket-color switch, because that switch sets the amount
        // color on every path. For example, state 2 with ticket color 1 first becomes #00C49D and
        // is then set back to #6F6F6F here.
        if (couponBean.getUserCouponState() != 0 && couponBean.getUserCouponState() != 1) {
            helper.setTextColor(R.id.cashMoney, Color.parseColor("#6F6F6F"));
        }
    }
}

/*
 * Binds recommended coupons into item_id004_coupon_recommend. convert casts each item to a
 * recommended CouponPreferentialsBean. It then writes the formatted cash amount, an action label
 * chosen by coupon type, and a coupon name chosen by the same type. The type checks are
 * independent, so the action text and the name can come from different branches for the same
 * value.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.os.Build;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.mobile.component.textview.DividerView;

import app.common.MoneyFormatter;

import java.util.List;

public class TemplateId004CouponRecommandListAdapter extends BaseQuickAdapter {
    public TemplateId004CouponRecommandListAdapter(@Nullable List data) {
        super(R.layout.item_id004_coupon_recommend, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // Every item must be this recommend-bean type, or the cast throws ClassCastException.
        MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean data = (MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean) item;
        // 优惠券金额
        helper.setText(R.id.states_money, MoneyFormatter.format(String.valueOf(data.getCashMoney())));
        // 优惠券显示状态 领取，兑换
        if (data.getType() == 1) {
            helper.setText(R.id.exchange, "立即领取");
        } else if (data.getType() == 2) {
            helper.setText(R.id.exchange, "立即兑换");
        } else {
            helper.setText(R.id.exchange, "立即兑换");
        }

        // 券名称
        switch (data.getType()) {
            case 1:
                helper.setText(R.id.coupon_name_tv,"无门槛劵");
                break;
            case 2:
                helper.setText(R.id.coupon_name_tv,"现金劵");
                break;
            case 3:
                helper.setText(R.id.coupon_name_tv,"满减劵");
                break;
            case 4:
                helper.setText(R.id.coupon_name_tv,"失恋劵");
                break;
            case 5:
                helper.setText(R.id.coupon_name_tv,"生活劵");
                break;
            case 6:
                helper.setText(R.id.coupon_name_tv,data.getName());
                break;
        }


        LinearLayout baseBackgroundView = helper.getView(R.id.baseBackgroundView);
        TextView exchangeView = helper.getView(R.id.exchange);
        TextView unitPriseView = helper.getView(R.id.money_unit);
        TextView priceView = helper.getView(R.id.states_money);
        DividerView lineView = helper.getView(R.id.line);

    }
}

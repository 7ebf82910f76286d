/*
 * Binds classified coupon rows in item_id005_coupon. convert fills in the threshold text, the
 * merchant, a color theme chosen by ticketColor, the amount, the validity range, the distance and
 * the remaining count. setCouponStyle sets the type label and the background on the title tag.
 * decrementSurplus edits the adapter's own data list in place and asks for a rebind, so the
 * remaining count shown comes from that list. The distance field is a fallback for coupons whose
 * own distance is 0.
 */
package com.eltatix.businessmember.activity.index.adapter;

import android.os.Build;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.component.textview.DividerView;

import app.text.TextHelper;
import app.helper.StyledTextBuilder;
import app.common.MoneyFormatter;
import app.util.AppUtils;

import java.util.List;

public class TemplateId004CouponListClassfiyAdapter extends BaseQuickAdapter {
    public String defaultText = "";
    /**
     * Distance in metres used for any coupon whose getDistance() is 0; formatted the same way as a
     * coupon's own distance.
     */
    public Long distance = 0L;

    public TemplateId004CouponListClassfiyAdapter(@Nullable List data) {
        super(R.layout.item_id005_coupon, data);
    }

    //减少一个优惠券的数量
    public void decrementSurplus(int position){
        List<MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX> dataList = this.getData();
        // getData() is the adapter's backing list, so the change persists; position must index
        // that list.
        dataList.get(position).setSurplus(dataList.get(position).getSurplus()-1);
        //更新该条数据
        notifyItemChanged(position);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        // Every item must be a CouponPreferentialsBeanX, or the cast throws.
        MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon = (MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX) item;
        TextView states_title_tag = helper.getView(R.id.states_title_tag);
        DividerView line = helper.getView(R.id.line);
        // 类型1、2无使用门槛，其余显示满XX可用
        if (coupon.getType() == 1) {
            helper.setText(R.id.fullReduction,"无使用门槛");
        } else if (coupon.getType() == 2) {
            helper.setText(R.id.fullReduction, "无使用门槛");
        } else {
            // Example: satisfyMoney 50 gives "满" + MoneyFormatter.format("50") + "可用".
            helper.setText(R.id.fullReduction,
                    TextHelper.newBuilderOf("满")
                            .append(MoneyFormatter.format(String.valueOf(coupon.getSatisfyMoney())))
                            .append("可用").toString());
        }
        //商家名称
        helper.setText(R.id.states_title, coupon.getMchName());
        // 优惠券颜色
        switch (coupon.getTicketColor()) {
            case 0:
                TextHelper.setParsedColors("#FF4F4F", helper, R.id.states_, "#FF4F4F", R.id.slogan, "#FF4F4F", R.id.states_money);
                setCouponStyle(states_title_tag, coupon, R.drawable.bg_coupons_1);
                break;
            case 1:
                setCouponStyle(states_title_tag, coupon, R.drawable.bg_coupons_2);
                TextHelper.setParsedColors("#00C49D", helper, R.id.states_, "#00C49D", R.id.slogan, "#00C49D", R.id.states_money);
                break;
            case 2:
                setCouponStyle(states_title_tag, coupon, R.drawable.bg_coupons_3);
                TextHelper.setParsedColors("#489FFF", helper, R.id.states_, "#489FFF", R.id.slogan, "#489FFF", R.id.states_money);
                break;
            case 3:
                setCouponStyle(states_title_tag, coupon, R.drawable.bg_coupons_4);
                TextHelper.setParsedColors("#FF5531", helper, R.id.slogan, "#FF5531", R.id.states_, "#FF5531", R.id.states_money);
                break;
            case 4:
                setCouponStyle(states_title_tag, coupon, R.drawable.bg_coupons_5);
                TextHelper.setParsedColors("#FF467D", helper, R.id.states_, "#FF467D", R.id.slogan, "#FF467D", R.id.states_money);
                break;
            case 5:
                setCouponStyle(states_title_tag, coupon, R.drawable.bg_coupons_1_1);
                TextHelper.setParsedColors("#FF4F4F", helper, R.id.states_, "#FF4F4F", R.id.slogan, "#FF4F4F", R.id.states_money);
                break;
            default:
                break;
        }
        String discount = String.valueOf(coupon.getCashMoney());
        String distances;
        // Division keeps the fraction: 1999 m gives 1999 / 1000.0 = 1.999, shown as formatNumber(1.999) +
        // "km". Exactly 1000 stays "1000m".
        if (coupon.getDistance() == 0) {
            if (this.distance > 1000) {
                distances = AppUtils.formatNumber(this.distance / 1000.0).toString() + "km";
            } else {
                distances = this.distance + "m";
            }
        } else {
            if (coupon.getDistance() > 1000) {
                distances = AppUtils.formatNumber(coupon.getDistance() / 1000.0).toString() + "km";
            } else {
                distances = coupon.getDistance() + "m";
            }
        }
        // The builder starts from "¥"; flush is called before the text and the 1.5f proportion are
        // changed and again afterwards, so the formatted amount is added with that size before
        // result is read.
        StyledTextBuilder discountBuilder = AppUtils.styledText("¥");
        String discountText = MoneyFormatter.format(discount);
        discountBuilder.flush();
        discountBuilder.text = discountText;
        discountBuilder.proportion = 1.5f;
        discountBuilder.flush();

        //券 金额
        helper.setText(R.id.states_money, discountBuilder.result);
        //券 有效时间
        helper.setText(R.id.states_time, coupon.getStartTime().replace("-", ".").subSequence(0, 10) + "-" + coupon.getEndTime().replace("-", ".").subSequence(0, 10));
        //券 距离
        helper.setText(R.id.states_gps, distances);
        //券 剩余张数
        helper.setText(R.id.states_, TextHelper.newBuilderOf("剩余").append(coupon.getSurplus()).append("张").toString());

        helper.setText(R.id.slogan, coupon.getSlogan());


        // With no location, distance_view turns INVISIBLE and keeps its space; otherwise setGone
        // with true in this holder makes it VISIBLE.
        if (!BaseApplication.instance.chatManager.hasLocation()) {
            //地址 控制显示距离店铺 控制
            helper.setVisible(R.id.distance_view, false);
        } else {
            helper.setGone(R.id.distance_view, true);
        }
        //条目点击事件
        helper.addOnClickListener(R.id.item_shop_hot_item);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void setCouponStyle(TextView view, MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon, int resId) {
        // Types 1 to 5 get fixed labels and type 6 pads the coupon's own name with two spaces on
        // each side; any other type leaves the label empty, while the background is set for every
        // type.
        String couponName = "";
        switch (coupon.getType()) {
            case 1:
                couponName = "无门槛劵";
                break;
            case 2:
                couponName = "现金劵";
                break;
            case 3:
                couponName = "满减劵";
                break;
            case 4:
                couponName = "失恋劵";
                break;
            case 5:
                couponName = "生活劵";
                break;
            case 6:
                couponName = TextHelper.newBuilderOf("  ").append(coupon.getName()).append("  ").toString();
                break;
        }
        view.setText(couponName);
        view.setBackgroundResource(resId);
    }
}

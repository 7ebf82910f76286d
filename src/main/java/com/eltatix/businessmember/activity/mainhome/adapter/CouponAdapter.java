/*
 * Binds each CouponView into a coupon card row. The row shows a threshold line, the merchant name,
 * a color scheme and type tag picked from the item's ticket color and type, a styled cash amount,
 * a validity range, a distance label and a remaining-count line. convert does all of this for each
 * row and hands the tag text and background to applyStyle, which it calls from inside the color
 * switch. defaultDistance is shared state that every bind reads when an item has no distance of
 * its own. Clicks on item_shop_hot_item are registered as child clicks, so the adapter's
 * child-click listener handles them.
 */
package com.eltatix.businessmember.activity.mainhome.adapter;

import android.graphics.Color;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.component.textview.DividerView;

import app.util.AppUtils;
import app.common.MoneyFormatter;
import app.helper.StyledTextBuilder;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponView, BaseViewHolder> {

    public CouponAdapter(@Nullable List data) {
        super(R.layout.item_discount_coupon_view_item, null);
    }
    public String emptyText  = "";
    /**
     * Fallback distance in meters, shown for any coupon whose own distance is 0. It is read on
     * every bind, so a change reaches a row only when that row is bound again.
     */
    public Long defaultDistance=0L;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(@NonNull BaseViewHolder helper, CouponView item) {
        CouponView bean = item;
        TextView tagView = helper.getView(R.id.states_title_tag);
        DividerView dividerView = helper.getView(R.id.line);
        // Types 1 and 2 both show the no-threshold text. Every other type shows the minimum spend:
        // satisfyMoney 50 becomes 满, then the formatted 50, then 可用.
        if (bean.getType()==1){
            helper.setText(R.id.fullReduction,"无使用门槛");
        }else if (bean.getType()==2){
            helper.setText(R.id.fullReduction,"无使用门槛");
        }else {
            helper.setText(R.id.fullReduction, new StringBuilder("满")
                    .append(MoneyFormatter.format(String.valueOf(bean.getSatisfyMoney())))
                    .append("可用")
                    .toString());
        }
        helper.setText(R.id.states_title, bean.getMchName());
        // The ticket color picks one hex color for the remaining-count, slogan and amount views,
        // plus a tag background. Only values 0 to 5 are handled, and 5 reuses the color of 0 with
        // its own background. Any other value skips both the text colors and applyStyle.
        int color = bean.getTicketColor();
        switch (color) {
            case 0: {
                helper.setTextColor(R.id.states_, Color.parseColor("#FF4F4F"))
                        .setTextColor(R.id.slogan, Color.parseColor("#FF4F4F"))
                        .setTextColor(R.id.states_money, Color.parseColor("#FF4F4F"));
                applyStyle(tagView, bean, R.drawable.bg_coupons_1);
                break;
            }case 1: {
                helper.setTextColor(R.id.states_, Color.parseColor("#00C49D"))
                        .setTextColor(R.id.slogan, Color.parseColor("#00C49D"))
                        .setTextColor(R.id.states_money, Color.parseColor("#00C49D"));
                applyStyle(tagView, bean, R.drawable.bg_coupons_2);
                break;
            }case 2: {
                helper.setTextColor(R.id.states_, Color.parseColor("#489FFF"))
                        .setTextColor(R.id.slogan, Color.parseColor("#489FFF"))
                        .setTextColor(R.id.states_money, Color.parseColor("#489FFF"));

                applyStyle(tagView, bean, R.drawable.bg_coupons_3);
                break;
            }case 3: {
                helper.setTextColor(R.id.slogan, Color.parseColor("#FF5531"))
                        .setTextColor(R.id.states_, Color.parseColor("#FF5531"))
                        .setTextColor(R.id.states_money, Color.parseColor("#FF5531"));
                applyStyle(tagView, bean, R.drawable.bg_coupons_4);
                break;
            }
            case 4: {
                helper.setTextColor(R.id.states_, Color.parseColor("#FF467D"))
                        .setTextColor(R.id.slogan, Color.parseColor("#FF467D"))
                        .setTextColor(R.id.states_money, Color.parseColor("#FF467D"));
                applyStyle(tagView, bean, R.drawable.bg_coupons_5);
                break;
            }
            case 5: {
                applyStyle(tagView, bean, R.drawable.bg_coupons_1_1);
                helper.setTextColor(R.id.states_, Color.parseColor("#FF4F4F"))
                        .setTextColor(R.id.slogan, Color.parseColor("#FF4F4F"))
                        .setTextColor(R.id.states_money, Color.parseColor("#FF4F4F"));
                break;
            }
        }
        String img = String.valueOf(bean.getCashMoney()) ;
        String dis = "";
        long distance = bean.getDistance();
        // A distance of 0 falls back to defaultDistance. Values above 1000 meters are divided by
        // 1000.0 and formatted with a km suffix, so 2500 gives the formatted 2.5 plus km. Exactly
        // 1000 stays 1000m because the test is strictly greater.
        if(distance == 0){
            if (defaultDistance > 1000) {
                // The division is done in floating point before the conversion to Double.
                dis = AppUtils.formatDecimal(Double.valueOf(defaultDistance / 1000.0)).toString() + "km";
            } else {
                dis = defaultDistance.toString() + "m";
            }
        }else {
            if (distance > 1000){
                dis = AppUtils.formatDecimal(Double.valueOf(distance / 1000.0)).toString() +"km";
            }else {
                dis = distance + "m";
            }
        }

        // The builder is flushed once with the ¥ sign as given. Its text is then swapped for the
        // formatted cash amount at 1.5 relative size and flushed again, and the builder's
        // spannable is what states_money receives.
        StyledTextBuilder builder = AppUtils.newStyledText("¥");
        String text = MoneyFormatter.format(img);
        builder.applySpans();
        builder.text = text;
        builder.relativeSize = 1.5F;
        builder.applySpans();
        // Start and end times have dashes turned into dots and are cut to their first 10
        // characters, so a value shaped yyyy-MM-dd HH:mm:ss shows as yyyy.MM.dd. Each time must be
        // at least 10 characters long or subSequence throws. The surplus count is wrapped as 剩余,
        // then N, then 张.
        helper.setText(R.id.states_money, builder.spannable)
                .setText(R.id.states_time, bean.getStartTime().replace("-",".").subSequence(0, 10).toString() + "-" + bean.getEndTime().replace("-",".").subSequence(0, 10))
                .setText(R.id.states_gps,dis)
                .setText(R.id.states_, new StringBuilder("剩余")
                    .append(bean.getSurplus())
                    .append("张")
                    .toString())
                .setText(R.id.slogan, bean.getSlogan());
        // While the chat manager is disconnected, the distance view is made invisible but keeps
        // its space. Otherwise setGone is passed true, which in this adapter library means the
        // view is shown.
        if (!BaseApplication.instance.chatManager.isConnected()) {
            helper.setVisible(R.id.distance_view, false);
        } else {
            helper.setGone(R.id.distance_view, true);
        }
        // The listener fires for taps on this child view only, not through the whole-row click
        // listener.
        helper.addOnClickListener(R.id.item_shop_hot_item);

        return;
    }

    //根据优惠券类型设置标签文字和背景
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void applyStyle(TextView couponLeftView,CouponView couponData,int backgroundResId) {
        // Types 1 to 5 map to fixed labels, and type 6 shows the coupon's own name with two spaces
        // on each side. Any other type leaves the label empty. The background resource is applied
        // in every case.
        String str = "";
        switch (couponData.getType()){
            case 1:
                str = "无门槛券";
                break;
            case 2:
                str = "现金券";
                break;
            case 3:
                str = "满减券";
                break;
            case 4:
                str = "失恋券";
                break;
            case 5:
                str = "生活券";
                break;
            case 6:
                str = new StringBuilder("  ")
                        .append(couponData.getName())
                        .append("  ")
                        .toString();
                break;
        }
        couponLeftView.setText(str);
        couponLeftView.setBackgroundResource(backgroundResId);
    }



}

/*
 * Binds each recommended coupon to a card. The coupon's type picks the threshold text and the tag
 * label. Its ticket color picks a background drawable and a text color. Its money, validity dates,
 * distance and remaining count go to fixed views. convert runs for each row and calls
 * applyCouponStyle to fill the tag. The adapter-wide distance field is the fallback when a coupon
 * carries no distance of its own, and taps on the card are reported as child clicks.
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

import app.common.MoneyFormatter;
import app.helper.StyledTextBuilder;
import app.text.TextHelper;
import app.util.AppUtils;

import java.util.List;

public class TemplateId005CouponListRecommandAdapter extends BaseQuickAdapter {

    public String placeholder = "";

    /**
     * Fallback distance in meters, shown for any coupon whose own distance is 0.
     */
    public Long distance = 0L;

    public TemplateId005CouponListRecommandAdapter(@Nullable List data) {
        super(R.layout.item_discount_coupon_view_item, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        // Items are cast without a check, so the list must hold only CouponPreferentialsBean
        // objects.
        MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean mch = (MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean) item;
        TextView type = holder.getView(R.id.states_title_tag);
        DividerView line = holder.getView(R.id.line);

        // Types 1 and 2 both read as having no spending threshold. Every other type shows 满, then
        // the satisfy amount passed through MoneyFormatter, then 可用.
        if (mch.getType()==1){//无门槛劵
            holder.setText(R.id.fullReduction, "无使用门槛");
        }
        else if (mch.getType()==2){//现金劵
            holder.setText(R.id.fullReduction, "无使用门槛");
        }
        else{//其他满减
            holder.setText(R.id.fullReduction, TextHelper.newBuilderOf("满").append(MoneyFormatter.formatMoney(String.valueOf(mch.getSatisfyMoney()))).append("可用").toString());
        }
        holder.setText(R.id.states_title,mch.getMchName());
        // Ticket colors 0 to 5 each pair a tag drawable with one text color for the
        // remaining-count, slogan and money views. Color 5 reuses color 0's red with a different
        // drawable. Any other value leaves both as the recycled row had them.
        switch (mch.getTicketColor()) {

            case 0:
                TextHelper.setParsedColors("#FF4F4F", holder,R.id.states_,"#FF4F4F",R.id.slogan,"#FF4F4F",R.id.states_money);
                applyCouponStyle(type, mch, R.drawable.bg_coupons_1);
                break;
            case 1:
                applyCouponStyle(type, mch, R.drawable.bg_coupons_2);
                TextHelper.setParsedColors("#00C49D", holder,R.id.states_,"#00C49D",R.id.slogan,"#00C49D",R.id.states_money);
                break;
            case 2:
                applyCouponStyle(type, mch, R.drawable.bg_coupons_3);
                TextHelper.setParsedColors("#489FFF", holder,R.id.states_,"#489FFF",R.id.slogan,"#489FFF",R.id.states_money);
                break;
            case 3:
                applyCouponStyle(type, mch, R.drawable.bg_coupons_4);
                TextHelper.setParsedColors("#FF5531", holder,R.id.slogan,"#FF5531",R.id.states_,"#FF5531",R.id.states_money);
                break;
            case 4:
                applyCouponStyle(type, mch, R.drawable.bg_coupons_5);
                TextHelper.setParsedColors("#FF467D", holder,R.id.states_,"#FF467D",R.id.slogan,"#FF467D",R.id.states_money);
                break;
            case 5:
                applyCouponStyle(type, mch, R.drawable.bg_coupons_1_1);
                TextHelper.setParsedColors("#FF4F4F", holder,R.id.states_,"#FF4F4F",R.id.slogan,"#FF4F4F",R.id.states_money);
                break;
            default:
                break;
        }
        String money = String.valueOf(mch.getCashMoney());
        String distance;
        // A coupon distance of 0 shows the adapter's own distance instead. Values above 1000
        // switch to kilometres, so 2500 becomes 2.5 through formatDecimal followed by km, while
        // exactly 1000 stays 1000m.
        if(mch.getDistance()==0){
            if(this.distance>1000){
                distance=AppUtils.formatDecimal(Double.valueOf(this.distance/1000.0)).toString().concat("km");
            }else {
                distance=this.distance.toString().concat("m");
            }

        }else if(mch.getDistance()> 1000){
            distance=AppUtils.formatDecimal(Double.valueOf(mch.getDistance()/1000.0)).toString().concat("km");
        }else {
            distance= String.valueOf(mch.getDistance()).concat("m");
        }
        // The money text is built in two segments. The ¥ sign is applied first at normal size,
        // then the text is replaced by the formatted cash amount and applied again at 1.5 times
        // size, so only the number is enlarged.
        StyledTextBuilder highlightedText = AppUtils.newStyledText("¥");
        String formattedMoney = MoneyFormatter.formatMoney(money);
        highlightedText.applySpans();
        highlightedText.text = formattedMoney;
        highlightedText.relativeSize = 1.5F;
        highlightedText.applySpans();

        // Start and end times have their dashes turned into dots and are cut to their first ten
        // characters, so a yyyy-MM-dd prefix shows as yyyy.MM.dd. Both strings need at least ten
        // characters for subSequence to succeed.
        holder.setText(R.id.states_money,highlightedText.spannable)
                .setText(R.id.states_time,mch.getStartTime().replace("-",".").subSequence(0,10) + "-" + mch.getEndTime().replace("-",".").subSequence(0,10))
                .setText(R.id.states_gps,distance)
                .setText(R.id.states_, TextHelper.newBuilderOf("剩余").append(mch.getSurplus()).append("张").toString())
                .setText(R.id.slogan,mch.getSlogan());

        // Without a known location, the distance block is hidden but keeps its space. With one,
        // setGone(true) makes it visible.
        if(!BaseApplication.instance.chatManager.hasLocation()){
            holder.setVisible(R.id.distance_view,false);
        }else {
            holder.setGone(R.id.distance_view,true);
        }




        // Registered as a child click, so the owner's item-child-click listener receives taps on
        // the whole card.
        holder.addOnClickListener(R.id.item_shop_hot_item);
    }

    /**
     * Maps coupon types 1 to 5 to a fixed tag label and type 6 to the coupon's own name, padded
     * with two spaces on each side. Any other type gets an empty tag. The drawable p becomes the
     * tag background, so each caller passes the one that matches the ticket color.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void applyCouponStyle(TextView type, MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean mch, int p) {
        type.setText(mch.getType()==1?"无门槛劵":mch.getType()==2?"现金劵":mch.getType()==3?"满减劵":mch.getType()==4?"失恋劵":mch.getType()==5?"生活劵":mch.getType()==6?TextHelper.newBuilderOf("  ").append(mch.getName()).append("  ").toString():"");
        type.setBackgroundResource(p);
    }
}

/*
 * Shows one recommended coupon's rule card. bindCoupon copies the coupon's validity, remaining
 * count, amounts, merchant details and rules into the views, then picks a color theme from the
 * ticket color and a title from the coupon type. Taps on share, exchange, phone, address, merchant
 * name and close go through onClick. onClick closes the card if dismissOnClick is set, then
 * forwards the built dialog and the bound coupon to the matching RecommendCouponRuleListener
 * method. bindCoupon must run before those taps, or the listener gets a null coupon.
 */
package app.coupon.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.common.MoneyFormatter;
import app.dialog.config.DialogConfig;
import app.text.TextHelper;

/**
 * 优惠券使用规则弹窗
 */
public final class RecommendCouponRuleDialog extends BaseDialogActivty.DialogBuilder<RecommendCouponRuleDialog>
        implements View.OnClickListener {

    public AppCompatTextView validityText;
    public AppCompatTextView countText;
    public ImageView shareImage;
    public ImageView closeImage;
    public AppCompatTextView couponNameText;
    public AppCompatTextView sloganText;
    public AppCompatTextView moneyText;
    public AppCompatTextView deductionText;
    public AppCompatTextView exchangeText;
    public AppCompatTextView merchantNameText;
    public AppCompatTextView merchantAddressText;
    public LinearLayout merchantPhoneLayout;
    public AppCompatTextView ruleText;
    public AppCompatTextView moneyUnitText;
    public LinearLayout backgroundLayout;
    public RecommendCouponRuleListener listener;
    /**
     * Set by bindCoupon and handed back unchanged with every listener call; null until bindCoupon
     * runs.
     */
    public MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean coupon;

    /**
     * When true, any tapped button closes the card before the listener is called.
     */
    public boolean dismissOnClick = true;

    /**
     * Only six views are wired to onClick; the rest are display-only here and are filled by
     * bindCoupon.
     */
    public RecommendCouponRuleDialog(FragmentActivity activity) {
        super(activity);
        this.setContentView(R.layout.dialog_coupon_rule);
        this.setAnimStyle(DialogConfig.ANIM_RULE);
        validityText = (AppCompatTextView) findViewById(butterknife.R.id.time);
        countText = (AppCompatTextView) findViewById(R.id.count);
        shareImage = (ImageView) findViewById(R.id.share);
        closeImage = (ImageView) findViewById(R.id.close);
        couponNameText = (AppCompatTextView) findViewById(R.id.coupon_name);
        sloganText = (AppCompatTextView) findViewById(R.id.slogan);
        moneyText = (AppCompatTextView) findViewById(R.id.money);
        deductionText = (AppCompatTextView) findViewById(R.id.deduction);
        exchangeText = (AppCompatTextView) findViewById(R.id.exchange);
        merchantNameText = (AppCompatTextView) findViewById(R.id.mchName);
        merchantAddressText = (AppCompatTextView) findViewById(R.id.mchAddress);
        merchantPhoneLayout = (LinearLayout) findViewById(R.id.mchPhone);
        ruleText = (AppCompatTextView) findViewById(R.id.rule);
        moneyUnitText = (AppCompatTextView) findViewById(R.id.money_unit);
        backgroundLayout = (LinearLayout) findViewById(R.id.baseBackground);
        shareImage.setOnClickListener(this);
        exchangeText.setOnClickListener(this);
        merchantPhoneLayout.setOnClickListener(this);
        merchantAddressText.setOnClickListener(this);
        merchantNameText.setOnClickListener(this);
        closeImage.setOnClickListener(this);
    }

    @Override
    public BaseDialogActivty create() {
        return super.create();
    }

    public RecommendCouponRuleDialog bindCoupon(MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean coupon) {
        this.coupon = coupon;
        // Both times must have at least ten characters. Dashes become dots and the first ten
        // characters are kept, so a value shaped yyyy-MM-dd HH:mm:ss shows as yyyy.MM.dd, and the
        // two dates are joined by a dash.
        validityText.setText(this.coupon.getStartTime().replace("-", ".").subSequence(0, 10).toString() + "-" + this.coupon.getEndTime().replace("-", ".").subSequence(0, 10));
        // The remaining count reads 剩余 + surplus + 张, e.g. a surplus of 8 gives 剩余8张.
        countText.setText(TextHelper.newBuilderOf("剩余").append(this.coupon.getSurplus()).append("张").toString());
        sloganText.setText(this.coupon.getSlogan());
        // s is reused: it first holds the cash amount, then the type-specific threshold values
        // below.
        String s = String.valueOf(this.coupon.getCashMoney());
        moneyText.setText(MoneyFormatter.format(s));
        // Type 1 is free to claim and type 2 needs taskMoney red packets. Every other type also
        // needs satisfyMoney spent, reading 满, then the formatted satisfyMoney, 元可用 需, the
        // formatted taskMoney and 个红包.
        if (this.coupon.getType() == 1) {
            exchangeText.setText("立即领取");
            deductionText.setText("无使用门槛,无兑换门槛");
        } else if (this.coupon.getType() == 2) {
            exchangeText.setText("立即兑换");
            s = String.valueOf(this.coupon.getTaskMoney());
            deductionText.setText(TextHelper.newBuilderOf("无使用门槛,需").append(MoneyFormatter.format(s)).append("个红包").toString());
        } else {
            exchangeText.setText("立即兑换");
            s = String.valueOf(this.coupon.getSatisfyMoney());
            String s2 = String.valueOf(this.coupon.getTaskMoney());
            deductionText.setText(TextHelper.newBuilderOf("满").append(MoneyFormatter.format(s)).append("元可用  需").append(MoneyFormatter.format(s2)).append("个红包").toString());
        }
        merchantNameText.setText(this.coupon.getMchName());
        merchantAddressText.setText(this.coupon.getAddress());
        // Ticket colors 0 to 4 each choose a background, a button drawable and one accent color
        // for five texts; any other value falls back to the same theme as 0.
        switch (this.coupon.getTicketColor()) {
            case 0:
                backgroundLayout.setBackgroundResource(R.drawable.bg_coupons_1_1);
                exchangeText.setBackgroundResource(R.drawable.bg_ff4f4f_15);
                sloganText.setTextColor(Color.parseColor("#FF4F4F"));
                moneyText.setTextColor(Color.parseColor("#FF4F4F"));
                moneyUnitText.setTextColor(Color.parseColor("#FF4F4F"));
                deductionText.setTextColor(Color.parseColor("#FF4F4F"));
                ruleText.setTextColor(Color.parseColor("#FF4F4F"));
                break;
            case 1:
                backgroundLayout.setBackgroundResource(R.drawable.bg_coupons_2_2);
                exchangeText.setBackgroundResource(R.drawable.bg_00c49d_15);
                sloganText.setTextColor(Color.parseColor("#00C49D"));
                moneyText.setTextColor(Color.parseColor("#00C49D"));
                moneyUnitText.setTextColor(Color.parseColor("#00C49D"));
                deductionText.setTextColor(Color.parseColor("#00C49D"));
                ruleText.setTextColor(Color.parseColor("#00C49D"));
                break;
            case 2:
                backgroundLayout.setBackgroundResource(R.drawable.bg_coupons_3_3);
                exchangeText.setBackgroundResource(R.drawable.bg_489fff_15);
                sloganText.setTextColor(Color.parseColor("#489FFF"));
                moneyText.setTextColor(Color.parseColor("#489FFF"));
                moneyUnitText.setTextColor(Color.parseColor("#489FFF"));
                deductionText.setTextColor(Color.parseColor("#489FFF"));
                ruleText.setTextColor(Color.parseColor("#489FFF"));
                break;
            case 3:
                backgroundLayout.setBackgroundResource(R.drawable.bg_coupons_4_4);
                exchangeText.setBackgroundResource(R.drawable.bg_ff5531_15);
                sloganText.setTextColor(Color.parseColor("#FF5531"));
                moneyText.setTextColor(Color.parseColor("#FF5531"));
                moneyUnitText.setTextColor(Color.parseColor("#FF5531"));
                deductionText.setTextColor(Color.parseColor("#FF5531"));
                ruleText.setTextColor(Color.parseColor("#FF5531"));
                break;
            case 4:
                backgroundLayout.setBackgroundResource(R.drawable.bg_coupons_5_5);
                exchangeText.setBackgroundResource(R.drawable.bg_ff467d_15);
                sloganText.setTextColor(Color.parseColor("#FF467D"));
                moneyText.setTextColor(Color.parseColor("#FF467D"));
                moneyUnitText.setTextColor(Color.parseColor("#FF467D"));
                deductionText.setTextColor(Color.parseColor("#FF467D"));
                ruleText.setTextColor(Color.parseColor("#FF467D"));
                break;
            default:
                backgroundLayout.setBackgroundResource(R.drawable.bg_coupons_1_1);
                exchangeText.setBackgroundResource(R.drawable.bg_ff4f4f_15);
                sloganText.setTextColor(Color.parseColor("#FF4F4F"));
                moneyText.setTextColor(Color.parseColor("#FF4F4F"));
                deductionText.setTextColor(Color.parseColor("#FF4F4F"));
                moneyUnitText.setTextColor(Color.parseColor("#FF4F4F"));
                ruleText.setTextColor(Color.parseColor("#FF4F4F"));
        }
        // Types 1 to 5 get fixed titles and type 6 uses the coupon's own name; any other type
        // leaves the title text as it was.
        switch (this.coupon.getType()) {
            case 1:
                couponNameText.setText("无门槛劵");
                break;
            case 2:
                couponNameText.setText("现金劵");
                break;
            case 3:
                couponNameText.setText("满减劵");
                break;
            case 4:
                couponNameText.setText("失恋劵");
                break;
            case 5:
                couponNameText.setText("生活劵");
                break;
            case 6:
                couponNameText.setText(this.coupon.getName());
                break;
        }
        //附加使用规则
        String s1 = (this.coupon.getEveryoneDayCount() != 0 ? TextHelper.newBuilderOf("每人每日限兑").append(this.coupon.getEveryoneDayCount()).append("张 ").append(this.coupon.getEveryoneChangeCount() == 0 ? "\n" : "").toString() : " ") + (this.coupon.getEveryoneChangeCount() != 0 ? TextHelper.newBuilderOf("每人共计限兑").append(this.coupon.getEveryoneChangeCount()).append("张 \n").toString() : " ") + this.coupon.getRemark();
        ruleText.setText(s1);
        return this;
    }

    @Override
    public void onClick(View v) {
        // Closing comes before the listener check, so with dismissOnClick set the card closes even
        // when nothing listens.
        if (dismissOnClick) dismiss();
        if (listener == null) return;
        // Each check is separate, but every wired view is a different field, so one tap fires at
        // most one callback.
        if (v == shareImage) listener.onShare(created, coupon);
        if (v == exchangeText) listener.onExchange(created, coupon);
        if (v == merchantPhoneLayout) listener.onPhone(created, coupon);
        if (v == merchantAddressText) listener.onAddress(created, coupon);
        if (v == merchantNameText) listener.onMerchantName(created, coupon);
        if (v == closeImage) listener.onClose(created, coupon);
    }
}

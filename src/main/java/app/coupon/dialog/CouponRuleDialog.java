/*
 * Builds a coupon detail dialog from a MainThemeTemplateBean coupon. The constructor inflates
 * dialog_coupon_rule, caches its views and registers this object as the click handler on six of
 * them. bind fills every text from one coupon, picks a colour palette from the ticket colour,
 * composes the limit and remark text, and returns the builder for chaining. onClick can dismiss
 * the dialog first, then passes the clicked action, the dialog and the bound coupon to a
 * CouponRuleListener. listener and dismissOnClick are public fields that the caller sets, and
 * coupon stays null until bind runs.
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
 * Acts as its own View.OnClickListener, so one onClick serves all six clickable views and tells
 * them apart by reference.
 */
public final class CouponRuleDialog extends BaseDialogActivty.DialogBuilder<CouponRuleDialog> implements View.OnClickListener {

    /**
     * Each view is looked up once in the constructor and kept here. bind writes into these views,
     * and onClick compares the clicked view against these exact references.
     */
    public AppCompatTextView timeText;
    public AppCompatTextView countText;
    public ImageView shareImage;
    public ImageView closeImage;
    public AppCompatTextView couponNameText;
    public AppCompatTextView sloganText;
    public AppCompatTextView moneyText;
    public AppCompatTextView moneyUnitText;
    public AppCompatTextView deductionText;
    public AppCompatTextView exchangeText;
    public AppCompatTextView mchNameText;
    public AppCompatTextView mchAddressText;
    public LinearLayout mchPhoneLayout;
    public AppCompatTextView ruleText;

    public LinearLayout baseBackground;
    /**
     * Gets the click callbacks. When it is null, a click does nothing beyond the optional dismiss.
     */
    public CouponRuleListener listener;
    // 触发按钮时是否自动关闭对话框
    public boolean dismissOnClick = true;
    /**
     * Holds the coupon most recently passed to bind, and each listener callback receives this same
     * object.
     */
    public MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon;

    /**
     * The content view is set before any lookup because the findViewById calls read the views it
     * supplies. Each cast assumes the layout has the matching widget type and throws
     * ClassCastException if it does not.
     */
    public CouponRuleDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_coupon_rule);
        setAnimStyle(DialogConfig.ANIM_STYLE);
        timeText = (AppCompatTextView) findViewById(R.id.time);
        countText = (AppCompatTextView) findViewById(R.id.count);
        shareImage = (ImageView) findViewById(R.id.share);
        closeImage = (ImageView) findViewById(R.id.close);
        couponNameText = (AppCompatTextView) findViewById(R.id.coupon_name);
        sloganText = (AppCompatTextView) findViewById(R.id.slogan);
        moneyText = (AppCompatTextView) findViewById(R.id.money);
        deductionText = (AppCompatTextView) findViewById(R.id.deduction);
        exchangeText = (AppCompatTextView) findViewById(R.id.exchange);
        mchNameText = (AppCompatTextView) findViewById(R.id.mchName);
        mchAddressText = (AppCompatTextView) findViewById(R.id.mchAddress);
        mchPhoneLayout = (LinearLayout) findViewById(R.id.mchPhone);
        ruleText = (AppCompatTextView) findViewById(R.id.rule);
        moneyUnitText = (AppCompatTextView) findViewById(R.id.money_unit);
        baseBackground = (LinearLayout) findViewById(R.id.baseBackground);

        // Only these six views get a click handler. The remaining texts and the background stay
        // inert.
        shareImage.setOnClickListener(this);
        exchangeText.setOnClickListener(this);
        mchPhoneLayout.setOnClickListener(this);
        mchAddressText.setOnClickListener(this);
        mchNameText.setOnClickListener(this);
        closeImage.setOnClickListener(this);
    }


    /**
     * Adds nothing to the inherited create and returns its dialog as is.
     */
    @Override
    public BaseDialogActivty create() {
        return super.create();
    }


    /**
     * Fills the dialog from one coupon and returns this. Calling it again rebinds everything
     * except couponNameText, which keeps its old text when the new type is outside 1 to 6.
     */
    public CouponRuleDialog bind(MainThemeTemplateBean.ChannelClassifiesBean.CouponPreferentialsBeanX coupon) {
        this.coupon = coupon;

        // Replaces each '-' with '.' and keeps the first ten characters of each time, then joins
        // start and end with '-'. A yyyy-MM-dd prefix therefore shows as yyyy.MM.dd. Both times
        // must be non-null and at least ten characters long, or the call throws.
        timeText.setText(this.coupon.getStartTime().replace("-", ".").subSequence(0, 10) + "-" + this.coupon.getEndTime().replace("-", ".").subSequence(0, 10));
        // Puts the surplus count between the words for "remaining" and "sheets". For example, a
        // surplus of 5 shows as 剩余5张.
        countText.setText(TextHelper.newBuilderOf("剩余").append(this.coupon.getSurplus()).append("张").toString());
        sloganText.setText(this.coupon.getSlogan());
        // MoneyFormatter receives the String.valueOf form of the cash amount, not the number
        // itself.
        String money = String.valueOf(this.coupon.getCashMoney());
        moneyText.setText(MoneyFormatter.format(money));
        // Type 1 is claimed outright with no thresholds. Type 2 costs taskMoney red packets with
        // no spending threshold. Every other value falls into the last branch, which shows both a
        // spend threshold and the red-packet cost; this covers 3 and above as well as 0 and
        // negatives.
        if (this.coupon.getType() == 1) {
            exchangeText.setText("立即领取");
            deductionText.setText("无使用门槛,无兑换门槛");
        } else if (this.coupon.getType() == 2) {
            exchangeText.setText("立即兑换");
            String taskMoney = String.valueOf(this.coupon.getTaskMoney());
            deductionText.setText(TextHelper.newBuilderOf("无使用门槛,需").append(MoneyFormatter.format(taskMoney)).append("个红包").toString());
        } else {
            exchangeText.setText("立即兑换");
            String satisfyMoney = String.valueOf(this.coupon.getSatisfyMoney());
            String taskMoney = String.valueOf(this.coupon.getTaskMoney());
            // Both amounts are formatted separately. The text reads: spend satisfyMoney yuan to
            // use, costs taskMoney red packets.
            deductionText.setText(TextHelper.newBuilderOf("满").append(MoneyFormatter.format(satisfyMoney)).append("元可用  需").append(MoneyFormatter.format(taskMoney)).append("个红包").toString());
        }
        mchNameText.setText(this.coupon.getMchName());
        mchAddressText.setText(this.coupon.getAddress());
        // Ticket colour 0 and any value outside 1 to 4 share the first palette. Every case sets
        // the same seven properties: the card background, the button background and one accent
        // colour on five texts. A new case must set all seven, or values from a previous bind stay
        // visible.
        switch (this.coupon.getTicketColor()) {
            case 0:
            default:
                baseBackground.setBackgroundResource(R.drawable.bg_coupons_1_1);
                exchangeText.setBackgroundResource(R.drawable.bg_ff4f4f_15);
                sloganText.setTextColor(Color.parseColor("#FF4F4F"));
                moneyText.setTextColor(Color.parseColor("#FF4F4F"));
                moneyUnitText.setTextColor(Color.parseColor("#FF4F4F"));
                deductionText.setTextColor(Color.parseColor("#FF4F4F"));
                ruleText.setTextColor(Color.parseColor("#FF4F4F"));
                break;
            case 1:
                baseBackground.setBackgroundResource(R.drawable.bg_coupons_2_2);
                exchangeText.setBackgroundResource(R.drawable.bg_00c49d_15);
                sloganText.setTextColor(Color.parseColor("#00C49D"));
                moneyText.setTextColor(Color.parseColor("#00C49D"));
                moneyUnitText.setTextColor(Color.parseColor("#00C49D"));
                deductionText.setTextColor(Color.parseColor("#00C49D"));
                ruleText.setTextColor(Color.parseColor("#00C49D"));
                break;
            case 2:
                baseBackground.setBackgroundResource(R.drawable.bg_coupons_3_3);
                exchangeText.setBackgroundResource(R.drawable.bg_489fff_15);
                sloganText.setTextColor(Color.parseColor("#489FFF"));
                moneyText.setTextColor(Color.parseColor("#489FFF"));
                moneyUnitText.setTextColor(Color.parseColor("#489FFF"));
                deductionText.setTextColor(Color.parseColor("#489FFF"));
                ruleText.setTextColor(Color.parseColor("#489FFF"));
                break;
            case 3:
                baseBackground.setBackgroundResource(R.drawable.bg_coupons_4_4);
                exchangeText.setBackgroundResource(R.drawable.bg_ff5531_15);
                sloganText.setTextColor(Color.parseColor("#FF5531"));
                moneyText.setTextColor(Color.parseColor("#FF5531"));
                moneyUnitText.setTextColor(Color.parseColor("#FF5531"));
                deductionText.setTextColor(Color.parseColor("#FF5531"));
                ruleText.setTextColor(Color.parseColor("#FF5531"));
                break;
            case 4:
                baseBackground.setBackgroundResource(R.drawable.bg_coupons_5_5);
                exchangeText.setBackgroundResource(R.drawable.bg_ff467d_15);
                sloganText.setTextColor(Color.parseColor("#FF467D"));
                moneyText.setTextColor(Color.parseColor("#FF467D"));
                moneyUnitText.setTextColor(Color.parseColor("#FF467D"));
                deductionText.setTextColor(Color.parseColor("#FF467D"));
                ruleText.setTextColor(Color.parseColor("#FF467D"));
                break;
        }
        // Types 1 to 5 get fixed labels, and type 6 shows the coupon's own name. Any other type
        // leaves the label untouched.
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
        // The limit text is built in two parts. With day limit 2 and total 0, the result is
        // "每人每日限兑2张 \n" plus a space. With day 0 and total 3, it is a space plus "每人共计限兑3张 \n".
        // With 2 and 3, both clauses share one line that ends in a single newline. With both at 0,
        // it is just two spaces. The remark therefore starts after a newline whenever either limit
        // is non-zero.
        String string1 = this.coupon.getEveryoneDayCount() != 0 ?
                TextHelper.newBuilderOf("每人每日限兑")
                        .append(this.coupon.getEveryoneDayCount()).append("张 ")
                        .append(this.coupon.getEveryoneChangeCount() == 0 ? "\n" : "")
                        .toString()
                :
                " ";
        string1 = string1 + (this.coupon.getEveryoneChangeCount() != 0 ?
                TextHelper.newBuilderOf("每人共计限兑")
                        .append(this.coupon.getEveryoneChangeCount())
                        .append("张 \n")
                        .toString() : " ");
        // The remark is joined by string concatenation, so a null remark shows as the text "null".
        String string = string1 + this.coupon.getRemark();
        ruleText.setText(string);
        return this;
    }

    /**
     * Dismisses before dispatching, so callbacks run after the dialog has been told to close.
     * Setting dismissOnClick to false keeps the dialog open.
     */
    @Override
    public void onClick(View view) {
        if (dismissOnClick) {
            dismiss();
        }

        // Each branch compares the clicked view by reference with one cached view. Each branch
        // passes the inherited dialog field and the coupon stored by bind.
        if (listener != null) {
            if (view == shareImage) {
                listener.onShareClick(dialog, coupon);
            }
            if (view == exchangeText) {
                listener.onExchangeClick(dialog, coupon);
            }
            if (view == mchPhoneLayout) {
                listener.onPhoneClick(dialog, coupon);
            }
            if (view == mchAddressText) {
                listener.onAddressClick(dialog, coupon);
            }
            if (view == mchNameText) {
                listener.onNameClick(dialog, coupon);
            }
            if (view == closeImage) {
                listener.onCloseClick(dialog, coupon);
            }
        }
    }

}

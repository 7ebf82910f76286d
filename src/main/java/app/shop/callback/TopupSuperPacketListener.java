/*
 * Reacts to the super packet switch on the top-up screen by recomputing the amount to pay,
 * restyling the label and price views, and writing the result back to the activity. It sets
 * actualPayAmount and useSuperPacket on TopupimmeActivity, and TopupSubmitListener later reads
 * these when it builds the order. The pay amount text is rebuilt on every change, whether the
 * switch is checked or not.
 */
package app.shop.callback;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.eltatix.businessmember.activity.shop.TopupimmeActivity;

import app.common.MoneyFormatter;
import app.helper.StyledTextBuilder;
import app.text.TextHelper;
import app.util.AppUtils;

public class TopupSuperPacketListener implements CompoundButton.OnCheckedChangeListener {
    private final TopupimmeActivity activity;
    private final TextView labelView;
    private final TextView priceView;
    private final TextView packetTipView;
    private final TextView payAmountView;

    public TopupSuperPacketListener(TopupimmeActivity activity,
                                     TextView labelView, TextView priceView, TextView packetTipView, TextView payAmountView) {
        this.activity = activity;
        this.labelView = labelView;
        this.priceView = priceView;
        this.packetTipView = packetTipView;
        this.payAmountView = payAmountView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The packet is deducted from the par value; for example, parValue 50 and
            // superPacketToFee 20 give 30 to pay.
            double superPaddingMoney = activity.parValue - activity.superPacketToFee;
            if (superPaddingMoney > 0) {
                activity.actualPayAmount = superPaddingMoney;
            } else {
                // When the packet covers the whole par value, for example 50 against 60, the
                // amount is clamped to 0.01 instead of zero or a negative value.
                activity.actualPayAmount = 0.01;
            }
            labelView.setTextColor(Color.parseColor("#333333"));
            priceView.setTextColor(Color.parseColor("#FF4B25"));
            // The tip shows the deduction after the double is converted through AppUtils.toDecimal
            // and formatted by MoneyFormatter.
            packetTipView.setText(TextHelper.newBuilderOf("超级红包抵扣").append(MoneyFormatter.formatAmount(AppUtils.toDecimal(Double.valueOf(activity.superPacketToFee)))).append("元").toString());
            packetTipView.setVisibility(View.VISIBLE);
            activity.useSuperPacket = true;
        } else {
            labelView.setTextColor(Color.parseColor("#999999"));
            priceView.setTextColor(Color.parseColor("#999999"));
            // Unchecking restores the full par value as the amount to pay.
            activity.actualPayAmount = activity.parValue;
            packetTipView.setVisibility(View.GONE);
            activity.useSuperPacket = false;
        }
        // The builder is flushed once to emit the yen sign, then given the amount text with
        // relativeSize 1.4f and flushed again, so the two parts are styled separately.
        StyledTextBuilder builder = AppUtils.styledText("¥");
        String amountText = AppUtils.formatNumber(AppUtils.toDecimal(activity.actualPayAmount).toString());
        builder.flush();
        builder.text = amountText;
        builder.relativeSize = 1.4f;
        builder.flush();
        payAmountView.setText(builder.result);
    }
}

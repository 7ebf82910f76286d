/*
 * Builds the bottom purchase card for an equity item: it inflates the layout, keeps typed
 * references to its views, and shows the amount due and the super red packet discount through
 * chained setters. Every tap goes to onClick. A tap can send a pay request through the hosting
 * screen's presenter, close the card, or flip the super red packet checkbox and redraw both
 * amounts from that screen's equity data. The card must be opened from EquityCenterPayActivity,
 * since onClick casts its context to that screen and reads its fields.
 */
package app.coupon.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.EquityCenterPayActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.common.MoneyFormatter;
import app.dialog.config.DialogConfig;
import app.member.presenter2.MemberPresenter;

import java.util.HashMap;

/**
 * 权益购买卡片
 */
public final class EquityPayDialog extends BaseDialogActivty.DialogBuilder<EquityPayDialog>implements
        View.OnClickListener {

    public final ImageView closeIcon;
    public final TextView payText;
    public final ImageView typeImage;
    public final TextView typeNameText;
    public final TextView typePriceText;
    public final LinearLayout superRedPacketLayout;
    public final TextView superRedPacketText;
    public final CheckBox superRedPacketCheckbox;
    public final TextView payMoneyText;
    public final TextView superRedPacketDiscountText;
    public final TextView surplusSuperRedPacketText;
    public EquityPayListener listener;

    public boolean dismissOnClick = true; // 点击按钮后是否自动销毁对话框
    /**
     * Holds the last string given to setSuperRedPacketDiscount, so it is "0" after the packet is
     * toggled off; it stays empty until that setter runs.
     */
    public String discountAmount = ""; // 超级红包优惠的金额

    public EquityPayDialog(FragmentActivity activity) {
        super(activity);
        this.setContentView(R.layout.dialog_equity_center);
        this.setAnimStyle(DialogConfig.ANIM_PURCHASE);
        closeIcon = (ImageView) findViewById(R.id.close_icon);
        payText = (TextView) findViewById(R.id.pay_tv);
        typeImage = (ImageView) findViewById(R.id.typeImage);
        typeNameText = (TextView) findViewById(R.id.typeName);
        typePriceText = (TextView) findViewById(R.id.typePrice);
        superRedPacketLayout = (LinearLayout) findViewById(R.id.superRedPacket);
        superRedPacketText = (TextView) findViewById(R.id.superRedPacket_tv);
        superRedPacketCheckbox = (CheckBox) findViewById(R.id.superRedPacket_checkbox);
        payMoneyText = (TextView) findViewById(R.id.payMoney);
        superRedPacketDiscountText = (TextView) findViewById(R.id.superRedPacket_discount);
        surplusSuperRedPacketText = (TextView) findViewById(R.id.surplusSuperRedPacket_tv);
        closeIcon.setOnClickListener(this);
        payText.setOnClickListener(this);
        superRedPacketLayout.setOnClickListener(this);
        // The card opens with the packet selected, so the first toggle in onClick turns it off and
        // shows the full price.
        superRedPacketCheckbox.setChecked(true);


    }

    @Override
    public BaseDialogActivty create() {
        return super.create();
    }

    /**
     * Only prefixes the yuan sign to the text passed in, e.g. "12.50" shows as "￥12.50"; any
     * number formatting must happen before the call.
     */
    public EquityPayDialog setPayMoney(CharSequence money) {
        payMoneyText.setText("￥" + money);
        return this;
    }

    @Override
    public void onClick(View v) {
        // The packet row is left out so that toggling the discount keeps the card open; any other
        // tap closes it before the listener check.
        if (dismissOnClick && v != superRedPacketLayout && v != superRedPacketCheckbox) dismiss();
        // The branches below never call the listener, yet a null one still skips the pay request,
        // the close and the toggle alike.
        if (listener == null) return;
        if (v == payText) {
            boolean isChecked = superRedPacketCheckbox.isChecked();
            // The dialog is built on the equity pay screen.
            EquityCenterPayActivity activity = (EquityCenterPayActivity) getContext();
            HashMap<String, Object> map = new HashMap<>();
            map.put("skuId", activity.skuId);
            // The recharge number is sent only for equity type 2, read trimmed from the screen's
            // input field.
            if (activity.equityCarInfo.getEquityType() == 2) {
                map.put("rechargeNumber", activity.inputEt.getText().toString().trim());
            }
            // 1：支付宝，2：其他方式
            map.put("payType", !activity.mAliCheckbox.isChecked() ? 2 : 1);
            map.put("isUserUsedSuperPacket", isChecked);
            ((MemberPresenter) activity.getPresenter()).requestPay(map);
            // Closes the card the screen holds, which happens here even when dismissOnClick is
            // false.
            activity.equityPayDialog.dismiss();
        } else if (v == closeIcon) {
            created.dismiss();
        } else if (v == superRedPacketLayout || v == superRedPacketCheckbox) {
            // The new state is the inverse of the current one, and it is applied through the
            // screen's own dialog reference before the amounts are redrawn.
            boolean isCheckedSuperRedPackage = !superRedPacketCheckbox.isChecked();
            EquityCenterPayActivity activity = (EquityCenterPayActivity) getContext();
            activity.equityPayDialog.superRedPacketCheckbox.setChecked(isCheckedSuperRedPackage);
            // When checked, it shows the pay amount after the packet and uses the packet fee as
            // the discount; when unchecked, it shows the plain pay amount with a discount of "0",
            // which hides the discount line.
            if (isCheckedSuperRedPackage) {
                activity.equityPayDialog.setPayMoney(MoneyFormatter.format(String.valueOf(activity.equityCarInfo.getPayAmount_AfterSuperPacket())));
                activity.equityPayDialog.setSuperRedPacketDiscount(MoneyFormatter.format(String.valueOf(activity.equityCarInfo.getSuperPacketToFee())));
            } else {
                activity.equityPayDialog.setPayMoney(MoneyFormatter.format(String.valueOf(activity.equityCarInfo.getPayAmount())));
                activity.equityPayDialog.setSuperRedPacketDiscount("0");
            }
        }
    }

    public EquityPayDialog setSuperRedPacketDiscount(CharSequence discount) {
        discountAmount = discount.toString();
        superRedPacketText.setText(discount + "元");
        //抵扣为0时不展示抵扣提示
        if (discount.toString().equalsIgnoreCase("0")) {
            superRedPacketDiscountText.setVisibility(View.GONE);
            surplusSuperRedPacketText.setTextColor(Color.parseColor("#999999"));
        } else {
            superRedPacketDiscountText.setVisibility(View.VISIBLE);
            surplusSuperRedPacketText.setTextColor(Color.parseColor("#FF4B25"));
        }
        superRedPacketDiscountText.setText("超级红包抵扣" + discount + "元");
        return this;
    }
}

/*
 * Builds a rule dialog for a CouponView whose extra line shows the per-person daily and total
 * exchange limits. The close icon and the acknowledge button both report the same onDismissRule
 * callback with the built dialog.
 */
package app.coupon.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.config.DialogConfig;
import app.text.TextHelper;

/**
 * 使用说明等
 */
public final class UseRuleDialog extends BaseDialogActivty.DialogBuilder<UseRuleDialog>
        implements View.OnClickListener{

    public final TextView titleText;
    public final TextView messageText;
    public final ImageView closeImage;
    public final TextView knowButton;
    public final TextView extraMessageText;
    public UseRuleListener listener;
    public CouponView coupon;
    public boolean dismissOnClick = true;
    public UseRuleDialog(FragmentActivity activity) {
        super(activity);
        this.setContentView(R.layout.dialog_userule);
        setAnimStyle(DialogConfig.ANIM_RULE);
        titleText = (TextView) findViewById(R.id.titleTv);
        messageText = (TextView) findViewById(R.id.messageTv);
        closeImage = (ImageView) findViewById(R.id.cloaseImage);
        knowButton = (TextView) findViewById(R.id.know_rule);
        extraMessageText = (TextView) findViewById(R.id.messageTvFor);
        closeImage.setOnClickListener(this);
        knowButton.setOnClickListener(this);

    }

    @Override
    public BaseDialogActivty create() {
        return super.create();
    }

    /**
     * Stores the coupon and makes the extra line visible; a zero limit adds a single space in
     * place of its phrase.
     */
    public UseRuleDialog bindCoupon(CouponView coupon) {
        this.coupon = coupon;

        //附加使用规则
        extraMessageText.setVisibility(View.VISIBLE);
        // For example, daily 3 and total 0 give "每人每日限兑3张 " followed by a space, while daily 0 and
        // total 5 give a space followed by "每人共计限兑5张 ".
        String s1 = (this.coupon.getEveryoneDayCount() != 0 ? TextHelper.newBuilderOf("每人每日限兑").append(this.coupon.getEveryoneDayCount()).append("张 ").toString() : " ") + (this.coupon.getEveryoneChangeCount() != 0 ? TextHelper.newBuilderOf("每人共计限兑").append(this.coupon.getEveryoneChangeCount()).append("张 ").toString() : " ");
        extraMessageText.setText(s1);

        return this;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first, so the dialog closes even when no listener is set.
        if (dismissOnClick) dismiss();
        if (listener == null) return;
        if (v == closeImage) listener.onDismissRule(created);
        if (v == knowButton) listener.onDismissRule(created);

    }
}

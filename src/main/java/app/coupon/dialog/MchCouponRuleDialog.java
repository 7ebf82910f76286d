/*
 * Shows the same coupon detail layout as CouponRuleDialog, but for a CouponView, and serves two
 * kinds of click handling. bind fills the views from the CouponView using the same rules. onClick
 * can dismiss first, then informs a CouponViewListener, then, when presenter is set, runs
 * merchant-detail actions itself: sharing, exchanging, calling the merchant and closing. Those
 * actions cast presenter to MchListDetailNewActivity$CouponItemListener$CouponDialogListener and
 * reach the activity through it. The exchange and phone actions also read the separate coupon
 * field, which bind leaves unset. listener, presenter and coupon are public fields that must be
 * assigned directly before the clicks that use them.
 */
package app.coupon.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.MchListDetailNewActivity;
import com.eltatix.businessmember.activity.index.MchListDetailNewActivity$CouponItemListener$CouponDialogListener;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.MchInfoIndex;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.common.KvStore;
import app.common.MoneyFormatter;
import app.config.AppConfig;
import app.dialog.MessageDialog;
import app.dialog.SharedDialog;
import app.dialog.config.DialogConfig;
import app.mainhome.presenter.CouponSelectCallback;
import app.mainhome.presenter.MainPresenter;
import app.text.TextHelper;
import app.ui.callbacks.MchCouponChoiceListener;
import app.ui.callbacks.SetPasswordDialogListener;
import app.util.AppUtils;

/**
 * Acts as its own click handler, so one onClick tells the six clickable views apart by reference.
 */
public final class MchCouponRuleDialog extends BaseDialogActivty.DialogBuilder<MchCouponRuleDialog> implements View.OnClickListener {

    /**
     * Each view is cached by the constructor and compared by reference in onClick to identify
     * which view was clicked.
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
     * Gets click callbacks together with the bound CouponView. When it is null, those callbacks
     * are skipped.
     */
    public CouponViewListener listener;
    // 触发按钮时是否自动关闭对话框
    public boolean dismissOnClick = true;
    /**
     * Set by bind and passed to each listener callback. It is null if bind never ran.
     */
    public CouponView couponView;
    /**
     * bind never sets this field. The phone branch of onClick, and the logged-in path of the
     * exchange branch, dereference it, so it must be assigned before those clicks whenever
     * presenter is set.
     */
    public MchInfoIndex.MchDiscounts.MchCouponPreferential coupon;
    /**
     * Whenever share, exchange or phone is clicked, this must be a
     * MchListDetailNewActivity$CouponItemListener$CouponDialogListener. Those branches cast it,
     * and any other implementation throws ClassCastException. Only the close branch works without
     * the cast.
     */
    public MchCouponDialogMarker presenter;

    /**
     * Inflates the layout before the lookups that depend on it, then makes this object the click
     * listener of six views.
     */
    public MchCouponRuleDialog(FragmentActivity activity) {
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

        shareImage.setOnClickListener(this);
        exchangeText.setOnClickListener(this);
        mchPhoneLayout.setOnClickListener(this);
        mchAddressText.setOnClickListener(this);
        mchNameText.setOnClickListener(this);
        closeImage.setOnClickListener(this);
    }


    /**
     * Adds nothing to the inherited create.
     */
    @Override
    public BaseDialogActivty create() {
        return super.create();
    }


    /**
     * Stores the CouponView, fills the views from it and returns this for chaining. It touches
     * neither coupon nor presenter.
     */
    public MchCouponRuleDialog bind(CouponView couponView) {
        this.couponView = couponView;

        // Start and end must be non-null strings of at least ten characters. Each '-' becomes '.'
        // before the first ten characters are kept.
        timeText.setText(this.couponView.getStartTime().replace("-", ".").subSequence(0, 10) + "-" + this.couponView.getEndTime().replace("-", ".").subSequence(0, 10));
        countText.setText(TextHelper.newBuilderOf("剩余").append(this.couponView.getSurplus()).append("张").toString());
        sloganText.setText(this.couponView.getSlogan());
        String money = String.valueOf(this.couponView.getCashMoney());
        moneyText.setText(MoneyFormatter.format(money));
        // Type 1 gets the claim label with no thresholds, type 2 the exchange label with a
        // red-packet cost, and every other value also shows the spend threshold.
        if (this.couponView.getType() == 1) {
            exchangeText.setText("立即领取");
            deductionText.setText("无使用门槛,无兑换门槛");
        } else if (this.couponView.getType() == 2) {
            exchangeText.setText("立即兑换");
            String taskMoney = String.valueOf(this.couponView.getTaskMoney());
            deductionText.setText(TextHelper.newBuilderOf("无使用门槛,需").append(MoneyFormatter.format(taskMoney)).append("个红包").toString());
        } else {
            exchangeText.setText("立即兑换");
            String satisfyMoney = String.valueOf(this.couponView.getSatisfyMoney());
            String taskMoney = String.valueOf(this.couponView.getTaskMoney());
            deductionText.setText(TextHelper.newBuilderOf("满").append(MoneyFormatter.format(satisfyMoney)).append("元可用  需").append(MoneyFormatter.format(taskMoney)).append("个红包").toString());
        }
        mchNameText.setText(this.couponView.getMchName());
        mchAddressText.setText(this.couponView.getAddress());
        // Colour 0 and any value outside 1 to 4 use the first palette. Each case repaints the same
        // seven properties, so a rebind fully replaces the previous palette.
        switch (this.couponView.getTicketColor()) {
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
        // Type 6 uses the coupon's own name. Types outside 1 to 6 leave couponNameText as it was.
        switch (this.couponView.getType()) {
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
                couponNameText.setText(this.couponView.getName());
                break;
        }
        // For example, a day limit of 1 with a total limit of 0 puts "每人每日限兑1张 \n " before the
        // remark. Both limits at 0 put two spaces there. The remark follows a newline whenever
        // either limit is non-zero.
        String string1 = this.couponView.getEveryoneDayCount() != 0 ?
                TextHelper.newBuilderOf("每人每日限兑")
                        .append(this.couponView.getEveryoneDayCount()).append("张 ")
                        .append(this.couponView.getEveryoneChangeCount() == 0 ? "\n" : "")
                        .toString()
                :
                " ";
        string1 = string1 + (this.couponView.getEveryoneChangeCount() != 0 ?
                TextHelper.newBuilderOf("每人共计限兑")
                        .append(this.couponView.getEveryoneChangeCount())
                        .append("张 \n")
                        .toString() : " ");
        // Concatenation turns a null remark into the text "null".
        String string = string1 + this.couponView.getRemark();
        ruleText.setText(string);
        return this;
    }

    /**
     * Each click runs in this order: the optional dismiss, then the listener, then the presenter
     * actions. When both listener and presenter are set, one click reaches both.
     */
    @Override
    public void onClick(View view) {
        if (dismissOnClick) {
            dismiss();
        }

        // Each listener method gets the inherited dialog field and the CouponView stored by bind.
        if (listener != null) {
            if (view == shareImage) {
                listener.onShare(dialog, couponView);
            }
            if (view == exchangeText) {
                listener.onExchange(dialog, couponView);
            }
            if (view == mchPhoneLayout) {
                listener.onPhone(dialog, couponView);
            }
            if (view == mchAddressText) {
                listener.onAddress(dialog, couponView);
            }
            if (view == mchNameText) {
                listener.onMerchantName(dialog, couponView);
            }
            if (view == closeImage) {
                listener.onClose(dialog, couponView);
            }
        }
        // Clicks handled on behalf of the merchant detail page
        if (presenter != null) {
            // Share reads the coupon from the activity's adapter at index val$a, not from
            // couponView or coupon. val$a must therefore be a valid index into
            // couponAdapter.getData().
            if (view == shareImage) {
                MchListDetailNewActivity$CouponItemListener$CouponDialogListener dialogListener =
                        (MchListDetailNewActivity$CouponItemListener$CouponDialogListener) presenter;
                MchListDetailNewActivity activity = dialogListener.this$1.this$0;
                MchInfoIndex.MchDiscounts.MchCouponPreferential preferential = (MchInfoIndex.MchDiscounts.MchCouponPreferential) activity.couponAdapter.getData()
                        .get(dialogListener.val$a);
                // The share URL is h5Url, then the coupon page path, the item's id and share=0;
                // for id 42 it ends in index?id=42&share=0. The id comes from the same adapter
                // item, read again at the same index.
                String shareUrl = AppConfig.getInstance().h5Url + "/pages/h5Sub/coupon/index?id="
                        + ((MchInfoIndex.MchDiscounts.MchCouponPreferential) dialogListener.this$1.this$0.couponAdapter.getData().get(dialogListener.val$a))
                        .getId() + "&share=0";
                // The share sheet cannot be closed by back press or by touching outside it.
                // MchCouponChoiceListener receives the activity, the coupon and the URL.
                SharedDialog sharedDialog = new SharedDialog(activity);
                sharedDialog.setCancel(com.eltatix.mobile.common.R.string.shared_cancel);
                sharedDialog.setCancelable(false);
                sharedDialog.setCanceledOnTouchOutside(false);
                sharedDialog.listener = new MchCouponChoiceListener(activity, preferential, shareUrl);
                sharedDialog.show();
            }
            // Exchange depends on two stored flags. If the user is not logged in, LoginActivity
            // opens. If logged in with IsSetPassWordIntergal true, the coupon is loaded by id
            // through the activity's MainPresenter. Otherwise a yes/no MessageDialog opens, and
            // its answer goes to SetPasswordDialogListener.
            if (view == exchangeText) {
                MchInfoIndex.MchDiscounts.MchCouponPreferential preferential = this.coupon;
                MchListDetailNewActivity$CouponItemListener$CouponDialogListener dialogListener =
                        (MchListDetailNewActivity$CouponItemListener$CouponDialogListener) presenter;
                if (!KvStore.getBoolean("isLoginApp")) {
                    dialogListener.this$1.this$0.jumpActivity(LoginActivity.class, false);
                } else if (KvStore.getBoolean("IsSetPassWordIntergal")) {
                    // Casts the activity's presenter to MainPresenter. The CouponSelectCallback
                    // built from that presenter and the coupon is handed to loadPage together with
                    // the coupon id.
                    MainPresenter mainPresenter = (MainPresenter) dialogListener.this$1.this$0.getPresenter();
                    int id = preferential.getId();
                    mainPresenter.model.loadPage(id, new CouponSelectCallback(mainPresenter, preferential));
                } else {
                    MessageDialog messageDialog = new MessageDialog(dialogListener.this$1.this$0);
                    messageDialog.titleView.setText("提示");
                    String tip = BaseApplication.sessionId;
                    messageDialog.messageView.setText(tip);
                    messageDialog.setConfirm("是");
                    messageDialog.setCancel("否");
                    messageDialog.listener = new SetPasswordDialogListener(dialogListener);
                    messageDialog.show();
                }
            }
            if (view == mchPhoneLayout) {
                MchInfoIndex.MchDiscounts.MchCouponPreferential preferential = this.coupon;
                MchListDetailNewActivity$CouponItemListener$CouponDialogListener dialogListener =
                        (MchListDetailNewActivity$CouponItemListener$CouponDialogListener) presenter;
                // Dials only when the coupon's phone is non-null and non-empty. Otherwise a toast
                // says the number is wrong.
                if (preferential.getPhone() != null && !preferential.getPhone().equals("")) {
                    AppUtils.callPhone(dialogListener.this$1.this$0, preferential.getPhone());
                } else {
                    dialogListener.this$1.this$0.showToast("手机号码有误！");
                }
            }
            // Runs even when dismissOnClick is false, so the close icon always closes the dialog
            // while a presenter is set. Address and name clicks have no presenter action and reach
            // only the listener.
            if (view == closeImage) {
                dialog.dismiss();
            }
        }
    }

}

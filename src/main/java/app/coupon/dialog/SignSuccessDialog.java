/*
 * Shows a scale-animated sign-in success notice. Its acknowledge view closes the notice and, when
 * a listener is set, asks the sign-in screen's presenter to refresh. The listener is held as a
 * marker type and cast to SignActivity.SignSuccessListener at click time.
 */
package app.coupon.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.SignActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.config.DialogConfig;
import app.member.presenter2.MemberPresenter;

/**
 * 签到成功提示弹窗
 */

public final class SignSuccessDialog extends BaseDialogActivty.DialogBuilder<SignSuccessDialog> implements View.OnClickListener {

    public final TextView titleView;
    public final TextView messageView;
    public final TextView knowView;

    public CouponDialogMarker listener;

    /**
     * When true, any click closes the dialog first.
     */
    public boolean dismissOnClick = true;

    public SignSuccessDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_signsuccess);

        setAnimStyle(DialogConfig.ANIM_SCALE);

        titleView = (TextView) findViewById(R.id.titleTv);
        messageView = (TextView) findViewById(R.id.messageTv);
        knowView = (TextView) findViewById(R.id.know_rule);
        knowView.setOnClickListener(this);

    }

    @Override
    public BaseDialogActivty create() {
        return super.create();
    }

    /**
     * Only knowView triggers the refresh. The listener's activity must return a MemberPresenter
     * from getPresenter, or the cast throws.
     */
    @Override
    public void onClick(View view) {
        if (dismissOnClick){
            this.dismiss();
        }
        if (listener != null){
            if (view == knowView) {
                SignActivity.SignSuccessListener signListener = (SignActivity.SignSuccessListener) listener;
                this.dialog.dismiss();
                ((MemberPresenter) signListener.activity.getPresenter()).refresh();
            }

        }
    }
}

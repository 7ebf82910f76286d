/*
 * Builds a dialog that scales into view and shows coupon usage rules: a title, an info text, and
 * an optional line of per-person exchange limits taken from a CouponView. The close image and the
 * know_rule text both follow the same path: an optional dismiss, then onCancel on the listener.
 * setTvFor is the only place that makes the limits line visible.
 */
package com.eltatix.businessmember.baseUi.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.component.dialog.action.AnimAction;

/**
 * description:使用规则 UseRuleDialog
 *
 */
public final class UseRuleDialog {

    public static final class Builder extends BaseDialogActivty.Builder<Builder>
            implements View.OnClickListener {


        private final TextView mTitleView;
        private final TextView messageTvFor;
        private final ImageView closeImg;
        private final TextView know_rule;
        private final TextView minfoView;
        private OnListener mListener;
        private boolean mAutoDismiss = true;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_userule);
            setAnimStyle(AnimAction.SCALE);
            mTitleView = findViewById(R.id.titleTv);
            minfoView = findViewById(R.id.messageTv);
            closeImg = findViewById(R.id.cloaseImage);
            know_rule = findViewById(R.id.know_rule);
            messageTvFor = findViewById(R.id.messageTvFor);

            closeImg.setOnClickListener(this);
            know_rule.setOnClickListener(this);
        }

        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        public Builder setTitle(CharSequence title) {
            mTitleView.setText(title);
            return this;
        }

        private CouponView couponViewItem;
        /**
         * Each limit of 0 contributes a single space. For example, a daily count of 2 and a total
         * of 5 give "每人每日限兑2张 每人共计限兑5张 ", and two zero counts show two spaces.
         */
        public Builder setTvFor(CouponView couponViewItem) {
            this.couponViewItem = couponViewItem;
            messageTvFor.setVisibility(View.VISIBLE);
            String isOne =  couponViewItem.getEveryoneDayCount()==0?" ":
                    "每人每日限兑" + couponViewItem.getEveryoneDayCount() + "张 ";
            String data = couponViewItem.getEveryoneChangeCount()==0?" ":
                    "每人共计限兑" + couponViewItem.getEveryoneChangeCount()+ "张 ";
            messageTvFor.setText(isOne+data);
            return this;
        }

        public Builder setInfo(@StringRes int id) {
            return setInfo(getString(id));
        }

        public Builder setInfo(CharSequence title) {
            minfoView.setText(title);
            return this;
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialogActivty create() {
            return super.create();
        }

        /**
         * Only closeImg and know_rule are registered, and both lead to onCancel. The dismiss
         * happens first when auto-dismiss is on, even if no listener is set.
         */
        @Override
        public void onClick(View v) {
            if (mAutoDismiss) {
                dismiss();
            }
            if (mListener != null) {
                if (v == closeImg) {
                    mListener.onCancel(getDialog());
                }
                if (v == know_rule) {
                    mListener.onCancel(getDialog());
                }
            }
        }

    }

    /**
     * The single callback for either exit control; it carries no information about which one was
     * tapped.
     */
    public interface OnListener {
        void onCancel(BaseDialogActivty dialog);

    }

}

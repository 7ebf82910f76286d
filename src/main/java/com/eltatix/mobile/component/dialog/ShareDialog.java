/*
 * Builds a share dialog from the dialog_shared layout with a title, two share rows and a cancel
 * row, shown with the IOS animation style. A share row tap reports index 0 or 1 to onTabClick and
 * cancel goes to onCancel, after dismissing when auto-dismiss is on. Setters edit the views
 * directly and return the builder for chaining.
 */
package com.eltatix.mobile.component.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.eltatix.mobile.common.R;
import com.eltatix.mobile.component.dialog.action.AnimAction;

public final class ShareDialog {
    public interface OnListener {
        /**
         * index is 0 for the sharedWechatTv row and 1 for the sharedWechatMomentsTv row.
         */
        void onTabClick(BaseDialogActivty dialog, int index);
        void onCancel(BaseDialogActivty dialog);
    }

    public static final class Builder extends BaseDialogActivty.Builder<ShareDialog.Builder> implements View.OnClickListener{

        private final TextView mTitleView;
        private final TextView mSharedWechatTv;
        private final TextView mSharedWechatMomentsTv;
        private final TextView mCancelTv;

        private OnListener mListener;
        /**
         * Default true closes the dialog on any of the three taps.
         */
        private boolean mAutoDismiss = true;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_shared);
            setAnimStyle(AnimAction.IOS);
            mTitleView = (TextView) findViewById(R.id.titleTv);
            mSharedWechatTv = (TextView) findViewById(R.id.sharedWechatTv);
            mSharedWechatMomentsTv = (TextView) findViewById(R.id.sharedWechatMomentsTv);
            mCancelTv = (TextView) findViewById(R.id.cancelTv);

            mSharedWechatTv.setOnClickListener(this);
            mSharedWechatMomentsTv.setOnClickListener(this);
            mCancelTv.setOnClickListener(this);
        }

        /**
         * Resolves the string resource and delegates to the text overload.
         */
        public ShareDialog.Builder setTitle(int id) {
            return setTitle(getString(id));
        }

        public ShareDialog.Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public ShareDialog.Builder setCancel(int id) {
            return setCancel(getString(id));
        }

        public ShareDialog.Builder setCancel(CharSequence text) {
            mCancelTv.setText(text);
            return this;
        }

        public ShareDialog.Builder setAutoDismiss(boolean auto) {
            mAutoDismiss = auto;
            return this;
        }

        public ShareDialog.Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialogActivty create() {
            return super.create();
        }

        @Override
        public void onClick(View v) {
            // Dismissal comes before the callback, so the listener gets a dismissed dialog when
            // auto-dismiss is on.
            if (mAutoDismiss) {
                dismiss();
            }

            // Without a listener, a tap only dismisses.
            if (mListener == null) {
                return;
            }

            if (v == mSharedWechatTv) {
                mListener.onTabClick(getDialog(),0);
            } else if (v == mSharedWechatMomentsTv) {
                mListener.onTabClick(getDialog(),1);
            }else if (v == mCancelTv) {
                mListener.onCancel(getDialog());
            }
        }
    }
}

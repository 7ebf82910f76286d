/*
 * Builds a bottom-animated dialog with two choice rows and a cancel row on
 * BaseDialogActivty.Builder. The chosen row is reported to the listener as index 0 or 1 and cancel
 * through onCancel, while setColor highlights the row for a given index. Each tap dismisses first
 * when auto-dismiss is on.
 */
package com.eltatix.mobile.component.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.eltatix.mobile.common.R;
import com.eltatix.mobile.component.dialog.action.AnimAction;

public final class SexDialog {
    public interface OnListener {
        /**
         * index is 0 for the manTv row and 1 for the womanTv row, the same numbering setColor
         * uses.
         */
        void onTabClick(BaseDialogActivty dialog, int index);
        void onCancel(BaseDialogActivty dialog);
    }

    public static final class Builder extends BaseDialogActivty.Builder<SexDialog.Builder> implements View.OnClickListener{

        private final TextView mCancelTv;
        private final TextView manTv;
        private final TextView womanTv;


        private OnListener mListener;
        private boolean mAutoDismiss = true;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_sex);
            setAnimStyle(AnimAction.BOTTOM);
            mCancelTv = (TextView) findViewById(R.id.cancelTv);
            manTv = (TextView) findViewById(R.id.manTv);
            womanTv = (TextView) findViewById(R.id.womanTv);

            mCancelTv.setOnClickListener(this);
            manTv.setOnClickListener(this);
            womanTv.setOnClickListener(this);
        }

        public SexDialog.Builder setCancel(int id) {
            return setCancel(getString(id));
        }

        public SexDialog.Builder setCancel(CharSequence text) {
            mCancelTv.setText(text);
            return this;
        }

        /**
         * Colors the row for index with the color56 resource, and any other index changes nothing.
         * Calls with both indexes color both rows, since neither color is reset.
         */
        public SexDialog.Builder setColor(int index) {
            if (index==0){
                manTv.setTextColor(Builder.this.getResources().getColor(R.color.color56));
            }else if (index==1){
                womanTv.setTextColor(Builder.this.getResources().getColor(R.color.color56));
            }
            return this;
        }

        public SexDialog.Builder setAutoDismiss(boolean auto) {
            mAutoDismiss = auto;
            return this;
        }

        public SexDialog.Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialogActivty create() {
            return super.create();
        }

        @Override
        public void onClick(View v) {
            // Dismissal runs before the listener, so the listener sees a closed dialog when
            // auto-dismiss is on.
            if (mAutoDismiss) {
                dismiss();
            }

            // With no listener set, a tap only dismisses.
            if (mListener == null) {
                return;
            }

            if (v == manTv) {
                mListener.onTabClick(getDialog(),0);
            } else if (v == womanTv) {
                mListener.onTabClick(getDialog(),1);
            }else if (v == mCancelTv) {
                mListener.onCancel(getDialog());
            }
        }
    }
}

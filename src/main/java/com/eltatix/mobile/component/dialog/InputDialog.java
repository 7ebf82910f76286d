/*
 * Builds a dialog with a title, one text input and cancel and confirm buttons on top of
 * BaseDialogActivty.Builder, using the IOS animation style. Setters change the inflated views
 * directly and return the builder for chaining, with int overloads resolving string resources. A
 * tap on either button first dismisses the dialog when auto-dismiss is on, then reports to the
 * listener, passing the typed text on confirm.
 */
package com.eltatix.mobile.component.dialog;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.eltatix.mobile.common.R;
import com.eltatix.mobile.component.dialog.action.AnimAction;

public final class InputDialog {
    /**
     * Callbacks for the two buttons; both receive the dialog from getDialog.
     */
    public interface OnListener {
        void onConfirm(BaseDialogActivty dialog, String content);
        void onCancel(BaseDialogActivty dialog);
    }

    public static final class Builder extends BaseDialogActivty.Builder<InputDialog.Builder> implements View.OnClickListener{

        private final TextView mTitleView;
        private final TextView mInputView;
        private final TextView mCancelView;
        private final View mLineView;
        private final TextView mConfirmView;
        private OnListener mListener;
        /**
         * True by default, so a button tap closes the dialog before the listener runs.
         */
        private boolean mAutoDismiss = true;

        /**
         * Views are looked up only after setContentView, since findViewById searches the layout it
         * installs.
         */
        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_input);
            setAnimStyle(AnimAction.IOS);
            mTitleView = (TextView) findViewById(R.id.tv_message_title);
            mInputView = (TextView) findViewById(R.id.et_input);
            mCancelView = (TextView) findViewById(R.id.tv_message_cancel);
            mLineView = findViewById(R.id.v_message_line);
            mConfirmView = (TextView) findViewById(R.id.tv_message_confirm);
            mCancelView.setOnClickListener(this);
            mConfirmView.setOnClickListener(this);
        }

        public InputDialog.Builder setTitle(int id) {
            return setTitle(getString(id));
        }

        public InputDialog.Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public InputDialog.Builder setInputHint(int id) {
            return setInputHint(getString(id));
        }

        public InputDialog.Builder setInputHint(CharSequence hint) {
            mInputView.setHint(hint);
            return this;
        }

        public InputDialog.Builder setInputText(int id) {
            return setInputText(getString(id));
        }

        /**
         * Replaces the input's current content; the parameter holds text, not a hint.
         */
        public InputDialog.Builder setInputText(CharSequence hint) {
            mInputView.setText(hint);
            return this;
        }

        public InputDialog.Builder setInputType(int type) {
            mInputView.setInputType(type);
            return this;
        }

        /**
         * Replaces any filters already on the input, such as a length limit.
         */
        public InputDialog.Builder setInputFilters(InputFilter[] filters) {
            mInputView.setFilters(filters);
            return this;
        }

        public InputDialog.Builder setCancel(int id) {
            return setCancel(getString(id));
        }

        public InputDialog.Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            // Hides the divider when the cancel text is null or empty, so the confirm button
            // stands alone.
            mLineView.setVisibility(text == null || "".equals(text.toString()) ? View.GONE : View.VISIBLE);
            return this;
        }

        public InputDialog.Builder setConfirm(int id) {
            return setConfirm(getString(id));
        }

        public InputDialog.Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        /**
         * With false the dialog stays open after a tap, and the listener has to dismiss it.
         */
        public InputDialog.Builder setAutoDismiss(boolean auto) {
            mAutoDismiss = auto;
            return this;
        }

        public InputDialog.Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialogActivty create() {
            return super.create();
        }

        @Override
        public void onClick(View v) {
            // Dismissal comes first, so the listener gets an already dismissed dialog when
            // auto-dismiss is on.
            if (mAutoDismiss) {
                dismiss();
            }

            // Without a listener a tap only dismisses, or does nothing when auto-dismiss is off.
            if (mListener == null) {
                return;
            }

            if (v == mConfirmView) {
                // The text is read at tap time, so it reflects what the user typed.
                mListener.onConfirm(getDialog(), mInputView.getText().toString());
            } else if (v == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }
}

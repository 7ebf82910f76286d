/*
 * Builds a dialog that slides up from the bottom and lists refund reasons as checkbox rows where
 * only one row can be chosen. Tapping the close text reports the chosen row. setValue turns the
 * beans into their description strings and passes them to setData. setData refills modelList,
 * sizes the RecyclerView and creates a new ReasonAdapter, so that a tap on a row or on its
 * checkbox moves the selection. The selection lives only in the adapter's SparseBooleanArray.
 * setDefaultPos takes effect only after setData has filled the list, and onClick reads the adapter
 * that setData created.
 */
package com.eltatix.businessmember.baseUi.dialog;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.message.bean.RefundReasonListBean;
import com.eltatix.mobile.common.utils.ScreenUtil;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.component.dialog.action.AnimAction;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 退款原因选择
 */
public final class RefundReturnDialog {
    public static final class Builder extends BaseDialogActivty.Builder<Builder>
            implements View.OnClickListener {

        /**
         * Replaced on every setData call; setDefaultPos and onClick both read whichever adapter
         * was created last.
         */
        ReasonAdapter adapter ;
        private final TextView mTitleView;
        private final TextView mCloseTv;
        private final RecyclerView mRecyclerView;

        private OnListener mListener;
        private boolean mAutoDismiss = true;
        /**
         * Cleared and refilled by setData, then handed to the new adapter as its data.
         */
        private List<String> modelList = new ArrayList<>();

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_refund_reason);
            setAnimStyle(AnimAction.BOTTOM);
            mTitleView = findViewById(R.id.titleTv);
            mRecyclerView = findViewById(R.id.info_rv);
            mCloseTv = findViewById(R.id.close_tv);
            mCloseTv.setOnClickListener(this);
        }

        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }
        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setClose(@StringRes int id) {
            return setClose(getString(id));
        }
        public Builder setClose(CharSequence text) {
            mCloseTv.setText(text);
            return this;
        }

        /**
         * Keeps only each bean's getReasonDescribe, in order, so onConfirm later receives that
         * description string rather than the bean.
         */
        public Builder setValue(List<RefundReasonListBean> list) {
            List<String> stringList = new ArrayList<>();
            for (RefundReasonListBean bean : list) {
                stringList.add(bean.getReasonDescribe());
            }
            return setData(stringList);
        }

        public Builder setData(List<String> list) {
            modelList.clear();
            modelList.addAll(list);
            // With more than 5 rows the list is capped at half the screen height and scrolls
            // inside it; for example, a screen height of 1920 gives 960. With 5 or fewer rows the
            // list wraps its content.
            ViewGroup.LayoutParams params = mRecyclerView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (modelList.size() > 5) {
                params.height = ScreenUtil.getScreenHeight() / 2;
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // A fresh adapter starts with an empty selection, so calling setData again drops any
            // earlier choice.
            adapter = new ReasonAdapter(modelList);
            mRecyclerView.setAdapter(adapter);

            // The lambda parameter named adapter shadows the field, hence this.adapter. Child
            // clicks come from the checkbox registered in convert, and row clicks from anywhere
            // else on the row; both select that position.
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                this.adapter.setSelectPos(position);
            });
            adapter.setOnItemClickListener((adapter, view, position) -> {
                this.adapter.setSelectPos(position);
            });
            return this;
        }

        /**
         * A negative position, or one at or past the list size, is ignored; for example, -1 leaves
         * nothing selected.
         */
        public Builder setDefaultPos(int pos) {
            if (pos < 0) {
                return this;
            }
            if (pos < modelList.size()) {
                adapter.setSelectPos(pos);
            }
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
         * Only mCloseTv has this listener. The dialog is dismissed before the callback fires, and
         * the callback receives -1 and null when no row is selected.
         */
        @Override
        public void onClick(View v) {
            if (mAutoDismiss) {
                dismiss();
            }
            if (mListener != null) {
                if (v == mCloseTv) {
                    int selectedPos = adapter.getSelectedPos();
                    mListener.onConfirm(getDialog(), selectedPos, selectedPos!=-1 ? adapter.getData().get(adapter.getSelectedPos()) : null);
                }
            }
        }

        private static class ReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
            /**
             * Maps a row index to its checked state; keys that were never set read as false.
             */
            SparseBooleanArray booleanArray = new SparseBooleanArray();
            public ReasonAdapter(List<String> list) {
                super(R.layout.item_refund_reason, list);
            }
            /**
             * Rewrites every index in range, so at most one entry is true. For example, 3 rows and
             * pos 1 give {0:false, 1:true, 2:false}, while a pos outside the range clears them
             * all. notifyDataSetChanged then rebinds every row so the checkboxes follow.
             */
            public void setSelectPos(int pos) {
                for (int i=0; i<getData().size(); i++) {
                    booleanArray.put(i, pos==i ? true: false);
                }
                notifyDataSetChanged();
            }
            private boolean isSelectedPos(int pos) {
                return booleanArray.get(pos);
            }

            /**
             * Returns the first index whose entry is true, or -1 when none is.
             */
            public int getSelectedPos() {
                for (int i=0; i<getData().size(); i++) {
                    if (booleanArray.get(i)) {
                        return i;
                    }
                }
                return -1;
            }
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.describe_tv, item);
                // The checkbox becomes a child-click target. The checked state set below is
                // rebound from booleanArray on each bind, so recycled rows do not keep a stale
                // tick.
                helper.addOnClickListener(R.id.checkbox);
                ((AppCompatCheckBox)helper.getView(R.id.checkbox)).setChecked(isSelectedPos(helper.getAdapterPosition()));
            }
        }
    }

    /**
     * position is -1 and object is null when the user confirms without picking a reason.
     */
    public interface OnListener {
        void onConfirm(BaseDialogActivty dialog, int position, String object);
    }
}

/*
 * Shows a bottom-sliding list of choices with a cancel row and reports the chosen position and
 * item through OnListener. Items come from string resource ids, string arrays or any list, and
 * each row shows its item's toString text. Item taps arrive in onItemClick and the cancel view in
 * onClick; both close the dialog first while mAutoDismiss is true.
 */
package com.eltatix.businessmember.baseUi.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.component.dialog.ShareDialog;
import com.eltatix.mobile.component.dialog.action.AnimAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择菜单功能对话框
 */
public final class MenuDialog  {

    public static final class Builder
            extends BaseDialogActivty.Builder<MenuDialog.Builder>
            implements BaseQuickAdapter.OnItemClickListener {

        /**
         * When true, both item taps and the cancel tap close the dialog before the listener is
         * called.
         */
        private boolean mAutoDismiss = true;

        private final MenuAdapter mAdapter;
        private final TextView mCancelView;
        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            //设置布局
            setContentView(R.layout.dialog_menu);
            setAnimStyle(AnimAction.BOTTOM);

            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_menu_list);
            mCancelView = findViewById(R.id.tv_menu_cancel);
            mAdapter = new MenuAdapter();
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
            setOnClickListener(R.id.tv_menu_cancel);

        }

        /**
         * Resolves each resource id to its string in the given order, then defers to the list
         * overload.
         */
        public Builder setList(@StringRes int... id) {
            List<String> data = new ArrayList<>(id.length);
            for (int i : id) {
                data.add(getString(i));
            }
            return setList(data);
        }

        public Builder setList(String... array) {
            return setList(Arrays.asList(array));
        }

        /**
         * The raw List accepts items of any type; rows show each item's toString, and the same
         * object is later passed to onSelected.
         */
        public Builder setList(List data) {
            mAdapter.replaceData(data);
            return this;
        }

        public Builder setCancel(@StringRes int id) {
            return setCancel(getString(id));
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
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
        public void onClick(View view) {
            if (mAutoDismiss) {
                dismiss();
            }

            // Only the cancel view leads to a listener call here; item taps go through onItemClick
            // instead.
            if (view == mCancelView) {
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (mAutoDismiss) {
                dismiss();
            }

            if (mListener != null) {
                // getItem returns an Object that is handed to the generic listener unchecked, so
                // the listener's type parameter must match the type of the items passed to
                // setList.
                mListener.onSelected(getDialog(), position, mAdapter.getItem(position));
            }
        }
    }


    private static final class MenuAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

        public MenuAdapter() {
            super(R.layout.item_menu);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            // A null item would throw here, because toString is called on it.
            helper.setText(R.id.tv_menu_text, getItem(helper.getAdapterPosition()).toString());
            // Divider rule: with three items, rows 0 and 1 show the line and row 2 hides it; a
            // single item hides it, since the first row is also the last.
            if (helper.getAdapterPosition() == 0) {     //列表第一个，只有一项时不要线
                if (getItemCount() == 1) {
                    helper.setGone(R.id.v_menu_line, true);
                } else {
                    helper.setGone(R.id.v_menu_line, false);
                }
            } else if (helper.getAdapterPosition() == getItemCount() - 1) { //如果是列表最后一个，则不要线
                helper.setGone(R.id.v_menu_line, true);
            } else {
                helper.setGone(R.id.v_menu_line, false);
            }
        }
    }

    /**
     * 菜单选择监听
     */
    public interface OnListener<T> {

        /**
         * 选择条目时回调
         *
         * @param position 选择条目的下标
         * @param data     选择条目的数据
         */
        void onSelected(BaseDialogActivty dialog, int position, T data);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialogActivty dialog) {
        }
    }
}

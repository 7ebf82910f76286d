/*
 * Shows a bottom-sliding dialog that lists refund reasons with a checkbox per row and reports the
 * chosen reason to a listener. The adapter keeps a checked flag per row. A row or checkbox click
 * checks only that row and may dismiss the dialog. It then reads the checked row back from the
 * adapter and passes its index and text to the listener. Pressing the close view reports the
 * current choice the same way, without changing it.
 */
package app.coupon.dialog;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.message.ApplyReturnRefundActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import app.dialog.config.DialogConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款原因选择弹窗
 */

public final class RefundReasonDialog extends BaseDialogActivty.DialogBuilder<RefundReasonDialog> implements View.OnClickListener{

    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final TextView closeView;

    /**
     * Must be assigned by the caller before item clicks arrive; the handlers read the selection
     * back from it rather than trusting the clicked position.
     */
    public ReasonAdapter adapter;
    /**
     * Declared as the marker interface, but every notification casts it to
     * ApplyReturnRefundActivity.ReasonSelectedListener, so any other implementation throws
     * ClassCastException.
     */
    public RefundReasonCallback listener;

    /**
     * When true, each handled click closes the dialog before the listener is notified.
     */
    public boolean dismissOnClick = true;

    public List<String> reasons = new ArrayList<>();

    /**
     * Inflates the layout, binds the three views by id and wires only the close view; the recycler
     * view gets no adapter here.
     */
    public RefundReasonDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_refund_reason);

        setAnimStyle(DialogConfig.ANIM_BOTTOM);

        titleView = (TextView) findViewById(R.id.titleTv);
        recyclerView = (RecyclerView) findViewById(R.id.info_rv);
        closeView = (TextView) findViewById(R.id.close_tv);

        closeView.setOnClickListener(this);

    }

    @Override
    public BaseDialogActivty create() {
        return super.create();
    }

    /**
     * Row click: checks only the clicked row, then reports the index and text read back from the
     * adapter. If position lies outside the data, no row stays checked and the listener gets -1
     * and null; e.g. position 5 with 3 reasons reports -1.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        this.adapter.setCheckedPosition(position);
        if (dismissOnClick){
            this.dismiss();
        }
        if (listener != null){
            int position2 = this.adapter.getCheckedPosition();
            String checkTimeInternal = null;
            if (position2 != -1) {
                checkTimeInternal = this.adapter.getData().get(this.adapter.getCheckedPosition());
            }
            ((ApplyReturnRefundActivity.ReasonSelectedListener) listener).onReasonSelected(this.dialog, position2, checkTimeInternal);
        }
    }

    /**
     * Checkbox click, routed here because convert registers the checkbox as a child click target;
     * behaves exactly like a row click.
     */
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.setCheckedPosition(position);
        if (dismissOnClick){
            this.dismiss();
        }
        if (listener != null){
            int position2 = this.adapter.getCheckedPosition();
            String checkTimeInternal = null;
            if (position2 != -1) {
                checkTimeInternal = this.adapter.getData().get(this.adapter.getCheckedPosition());
            }
            ((ApplyReturnRefundActivity.ReasonSelectedListener) listener).onReasonSelected(this.dialog, position2, checkTimeInternal);
        }
    }

    /**
     * Any clicked view dismisses when dismissOnClick is set, but only the close view notifies the
     * listener, with the row checked at that moment, or -1 and null if none is checked.
     */
    @Override
    public void onClick(View view) {
        if (dismissOnClick){
            this.dismiss();
        }
        if (listener != null){
            if (view == closeView) {
                int position = this.adapter.getCheckedPosition();
                String checkTimeInternal = null;
                if (position != -1) {
                    checkTimeInternal = this.adapter.getData().get(this.adapter.getCheckedPosition());
                }
                ((ApplyReturnRefundActivity.ReasonSelectedListener) listener).onReasonSelected(this.dialog, position, checkTimeInternal);
            }

        }
    }

    /**
     * Draws one text row with a checkbox per reason and tracks which row is checked.
     */
    public static class ReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Keyed by row index; a missing key reads as false, so rows never selected show unchecked.
         */
        public SparseBooleanArray checkedStates = new SparseBooleanArray();

        public ReasonAdapter(List<String> data) {
            super(R.layout.item_refund_reason, data);
        }

        @Override
        public void convert(BaseViewHolder holder, String item) {
            holder.setText(R.id.describe_tv, item);
            //单选框可以点击
            holder.addOnClickListener(R.id.checkbox);
            // Checked state is set again on every bind because row views are recycled and would
            // otherwise keep another row's state.
            CheckBox checkBox = holder.<AppCompatCheckBox>getView(R.id.checkbox);
            int position = holder.getAdapterPosition();
            //设置勾选状态
            checkBox.setChecked(checkedStates.get(position));

        }


        /**
         * Scans only indices inside the current data size and returns the lowest checked one, or
         * -1 when none is checked.
         */
        public int getCheckedPosition() {
            for (int i = 0; i < getData().size(); i++) {
                if (checkedStates.get(i)) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Writes a flag for every index so only the given row is true; e.g. position 2 with four
         * items stores false, false, true, false. Redraws all rows so the boxes match.
         */
        public void setCheckedPosition(int position) {
            for (int i = 0; i < getData().size(); i++) {
                checkedStates.put(i, position == i);
            }
            notifyDataSetChanged();
        }
    }
}

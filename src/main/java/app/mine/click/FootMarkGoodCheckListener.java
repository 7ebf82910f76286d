/*
 * Toggles one footprint record inside a group's list, then syncs the footprint screen's select-all
 * box and delete button. Each group has its own FootMarkGoodAdapter, whose listener, an
 * app.mine.click.FootMarkGoodCallback, links it to the main group adapter. A click flips the
 * record, redraws its row and stores this group's checked records in mainAdapter.records. If the
 * main adapter has a goodCheckListener, the click then recounts the selection across all groups to
 * set the activity's controls.
 */
package app.mine.click;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.FootMarkGoodCallback;
import com.eltatix.businessmember.activity.mine.adpater.FootMarkGoodAdapter;
import com.eltatix.businessmember.activity.mine.adpater.MineFootMarkGoodMainAdapter;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkGoodBean;

import app.text.TextHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FootMarkGoodCheckListener implements View.OnClickListener {
    public final FootMarkGoodAdapter adapter;
    public final BaseViewHolder holder;
    public final AppCompatCheckBox checkBox;

    public FootMarkGoodCheckListener(FootMarkGoodAdapter adapter, BaseViewHolder holder, AppCompatCheckBox checkBox) {
        this.adapter = adapter;
        this.holder = holder;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        // The holder's adapter position is read at click time, so it matches the row even after
        // rows have moved.
        int position = holder.getAdapterPosition();
        MineFootMarkGoodBean.RecordsBean model = (MineFootMarkGoodBean.RecordsBean) adapter.mData.get(position);
        model.setChecked(!model.isChecked());
        checkBox.setChecked(model.isChecked());
        adapter.notifyItemChanged(position);
        int count = 0;
        for (MineFootMarkGoodBean.RecordsBean model2 : (java.util.List<MineFootMarkGoodBean.RecordsBean>) adapter.mData) {
            if (model2.isChecked()) {
                count++;
            }
        }
        // allChecked covers this group only. The button label and select-all below use the total
        // across all groups.
        boolean allChecked = count == adapter.mData.size();
        // The group callback supplies both the main adapter and this group's own adapter.
        app.mine.click.FootMarkGoodCallback groupListener = (app.mine.click.FootMarkGoodCallback) adapter.listener;
        MineFootMarkGoodMainAdapter mainAdapter = groupListener.mainAdapter;
        BaseQuickAdapter goodAdapter = groupListener.adapter;
        // 收集本组已选中的足迹
        ArrayList<MineFootMarkGoodBean.RecordsBean> checkedList = new ArrayList<>();
        for (Iterator iterator = goodAdapter.mData.iterator(); iterator.hasNext(); ) {
            MineFootMarkGoodBean.RecordsBean record = (MineFootMarkGoodBean.RecordsBean) iterator.next();
            if (record.isChecked()) {
                checkedList.add(record);
            }
        }
        mainAdapter.records = checkedList;
        MineFootMarkGoodMainAdapter.GoodCheckListener mainListener = groupListener.mainAdapter.goodCheckListener;
        if (mainListener != null) {
            groupListener.holder.getAbsoluteAdapterPosition();
            // The main adapter's listener is the activity-level callback, which exposes the
            // activity and its goodAdapter.
            FootMarkGoodCallback callback = (FootMarkGoodCallback) mainListener;
            List<MineFootMarkGoodBean.RecordsBean> selected = callback.activity.goodAdapter.getCheckedRecords();
            // total adds up the record counts of all groups, so groups of 3 and 2 records give 5.
            int total = 0;
            for (MineFootMarkGoodBean group : (List<MineFootMarkGoodBean>) callback.activity.goodAdapter.getData()) {
                total += group.getRecords().size();
            }
            ArrayList<MineFootMarkGoodBean.RecordsBean> list = (ArrayList<MineFootMarkGoodBean.RecordsBean>) selected;
            // Select-all is on only when the checked count across groups equals total. For
            // example, 5 of 5 turns it on and 4 of 5 turns it off.
            if (total == list.size()) {
                callback.activity.mPayCheckAll.setChecked(true);
            } else {
                callback.activity.mPayCheckAll.setChecked(false);
            }
            // When every record in every group is checked, the plain label shows without a count.
            if (list.isEmpty()) {
                // With nothing checked anywhere, the button cannot be clicked and shows the normal
                // background.
                callback.activity.mTvDel.setText("删除足迹");
                callback.activity.mTvDel.setClickable(false);
                callback.activity.mTvDel.setBackgroundResource(R.drawable.bg_orange_normal_20);
            } else if (total == list.size()) {
                callback.activity.mTvDel.setText("删除足迹");
                callback.activity.mTvDel.setClickable(true);
                callback.activity.mTvDel.setBackgroundResource(R.drawable.bg_orange_20);
            } else {
                // With, for example, 2 of 5 checked, TextHelper.setTextWithCount builds the
                // counted label and the button stays clickable.
                TextHelper.setTextWithCount(list, TextHelper.newBuilder("删除足迹("), ")", callback.activity.mTvDel);
                callback.activity.mTvDel.setClickable(true);
                callback.activity.mTvDel.setBackgroundResource(R.drawable.bg_orange_20);
            }
        }
    }


}

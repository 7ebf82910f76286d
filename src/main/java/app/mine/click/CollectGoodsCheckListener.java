/*
 * Toggles one collected good when its checkbox row is clicked, then syncs the screen's select-all
 * box and delete button. It flips the model's flag first, then updates the checkbox and redraws
 * the row. It then counts every checked model in adapter.mData. The callback stored as
 * adapter.listener gives access to the activity, whose mPayCheckAll and mTvDel are updated from
 * that count and the checked list.
 */
package app.mine.click;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.CollectGoodsCallback;
import com.eltatix.businessmember.activity.mine.adpater.CollectGoodsAdapter;
import com.eltatix.businessmember.activity.mine.bean.CollectGoodsModel;

import app.text.TextHelper;

import java.util.ArrayList;

public class CollectGoodsCheckListener implements View.OnClickListener {
    public final CollectGoodsAdapter adapter;
    public final BaseViewHolder holder;
    public final AppCompatCheckBox checkBox;

    public CollectGoodsCheckListener(CollectGoodsAdapter adapter, BaseViewHolder holder, AppCompatCheckBox checkBox) {
        this.adapter = adapter;
        this.holder = holder;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        // The holder's adapter position is read at click time, so it matches the row even after
        // rows have moved.
        int position = holder.getAdapterPosition();
        CollectGoodsModel model = (CollectGoodsModel) adapter.mData.get(position);
        model.setChecked(!model.isChecked());
        checkBox.setChecked(model.isChecked());
        adapter.notifyItemChanged(position);
        int count = 0;
        for (CollectGoodsModel model2 : (java.util.List<CollectGoodsModel>) adapter.mData) {
            if (model2.isChecked()) {
                count++;
            }
        }
        // allChecked is true only when every loaded item is checked, for example 5 of 5. Four of 5
        // leaves it false.
        boolean allChecked = count == adapter.mData.size();
        // 同步全选框和删除按钮
        CollectGoodsCallback callback = (CollectGoodsCallback) adapter.listener;
        callback.activity.mPayCheckAll.setChecked(allChecked);
        // The checked list comes from the activity's mCollectGoodsAdapter and drives the button
        // state below.
        ArrayList<CollectGoodsModel> list = (ArrayList<CollectGoodsModel>) callback.activity.mCollectGoodsAdapter.getCheckedGoods();
        // With nothing checked, the button shows the plain label with the normal background and
        // cannot be clicked. With everything checked, it shows the plain label and can be clicked.
        // Otherwise TextHelper.setTextWithCount builds the counted label.
        if (list.isEmpty()) {
            callback.activity.mTvDel.setText("取消收藏");
            callback.activity.mTvDel.setClickable(false);
            callback.activity.mTvDel.setBackgroundResource(R.drawable.bg_orange_normal_20);
        } else if (allChecked) {
            callback.activity.mTvDel.setText("取消收藏");
            callback.activity.mTvDel.setClickable(true);
            callback.activity.mTvDel.setBackgroundResource(R.drawable.bg_orange_20);
        } else {
            TextHelper.setTextWithCount(list, TextHelper.newBuilder("取消收藏("), ")", callback.activity.mTvDel);
            callback.activity.mTvDel.setClickable(true);
            callback.activity.mTvDel.setBackgroundResource(R.drawable.bg_orange_20);
        }
    }
}

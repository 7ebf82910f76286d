/*
 * Toggles one followed store when its checkbox row is clicked, then syncs the screen's select-all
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
import com.eltatix.businessmember.activity.mine.FollowStoreCallback;
import com.eltatix.businessmember.activity.mine.adpater.FollwStoreAdapter;
import com.eltatix.businessmember.activity.mine.bean.FollowStoreListBean;

import app.text.TextHelper;

import java.util.ArrayList;

public class FollowStoreCheckListener implements View.OnClickListener {
    public final FollwStoreAdapter adapter;
    public final BaseViewHolder holder;
    public final AppCompatCheckBox checkBox;

    public FollowStoreCheckListener(FollwStoreAdapter adapter, BaseViewHolder holder, AppCompatCheckBox checkBox) {
        this.adapter = adapter;
        this.holder = holder;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        // The holder's adapter position is read at click time, so it matches the row even after
        // rows have moved.
        int position = holder.getAdapterPosition();
        FollowStoreListBean model = (FollowStoreListBean) adapter.mData.get(position);
        model.setChecked(!model.isChecked());
        checkBox.setChecked(model.isChecked());
        adapter.notifyItemChanged(position);
        int count = 0;
        for (FollowStoreListBean model2 : (java.util.List<FollowStoreListBean>) adapter.mData) {
            if (model2.isChecked()) {
                count++;
            }
        }
        // allChecked is true only when every loaded store is checked, for example 3 of 3. Two of 3
        // leaves it false.
        boolean allChecked = count == adapter.mData.size();
        // 同步全选框和删除按钮
        FollowStoreCallback callback = (FollowStoreCallback) adapter.listener;
        callback.activity.mPayCheckAll.setChecked(allChecked);
        // The checked list comes from the activity's adapter via getCheckedStores and drives the
        // button state below.
        ArrayList<FollowStoreListBean> list = (ArrayList<FollowStoreListBean>) callback.activity.adapter.getCheckedStores();
        // With nothing checked, the button shows the plain label with the normal background and
        // cannot be clicked. With everything checked, it shows the plain label and can be clicked.
        // Otherwise TextHelper.setTextWithCount builds the counted label.
        if (list.isEmpty()) {
            callback.activity.mTvDel.setText("取消关注");
            callback.activity.mTvDel.setClickable(false);
            callback.activity.mTvDel.setBackgroundResource(R.drawable.bg_orange_normal_20);
        } else if (allChecked) {
            callback.activity.mTvDel.setText("取消关注");
            callback.activity.mTvDel.setClickable(true);
            callback.activity.mTvDel.setBackgroundResource(R.drawable.bg_orange_20);
        } else {
            TextHelper.setTextWithCount(list, TextHelper.newBuilder("取消关注("), ")", callback.activity.mTvDel);
            callback.activity.mTvDel.setClickable(true);
            callback.activity.mTvDel.setBackgroundResource(R.drawable.bg_orange_20);
        }
    }
}

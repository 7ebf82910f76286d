/*
 * Toggles the check state of one footprint record in a shop's inner list, then refreshes the
 * page-wide selection controls. The row's bean is flipped first and the checkbox mirrors it. Then
 * the checked records of the callback's adapter are copied into the main adapter's records. When
 * the main adapter has a check listener, totals taken from its activity across every shop group
 * decide the select-all box and the delete button's label, clickability and background.
 */
package app.mine.click;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.MineFootMarkMchCheckListener;
import com.eltatix.businessmember.activity.mine.adpater.FootMarkMchAdapter;
import com.eltatix.businessmember.activity.mine.adpater.MineFootMarkMchMainAdapter;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkMchBean;

import java.util.ArrayList;
import java.util.List;

public class FootMarkMchClickListener implements View.OnClickListener {
   public final BaseViewHolder holder;
   public final AppCompatCheckBox checkBox;
   public final FootMarkMchAdapter adapter;

   public FootMarkMchClickListener(FootMarkMchAdapter adapter, BaseViewHolder holder, AppCompatCheckBox checkBox) {
      this.adapter = adapter;
      this.holder = holder;
      this.checkBox = checkBox;
   }

   @Override
   public void onClick(View v) {
      // Position of the tapped row within this inner adapter; it indexes the bean whose checked
      // flag is toggled.
      int position = holder.getAdapterPosition();
      MineFootMarkMchBean.RecordsBean item = (MineFootMarkMchBean.RecordsBean) adapter.getData().get(position);
      // The bean holds the state: flipping it before setting the checkbox keeps view and data in
      // step, and notifyItemChanged rebinds the row from the bean.
      item.setChecked(!item.isChecked());
      checkBox.setChecked(item.isChecked());
      adapter.notifyItemChanged(position);

      boolean allChecked = true;
      for (MineFootMarkMchBean.RecordsBean bean : (java.util.List<MineFootMarkMchBean.RecordsBean>) adapter.getData()) {
         if (!bean.isChecked()) {
            allChecked = false;
            break;
         }
      }

      // The adapter's check listener must be a FootMarkMchCallback; any other listener type fails
      // this cast.
      FootMarkMchCallback callback = (FootMarkMchCallback) adapter.checkListener;
      adapter.getData().size();

      // 收集当前商家下选中的足迹
      ArrayList<MineFootMarkMchBean.RecordsBean> selectMchList = new ArrayList<>();
      for (MineFootMarkMchBean.RecordsBean bean : (java.util.List<MineFootMarkMchBean.RecordsBean>) callback.adapter.getData()) {
         if (bean.isChecked()) {
            selectMchList.add(bean);
         }
      }
      // A fresh list is assigned on each click, so the main adapter's records hold only what is
      // checked right now; unchecking the last record leaves an empty list.
      callback.mainAdapter.records = selectMchList;

      MineFootMarkMchMainAdapter.MchCheckListener mchCheckListener = callback.mainAdapter.mchCheckListener;
      if (mchCheckListener != null) {
         callback.holder.getAbsoluteAdapterPosition();
         MineFootMarkMchCheckListener checkListener = (MineFootMarkMchCheckListener) mchCheckListener;
         List<MineFootMarkMchBean.RecordsBean> selectedRecords = checkListener.activity.mchAdapter.getCheckedRecords();
         // Total records across all shop groups: groups of 3 and 2 records give 5, so 5 checked
         // records tick select-all and 4 leave it clear.
         int total = 0;
         for (MineFootMarkMchBean mchBean : (List<MineFootMarkMchBean>) checkListener.activity.mchAdapter.getData()) {
            total += mchBean.getRecords().size();
         }
         // 刷新全选状态和删除按钮
         if (total == selectedRecords.size()) {
            checkListener.activity.mPayCheckAll.setChecked(true);
         } else {
            checkListener.activity.mPayCheckAll.setChecked(false);
         }
         // With nothing selected the delete button shows its plain label, cannot be clicked and
         // uses the normal background; otherwise the label appends the count, so 2 selected
         // records add a suffix of (2).
         if (selectedRecords.isEmpty()) {
            checkListener.activity.mTvDel.setText("\u5220\u9664\u8db3\u8ff9");
            checkListener.activity.mTvDel.setClickable(false);
            checkListener.activity.mTvDel.setBackgroundResource(R.drawable.bg_orange_normal_20);
         } else {
            AppCompatTextView tvDel = checkListener.activity.mTvDel;
            tvDel.setText("\u5220\u9664\u8db3\u8ff9(" + selectedRecords.size() + ")");
            checkListener.activity.mTvDel.setClickable(true);
            checkListener.activity.mTvDel.setBackgroundResource(R.drawable.bg_orange_20);
         }
      }
   }
}

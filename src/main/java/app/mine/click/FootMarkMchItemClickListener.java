/*
 * Handles a tap on a shop inside a nested footprint list. Without the stored login flag it sends
 * the user to the login screen. Otherwise a shop with state 1 only shows a toast, and any other
 * shop opens its detail screen with a MachListBean built from the record. In every branch reached,
 * the activity then leaves manage mode.
 */
package app.mine.click;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.index.MchListDetailNewActivity;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mine.MineFootMarkActivity;
import com.eltatix.businessmember.activity.mine.MineFootMarkMchItemClickListener;
import com.eltatix.businessmember.activity.mine.adpater.MineFootMarkMchMainAdapter;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkMchBean;

import app.common.KvStore;
import app.util.AppUtils;

import java.util.List;

public class FootMarkMchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   public final BaseViewHolder holder;
   public final MineFootMarkMchMainAdapter mainAdapter;

   public FootMarkMchItemClickListener(MineFootMarkMchMainAdapter mainAdapter, BaseViewHolder holder) {
      this.mainAdapter = mainAdapter;
      this.holder = holder;
   }

   @Override
   public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
      MineFootMarkMchMainAdapter.ItemClickListener itemClickListener = mainAdapter.itemClickListener;
      // Nothing happens when the main adapter has no item listener; a set listener must be a
      // MineFootMarkMchItemClickListener.
      if (itemClickListener != null) {
         // Outer group index from the holder; combined with the inner click index i it selects one
         // record, so group 0 and i 2 read the third shop of the first group.
         int adapterPosition = holder.getAbsoluteAdapterPosition();
         MineFootMarkMchItemClickListener listener = (MineFootMarkMchItemClickListener) itemClickListener;
         if (!KvStore.getBoolean("isLoginApp")) {
            listener.activity.jumpActivity(LoginActivity.class, false);
         } else {
            List<MineFootMarkMchBean> data = listener.activity.mchAdapter.getData();
            if (data.get(adapterPosition).getRecords().get(i).getState() == 1) {
               AppUtils.showToast(listener.activity, "\u5e97\u94fa\u5df2\u5173\u95ed");
            } else {
               Bundle bundle = new Bundle();
               // Only the name, mchId and theme type are copied into the bean, which is passed as
               // a Serializable under the machList key.
               MachListBean bean = new MachListBean();
               bean.setName(data.get(adapterPosition).getRecords().get(i).getTite());
               bean.setMchId(data.get(adapterPosition).getRecords().get(i).getMchId());
               bean.setThemeType(data.get(adapterPosition).getRecords().get(i).getThemeType());
               bundle.putSerializable("machList", bean);
               listener.activity.jumpActivity(MchListDetailNewActivity.class, bundle, false);
            }
         }
         // Runs after every branch, including the login redirect and the closed-shop toast, so any
         // handled tap on a shop exits manage mode and hides the delete bar.
         MineFootMarkActivity activity = listener.activity;
         activity.manageMode = false;
         activity.mTvSetting.setText("\u7ba1\u7406");
         listener.activity.mRlDel.setVisibility(View.GONE);
      }
   }
}

/*
 * Handles child-view clicks in the template 006 merchant list. The expand view flips the item's
 * expand flag and redraws that row only. The item view sends a logged-out user to login, otherwise
 * opens the merchant detail screen with the item's id, name and distance. Clicks on any other
 * child view are ignored.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.ID006TemplateActivity;
import com.eltatix.businessmember.activity.index.MchListDetailNewActivity;
import com.eltatix.businessmember.activity.index.adapter.TemplateId006MchsListAdapter;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;

import app.common.KvStore;

public class Template006ItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
 public final ID006TemplateActivity activity;
 /**
  * Items are read from this adapter, not from the one passed to onItemChildClick.
  */
 public final TemplateId006MchsListAdapter adapter;

 public Template006ItemClickListener(ID006TemplateActivity activity, TemplateId006MchsListAdapter adapter) {
  this.activity = activity;
  this.adapter = adapter;
 }

 @Override
 public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
  int vId = view.getId();
  // Items are cast to MchesBeanX, so the adapter's data must hold only that type and position must
  // index it.
  if (vId == R.id.expand) {
   ((MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX) adapter.mData.get(position)).setExpand(!((MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX) adapter.mData.get(position)).isExpand());
   // Redrawing just this row makes the new expand state show without rebinding the whole list.
   adapter.notifyItemChanged(position);
  } else if (vId == R.id.item_view) {
   if (!KvStore.getBoolean("isLoginApp")) {
    activity.jumpActivity(LoginActivity.class, false);

   } else {
    // Only id, name and distance go to the detail screen; the key "machList" carries them.
    MachListBean machListBean = new MachListBean();
    machListBean.setMchId(((MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX) adapter.getData().get(position)).getMchId());
    machListBean.setName(((MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX) adapter.getData().get(position)).getName());
    machListBean.setDistance(((MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX) adapter.getData().get(position)).getDistance());
    Bundle bundle = new Bundle();
    bundle.putSerializable("machList", machListBean);
    activity.jumpActivity(MchListDetailNewActivity.class, bundle, false);
   }
  }
 }

}

/*
 * Handles child clicks in the ID007 merchant classify list. The expand view toggles that row's
 * expanded state in the adapter. The item view opens the merchant detail screen for a logged-in
 * user and the login screen otherwise. Other child ids are ignored.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.ID007TemplateActivity;
import com.eltatix.businessmember.activity.index.MchListDetailNewActivity;
import com.eltatix.businessmember.activity.index.adapter.TemplateId004MchsCliassfiyListAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;

import app.common.KvStore;

public class MchsClassifyChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final ID007TemplateActivity activity;
    /**
     * Its data is read by position and each item is cast to MchesBeanX to get the merchant fields.
     */
    public final TemplateId004MchsCliassfiyListAdapter classifyAdapter;

    public MchsClassifyChildClickListener(
            ID007TemplateActivity activity, TemplateId004MchsCliassfiyListAdapter adapter) {
        this.activity = activity;
        this.classifyAdapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.expand) {
            // Toggling is left to the adapter by position, and expanding needs no login.
            classifyAdapter.toggleExpand(position);
        } else if (id == R.id.item_view) {
            // The login flag is read from KvStore on every click, so a login made after the list
            // was built is taken into account.
            if (!KvStore.getBoolean("isLoginApp")) {
                activity.jumpActivity(LoginActivity.class, false);
            } else {
                // Copies only the id, name and distance; the bean goes into the Bundle as a
                // Serializable under machList.
                MachListBean machListBean = new MachListBean();
                machListBean.setMchId(((MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX) classifyAdapter.getData().get(position)).getMchId());
                machListBean.setName(((MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX) classifyAdapter.getData().get(position)).getName());
                machListBean.setDistance(((MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX) classifyAdapter.getData().get(position)).getDistance());
                Bundle bundle = new Bundle();
                bundle.putSerializable("machList", machListBean);
                activity.jumpActivity(MchListDetailNewActivity.class, bundle, false);
            }
        }
    }
}

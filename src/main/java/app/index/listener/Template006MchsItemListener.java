/*
 * Handles merchant taps from the goods and merchant grid. If the "isLoginApp" flag is false it
 * opens the login screen; otherwise it copies the merchant's id, name and distance into a new
 * MachListBean and opens the merchant detail screen with it. Product taps do nothing through this
 * listener.
 */
package app.index.listener;

import android.os.Bundle;

import com.eltatix.businessmember.activity.index.Template006ActivityCallback;
import com.eltatix.businessmember.activity.index.MchListDetailNewActivity;
import com.eltatix.businessmember.activity.index.adapter.TemplateId006GoodsAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId006GoodsMchsAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;

import app.common.KvStore;

public class Template006MchsItemListener implements TemplateId006GoodsMchsAdapter.OnItemActionListener {
    public final TemplateId006GoodsAdapter adapter;

    public Template006MchsItemListener(TemplateId006GoodsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onMchClick(int position, MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX mch) {
        // Navigation goes through the activity of the goods adapter's click callback, read per
        // tap; it must be a Template006ActivityCallback, and a null callback makes the tap a
        // no-op.
        TemplateId006GoodsAdapter.GoodsClickListener callback = adapter.itemClickListener;
        if (callback != null) {
            Template006ActivityCallback activityCallback = (Template006ActivityCallback) callback;
            if (!KvStore.getBoolean("isLoginApp")) {
                activityCallback.activity.jumpActivity(LoginActivity.class, false);
            } else {
                // Only id, name and distance are copied over; every other MachListBean field keeps
                // the value a fresh instance starts with.
                MachListBean bean = new MachListBean();
                bean.setMchId(mch.getMchId());
                bean.setName(mch.getName());
                bean.setDistance(mch.getDistance());
                Bundle bundle = new Bundle();
                // Stored under the "machList" key through putSerializable, which requires
                // MachListBean to be Serializable.
                bundle.putSerializable("machList", bean);
                activityCallback.activity.jumpActivity(MchListDetailNewActivity.class, bundle, false);
            }
        }
    }

    /**
     * Product taps have no effect through this listener.
     */
    @Override
    public void onProductClick(int position, MainThemeTemplateBean.ChannelClassifiesBean.ProductsBeanX product) {

    }
}

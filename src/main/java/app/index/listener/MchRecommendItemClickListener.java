/*
 * Handles a tap on a merchant in the template-004 recommended merchant list. It opens that
 * merchant's detail page, or the login screen when the stored login flag is false. The merchant is
 * read from listAdapter by position. The recommend adapter's clickListener, cast to
 * Template004RecommendAdapterListener, provides the activity used to navigate. For a logged-in
 * user, a new MachListBean is filled from the merchant and passed as "machList".
 */
package app.index.listener;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.activity.index.MchListDetailNewActivity;
import com.eltatix.businessmember.activity.index.adapter.TemplateId004MchsRecommandListAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId004RecommandAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;

import app.ui.callbacks.Template004RecommendAdapterListener;
import app.common.KvStore;

public class MchRecommendItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TemplateId004RecommandAdapter recommendAdapter;
    public final TemplateId004MchsRecommandListAdapter listAdapter;

    public MchRecommendItemClickListener(TemplateId004RecommandAdapter recommandAdapter,
                                         TemplateId004MchsRecommandListAdapter mchsListAdapter) {
        this.recommendAdapter = recommandAdapter;
        this.listAdapter = mchsListAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int itemPos) {
        TemplateId004RecommandAdapter.RecommandItemListener clickListener = recommendAdapter.clickListener;
        if (clickListener != null) {
            MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean clickMchBean = (MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean) listAdapter.getData().get(itemPos);
            Template004RecommendAdapterListener listener = (Template004RecommendAdapterListener) clickListener;
            // The flag is read from KvStore on every tap, so a change in login state takes effect
            // on the next tap without rebuilding this listener.
            if (!KvStore.getBoolean("isLoginApp")) {
                // The login jump carries no Bundle, so the tapped merchant is not passed on to the
                // login screen.
                listener.activity.jumpActivity(LoginActivity.class, false);
            } else {
                // Only the id, name and distance are copied. Every other MachListBean field keeps
                // the value new MachListBean() gives it.
                MachListBean machListBean = new MachListBean();
                machListBean.setMchId(clickMchBean.getMchId());
                machListBean.setName(clickMchBean.getName());
                machListBean.setDistance(clickMchBean.getDistance());
                Bundle bundle = new Bundle();
                bundle.putSerializable("machList", machListBean);
                listener.activity.jumpActivity(MchListDetailNewActivity.class, bundle, false);
            }
        }
    }
}

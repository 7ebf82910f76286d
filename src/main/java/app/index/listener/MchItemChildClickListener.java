/*
 * Handles clicks on child views inside the rows of the merchant recommendation list. An expand
 * click toggles that row's expanded flag and redraws both the list and the banner adapter. An item
 * click opens the merchant's detail screen, or the login screen when the user is not logged in. To
 * reach the hosting activity it walks a chain: the banner adapter's listener, cast to
 * Template005MchsRecommandListener, then that listener's adapter.itemClickListener, cast to
 * Template005RecommendAdapterListener. If any link in that chain is null, the click does nothing.
 */
package app.index.listener;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.MchListDetailNewActivity;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005BannerMchsRecommandAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005MchsRecommandListAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005RecommandAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;

import app.common.KvStore;
import app.ui.callbacks.Template005RecommendAdapterListener;

public class MchItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {


    /**
     * Its expand fields are written and its listener chain is read on every click.
     */
    public final TemplateId005BannerMchsRecommandAdapter bannerAdapter;
    /**
     * Supplies the row data; the clicked position indexes straight into its getData().
     */
    public final TemplateId005MchsRecommandListAdapter listAdapter;

    public MchItemChildClickListener(TemplateId005BannerMchsRecommandAdapter bannerAdapter, TemplateId005MchsRecommandListAdapter listAdapter) {
        this.bannerAdapter = bannerAdapter;
        this.listAdapter = listAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.expand) {
            // Both banner fields are set before either notify call below runs.
            bannerAdapter.expandChanged = true;
            bannerAdapter.expandPosition = position;
            ((MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean) listAdapter.getData().get(position)).setExpand(!((MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean) listAdapter.getData().get(position)).isExpand());
            // Only the clicked row is rebound in the list, while the banner adapter is redrawn in
            // full.
            listAdapter.notifyItemChanged(position);
            bannerAdapter.notifyDataSetChanged();
            int currentPosition = bannerAdapter.currentPosition;
        } else if (id == R.id.item_view) {
            TemplateId005BannerMchsRecommandAdapter.MchsBannerListener listener = bannerAdapter.listener;
            if (listener != null) {
                MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean mchesBean = (MainThemeTemplateBean.IsRecommendClassifiesBean.MchesBean) listAdapter.getData().get(position);
                // The cast throws ClassCastException if the banner listener is any other
                // MchsBannerListener type.
                TemplateId005RecommandAdapter.RecommandListener recommendListener = ((Template005MchsRecommandListener) listener).adapter.itemClickListener;
                if (recommendListener != null) {
                    Template005RecommendAdapterListener handler = (Template005RecommendAdapterListener) recommendListener;
                    // When the stored flag is false, the user is sent to LoginActivity and no
                    // merchant data is passed.
                    if (!KvStore.getBoolean("isLoginApp")) {
                        handler.activity.jumpActivity(LoginActivity.class, false);
                    } else {
                        // Only the id, name and distance are copied; the detail screen receives
                        // this bean as a Serializable under "machList".
                        MachListBean machListBean = new MachListBean();
                        machListBean.setMchId(mchesBean.getMchId());
                        machListBean.setName(mchesBean.getName());
                        machListBean.setDistance(mchesBean.getDistance());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("machList", machListBean);
                        handler.activity.jumpActivity(MchListDetailNewActivity.class, bundle, false);
                    }
                }
            }
        }
    }

}

/*
 * Forwards a tap on a merchant in a template-004 merchant classify list to the captured adapter's
 * clickListener.onProductClick. It passes the holder's row position, the tapped merchant position
 * and the captured bean.
 */
package app.index.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltatix.businessmember.activity.index.adapter.TemplateId004MchsCliassfiyListAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;

public class MchsClassifyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TemplateId004MchsCliassfiyListAdapter adapter;
    public final BaseViewHolder holder;
    public final MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX mchBean;

    public MchsClassifyItemClickListener(TemplateId004MchsCliassfiyListAdapter mchsAdapter,
                                         BaseViewHolder baseHolder,
                                         MainThemeTemplateBean.ChannelClassifiesBean.MchesBeanX classifyBean) {
        this.adapter = mchsAdapter;
        this.holder = baseHolder;
        this.mchBean = classifyBean;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int mchPosition) {
        // Uses the captured this.adapter; the adapter argument of this method is not used.
        if (this.adapter.clickListener != null) {
            // The holder's position is read at tap time. It can be -1 (NO_POSITION) when the
            // holder has no current position.
            this.adapter.clickListener.onProductClick(holder.getAdapterPosition(),
                    mchPosition,
                    this.mchBean);
        }
    }
}

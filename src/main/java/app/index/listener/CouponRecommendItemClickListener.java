/*
 * Shows the coupon rule dialog when a coupon in the template-004 recommended coupon list is
 * tapped. The tap is routed through the recommend adapter's clickListener, cast to
 * Template004RecommendAdapterListener, to its ID004TemplateActivity. Before the dialog opens, the
 * activity's clickHandled flag and clickedPosition are set. The dialog is then bound to the tapped
 * coupon, and its actions go to a Template004RecommendCouponActions built around the same
 * listener.
 */
package app.index.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.activity.index.ID004TemplateActivity;
import com.eltatix.businessmember.activity.index.adapter.TemplateId004CouponRecommandListAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId004RecommandAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;

import app.ui.callbacks.Template004RecommendAdapterListener;
import app.ui.callbacks.Template004RecommendCouponActions;
import app.coupon.dialog.RecommendCouponRuleDialog;

public class CouponRecommendItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TemplateId004RecommandAdapter recommendAdapter;
    public final TemplateId004CouponRecommandListAdapter listAdapter;

    public CouponRecommendItemClickListener(TemplateId004RecommandAdapter recommandAdapter,
                                            TemplateId004CouponRecommandListAdapter couponListAdapter) {
        this.recommendAdapter = recommandAdapter;
        this.listAdapter = couponListAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int couponPosition) {
        TemplateId004RecommandAdapter.RecommandItemListener clickListener = recommendAdapter.clickListener;
        if (clickListener != null) {
            // The coupon is looked up in listAdapter's data by the tapped position. An
            // out-of-range position makes get throw.
            MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean clickCouponBean = (MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean) listAdapter.getData().get(couponPosition);
            Template004RecommendAdapterListener listener = (Template004RecommendAdapterListener) clickListener;
            ID004TemplateActivity activity = listener.activity;
            // Both fields are written before show(), so they already hold this tap when any dialog
            // action runs.
            activity.clickHandled = true;
            activity.clickedPosition = couponPosition;
            RecommendCouponRuleDialog dialog = new RecommendCouponRuleDialog(activity);
            dialog.bindCoupon(clickCouponBean);
            // With outside-touch and back dismissal both turned off, the dialog is left to close
            // through its own actions.
            dialog.setDismissOnOutsideTouch(false);
            dialog.setDismissOnBack(false);
            // The actions object is assigned before show(), so it is already in place when the
            // dialog appears.
            dialog.listener = new Template004RecommendCouponActions(listener);
            dialog.show();
        }
    }
}

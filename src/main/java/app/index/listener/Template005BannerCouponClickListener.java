/*
 * Opens the coupon rule dialog when the hot-item child view of a coupon in the template-005 coupon
 * banner is tapped. It first records the holder's position on the banner adapter. It then follows
 * the banner adapter's listener, a Template005CouponRecommandListener, to the recommend adapter's
 * itemClickListener and its ID005TemplateActivity. Before the dialog opens, the activity gets the
 * tapped coupon position, a surplus one lower than the coupon's, and a selected flag. The dialog
 * is bound to that coupon and uses Template005RecommendCouponActions.
 */
package app.index.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.ID005TemplateActivity;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005BannerCouponsRecommandAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005CouponListRecommandAdapter;
import com.eltatix.businessmember.activity.index.adapter.TemplateId005RecommandAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;

import app.ui.callbacks.Template005RecommendAdapterListener;
import app.ui.callbacks.Template005RecommendCouponActions;
import app.coupon.dialog.RecommendCouponRuleDialog;

public class Template005BannerCouponClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final TemplateId005BannerCouponsRecommandAdapter adapter;
    public final TemplateId005BannerCouponsRecommandAdapter.BannerViewHolder holder;
    public final TemplateId005CouponListRecommandAdapter listAdapter;

    public Template005BannerCouponClickListener(TemplateId005BannerCouponsRecommandAdapter bannerAdapter,
                                      TemplateId005BannerCouponsRecommandAdapter.BannerViewHolder viewHolder,
                                      TemplateId005CouponListRecommandAdapter couponListAdapter) {
        this.adapter = bannerAdapter;
        this.holder = viewHolder;
        this.listAdapter = couponListAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int couponPosition) {
        // Child clicks on any other view id are ignored, as are all clicks while the banner
        // listener is null.
        if (view.getId() == R.id.item_shop_hot_item && this.adapter.listener != null) {
            // Written before itemClickListener is checked, so lastPosition updates even when no
            // dialog opens.
            this.adapter.lastPosition = holder.getAdapterPosition();
            TemplateId005BannerCouponsRecommandAdapter.CouponBannerListener couponListener = this.adapter.listener;
            MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean clickedCoupon = (MainThemeTemplateBean.IsRecommendClassifiesBean.CouponPreferentialsBean) listAdapter.getData().get(couponPosition);
            // Throws ClassCastException if the banner listener is not a
            // Template005CouponRecommandListener.
            TemplateId005RecommandAdapter.RecommandListener clickListener = ((Template005CouponRecommandListener) couponListener).adapter.itemClickListener;
            if (clickListener != null) {
                Template005RecommendAdapterListener listener = (Template005RecommendAdapterListener) clickListener;
                ID005TemplateActivity activity = listener.activity;
                activity.selectedPosition = couponPosition;
                // Stored as one less than the coupon's surplus; for example, surplus 5 gives 4. No
                // lower bound is applied, so surplus 0 gives -1.
                activity.couponSurplus = clickedCoupon.getSurplus() - 1;
                activity.isCouponSelected = true;
                RecommendCouponRuleDialog dialog = new RecommendCouponRuleDialog(activity);
                dialog.bindCoupon(clickedCoupon);
                // Outside-touch and back dismissal are both turned off, as in the template-004
                // coupon flow, so the dialog is left to close through its own actions.
                dialog.setDismissOnOutsideTouch(false);
                dialog.setDismissOnBack(false);
                dialog.listener = new Template005RecommendCouponActions(listener);
                dialog.show();
            }
        }
    }
}

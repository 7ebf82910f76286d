/*
 * Forwards a click on a banner coupon view to the adapter's CouponClickListener as an onShareClick
 * call, carrying the coupon captured when this listener was built.
 */
package app.index.listener;

import android.view.View;

import com.eltatix.businessmember.activity.index.adapter.BannerCoupViewAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;

public class BannerCouponClickListener implements View.OnClickListener {
    public final BannerCoupViewAdapter adapter;
    public final CouponView couponView;

    public BannerCouponClickListener(BannerCoupViewAdapter adapter, CouponView view) {
        this.adapter = adapter;
        this.couponView = view;
    }

    @Override
    public void onClick(View view) {
        BannerCoupViewAdapter.CouponClickListener listener = adapter.clickListener;
        // The listener is read on every click, so one set after binding still gets the event; with
        // none set the click is dropped.
        if (listener != null) {
            listener.onShareClick(couponView);
        }
    }
}

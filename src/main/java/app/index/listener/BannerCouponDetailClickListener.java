/*
 * Turns a click on a banner coupon view into an onGetClick call on the adapter's
 * CouponClickListener, handing over the coupon bound to this listener.
 */
package app.index.listener;

import android.view.View;

import com.eltatix.businessmember.activity.index.adapter.BannerCoupViewAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;

public class BannerCouponDetailClickListener implements View.OnClickListener {
    public final BannerCoupViewAdapter adapter;
    public final CouponView couponView;

    public BannerCouponDetailClickListener(BannerCoupViewAdapter adapter, CouponView view) {
        this.adapter = adapter;
        this.couponView = view;
    }

    @Override
    public void onClick(View view) {
        BannerCoupViewAdapter.CouponClickListener listener = adapter.clickListener;
        // Reading the listener per click lets it change after binding; if the adapter has no
        // listener the click does nothing.
        if (listener != null) {
            listener.onGetClick(couponView);
        }
    }
}

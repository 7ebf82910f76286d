/*
 * Passes a click on a banner coupon view to the adapter's CouponClickListener through
 * onCouponClick, along with the coupon held by this listener.
 */
package app.index.listener;

import android.view.View;

import com.eltatix.businessmember.activity.index.adapter.BannerCoupViewAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;

public class BannerCouponUseClickListener implements View.OnClickListener {
    public final BannerCoupViewAdapter adapter;
    public final CouponView couponView;

    public BannerCouponUseClickListener(BannerCoupViewAdapter adapter, CouponView view) {
        this.adapter = adapter;
        this.couponView = view;
    }

    @Override
    public void onClick(View view) {
        BannerCoupViewAdapter.CouponClickListener listener = adapter.clickListener;
        // The adapter's listener is fetched on each click; when none is registered nothing
        // happens.
        if (listener != null) {
            listener.onCouponClick(couponView);
        }
    }
}

/*
 * Forwards a click on a banner coupon view to the adapter's CouponClickListener as an
 * onDistanceClick call, passing the coupon stored at construction.
 */
package app.index.listener;

import android.view.View;

import com.eltatix.businessmember.activity.index.adapter.BannerCoupViewAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;

public class BannerCouponCollectClickListener implements View.OnClickListener {
    public final BannerCoupViewAdapter adapter;
    public final CouponView couponView;

    public BannerCouponCollectClickListener(BannerCoupViewAdapter adapter, CouponView view) {
        this.adapter = adapter;
        this.couponView = view;
    }

    @Override
    public void onClick(View view) {
        BannerCoupViewAdapter.CouponClickListener listener = adapter.clickListener;
        // The adapter field is looked up at click time rather than cached, so a later replacement
        // takes effect; a null listener makes the click a no-op.
        if (listener != null) {
            listener.onDistanceClick(couponView);
        }
    }
}

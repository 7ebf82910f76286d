/*
 * Tells the presenter's view whether selecting a coupon worked, pairing the server's string reply
 * with the coupon the request was made for. None of its paths calls onHide.
 */
package app.mainhome.presenter;

import app.network.ResultCallback;
import com.eltatix.businessmember.activity.mainhome.bean.MchInfoIndex;

public class CouponSelectCallback implements ResultCallback {
    
    public final MainPresenter presenter;
    /**
     * Kept from construction so the success path can tell the view which coupon the reply belongs
     * to.
     */
    public final MchInfoIndex.MchDiscounts.MchCouponPreferential coupon;
    
    public CouponSelectCallback(MainPresenter p, MchInfoIndex.MchDiscounts.MchCouponPreferential coupon) {
        this.presenter = p;
        this.coupon = coupon;
    }
    
    @Override public void onSuccess(Object o, String message) {
        String s = (String) o;
        if (presenter.isInactive()) return;
        presenter.view.onCouponSelected(s, coupon);
    }
    
    @Override public void onUnauthorized(int code, String message) {
        presenter.view.onRequestFailure(code, message);
    }
    
    @Override public void onError(int code, String message) {
        if (presenter.isInactive()) return;
        presenter.view.onCouponFailed(message);
    }
    
}

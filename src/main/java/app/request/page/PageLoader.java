/*
 * Issues account requests on an IO thread and delivers each reply on the Android main thread
 * through a ResultObserver that wraps the caller's callback. Its start and stop hooks do nothing,
 * and it has no fields, so it keeps no state between calls.
 */
package app.request.page;

import app.http.ApiManager;
import app.network.ResultCallback;
import app.network.ResultObserver;
import app.presenter.Lifecycle;

public class PageLoader extends Lifecycle {
   
    @Override public void start() {
    }
    
    @Override public void stop() {
        
    }
    
    public void loadPage(int page, ResultCallback<String> callback) {
        // subscribeOn moves the request onto the IO scheduler, and observeOn makes the callback
        // run on the main thread, where view updates are allowed.
        ApiManager.getInstance().getAccountApi().getPage(page)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * Asks whether the coupon can be received (the server's answer text reaches the callback).
     */
    public void receiveCoupon(int couponId, ResultCallback callback) {
        ApiManager.getInstance().getAccountApi().alertCouponChange(couponId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(callback));
    }
}

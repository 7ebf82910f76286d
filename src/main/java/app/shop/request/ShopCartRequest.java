/*
 * Issues mall requests through ApiManager's message API: each method turns its parameter map into
 * a request body, runs the call on the IO scheduler, delivers on the Android main thread and hands
 * the outcome to the given callback through a ResultObserver. start and stop do nothing.
 */
package app.shop.request;

import com.eltatix.businessmember.activity.shop.bean.CartModel;

import app.http.ApiManager;
import app.network.ResultCallback;
import app.network.ResultObserver;
import app.presenter.Lifecycle;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShopCartRequest extends Lifecycle {

    @Override
    public void start() {}

    @Override
    public void stop() {}

    /**
     * 商城购物车数据请求
     */
    public void requestCart(HashMap<String,Object> param, ResultCallback<CartModel> callback) {
        // observeOn moves delivery to the Android main thread, where callbacks such as the
        // presenter ones update the view.
        ApiManager.getInstance().getMessageApi().getCart(ApiManager.toRequestBody(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<>(callback));
    }

    /**
     * Same pipeline as requestCart against getMap, for a result typed as a string-to-object map.
     */
    public void requestMap(HashMap<String,Object> param, ResultCallback<HashMap<String, Object>> callback) {
        ApiManager.getInstance().getMessageApi().getMap(ApiManager.toRequestBody(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<>(callback));
    }
}

/*
 * Sends logistics API requests on the RxJava io scheduler and delivers their results to a
 * ResultCallback on the Android main thread through ResultObserver. start and stop do nothing, so
 * this class holds no lifecycle state.
 */
package app.mine.request;

import app.http.ApiManager;
import app.network.ResultCallback;
import app.network.ResultObserver;
import app.presenter.Lifecycle;

import java.util.List;

public class RequestModel extends Lifecycle {

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void fetchByIds(List<Integer> ids, ResultCallback<String> callback) {
        // The bare id list becomes the request body, while cancelCollect wraps its list under an
        // ids key.
        ApiManager.getInstance().getLogisticsApi().submitIdList(ApiManager.toRequestBody(ids))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<>(callback));
    }

    /** Cancels the collection of these collected goods (ids of the collect records); the result goes to the callback. */
    public void cancelCollect(List<Integer> ids, ResultCallback<String> callback) {
        // singletonMap gives the body a single ids entry that holds the list.
        ApiManager.getInstance().getLogisticsApi().cancelCollection(ApiManager.toRequestBody(java.util.Collections.singletonMap("ids", ids)))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<>(callback));
    }
}

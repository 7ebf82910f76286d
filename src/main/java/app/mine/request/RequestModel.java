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

    /**
     * Sends the ids as one request body and hands every result, success or failure, to the given
     * callback through ResultObserver.
     */
    public void fetchByIds(List<Integer> ids, ResultCallback<String> callback) {
        ApiManager.getInstance().getLogisticsApi().submitIdList(ApiManager.toRequestBody(ids))
                .d(h.b.f0.a.b_3)
                .a(h.b.x.a.a.a())
                .subscribe(new ResultObserver<>(callback));
    }
}

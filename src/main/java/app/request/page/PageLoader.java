package app.request.page;

import app.http.ApiManager;
import app.network.ResultCallback;
import app.network.ResultObserver;
import app.presenter.Lifecycle;

public class PageLoader extends Lifecycle {
   
    /**
     * Start and stop hold no state, so lifecycle calls have no effect here.
     */
    @Override public void start() {
    }
    
    @Override public void stop() {
        
    }
    
    /**
     * Each call issues a new request, and the result reaches the callback through ResultObserver.
     */
    public void loadPage(int page, ResultCallback<String> callback) {
        ApiManager.getInstance().getAccountApi().getPage(page)
                .d(h.b.f0.a.b_3)
                .a(h.b.x.a.a.a())
                .subscribe(new ResultObserver(callback));
    }
}

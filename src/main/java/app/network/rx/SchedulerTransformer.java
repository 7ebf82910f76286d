package app.network.rx;

import h.b.l_2;
import h.b.q;
import h.b.r;

public class SchedulerTransformer implements r {
    @Override
    public q a(l_2 upstream) {
        // subscribeOn sets where the upstream runs, and observeOn moves everything downstream onto
        // the second scheduler.
        return upstream.subscribeOn(h.b.f0.a.b_3).observeOn(h.b.x.a.a.a());
    }
}

package app.bus.router;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes chat-card events by key (HTTP_500, detail, OrderDetail, rushDetail, rushOrderDetail) to the
 * handler last registered for that key; BaseActivity and BaseFragment register theirs on create.
 */
public class EventRouter {
    public final Map<String, g.g.a.a> handlers = new HashMap<>();

    public static class Holder {
        public static final EventRouter INSTANCE = new EventRouter();
    }

    public void register(String key, g.g.a.a handler) {
        handlers.put(key, handler);
    }

    /** Hands text and data to the handler of key; returns null when none is registered. */
    public g.g.a.c_2 dispatch(String key, String text, Object data) {
        g.g.a.a handler = handlers.get(key);
        return handler == null ? null : handler.a(text, data);
    }
}

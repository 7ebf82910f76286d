package app.core.business.module.message.event;

/** Posted after the member joined the queue of an order (true when joined). */
public class JoinResultParam {
    public boolean joined;

    public JoinResultParam(boolean joined) { this.joined = joined; }
}

package app.rpc.request;

public abstract class Request2 implements RequestBody2 {
    public String key;
    public String name;
    public Object payload;

    /**
     * The constructor sets name and payload only; key stays unset.
     */
    public Request2(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }
}

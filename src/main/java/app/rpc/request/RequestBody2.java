package app.rpc.request;

/**
 * Interface to desc a request.
 */
public interface RequestBody2 {

    /**
     * Get the body bytes.
     */
    byte[] toBytes();

    /**
     * Set payload.
     */
    void setPayload(Object param);
}

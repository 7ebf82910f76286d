package app.rpc.request;

/**
 * Interface to desc a request.
 */
public interface RpcRequestBody {

    /**
     * Get the body bytes.
     */
    byte[] toBytes();

    /**
     * Set payload.
     */
    void setPayload(Object param);
}

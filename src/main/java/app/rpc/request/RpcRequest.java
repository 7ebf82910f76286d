/*
 * Base request holding an operation name and payload; key is not set here.
 */
package app.rpc.request;

public abstract class RpcRequest implements RpcRequestBody {
    public String key;
    public String name;
    public Object payload;

    public RpcRequest(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }
}

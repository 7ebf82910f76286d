package app.common.rpc;

/**
 * An RPC call; needsLoginRefresh tells whether it must be replayed after the login is refreshed.
 */
public class RpcTask {
    public boolean needsLoginRefresh;

    public boolean needsLoginRefresh() {
        return needsLoginRefresh;
    }
}

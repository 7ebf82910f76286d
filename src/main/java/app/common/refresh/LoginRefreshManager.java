package app.common.refresh;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import app.common.rpc.RpcTask;

/**
 * Keeps the RPCs that wait for a login refresh; all access to the list holds lock.
 */
public class LoginRefreshManager {
    private static final LoginRefreshManager INSTANCE = new LoginRefreshManager();
    public final ReentrantLock lock = new ReentrantLock();
    public final List<RpcTask> pendingRpcs = new ArrayList<>();
    public boolean enabled;

    public static LoginRefreshManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(Context context) {
        return enabled;
    }

    public boolean hasPendingRpcs() {
        lock.lock();
        try {
            return !pendingRpcs.isEmpty();
        } finally {
            lock.unlock();
        }
    }

    public void recordRpc(RpcTask rpc) {
        lock.lock();
        try {
            pendingRpcs.add(rpc);
            onRpcListChanged();
        } finally {
            lock.unlock();
        }
    }

    /** Called with lock held after the list changed. */
    public void onRpcListChanged() {
        android.util.Log.d("LoginRefreshManager", "pending rpcs: " + pendingRpcs.size());
    }
}

/*
 * Handles a cache lookup that timed out: it drops the host from misCache, then asks the resolver
 * registry for the storage object's ctx to resolve the host again.
 */
package app.dns.storage;

import app.core.common.base.net.dns.resolve.registry.DnsResolverRegistry;
import network.util.NetUtils;
import app.text.TextHelper;

/**
 * 从缓存取 IP 时 DNS 超时：移出缓存并重新请求该 host 的任务
 */
public class CacheIpRetryTask implements Runnable {
    public final String host;
    public final IpStorageBiz ipStorageBiz;

    public CacheIpRetryTask(IpStorageBiz ipStorageBiz, String host) {
        this.ipStorageBiz = ipStorageBiz;
        this.host = host;
    }

    @Override
    public void run() {
        try {
            // Removal happens before the new request, so the old entry is already gone when it is
            // made.
            this.ipStorageBiz.misCache.remove(host);
            NetUtils.logDebug("IPR_StorageBiz", "getIpFromCache,dns time out,request again,host:" + this.host);
            DnsResolverRegistry.getInstance(this.ipStorageBiz.ctx).requestHost(this.host);
        } catch (Throwable throwable) {
            TextHelper.logThrowableDebug(throwable, new StringBuilder("getIpFromCache exception:"), "IPR_StorageBiz");
        }
    }
}

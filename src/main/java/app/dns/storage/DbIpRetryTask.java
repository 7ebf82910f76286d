/*
 * Handles a database lookup that timed out by logging it and asking the resolver registry for the
 * storage object's ctx to resolve the host again; unlike the cache task, nothing is removed first.
 */
package app.dns.storage;

import app.core.common.base.net.dns.resolve.registry.DnsResolverRegistry;
import network.util.NetUtils;
import app.text.TextHelper;

/**
 * 从数据库取 IP 时 DNS 超时：重新请求该 host 的任务
 */
public class DbIpRetryTask implements Runnable {
    public final String host;
    public final IpStorageBiz ipStorageBiz;

    public DbIpRetryTask(IpStorageBiz ipStorageBiz, String host) {
        this.ipStorageBiz = ipStorageBiz;
        this.host = host;
    }

    @Override
    public void run() {
        try {
            NetUtils.logDebug("IPR_StorageBiz", "getIpFromDB,dns time out,request again,host:" + this.host);
            DnsResolverRegistry.getInstance(this.ipStorageBiz.ctx).requestHost(this.host);
        } catch (Throwable throwable) {
            TextHelper.logThrowableDebug(throwable, new StringBuilder("getIpFromDB exception:"), "IPR_StorageBiz");
        }
    }
}

package app.core.common.base.net.dns.entity.model;

/**
 * A cached IP of a host; a higher rank is tried first.
 */
public class IpCacheEntry {
    public long rank;
}

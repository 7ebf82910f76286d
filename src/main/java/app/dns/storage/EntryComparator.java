/*
 * Orders cache entries by rank, highest first.
 */
package app.dns.storage;

import app.core.common.base.net.dns.entity.model.IpCacheEntry;
import java.util.Comparator;

/**
 * entry 对比：按 rank 由大到小排序
 */
public class EntryComparator implements Comparator<IpCacheEntry> {

    public EntryComparator(IpStorageBiz ipStorageBiz) {}

    @Override
    public int compare(IpCacheEntry o1, IpCacheEntry o2) {
        // Ranks 5 and 3 give 3 - 5 = -2, so the rank 5 entry sorts first.
        return (int) (o2.rank - o1.rank);
    }

}

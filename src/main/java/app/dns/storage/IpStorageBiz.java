package app.dns.storage;

/**
 * Storage of resolved host IPs.
 */
public class IpStorageBiz {
}

package transport.traffic;

/**
 * Traffic statistics of the network layer.
 */
public class TrafficCounter {
}

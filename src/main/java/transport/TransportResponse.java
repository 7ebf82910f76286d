package transport;

/**
 * A response from the transport layer; HTTP responses extend it.
 */
public class TransportResponse {
}

package transport.http;

/**
 * Its class object is the lock taken while the shared cookie store is cleared.
 */
public class CookieManagerHolder {
}

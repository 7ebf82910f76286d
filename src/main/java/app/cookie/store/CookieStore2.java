package app.cookie.store;

/**
 * Describe: cookie存储的接口
 */
public interface CookieStore2 {
}

/*
 * Receives a request's outcome: a payload, an error code, or an unauthorized code.
 */
package app.network;

public interface ResultCallback<T> {
    void onSuccess(T result, String msg);
    void onError(int code, String msg);
    void onUnauthorized(int code, String msg);
}

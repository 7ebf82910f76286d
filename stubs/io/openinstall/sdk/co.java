// Stand-in for the OpenInstall SDK's minified request result (io.openinstall.sdk.co): install/wake-up data, or an
// error of kind co.a with a message.
package io.openinstall.sdk;

public class co {
    public enum a {
        REQUEST_FAIL, REQUEST_TIMEOUT, INIT_ERROR, INVALID_DATA, NOT_INIT;

        public co a() {
            return a(null);
        }

        public co a(String message) {
            return new co(this, message);
        }
    }

    public final String b;
    public final a c;
    public final String d;

    public co(String data) {
        this(null, null, data);
    }

    private co(a error, String message) {
        this(error, message, null);
    }

    private co(a error, String message, String data) {
        c = error;
        d = message;
        b = data;
    }

    /** A server response as a result: its text as data, or REQUEST_FAIL when there is none. */
    public static co a(Object response) {
        return response == null ? a.REQUEST_FAIL.a() : new co(String.valueOf(response));
    }
}

/*
 * Holds the raw response bytes and the target type that subclasses decode into a result in
 * parse().
 */
package app.rpc.request;

import java.lang.reflect.Type;

public abstract class ResponseParser {
    public byte[] data;
    public Type responseType;

    public ResponseParser(Type type, byte[] data) {
        this.responseType = type;
        this.data = data;
    }

    public abstract Object parse();
}

package app.install.core;

/**
 * Immutable pair. Callers cast first and second when it is used as a raw type.
 */
public class Tuple<A, B> {
    public final A first;
    public final B second;

    public Tuple(A first, B second) {
        this.first = first;
        this.second = second;
    }
}

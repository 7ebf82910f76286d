/*
 * Holds two booleans. The one-argument constructor sets only first and leaves second false, so new
 * FlagPairParam(true) gives true and false.
 */
package app.message.param;

import app.flag.FlagBase;

public class FlagPairParam extends FlagBase {
    public boolean first;

    public boolean second;

    public FlagPairParam(boolean value) {
        first = value;
    }

    public FlagPairParam(boolean one, boolean two) {
        first = one;
        second = two;
    }
}

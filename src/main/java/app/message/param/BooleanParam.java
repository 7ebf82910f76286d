/*
 * Holds one boolean. The constructor overwrites the false initializer with its argument.
 */
package app.message.param;

import app.flag.FlagBase;

public class BooleanParam extends FlagBase {
    public boolean enabled = false;

    public BooleanParam(boolean value) {
        enabled = value;
    }
}

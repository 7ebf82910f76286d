/*
 * A FlagBase request type that declares no fields of its own.
 */
package app.request.params;

import app.flag.FlagBase;

public class EmptyRequest extends FlagBase {
    public EmptyRequest(boolean enabled) {
    }
}

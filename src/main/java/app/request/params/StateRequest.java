/*
 * Carries one public enabled flag, set by the constructor.
 */
package app.request.params;

import app.flag.FlagBase;

public class StateRequest extends FlagBase {
    public boolean enabled;
    
    public StateRequest(boolean enabled) {
        this.enabled = enabled;
    }
}

/*
 * Carries one enabled flag, which defaults to false until the constructor assigns it.
 */
package app.request.params;

import app.flag.FlagBase;

public class FlagOnlyRequest extends FlagBase {
    public boolean enabled = false;
    
    public FlagOnlyRequest(boolean enabled) {
        this.enabled = enabled;
    }
}

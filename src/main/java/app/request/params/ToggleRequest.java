/*
 * Holds one public enabled flag, assigned from the constructor argument.
 */
package app.request.params;

import app.flag.FlagBase;

public class ToggleRequest extends FlagBase {
    public boolean enabled;
    
    public ToggleRequest(boolean enabled) {
        this.enabled = enabled;
    }
}

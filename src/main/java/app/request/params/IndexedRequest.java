/*
 * Carries an enabled flag and an integer index as public fields, both set by the constructor.
 */
package app.request.params;

import app.flag.FlagBase;

public class IndexedRequest extends FlagBase {
    public boolean enabled;
    public int index;
    
    public IndexedRequest(boolean enabled, int index) {
        this.enabled = enabled;
        this.index = index;
    }
}

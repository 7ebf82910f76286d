/*
 * Carries an enabled flag together with either a refresh flag or a keyword, depending on which
 * constructor is used.
 */
package app.request.params;

import app.flag.FlagBase;

public class RefreshRequest extends FlagBase {
    public boolean enabled = false;
    /**
     * This defaults to an empty string, so only the keyword constructor can leave it null, and
     * only when it is passed null.
     */
    public String keyword = "";
    public boolean refresh = false;
    
    public RefreshRequest(boolean enabled, boolean refresh) {
        this.enabled = enabled;
        this.refresh = refresh;
    }
    
    public RefreshRequest(boolean enabled, String keyword) {
        this.enabled = enabled;
        this.keyword = keyword;
    }
    
    public RefreshRequest(boolean enabled) {
        this.enabled = enabled;
    }
}

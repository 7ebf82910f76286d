/*
 * Carries an enabled flag, page and size numbers, and a forceRefresh flag as public fields.
 */
package app.request.params;

import app.flag.FlagBase;

public class PagedRefreshRequest extends FlagBase {
    /**
     * This stays false when the three-argument constructor is used; only the four-argument one
     * sets it.
     */
    public boolean forceRefresh = false;
    public boolean enabled;
    public int page;
    public int size;
    
    public PagedRefreshRequest(boolean enabled, int page, int size) {
        this.enabled = enabled;
        this.page = page;
        this.size = size;
    }
    
    public PagedRefreshRequest(boolean enabled, int page, int size, boolean forceRefresh) {
        this.enabled = enabled;
        this.page = page;
        this.size = size;
        this.forceRefresh = forceRefresh;
    }
}

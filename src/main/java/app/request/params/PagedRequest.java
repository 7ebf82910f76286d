/*
 * Carries an enabled flag with optional count, name and type values, and each of the three
 * constructors fills in more of them than the last.
 */
package app.request.params;

import app.flag.FlagBase;

public class PagedRequest extends FlagBase {
    public boolean enabled;
    public int count;
    public String name;
    public String type;
    
    /**
     * With this constructor, count stays 0 and name and type stay null.
     */
    public PagedRequest(boolean enabled) {
        this.enabled = enabled;
    }
    
    public PagedRequest(boolean enabled, int count, String name) {
        this.enabled = enabled;
        this.count = count;
        this.name = name;
    }
    
    public PagedRequest(boolean enabled, int count, String name, String type) {
        this.enabled = enabled;
        this.count = count;
        this.name = name;
        this.type = type;
    }
}

/*
 * Carries a status number, a title and content as public fields, all set by the constructor.
 */
package app.request.params;

import app.flag.FlagBase;

public class ContentRequest extends FlagBase {
    public int status;
    public String title;
    public String content;
    
    public ContentRequest(boolean enabled, int status, String title, String content) {
        this.status = status;
        this.title = title;
        this.content = content;
    }
}

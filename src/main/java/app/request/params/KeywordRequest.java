/*
 * Carries one keyword string, stored as the constructor receives it.
 */
package app.request.params;

import app.flag.FlagBase;

public class KeywordRequest extends FlagBase {
    public String keyword;
    
    public KeywordRequest(String keyword) {
        this.keyword = keyword;
    }
}

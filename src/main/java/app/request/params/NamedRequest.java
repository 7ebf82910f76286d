/*
 * Carries an enabled flag plus code and message strings as public fields, each set by the
 * constructor.
 */
package app.request.params;

import app.flag.FlagBase;

public class NamedRequest extends FlagBase {
    public boolean enabled;
    public String code;
    public String message;
    
    public NamedRequest(boolean enabled, String code, String message) {
        this.enabled = enabled;
        this.code = code;
        this.message = message;
    }
}

/*
 * Forwards to TextHelper.appendWithChar and returns the same builder, so calls can be chained.
 */
package app.transfer;

import app.text.TextHelper;

public final class BuilderFieldUtil {

    public static StringBuilder appendField(StringBuilder buffer, String value, char quote, String next) {
        TextHelper.appendWithChar(buffer, value, quote, next);
        return buffer;
    }

}

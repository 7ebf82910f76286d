/*
 * Creates a StringBuilder seeded with the given text by delegating to TextHelper.
 */
package app.transfer;

import app.text.TextHelper;

public final class BuilderUtil {

    public static StringBuilder newBuilder(String str) {
        return TextHelper.newBuilderOf(str);
    }

}

package app.kit.common.base.core.support.helper;

import app.helper.StyledTextBuilder;

public class TextSupport {
    /** A styled-text builder whose first pending text is text. */
    public static StyledTextBuilder newStyledTextBuilder(String text) {
        return new StyledTextBuilder(text, null);
    }

    public static String valueToString(double value) {
        return String.valueOf(value);
    }
}

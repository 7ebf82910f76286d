package app.core.member.widget.text;

import app.helper.StyledTextBuilder;

/** A StyledTextBuilder, under the name some screens use. */
public class SpanBuilder extends StyledTextBuilder {
    public SpanBuilder(CharSequence text) {
        super(text, null);
    }
}

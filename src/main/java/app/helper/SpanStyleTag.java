/*
 * Empty type; StyledTextBuilder's constructor accepts one but never reads it.
 */
package app.helper;

public class SpanStyleTag {
}

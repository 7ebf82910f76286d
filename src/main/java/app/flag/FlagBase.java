/*
 * Empty base type with no members, extended by EnabledFlag.
 */
package app.flag;

public class FlagBase {
}

/*
 * Carries one public boolean enabled state on top of FlagBase.
 */
package app.flag;

public class EnabledFlag extends FlagBase {
    public boolean enabled;

    public EnabledFlag(boolean flag) {
        this.enabled = flag;
    }
}

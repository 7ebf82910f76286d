/*
 * Empty implementation that AppInitializer installs as the Recovery callback; it keeps nothing
 * from its argument.
 */
package app.startup;

public class RecoveryCallback implements g.t.a.a.a {

    public RecoveryCallback(AppInitializer appInitializer) {
    }

}

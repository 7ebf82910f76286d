// Stand-in for the Recovery crash-restart library's minified callback type (g.t.a.a.a): the type the Recovery
// callback field and the crash handler hold; com.suning.recovery.callback.RecoveryCallback extends it.
package g.t.a.a;

public interface a {
}

// Stand-in for the OpenInstall SDK's minified wake-up listener (g.h.a.d.b); wake-up hands it nothing.
package g.h.a.d;

public interface b {
}

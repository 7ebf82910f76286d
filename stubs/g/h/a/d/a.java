// Stand-in for the OpenInstall SDK's minified install-data callback (g.h.a.d.a): a(result) gets the install result,
// null when there is none.
package g.h.a.d;

import io.openinstall.sdk.co;

public abstract class a {
    public void a(co result) {
    }
}

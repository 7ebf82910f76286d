// Stand-in for AgentWeb's minified middleware chrome client (g.m.a.w0): a plain WebChromeClient.
package g.m.a;

import android.webkit.WebChromeClient;

public class w0 extends WebChromeClient {
}

// Stand-in for AgentWeb's minified middleware web client (g.m.a.g1): a plain WebViewClient.
package g.m.a;

import android.webkit.WebViewClient;

public class g1 extends WebViewClient {
}

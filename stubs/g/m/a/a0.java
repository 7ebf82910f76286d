// Stand-in for AgentWeb's minified web creator (g.m.a.a0): l is the WebView.
package g.m.a;

import android.webkit.WebView;

public class a0 {
    public WebView l;

    public a0(WebView webView) {
        l = webView;
    }
}

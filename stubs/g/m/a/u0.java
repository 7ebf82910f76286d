// Stand-in for AgentWeb's minified URL loader (g.m.a.u0): a(url, headers) loads, b() stops loading.
package g.m.a;

import android.webkit.WebView;

import java.util.Map;

public class u0 {
    public d0 c = new d0();
    private final WebView webView;

    public u0(WebView webView) {
        this.webView = webView;
    }

    public void a(String url, Map<String, String> headers) {
        webView.loadUrl(url, headers);
    }

    public void b() {
        webView.stopLoading();
    }
}

// Stand-in for AgentWeb (com.just.agentweb.AgentWeb, with the minified builder b and launcher d_2 the app calls):
// a plain android.webkit.WebView added to the given parent.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import g.m.a.a0;
import g.m.a.g1;
import g.m.a.i0;
import g.m.a.u0;
import g.m.a.w0;

public class AgentWeb {
    public enum SecurityType { STRICT_CHECK }

    public a0 c;
    public i0 f;
    public u0 q;

    public AgentWeb(b builder, Object unused) {
        WebView webView = new WebView(builder.a);
        if (builder.g != null) webView.setWebViewClient(builder.g);
        if (builder.h != null) webView.setWebChromeClient(builder.h);
        if (builder.b != null) {
            if (builder.f != null) builder.b.addView(webView, builder.f);
            else builder.b.addView(webView);
        }
        c = new a0(webView);
        q = new u0(webView);
    }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        WebView webView = c.l;
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public boolean a() {
        return back();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle(c.l);
    }

    /** Builder: a the activity, b the parent, f its layout params, g/h the clients; the rest is not used here. */
    public static class b {
        public Activity a;
        public ViewGroup b;
        public ViewGroup.LayoutParams f;
        public boolean e;
        public int i;
        public SecurityType l;
        public int s;
        public int t;
        public DefaultWebClient.OpenOtherPageWays p;
        public w0 h;
        public g1 g;
        public int u;

        public b(Activity activity) {
            a = activity;
        }
    }

    /** Launcher: a() marks it ready (b); a_4 is the AgentWeb. */
    public static class d_2 {
        public AgentWeb a_4;
        public boolean b;

        public d_2(AgentWeb agentWeb) {
            a_4 = agentWeb;
        }

        public d_2 a() {
            b = true;
            return this;
        }
    }
}

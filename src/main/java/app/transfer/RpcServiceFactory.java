/*
 * Builds an RPC client for a given gateway URL and creates typed proxies that send calls through
 * it. The constructor supplies a config that shares one lazily created transport, always reports
 * compression on, and stamps AppId and WorkspaceId headers onto each request. It then swaps a
 * custom invoker into the client by reflection. createProxy wraps an interface in a dynamic proxy
 * whose handler receives that swapped invoker, so every proxy uses the invoker chosen by the
 * constructor flag.
 */
package app.transfer;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.common.transport.http.HttpUrlHeader;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Iterator;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

public final class RpcServiceFactory {
    public g.a.c.b.d.c_2 rpcInvoker;

    public RpcServiceFactory(Context context, String appId, String workspaceId, String gwUrl, boolean z) {
        g.a.c.b.d.a config = new g.a.c.b.d.a() {
            @Override
            public final g.a.c.b.f.f_2 getTransport() {
                // lazily created shared transport
                g.a.c.c.a.a.a.a transport = g.a.c.c.a.a.a.a.b;
                if (transport == null) {
                    // Double-checked creation: the static field is checked again under the class
                    // lock, so racing threads end up with the same transport.
                    synchronized (g.a.c.c.a.a.a.a.class) {
                        if (g.a.c.c.a.a.a.a.b != null) {
                            transport = g.a.c.c.a.a.a.a.b;
                        } else {
                            transport = g.a.c.c.a.a.a.a.b = new g.a.c.c.a.a.a.a(context);
                        }
                    }
                }
                return transport;
            }

            @Override
            public final void addExtHeaders(g.a.c.b.f.q.q httpUrlRequest) {
                // Removes every existing WorkspaceId and AppId header before adding one of each,
                // so repeated calls on the same request do not pile up duplicates.
                Iterator iterator = httpUrlRequest.i.iterator();
                while (iterator.hasNext()) {
                    Header header = (Header) iterator.next();
                    if (TextUtils.equals("WorkspaceId", header.getName())) {
                        iterator.remove();
                    }
                    if (TextUtils.equals("AppId", header.getName())) {
                        iterator.remove();
                    }
                }
                httpUrlRequest.i.add(new BasicHeader("AppId", appId));
                httpUrlRequest.i.add(new BasicHeader("WorkspaceId", workspaceId));
            }

            @Override
            public final String getUrl() {
                return gwUrl;
            }

            @Override
            public final boolean isCompress() {
                return true;
            }

            @Override
            public final String getAppKey() {
                return null;
            }

            @Override
            public final void giveResponseHeader(String str, HttpUrlHeader httpUrlHeader) {
            }
        };
        this.rpcInvoker = new g.a.c.b.d.c_2(config);
        // The flag z selects AlternateRpcInvoker or StandardRpcInvoker; either one wraps the same
        // client, and the client is then given that wrapper as its own invoker.
        injectInvoker(this.rpcInvoker, z ? new AlternateRpcInvoker(this.rpcInvoker) : new StandardRpcInvoker(this.rpcInvoker));
    }

    // replaces the invoker held in the factory's private field "c"
    public static void injectInvoker(g.a.c.b.d.c_2 factory, g.a.c.b.d.i_2 invoker) {
        try {
            Field declaredField = g.a.c.b.d.c_2.class.getDeclaredField("c");
            declaredField.setAccessible(true);
            declaredField.set(factory, invoker);
            // Access is switched back off after the write; a missing field or an access failure
            // becomes a RuntimeException, so construction fails.
            declaredField.setAccessible(false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new RuntimeException("\u65e0\u6cd5\u8986\u76d6 RpcInvoker, \u8bf7\u68c0\u67e5\u63a5\u5165\u7684 mPaaS \u57fa\u7ebf SDK");
        }
    }

    public final <T> T createProxy(Class<T> cls) {
        g.a.c.b.d.c_2 factory = this.rpcInvoker;
        g.a.c.b.c.c.d_2.M("RpcFactory", "clazz=[" + cls.getName() + "]");
        // The handler takes the client's b and c fields, where c is the invoker installed by
        // injectInvoker.
        Object proxy = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new g.a.c.b.d.g_2(factory.b, cls, factory.c));
        g.a.c.b.d.h_2 invokeContext;
        try {
            g.a.c.b.d.g_2 invocationHandler = (g.a.c.b.d.g_2) Proxy.getInvocationHandler(proxy);
            if (invocationHandler.e == null) {
                invocationHandler.e = new g.a.c.b.d.l.b();
            }
            invokeContext = invocationHandler.e;
        } catch (Throwable e) {
            g.a.c.b.c.c.d_2.s0("RpcFactory",
                    "[getRpcInvokeContext] Class name = " + proxy.getClass().getName() + ", Exception = " + e.toString(),
                    e);
            invokeContext = g.a.c.b.d.b.a;
            if (invokeContext == null) {
                g.a.c.b.d.b defaultContext;
                synchronized (g.a.c.b.d.b.class) {
                    if (g.a.c.b.d.b.a != null) {
                        defaultContext = g.a.c.b.d.b.a;
                    } else {
                        defaultContext = new g.a.c.b.d.b();
                        g.a.c.b.d.b.a = defaultContext;
                    }
                }
                invokeContext = defaultContext;
            }
        }
        // The same two settings are applied whichever context was found.
        invokeContext.b(false);
        invokeContext.a(true);
        return (T) proxy;
    }
}

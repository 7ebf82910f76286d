// Stands in for the app's backend (member API, push/version host, H5 pages): a local HTTP server on 127.0.0.1 whose
// answers are computed from an in-memory store seeded from stubs/backend/seed.json. Routes: one map "METHOD path" to
// handler; an area adds endpoints by putting handlers into ROUTES (see Routes.install).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Backend {
    public interface Handler { Object handle(Req r) throws Exception; }

    /** A reply with its own status and content type; any other handler result is a 200 (String: text, else JSON). */
    public static final class Reply {
        final int status; final String type; final byte[] body;
        public Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    public static final class Req {
        public final String method, path;
        public final Map<String, String> query = new HashMap<>();
        public final String contentType;
        public final byte[] raw;
        public final JsonObject body;
        public final JsonObject user;

        Req(HttpExchange ex) throws Exception {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(dec(kv.substring(0, i)).toLowerCase(), dec(kv.substring(i + 1)));
            }
            contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            InputStream in = ex.getRequestBody();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            raw = buf.toByteArray();
            JsonElement e = null;
            if (!contentType.startsWith("multipart") && raw.length > 0) {
                try { e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)); } catch (RuntimeException ignored) { }
            }
            body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            user = auth == null ? null : store.tokens.get(auth.replaceFirst("^Bearer ", "").trim());
        }

        static String dec(String s) throws Exception { return URLDecoder.decode(s, "UTF-8"); }

        /** A query parameter (names are case-insensitive, as on the real server). */
        public String q(String k, String def) { String v = query.get(k.toLowerCase()); return v == null || v.isEmpty() ? def : v; }
        public int qi(String k, int def) { try { return Integer.parseInt(q(k, "")); } catch (NumberFormatException e) { return def; } }
        public double qd(String k) { try { return Double.parseDouble(q(k, "")); } catch (NumberFormatException e) { return 0; } }

        /** A body field, name matched case-insensitively; null when absent. */
        public JsonElement b(String k) {
            for (Map.Entry<String, JsonElement> e : body.entrySet())
                if (e.getKey().equalsIgnoreCase(k) && !e.getValue().isJsonNull()) return e.getValue();
            return null;
        }
        public String bs(String k, String def) { JsonElement e = b(k); return e == null ? def : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }

        /** Path segment i counted from the end (0 = last), for routes registered with "*" segments. */
        public String tail(int i) { String[] s = path.split("/"); return s[s.length - 1 - i]; }
        public int uid() { return user.get("AutoID").getAsInt(); }
    }

    public static final Map<String, Handler> ROUTES = new HashMap<>();
    /** "METHOD path" of each request served, for tests. */
    public static final java.util.List<String> LOG = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The requests served since entry from of LOG, as a copy that later requests leave alone (a view of LOG would throw). */
    public static java.util.List<String> logSince(int from) {
        java.util.List<String> all = new java.util.ArrayList<>(LOG);
        return all.subList(from, all.size());
    }
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final java.util.regex.Pattern PICTURE = java.util.regex.Pattern.compile("img/([\\w.-]+\\.png)");
    static Store store;
    static HttpServer server;
    static String url;

    /** Starts the server once and points the app at it through the system property app.backend.url. */
    public static synchronized String start() {
        if (server == null) {
            try {
                store = new Store("stubs/backend/seed.json");
                Routes.install();
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", Backend::serve);
                server.start();
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        System.setProperty("app.backend.url", url);
        return url;
    }

    // Test-only calls.
    public static String url() { return start(); }
    public static Store store() { start(); return store; }
    /** Starts the server if needed and puts its data back to the seed, so that a test does not see another's changes. */
    public static synchronized String reset() {
        start();
        try {
            Store old = store;
            store = new Store("stubs/backend/seed.json");
            store.tokens.putAll(old.tokens); // a late request of the last test is not answered 401
            Routes.install();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return url;
    }
    /** The last login code the server issued to this phone. */
    public static String lastCode(String phone) { return store().codes.get(phone); }
    /** Seeds the random source of the codes the server makes (login codes, coupon numbers), so that a test knows them. */
    public static void seedRandom(long seed) { Routes.RANDOM.setSeed(seed); }
    /** Marks an order (or recharge) paid, as the payment provider's notice would. */
    public static boolean setPaid(String orderNo) { return store().setPaid(orderNo); }

    /** A 401 answers JSON {code, msg}, which the app parses; other errors answer the message as plain text, as the app shows it. */
    public static Reply error(int status, String msg) {
        if (status != 401) return new Reply(status, "text/plain; charset=utf-8", msg.getBytes(StandardCharsets.UTF_8));
        JsonObject o = new JsonObject();
        o.addProperty("code", status);
        o.addProperty("msg", msg);
        return new Reply(status, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A handler that answers 401 unless the request carries a valid token. */
    public static Handler auth(Handler h) { return r -> r.user == null ? error(401, "登录已过期，请重新登录") : h.handle(r); }

    static Handler find(String method, String path) {
        String[] s = path.split("/");
        for (int stars = 0; stars <= 2 && stars < s.length; stars++) {
            StringBuilder k = new StringBuilder(method).append(' ');
            for (int i = 0; i < s.length; i++) k.append(i > 0 ? "/" : "").append(i >= s.length - stars ? "*" : s[i]);
            Handler h = ROUTES.get(k.toString());
            if (h != null) return h;
        }
        return null;
    }

    static void serve(HttpExchange ex) {
        Reply reply;
        try {
            Req r = new Req(ex);
            LOG.add(r.method + " " + r.path);
            Handler h = find(r.method, r.path);
            Object out;
            synchronized (store) { out = h == null ? error(404, "no such endpoint: " + r.method + " /" + r.path) : h.handle(r); }
            reply = out instanceof Reply ? (Reply) out : out instanceof String
                    ? new Reply(200, "text/plain; charset=utf-8", ((String) out).getBytes(StandardCharsets.UTF_8))
                    : new Reply(200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            if (!reply.type.startsWith("image")) // the pictures this answer names
                for (java.util.regex.Matcher m = PICTURE.matcher(new String(reply.body, StandardCharsets.UTF_8)); m.find(); ) store.pictures.add(m.group(1));
        } catch (Exception e) {
            reply = error(500, String.valueOf(e));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            OutputStream os = ex.getResponseBody();
            os.write(reply.body);
            os.close();
        } catch (Exception ignored) {
            ex.close();
        }
    }
}

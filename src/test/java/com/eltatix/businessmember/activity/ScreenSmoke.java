package com.eltatix.businessmember.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.application.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import backend.Backend;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test of one screen (a row "Name", "extras", "seed text or null", "action"): logged in as the seed member, started with
 * the extras its caller puts, it shows the seed text from the backend stand-in, then does its action. Extras:
 * key=value|key=i:1|d:1.5|b:true, and J:class:json or L:class:json (a bean / a one-bean list; json "@a.0.b" is a path
 * into seed.json). Action: "step;step>result". A step clicks the view of that id name, "id[n]" its n-th row, "~text" the
 * view showing that text (or its first clickable parent), "back" presses back. The result: an activity's simple name
 * started, "=text" shown (screen, dialog or popup), "toast:text", "finish", or "METHOD path" requested from the backend.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ScreenSmoke {
    private final String pkg, screen, extras, expect, action;

    protected ScreenSmoke(String pkg, String screen, String extras, String expect, String action) {
        this.pkg = pkg;
        this.screen = screen;
        this.extras = extras;
        this.expect = expect;
        this.action = action;
    }

    static String req(String m, String p, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.start() + p).openConnection();
        c.setRequestMethod(m);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/json");
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    @Before
    public void login() throws Exception {
        Backend.reset();
        String phone = "13800138000";
        for (String kv : extras.split("\\|")) // "user.Field=value": the seed member's field before login
            if (kv.startsWith("user.")) Backend.store().members.get(phone).add(kv.substring(5, kv.indexOf('=')),
                    new Gson().toJsonTree(value(kv.substring(kv.indexOf('=') + 1))));
        req("POST", "api/auth/sendcode", "{\"phone\":\"" + phone + "\"}", null);
        LoginView lv = new Gson().fromJson(req("POST", "api/auth/register",
                "{\"phone\":\"" + phone + "\",\"code\":\"" + Backend.lastCode(phone) + "\"}", null), LoginView.class);
        UserInfo u = new Gson().fromJson(req("GET", "api/user/userinfo", null, lv.token), UserInfo.class);
        BaseApplication.instance.initComponents();
        BaseApplication.instance.chatManager.saveLoginView(lv);
        BaseApplication.instance.chatManager.setUserInfo(u);
    }

    /** The screen's requests still running answer within this test, not in the next one's app. */
    @After
    public void settle() {
        okhttp3.OkHttpClient c = app.net.HttpClient.getInstance().okHttpClient;
        long[] quiet = {0}; // no request running for 300 ms, answers handled
        Screens.waitFor(() -> {
            long now = System.currentTimeMillis();
            if (c != null && c.dispatcher().runningCallsCount() > 0) quiet[0] = 0;
            else if (quiet[0] == 0) quiet[0] = now;
            return quiet[0] > 0 && now - quiet[0] > 300;
        });
    }

    static Object value(String v) throws Exception {
        if (v.startsWith("i:")) return Integer.valueOf(v.substring(2));
        if (v.startsWith("d:")) return Double.valueOf(v.substring(2));
        if (v.startsWith("b:")) return Boolean.valueOf(v.substring(2));
        if (!v.startsWith("J:") && !v.startsWith("L:")) return v;
        String[] p = v.split(":", 3);
        JsonElement json = Backend.store().seed;
        if (!p[2].startsWith("@")) json = new Gson().fromJson(p[2], JsonElement.class);
        else {
            for (String k : p[2].substring(1).split("\\."))
                json = json.isJsonArray() ? json.getAsJsonArray().get(Integer.parseInt(k)) : json.getAsJsonObject().get(k);
        }
        Object bean = new Gson().fromJson(json, Class.forName(p[1]));
        if (p[0].equals("J")) return bean;
        ArrayList<Object> list = new ArrayList<>();
        list.add(bean);
        return list;
    }

    static Bundle bundle(String extras) throws Exception {
        Bundle b = new Bundle();
        for (String kv : extras.isEmpty() ? new String[0] : extras.split("\\|")) {
            String k = kv.substring(0, kv.indexOf('='));
            if (k.startsWith("user.")) continue;
            Object v = value(kv.substring(kv.indexOf('=') + 1));
            if (v instanceof Integer) b.putInt(k, (Integer) v);
            else if (v instanceof Double) b.putDouble(k, (Double) v);
            else if (v instanceof Boolean) b.putBoolean(k, (Boolean) v);
            else if (v instanceof String) b.putString(k, (String) v);
            else b.putSerializable(k, (Serializable) v);
        }
        return b;
    }

    /** The texts after a layout pass (lists lay out their rows only then). */
    static java.util.List<String> texts(View d) {
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
        return Screens.texts(d);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void startsAndShowsSeedData() throws Exception {
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(pkg + "." + screen);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c).putExtras(bundle(extras));
        org.robolectric.android.controller.ActivityController<? extends Activity> screenController = Robolectric.buildActivity(c, i).setup();
        Activity a = screenController.get();
        long end = System.currentTimeMillis() + 800;
        boolean shown = Screens.waitFor(() -> expect == null ? System.currentTimeMillis() > end
                : String.join("\n", texts(a.getWindow().getDecorView())).contains(expect));
        java.util.List<String> texts = Screens.show(screen, a);
        assertTrue(screen + " shows " + expect + " in " + texts, shown);
        if (action != null) act(a);
        screenController.pause().stop().destroy(); // as when the user leaves it: timers the screen started end here, not in later tests
    }

    private void act(Activity a) {
        long settled = System.currentTimeMillis() + 500; // let the screen's other requests answer first
        Screens.waitFor(() -> System.currentTimeMillis() > settled);
        String[] p = action.split(">", 2);
        ShadowApplication sa = shadowOf(RuntimeEnvironment.getApplication());
        while (sa.getNextStartedActivity() != null) ;
        int logged = Backend.LOG.size();
        for (String step : p[0].split(";")) {
            app.common.ClickThrottle.lastClickTime = 0;
            ReflectionHelpers.setStaticField(com.eltatix.mobile.common.utils.ClickUtil.class, "lastClickTime", 0L);
            if (step.equals("back")) {
                a.onBackPressed();
                continue;
            }
            View v = find(a, step);
            assertTrue(screen + ": no view for " + step, v != null);
            v.performClick();
            shadowOf(getMainLooper()).idle();
        }
        String r = p[1];
        java.util.List<String> started = new ArrayList<>();
        boolean done = Screens.waitFor(() -> {
            for (Intent n; (n = sa.getNextStartedActivity()) != null; )
                started.add(n.getComponent() == null ? String.valueOf(n.getAction()) : n.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            if (r.equals("finish")) return a.isFinishing();
            if (r.startsWith("=")) return shown(a).contains(r.substring(1));
            if (r.startsWith("toast:")) return ShadowToast.showedToast(r.substring(6))
                    || String.valueOf(ShadowToast.getTextOfLatestToast()).contains(r.substring(6));
            if (r.contains(" ")) {
                for (String l : Backend.logSince(logged)) if (l.startsWith(r)) return true;
                return false;
            }
            return started.contains(r);
        });
        assertTrue(screen + ": " + action + " (started " + started + ", requested "
                + Backend.logSince(logged) + ", shown " + shown(a) + ")", done);
    }

    private static String shown(Activity a) {
        StringBuilder b = new StringBuilder(String.join("\n", texts(a.getWindow().getDecorView())));
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) b.append('\n').append(String.join("\n", texts(d.getWindow().getDecorView())));
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (w != null && w.isShowing()) b.append('\n').append(String.join("\n", texts(w.getContentView())));
        return b.toString();
    }

    public static View find(Activity a, String step) {
        java.util.List<View> roots = new ArrayList<>();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) roots.add(d.getWindow().getDecorView());
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (w != null && w.isShowing()) roots.add(w.getContentView());
        roots.add(a.getWindow().getDecorView());
        for (View root : roots) {
            texts(root);
            View v = step.startsWith("~") ? byText(root, step.substring(1)) : byId(root, step.replaceAll("\\[.*", ""));
            if (v == null) continue;
            if (step.endsWith("]")) v = ((ViewGroup) v).getChildAt(Integer.parseInt(step.replaceAll(".*\\[|]", "")));
            if (step.startsWith("~")) while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            return v;
        }
        return null;
    }

    private static View byId(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    private static View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }
}

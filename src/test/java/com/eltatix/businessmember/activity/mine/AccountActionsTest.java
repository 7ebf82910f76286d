package com.eltatix.businessmember.activity.mine;

import android.content.Intent;

import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.application.BaseApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import app.common.KvStore;
import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Account actions of the seed member: editing the nickname, and the daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountActionsTest {
    static JsonObject member;

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void login() {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        member = Backend.store().members.get("13800138000");
        Backend.store().tokens.put("account-test", member);
        LoginView login = new LoginView();
        login.setToken("account-test");
        BaseApplication.instance.chatManager.saveLoginView(login);
        BaseApplication.instance.chatManager.setUserInfo(new UserInfo());
    }

    @Test
    public void savedNicknameReachesTheBackend() {
        UpdateNicknameActivity a = Robolectric.buildActivity(UpdateNicknameActivity.class,
                new Intent().putExtra("mTvUsername", member.get("NickName").getAsString())).setup().get();
        a.et_nickname.setText("满满");
        a.tv_save.performClick();
        assertTrue("saved", Screens.waitFor(a::isFinishing));
        assertEquals("满满", member.get("NickName").getAsString());
        assertEquals("满满", BaseApplication.instance.chatManager.getUserInfo().getNickName());
    }

    @Test
    public void signInOncePerDay() {
        JsonPrimitive today = new JsonPrimitive(LocalDate.now().toString());
        Backend.store().list("signs", member).remove(today);
        SignActivity a = Robolectric.buildActivity(SignActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> a.tv_signgo.isEnabled() && a.tv_continuous.getText().length() > 0));
        app.common.ClickThrottle.lastClickTime = 0; // shared by every test in the run
        a.tv_signgo.performClick();
        assertTrue("signed", Screens.waitFor(() -> Backend.store().list("signs", member).contains(today)));
        a.tv_signgo.performClick(); // the button still enabled until the page reloads: the backend refuses
        long t = System.currentTimeMillis() + 1000;
        Screens.waitFor(() -> System.currentTimeMillis() > t);
        assertEquals(1, count(Backend.store().list("signs", member), today));

        SignActivity again = Robolectric.buildActivity(SignActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> again.tv_continuous.getText().length() > 0));
        assertFalse(again.tv_signgo.isEnabled());
    }

    @Test
    public void versionCheckFindsNoForcedUpdate() {
        java.util.concurrent.atomic.AtomicInteger hits = new java.util.concurrent.atomic.AtomicInteger();
        Backend.Handler h = Backend.ROUTES.get("GET app/version/user/*");
        Backend.ROUTES.put("GET app/version/user/*", r -> { hits.incrementAndGet(); return h.handle(r); });
        try {
            SettingUserActivity a = Robolectric.buildActivity(SettingUserActivity.class).setup().get();
            a.mCheckRefreshLayout.performClick();
            assertTrue(Screens.waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(1, hits.get());
            assertFalse(a.isFinishing());
        } finally {
            Backend.ROUTES.put("GET app/version/user/*", h);
        }
    }

    static int count(com.google.gson.JsonArray a, JsonPrimitive p) {
        int n = 0;
        for (Object o : a) if (p.equals(o)) n++;
        return n;
    }
}

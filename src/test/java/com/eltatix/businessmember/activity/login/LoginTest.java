package com.eltatix.businessmember.activity.login;

import android.content.Intent;

import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.login.ui.photoActivity;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;
import com.eltatix.businessmember.activity.message.IntegralActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.ClickThrottle;
import app.common.KvStore;
import app.startup.UserSessionStore;
import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login on demand: a guarded action opens LoginActivity; logging in with the sent code stores the session; the first-login photo step. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    static final String PHONE = "13800138000";

    @BeforeClass
    public static void startBackend() {
        Backend.reset();
    }

    @Test
    public void guardOpensLoginAndAfterLoginTheActionRuns() {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        ClickThrottle.lastClickTime = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(KvStore.getBoolean("isLoginApp"));

        main.mMileNixBtn.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, main.mViewPager.getCurrentItem());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        login.phoneEditText.setText(PHONE);
        login.agreeToggle.performClick();
        login.codeButton.performClick();
        assertTrue("code sent", Screens.waitFor(() -> Backend.lastCode(PHONE) != null));
        login.passwordEditText.setText(Backend.lastCode(PHONE));
        Screens.show("login", login);
        login.loginButton.performClick();
        assertTrue("logged in", Screens.waitFor(() -> KvStore.getBoolean("isLoginApp")));

        UserSessionStore session = BaseApplication.instance.chatManager;
        assertNotNull(Backend.store().tokens.get(session.getLoginView().getToken()));
        assertEquals(PHONE, session.getUserInfo().getPhone());
        assertTrue(Screens.waitFor(() -> login.isFinishing()));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        main.mMileNixBtn.performClick(); // logged in: loads the index data, which opens the panic-buy page
        assertTrue("action ran", Screens.waitFor(() -> main.mViewPager.getCurrentItem() == 1));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void expiredTokenOpensLogin() { // a 401 reaches the screen's onUnauthorized path, which logs out
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        BaseApplication.instance.chatManager.saveLoginView(new Gson().fromJson("{\"token\":\"expired\"}", LoginView.class));
        IntegralActivity a = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        assertTrue("login opened", Screens.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** First-login photo step: tapping the photo (permissions granted) opens the picture selector. */
    @Test
    public void photoTapOpensThePictureSelector() {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(g.k.c.a.a.a.a.a.a());
        photoActivity a = Robolectric.buildActivity(photoActivity.class).setup().get();
        a.iv_photo.performClick();
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}

package com.eltatix.businessmember.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.ScreenSmoke;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.ui.BirthdayActivity;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.login.ui.photoActivity;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;
import com.eltatix.businessmember.activity.message.IntegralActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.component.dialog.NewUserDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import app.common.ClickThrottle;
import app.common.KvStore;
import app.startup.UserSessionStore;
import backend.Backend;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login on demand: a guarded action opens LoginActivity; logging in with the sent code stores the session; the first-login photo step. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        main.mPanicBuyBtn.performClick();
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

        main.mPanicBuyBtn.performClick(); // logged in: loads the index data, which opens the panic-buy page
        assertTrue("action ran", Screens.waitFor(() -> main.mViewPager.getCurrentItem() == 1));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /** The code button is gray while counting down; when the minute is up it looks as it did before the tap. */
    @Test
    public void codeButtonLooksAsBeforeWhenTheCountdownEnds() {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Drawable before = login.codeButton.getBackground();
        login.phoneEditText.setText("13700137002");
        login.agreeToggle.performClick();
        login.codeButton.performClick();
        assertTrue("counting", Screens.waitFor(() -> login.codeButton.getText().toString().endsWith("秒后可重新发送")));
        assertNotSame(before, login.codeButton.getBackground());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取验证码", login.codeButton.getText().toString());
        assertSame(before, login.codeButton.getBackground());
    }

    /** Logs in on LoginActivity with the code the stand-in sent; returns the screen that login opens. */
    public static Intent logIn(String phone) {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.phoneEditText.setText(phone);
        login.agreeToggle.performClick();
        login.codeButton.performClick();
        assertTrue("code sent", Screens.waitFor(() -> Backend.lastCode(phone) != null));
        login.passwordEditText.setText(Backend.lastCode(phone));
        login.loginButton.performClick();
        assertTrue("logged in", Screens.waitFor(login::isFinishing));
        return shadowOf(login).getNextStartedActivity();
    }

    /** A new member logs in by the words on the screen, picks a birthday and a sex, skips the photo and lands on the tabs. */
    @Test
    public void newMemberLogsInAndGoesThroughTheFirstLoginSteps() throws Exception {
        String phone = "13700137000";
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.phoneEditText.setText(phone);
        ScreenSmoke.find(login, "~同意").performClick();
        ScreenSmoke.find(login, "~获取验证码").performClick();
        assertTrue("code sent", Screens.waitFor(() -> Backend.lastCode(phone) != null));
        login.passwordEditText.setText(Backend.lastCode(phone));
        Activity sex = tapTo(tapTo(login, "登录"), "下一步");
        ScreenSmoke.find(sex, "~男").performClick();
        Activity main = tapTo(tapTo(sex, "下一步"), "跳过");
        assertTrue(main instanceof MainActivity);
        JsonObject member = Backend.store().members.get(phone);
        assertTrue("birthday and sex saved", Screens.waitFor(() -> member.has("BirthDay") && member.has("Gender")));
        assertEquals(1, member.get("Gender").getAsInt());
    }

    /** Taps the view showing the word and opens the screen that it starts. */
    @SuppressWarnings("unchecked")
    static Activity tapTo(Activity a, String word) throws Exception {
        ScreenSmoke.find(a, "~" + word).performClick();
        assertTrue(word, Screens.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent next = shadowOf(a).getNextStartedActivity();
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }

    /** Only a member with stored money is greeted with it over the tabs; a new member (birthday page skipped) is not. */
    @Test
    public void storedMoneyGreetingOnlyWithStoredMoney() {
        BirthdayActivity birthday = Robolectric.buildActivity(BirthdayActivity.class, logIn("13700137001")).setup().get();
        birthday.lin_skip.performClick();
        MainActivity fresh = Robolectric.buildActivity(MainActivity.class, shadowOf(birthday).getNextStartedActivity()).setup().get();
        assertNull(fresh.getSupportFragmentManager().findFragmentByTag("NewUserDialog"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn(PHONE)).setup().get();
        NewUserDialog greeting = (NewUserDialog) main.getSupportFragmentManager().findFragmentByTag("NewUserDialog");
        assertTrue(Screens.texts(greeting.getDialog().getWindow().getDecorView()).contains("50.00"));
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

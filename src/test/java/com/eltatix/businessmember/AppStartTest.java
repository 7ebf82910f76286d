package com.eltatix.businessmember;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;
import com.eltatix.businessmember.activity.splash.ui.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.common.KvStore;
import backend.Backend;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the Application from the manifest, the launcher SplashActivity, its privacy dialog, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @BeforeClass
    public static void startBackend() {
        Backend.reset();
    }

    public static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void firstRunShowsPrivacyDialogAndAgreeingOpensMain() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Screens.show("01-splash", splash.get());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("privacy dialog", dialog);
        // Title, the message with both links, then refuse and agree, in that order.
        String shown = String.join("|", Screens.show("02-privacy-dialog", dialog));
        assertTrue(shown, shown.matches("(?s)协议与隐私\\|感谢您信任.*《星禾购用户协议》.*《隐私协议》.*\\|不同意并退出APP\\|同意并继续"));

        withText(dialog.getWindow().getDecorView(), "同意并继续").performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(800));

        assertTrue(KvStore.getBoolean("isAgreementPrivacy"));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Screens.show("03-main", main);
    }

    @Test
    public void refusingStoresTheChoiceAndFinishes() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        withText(dialog.getWindow().getDecorView(), "不同意并退出APP").performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(800));

        assertTrue(splash.get().isFinishing());
        assertFalse(KvStore.getBoolean("isAgreementPrivacy"));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void storedConsentSkipsTheDialog() {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(800));

        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void leavingTheSplashBeforeItEndsOpensNoMain() {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(800));

        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}

package com.eltatix.businessmember.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.application.BaseApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;

import app.common.KvStore;
import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Account actions of the seed member: nickname, daily sign-in, settings, a failed account-security key request, ID photo and face-verification return, bind code, Alipay unbind. */
@RunWith(RobolectricTestRunner.class)
public class AccountActionsTest {
    static JsonObject member;

    @BeforeClass
    public static void startBackend() {
        Backend.reset();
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
        UserInfo u = new UserInfo();
        u.setAutoID(10001);
        BaseApplication.instance.chatManager.setUserInfo(u);
        app.common.ClickThrottle.lastClickTime = 0; // shared by every test in the run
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

    /** Account security asks for a key pair to read the user's bindings: when that fails, the screen says why. */
    @Test
    public void accountSecurityShowsAFailedKeyRequest() {
        Backend.Handler h = Backend.ROUTES.get("GET api/auth/key");
        Backend.ROUTES.put("GET api/auth/key", r -> Backend.error(400, "系统繁忙"));
        try {
            Robolectric.buildActivity(AccountSecurityActivity.class).setup();
            assertTrue(Screens.waitFor(() -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            Backend.ROUTES.put("GET api/auth/key", h);
        }
    }

    @Test
    public void cacheCleanAsksFirst() {
        SettingUserActivity a = Robolectric.buildActivity(SettingUserActivity.class).setup().get();
        a.mCleanLayout.performClick();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(d.getWindow().getDecorView()).contains("确定要清除缓存吗?"));
        d.findViewById(com.eltatix.businessmember.R.id.tv_message_confirm).performClick();
        assertEquals("清理成功！", ShadowToast.getTextOfLatestToast());
    }

    /** A settings row is found by its word, is tall enough to tap, and opens the screen that it names. */
    @Test
    public void settingsRowOpensTheScreenItNames() {
        SettingUserActivity a = Robolectric.buildActivity(SettingUserActivity.class).setup().get();
        View row = withText(a.getWindow().getDecorView(), "关于我们");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        assertTrue(row.getHeight() >= 40 * row.getResources().getDisplayMetrics().density);
        row.performClick();
        assertEquals(AboutUsActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = withText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void idPhotoFillsTheCertifyForm() throws Exception {
        File png = File.createTempFile("idcard", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, 1), "png", png);
        RealNameCertifyActivity a = Robolectric.buildActivity(RealNameCertifyActivity.class,
                new Intent().putExtra("EnterPage", 1).putExtra("code", "")).setup().get();
        LocalMedia media = new LocalMedia(); // the front side of the ID card, from the picker
        media.setPath(png.getPath());
        media.setAndroidQToPath(png.getPath());
        a.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        assertTrue("recognised", Screens.waitFor(() -> a.mIdNumber.getText().toString().equals("110101199005010012")));
        assertEquals("林小满", a.mRealName.getText().toString());
        a.mGoCertify.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RealNameCertifyConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("110101199005010012", next.getStringExtra("cert_no"));
    }

    /** The Alipay face app comes back through businessmember://certify; the certify screens take it in onNewIntent. */
    @Test
    public void faceVerificationReturnReachesTheCertifyScreens() {
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("businessmember://certify?queryResult=true"));
        java.util.List<String> found = new ArrayList<>();
        for (ResolveInfo r : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(back, 0)) found.add(r.activityInfo.name);
        assertTrue(found.toString(), found.contains(RealNameCertifyActivity.class.getName()) && found.contains(RealNameCertifyConfirmActivity.class.getName()));

        ActivityController<RealNameCertifyConfirmActivity> c = Robolectric.buildActivity(RealNameCertifyConfirmActivity.class,
                new Intent().putExtra("cert_name", "林小满").putExtra("cert_no", "110101199005010011")).setup();
        c.get().resultPending = true; // the face app answered 9001: the result follows through the scheme
        c.newIntent(back);
        assertFalse(c.get().resultPending);
        assertEquals("结果页调期，业务查询认证结果, certifyId : true", ShadowToast.getTextOfLatestToast());
        assertFalse(c.get().isFinishing());

        ActivityController<RealNameCertifyActivity> r = Robolectric.buildActivity(RealNameCertifyActivity.class,
                new Intent().putExtra("EnterPage", 1).putExtra("code", "")).setup();
        r.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("businessmember://certify?queryResult=false")));
        assertEquals("结果页调期，业务查询认证结果, certifyId : false", ShadowToast.getTextOfLatestToast());
        assertFalse(r.get().isFinishing());
    }

    @Test
    public void bindCodeRenewsAfterAMinute() {
        int start = Backend.LOG.size();
        CodeBindActivity a = Robolectric.buildActivity(CodeBindActivity.class, new Intent().putExtra("memberId", "7001")).setup().get();
        assertTrue(Screens.waitFor(() -> a.isCodeShown));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30", a.tv_time.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue("renewed", Screens.waitFor(() -> requests(start, "GET UserCard/bindqrcode") == 2));
    }

    /** The bind screens show their links only as QR codes: read back, they carry what the backend answered. */
    @Test
    public void bindQrCodesCarryTheBackendLinks() throws Exception {
        BindUnionPayActivity u = Robolectric.buildActivity(BindUnionPayActivity.class).setup().get();
        OfficialAccountsActivity o = Robolectric.buildActivity(OfficialAccountsActivity.class).setup().get();
        CodeBindActivity c = Robolectric.buildActivity(CodeBindActivity.class, new Intent().putExtra("memberId", "7001")).setup().get();
        assertTrue(Screens.waitFor(() -> u.qrBitmap != null && o.qrCodeBitmap != null && c.qrBitmap != null));
        assertEquals(Backend.url() + "unionpay/bind?userId=10001", qr(u.qrBitmap));
        assertEquals(Backend.url() + "wx/official?userId=10001", qr(o.qrCodeBitmap));
        assertTrue(qr(c.qrBitmap).startsWith("MBIND7001-"));
    }

    static String qr(android.graphics.Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        com.google.zxing.BinaryBitmap bits = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(b.getWidth(), b.getHeight(), px)));
        return new com.google.zxing.qrcode.QRCodeReader().decode(bits,
                Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** Cancelling the account with the SMS code (a member made for this test): the backend drops it and the app logs out. */
    @Test
    public void accountCancelWithTheSmsCodeEndsTheSession() {
        String phone = "13700137000";
        JsonObject gone = member.deepCopy();
        gone.addProperty("AutoID", 19999);
        gone.addProperty("Phone", phone);
        Backend.store().members.put(phone, gone);
        Backend.store().tokens.put("cancel-test", gone);
        LoginView login = new LoginView();
        login.setToken("cancel-test");
        BaseApplication.instance.chatManager.saveLoginView(login);
        BaseApplication.instance.chatManager.getUserInfo().setPhone(phone);
        UnbindAlipayActivity a = Robolectric.buildActivity(UnbindAlipayActivity.class, new Intent().putExtra("type", 1)).setup().get();
        a.mGetCode.performClick();
        assertTrue("code sent", Screens.waitFor(() -> Backend.lastCode(phone) != null));
        a.mCertifyCode.setText(Backend.lastCode(phone));
        a.mUnbind.performClick();
        assertTrue("cancelled", Screens.waitFor(a::isFinishing));
        assertFalse(Backend.store().members.containsKey(phone));
        assertFalse(Backend.store().tokens.containsKey("cancel-test"));
        assertFalse(KvStore.getBoolean("isLoginApp"));
        assertEquals(com.eltatix.businessmember.activity.mainhome.ui.MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Unbinding Alipay with the SMS code: the page sends the code as a number, so one that starts with 0 arrives shorter and still matches. */
    @Test
    public void alipayUnbindsWithACodeStartingWithZero() {
        String phone = "13800138000";
        BaseApplication.instance.chatManager.getUserInfo().setPhone(phone);
        Backend.store().codes.remove(phone);
        UnbindAlipayActivity a = Robolectric.buildActivity(UnbindAlipayActivity.class).setup().get();
        Backend.seedRandom(9); // the stand-in's next code is 009989
        a.mGetCode.performClick();
        assertTrue("code sent", Screens.waitFor(() -> Backend.lastCode(phone) != null));
        assertTrue(Backend.lastCode(phone).startsWith("0"));
        a.mCertifyCode.setText(Backend.lastCode(phone));
        a.mUnbind.performClick();
        assertTrue("unbound", Screens.waitFor(a::isFinishing));
        assertFalse(member.get("IsCardBind").getAsBoolean());
        member.addProperty("IsCardBind", true); // as seeded, for the other tests
    }

    static int requests(int from, String prefix) {
        int n = 0;
        for (String l : Backend.logSince(from)) if (l.startsWith(prefix)) n++;
        return n;
    }

    static int count(com.google.gson.JsonArray a, JsonPrimitive p) {
        int n = 0;
        for (Object o : a) if (p.equals(o)) n++;
        return n;
    }
}

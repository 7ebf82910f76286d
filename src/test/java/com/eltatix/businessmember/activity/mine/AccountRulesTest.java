package com.eltatix.businessmember.activity.mine;

import android.content.Intent;
import android.view.View;

import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.helper.FaceVerificationHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.common.KvStore;
import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Account rules: face verifications a day, the account cancel code checked by the backend, the no-lock state, a help list that fails to load. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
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
        Backend.store().tokens.put("rules-test", member);
        LoginView login = new LoginView();
        login.setToken("rules-test");
        BaseApplication.instance.chatManager.saveLoginView(login);
        UserInfo u = new UserInfo();
        u.setAutoID(4242); // its own face-verification count
        u.setPhone("13800138000");
        BaseApplication.instance.chatManager.setUserInfo(u);
    }

    @Test
    public void faceVerificationAtMostFiveADay() {
        RealNameCertifyConfirmActivity a = Robolectric.buildActivity(RealNameCertifyConfirmActivity.class,
                new Intent().putExtra("cert_name", "林小满").putExtra("cert_no", "110101199005010011")).setup().get();
        for (int i = 0; i < 4; i++) FaceVerificationHelper.useFace(4242);
        int start = Backend.LOG.size();
        a.mGoCertify.performClick();
        assertTrue("fifth starts", Screens.waitFor(() -> AccountActionsTest.requests(start, "POST api/user/FaceVerificationInitialize") == 1));
        FaceVerificationHelper.useFace(4242);
        a.mGoCertify.performClick();
        assertEquals("今日验证次数已达上限，请明日再试!", ShadowToast.getTextOfLatestToast());
        long t = System.currentTimeMillis() + 1000;
        Screens.waitFor(() -> System.currentTimeMillis() > t);
        assertEquals(1, AccountActionsTest.requests(start, "POST api/user/FaceVerificationInitialize"));
    }

    @Test
    public void accountCancelWithWrongCodeShowsTheBackendAnswer() {
        UnbindAlipayActivity a = Robolectric.buildActivity(UnbindAlipayActivity.class, new Intent().putExtra("type", 1)).setup().get();
        a.mUnbind.performClick();
        assertEquals("请输入您的验证码", ShadowToast.getTextOfLatestToast());
        a.mCertifyCode.setText("000000");
        a.mUnbind.performClick();
        // the 400 answer's body (plain text) reaches the toast as sent
        assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("验证码错误")));
        assertTrue(Backend.store().members.containsKey("13800138000"));
    }

    @Test
    public void noLockedMerchantShowsTheEmptyState() {
        JsonElement lock = member.remove("LockMchId");
        try {
            LockPatronActivity a = Robolectric.buildActivity(LockPatronActivity.class).setup().get();
            assertTrue(Screens.waitFor(() -> a.lin_view.getVisibility() == View.VISIBLE));
            assertEquals(View.GONE, a.lin_lock.getVisibility());
            assertTrue(Screens.texts(a.getWindow().getDecorView()).contains("您还没有锁定商家哦"));
        } finally {
            member.add("LockMchId", lock);
        }
    }

    @Test
    public void helpListThatFailsToLoadSaysWhy() {
        Backend.Handler h = Backend.ROUTES.get("GET api/other/helpers");
        Backend.ROUTES.put("GET api/other/helpers", r -> Backend.error(400, "帮助加载失败"));
        try {
            Robolectric.buildActivity(HelpListActivity.class).setup();
            assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("帮助加载失败")));
        } finally {
            Backend.ROUTES.put("GET api/other/helpers", h);
        }
    }
}

package com.eltatix.businessmember.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.LoginTest;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.MineFragment;
import com.eltatix.businessmember.application.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.common.KvStore;
import backend.Backend;
import backend.Store;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wallet actions the screen rows can't express: unpaid recharge, a failed member-card key request, a touched preset amount, points record tabs, face verification return, team call, pay code, invite code, loose-change queue counts, the creator level and rules. */
@RunWith(RobolectricTestRunner.class)
public class WalletActionsTest {
    static JsonObject member;

    static void login() {
        Backend.reset();
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        KvStore.put("isLoginApp", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        member = Backend.store().members.get("13800138000");
        Backend.store().tokens.put("wallet-test", member);
        LoginView login = new LoginView();
        login.setToken("wallet-test");
        BaseApplication.instance.chatManager.saveLoginView(login);
        BaseApplication.instance.chatManager.setUserInfo(new Gson().fromJson(member, UserInfo.class));
        app.common.ClickThrottle.lastClickTime = 0;
    }

    @Before
    public void setUp() {
        login();
    }

    /** From 我的 -> 联盟卡, 66.666 typed key by key shows 66.66 and the order is for 66.66; the seed member's Alipay is
     *  bound (the stand-in's login answer says so), so the recharge goes on, and stays unpaid. */
    @Test
    public void typedRechargeIsCutToTwoDecimalsAndStaysUnpaid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, LoginTest.logIn("13800138000")).setup().get();
        main.mTabHost.getTabAt(4).select();
        ((MineFragment) main.fragmentAdapter.getItem(4)).coalitionCardLayout.performClick();
        MemberRechargeActivity a = Robolectric.buildActivity(MemberRechargeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(Screens.waitFor(() -> "50.00".equals(a.mBalance.getText().toString())));
        for (char c : "66.666".toCharArray()) a.mInputMoney.append(String.valueOf(c));
        assertEquals("66.66", a.mInputMoney.getText().toString());
        a.mSubmitBtn.performClick();
        assertTrue(Screens.waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast())));
        JsonObject order = Store.find(Backend.store().list("orders", member), "orderNo", a.orderNo);
        assertEquals("66.66", order.get("rechargeMoney").getAsString());
        assertEquals(1, order.get("orderStatus").getAsInt());
        assertEquals("50.00", member.get("StoredMoney").getAsString());
        Backend.store().list("orders", member).remove(order); // other classes' order lists stay as seeded
    }

    /** From 我的 -> 联盟卡, a lone "." typed as the amount: 充值 asks for an amount and makes no order. */
    @Test
    public void aLoneDotAsRechargeAmountAsksForAnAmount() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, LoginTest.logIn("13800138000")).setup().get();
        main.mTabHost.getTabAt(4).select();
        ((MineFragment) main.fragmentAdapter.getItem(4)).coalitionCardLayout.performClick();
        MemberRechargeActivity a = Robolectric.buildActivity(MemberRechargeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        int orders = Backend.store().list("orders", member).size();
        a.mInputMoney.append(".");
        a.mSubmitBtn.performClick();
        assertEquals("请选择或输入充值金额!", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, Backend.store().list("orders", member).size());
    }

    /** From 我的 -> 会员卡: when the card page's key request fails, the page says why (onSignTip). */
    @Test
    public void memberCardsShowAFailedKeyRequest() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, LoginTest.logIn("13800138000")).setup().get();
        main.mTabHost.getTabAt(4).select();
        Backend.Handler h = Backend.ROUTES.get("GET api/auth/key");
        Backend.ROUTES.put("GET api/auth/key", r -> Backend.error(400, "系统繁忙"));
        try {
            ((MineFragment) main.fragmentAdapter.getItem(4)).mchCarLayout.performClick();
            Robolectric.buildActivity(MemberCardActivity.class, shadowOf(main).getNextStartedActivity()).setup();
            assertTrue(Screens.waitFor(() -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            Backend.ROUTES.put("GET api/auth/key", h);
        }
    }

    /** A finger on the 500 tile's amount (down and up on its text) picks 500 and clears the typed amount. */
    @Test
    public void touchingAPresetTilePicksItsAmount() {
        MemberRechargeActivity a = Robolectric.buildActivity(MemberRechargeActivity.class).setup().get();
        a.mInputMoney.setText("88");
        View decor = a.getWindow().getDecorView();
        assertTrue(Screens.waitFor(() -> laidOut(a) && a.memberMoneyList.getChildCount() == 3));
        View text = a.memberMoneyList.getChildAt(1).findViewById(R.id.money);
        int[] at = new int[2];
        text.getLocationInWindow(at);
        float x = at[0] + text.getWidth() / 2f, y = at[1] + text.getHeight() / 2f;
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
        assertEquals("500", a.rechargeMoney);
        assertEquals("", a.mInputMoney.getText().toString());
    }

    /** From 我的 -> 积分记录, 全部 / 获得 / 使用 / 全部 tapped in turn: each is then the only one checked and shows its records. */
    @Test
    public void pointsRecordTabsSwitchEveryTime() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, LoginTest.logIn("13800138000")).setup().get();
        main.mTabHost.getTabAt(4).select();
        ((MineFragment) main.fragmentAdapter.getItem(4)).pullNewLayout.performClick();
        PullNewValueActivity a = Robolectric.buildActivity(PullNewValueActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RadioButton[] tabs = {a.allRecord, a.getRecords, a.usageRecord, a.allRecord};
        String[] names = {"邻居小王,林小满", "邻居小王", "林小满", "邻居小王,林小满"};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            String want = names[i];
            assertTrue(want, Screens.waitFor(() -> laidOut(a) && want.equals(rowNames(a.pullNewValueUseRecord))));
            assertEquals(tabs[i] == a.allRecord, a.allRecord.isChecked());
            assertEquals(tabs[i] == a.getRecords, a.getRecords.isChecked());
            assertEquals(tabs[i] == a.usageRecord, a.usageRecord.isChecked());
        }
    }

    static String rowNames(RecyclerView list) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            b.append(i > 0 ? "," : "").append(name == null ? "" : name.getText());
        }
        return b.toString();
    }

    @Test
    public void faceVerificationReturnsThroughCertifyLink() {
        ActivityController<MemberPayCertifyActivity> c = Robolectric.buildActivity(MemberPayCertifyActivity.class).setup();
        MemberPayCertifyActivity a = c.get();
        int certifies = Backend.store().list("certifies", member).size();
        a.mRealName.setText("林小满");
        a.mIdNumber.setText("110101199005010012");
        a.mGoCertify.performClick();
        assertTrue(Screens.waitFor(() -> "请查看是否安装支付宝APP".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(certifies + 1, Backend.store().list("certifies", member).size());
        c.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("businessmember://certify?queryResult=true")));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("certifyId : true"));
    }

    @Test
    public void teamMemberCallOpensTheDialer() {
        ChangkeLevelTeamActivity a = Robolectric.buildActivity(ChangkeLevelTeamActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> laidOut(a) && a.teamList.getChildCount() > 0));
        a.teamList.getChildAt(0).findViewById(R.id.callPhone).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:139****9000", dial.getData().toString());
    }

    static boolean laidOut(android.app.Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
        return true;
    }

    @Test
    public void payCodeEncodesTheCardsCode() {
        org.robolectric.android.controller.ActivityController<MemberPayCodeActivity> screen = Robolectric.buildActivity(MemberPayCodeActivity.class,
                new Intent().putExtra("memberCode", "880010001001")).setup();
        MemberPayCodeActivity a = screen.get();
        assertTrue(Screens.waitFor(() -> a.qrContent.startsWith("MPAY880010001001")));
        assertTrue(a.mAccImg2.getDrawable() != null);
        screen.pause(); // its polling timer would go on into later tests
    }

    @Test
    public void inviteCodeBindsTheParent() {
        JsonObject parent = member.deepCopy();
        parent.addProperty("AutoID", Backend.store().nextId());
        parent.addProperty("Phone", "13900139000");
        parent.addProperty("InvitationCode", "PARENT1");
        Backend.store().members.put("13900139000", parent);
        try {
            ChangkeLevelDetailActivity a = Robolectric.buildActivity(ChangkeLevelDetailActivity.class).setup().get();
            a.input_code.setText("PARENT1");
            a.submit.performClick();
            assertTrue(Screens.waitFor(() -> "13900139000".equals(a.nickNamePhone.getText().toString())));
        } finally {
            member.remove("ParentPhone");
            Backend.store().members.remove("13900139000");
        }
    }

    /** From 我的 -> 零钱: 进行中 and 免入场 count the member's loose orders still queueing and out of the queue. */
    @Test
    public void looseChangeCountsTheQueuedOrders() {
        Store.find(Backend.store().list("orders", member), "orderNo", "O202401100002").addProperty("inQueue", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, LoginTest.logIn("13800138000")).setup().get();
        main.mTabHost.getTabAt(4).select();
        ((MineFragment) main.fragmentAdapter.getItem(4)).looseChangeLayout.performClick();
        LooseChangeOpenActivity a = Robolectric.buildActivity(LooseChangeOpenActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(Screens.waitFor(() -> "1".equals(a.under_way.getText().toString()) && "2".equals(a.free_admission.getText().toString())));
    }

    /** The creator page, opened from 我的 -> 创客. */
    static ChangkeLevelDetailActivity creatorPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, LoginTest.logIn("13800138000")).setup().get();
        main.mTabHost.getTabAt(4).select();
        ((MineFragment) main.fragmentAdapter.getItem(4)).chuangkeLayout.performClick();
        return Robolectric.buildActivity(ChangkeLevelDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The creator page marks the member's own level (银牌创客 for level 2) as 当前. */
    @Test
    public void creatorPageMarksTheMembersLevel() {
        member.addProperty("AgentLevel", 2);
        ChangkeLevelDetailActivity a = creatorPage();
        assertTrue(Screens.waitFor(() -> a.viewPager.getChildCount() > 1));
        for (int i = 0; i < a.viewPager.getChildCount(); i++) {
            View card = a.viewPager.getChildAt(i);
            assertEquals(((TextView) card.findViewById(R.id.ckName)).getText().toString().equals("银牌创客") ? "当前" : "",
                    ((TextView) card.findViewById(R.id.tag)).getText().toString());
        }
    }

    /** The creator page's 创客规则 opens help entry 20 under its title. */
    @Test
    public void creatorRulesOpenTheirHelpPage() {
        ChangkeLevelDetailActivity a = creatorPage();
        a.tv_rule.performClick();
        Intent[] next = new Intent[1];
        assertTrue(Screens.waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null));
        assertEquals("创客规则说明", next[0].getStringExtra("web-title"));
        assertTrue(next[0].getStringExtra("web-url").endsWith("helpDetail?id=20"));
    }
}

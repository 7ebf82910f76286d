package com.eltatix.businessmember.baseUi.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;
import com.eltatix.businessmember.activity.mine.CouponActivity;
import com.eltatix.businessmember.activity.mine.ParcelListActivity;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.google.gson.Gson;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.KvStore;
import backend.Backend;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push registration stores the device token; a clicked push notification reaches MessageReceiver, whose event makes MainActivity open the screen of its type. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /** type, ext, the screen it opens ("tab 1": the shop tab; null: nothing), an extra the screen gets from a click with content ("key=value"). */
    static final String[][] TYPES = {
            {"9", "OD20240001", "OrderDetailsActivity", "extra_orderNumber=OD20240001"},
            {"10", "", "CouponActivity", null},
            {"11", "42", "WebCommonActivity", "web-url=messageInfo?id=42"},
            {"12", "R20240001", "PanicBuyOrderDetailsActivity", "extra_orderNumber=R20240001"},
            {"12", "OD20240002", "OrderDetailsActivity", "extra_orderNumber=OD20240002"},
            {"13", "", "MessageListActivity", "type=3"},
            {"14", "", "IntegralActivity", null},
            {"15", "", "RechargeRecordActivity", null},
            {"16", "", "MchMemberCardActivity", null},
            {"17", "", "MemberLevelActivity", null},
            {"18", "", null, null},
            {"19", "", "PullNewValueActivity", null},
            {"40", "no=SF1", "WebCommonActivity", "web-url=logistics?no=SF1"},
            {"41", "", "tab 1", null},
            {"43", "", "SignActivity", null},
    };

    @BeforeClass
    public static void startBackend() {
        Backend.reset();
    }

    static Intent click(MainActivity main, String content, String custom) {
        Intent push = new Intent(XGPushBaseReceiver.ACTION_NOTIFICATION_CLICKED).setPackage(main.getPackageName())
                .putExtra("content", content).putExtra("customContent", custom);
        while (shadowOf(main).getNextStartedActivity() != null) ; // what an earlier click opened besides its screen
        main.sendBroadcast(push);
        shadowOf(getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Each type, clicked with content (ContentRequest: its screen not in front) and without (PagedRequest: the app was not running). */
    @Test
    public void clickedNotificationOpensTheScreenOfItsType() {
        MainActivity main = startLoggedIn();
        for (String[] t : TYPES)
            for (String content : new String[]{"推送", null}) {
                String row = t[0] + " " + t[1] + (content == null ? " (no content)" : "");
                main.mViewPager.setCurrentItem(0);
                Intent next = click(main, content, "{\"type\":" + t[0] + ",\"args\":\"标题\",\"ext\":\"" + t[1] + "\"}");
                if (t[2] == null) {
                    assertNull(row, next);
                    continue;
                }
                if (t[2].startsWith("tab")) {
                    assertEquals(row, 1, main.mViewPager.getCurrentItem());
                    continue;
                }
                assertEquals(row, t[2], next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
                if (t[3] == null || content == null && t[0].matches("11|40")) continue; // opened without extras
                String[] kv = t[3].split("=", 2);
                Object v = next.getExtras().get(kv[0]);
                assertTrue(row + ": " + v, String.valueOf(v).endsWith(kv[1]));
            }
    }

    static MainActivity startLoggedIn() {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        Backend.store().tokens.put("push-test", Backend.store().members.get("13800138000")); // logged in: the shop tab (41) loads
        BaseApplication.instance.chatManager.saveLoginView(new Gson().fromJson("{\"token\":\"push-test\"}", LoginView.class));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A split-order push (42) clicked while the app runs opens the parcel list of its order, with both parcels. */
    @Test
    public void splitOrderPushOpensItsParcels() {
        MainActivity main = startLoggedIn();
        Intent[] opened = {click(main, "推送", "{\"type\":42,\"args\":\"订单已拆分发货\",\"ext\":\"O202401100002\"}")}; // the parcels may load within the click
        assertTrue(Screens.waitFor(() -> opened[0] != null || (opened[0] = shadowOf(main).getNextStartedActivity()) != null));
        ParcelListActivity p = Robolectric.buildActivity(ParcelListActivity.class, opened[0]).setup().get();
        List<String> texts = Screens.texts(p.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("当前订单已拆分成2个包裹", "SF202401100002", "YT202401100002")));
    }

    /** A notification clicked without custom content opens nothing and leaves the app running. */
    @Test
    public void clickWithoutCustomContentOpensNothing() {
        MainActivity main = startLoggedIn();
        assertNull(click(main, "推送", null));
        assertFalse(main.isFinishing());
    }

    /** A coupon push clicked while the coupon list is in front opens no second coupon list. */
    @Test
    public void pushForTheScreenInFrontOpensNoSecondCopy() {
        MainActivity main = startLoggedIn();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(main, CouponActivity.class);
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        assertNull(click(main, "推送", "{\"type\":10,\"args\":\"标题\",\"ext\":\"\"}"));
    }

    @Test
    public void registeredPushTokenIsStored() {
        KvStore.put("pushToken", "");
        BaseApplication.instance.initComponents();
        assertTrue(KvStore.getString("pushToken").matches("[0-9a-f]{32}"));
    }

    /** A message push (11) clicked with the app not running opens the web screen without extras; back closes it. */
    @Test
    public void backClosesTheWebScreenOfAPush() {
        MainActivity main = startLoggedIn();
        Intent next = click(main, null, "{\"type\":11,\"args\":\"标题\",\"ext\":\"42\"}");
        WebCommonActivity web = Robolectric.buildActivity(WebCommonActivity.class, next).setup().get();
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
